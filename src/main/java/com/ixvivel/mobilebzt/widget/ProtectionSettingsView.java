package com.ixvivel.mobilebzt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.ixvivel.mobilebzt.databinding.ProtectionSettingsBinding;

/**
 * One permission row of the privacy settings (protection_settings): title, summary, grant state
 * and a link to the app's system settings page. The setters return this so calls can be chained.
 */
public class ProtectionSettingsView extends FrameLayout {
    Activity context;
    ProtectionSettingsBinding binding;

    public ProtectionSettingsView(Context context) {
        super(context);
        initView(context);
    }

    public ProtectionSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProtectionSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = ProtectionSettingsBinding.inflate(LayoutInflater.from(context), this, true);
        // The state line shows only for rows that get a permission.
        binding.permissionState.setVisibility(View.GONE);
        binding.goSetting.setOnClickListener(v -> openAppSettings());
    }

    public ProtectionSettingsView initInfo(Activity context, String name, String summary) {
        this.context = context;
        binding.info1.setText(name);
        binding.info12.setText(summary);
        return this;
    }

    /**
     * The whole row gets this listener; "go to settings" keeps its own.
     */
    public ProtectionSettingsView setOnClick(OnClickListener onClick) {
        binding.rootLy.setOnClickListener(onClick);
        return this;
    }

    /**
     * Shows whether permission is granted now. Called on every resume, so a change made in the
     * system settings shows on return.
     */
    public ProtectionSettingsView setPermissionInfo(Activity context, String permission) {
        this.context = context;
        boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        binding.permissionState.setVisibility(View.VISIBLE);
        binding.permissionState.setText(granted ? "已允许" : "未允许");
        return this;
    }

    private void openAppSettings() {
        Context ctx = context != null ? context : getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
