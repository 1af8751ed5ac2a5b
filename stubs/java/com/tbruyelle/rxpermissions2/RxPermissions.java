// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): asks Android for runtime permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once on the main thread: true when every permission is granted, after the system
     * prompt when one is still missing. Without a FragmentActivity there is no prompt to wait
     * for, so it emits the current state.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= isGranted(permission);
            }
            if (granted || !(mActivity instanceof FragmentActivity)) {
                emitter.onNext(granted);
                emitter.onComplete();
                return;
            }
            FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.request(permissions, result -> {
                emitter.onNext(result);
                emitter.onComplete();
            });
        });
    }
}
