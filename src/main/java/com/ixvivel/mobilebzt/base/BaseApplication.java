package com.ixvivel.mobilebzt.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.api.utils.JCollectionAuth;

import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends Application {
	/**
	 * Set in onCreate; null before the application object is created.
	 */
	public static Context            context;
	private static BaseApplication application;
	Handler                        initHandler = new Handler( Looper.getMainLooper() );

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
		// Jiguang data collection authorization is set to false at startup.
		JCollectionAuth.setAuth( this, false );
		ToastUtils.init( this );
		// Must run before any MMKV.defaultMMKV() call, such as the field initializers in
		// BaseViewModel.
		MMKV.initialize(context);
		// Umeng pre-init is delayed 2 seconds on the main thread. The handler is then released
		// because it is never used again.
		initHandler.postDelayed( new Runnable() {
			@Override
			public void run() {
				//友盟初始化
				UMConfigure.preInit(BaseApplication.this, "YOUR_UMENG_APP_KEY", "master");
				initHandler = null;
			}
		}, 2000 );



	}
}
