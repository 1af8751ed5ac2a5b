package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * ZIP压缩包处理相关
 */
public class AssetsZipUtils {

    public static final String TAG = "ZIP";

    //解压assets中的压缩包，目录已存在时返回null
    public static String UnZipAssetsFolder(Context context, String zipFileString, String outPathString) throws Exception {

        // Extracts the named asset archive into outPathString. It returns null as soon as a
        // directory entry already exists on disk. Otherwise it returns the path of the last entry
        // written.
        Log.e("DEV","outPathString == "+outPathString);

        Log.d("文件路径", context.getAssets().open(zipFileString).toString());
        ZipInputStream inZip = new ZipInputStream(context.getAssets().open(zipFileString));

        String str = "";
        ZipEntry zipEntry;
        // Entries are handled in archive order. An existing directory stops the whole run, so no
        // entry listed after it is extracted.
        while ((zipEntry = inZip.getNextEntry()) != null) {
            Log.d("判断文件是否存在", "" + zipEntry.isDirectory());
            str = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // Directory entry names end in '/', which is dropped here: "docs/" becomes "docs".
                str = str.substring(0, str.length() - 1);
                File folder = new File(outPathString + File.separator + str);
                if (!folder.exists()) {
                    folder.mkdirs();
                } else {
                    return null;
                }
            } else {
                Log.e(TAG, outPathString + File.separator + str);
                File file = new File(outPathString + File.separator + str);
                if (!file.exists()) {
                    Log.e(TAG, "Create the file:" + outPathString + File.separator + str);
                    // Parent folders are created here because a file entry may come before its
                    // directory entry, or the archive may have no directory entry for it.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                // An existing file is overwritten from the start, not appended to.
                FileOutputStream out = new FileOutputStream(file);
                int c;
                byte[] buffer = new byte[1024];

                // read returns -1 at the end of the current entry, so each file receives only its
                // own bytes.
                while ((c = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, c);
                    out.flush();
                }

                out.close();
            }
        }
        inZip.close();

        return  outPathString + File.separator + str;
    }
}
