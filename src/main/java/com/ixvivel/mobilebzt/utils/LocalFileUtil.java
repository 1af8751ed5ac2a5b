/*
 * Turns a picked Uri into a display name or a readable local path. Names come from the provider's
 * DISPLAY_NAME column, falling back to the last path segment; content Uris get a path by streaming
 * their content into a copy in the cache directory.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 本地文件选择结果（Uri）转为文件名与文件路径
 */
public class LocalFileUtil {

    public static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only content Uris are queried; a null name, an empty cursor or an error falls back to
        // the last path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = BaseApplication.getContext().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * file:// 直接返回路径；content:// 复制到缓存目录后返回副本路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = getFileName(uri);
        if (TextUtils.isNullOrEmpty(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        // new File(name).getName() keeps only the last part, so a name like "a/b.pdf" is written
        // as "b.pdf" in the cache directory, replacing any earlier copy of that name.
        File dest = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            // A null stream gives null; the destination file has already been created empty by
            // this point.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return dest.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
