/*
 * Loads hot standard topics for the advanced search page. The listener is wrapped in
 * FullScreenLoadingProxyListener with the shared fullScreenLoadingStatus, and the response goes to
 * hotStandardLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.response.HomeTopicResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class AdvanceSearchViewModel extends DataBaseViewModel {

    public MutableLiveData<HomeTopicResponse> hotStandardLiveData = new MutableLiveData<>();

    public void getHotStandard() {
        httpCallNoLoading(httpService.getHomeTopic(new BaseRequest()), new FullScreenLoadingProxyListener<>(true, fullScreenLoadingStatus, new HttpListener<HomeTopicResponse>() {
            @Override
            public void onSuccess(HomeTopicResponse homeTopicResponse) {

                // Null or empty data posts NO_DATA first. The response is still posted afterwards,
                // so observers must handle an empty or null list.
                if (homeTopicResponse.getData() == null || homeTopicResponse.getData().size() == 0) {
                    // 无数据时显示空页面状态
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
                hotStandardLiveData.postValue(homeTopicResponse);
            }

            @Override
            public void onFailed(String msg) {
                // A failure only shows the message as a toast; hotStandardLiveData keeps its
                // previous value.
                ToastUtils.show(msg);
            }


        }));
    }
}
