/*
 * Runs a camera screen that grabs a still from the live preview and hands it to
 * AIScanResultActivity, beside a bottom sheet of earlier scan photos grouped by date. onResume
 * opens the camera, adds the preview and overlay views, and installs a preview callback. onPause
 * stops and releases the camera and removes those views, so the two must stay paired. The photo
 * button raises canTake, and the next preview frame is converted, rotated and passed on through a
 * static bitmap field. Tapping the screen starts a touch focus with a three-second timeout.
 */
package com.ixvivel.mobilebzt.ai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AIScanTakePhotoHistoryAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityVideoTestBinding;
import com.ixvivel.mobilebzt.utils.LocationUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.camera.CameraBitmapUtils;
import com.ixvivel.mobilebzt.utils.camera.CameraPreview;
import com.ixvivel.mobilebzt.utils.camera.OverCameraView;
import com.ixvivel.mobilebzt.viewmodel.AIViewModel;
import com.ixvivel.mobilebzt.widget.dialog.AIScanDeletePhotoDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AIScanActivity extends BaseActivity<ActivityVideoTestBinding, AIViewModel> {

    private FrameLayout mPreviewLayout;
    private Camera mCamera;
    private OverCameraView mOverCameraView;
    private boolean isTakePhoto;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mPreviewLayout = binding.cameraPreviewLayout;
        mPhotoButton = binding.takePhotoButton;

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED://展开态
                        binding.ivOpenState.setImageResource(R.mipmap.icon_expanded);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED://折叠
                        binding.ivOpenState.setImageResource(R.mipmap.icon_collapsed);

                        // Collapsing the sheet also hides the single photo view and restores the
                        // shutter button, so that view does not stay shown once the sheet closes.
                        if(binding.ivPhoto.getVisibility() == View.VISIBLE){
                            binding.ivPhoto.setVisibility(View.GONE);
                            binding.takePhotoButton.setVisibility(View.VISIBLE);
                        }

                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        //关闭页面
        binding.ivBack.setOnClickListener(v -> finish());

        //开关闪光灯
        binding.cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> switchFlash());

        //历史记录开关
        binding.ivOpenState.setOnClickListener(v ->{
            // Only the two settled states toggle, so a tap while the sheet is dragging or settling
            // matches neither branch and is ignored.
            if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }else if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_COLLAPSED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        //拍照
        mPhotoButton.setOnClickListener(v -> takePhoto());
        //删除历史记录
        binding.ivDelete.setOnClickListener(v -> {
            AIScanDeletePhotoDialog dialog = new AIScanDeletePhotoDialog(this);
            // After confirmation, deleteAIScanPhoto runs first and the history is then re-read.
            // The grid shows whatever groupImagesByDate now returns, or the empty view when it
            // returns no groups.
            dialog.setOnBtnClickListener(()->{
                CameraBitmapUtils.deleteAIScanPhoto();
                getTakePhotoHistory();
            });
            dialog.show();
        });
        // Returning true consumes group clicks, so the date headers expanded in
        // getTakePhotoHistory cannot be collapsed by tapping.
        binding.gridView.setOnGroupClickListener((expandableListView, view, i, l) -> true);

        getLocation();
    }

    /**
     * Asks for location permission on entry. Only when it is granted does LocationUtil fetch the
     * current position, and a refusal does nothing further.
     */
    private void getLocation() {
        //进入界面请求地理位置
        PermissionUtil.requestPermission(this, aBoolean -> {
            if (aBoolean) {
                LocationUtil locationUtil = new LocationUtil(AIScanActivity.this);
                locationUtil.getCurrentLocation();
            }
        }, PermissionUtil.LOCATION);
    }

    ExecutorService singleThreadPool;

    @Override
    protected void onResume() {
        super.onResume();
        // Camera 0 is opened again on every resume because onPause releases it, so the preview
        // callback must be installed again on each new Camera object.
        mCamera = Camera.open(0);
        CameraPreview mPreview = new CameraPreview(this, mCamera);
        mOverCameraView = new OverCameraView(this);
        mPreviewLayout.addView(mPreview);
        mPreviewLayout.addView(mOverCameraView);
        mCamera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes, Camera camera) {
                Log.i("onPreviewFrame", "onPreviewFrame "+canTake);
                // canTake is lowered right after one frame is used, so each button press yields
                // one grabbed frame instead of a stream of result screens.
                if (canTake) {
                    getSurfacePic(bytes, camera);
                    canTake = false;
                }
            }
        });
        singleThreadPool = Executors.newSingleThreadExecutor();

        //获取历史纪录
        getTakePhotoHistory();


    }

    /**
     * Reloads the dated photo groups. A map with at least one key shows the expandable grid, and
     * an empty map shows emptyView instead. The adapter is created once and reused, and only its
     * list is replaced.
     */
    private void getTakePhotoHistory() {
        Map<String, ArrayList<String>> photoList = CameraBitmapUtils.groupImagesByDate();
        if (photoList.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.gridView.setVisibility(View.VISIBLE);

            if (mTakePhotoHistoryAdapter == null) {
                mTakePhotoHistoryAdapter = new AIScanTakePhotoHistoryAdapter();
            }
            mTakePhotoHistoryAdapter.setList(photoList);
            binding.gridView.setAdapter(mTakePhotoHistoryAdapter);

            ArrayList<String> dateList = new ArrayList<>(photoList.keySet());
            // 展开所有父项
            for (int i = 0; i < dateList.size(); i++) {
                binding.gridView.expandGroup(i);
            }
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.gridView.setVisibility(View.GONE);
        }
    }

    boolean canTake;

    /**
     * Converts a preview frame, read as NV21, to JPEG at quality 80 over the full preview size.
     * For example, a 1280 by 720 preview gives a 1280 by 720 JPEG, whose bytes go on for rotation.
     */
    public void getSurfacePic(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, stream);
        rotateMyBitmap(stream.toByteArray());
    }

    public void rotateMyBitmap(byte[] bytes) {
         Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        //预览帧顺时针旋转90度
        Matrix matrix = new Matrix();
        matrix.postRotate(90);

        // Rotating by 90 degrees swaps the sides, so a 1280 by 720 frame becomes a 720 by 1280
        // bitmap. It travels through a static field rather than the Intent, so it must be set
        // before startActivity.
        AIScanResultActivity.bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        Intent intent = new Intent(AIScanActivity.this, AIScanResultActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    private boolean isFoucing;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a down event starts focusing, and isFoucing blocks new requests until
        // autoFocusCallback or the timeout clears it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isFoucing) {
                float x = event.getX();
                float y = event.getY();
                isFoucing = true;
                if (mCamera != null) {
                    if (!isTakePhoto) {
                        mOverCameraView.setTouchFoucusRect(mCamera, autoFocusCallback, x, y);
                    }
                }
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AIScanActivity.this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT).show();
                        isFoucing = false;
                        mOverCameraView.setFoucuing(false);
                        mOverCameraView.disDrawTouchFocusRect();
                    }
                };
                // If autoFocusCallback has not run within 3000 ms, the runnable shows a timeout
                // toast and clears the focus state and the drawn rectangle.
                mHandler.postDelayed(mRunnable, 3000);
            }
        }
        return super.onTouchEvent(event);
    }

    private ImageView mPhotoButton;

    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    private AIScanTakePhotoHistoryAdapter mTakePhotoHistoryAdapter;

    private void takePhoto() {
        // The only callback given is the JPEG slot of takePicture, and it just restarts the
        // preview, which stops after a capture. Its bytes are unused, because the image comes from
        // the next preview frame.
        mCamera.takePicture(null, null, null,new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes, Camera camera) {
                mCamera.startPreview();
            }
        });
        canTake = true;
    }

    private boolean isFlashing;

    private void switchFlash() {
        // The flag flips before the parameters are applied, so each check toggles between torch
        // and off. If setParameters throws, the toast shows and the flag keeps its new value.
        isFlashing = !isFlashing;
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(isFlashing ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            Toast.makeText(this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Runs on both success and failure. It ends the focus state so a new tap can focus
            // again, and cancels the pending timeout runnable.
            isFoucing = false;
            mOverCameraView.setFoucuing(false);
            mOverCameraView.disDrawTouchFocusRect();
            mHandler.removeCallbacks(mRunnable);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // onResume opens the camera and adds the preview views again, so both are given up here.
        mCamera.stopPreview();
        mCamera.release();
        mPreviewLayout.removeAllViews();
    }

    private BottomSheetBehavior bottomSheetBehavior;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCamera.release();
        singleThreadPool.shutdownNow();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet, then hides an open photo view, and finishes the
        // activity only when neither is showing.
        if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.takePhotoButton.setVisibility(View.VISIBLE);
        }else if(binding.ivPhoto.getVisibility() == View.VISIBLE){
            binding.ivPhoto.setVisibility(View.GONE);
            binding.takePhotoButton.setVisibility(View.VISIBLE);
        }else{
            super.onBackPressed();
        }
    }
}
