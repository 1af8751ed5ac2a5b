/*
 * Holds a list of DataBean entries, each identifying a standard by id, name, serialnumber and
 * levelname, all Strings with plain getters and setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class MulitStandardResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String id;
        private String name;
        private String serialnumber;
        /**
         * levelname is the only level information here; unlike SearchStandardListResponse.DataBean
         * there is no separate level code, so logic keyed on that code cannot be driven from this
         * type.
         */
        private String levelname;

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

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }
    }
}
