/*
 * Presents a word list as a read-only cursor with one column, the word's letter, read at the
 * current cursor position.
 */
package com.ixvivel.mobilebzt.utils;

import android.database.AbstractCursor;

import com.ixvivel.mobilebzt.entity.Word;

import java.util.List;

/**
 * 把词条列表包装成只有一列（首字母）的Cursor，供AlphabetIndexer按第0列查找分组。
 */
public class IndexCursor extends AbstractCursor {
    private final List<Word> words;

    public IndexCursor(List<Word> words) {
        this.words = words;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so its size and order must stay fixed while the cursor is
        // in use.
        return words.size();
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"letter"};
    }

    @Override
    public String getString(int column) {
        // The column index is ignored; a null letter reads as an empty string and others are
        // upper-cased, so "b" and "B" fall in the same group.
        String letter = words.get(getPosition()).getLetter();
        return letter == null ? "" : letter.toUpperCase();
    }

    @Override
    public short getShort(int column) {
        // The numeric getters return 0; only the string column carries data.
        return 0;
    }

    @Override
    public int getInt(int column) {
        return 0;
    }

    @Override
    public long getLong(int column) {
        return 0;
    }

    @Override
    public float getFloat(int column) {
        return 0;
    }

    @Override
    public double getDouble(int column) {
        return 0;
    }

    @Override
    public boolean isNull(int column) {
        return words.get(getPosition()).getLetter() == null;
    }
}
