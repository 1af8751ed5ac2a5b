/*
 * Describes one standard: scalar fields for its name, serial number and type, level code and name,
 * state, two dates, buy state and favorite flag, plus a list of DataBean label rows and a list of
 * StandardChangeBean related standards. Each DataBean holds a label name and value and may nest
 * ChildItemsBean rows that add an id, a standardId and a show flag. StandardChangeBean exposes
 * public fields only, with no accessors.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class StandardInfoResponse extends BaseResponse {

    private String standardName;
    private String serialnumber;
    private String serialnumberType;
    /**
     * level is a String, so a test against the code beside it compares text, e.g.
     * "3".equals(getLevel()), not the number 3.
     */
    private String level;//3 地方标准
    private String levelname;
    /**
     * state here is an int code, while StandardChangeBean.state holds text, so a value moved
     * between them needs a mapping; an unset int reads 0, which equals the first listed code.
     */
    private int state;//0 现行 1 废止 2 即将实施
    private String publishDate;
    private String releaseDate;
    /**
     * buyState is an int with no codes defined here; it reads 0 when unset.
     */
    private int buyState;
    /**
     * isFavorite is a String with two listed values, so a null or any other text is a third state
     * that matches neither "1" nor "2".
     */
    private String isFavorite;//1 已收藏 2 未收藏
    private List<DataBean> data;
    private List<StandardChangeBean> changeRelationStandards;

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

    public int getBuyState() {
        return buyState;
    }

    public void setBuyState(int buyState) {
        this.buyState = buyState;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<StandardChangeBean> getChangeRelationStandards() {
        return changeRelationStandards;
    }

    public void setChangeRelationStandards(List<StandardChangeBean> changeRelationStandards) {
        this.changeRelationStandards = changeRelationStandards;
    }
    public static class DataBean {

        private String lblName;
        private String lblValue;
        /**
         * childItems is null until set, so a DataBean may carry only lblName and lblValue with no
         * nested rows.
         */
        private List<ChildItemsBean> childItems;

        public String getLblName() {
            return lblName;
        }

        public void setLblName(String lblName) {
            this.lblName = lblName;
        }

        public String getLblValue() {
            return lblValue;
        }

        public void setLblValue(String lblValue) {
            this.lblValue = lblValue;
        }

        public List<ChildItemsBean> getChildItems() {
            return childItems;
        }

        public void setChildItems(List<ChildItemsBean> childItems) {
            this.childItems = childItems;
        }
        public static class ChildItemsBean {

            private String lblId;//单位id
            private String lblName;
            private String lblValue;
            private String standardId;
            /**
             * show is a boolean and defaults to false, so a row never given a value reads false.
             */
            private boolean show;//主编/参编单位是否可点击

            public String getLblId() {
                return lblId;
            }

            public void setLblId(String lblId) {
                this.lblId = lblId;
            }

            public String getLblName() {
                return lblName;
            }

            public void setLblName(String lblName) {
                this.lblName = lblName;
            }

            public String getLblValue() {
                return lblValue;
            }

            public void setLblValue(String lblValue) {
                this.lblValue = lblValue;
            }

            public String getStandardId() {
                return standardId;
            }

            public void setStandardId(String standardId) {
                this.standardId = standardId;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
    /**
     * StandardChangeBean has only public fields and no getters or setters, so callers read and
     * write them directly, and every field, state included, is a String.
     */
    public static class StandardChangeBean {
        public String id;
        public String name;
        public String serialNumber;
        public String state;//现行 / 废止 / 即将实施
        public String actualReleaseDate;
    }
}
