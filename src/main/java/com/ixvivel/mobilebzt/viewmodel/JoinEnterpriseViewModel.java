/*
 * Handles joining an enterprise by invite code, searching the enterprise list and applying to a
 * chosen enterprise. joinEnterprise and applyEnterprise post both the success response and the
 * error response to the same LiveData, so observers must inspect the response to tell them apart;
 * only a transport failure is shown as a toast without a post. getList sets
 * fullScreenLoadingStatus itself instead of using the proxy listener: it is set before the call
 * and then moved to LOADING_END or ERROR by the callbacks.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.ApplyEnterpriseRequest;
import com.ixvivel.mobilebzt.entity.request.FindEnterpriseRequest;
import com.ixvivel.mobilebzt.entity.request.FindEnterpriseResponse;
import com.ixvivel.mobilebzt.entity.request.JoinEnterpriseRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class JoinEnterpriseViewModel extends BaseViewModel {

    /**
     * Receives both accepted and rejected join responses from joinEnterprise.
     */
    public MutableLiveData<BaseResponse> joinLivaData = new MutableLiveData<>();

    /**
     * Receives both accepted and rejected responses from applyEnterprise.
     */
    public MutableLiveData<BaseResponse> applyLivaData = new MutableLiveData<>();

    public MutableLiveData<FindEnterpriseResponse> listLivaData = new MutableLiveData<>();

    public void joinEnterprise(String inviteCode) {
        JoinEnterpriseRequest request = new JoinEnterpriseRequest(inviteCode);
        httpCall(httpService.joinEnterprise(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse response) {
                // Error responses are delivered like successes so the screen can show the server's
                // verdict on the invite code.
                joinLivaData.postValue(response);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                joinLivaData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void getList(boolean isFullScreenLoading,
                        int areaId,
                        String keyWord,
                        int pageNumber,
                        int pageSize) {

        FindEnterpriseRequest request = new FindEnterpriseRequest(areaId,keyWord,pageNumber,pageSize);

        // When isFullScreenLoading is false, LOADING_END is posted up front so the full-screen
        // view is not shown.
        fullScreenLoadingStatus.postValue(isFullScreenLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
        httpCallNoLoading(httpService.getEnterpriseList(request),
                new HttpListenerWithError<FindEnterpriseResponse>() {
                    @Override
                    public void onError(FindEnterpriseResponse findEnterpriseResponse) {
                        // An error response still ends loading and is posted to the list, so the
                        // list observer receives it as well.
                        fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                        listLivaData.postValue(findEnterpriseResponse);
                    }

                    @Override
                    public void onSuccess(FindEnterpriseResponse findEnterpriseResponse) {
                        fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                        listLivaData.postValue(findEnterpriseResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Only a failed call moves the view to ERROR; listLivaData keeps its
                        // previous value.
                        fullScreenLoadingStatus.postValue(FullScreenLoadingView.ERROR);
                        ToastUtils.show(msg);
                    }
                });
    }

    public void applyEnterprise(String companyId,
                                String name,
                                String reason) {
        ApplyEnterpriseRequest request = new ApplyEnterpriseRequest(companyId,name,reason);

        httpCall(httpService.applyEnterprise(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse response) {
                applyLivaData.postValue(response);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                applyLivaData.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
