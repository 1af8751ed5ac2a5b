/*
 * Callback that hands back the chosen media list, or reports a cancellation.
 */
package com.ixvivel.mobilebzt.presenter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface CameraListener {

    void onResult(ArrayList<LocalMedia> picture);

    void onCancel();
}
