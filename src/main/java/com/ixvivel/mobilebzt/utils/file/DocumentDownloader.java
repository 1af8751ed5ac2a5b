/*
 * Streams a URL into a file in the app's internal storage using an asynchronous OkHttp call. The
 * outcome is reported through a CompletableFuture completed with true or false. Completion happens
 * on OkHttp's callback thread, so callers that touch UI must switch threads.
 */
package com.ixvivel.mobilebzt.utils.file;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CompletableFuture;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文档到应用私有目录（getFilesDir()/文件名），完成后以 true/false 结束 future
 */
public class DocumentDownloader {
    private final Context context;
    /**
     * Each downloader builds its own OkHttpClient, with its own connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    public DocumentDownloader(Context context) {
        // Keeps the application context, so the downloader does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public CompletableFuture<Boolean> downloadDocument(String url, String fileName) {
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        // An existing file with the same name is overwritten.
        File file = new File(context.getFilesDir(), fileName);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                future.complete(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response in every branch returns the connection to the pool.
                try (Response r = response) {
                    // Non-2xx statuses such as 404 count as failure; nothing has been written at
                    // this point.
                    if (!r.isSuccessful() || r.body() == null) {
                        future.complete(false);
                        return;
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    future.complete(true);
                } catch (IOException e) {
                    // Removes a partly written file, so a failed download does not leave a
                    // truncated document under that name.
                    file.delete();
                    future.complete(false);
                }
            }
        });
        return future;
    }
}
