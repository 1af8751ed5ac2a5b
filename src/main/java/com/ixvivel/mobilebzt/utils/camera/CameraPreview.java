/*
 * Binds a legacy android.hardware.Camera to this SurfaceView. Preview starts when the surface is
 * created and stops when it is destroyed, driven by the holder callback registered in the
 * constructor. The view neither opens nor releases the camera; the caller owns it.
 */
package com.ixvivel.mobilebzt.utils.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览：界面可见时把预览画到这块 Surface 上（竖屏，旋转 90 度）
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // OverCameraView's focus-area mapping assumes this 90-degree rotation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // Only stops the preview; releasing the camera is left to its owner.
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        }
    }
}
