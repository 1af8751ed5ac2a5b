/*
 * Holds the catalogs list of CatalogsBean entries, each with an id, name, serialnumber, brief, an
 * int isforced flag, int position and sortNum values and a boolean selected flag, behind plain
 * getters and setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class StandardCatalogResponse extends BaseResponse {

    private List<CatalogsBean> catalogs;

    public List<CatalogsBean> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(List<CatalogsBean> catalogs) {
        this.catalogs = catalogs;
    }
    public static class CatalogsBean {

        private String id;
        private String name;
        private String serialnumber;
        private String brief;
        private int isforced;//1 强制性条文
        /**
         * position and sortNum are separate ints with nothing relating them, so reordering by one
         * leaves the other unchanged.
         */
        private int position;
        private int sortNum;
        /**
         * selected is a boolean that defaults to false and has no counterpart in the other catalog
         * fields; setSelected changes only this one entry, so keeping a single selection across
         * the list is up to the caller.
         */
        private boolean selected;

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

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getIsforced() {
            return isforced;
        }

        public void setIsforced(int isforced) {
            this.isforced = isforced;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
