/*
 * Loads and updates the user's profile and converts a local image to a Base64 string. getUserInfo
 * sends a BaseUserIdRequest built with no arguments and posts the detail response to infoLiveData.
 * updateUserInfo sends the request it is given and shows a toast only on failure. getImgStr runs
 * Base64Util.imageToBase64 on the RxJava io scheduler and posts the string to imgLiveData, so it
 * can be called from the main thread.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.BaseUserIdRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateUserInfoRequest;
import com.ixvivel.mobilebzt.entity.response.UserInfoDetailResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.Base64Util;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class PersonalDataViewModel extends BaseViewModel {

    /**
     * 获取用户信息结果
     */
    public MutableLiveData<UserInfoDetailResponse> infoLiveData = new MutableLiveData<>();
    /**
     * 更新结果
     */
    public MutableLiveData<BaseResponse> updateLiveData = new MutableLiveData<>();

    /**
     * 获取用户信息
     */
    public MutableLiveData<UserInfoDetailResponse> getUserInfo() {
        // This returns infoLiveData at once, the same instance on every call. On failure only a
        // toast is shown and the previous value stays.
        httpCall(httpService.getUserInfoDetail(new BaseUserIdRequest()), new HttpListener<UserInfoDetailResponse>() {
            @Override
            public void onSuccess(UserInfoDetailResponse userInfoDetailResponse) {
                infoLiveData.postValue(userInfoDetailResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return infoLiveData;
    }

    /**
     * 更新个人信息
     */
    public void updateUserInfo(UpdateUserInfoRequest request) {
        httpCall(httpService.updateUserInfo(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 图片转base64
     */
    public MutableLiveData<String> imgLiveData = new MutableLiveData<>();

    public void getImgStr(String path) {
        // Each call emits exactly one value. subscribeOn moves the conversion onto an io thread,
        // and postValue hands the result to observers on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter
                -> emitter.onNext(Base64Util.imageToBase64(path)))
                .subscribeOn(Schedulers.io())
                .subscribe(s -> imgLiveData.postValue(s));
    }

}
