/*
 * Unpacks a downloaded standard archive into internal storage under unzip/standardId and picks the
 * database file out of it. It then deletes the archive and passes the database path, purchase
 * status and number type to DataBaseImpl.copyDownloadToNative. Errors are only logged, and the
 * method returns normally either way.
 */
package com.ixvivel.mobilebzt.utils;

import android.util.Log;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.db.DataBaseImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 下载的标准压缩包：解压出其中的 SQLite 库（t_chapter、t_standardInfo 两张表），再导入本地数据库
 */
public class UnzipTools {

    private static final String TAG = "UnzipTools";

    public static void unzipFile(String zipPath, String standardId, int buyStatus, String serialnumberType) {
        File zipFile = new File(zipPath);
        File destDir = new File(BaseApplication.getContext().getFilesDir(), "unzip" + File.separator + standardId);
        try {
            File dbFile = unzip(zipFile, destDir);
            if (dbFile == null) {
                Log.e(TAG, "no database in " + zipPath);
                return;
            }
            // The archive is removed only after a file was extracted; if extraction throws or
            // yields nothing, the zip stays on disk.
            zipFile.delete();
            DataBaseImpl.copyDownloadToNative(dbFile.getAbsolutePath(), buyStatus, serialnumberType);
        } catch (IOException e) {
            Log.e(TAG, "unzip failed: " + e.getMessage());
        }
    }

    /**
     * 解压到 destDir，返回其中的数据库文件（优先 .db 文件，否则第一个文件）
     */
    private static File unzip(File zipFile, File destDir) throws IOException {
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        // The canonical path plus a separator, so a sibling folder such as unzip/12abc cannot pass
        // a prefix check meant for unzip/12.
        String destPath = destDir.getCanonicalPath() + File.separator;
        File first = null;
        File db = null;
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Entry names with .. or absolute paths resolve outside destDir and abort the
                // whole extraction.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    // Reading zis stops at the end of the current entry, so each output file
                    // receives exactly that entry's bytes.
                    while ((len = zis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                }
                // Keeps the first extracted file and the first one ending in .db; later .db files
                // are not chosen.
                if (first == null) {
                    first = out;
                }
                if (db == null && out.getName().endsWith(".db")) {
                    db = out;
                }
            }
        }
        // Null only when the archive contains no files, for example only directories or nothing at
        // all.
        return db != null ? db : first;
    }
}
