/*
 * Static helpers shared across screens. The MD5 helpers hash UTF-8 text into lowercase hex, and
 * the addChild family wraps search hits in HTML font tags for display. The click guards keep
 * timing state in static fields: one shared timestamp plus one per view.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.entity.AreaBean;
import com.ixvivel.mobilebzt.entity.AreaInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * 通用工具：MD5、关键词高亮、地区列表、网络判断、防重复点击、删除文件
 */
public class Utils {

    private static final String COLOR_KEY = "#ff5e5e";
    private static final String COLOR_KEY_GREEN = "#0db09b";
    /**
     * Both click guards use this 800 ms window, measured on the elapsedRealtime clock, which is
     * unaffected by wall-clock changes.
     */
    private static final long MIN_CLICK_INTERVAL = 800;
    /**
     * Shared by every caller of isClickAllowed(), so a tap on one button blocks taps on any other
     * button within the window.
     */
    private static long lastClickTime;
    /**
     * Weak keys let views that are no longer referenced elsewhere be collected along with their
     * timestamps.
     */
    private static final Map<View, Long> LAST_VIEW_CLICK = new WeakHashMap<>();
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * MD5（32 位小写十六进制）
     */
    public static String md5Encrypt(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Null hashes the same as "", giving the digest of empty input.
            byte[] digest = md.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0–255, so %02x always gives two digits; for
                // example, byte -1 becomes "ff" and 10 becomes "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 签名：两段文本依次拼接后取 MD5
     */
    public static String md5Encrypt(String first, String second) {
        // Plain concatenation with no separator, so ("ab","c") and ("a","bc") hash the same; a
        // null part counts as empty.
        return md5Encrypt((first == null ? "" : first) + (second == null ? "" : second));
    }

    /**
     * 将 text 中出现的关键词用 font 标签高亮，结果追加到 buffer 并返回 buffer
     */
    public static StringBuffer addChild(String text, List<String> keys, StringBuffer buffer) {
        buffer.append(highlight(text, keys, COLOR_KEY));
        return buffer;
    }

    public static String addChild(String text, List<String> keys) {
        return highlight(text, keys, COLOR_KEY);
    }

    public static StringBuffer addChildGreen(String text, List<String> keys, StringBuffer buffer) {
        buffer.append(highlight(text, keys, COLOR_KEY_GREEN));
        return buffer;
    }

    public static String addChildGreen(String text, List<String> keys) {
        return highlight(text, keys, COLOR_KEY_GREEN);
    }

    /**
     * Scans left to right. At each position it tests every key case-insensitively, wraps the
     * longest match and jumps past it, so highlighted spans never overlap. For example, keys
     * ["std","standard"] on "standards" wrap "standard" once and copy the final "s" as is.
     */
    private static String highlight(String text, List<String> keys, String color) {
        if (text == null) {
            return "";
        }
        if (keys == null || keys.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String matched = null;
            for (String key : keys) {
                // Ties keep the earlier key, since only a strictly longer key replaces the match.
                // Null and empty keys are skipped; an empty key would match with length 0 and
                // stall the loop.
                if (key != null && !key.isEmpty() && text.regionMatches(true, i, key, 0, key.length())
                        && (matched == null || key.length() > matched.length())) {
                    matched = key;
                }
            }
            if (matched != null) {
                out.append("<font color='").append(color).append("'>")
                        .append(text, i, i + matched.length()).append("</font>");
                i += matched.length();
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }

    /**
     * 地区列表（assets/local_area_data.json 中各组地区依次排列，第一项为全国）
     */
    public static List<AreaInfo> getNewAreas() {
        List<AreaInfo> list = new ArrayList<>();
        // Flattens the groups in file order and skips groups whose area list is null.
        List<AreaBean> beans = JsonUtils.getAreas("local_area_data.json", BaseApplication.getContext());
        for (AreaBean bean : beans) {
            if (bean.area != null) {
                list.addAll(bean.area);
            }
        }
        return list;
    }

    public static boolean checkNetInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same check as NetUtil.isNetworkConnected, but against the context passed in.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 防重复点击：距上次点击超过间隔时返回 true（可以继续处理）
     */
    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // For example, taps at 1000 ms and 1500 ms: the second is 500 ms after the first, under
        // 800, so it returns false and the stored time stays 1000; a tap at 1900 then passes.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isClickAllowed(View view) {
        long now = SystemClock.elapsedRealtime();
        // Each view has its own window, so taps on different views do not block each other.
        Long last = LAST_VIEW_CLICK.get(view);
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return false;
        }
        // Only accepted taps refresh the stored time, so rapid repeated taps do not extend the
        // block.
        LAST_VIEW_CLICK.put(view, now);
        return true;
    }

    /** 金额保留两位小数，如 12.5 → "12.50" */
    public static String formatData(double value) {
        // Locale.CHINA keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /** 屏幕的宽高（像素） */
    public static Point getPoint(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSize on the default display gives the app-usable size, which can exclude system
        // decorations such as the navigation bar.
        wm.getDefaultDisplay().getSize(point);
        return point;
    }

    /** 是否装有微信 */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // maps to false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteDir(File dir) {
        // Returns false for null or a missing path, the same as a failed delete.
        if (dir == null || !dir.exists()) {
            return false;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are deleted first because File.delete removes only empty
                    // directories. A child that stays behind makes the final delete of the parent
                    // return false.
                    deleteDir(child);
                }
            }
        }
        return dir.delete();
    }
}
