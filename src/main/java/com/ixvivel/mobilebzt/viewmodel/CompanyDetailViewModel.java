/*
 * Requests an enterprise standard's detail from the server by standard id and posts it to
 * detailLiveData, showing the failure message as a toast.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.CompanyDetailRequest;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class CompanyDetailViewModel extends BaseViewModel {

    public MutableLiveData<StandardInfoResponse> detailLiveData = new MutableLiveData<>();

    /**
     * 获取企业标准详情
     *
     * @param standardId
     */
    public void getCompanyDetail(String standardId) {
        // Each call replaces the value in detailLiveData, so observers see only the most recently
        // requested standard.
        httpCall(httpService.getCompanyDetail(new CompanyDetailRequest(standardId)), new HttpListener<StandardInfoResponse>() {
            @Override
            public void onSuccess(StandardInfoResponse companyDetailResponse) {
                detailLiveData.postValue(companyDetailResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
