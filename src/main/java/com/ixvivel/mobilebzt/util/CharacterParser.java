/*
 * Lazily creates one shared transliterator that turns Han characters into lowercase ASCII Latin;
 * getSelling then removes the spaces from its output.
 */
package com.ixvivel.mobilebzt.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（按 ICU 的 Han-Latin 转写，去掉声调和空格，小写），如 "北京" → "beijing"
 */
public class CharacterParser {
    private static CharacterParser instance;
    /**
     * The rules run in order: Han to pinyin, marks reduced to ASCII, then lowercase.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
