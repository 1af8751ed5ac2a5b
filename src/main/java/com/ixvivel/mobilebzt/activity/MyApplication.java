/*
 * Holds process-wide state for the app: a static handle to itself and its application context, a
 * lazily built shared HTTP client, and a list of activities that exit() finishes. It also provides
 * an integer-keyed observer bus. Screens register ObserverModeListener callbacks under the event
 * constants below, and other code fires them with notifyObserver (any number of listeners per key)
 * or updateObserver (one listener per key). getInstance and getContext return null until onCreate
 * has run, and onCreate also starts the speech, sharing, messaging and map SDKs.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.iflytek.cloud.SpeechUtility;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.util.PhoneUtil;
import com.ixvivel.mobilebzt.util.living.InitBusinessHelper;
import com.lidroid.xutils.HttpUtils_2;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主要功能:全局变量类
 */
public class MyApplication extends Application {
    /**
     * Observer event keys start at 8000, and some numbers in the range are not defined here. A
     * listener fires only when notify or update uses the same number it was registered under.
     */
    public static final int PRO_AND_CKRECORD = 8000;//职业类型和查看记录
    public static final int ADDCCJLBZPB = 8001;
    public static final int CCJLBZPB = 8002;
    public static final int UPDATEFCJLUPDATE = 8003;
    public static final int ADDBZPB = 8004;
    public static final int FCJLUPDATE = 8005;
    public static final int PROJECT = 8006;
    public static final int UPDATEFCJLUPDATEOK = 8007;
    public static final int LOGIN_STATE_CHANGED = 8008;
    public static final int TODAY_RECHECK = 8009;//今日重点复选
    public static final int UPDATE_EQ = 8010;// eq服务
    public static final int UPDATE_SCORE = 8011; // 计分
    public static final int CHECK_UPDATE = 8012; // 检查更新
    public static final int STANDARD_UPDATE = 8013; // 标准更新
    public static final int MAINPROJECTCHANGE = 8014; // 项目更新
    public static final int LOAD_PROJECT = 8015; // 项目更新（官方与自定义）
    public static final int TO_NORMALCHECK = 8016;
    public static final int TO_SPECIALCHECK = 8017;
    public static final int TO_QYGB = 8018;
    public static final int ITEM_ADD_DB_CHANGE = 8019; // 检查项添加到数据库
    public static final int UPLOAD_SPECIAL_CHECK = 8020; // 上传特检
    public static final int MY_FAVORITE_CHANGE = 8021; // 我的收藏
    public static final int SPECIAL_CHECK_CHANGE = 8022; // 特检界面
    public static final int STANDARD_FEEDBACK_CHANGE = 8023; // 标准反馈
    public static final int EXPERT_FEEDBACK_CHANGE = 8024; //我要提问
    public static final int AREA_CHANGE = 8025; //用于地区变化
    public static final int COUNT_CHANGE = 8026; //用与数量变化
    public static final int RECEIVE_DATA_CHANGE = 8027; //强制收到数据变化
    public static final int LOGOUT = 8028; //退出登录
    public static final int NEWS_STATE_CHANGE = 8029; //资讯相关页面点赞
    public static final int NEWS_STATE_CHANGE_MY = 8030; //我的-我的点赞资讯点赞
    public static final int TRAILER_LIST_CHANGE = 8031; //预告列表更新
    public static final int CONCERN_STATUS_CHANGE = 8032; //关注老师或组织状态
    public static final int CONCERN_LIVE_LIST_CHANGE = 8033;
    public static final int RESERVATION_STATUS_CHANGE = 8034; //预约状态改变
    public static final int CHAPTER_STATE_CHANGE = 8035; //直播课程章节状态改变
    public static final int STANDARD_DOWNLOAD_STATE_CHANGE = 8036; //标准下载状态改变
    public static final int DOWNLOAD_RECORD_CHANGE = 8037; //下载完成状态改变
    public static final int DELETEBZPB = 8038;
    public static final int BUY_STATE_CHANGE = 8039; //购买状态改变(直播、课程)
    public static final int LOGIN_SUCCESS = 8040;
    public static final int REFRESH_VIEW = 8041;
    public static final int CATEGORY_STANDARD_UPDATE_VIEW = 8042; //标准分类界面更新view
    public static final int BALLOT_BOX_STANDARD_CHANGE = 8043; //标准公示箱
    public static final int HISTORY_RECORD_CHANGE = 8044; //标准历史记录
    public static final int COPY_DATA_SUCCESS = 8046; //copy数据库到本地完成
    public static final int UPDATE_DB_FAIL = 8048; //版本更新数据库失败
    public static final int UPDATE_DB_SUCCESS = 8049; //版本更新数据库成功
    public static final int BALANCE_CHANGE = 8050; //余额改变
    public static final int RECHARGE_PAY_SUCCESS = 8051; //微信充值支付成功
    public static final int NET_CONN_STATE_CHANGE = 8052; //网路状态改变
    public static final int COUNT_INFO_CHANGE = 8053; //消息中心未读数信息改变
    public static final int ADDRESS_LIST_CHANGE = 8054; //地址列表改变
    public static final int SHOPPING_CART_COUNT_CHANGE = 8055; //购物车数量改变
    public static final int SHOPPING_CART_CHANGE = 8056; //购物车改变
    public static final int BOOKSTORE_BUY_STATE_CHANGE = 8057; //图书购买状态改变
    public static final int STANDARD_BUY_STATE_CHANGE = 8059; //标准购买状态改变
    public static final int EDIT_SUB_ITEM = 8060; //标准编辑子项
    public static final int ORDER_LIST_CHANGE = 8062; //订单列表变化
    public static final int TO_CATEGORY = 8063;
    public static final int FAVORITE_RECORD_SELECT_COUNT_CHANGE = 8064; //收藏记录选择数量改变
    public static final int BROWSE_RECORD_SELECT_COUNT_CHANGE = 8065; //浏览记录选择数量改变
    public static final int BOOK_STORE_COUNT_CHANGE = 8068; //图书商城购物车个数改变
    public static final int ADDRESS_EMPTY = 8069; //提示无默认地址或无地址
    public static final int STD_READ_VIEW_CHANGE = 8070; //标准阅读界面数量变化
    /**
     * These 999x values are message codes and do not overlap the 80xx event range.
     */
    public static final int WHAT_TOAST_INFO = 9994;//消息
    public static final int WHAT_ALERT_ERROR = 9996;//警告
    public static final int WHAT_SHOW_PROGRESS = 9999;//显示网络进度条
    public static final int WHAT_CLOSE_PROGRESS = 9998;//关闭网络进度条
    /**
     * Set in onCreate; null until then.
     */
    private static MyApplication instance;
    private static Context context;
    /**
     * Filled by addActivity and never pruned here, so it can also hold activities that have
     * already finished. exit walks this list.
     */
    private List<Activity> activityList = new ArrayList<Activity>();
    public static boolean isFinish = true;
    public static int insertCount = 0;
    public static String DOWNLOAD_APP_STOP = "stop.download";  //app下载停止
    /**
     * One-to-one registry: each key maps to at most one listener, and registering again replaces
     * the earlier one.
     */
    private Map<Integer, ObserverModeListener> observerListenerS = new HashMap<>();
    /**
     * One-to-many registry: each key maps to a list of distinct listeners. Access is guarded by
     * synchronizing on the map itself.
     */
    private Map<Integer, List<ObserverModeListener>> mObserverListeners = new HashMap<>();

