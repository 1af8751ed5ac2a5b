package com.ixvivel.mobilebzt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.util.Preferences;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/** Shared steps of the tests and the start: the replacement server, the settings that point the app at it, and the main looper. */
public final class TestEnv {

    private TestEnv() {
    }

    /** Starts the replacement server (once per JVM) and points the app's settings at it. */
    public static StubServer server() {
        forgetEarlierTest();
        StubServer server = StubServer.start();
        MMKV.defaultMMKV().encode("GOD_MODE_HOST_AI", StubServer.CHAT_BASE_URL);
        return server;
    }

    /**
     * Each test is a fresh install on a fresh device: singletons that an earlier test's process left
     * behind (bound to its files, as FileProvider's paths are), the event bus with the earlier test's
     * screens still subscribed (an event would send their requests into this test), and the click
     * guard's last click (on its clock) are dropped: a device has been up long before its first click.
     */
    private static void forgetEarlierTest() {
        forget(EventBus.class, "defaultInstance", null);
        forget(UserDBOperation.class, "instance", null);
        forget(DBHelper.class, "dbHelper", null);
        forget(Preferences.class, "instance", null);
        forget(Utils.class, "lastClickTime", Long.MIN_VALUE / 2);
        forget(FileProvider.class, "sCache", new HashMap<>());
    }

    private static void forget(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with a password through the app's own login view model, after any earlier user is logged out. */
    public static void login(String phone, String password) {
        LoginUtils.clearUserData();
        new LoginViewModel().login(phone, Utils.md5Encrypt(password));
        idleUntil(LoginUtils::isLogin, 15000);
    }

    /** Logs a new user in by an SMS code the server issues, through the app's own login view model; answers the user's row. */
    public static JsonObject loginNewUser() {
        String phone = "13" + String.format("%09d", PHONES.incrementAndGet() * 1000 + (int) (System.nanoTime() % 1000));
        State state = StubServer.start().state();
        String code;
        synchronized (state) {
            code = state.issueSmsCode(phone);
        }
        new LoginViewModel().loginByCode(phone, code);
        idleUntil(LoginUtils::isLogin, 10000);
        synchronized (state) {
            return state.userByPhone(phone);
        }
    }

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** Runs the main looper, its clock moving with real time, until the condition holds; the network threads run meanwhile. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending work settle: the looper is idled for the given time. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end, ms + 5000);
    }

    /** Clicks a view of the newest dialog. */
    public static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given activity started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> followStart(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
