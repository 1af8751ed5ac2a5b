/*
 * Downloads a file over HTTP with OkHttp into the app's external Downloads directory, can show a
 * horizontal progress dialog, and offers a static helper that passes an APK file to the system
 * installer. Each instance registers itself as an observer of the activity's lifecycle. On
 * ON_DESTROY it cancels the running call, drops queued handler work, clears the handler and
 * releases the activity. Network callbacks run on OkHttp's worker thread. Progress percentages
 * reach the main thread as Messages that MyHandler turns into showLoading calls, while success and
 * failure are posted as Runnables. Callbacks copy the handler field into a local first, because
 * onDestroy may set it to null at any moment.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.presenter.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtilsLifecycle implements LifecycleEventObserver {

    /**
     * Resolved once when the instance is built; every download is saved here under the last path
     * segment of its URL.
     */
    private final String APK_SAVE_DIR = BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    private OkHttpClient okHttpClient;
    /**
     * Only the most recent download is tracked, so starting another one cancels this call.
     */
    private Call downloadCall;
    private ProgressDialog progressDialog;
    private AppCompatActivity context;
    /**
     * Bound to the main looper, so handleMessage and posted Runnables run on the UI thread even
     * though they are sent from OkHttp worker threads.
     */
    private MyHandler handler = new MyHandler(this, Looper.getMainLooper());

    public DownloadUtilsLifecycle(AppCompatActivity context) {
        this.context = context;
        okHttpClient = new OkHttpClient();
        context.getLifecycle().addObserver(this);
    }

    /**
     * Starts an asynchronous download; a non-null listener receives onFailed or onSuccess(path) on
     * the main thread, and a null listener only suppresses those calls.
     */
    public void download(boolean isShowProgress, String url, String title, DownloadListener downloadListener) {
        if (downloadCall != null && !downloadCall.isCanceled()) {
            downloadCall.cancel();
        }

        // The name is the text after the last slash, e.g. "a/b/app.apk" gives "app.apk"; a URL
        // with no slash uses the whole string as the name.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File apkFile = new File(APK_SAVE_DIR, fileName);
        // A previous copy under the same name is removed before the request starts.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        if (isShowProgress) {
            showLoading(0);
        }
        Request request = new Request.Builder().url(url).build();
        downloadCall = okHttpClient.newCall(request);
        downloadCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when the call is cancelled by a newer download() or by onDestroy,
                // which OkHttp reports as an IOException.
                dismissLoading();
                // Local copy, so the null check and the post use the same object even if onDestroy
                // clears the field in between.
                MyHandler mainHandler = handler;
                if (downloadListener != null && mainHandler != null) {
                    mainHandler.post(() -> downloadListener.onFailed());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body counts as a failure; the response is closed
                // here because its body is never read.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    dismissLoading();
                    MyHandler mainHandler = handler;
                    if (downloadListener != null && mainHandler != null) {
                        mainHandler.post(() -> downloadListener.onFailed());
                    }
                    return;
                }

                InputStream is = response.body().byteStream();
                // contentLength is -1 when the server sends no length, which is why the percentage
                // below falls back to 0.
                long total = response.body().contentLength();
                long sum = 0;
                int count = 0;
                byte[] buf = new byte[4096];
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(apkFile);
                    while ((count = is.read(buf)) != -1) {
                        fos.write(buf, 0, count);
                        sum += count;
                        // Percentage of bytes received, e.g. 2048 of 8192 gives 25; multiplying
                        // before dividing keeps integer precision, and an unknown length keeps it
                        // at 0.
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;

                        MyHandler progressHandler = handler;
                        if (progressHandler != null) {
                            // One message per chunk read (up to 4096 bytes); obj carries the boxed
                            // percentage that MyHandler unboxes.
                            Message message = Message.obtain(progressHandler);
                            message.obj = progress;
                            progressHandler.sendMessage(message);
                        }
                    }
                    fos.flush();
                } finally {
                    // The inner finally closes the response even if closing either stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        is.close();
                    } finally {
                        response.close();
                    }
                }
                // An IOException while reading or writing leaves the method before this point, so
                // onSuccess is only posted after the whole body has been written and the streams
                // closed.
                MyHandler mainHandler = handler;
                if (mainHandler != null) {
                    mainHandler.post(() -> dismissLoading());
                }
                if (downloadListener != null && mainHandler != null) {
                    String savedPath = apkFile.getAbsolutePath();
                    mainHandler.post(() -> downloadListener.onSuccess(savedPath));
                }
            }
        });
    }

    /**
     * Builds the dialog on the first call, then updates its text and bar; a value of 100 or more
     * closes it and clears the field.
     */
    private void showLoading(int progress) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMax(100);
            // The user cannot dismiss it, so it closes only at 100%, on failure or on destroy.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }
        progressDialog.setMessage("下载中请稍后..." + progress + "%");
        progressDialog.setProgress(progress);
        if (progress >= 100) {
            dismissLoading();
        }
    }

    private void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            // Cleared so the next showLoading builds a new dialog.
            progressDialog = null;
        }
    }

    private void onCreate() {
        Log.e("DownloadUtilsLifecycle", "onCreate");
    }

    /**
     * The dialog is closed while the activity is still referenced. Pending handler work is then
     * removed and the handler nulled, so no progress, success or failure reaches a destroyed
     * activity. Last, the activity reference is released.
     */
    private void onDestroy() {
        Log.e("DownloadUtilsLifecycle", "onDestroy");
        dismissLoading();
        if (downloadCall != null && !downloadCall.isCanceled()) {
            downloadCall.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        context = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only create and destroy are handled; other events do nothing.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
        }
    }

    /**
     * Independent of any instance; returns silently when the file is missing or empty.
     */
    public static void installApk(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists() || file.length() <= 0) {
            return; // 文件不存在或空文件，直接返回
        }

        // 问题1: Android 8.0(Android O)+需检查未知来源安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ without install permission, this opens the system page that grants this
            // app install rights and returns, so the caller must invoke installApk again after the
            // user agrees.
            boolean hasPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!hasPermission) {
                // 无权限时，引导用户去设置页开启
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return; // 等待用户授权后再触发安装
            }
        }

        // 问题2: Android 7.0(Android N)+适配FileProvider
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+使用FileProvider
            apkUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider", // 必须与Manifest中一致
                    file
            );
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予临时读取权限
        } else {
            // Android 7.0以下直接使用文件路径
            apkUri = Uri.fromFile(file);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文需此标志

        context.startActivity(intent);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the outer object,
     * and through it the activity, alive.
     */
    static class MyHandler extends Handler {

        private final WeakReference<DownloadUtilsLifecycle> mReference;

        public MyHandler(DownloadUtilsLifecycle downloadUtils, Looper mainLooper) {
            super(mainLooper);
            mReference = new WeakReference<>(downloadUtils);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DownloadUtilsLifecycle downloadUtils = mReference.get();
            if (downloadUtils != null) {
                // Expects obj to be an Integer, as download() sends.
                downloadUtils.showLoading((Integer) msg.obj);
            }
        }
    }
}
