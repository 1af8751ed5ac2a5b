/*
 * Compares the usable bytes of the primary external storage volume with a required size.
 */
package com.ixvivel.mobilebzt.util;

import android.os.Environment;

/** 旧版本的文件工具 */
public class FileUtils {

    /** 外部存储可用空间是否大于 size 字节 */
    public static boolean isAvaiableSpace(long size) {
        return Environment.getExternalStorageDirectory().getUsableSpace() > size;
    }
}
