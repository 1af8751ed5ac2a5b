/*
 * Entry activity that sets a translucent, tinted status bar and closes itself when a launcher
 * start lands on a task that already exists. Otherwise it makes sure the six listed permissions
 * are held, requesting them under code 300 if needed, and only then calls init. init reads a
 * first-visit flag from shared preferences and places the city-selection fragment or the splash
 * fragment into one container. Saved fragment state is stripped on save, so a restore does not
 * bring back stale fragments.
 */
package com.ixvivel.mobilebzt.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.fragment.SelectCityFragment;
import com.ixvivel.mobilebzt.fragment.SplashFragmet;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.SystemStatusManager;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GuidePageActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Runtime permissions checked together; hasPermissions is true only when all of them are held.
     */
    private String[] mPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_guide_page);

        // If this activity is not the root of its task and was started by a launcher MAIN intent,
        // the app is already running. Finishing here returns the user to the existing task without
        // restarting the flow.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String intentAction = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                        Intent.ACTION_MAIN.equals(intentAction)) {
                    finish();
                    return;
                }
            }
        }

        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            init();
        } else {
            EasyPermissions.requestPermissions(this, "请打必要的权限", 300, mPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // 300 matches the request code used in onCreate. init runs whenever this callback arrives
        // for that code.
        if (requestCode == 300) {
            init();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
    }

    private void init() {
        String spName = Constants.SP_FILE_NAME;
        SharedPreferences preferences = getSharedPreferences(spName, MODE_PRIVATE);
        // Defaults to true when the key is absent. This class only reads the flag and never writes
        // it.
        boolean isFirstAccessApp = preferences.getBoolean("isFirstAccessApp", true); // isFirstAccessApp用作标识用户是否为第一次进入APP

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();// 开启一个事务
        if (isFirstAccessApp) { // 选择城市
            // replace ensures the container holds a single fragment, tagged for later lookup.
            transaction.replace(R.id.fl_container, new SelectCityFragment(), "SelectCityFragment").commit();
        } else { // 动画
            transaction.replace(R.id.fl_container, new SplashFragmet(), "SplashFragmet").commit();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Drops the support library's saved fragments, so a recreated activity gets only what
            // init adds.
            outState.remove("android:support:fragments");
        }

    }

    /**
     * 设置沉浸式状态栏
     */
    @TargetApi(19)
    public void setTranslucentStatus() {
        //将透明状态栏添加到activity中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR adds the translucent flag without clearing flags already set.
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
        // 设置状态栏背景
        SystemStatusManager statusManager = new SystemStatusManager(this);
        // Tinting runs on every API level, outside the KitKat check above.
        statusManager.setStatusBarTintEnabled(true);
        statusManager.setStatusBarTintResource(R.color.color_green);
    }
}
