/*
 * Loads one page of balance detail records of a given type and posts it to listLiveData. It can
 * also show the full-screen loading state through FullScreenLoadingProxyListener.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.BalanceDetailRequest;
import com.ixvivel.mobilebzt.entity.response.BalanceDetailResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class BalanceDetailViewModel extends BaseViewModel {

    public MutableLiveData<BalanceDetailResponse> listLiveData = new MutableLiveData<>();

    /**
     * pageIndex and pageSize go into the request unchanged. Each reply replaces the LiveData
     * value, so the observer must merge pages itself.
     */
    public void getList(boolean isShowLoading, int type, int pageIndex, int pageSize) {
        BalanceDetailRequest request = new BalanceDetailRequest(type, pageIndex, pageSize);
        httpCall(httpService.getBalanceDetail(request), new FullScreenLoadingProxyListener<>(isShowLoading, fullScreenLoadingStatus,
                new HttpListener<BalanceDetailResponse>() {
                    @Override
                    public void onSuccess(BalanceDetailResponse balanceDetailResponse) {
                        listLiveData.postValue(balanceDetailResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failure shows the message as a toast and posts nothing, so the last
                        // page stays in listLiveData.
                        ToastUtils.show(msg);
                    }
                }));
    }

}
