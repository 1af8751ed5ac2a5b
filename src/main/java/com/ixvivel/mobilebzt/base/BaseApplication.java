/*
 * Application subclass that publishes itself and its application context through static getters
 * and, at startup, sets up toasts, MMKV storage and collection authorization. Analytics
 * pre-initialization is deferred by two seconds on the main looper. It also keeps an activity list
 * and two observer registries keyed by int. One holds a single listener per key and is driven by
 * updateObserver; the other holds an ordered list per key and is fanned out by notifyObserver.
 */
package com.ixvivel.mobilebzt.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.api.utils.JCollectionAuth;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.utils.Installation;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApplication extends Application {
	/**
	 * Assigned in onCreate; it is null until the application has been created.
	 */
	public static Context            context;
	private static BaseApplication application;
	Handler                        initHandler = new Handler( Looper.getMainLooper() );
	/** 旧版本页面用：设备标识、打开的页面、按 key 注册的观察者（一对多与一对一） */
	public String uniqueID = "";
	private List<Activity> activityList = new ArrayList<Activity>();
	private Map<Integer, List<ObserverModeListener>> mObserverListeners = new HashMap<>();
	private Map<Integer, ObserverModeListener> observerListenerS = new HashMap<>();

	public static Context getContext() {
		return context;
	}

	public static BaseApplication getApplication() {
		return application;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		application = this;
		uniqueID = Installation.getID();
		JCollectionAuth.setAuth( this, false );
		ToastUtils.init( this );
		// MMKV must be initialized before any defaultMMKV call, and BaseViewModel and BaseFragment
		// make such calls in their field initializers and setup.
		MMKV.initialize(context);
		// Runs once, two seconds after startup, and the handler field is set to null after the
		// task has run.
		initHandler.postDelayed( new Runnable() {
			@Override
			public void run() {
				//友盟初始化
				UMConfigure.preInit(BaseApplication.this, "YOUR_UMENG_APP_KEY", "master");
				initHandler = null;
			}
		}, 2000 );



	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	public void registerSingleObserver(int key, ObserverModeListener listener) {
		if (listener != null) {
			// Replaces any earlier listener for the same key. A null listener is ignored, which
			// leaves the previous one in place.
			observerListenerS.put(key, listener);
		}
	}

	public void registerObserver(int key, ObserverModeListener listener) {
		synchronized (mObserverListeners) {
			List<ObserverModeListener> listenerList = mObserverListeners.get(key);
			if (listenerList == null) {
				listenerList = new ArrayList<ObserverModeListener>();
				mObserverListeners.put(key, listenerList);
			}
			// Registering the same listener twice under one key has no effect, so each notify
			// calls it only once.
			if (!listenerList.contains(listener)) {
				listenerList.add(listener);
			}
		}
	}

	public void unRegisterObserver(int key, ObserverModeListener listener) {
		synchronized (mObserverListeners) {
			List<ObserverModeListener> listenerList = mObserverListeners.get(key);
			if (listenerList != null) {
				// A list that becomes empty stays in the map under its key.
				listenerList.remove(listener);
			}
		}
	}

	/** 一对一的监听 */
	public void updateObserver(int key, Bundle bundle, Object model) {
		// If no listener is registered for the key, nothing is called.
		ObserverModeListener single = observerListenerS.get(key);
		if (single != null) {
			single.toUpate(bundle, model);
		}
	}

	/** 按注册顺序调一对多的监听 */
	public void notifyObserver(int key, Bundle bundle, Object model) {
		List<ObserverModeListener> listeners;
		synchronized (mObserverListeners) {
			List<ObserverModeListener> list = mObserverListeners.get(key);
			// Copying the list under the lock lets listeners register or unregister during their
			// callbacks without disturbing this loop. It also keeps the callbacks outside the
			// lock.
			listeners = list == null ? null : new ArrayList<ObserverModeListener>(list);
		}
		if (listeners != null) {
			for (ObserverModeListener listener : listeners) {
				listener.toUpate(bundle, model);
			}
		}
	}
}
