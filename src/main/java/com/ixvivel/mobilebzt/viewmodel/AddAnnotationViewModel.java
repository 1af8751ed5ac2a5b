/*
 * Submits an annotation for a clause of a standard and publishes the server reply through one
 * shared LiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AddAnnotationRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class AddAnnotationViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> addAnnotationLiveData = new MutableLiveData<>();

    /**
     * Returns the same LiveData on every call, before the request completes. The reply is posted
     * to it later, so an observer attached once also sees the replies to all later calls.
     */
    public MutableLiveData<BaseResponse> getAddAnnotationLiveData(String content, String standardId, int clauseId) {
        AddAnnotationRequest request = new AddAnnotationRequest(content,standardId,clauseId);
        httpCall(httpService.addAnnotation(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                addAnnotationLiveData.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                // On failure the message is shown as a toast and nothing is posted.
                ToastUtils.show(msg);
            }

        });
        return addAnnotationLiveData;
    }
}
