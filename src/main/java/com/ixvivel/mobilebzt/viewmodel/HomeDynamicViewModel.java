/*
 * Loads the home page's dynamic feed by type and its hot-standard topics, posting each to its own
 * LiveData. Both calls go through FullScreenLoadingProxyListener with showLoading fixed to true
 * and the shared fullScreenLoadingStatus. When a response has no items they post NO_DATA to that
 * status first, so the page can show its empty view, and still post the response.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.request.HomeDynamicRequest;
import com.ixvivel.mobilebzt.entity.response.HomeDynamicResponse;
import com.ixvivel.mobilebzt.entity.response.HomeTopicResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class HomeDynamicViewModel extends BaseViewModel {

    public MutableLiveData<HomeDynamicResponse> dynamicResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeTopicResponse> hotStandardLiveData = new MutableLiveData<>();

    /**
     * Unlike most callers in this package, the loading flag is not a parameter; every call passes
     * true.
     */
    public void getList(int type) {
        HomeDynamicRequest request = new HomeDynamicRequest(type);
        httpCallNoLoading(httpService.getHomeDynamic(request), new FullScreenLoadingProxyListener<>(true,
                fullScreenLoadingStatus, new HttpListener<HomeDynamicResponse>() {
            @Override
            public void onSuccess(HomeDynamicResponse homeDynamicResponse) {
                // Null and empty data are treated alike; e.g. a response with 0 items posts
                // NO_DATA and then the empty response.
                if ((homeDynamicResponse.getData() == null || homeDynamicResponse.getData().size() == 0)) {
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
                // Posted in every success case, so observers also see empty responses.
                dynamicResponseMutableLiveData.postValue(homeDynamicResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    public void getHotStandard() {
        BaseRequest request = new BaseRequest();
        httpCallNoLoading(httpService.getHomeTopic(request), new FullScreenLoadingProxyListener<>(true,
                fullScreenLoadingStatus, new HttpListener<HomeTopicResponse>() {
            @Override
            public void onSuccess(HomeTopicResponse homeTopicResponse) {
                // Same empty check as getList, applied to the topic data.
                if (homeTopicResponse.getData() == null || homeTopicResponse.getData().size() == 0) {
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
                hotStandardLiveData.postValue(homeTopicResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

}