    /**
     * Created on the first getHttpUtils call.
     */
    private HttpUtils_2 httpUtils;

    /**
     * Filled from PhoneUtil in onCreate and empty before that.
     */
    public String uniqueID = "";

    /**
     * The speech utility is created before super.onCreate and before instance is set. The
     * remaining SDKs are started after both instance and context are assigned.
     */
    @Override
    public void onCreate() {
        //参数说明 参数为申请的APP_ID
        SpeechUtility.createUtility(MyApplication.this, "appid=" + getString(R.string.app_id));
        super.onCreate();
        instance = this;
        uniqueID = PhoneUtil.getUniqueID(this);
        context = getApplicationContext();

        UMShareAPI.get(this);
        Config.DEBUG = true;//debug
        //微信 appid appsecret
        PlatformConfig.setWeixin("WX_APP_ID_PLACEHOLDER", "WX_APP_SECRET_PLACEHOLDER");
        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER");

        // 为SDK及时通讯相关初始化
        InitBusinessHelper.initApp(context);

        SDKInitializer.initialize(this);
    }

    /**
     * 获取程序Context
     *
     * @return
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 获取程序实例
     *
     * @return
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Synchronized so that two threads asking at once still share a single instance. The cache
     * expiry of 10000 is applied once, at creation.
     */
    public synchronized HttpUtils_2 getHttpUtils() {
        if (httpUtils == null) {
            httpUtils = new HttpUtils_2();
            httpUtils.configCurrentHttpCacheExpiry(10000L);
        }
        return httpUtils;
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
     * loaded.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 管理activity 当退出程序时调用 全局退出方法
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // Duplicates are not checked, so an activity added twice is also finished twice by exit.
        activityList.add(activity);
    }

