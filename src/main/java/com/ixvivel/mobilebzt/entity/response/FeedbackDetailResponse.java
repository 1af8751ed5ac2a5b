/*
 * Returns a feedback thread as an ordered list of messages. Each message carries author details,
 * text, a date, a code that tells a question from a reply, and any attached photos.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class FeedbackDetailResponse extends BaseResponse {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }
    public static class ContentsBean {

        /**
         * Only 1 marks a question. Every other value, 0 included, is a reply.
         */
        private int type;//1 提问 其他 回复
        private String name;
        private String headerUrl;
        private String des;
        /**
         * date is kept as the received text and is not parsed.
         */
        private String date;
        /**
         * photos is a list of PhotosBean wrappers, each holding one photoUrl, rather than plain
         * strings. The list starts null if it is never set.
         */
        private List<PhotosBean> photos;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }
        public static class PhotosBean {

            private String photoUrl;

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }
        }
    }
}
