/*
 * Handles settings-screen actions. One action clears the app cache on a background thread and
 * reports the size that remains. The other sends an account deregistration request and signals
 * success through unRegisterLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.CacheDataManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * Holds the cache size as the String from CacheDataManager.getTotalCacheSize after a clear.
     */
    public MutableLiveData<String> cacheLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> unRegisterLiveData = new MutableLiveData<>();


    public void updateApp() {

    }

    /**
     * 清理缓存
     */
    public void cleanCache() {
        // subscribeOn moves the clear and the size check to an io thread. With no observeOn, the
        // subscriber also runs there, which is why the result is published with postValue.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //showLoading
            EventBusManager.showLoading(true);

            CacheDataManager.clearAllCache();
            // Emits the size measured right after clearing, so the view shows what remains rather
            // than what was freed.
            emitter.onNext(CacheDataManager.getTotalCacheSize());
        }).subscribeOn(Schedulers.io()).subscribe(s -> {
            // The size left after clearing is published, and the loading hidden, whatever it is:
            // cache written meanwhile may remain.
            cacheLiveData.postValue(s);
            //hideLoading
            EventBusManager.showLoading(false);
        });
    }

    /**
     * 账号注销
     */
    public void unRegister() {
        BaseRequest request = new BaseRequest();
        httpCallNoLoading(httpService.unRegister(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only success posts true; a failure toasts the message and posts nothing, so the
                // LiveData never carries false from this method.
                unRegisterLiveData.postValue(true);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
    }
}