    /**
     * 获取活动列表
     *
     * @return
     */
    public List<Activity> getActivities() {
        return activityList;
    }

    /**
     * 获取当前活动数量(已跳转到新活动的并未finish的activity)
     *
     * @return
     */
    public int getActivityCount() {
        return activityList.size();
    }

    /**
     * 全局退出
     */
    public void exit() {
        // Finishes every recorded activity, skipping null entries, then ends the process with
        // System.exit(0), so nothing after this call runs.
        for (Activity activity : activityList) {
            if (activity != null) {
                activity.finish();
            }
        }
        System.exit(0);
    }

    /**
     * 模式观察者,注册监听事件(一对一)
     *
     * @param key
     * @param listener
     */
    public void registerSingleObserver(int key, ObserverModeListener listener) {
        // A null listener is ignored, which leaves any earlier listener for the key in place.
        if (listener != null) {
            observerListenerS.put(key, listener);
        }
    }

    /**
     * 模式观察者,注册监听事件(一对多)
     *
     * @param key
     * @param listener
     */
    public void registerObserver(int key, ObserverModeListener listener) {
        // The list for a key is created on first use. A listener already in it (by equals) is not
        // added again, so repeated registration of the same object still fires it once.
        synchronized (mObserverListeners) {
            List<ObserverModeListener> listenerList = mObserverListeners
                    .get(key);
            if (listenerList == null) {
                listenerList = new ArrayList<ObserverModeListener>();
                mObserverListeners.put(key, listenerList);
            }
            if (listenerList.contains(listener)) {
                return;
            } else {
                listenerList.add(listener);
            }
        }
    }

    /**
     * 模式观察者,解注册
     *
     * @param key
     * @param listener
     */
    public void unRegisterObserver(int key, ObserverModeListener listener) {
        synchronized (mObserverListeners) {
            // A key that was never registered has no list and is skipped.
            List<ObserverModeListener> listenerList = mObserverListeners.get(key);
            // Removes one occurrence. The key's list stays in the map even when it becomes empty.
            if (listenerList != null && listenerList.indexOf(listener) >= 0) {
                listenerList.remove(listener);
            }
        }
    }

    /**
     * 模式观察者,触发监听事件(一对多)
     *
     * @param key
     * @param bundle
     */
    public void notifyObserver(int key, Bundle bundle, Object model) {
        // Listeners run on the caller's thread. They are called from a copy of the key's list
        // taken under the map lock, so registering or unregistering during this loop is safe.
        if (mObserverListeners != null && mObserverListeners.size() > 0) {
            List<ObserverModeListener> mListeners = null;
            synchronized (mObserverListeners) {
                List<ObserverModeListener> registered = mObserverListeners.get(key);
                if (registered != null) {
                    mListeners = new ArrayList<ObserverModeListener>(registered);
                }
            }
            // An unknown key does nothing. Because the loop runs over the copy, a listener removed
            // during the loop is still called in this round.
            if (mListeners != null) {
                for (ObserverModeListener listener : mListeners) {
                    listener.toUpate(bundle, model);
                }
            }
        }
    }

    /**
     * 模式观察者,触发监听事件(一对一)
     *
     * @param key
     * @param bundle
     */
    public void updateObserver(int key, Bundle bundle, Object model) {
        // An empty registry or an unknown key is ignored; the single listener runs on the caller's
        // thread.
        if (observerListenerS != null && observerListenerS.size() > 0) {
            ObserverModeListener mListeners = observerListenerS.get(key);
            if (mListeners != null) {
                mListeners.toUpate(bundle, model);
            }
        }
    }

}
