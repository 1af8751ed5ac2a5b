/*
 * Wraps two LiveEventBus channels keyed by the constants below, so senders post Boolean values
 * without repeating key strings; receivers must subscribe with the same key and type.
 */
package com.ixvivel.mobilebzt.common;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 页面间事件：全局 loading（BaseActivity/BaseFragment 监听 "loading"），设备列表刷新（EquipFragment 监听 "REFRESH_EQUIP"）
 */
public class EventBusManager {
    public static final String KEY_LOADING = "loading";
    public static final String KEY_REFRESH_EQUIP = "REFRESH_EQUIP";

    public static void showLoading(boolean isShow) {
        LiveEventBus.get(KEY_LOADING, Boolean.class).post(isShow);
    }

    public static void setRefreshEquip() {
        // Always posts true; the value only signals that a refresh is wanted.
        LiveEventBus.get(KEY_REFRESH_EQUIP, Boolean.class).post(true);
    }
}
