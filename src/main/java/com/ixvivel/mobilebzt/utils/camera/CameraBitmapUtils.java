/*
 * Manages the folder of photos taken for picture recognition. photoDir resolves and creates the
 * folder, and the other methods save a JPEG into it, empty it, or list it grouped by day. Every
 * method goes through photoDir, so the folder exists before any read or write.
 */
package com.ixvivel.mobilebzt.utils.camera;

import android.graphics.Bitmap;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * AI 识图拍过的照片：存放在应用外部文件目录的 ai_scan_photo 下（与 ui.camera.CameraActivity 同一目录）
 */
public class CameraBitmapUtils {
    private static final String PHOTO_DIR = "ai_scan_photo";

    public static File photoDir() {
        File base = BaseApplication.context.getExternalFilesDir(null);
        // Falls back to internal storage when external app storage is unavailable; the two
        // locations hold separate photo sets.
        File dir = new File(base != null ? base : BaseApplication.context.getFilesDir(), PHOTO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 保存一张识图照片（JPEG），返回路径；失败返回 null
     */
    public static String saveAIScanPhoto(Bitmap bitmap) {
        // Named by the current epoch milliseconds, so names sort in capture order.
        File file = new File(photoDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 80 on the JPEG 0–100 scale; an IOException from the stream gives null
            // instead of a path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 删除全部识图照片
     */
    public static void deleteAIScanPhoto() {
        // Deletes direct entries only; File.delete cannot remove a non-empty subfolder.
        File[] files = photoDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * 照片按拍摄日期（yyyy-MM-dd）分组，每组内新的在前
     */
    public static Map<String, ArrayList<String>> groupImagesByDate() {
        Map<String, ArrayList<String>> groups = new LinkedHashMap<>();
        File[] files = photoDir().listFiles();
        if (files == null) {
            return groups;
        }
        // Newest first, so each group is filled newest to oldest. Because LinkedHashMap keeps
        // insertion order, the groups also come out with the newest date first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (File file : files) {
            // The key comes from the file's modification time in the device time zone, not from
            // anything in the image.
            String date = format.format(new Date(file.lastModified()));
            ArrayList<String> list = groups.get(date);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(date, list);
            }
            list.add(file.getAbsolutePath());
        }
        return groups;
    }
}
