/*
 * Backs a standard-reading screen: it loads the catalog, bookmarks, purchase status and
 * annotations, and relays UI events such as text size and catalog clicks through LiveData. The
 * isLocal flag decides whether the catalog and buy status come from the local database or the
 * server, so setLocal must be called before getCatalog or getBuyStatusLiveData. Several getters
 * start a request and return their LiveData at once, so callers can observe it before the result
 * arrives. selectCatalogId and selectMarkId record which kind of entry was clicked last.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.db.DataBaseImpl;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.StandardAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.StandardBuyStatusRequest;
import com.ixvivel.mobilebzt.entity.request.StandardCatalogRequest;
import com.ixvivel.mobilebzt.entity.request.StandardReadRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateAnnotationRequest;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.entity.response.StandardBuyStateResponse;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;

import io.reactivex.Observable;

public class StandardDetailViewModel extends DataBaseViewModel {
    public MutableLiveData<StandardCatalogResponse> catalogLiveData = new MutableLiveData<>();
    /**
     * Has the same type as catalogLiveData but is filled only from the bookmark endpoint.
     */
    public MutableLiveData<StandardCatalogResponse> bookmarkLiveData = new MutableLiveData<>();

    /**
     * Holds the integer buy state, taken from the DAO query in local mode or from getBuyState()
     * online.
     */
    public MutableLiveData<Integer> buyStatusLiveData = new MutableLiveData<>();

    public MutableLiveData<StandardAnnotationResponse> annotationLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> annotationAgreementLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> textSizeLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> deleteResultLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowAllChapterDescLiveData = new MutableLiveData<>();
    public MutableLiveData<String> catalogClickLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> buyDialogLiveData = new MutableLiveData<>();

    /**
     * Each click sets one of these and resets the other to an empty string, so at most one
     * reflects the latest click.
     */
    public String selectCatalogId;
    public String selectMarkId;
    /**
     * Defaults to false, so the network path is used unless setLocal(true) was called first.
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
     * onFailed is empty, so a network failure shows nothing and leaves catalogLiveData without a
     * new value; this is also where a failed local read ends up.
     */
    private void getCatalogOnline(String standardId) {
        StandardCatalogRequest request = new StandardCatalogRequest(standardId);
        httpCall(httpService.getStandardCatalog(request),
                new HttpListener<StandardCatalogResponse>() {
                    @Override
                    public void onSuccess(StandardCatalogResponse standardCatalogResponse) {
                        catalogLiveData.postValue(standardCatalogResponse);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                    }
                });
    }

    private void getCatalogLocal(String standardId) {
        // DataBaseImpl.getCatalog runs inside Observable.create, so it runs only when handleDB
        // subscribes, and its return value is emitted as the catalog.
        Observable<StandardCatalogResponse> observable = Observable.create(e -> e.onNext(DataBaseImpl.getCatalog(standardId)));
        handleDB(observable, new DBListenerWithError<StandardCatalogResponse>() {
            @Override
            public void onFailed() {
                // Fall back to the server when the local catalog can't be read
                getCatalogOnline(standardId);
            }

            @Override
            public void onSuccess(StandardCatalogResponse standardCatalogResponse) {
                catalogLiveData.postValue(standardCatalogResponse);
            }
        });
    }

    /**
     * Bookmarks always come from the server, whatever isLocal says, and failures are ignored.
     */
    public void getBookmark(String standardId) {
        StandardCatalogRequest request = new StandardCatalogRequest(standardId);
        httpCall(httpService.getStandardBookMark(request),
                new HttpListener<StandardCatalogResponse>() {
                    @Override
                    public void onSuccess(StandardCatalogResponse standardCatalogResponse) {
                        bookmarkLiveData.postValue(standardCatalogResponse);
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
    }

    /**
     * Returns the same LiveData on both branches so the caller can observe it at once. Local mode
     * hands the DAO's Rx query and the LiveData to dbQuery; online mode posts only getBuyState(),
     * and a failure keeps the previous value.
     */
    public MutableLiveData<Integer> getBuyStatusLiveData(String id) {
        if (isLocal) {
            dbQuery(db.getStandardDao().rxCheckStandardBuyStatus(id), buyStatusLiveData);
        } else {
            StandardBuyStatusRequest request = new StandardBuyStatusRequest(id);
            httpCallNoLoading(httpService.getBuyStatus(request),
                    new HttpListener<StandardBuyStateResponse>() {
                        @Override
                        public void onSuccess(StandardBuyStateResponse standardBuyStateResponse) {
                            buyStatusLiveData.postValue(standardBuyStateResponse.getBuyState());
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                        }
                    });
        }
        return buyStatusLiveData;
    }

    public MutableLiveData<StandardAnnotationResponse> getAnnotation(String standardId, int pageNumber, int type) {
        // type is sent as its decimal string, so 2 becomes "2"; the page size is always
        // Constants.DEFAULT_PAGE_COUNT, and only pageNumber varies.
        StandardAnnotationRequest request = new StandardAnnotationRequest(standardId, pageNumber, Constants.DEFAULT_PAGE_COUNT, String.valueOf(type));
        httpCallNoLoading(httpService.getAnnotationList(request), new HttpListener<StandardAnnotationResponse>() {
            @Override
            public void onSuccess(StandardAnnotationResponse standardAnnotationResponse) {
                annotationLiveData.postValue(standardAnnotationResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
        return annotationLiveData;
    }


    public MutableLiveData<BaseResponse> deleteAnnotation(String id) {
        // Any open swipe row is cleared through SwipeLayoutManager before the request, even if the
        // delete then fails.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        DeleteAnnotationRequest request = new DeleteAnnotationRequest();
        // DeleteAnnotationRequest takes its id through the public field rather than a constructor.
        request.id = id;
        httpCallNoLoading(httpService.DeleteChapterComment(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                deleteResultLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });

        return deleteResultLiveData;
    }

    /**
     * Sends an update: UpdateAnnotationRequest(type, id) goes to updateAnnotationType through
     * httpCall, and the raw BaseResponse is posted.
     */
    public MutableLiveData<BaseResponse> getAnnotationAgreement(String id, int type) {
        UpdateAnnotationRequest request = new UpdateAnnotationRequest(type, id);
        httpCall(httpService.updateAnnotationType(request), new HttpListener<BaseResponse>() {
            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                annotationAgreementLiveData.postValue(baseResponse);
            }
        });

        return annotationAgreementLiveData;
    }

    /**
     * Tells the server the standard was read; both callbacks are empty, so the result and any
     * error are ignored.
     */
    public void standardRead(String id) {
        StandardReadRequest request = new StandardReadRequest(id);
        httpCallNoLoading(httpService.standardRead(request),
                new HttpListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                    }
                });
    }

    /**
     * postValue lets these UI-event setters run from any thread; observers get the value on the
     * main thread.
     */
    public void changeTextSize(int size) {
        textSizeLiveData.postValue(size);
    }

    public void setShowAllChapterDescLiveData(boolean isShow) {
        isShowAllChapterDescLiveData.postValue(isShow);
    }


    /**
     * The id is stored before posting. selectCatalog and selectMark post to the same
     * catalogClickLiveData, so an observer checks which of selectCatalogId and selectMarkId is set
     * to learn what was clicked.
     */
    public void selectCatalog(String id) {
        selectCatalogId = id;
        selectMarkId = "";
        catalogClickLiveData.postValue(id);
    }

    public void selectMark(String id) {
        selectMarkId = id;
        selectCatalogId = "";
        catalogClickLiveData.postValue(id);
    }
}
