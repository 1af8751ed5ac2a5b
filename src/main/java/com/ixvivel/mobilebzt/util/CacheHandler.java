/*
 * Stores and reads cached strings as UTF-8 files, one per key. Both methods are synchronized on
 * the class, so a save and a read from this class never interleave, and each builds the file name
 * the same way through fileOf.
 */
package com.ixvivel.mobilebzt.util;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 旧版本页面的接口结果缓存：每个 key 一个文件（应用缓存目录 old_cache/ 下），再次保存时覆盖
 */
public class CacheHandler {

    private static File fileOf(String key) {
        File dir = new File(BaseApplication.getContext().getCacheDir(), "old_cache");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // The name is the key's hash in hex plus its length; for example key "ab" has hash 3105
        // and gives "c21_2".
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    public static synchronized void saveResultToCache(String result, String key) {
        // A null result is ignored, so any earlier cache for the key stays.
        if (result == null) {
            return;
        }
        try {
            Files.write(fileOf(key).toPath(), result.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write failures are only logged, and the caller is not told.
            e.printStackTrace();
        }
    }

    /** 没有缓存时返回 null */
    public static synchronized String getResultFromCache(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
