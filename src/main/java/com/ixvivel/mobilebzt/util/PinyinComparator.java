/*
 * Compares Pickers by sort letter and then pinyin, for sorting a list into letter groups.
 */
package com.ixvivel.mobilebzt.util;

import com.ixvivel.mobilebzt.bean.Pickers;

import java.util.Comparator;

/**
 * 按首字母、再按拼音排序；首字母为 "#"（非 A-Z）的排在最后
 */
public class PinyinComparator implements Comparator<Pickers> {

    @Override
    public int compare(Pickers o1, Pickers o2) {
        boolean other1 = "#".equals(o1.getSortLetter());
        boolean other2 = "#".equals(o2.getSortLetter());
        // When exactly one side is "#", it goes after the other whatever the string order says;
        // two "#" entries fall through to the normal comparison.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int c = o1.getSortLetter().compareTo(o2.getSortLetter());
        return c != 0 ? c : o1.getPinyin().compareTo(o2.getPinyin());
    }
}
