/*
 * Loads the standard ranking list cache-first. A JSON copy kept in mmkv under "home_ranking_cache"
 * is posted at once if present, then a request sent through httpCallNoLoading refreshes it. A
 * response with non-null data replaces the value and rewrites the cache. A failure shows the error
 * state only when no cached list was shown. Each call returns the same LiveData instance, so an
 * observer can receive the cached list first and the fresh one after it.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.response.StandardRankResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

/**
 * 标准排行
 */
public class StandardRankViewModel extends BaseViewModel {
    private MutableLiveData<StandardRankResponse> rankLiveData=new MutableLiveData<>();
    public MutableLiveData<Integer> loadingStatus=new MutableLiveData<>();
    /**
     * Set by each getStandardList call and read again in onFailed, to choose between keeping the
     * cached list on screen and showing the error state.
     */
    private String cacheJson;

    public MutableLiveData<StandardRankResponse> getStandardList() {
        cacheJson = mmkv.decodeString("home_ranking_cache");
        if (!StringUtils.isEmpty(cacheJson)) {
            // Loading ends before the cached list is posted, so the screen shows old data instead
            // of a spinner while the refresh runs.
            loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
            rankLiveData.postValue(new Gson().fromJson(cacheJson, StandardRankResponse.class));
        } else {
            loadingStatus.postValue(FullScreenLoadingView.LOADING);
        }
        httpCallNoLoading(httpService.getStandardRankList(new BaseRequest()), new HttpListener<StandardRankResponse>() {
            @Override
            public void onSuccess(StandardRankResponse response) {
                // If the data is null, nothing is posted or cached, and loadingStatus stays as set
                // above (LOADING when there was no cache).
                if (response.getData() != null) {
                    rankLiveData.postValue(response);
                    loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    mmkv.encode("home_ranking_cache", new Gson().toJson(response));
                    // An empty list is still posted and cached; NO_DATA is posted after
                    // LOADING_END, so it is the status observers end on.
                    if (response.getData().size() == 0) {
                        loadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (!StringUtils.isEmpty(cacheJson)) {
                    loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                } else {
                    loadingStatus.postValue(FullScreenLoadingView.ERROR);
                    ToastUtils.show(errorMsg);
                }
            }
        });
        return rankLiveData;
    }

}
