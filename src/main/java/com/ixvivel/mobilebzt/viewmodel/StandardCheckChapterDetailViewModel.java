/*
 * Backs the chapter-reading screen of a standard. It loads the catalog, bookmarks, purchase status
 * and annotations, sends annotation-type updates, and relays text-size changes through LiveData.
 * The isLocal flag, set with setLocal before loading, chooses between the local database and the
 * server for the catalog and the purchase status. A failed local catalog read falls back to the
 * online request. Network failures for the catalog, bookmarks and buy status are ignored, while
 * annotation failures are toasted.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.db.DataBaseImpl;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.StandardAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.StandardBuyStatusRequest;
import com.ixvivel.mobilebzt.entity.request.StandardCatalogRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateAnnotationRequest;
import com.ixvivel.mobilebzt.entity.response.AnnotationAgreementResponse;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.entity.response.StandardBuyStateResponse;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class StandardCheckChapterDetailViewModel extends DataBaseViewModel {
    public MutableLiveData<StandardCatalogResponse> catalogLiveData = new MutableLiveData<>();

    public MutableLiveData<StandardCatalogResponse> bookmarkLiveData = new MutableLiveData<>();

    /**
     * Filled from either the local DAO or the server's buyState, depending on isLocal at the time
     * of the call.
     */
    public MutableLiveData<Integer> buyStatusLiveData = new MutableLiveData<>();

    public MutableLiveData<StandardAnnotationResponse> annotationLiveData = new MutableLiveData<>();
    /**
     * 注释使用协议框
     */
    public MutableLiveData<AnnotationAgreementResponse> annotationAgreementLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> textSizeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> catalogClickLiveData = new MutableLiveData<>();


    public MutableLiveData<Boolean> buyDialogLiveData = new MutableLiveData<>();


    /**
     * Defaults to false, so without a setLocal(true) call every load goes to the server.
     */
    private boolean isLocal;

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void getCatalog(String standardId) {
        if (isLocal) {
            getCatalogLocal(standardId);
        } else {
            getCatalogOnline(standardId);
        }
    }


    /**
     * A failure leaves catalogLiveData unchanged and shows no message.
     */
    private void getCatalogOnline(String standardId) {
        StandardCatalogRequest request = new StandardCatalogRequest(standardId);
        httpCall(httpService.getStandardCatalog(request), new HttpListener<StandardCatalogResponse>() {
            @Override
            public void onSuccess(StandardCatalogResponse response) {
                catalogLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
            }
        });
    }

    private void getCatalogLocal(String standard_id) {
        // handleDB runs the read of the stored catalog and reports its outcome to the listener
        // below.
        handleDB(Observable.create((ObservableOnSubscribe<StandardCatalogResponse>) emitter -> {
            emitter.onNext(DataBaseImpl.getCatalog(standard_id));
        }), new DBListenerWithError<StandardCatalogResponse>() {
            @Override
            public void onSuccess(StandardCatalogResponse response) {
                catalogLiveData.postValue(response);
            }

            @Override
            public void onFailed() {
                // A local read error falls back to the server, and its result reaches the same
                // catalogLiveData.
                getCatalogOnline(standard_id);
            }
        });


    }


    /**
     * Bookmarks are always fetched online, whatever isLocal is.
     */
    public void getBookmark(String standardId) {
        StandardCatalogRequest request = new StandardCatalogRequest(standardId);
        httpCall(httpService.getStandardBookMark(request), new HttpListener<StandardCatalogResponse>() {
            @Override
            public void onSuccess(StandardCatalogResponse response) {
                bookmarkLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
            }
        });
    }

    public MutableLiveData<Integer> getBuyStatusLiveData(String id) {
        if (isLocal) {
            // dbQuery writes the stored buy status straight into buyStatusLiveData, the same
            // object the online branch fills.
            dbQuery(db.getStandardDao().rxCheckStandardBuyStatus(id), buyStatusLiveData);
        } else {

            StandardBuyStatusRequest request = new StandardBuyStatusRequest(id);
            httpCallNoLoading(httpService.getBuyStatus(request), new HttpListener<StandardBuyStateResponse>() {
                @Override
                public void onSuccess(StandardBuyStateResponse response) {
                    buyStatusLiveData.postValue(response.getBuyState());
                }

                @Override
                public void onFailed(String errMess) {

                }
            });
        }
        // Returned before either source has answered; the value arrives later through the
        // LiveData.
        return buyStatusLiveData;
    }


    public MutableLiveData<StandardAnnotationResponse> getAnnotation(String standardId, int page, int type) {
        // Sends the page number and a page size of Constants.DEFAULT_PAGE_COUNT, with the type
        // converted to a String.
        StandardAnnotationRequest request = new StandardAnnotationRequest(standardId, page, Constants.DEFAULT_PAGE_COUNT, String.valueOf(type));
        httpCallNoLoading(httpService.getAnnotationList(request), new HttpListener<StandardAnnotationResponse>() {
            @Override
            public void onSuccess(StandardAnnotationResponse response) {
                annotationLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });

        return annotationLiveData;
    }

    /**
     * Sends type and sort as an update; success does nothing with the response. The returned
     * annotationAgreementLiveData is not written by this method.
     */
    public MutableLiveData<AnnotationAgreementResponse> getAnnotationAgreement(String  sort, int type) {
        UpdateAnnotationRequest request = new UpdateAnnotationRequest(type,sort);
        httpCall(httpService.updateAnnotationType(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {}
            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
        return annotationAgreementLiveData;
    }

    public void changeTextSize(int textSize) {
        // postValue lets this be called from any thread; the observers apply the new size.
        textSizeLiveData.postValue(textSize);
    }
}
