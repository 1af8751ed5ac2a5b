/*
 * Lists shared standards; each DataBean holds a name, a time, an audit state, an audit note and an
 * integral amount. Plain fields with accessors and no logic.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class StandardShareRecordResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String standardSharingName;
        private String standardSharingTime;
        /**
         * Being an int, a missing status reads as 0, the same value as the first state, so an
         * absent field cannot be told apart from it.
         */
        private int auditStatus;//0 审核中 1 通过 2 未通过
        private String auditDescription;
        /**
         * int, so an absent amount reads as 0.
         */
        private int standardSharingIntegral;

        public String getStandardSharingName() {
            return standardSharingName;
        }

        public void setStandardSharingName(String standardSharingName) {
            this.standardSharingName = standardSharingName;
        }

        public String getStandardSharingTime() {
            return standardSharingTime;
        }

        public void setStandardSharingTime(String standardSharingTime) {
            this.standardSharingTime = standardSharingTime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditDescription() {
            return auditDescription;
        }

        public void setAuditDescription(String auditDescription) {
            this.auditDescription = auditDescription;
        }

        public int getStandardSharingIntegral() {
            return standardSharingIntegral;
        }

        public void setStandardSharingIntegral(int standardSharingIntegral) {
            this.standardSharingIntegral = standardSharingIntegral;
        }
    }
}
