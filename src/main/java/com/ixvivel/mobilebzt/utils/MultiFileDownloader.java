/*
 * downloadFile registers the OkHttp call in callMap and then queues a task that streams the body
 * to filePath and reports progress; on failure it deletes the partial file. Each task's finally
 * removes its URL, and the pool shuts down when the map becomes empty. That shutdown lets the
 * thread started in the constructor return from awaitTermination and call allComplete. callMap is
 * shared by caller and pool threads. The callback must be set before the pool ends, or the
 * completion call is skipped.
 */
package com.ixvivel.mobilebzt.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files with OkHttp on a pool of three threads; further downloads wait until a thread is
 * free. Calls are tracked by URL so they can be cancelled. Once no started download is left, the
 * pool shuts down, so the downloader takes no more downloads, and allComplete is called on the
 * waiting thread, not the main thread.
 */
public class MultiFileDownloader {
    private static final String TAG = "MultiFileDownloader";

    private ExecutorService executorService = Executors.newFixedThreadPool(3);
    private OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Keyed by URL: starting the same URL twice replaces the stored call, so cancelDownload then
     * reaches only the later one.
     */
    private Map<String, Call> callMap = Collections.synchronizedMap(new HashMap<String, Call>());

    private DownloaderCallback downloaderCallback;
    public void setDownloaderCallback(DownloaderCallback downloaderCallback) {
        this.downloaderCallback = downloaderCallback;
    }

    /**
     * awaitTermination returns only after shutdown has been called and every queued task has
     * finished; an interrupt ends this thread without calling the callback.
     */
    private final Thread awaitThread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                // 所有下载任务已完成
                Log.d("AI MultiFileDownloader", "所有任务已完成");
                if (downloaderCallback != null) {
                    downloaderCallback.allComplete();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    });

    public MultiFileDownloader() {
        awaitThread.start();
    }

    public void downloadFile(final String fileUrl, final String filePath, final ProgressCallback progressCallback) {
        Request request = new Request.Builder().url(fileUrl).build();
        final Call call = okHttpClient.newCall(request);
        // Registered before submit so a queued download can already be cancelled, and so the map
        // is not empty while this task waits behind others.
        callMap.put(fileUrl, call);
        executorService.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Response response = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    response = call.execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    // OkHttp reports -1 when the length is unknown, and that value reaches
                    // onProgress unchanged.
                    long contentLength = response.body().contentLength();
                    is = response.body().byteStream();
                    fos = new FileOutputStream(filePath);
                    long downloadedLength = 0;
                    // Progress is reported after each read of up to 1024 bytes, so a 10,240-byte
                    // body gives at least ten onProgress calls. They run on a pool thread, so
                    // progressCallback must be non-null and UI updates must be posted to the main
                    // thread.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        downloadedLength += len;
                        Log.e("downloadedLength", downloadedLength + "");
                        Log.e("contentLength", contentLength + "");
                        progressCallback.onProgress(downloadedLength, contentLength);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Download failed: " + fileUrl, e);
                    // The stream is closed and fos cleared before deleting, so the partial file is
                    // removed and finally does not close it again. The rethrown exception ends up
                    // in the Future that submit returns, which is not kept.
                    if (fos != null) {
                        fos.close();
                        fos = null;
                        new File(filePath).delete();
                    }
                    throw e;
                } finally {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                    if (response != null) {
                        response.body().close();
                    }
                    callMap.remove(fileUrl);
                    // 没有未完成的下载时关闭线程池，等待线程随之结束
                    if (callMap.isEmpty()) {
                        executorService.shutdown();
                    }
                }
                executorService.awaitTermination(3, TimeUnit.NANOSECONDS);
                return null;
            }
        });
    }

    /**
     * Cancelling makes the running or queued task fail with an IOException and delete any partial
     * file; its finally then removes the entry again and may shut the pool down. An unknown URL
     * does nothing.
     */
    public void cancelDownload(String fileUrl) {
        Call call = callMap.get(fileUrl);
        if (call != null) {
            call.cancel();
            if (fileUrl == null) {
                callMap.clear();
                awaitThread.interrupt();
            } else {
                callMap.remove(fileUrl);
            }
        }
    }

    public interface ProgressCallback {
        void onProgress(long downloadedLength, long contentLength);
    }

    public interface DownloaderCallback {
        void allComplete();
    }


}
