// Stand-in for PRDownloader (com.downloader): one download, run on a worker thread with OkHttp; listeners are called on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The body is written to "name.temp" in the target folder and renamed to the file name once
 * complete, so a failed download leaves no partial file under the final name.
 */
public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;
    private OnStartOrResumeListener mStartOrResumeListener;
    private OnProgressListener mProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        mStartOrResumeListener = listener;
        return this;
    }

    /** Nothing pauses a download here, so the listener is never called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    /** Nothing cancels a download here, so the listener is never called. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        mProgressListener = listener;
        return this;
    }

    /** Starts the download and answers its id. */
    public int start(final OnDownloadListener listener) {
        // Ids here come from a running counter, so every start gets a new one. PRDownloader
        // instead derives the id from the url, folder and file name.
        int id = NEXT_ID.getAndIncrement();
        EXECUTOR.execute(() -> run(listener));
        return id;
    }

    private void run(OnDownloadListener listener) {
        if (mStartOrResumeListener != null) {
            mMainHandler.post(mStartOrResumeListener::onStartOrResume);
        }
        File dir = new File(mDirPath);
        File target = new File(dir, mFileName);
        File temp = new File(dir, mFileName + ".temp");
        Request request = new Request.Builder().url(mUrl).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(listener, response.code() + " " + response.message());
                return;
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                fail(listener, "cannot create " + dir);
                return;
            }
            long total = body.contentLength();
            long done = 0;
            long lastReport = 0;
            // The temp file is always opened from the start and overwritten. PRDownloader, by
            // contrast, can resume a paused download from its partly written temp file.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (mProgressListener != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        final Progress progress = new Progress(done, total);
                        mMainHandler.post(() -> mProgressListener.onProgress(progress));
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                fail(listener, "cannot write " + target);
                return;
            }
            if (mProgressListener != null) {
                final Progress progress = new Progress(done, total);
                mMainHandler.post(() -> mProgressListener.onProgress(progress));
            }
            mMainHandler.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            fail(listener, e.getMessage());
        }
    }

    private void fail(OnDownloadListener listener, String message) {
        mMainHandler.post(() -> listener.onError(new Error(message)));
    }
}
