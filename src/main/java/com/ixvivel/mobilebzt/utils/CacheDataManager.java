/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory. Sizes are summed by walking each tree recursively and turned into
 * a short label; clearing deletes what the directories hold but keeps the directories themselves.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.os.Environment;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存大小统计与清理（内部与外部缓存目录）
 */
public class CacheDataManager {

    public static String getTotalCacheSize() {
        Context context = BaseApplication.getContext();
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache counts only while shared storage is mounted; getExternalCacheDir can
        // return null, which getFolderSize treats as zero.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache() {
        Context context = BaseApplication.getContext();
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A null path or a plain file is skipped; each child is handed to Utils.deleteDir while dir
     * itself is kept.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                Utils.deleteDir(child);
            }
        }
    }

    /**
     * A missing path counts as 0, a file as its length and a directory as the sum of its children;
     * listFiles returns null on an I/O error, which adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数格式化：不足 1KB 显示为 "x.xByte"（空缓存为 "0.0Byte"），否则 KB/MB/GB 保留两位小数
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1: 1536 bytes gives 1.5,
        // printed as 1.50KB, while 512 bytes stays as 512.0Byte.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
