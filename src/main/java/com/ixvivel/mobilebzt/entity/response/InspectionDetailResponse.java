/*
 * Wraps one inspection record that Gson parses from the "records" key. The outer class holds a
 * single RecordsBean, and RecordsBean carries the record's fields behind plain getters and
 * setters. Gson fills private fields by reflection rather than through the setters, so a field's
 * name, not its accessor's, decides which JSON key it reads.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class InspectionDetailResponse extends BaseResponse {

    /**
     * A single object, not a list; it stays null if "records" is missing from the response.
     */
    private RecordsBean records;

    public RecordsBean getRecords() {
        return records;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    /**
     * Renaming any field here also changes the key Gson expects. The accessors would keep
     * compiling while the field silently stops being filled.
     */
    public static class RecordsBean {

        /**
         * id : 703a18fa5f5d4a81915992ca87f7020d
         * checkTime : 2023/09/11 14:14
         * checkBasis : 工作安排
         * inspectionFindings : 2
         * checkDes : 111
         * projectName : 工程名称
         * standardId : 3wdgudbn4lc1u5v44nxrk4u8r0v4no14
         * standardSerialnumber : iso8002.1-2018
         * standardName : 为捍卫传动轴的堕落SG/T 102153—18
         * chapterId : 22
         * chapterSerialnumber : 1
         * checkPoint : 反扭
         * imgRocords : []
         */

        private String id;
        private String checkTime;
        private String checkBasis;
        /**
         * An int, so a missing key yields 0 rather than null, and callers cannot tell an absent
         * value from a real 0.
         */
        private int inspectionFindings;
        private String checkDes;
        private String projectName;
        private String standardId;
        private String standardSerialnumber;
        private String standardName;
        /**
         * Kept as a String even though the sample value is numeric; Gson writes a JSON number into
         * a String field as its text.
         */
        private String chapterId;
        private String chapterSerialnumber;
        private String checkPoint;
        /**
         * Gson reads the key spelled exactly like this field, so it must match the server's
         * "imgRocords". An empty array gives an empty list, and a missing key gives null.
         */
        private List<String> imgRocords;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getCheckBasis() {
            return checkBasis;
        }

        public void setCheckBasis(String checkBasis) {
            this.checkBasis = checkBasis;
        }

        public int getInspectionFindings() {
            return inspectionFindings;
        }

        public void setInspectionFindings(int inspectionFindings) {
            this.inspectionFindings = inspectionFindings;
        }

        public String getCheckDes() {
            return checkDes;
        }

        public void setCheckDes(String checkDes) {
            this.checkDes = checkDes;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getStandardSerialnumber() {
            return standardSerialnumber;
        }

        public void setStandardSerialnumber(String standardSerialnumber) {
            this.standardSerialnumber = standardSerialnumber;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterSerialnumber() {
            return chapterSerialnumber;
        }

        public void setChapterSerialnumber(String chapterSerialnumber) {
            this.chapterSerialnumber = chapterSerialnumber;
        }

        public String getCheckPoint() {
            return checkPoint;
        }

        public void setCheckPoint(String checkPoint) {
            this.checkPoint = checkPoint;
        }

        public List<String> getImgRocords() {
            return imgRocords;
        }

        public void setImgRocords(List<String> imgRocords) {
            this.imgRocords = imgRocords;
        }

    }
}
