/*
 * Shared base for view models. It provides network and video service instances from
 * RetrofitFactory and an MMKV handle, plus two ways to send a request through HttpClient: with or
 * without first posting a loading signal. It also observes its owner's lifecycle and maps
 * ON_CREATE and ON_DESTROY to the overridable OnCreate and OnDestroy hooks; BaseActivity registers
 * it as that observer.
 */
package com.ixvivel.mobilebzt.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.net.HttpClient;
import com.ixvivel.mobilebzt.net.NetworkService;
import com.ixvivel.mobilebzt.net.RetrofitFactory;
import com.ixvivel.mobilebzt.net.VideoService;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

public abstract class BaseViewModel  extends ViewModel implements LifecycleEventObserver {

    protected NetworkService httpService = RetrofitFactory.getInstance().getNetworkService();
    protected VideoService videoService=RetrofitFactory.getInstance().getVideoService();
    public MutableLiveData<Integer> fullScreenLoadingStatus = new MutableLiveData<>();
    /**
     * Field initializers run at construction, so MMKV must already have been initialized by the
     * application.
     */
    protected  MMKV mmkv=MMKV.defaultMMKV();


    protected <T extends BaseResponse> void httpCallNoLoading(Observable<T> observable, HttpListener<T> listener) {
        HttpClient.call(observable, listener);
    }

    protected <T extends BaseResponse> void httpCall(Observable<T> observable, HttpListener<T> listener) {
        // Posts true on the loading channel before the call. Hiding the dialog depends on a
        // matching false being posted, which this method does not do itself.
        EventBusManager.showLoading(true);
        HttpClient.call(observable, listener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Lifecycle events other than create and destroy are ignored.
        switch (event) {
            case ON_CREATE:
                OnCreate();
                break;
            case ON_START:
                break;
            case ON_RESUME:
                break;
            case ON_PAUSE:
                break;
            case ON_STOP:
                break;
            case ON_DESTROY:
                OnDestroy();
                break;
            case ON_ANY:
                break;
        }
    }
    protected void OnCreate() {

    }

    protected void OnDestroy() {

    }

}
