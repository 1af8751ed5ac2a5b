package com.ixvivel.mobilebzt.common;

import androidx.lifecycle.MutableLiveData;

/**
 * 粘性 LiveData：后注册的观察者也会收到最近一次的值
 */
public class StickyLiveData<T> extends MutableLiveData<T> {
}
