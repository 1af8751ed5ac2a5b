/*
 * Loads a standard's info page: its details, its catalog, a favorite toggle, and whether the
 * standard is stored in the local database. getStandardInfo sets the inherited
 * fullScreenLoadingStatus itself: LOADING before the call, and LOADING_END on both success and
 * failure. showLoading and dismissLoading switch the separate EventBusManager indicator. Each
 * query posts to its own LiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.db.AppDataBase;
import com.ixvivel.mobilebzt.entity.request.StandardCatalogRequest;
import com.ixvivel.mobilebzt.entity.request.StandardFavoriteRequest;
import com.ixvivel.mobilebzt.entity.request.StandardInfoRequest;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.entity.response.StandardFavoriteResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

import io.reactivex.Observable;

public class StandardInfoViewModel extends DataBaseViewModel {
    public MutableLiveData<StandardInfoResponse> standardInfoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<StandardFavoriteResponse> favorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLocalLivedata = new MutableLiveData<>();
    public MutableLiveData<StandardCatalogResponse> catalogLiveData = new MutableLiveData<>();

    public void getStandardInfo(String id) {
        StandardInfoRequest request = new StandardInfoRequest(id);
        // LOADING is posted before the request starts, so the view shows it even when the call
        // fails fast.
        fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING);
        httpCallNoLoading(httpService.getStandardInfo(request), new HttpListener<StandardInfoResponse>() {
            @Override
            public void onSuccess(StandardInfoResponse standardInfoResponse) {
                standardInfoResponseMutableLiveData.postValue(standardInfoResponse);
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
                // Failure also ends loading rather than posting ERROR, so the screen leaves its
                // loading state either way.
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
            }
        });
    }

    /**
     * isFavorite must not be null, since equals is called on it. Only the exact string "1" counts
     * as favorited: "1" requests "2", while "0" or any other value requests "1". The first request
     * argument is always "1".
     */
    public void getFavorLiveData(String standardId, String isFavorite) {
        // Toggle: "1" means favorited, so request "2" to remove it, otherwise "1" to add it
        String newFavorite;
        if (isFavorite.equals("1")) {
            newFavorite = "2";
        } else {
            newFavorite = "1";
        }
        StandardFavoriteRequest request = new StandardFavoriteRequest("1", standardId, newFavorite);
        httpCallNoLoading(httpService.standardFavorite(request), new HttpListener<StandardFavoriteResponse>() {
            @Override
            public void onSuccess(StandardFavoriteResponse standardFavoriteResponse) {
                favorLiveData.postValue(standardFavoriteResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void isLocal(String standardId) {
        // A row returned by queryStandardById means the standard is stored locally, and null maps
        // to false; the query runs only when handleDB subscribes.
        Observable<Boolean> observable = Observable.create(e -> e.onNext(AppDataBase.getInstance().getStandardDao().queryStandardById(standardId) != null));
        handleDB(observable, isLocal -> {
            isLocalLivedata.postValue(isLocal);
        });
    }

    /**
     * Uses the getStandardInfoCatalog endpoint; failures are ignored and leave catalogLiveData
     * unchanged.
     */
    public void getCatalogOnline(String standardId) {
        StandardCatalogRequest request = new StandardCatalogRequest(standardId);
        httpCall(httpService.getStandardInfoCatalog(request),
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

    /**
     * These switch only the EventBusManager indicator and do not touch fullScreenLoadingStatus.
     */
    public void showLoading() {
        EventBusManager.showLoading(true);
    }

    public void dismissLoading() {
        EventBusManager.showLoading(false);
    }
}
