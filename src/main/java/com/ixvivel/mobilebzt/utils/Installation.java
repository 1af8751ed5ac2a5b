/*
 * Gives a per-install identifier: when the file in the app's files directory is absent a random
 * UUID is written to it, and its contents are then read once per process and cached.
 */
package com.ixvivel.mobilebzt.utils;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 本次安装的设备标识：首次调用时生成 UUID 并保存在应用私有目录
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    /**
     * Cached identifier; getID is synchronized so two threads cannot both create the file.
     */
    private static String sID;

    public static synchronized String getID() {
        if (sID == null) {
            File file = new File(BaseApplication.getContext().getFilesDir(), INSTALLATION);
            try {
                if (!file.exists()) {
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                    out.close();
                }
                RandomAccessFile f = new RandomAccessFile(file, "r");
                // The whole file is read as the ID, so the same value comes back after restarts
                // until the app's data is cleared.
                byte[] bytes = new byte[(int) f.length()];
                f.readFully(bytes);
                f.close();
                sID = new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                // I/O errors are rethrown unchecked, so callers get a RuntimeException rather than
                // a null ID.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
