/*
 * Holds the parsed reply of the home-page recommended-standards request. Shared reply fields come
 * from BaseResponse, and the list of standards lives in data, exposed only through getters.
 */
package com.ixvivel.mobilebzt.utils;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

/**
 * 首页精品推荐标准列表（bzt/homeStandardRecommendList）
 */
public class RecommendStandardResponse extends BaseResponse {

    /**
     * Not initialised here, so it is null unless the reply parser fills it; check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recommended standard. All fields are strings and have no setters, so values come only
     * from parsing.
     */
    public static class DataBean {
        /**
         * id : 标准ID
         * name : 标准名称
         * serialnumber : 标准编号
         * serialnumberType : 编号类型，如 GB、JB、CECS
         * level : 标准级别（数字字符串）
         */
        private String id;
        private String name;
        private String serialnumber;
        private String serialnumberType;
        /**
         * The level is a string of digits, not an int; parse it before comparing numerically.
         */
        private String level;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public String getSerialnumberType() {
            return serialnumberType;
        }

        public String getLevel() {
            return level;
        }
    }
}
