/*
 * Lists a user's favourites of several kinds in one flat list. Each entry is keyed by id and a
 * kind code and carries display text, a date, links and counters, all through plain getters and
 * setters.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class FavorListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String id;
        /**
         * type is a string code, so it is compared with "1" using equals, not with the number 1.
         * The other codes in this entry are ints.
         */
        private String type;//1 标准 2 法规 3 资讯 4 科技成果
        private String title;
        private String subTitle;
        /**
         * date is kept as the received text and is not parsed.
         */
        private String date;
        private String imgurl;
        private String url;
        /**
         * level and serialnumberType are strings whose values are not defined here. Both start
         * null.
         */
        private String level;
        private String serialnumberType;
        /**
         * isComment is an int flag whose values are not defined here. It is 0 when unset.
         */
        private int isComment;
        /**
         * The counts are ints, so an unset count reads 0, the same as a real zero.
         */
        private int newsFabulousCount;
        private int favoriteCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getSerialnumberType() {
            return serialnumberType;
        }

        public void setSerialnumberType(String serialnumberType) {
            this.serialnumberType = serialnumberType;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public int getNewsFabulousCount() {
            return newsFabulousCount;
        }

        public void setNewsFabulousCount(int newsFabulousCount) {
            this.newsFabulousCount = newsFabulousCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }
    }
}
