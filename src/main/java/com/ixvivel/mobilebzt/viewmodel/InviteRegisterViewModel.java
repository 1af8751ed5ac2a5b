/*
 * Fetches one page of invite records and posts the response to recordLiveData. The full-screen
 * loading state follows isFullLoading through FullScreenLoadingProxyListener, and a failure only
 * shows the server message, leaving recordLiveData as it was.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.InviteRecordRequest;
import com.ixvivel.mobilebzt.entity.response.InviteRecordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class InviteRegisterViewModel extends BaseViewModel {

    public MutableLiveData<InviteRecordResponse> recordLiveData = new MutableLiveData<>();

    public void getRecord(boolean isFullLoading,int pageNumber,int pageSize) {
        InviteRecordRequest request = new InviteRecordRequest(pageNumber,pageSize);
        httpCallNoLoading(httpService.getInviteRecord(request),
                new FullScreenLoadingProxyListener<>(isFullLoading,
                        fullScreenLoadingStatus, new HttpListener<InviteRecordResponse>() {
                    @Override
                    public void onSuccess(InviteRecordResponse inviteRecordResponse) {
                        recordLiveData.postValue(inviteRecordResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.show(msg);
                    }
                }));
    }
}
