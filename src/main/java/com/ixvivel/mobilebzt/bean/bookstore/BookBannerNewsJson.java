/*
 * Banner list response; each entry is only a title and an image address.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getBookBannerNews 的返回：书城首页广告
 */
public class BookBannerNewsJson {
    public List<BannerNewsInfo> data;

    public static class BannerNewsInfo {
        public String title;
        public String imageUrl;
    }
}
