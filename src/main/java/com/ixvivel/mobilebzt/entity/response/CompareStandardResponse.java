/*
 * Returns the standards found for a comparison, each with an id, a name and a serial number, plus
 * the keys to highlight.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class CompareStandardResponse extends BaseResponse {

    private List<DataBean> data;
    /**
     * The highlight list is named keys here but keylist in CompareChapterListResponse, so the two
     * are read through different getters.
     */
    private List<String> keys;//高亮关键字

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
    public static class DataBean {

        private String id;
        private String name;
        /**
         * serialnumber is text, so a number containing letters and dots is kept exactly as
         * written.
         */
        private String serialnumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }
    }
}
