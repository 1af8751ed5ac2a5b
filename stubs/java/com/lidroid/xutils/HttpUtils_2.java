// Stand-in for xUtils 2, modified build (com.lidroid.xutils): posts form requests and downloads a URL to a file through OkHttp.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each download runs on OkHttp's threads and calls back on the main thread: onStart, onLoading
 * while bytes arrive (isUploading false), then onSuccess with the file, onFailure, or onCancelled
 * after pause().
 */
public class HttpUtils_2 {
    /**
     * Progress is reported to onLoading at most once every 300 ms, plus once at the end, and the
     * interval cannot be changed, whereas xUtils' RequestCallBack defaults to a rate of 1000 ms
     * and takes another through setRate.
     */
    private static final long LOADING_INTERVAL_MS = 300;

    private final OkHttpClient mClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public HttpUtils_2() {
        this(15000);
    }

    public HttpUtils_2(int connTimeout) {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /** Responses are never cached here, so the expiry has no effect. */
    public void configCurrentHttpCacheExpiry(long currRequestExpiry) {
    }

    /**
     * POSTs the params as a form. onSuccess gets the response text and the params' request flag;
     * a transport error or a non-2xx status gives onFailure.
     */
    public HttpHandler<String> send(String url, RequestParams params, final RequestCallBack<String> callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.getBodyParams().entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        final String flag = params.getRequestFlag();
        Call call = mClient.newCall(new Request.Builder().url(url).post(form.build()).build());
        final HttpHandler<String> handler = new HttpHandler<>(call);
        mMainHandler.post(callBack::onStart);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (handler.isPaused()) {
                    post(callBack::onCancelled);
                } else {
                    post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        final String msg = response.code() + " " + response.message();
                        post(() -> callBack.onFailure(new HttpException(msg, null), msg));
                        return;
                    }
                    post(() -> callBack.onSuccess(new ResponseInfo<>(text, flag)));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
        return handler;
    }

    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callBack) {
        return download(url, target, false, false, callBack);
    }

    /** Always downloads the whole file to target; resuming and renaming from the response are not done. */
    public HttpHandler<File> download(String url, final String target, boolean autoResume, boolean autoRename,
                                      final RequestCallBack<File> callBack) {
        Call call = mClient.newCall(new Request.Builder().url(url).build());
        final HttpHandler<File> handler = new HttpHandler<>(call);
        mMainHandler.post(callBack::onStart);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failOrCancel(handler, callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        String msg = response.code() + " " + response.message();
                        post(() -> callBack.onFailure(new HttpException(msg, null), msg));
                        return;
                    }
                    File file = new File(target);
                    File parent = file.getParentFile();
                    if (parent != null && !parent.isDirectory()) {
                        parent.mkdirs();
                    }
                    final long total = body.contentLength();
                    long current = 0;
                    long lastReport = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= LOADING_INTERVAL_MS) {
                                lastReport = now;
                                final long loaded = current;
                                post(() -> callBack.onLoading(total > 0 ? total : loaded, loaded, false));
                            }
                        }
                    }
                    final long loaded = current;
                    post(() -> {
                        if (loaded > 0) {
                            callBack.onLoading(total > 0 ? total : loaded, loaded, false);
                        }
                        callBack.onSuccess(new ResponseInfo<>(file, null));
                    });
                } catch (IOException e) {
                    failOrCancel(handler, callBack, e);
                }
            }
        });
        return handler;
    }

    private void failOrCancel(HttpHandler<File> handler, RequestCallBack<File> callBack, IOException e) {
        if (handler.isPaused()) {
            post(callBack::onCancelled);
        } else {
            post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
        }
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
