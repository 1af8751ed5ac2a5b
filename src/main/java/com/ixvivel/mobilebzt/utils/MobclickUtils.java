/*
 * Sends usage events to Umeng analytics through MobclickAgent.onEvent. Callers either pass an
 * event ID directly, optionally with one string attribute, or pass a screen's simple class name,
 * which statisticsByContext maps to a fixed event ID.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class MobclickUtils {
    /**
     * Event IDs for callers to pass as the tag argument of statistics.
     */
    public static final String SEARCH_STANDARD_FILTER = "search_standard_filter";
    public final static String SEARCH_STANDARD = "search_standard";
    public final static String SEARCH_LAW = "search_law";
    public final static String DOWNLOAD_STANDARD = "download_standard";
    public static final String BUY_VIP = "buy_vip";
    public static final String HOT_SEARCH = "event_hot_search";
    public static final String STANDARD_FAVOR = "standard_favor";
    public static final String STANDARD_DETAIL = "standard_detail";
    public static final String DYNAMIC_STANDARD = "dynamic_standard";
    public static final String DYNAMIC_INDUSTRY = "dynamic_industry";
    public static final String DYNAMIC_JOURNALIST = "dynamic_journalist";
    //标准检测计划创建
    public static final String STANDARD_INSPECTION_CREATE = "standard_inspection_create";
    //科技成果
    public static final String TECH_ACHIEVEMENT = "tech_achievement";
    //视频观看
    public static final String VIDEO_WATCH = "video_watch";

    /**
     * 根据当前上下文来判断事件事件
     */
    public static void statisticsByContext(Context context, String ClassName) {
        Log.e("name", ClassName);
        // A null ClassName throws NullPointerException. Names are compared exactly, so an unlisted
        // or package-qualified name matches no case and nothing is sent.
        switch (ClassName) {
            case "LoginActivity":
                MobclickAgent.onEvent(context, "event_login");
                break;
            case "SearchActivity":
                MobclickAgent.onEvent(context, "event_bzss");
                break;
            case "ClassRoomActivity":
                MobclickAgent.onEvent(context, "event_ydkt");
                break;
            case "StandardSearchActivity":
                MobclickAgent.onEvent(context, "event_bzcy");
                break;
            case "HomeDynamicFragment":
                MobclickAgent.onEvent(context, "event_home_hyxw");
                break;
            case "CreateChapterFeedbackActivity":
                MobclickAgent.onEvent(context, "event_bzfk");
                break;
            case "HomeHotStandardFragment":
                MobclickAgent.onEvent(context, "event_home_rmzt");
                break;
            case "ForgetPasswordActivity":
                MobclickAgent.onEvent(context, "event_forget_password");
                break;
            case "LawSearchActivity":
                MobclickAgent.onEvent(context, "event_flcx");
                break;
            case "StandardInspectionMainActivity":
                MobclickAgent.onEvent(context, "event_bzjc");
                break;
            case "TechAchievementActivity":
                MobclickAgent.onEvent(context, "event_kjcg");
                break;
        }
    }

    /**
     * Reports a bare event with no attributes.
     */
    public static void statistics(Context context, String tag) {
        MobclickAgent.onEvent(context, tag);
    }

    /**
     * Wraps value in a one-entry map under the key "value", so every event sent this way uses that
     * attribute name; for example, statistics(ctx, SEARCH_STANDARD, "abc") sends search_standard
     * with value=abc.
     */
    public static void statistics(Context context, String tag, String value) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("value", value);
        MobclickAgent.onEvent(context, tag, map);
    }
}
