/*
 * Checks local model files against MD5 digests. checkFiles maps each entry's download URL to a
 * file in JKYFileUtils' root directory. It returns true only when the list is non-empty and every
 * file exists with a matching digest. compare hashes a local file and the whole body fetched from
 * a URL. Both go through the private stream method, which reads to the end, closes the stream and
 * returns 32 lowercase hex digits.
 */
package com.ixvivel.mobilebzt.utils;

import com.ixvivel.mobilebzt.entity.response.AIModelResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileCompareUtils {
    public static boolean checkFiles(AIModelResponse response) throws NoSuchAlgorithmException, IOException {
        if (response == null) {
            return false;
        }

        if (response.getModelList() == null) {
            return false;
        }

        for (AIModelResponse.ModelListBean bean : response.getModelList()) {
            String downloadUrl = bean.getDownloadUrl();
            // Local name is the text after the URL's last slash, e.g. "a/b/model.bin" gives
            // "model.bin".
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
            // The root path already ends with '/', so plain concatenation yields a full path.
            String filePath = getDocumentsPath() + fileName;
            File file = new File(filePath);
            if (!file.exists()) {// 文件不存在
                return false;
            }
            String fileMD5 = calculateMD5(file);
            // The first missing or mismatched file ends the check with false; ignoring case lets
            // uppercase server digests match.
            if (!fileMD5.equalsIgnoreCase(bean.getMD5())) {// MD5不一致
                return false;
            }
        }
        // An empty list passes the loop untouched, so it is turned into false here.
        return !response.getModelList().isEmpty();
    }


    private static String getDocumentsPath() {
        return JKYFileUtils.getInstance().getRootPath();
    }

    public static String calculateMD5(File file) throws NoSuchAlgorithmException, IOException {
        // 读取文件内容
        return calculateMD5(new FileInputStream(file));
    }

    /** 读完并关闭输入流，返回其内容的MD5（32位十六进制）。 */
    private static String calculateMD5(InputStream fis) throws NoSuchAlgorithmException, IOException {
        // 创建MD5实例
        MessageDigest md = MessageDigest.getInstance("MD5");
        try {
            byte[] dataBytes = new byte[1024 * 8];
            int nread;
            while ((nread = fis.read(dataBytes)) > 0) {
                md.update(dataBytes, 0, nread);
            }
        } finally {
            fis.close();
        }
        byte[] mdbytes = md.digest();

        // 将字节转换为十六进制字符串
        BigInteger number = new BigInteger(1, mdbytes);
        String md5Hex = number.toString(16);
        while (md5Hex.length() < 32) {
            md5Hex = "0" + md5Hex; // 补足32位
        }
        return  md5Hex;
    }

    public static boolean compare(String localFilePath, String fileUrl) throws NoSuchAlgorithmException, IOException {
        // 计算本地大文件的MD5
        File localFile = new File(localFilePath);
        String localFileMD5 = calculateMD5(localFile);
        // 获取网络大文件对应的URLConnection
        URL url = new URL(fileUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");//设置请求方式为"GET"
        // 计算网络文件的MD5摘要
        String md5Hex;
        try {
            // Reads the entire remote body to hash it; the connection is disconnected even if
            // reading fails.
            md5Hex = calculateMD5(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        // Case-sensitive, but both digests come from the same method and are lowercase.
        if(localFileMD5.equals(md5Hex)){
            return true;
        }
        return false;
    }
}
