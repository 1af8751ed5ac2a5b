/*
 * Groups standards under titled sections. data is a list of DataBean, each pairing a title with
 * secArray, a list of SecArrayBean entries that carry id, name, serial number and level. Only
 * getters and setters exist, and every field stays null until set.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class StandardRankResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * One titled group; secArray may be null, so check it before listing the entries under
     * titleName.
     */
    public static class DataBean {

        private String titleName;
        private List<SecArrayBean> secArray;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<SecArrayBean> getSecArray() {
            return secArray;
        }

        public void setSecArray(List<SecArrayBean> secArray) {
            this.secArray = secArray;
        }
        public static class SecArrayBean {

            private String id;
            private String name;
            private String serialnumber;
            /**
             * level is a String, so compare it as text, e.g. "2".equals(level), not as a number.
             */
            private String level;//1 国家 2 行业 3 地方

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

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }
    }
}
