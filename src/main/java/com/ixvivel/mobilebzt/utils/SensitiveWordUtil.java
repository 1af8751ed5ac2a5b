/*
 * Loads one word per line from the SensitiveWords.txt asset when an instance is constructed, then
 * either masks those words in a string or reports whether one occurs. Each instance reads the
 * asset again and keeps its own list.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.hjq.toast.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SensitiveWordUtil {
    List<String> sensitiveWordList = new ArrayList<>();

    public SensitiveWordUtil(Context context) {
        readSensitiveWordToList(context);
    }

    private void readSensitiveWordToList(Context context) {
        /**
         * read assets/SensitiveWords.txt
         */
        AssetManager assetManager = context.getAssets();
        // Lines are decoded with the platform default charset, which is UTF-8 on Android, and kept
        // as read apart from the line terminator. On an IOException the words read so far stay in
        // the list and the rest are skipped.
        try (InputStream inputStream = assetManager.open("SensitiveWords.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sensitiveWordList.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String filterSensitiveWord(String str) {
        String replacement = "***";
        for (String word : sensitiveWordList) {
            // Words are applied in file order, so an earlier replacement can hide a later word.
            // With "ab" listed before "b", the input "abc" becomes "***c" and "b" no longer
            // matches.
            if (!TextUtils.isNullOrEmpty(word) && str.contains(word)) {
                str = str.replace(word, replacement);
            }
        }
        return str;
    }

    public boolean isContainSensitiveWord(String text) {
        String sensitiveWord;
        for (int i = 0; i < sensitiveWordList.size(); i++) {
            sensitiveWord = sensitiveWordList.get(i);
            // Returns at the first listed word found, logging it and showing a toast along the
            // way. Words rejected by the isNullOrEmpty check never count as matches.
            if (text.contains(sensitiveWord) && !TextUtils.isNullOrEmpty(sensitiveWord)) {
                Log.e("SensitiveWordUtil","敏感词为：" + sensitiveWord);
                ToastUtils.show("您输入的内容不合规，请重新输入。");
                return true;
            }
        }
        return false;
    }
}
