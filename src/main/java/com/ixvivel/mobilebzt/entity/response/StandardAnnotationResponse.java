/*
 * Holds annotations grouped by chapter: the response has a list of DataBean, each with a
 * chapterId, a brief text and a list of AnnotationListBean entries, and each entry carries an
 * annotation id, the author's name and image, the comment text, an annotation type, a vote state,
 * a self flag and agree and disagree counts.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class StandardAnnotationResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {

        private String chapterId;
        private String brief;
        /**
         * annotationList stays null until set, so a chapter entry can exist with no list at all,
         * which differs from an empty list.
         */
        private List<AnnotationListBean> annotationList;

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public List<AnnotationListBean> getAnnotationList() {
            return annotationList;
        }

        public void setAnnotationList(List<AnnotationListBean> annotationList) {
            this.annotationList = annotationList;
        }
        /**
         * Every field of AnnotationListBean is public and also has a getter and setter, so updates
         * made either way land on the same field.
         */
        public static class AnnotationListBean {

            public String standardAnnotationId;
            public String userName;
            public String userImg;
            public String commentContent;
            /**
             * annotationType has no codes defined here and reads 0 when unset.
             */
            public int annotationType;
            /**
             * type is an int; when unset it reads 0, which matches neither listed code. setType
             * leaves agreeWithQuantityNum and disagreeWithQuantityNum untouched, so a change to
             * the vote state is not reflected in the counts unless they are set separately.
             */
            public int type;//1 已赞同 2 已反对
            /**
             * isSelf is an int flag rather than a boolean, so it is tested by value.
             */
            public int isSelf;//1 自己的批注
            public int agreeWithQuantityNum;
            public int disagreeWithQuantityNum;

            public String getStandardAnnotationId() {
                return standardAnnotationId;
            }

            public void setStandardAnnotationId(String standardAnnotationId) {
                this.standardAnnotationId = standardAnnotationId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public int getAnnotationType() {
                return annotationType;
            }

            public void setAnnotationType(int annotationType) {
                this.annotationType = annotationType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(int isSelf) {
                this.isSelf = isSelf;
            }

            public int getAgreeWithQuantityNum() {
                return agreeWithQuantityNum;
            }

            public void setAgreeWithQuantityNum(int agreeWithQuantityNum) {
                this.agreeWithQuantityNum = agreeWithQuantityNum;
            }

            public int getDisagreeWithQuantityNum() {
                return disagreeWithQuantityNum;
            }

            public void setDisagreeWithQuantityNum(int disagreeWithQuantityNum) {
                this.disagreeWithQuantityNum = disagreeWithQuantityNum;
            }
        }
    }
}
