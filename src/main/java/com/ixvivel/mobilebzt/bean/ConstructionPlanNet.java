/*
 * Parsed response of the construction plan list: errorCode, then the plans, each tied to a check
 * item by itemId.
 */
package com.ixvivel.mobilebzt.bean;

import java.util.List;

/**
 * 施工方案接口（MobileEdu/getConstructionPlan）的返回：errorCode 1 有数据，2 无数据
 */
public class ConstructionPlanNet {
    public int errorCode;
    public List<ConstructionPlan> data;

    public static class ConstructionPlan {
        public String id;
        public String name;
        /** 方案文档地址 */
        public String url;
        /** 所属检查项 id */
        public String itemId;
    }
}
