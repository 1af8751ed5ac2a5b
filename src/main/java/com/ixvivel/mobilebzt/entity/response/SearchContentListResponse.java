/*
 * Returns search hits in three levels: the response carries an int total, a keylist of Strings and
 * a list of DataBean; each DataBean names one standard by id, name and number and holds a list of
 * ContentBean entries, each pairing an id with its text.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class SearchContentListResponse extends BaseResponse {

    /**
     * total is its own field and is not computed from data, so it can differ from data.size(); a
     * total of 42 with 10 entries in data is a valid state here.
     */
    private int total;
    private List<String> keylist;//高亮关键字
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getKeylist() {
        return keylist;
    }

    public void setKeylist(List<String> keylist) {
        this.keylist = keylist;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String standardId;
        private String standardName;
        /**
         * This class calls the serial number standardNumber, while
         * SearchStandardListResponse.DataBean calls it serialnumber; the names are not
         * interchangeable when mapping values between the two.
         */
        private String standardNumber;
        private List<ContentBean> content;

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getStandardNumber() {
            return standardNumber;
        }

        public void setStandardNumber(String standardNumber) {
            this.standardNumber = standardNumber;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
        public static class ContentBean {

            private String id;//条文id
            private String text;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
