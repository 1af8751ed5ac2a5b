/*
 * Drives the legacy Camera API through a SurfaceView. The camera is opened in onResume and
 * released in onPause, and the preview starts once both the camera and the surface exist,
 * whichever comes second. In scan mode a preview frame is copied and decoded as a QR code on a
 * single background thread when no other decode is running, and the result comes back on the main
 * thread. Photos, from the shutter or from a picked file, are compressed to JPEG in the photo
 * folder and passed on by returnPath, which the history grid also uses. The finished flag lets
 * only the first code read end the screen.
 */
package com.ixvivel.mobilebzt.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvivel.mobilebzt.ai.AIScanResultActivity;
import com.ixvivel.mobilebzt.databinding.ActivityCameraBinding;
import com.ixvivel.mobilebzt.ui.home.PlatFormLoginActivity;
import com.ixvivel.mobilebzt.widget.dialog.AIScanDeletePhotoDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera screen of the home page's scan button, with two tabs:
 * - 扫码 (tvScan): reads a QR code from the preview. The code goes back to a caller that asked
 *   for a result, as extra "codedContent"; otherwise it opens the web login confirmation
 *   (PlatFormLoginActivity, extra "codeContent").
 * - 拍照 (tvTake): takes a picture for the AI scan. It is saved in the AI scan photo folder and
 *   returned as extra "imagePath". Earlier pictures are listed in the bottom sheet; tapping one
 *   returns it the same way.
 * Without a camera (or when it cannot be opened) the shutter button picks the picture from a
 * file instead, and both tabs work on that picture.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    public static final String EXTRA_CODED_CONTENT = "codedContent";
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    private static final String PHOTO_DIR = "ai_scan_photo";

    private ActivityCameraBinding binding;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed. When openCamera finds it set it starts the
     * preview itself; otherwise surfaceCreated starts it later.
     */
    private boolean surfaceReady;
    private boolean scanMode = true;
    /**
     * Set while a frame is decoding, so later frames are dropped instead of queued; it is cleared
     * through mainHandler after each decode.
     */
    private boolean decoding;
    /**
     * Once a code has been read, further frames and results are ignored, so at most one result
     * leaves this screen.
     */
    private boolean finished;
    /**
     * A single thread, so decodes never overlap; it is shut down in onDestroy.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ActivityResultLauncher<String> pickImageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered in onCreate because result launchers must be registered before the activity
        // is started; GetContent delivers null when the user cancels.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvScan.setOnClickListener(v -> setScanMode(true));
        binding.tvTake.setOnClickListener(v -> setScanMode(false));
        binding.takePhotoButton.setOnClickListener(v -> onShutter());
        binding.cbLight.setOnCheckedChangeListener((buttonView, isChecked) -> switchFlash(isChecked));
        binding.ivOpenState.setOnClickListener(v -> binding.recyclerView.setVisibility(
                binding.recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // After confirmation every file in the photo folder is deleted and the grid is rebuilt,
        // which shows the empty view once the folder is empty.
        binding.ivDelete.setOnClickListener(v -> {
            AIScanDeletePhotoDialog dialog = new AIScanDeletePhotoDialog(this);
            dialog.setOnBtnClickListener(() -> {
                File[] files = photoDir().listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                showHistory();
            });
            dialog.show();
        });
        // The list edit bar and the grouped list are not used by this screen.
        binding.llButton.setVisibility(View.GONE);
        binding.gridView.setVisibility(View.GONE);
        // Four columns; HistoryAdapter makes each cell a quarter of the list width tall, so the
        // cells come out about square.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        binding.previewView.getHolder().addCallback(this);
        // The first tab is applied before any camera exists, so the shutter button shows until
        // onResume opens a camera and applies the tab again.
        setScanMode(true);
        showHistory();
    }

    private void setScanMode(boolean scan) {
        scanMode = scan;
        binding.viewfinderView.setVisibility(scan ? View.VISIBLE : View.GONE);
        binding.lineScan.setVisibility(scan ? View.VISIBLE : View.INVISIBLE);
        binding.lineTake.setVisibility(scan ? View.INVISIBLE : View.VISIBLE);
        // The photo history sheet belongs to the photo tab only.
        binding.bottomSheet.setVisibility(scan ? View.GONE : View.VISIBLE);
        // In scan mode the camera reads frames by itself; the button is only needed without one.
        binding.takePhotoButton.setVisibility(!scan || camera == null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
        // Applied again after openCamera because the shutter button's visibility depends on
        // whether a camera is now open.
        setScanMode(scanMode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here lets other apps use the camera while this screen is hidden; onResume
        // opens it again.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the decode thread; queued tasks are dropped and a running one is interrupted.
        decodeExecutor.shutdownNow();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() > 0) {
                // Opens camera id 0; with no cameras, camera stays null and the shutter falls back
                // to picking a file.
                camera = Camera.open(0);
            }
        } catch (RuntimeException e) {
            camera = null;
        }
        // If the surface already exists the preview starts now; otherwise surfaceCreated starts
        // it.
        if (camera != null && surfaceReady) {
            startPreview(binding.previewView.getHolder());
        }
        // The checkbox keeps its state across a pause but the camera was released, so the torch
        // setting is applied again to the new camera.
        if (camera != null && binding.cbLight.isChecked()) {
            switchFlash(true);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The frame callback is cleared first so that no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            // Rotates only the on-screen preview by 90 degrees for portrait; the frame bytes given
            // to the callback keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this::onPreviewFrame);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // On failure the camera is dropped and the tab applied again, so the shutter button
            // comes back as a file picker.
            releaseCamera();
            setScanMode(scanMode);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Without a live surface the preview cannot start, so openCamera leaves that to the next
        // surfaceCreated.
        surfaceReady = false;
    }

    private void onPreviewFrame(byte[] data, Camera cam) {
        // Frames are skipped in the photo tab, while another frame is decoding, after a code was
        // read, or when there is no data.
        if (!scanMode || decoding || finished || data == null) {
            return;
        }
        Camera.Size size;
        try {
            // The preview size gives the dimensions of the frame's luminance plane; if the
            // parameters cannot be read, the frame is skipped.
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        decoding = true;
        final int width = size.width;
        final int height = size.height;
        // The frame is decoded from a copy, so the background thread does not share the array
        // handed to the callback.
        final byte[] frame = Arrays.copyOf(data, data.length);
        decodeExecutor.execute(() -> {
            // The whole frame is the read region, unflipped; only the leading width*height
            // luminance bytes are used, for example 921600 of a 1280x720 NV21 frame's 1382400
            // bytes.
            String text = decode(new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false));
            mainHandler.post(() -> {
                // Cleared on the main thread, where onPreviewFrame reads it, so the next frame is
                // accepted whether or not this one held a code.
                decoding = false;
                if (text != null) {
                    onCodeRead(text);
                }
            });
        });
    }

    private static String decode(LuminanceSource source) {
        try {
            // QRCodeReader throws when no code is found or the code fails its format or checksum
            // checks, and every such case becomes null.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so a 4000x3000 picture needs 12 million ints, about 48 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private void onCodeRead(String text) {
        if (finished) {
            return;
        }
        finished = true;
        // getCallingActivity is non-null only when this screen was started for a result.
        if (getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_CODED_CONTENT, text);
            setResult(RESULT_OK, data);
        } else {
            Intent intent = new Intent(this, PlatFormLoginActivity.class);
            intent.putExtra("codeContent", text);
            startActivity(intent);
        }
        // Finishes in both cases, once the result is set or the next screen has been started.
        finish();
    }

    private void onShutter() {
        if (camera == null) {
            // Without a camera the button picks an image in either tab, and onImagePicked decodes
            // or saves it according to the tab.
            pickImageLauncher.launch("image/*");
            return;
        }
        if (scanMode) {
            // With a camera, scan mode reads frames by itself, so a tap does nothing here.
            return;
        }
        try {
            // Only the JPEG callback is given; a picture that cannot be decoded is dropped without
            // a message.
            camera.takePicture(null, null, (bytes, cam) -> {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    returnPhoto(bitmap);
                }
            });
        } catch (RuntimeException e) {
            Toast.makeText(this, "拍照失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap bitmap = null;
        // try-with-resources closes the stream. openInputStream can return null, or throw
        // SecurityException when access to the uri is denied.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(this, "无法读取该图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (scanMode) {
            String text = decode(bitmap);
            if (text == null) {
                Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            } else {
                onCodeRead(text);
            }
        } else {
            returnPhoto(bitmap);
        }
    }

    private File photoDir() {
        File base = getExternalFilesDir(null);
        // Falls back to internal storage when getExternalFilesDir returns null because external
        // storage is unavailable.
        File dir = new File(base != null ? base : getFilesDir(), PHOTO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void returnPhoto(Bitmap bitmap) {
        // Named by the current time in milliseconds; showHistory orders files by modification
        // time, not by name.
        File file = new File(photoDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        returnPath(file.getAbsolutePath());
    }

    private void returnPath(String path) {
        if (getCallingActivity() == null) {
            // 首页直接打开拍照识别：照片已存入识别记录，交给识别结果页
            AIScanResultActivity.bitmap = BitmapFactory.decodeFile(path);
            startActivity(new Intent(this, AIScanResultActivity.class).putExtra("type", 1));
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_IMAGE_PATH, path);
        setResult(RESULT_OK, data);
        finish();
    }

    private void switchFlash(boolean on) {
        try {
            // Torch mode keeps the flash lit while previewing; a device that rejects it makes
            // setParameters throw, which shows the message.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            Toast.makeText(this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists the saved AI scan pictures, newest first.
     */
    private void showHistory() {
        File[] files = photoDir().listFiles();
        List<String> paths = new ArrayList<>();
        if (files != null) {
            // Newest first: b is compared to a by modification time.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        binding.emptyView.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(paths.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter each time, so the grid reflects the folder, deletions included.
        binding.recyclerView.setAdapter(new HistoryAdapter(paths));
    }

    /**
     * Shows each saved photo path as an image loaded by Glide; the path list is fixed when the
     * adapter is built.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> paths;

        HistoryAdapter(List<String> paths) {
            this.paths = paths;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // A quarter of the list width, for example 270 px for a 1080 px list; before layout
            // the width is 0 and the cell wraps its content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 2 dp of padding, for example 6 px at density 3.
            int padding = (int) (2 * getResources().getDisplayMetrics().density);
            imageView.setPadding(padding, padding, padding, padding);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = paths.get(position);
            Glide.with(CameraActivity.this).load(new File(path)).into((ImageView) holder.itemView);
            // Tapping a saved photo passes its path on exactly as a new picture would be.
            holder.itemView.setOnClickListener(v -> returnPath(path));
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
