/*
 * Lazy singleton that computes once the app-specific external Documents directory path, ending in
 * '/'. It also saves a string to a file and reads a file back into a string. Double-checked
 * locking on a volatile field ensures that racing threads create only one instance. save creates
 * missing directories and overwrites the file. read returns null for a missing path or an I/O
 * error.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

//文件工具类
public class JKYFileUtils {

    private static volatile JKYFileUtils INSTANCE;
    /**
     * Static, but set only by the constructor, so it holds the directory only after getInstance
     * has run.
     */
    private static String rootPath = "";

    private JKYFileUtils(Application application) {
        // An app-specific directory, writable without storage permission.
        rootPath = application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/";
        Log.e("FileUtils", "不用权限就能写的路径" + rootPath);
    }

    public static JKYFileUtils getInstance() {
        // The volatile field lets other threads see a fully built instance once it is non-null,
        // and the second check inside the lock stops a second construction.
        if (INSTANCE == null) {
            synchronized (JKYFileUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new JKYFileUtils(BaseApplication.getApplication());
                }
            }
        }
        return INSTANCE;
    }

    public String getRootPath() {
        return rootPath;
    }

    /**
     * 保存文件
     *
     * @param sb       需要保存的内容
     * @param path     文件夹路径
     * @param fileName 文件名
     */
    public void save(String sb, String path, String fileName) {
        try {
            File file = new File(path);//存放文件的路径
            if (file.exists()) {
                File myFile = new File(file, fileName);  //文件名
                // FileOutputStream truncates an existing file, so the new content replaces the
                // old.
                FileOutputStream savor = new FileOutputStream(myFile);
                try {
                    // Uses the platform default charset, which read also uses to decode.
                    savor.write(sb.getBytes());
                    savor.flush();
                } finally {
                    savor.close();
                }
            } else {
                // When mkdirs fails, nothing is written and no error is reported.
                if (file.mkdirs()) {
                    File myFile = new File(file, fileName);
                    FileOutputStream savor = new FileOutputStream(myFile);
                    try {
                        savor.write(sb.getBytes());
                        savor.flush();
                    } finally {
                        savor.close();
                    }
                }
            }
        } catch (IOException e) {
            // I/O errors are printed but not rethrown, so callers cannot tell a failed save.
            e.printStackTrace();
        }
    }

    public String read(String path) {
        try {
            File file = new File(path);
            // A missing path returns null, the same as a read error.
            if (!file.exists()) {
                Log.d("读取的文件夹不存在:", file.toString());
                return null;
            }
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int len;
            try {
                // Stops when read returns 0 or -1.
                while ((len = fis.read(buffer)) > 0) {
                    // 先收集全部字节，再统一转为字符串
                    outputStream.write(buffer, 0, len);
                }
            } finally {
                fis.close();
            }
            // Decoding once at the end keeps a multibyte character split across two 1024-byte
            // reads intact.
            return new String(outputStream.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
