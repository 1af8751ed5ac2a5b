/*
 * Returns standard search results: an int total, a keylist of Strings and a list of DataBean, each
 * DataBean describing one standard by identity, level, status, area, project type, data mode, two
 * dates and read, download and hot counters. All members are plain fields with getters and setters
 * that store and return values unchanged.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class SearchStandardListResponse extends BaseResponse {

    /**
     * total is set apart from data, so it is not tied to data.size(); a total of 42 with ten
     * entries in data is a state this class accepts.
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

        private String id;
        private String name;
        private String serialnumber;
        /**
         * serialnumberType is held beside serialnumber with no check linking the two.
         */
        private String serialnumberType;
        /**
         * level and levelname are independent Strings; nothing here keeps them consistent with
         * each other.
         */
        private String level;
        private String levelname;
        /**
         * state and datamode are ints, so an unset value reads 0; for state that equals the first
         * listed code, so a missing value cannot be told from that code, while for datamode 0
         * matches neither listed code.
         */
        private int state;//0 现行 1 废止 2 即将实施
        private String areaId;
        private String projectType;
        private int datamode;//1 章节 2 PDF
        /**
         * publishDate and releaseDate are unparsed Strings; ordering them relies on their text
         * format, which this class does not check.
         */
        private String publishDate;
        private String releaseDate;
        private int readCount;
        private int downloadCount;
        /**
         * isHot is an int like readCount and downloadCount, so it reads 0 when not set.
         */
        private int isHot;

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

        public String getSerialnumberType() {
            return serialnumberType;
        }

        public void setSerialnumberType(String serialnumberType) {
            this.serialnumberType = serialnumberType;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public int getDatamode() {
            return datamode;
        }

        public void setDatamode(int datamode) {
            this.datamode = datamode;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }
    }
}
