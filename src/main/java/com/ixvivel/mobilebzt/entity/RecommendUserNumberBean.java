/*
 * Carries two public ints, type and number, both 0 until assigned.
 */
package com.ixvivel.mobilebzt.entity;

/**
 * 推荐VIP用户数量
 */
public class RecommendUserNumberBean {

    public int type;
    public int number;
}
