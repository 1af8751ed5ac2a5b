/*
 * Uploads the chosen profession type for a given user id and publishes the server response in
 * uploadLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.UploadUserTypeRequset;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class ProfessionViewModel extends BaseViewModel {

    /**
     * 修改成功
     */
    public MutableLiveData<BaseResponse> uploadLiveData = new MutableLiveData<>();

    /**
     * 上传专业类型
     */
    public void uploadUserType(String userId, String typeId) {
        UploadUserTypeRequset request = new UploadUserTypeRequset(userId, typeId);
        httpCall(httpService.uploadUserType(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                uploadLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                // The msg argument is not shown: every failure displays the same fixed toast text,
                // and uploadLiveData receives nothing.
                ToastUtils.show("专业类型修改失败");
            }
        });
    }

}
