package com.ixvivel.mobilebzt.interfa;

import android.os.Bundle;

/**
 * 旧版本页面间的观察者回调：BaseApplication.notifyObserver(key, bundle, object) 按 key 调用已注册的监听
 */
public interface ObserverModeListener {
    void toUpate(Bundle stateBundle, Object stateObject);
}
