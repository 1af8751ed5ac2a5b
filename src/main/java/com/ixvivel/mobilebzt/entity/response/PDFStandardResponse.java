/*
 * Holds a double price, an int isbuy flag, an int pagecount and a list of String entries in data,
 * each behind a plain getter and setter.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class PDFStandardResponse extends BaseResponse {

    private double price;
    private int isbuy;//1 已购
    /**
     * pagecount is set independently of data, so nothing keeps it equal to data.size().
     */
    private int pagecount;//总页数
    private List<String> data;//pdf 页面地址

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
