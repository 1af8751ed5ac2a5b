/*
 * Holds a list of entries, each with id, title, subtitle, date, url, a favorite flag and a
 * favorite count. Plain fields and accessors only.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class TechAchieveResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String id;
        private String title;
        private String subtitle;
        private String date;
        private String url;
        /**
         * The flag is a String, so test it with "1".equals(isFavorite); in VideoDetailResponse the
         * same kind of flag is an int.
         */
        private String isFavorite;//1 已收藏
        /**
         * int, so a missing count reads as 0. Setting isFavorite does not change it, so code that
         * toggles the flag must adjust the count itself.
         */
        private int favoriteCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }
    }
}
