/*
 * Loads a word list from an asset file with Gson, keeps only usable entries, cuts each letter to
 * one upper-case character and sorts by it.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvivel.mobilebzt.entity.Word;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 解析assets中的词典文件（JSON数组：[{"desc":"词条","letter":"首字母"}]）。
 */
public class JsonParser {

    /**
     * 读取词典并按首字母排序，AlphabetIndexer要求列表已按字母有序。读取失败时返回空列表。
     */
    public static List<Word> paserDicWord(String fileName, Context context) {
        List<Word> words = new ArrayList<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            List<Word> parsed = new Gson().fromJson(reader, new TypeToken<List<Word>>() {
            }.getType());
            if (parsed != null) {
                for (Word word : parsed) {
                    // Entries with a null or empty letter, or a null desc, are dropped.
                    if (word.getLetter() != null && word.getLetter().length() > 0 && word.getDesc() != null) {
                        // Only the first character is kept: a letter of "abc" becomes "A".
                        word.setLetter(word.getLetter().substring(0, 1).toUpperCase());
                        words.add(word);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Collections.sort is stable, so words with the same letter keep their file order; after a
        // read or parse failure this sorts whatever was collected, usually nothing.
        Collections.sort(words, (a, b) -> a.getLetter().compareTo(b.getLetter()));
        return words;
    }
}
