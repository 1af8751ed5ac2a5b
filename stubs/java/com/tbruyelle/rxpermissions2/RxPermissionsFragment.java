// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): a view-less fragment that receives the system permission result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    interface Callback {
        void onResult(boolean granted);
    }

    private final List<Callback> mCallbacks = new ArrayList<>();

    void request(String[] permissions, Callback callback) {
        mCallbacks.add(callback);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Every waiting callback gets one combined answer, unlike the library's fragment, which
        // tracks a result per permission.
        List<Callback> callbacks = new ArrayList<>(mCallbacks);
        mCallbacks.clear();
        for (Callback callback : callbacks) {
            callback.onResult(granted);
        }
    }
}
