/*
 * Wrapper for the personal center counters: waiting receipt, waiting payment, history and
 * collected.
 */
package com.ixvivel.mobilebzt.bean.bookstore;

/**
 * getCountInfo 的返回：个人中心各项数量
 */
public class CountInfoNet {
    public CountInfo data;

    public static class CountInfo {
        public int waitRecive;
        public int waitPay;
        public int history;
        public int collect;
    }
}
