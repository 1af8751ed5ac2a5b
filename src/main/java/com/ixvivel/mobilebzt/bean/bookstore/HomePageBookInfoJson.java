/*
 * Home page books grouped into titled sections, each section holding its own Book list.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * getHomePageBooks 的返回：按栏目分组的图书
 */
public class HomePageBookInfoJson {
    public List<HomePageBookInfo> data;

    public static class HomePageBookInfo {
        public String title;
        public List<Book> products;
    }
}
