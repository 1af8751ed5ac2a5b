/*
 * Holds a list of DataBean records, each naming a standard by standardName and serialnumber and
 * carrying a date and a content text, all as Strings with pass-through getters and setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class LostFeedBackRecoderResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String standardName;
        private String serialnumber;
        /**
         * date and content are stored exactly as received; no parsing, trimming or length limit is
         * applied, so an empty or null value passes straight through to readers.
         */
        private String date;
        private String content;

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
