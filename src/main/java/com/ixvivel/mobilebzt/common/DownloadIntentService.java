/*
 * Handles one download per intent on the IntentService worker thread, so the blocking OkHttp call
 * is allowed here. It reads a serialized standard entity from the intent, writes the body at the
 * entity's url into a file in the app's download directory, and then passes that file path with
 * the entity's id, buy status and serial-number type to UnzipTools.unzipFile. Any failed step
 * returns early, so unzipping is reached only after the whole body has been written.
 */
package com.ixvivel.mobilebzt.common;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.utils.UnzipTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台补全下载书架中的标准：按 "standardEntity" 中的 url 下载压缩包，解压后导入本地数据库
 */
public class DownloadIntentService extends IntentService {
    private static final String TAG = "DownloadIntentService";

    public DownloadIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        StandardEntity entity = (StandardEntity) intent.getSerializableExtra("standardEntity");
        if (entity == null || entity.getUrl() == null) {
            return;
        }
        String url = entity.getUrl();
        // getExternalFilesDir returns null when external storage is unavailable, so the
        // app-internal files directory is the fallback.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The file is named after the last path segment, e.g. a/b/std.zip gives std.zip; with no
        // slash, lastIndexOf is -1 and the whole url becomes the name.
        File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Log.e(TAG, "download failed: " + response.code());
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Only len bytes are written because a read may return fewer than 8192, e.g.
                    // 20000 bytes arrive as 8192, 8192 and 3616.
                    out.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + e.getMessage());
            return;
        }
        UnzipTools.unzipFile(file.getAbsolutePath(), entity.getStandardId(), entity.getBuyStatus(), entity.getSerialnumberType());
    }
}
