/*
 * Two-level book category tree in which each SelectionInfo can hold child SelectionInfo items of
 * the same type.
 */
package com.ixvivel.mobilebzt.bean;

import java.util.List;

/**
 * getSelectionInfo 的返回：图书分类，两级
 */
public class SelectionInfoJson {
    public List<SelectionInfo> data;

    public static class SelectionInfo {
        public String categoryId;
        public String name;
        /** 该分类下的图书数 */
        public int bookCount;
        /** 下一级分类，没有时为空列表 */
        public List<SelectionInfo> items;
        /** 仅在客户端使用：是否选中 */
        public boolean isSelected;
    }
}
