/*
 * Holds a list of DataBean entries, each describing one item by id, name, url, date, read and
 * favorite counts, and a favorite flag, with a plain getter and setter around each field.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class LawResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String id;
        private String name;
        private String url;
        /**
         * date is kept as raw text; nothing here parses or validates it.
         */
        private String date;//实施日期
        /**
         * readCount and favoriteCount are ints and read 0 when not set.
         */
        private int readCount;
        /**
         * isFavorite is a String, not an int or boolean, so a test must compare text, e.g.
         * "1".equals(getIsFavorite()); a null value, as when unset, simply fails that test.
         */
        private String isFavorite;//1 已收藏
        private int favoriteCount;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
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
