/*
 * Lists common questions. Each entry gives an id, a title and a page address.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class CommonQuestionResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        /**
         * problemId has a getter but no setter, so outside code can read it but cannot assign it.
         */
        private String problemId;
        private String problemTitle;
        /**
         * problemUrl is a page address stored as a plain string.
         */
        private String problemUrl;

        public String getProblemId() {
            return problemId;
        }

        public String getProblemTitle() {
            return problemTitle;
        }

        public void setProblemTitle(String problemTitle) {
            this.problemTitle = problemTitle;
        }

        public String getProblemUrl() {
            return problemUrl;
        }

        public void setProblemUrl(String problemUrl) {
            this.problemUrl = problemUrl;
        }
    }
}
