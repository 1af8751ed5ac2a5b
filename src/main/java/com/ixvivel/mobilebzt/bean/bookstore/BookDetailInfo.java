/*
 * Book detail as returned by the detail request, with a helper that turns it into a cart entry.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

import java.util.List;

/**
 * 图书详情
 */
public class BookDetailInfo {
    public String productId;
    public String name;
    public String brief;
    public double price;
    public double originPrice;
    public String author;
    public String publishInfo;
    /** 分类路径，由上到下 */
    public List<Category> category;
    public List<String> imagesUrl;
    /** 当前配送地址的文字及其ID */
    public String addressDes;
    public String addressId;
    public String freightDes;
    /** 1 已收藏 */
    public int isCollect;

    /**
     * Copies the id, name, brief, both prices and publish info; count is not set and stays 0.
     */
    public static ShoppingCartBookInfo toShoppintCartBookInfo(BookDetailInfo detail) {
        ShoppingCartBookInfo info = new ShoppingCartBookInfo();
        info.productId = detail.productId;
        info.name = detail.name;
        info.brief = detail.brief;
        info.price = detail.price;
        info.originPrice = detail.originPrice;
        info.publishInfo = detail.publishInfo;
        // Only the first image is kept, and a null or empty image list leaves imageUrl null.
        if (detail.imagesUrl != null && !detail.imagesUrl.isEmpty()) {
            info.imageUrl = detail.imagesUrl.get(0);
        }
        return info;
    }
}
