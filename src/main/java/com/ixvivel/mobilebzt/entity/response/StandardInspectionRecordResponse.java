/*
 * Holds a list of inspection records in a BaseResponse subtype made only of private fields with
 * getters and setters. Each RecordsBean can hold its own list of RecordsBean, so the records can
 * form a tree of any depth. Code walking it must handle a null or empty child list at every level.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class StandardInspectionRecordResponse extends BaseResponse {

    /**
     * Top-level records; null until set, so check before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }
    /**
     * Used for both the top-level entries and their children.
     */
    public static class RecordsBean {

        private String id;
        private String checkPoint;
        private String checkDes;
        private String checkTime;
        private String imageUrl;
        /**
         * Stored as int, so a missing value reads as 0 rather than null.
         */
        private int inspectionFindings;
        /**
         * Child records of the same type; null when absent, so recursion must stop on null as well
         * as on an empty list.
         */
        private List<RecordsBean> records;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckPoint() {
            return checkPoint;
        }

        public void setCheckPoint(String checkPoint) {
            this.checkPoint = checkPoint;
        }

        public String getCheckDes() {
            return checkDes;
        }

        public void setCheckDes(String checkDes) {
            this.checkDes = checkDes;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getInspectionFindings() {
            return inspectionFindings;
        }

        public void setInspectionFindings(int inspectionFindings) {
            this.inspectionFindings = inspectionFindings;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }
}
