/*
 * Lists feedback entries about chapters. Each entry pairs its author and text with state and type
 * codes, as a plain bean with one getter and setter per field and no checks.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class ChapterReplayResponse extends BaseResponse {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }
    public static class ContentsBean {

        private String id;
        /**
         * An unset value stays 0, which is neither listed state, so a check for == 1 reads it as
         * not solved.
         */
        private int solvedState;//1 已解决 2 未解决
        /**
         * feedType and feedBackTo are int codes whose values are not defined here. Each holds 0
         * when unset.
         */
        private int feedType;
        private int feedBackTo;
        /**
         * chapterId ties the entry to a chapter and is a string, unlike the int codes above.
         */
        private String chapterId;
        private String userName;
        /**
         * createDate is kept as the received text and is not parsed into a date.
         */
        private String createDate;
        /**
         * feedbackDescribe holds the free text of the entry exactly as received.
         */
        private String feedbackDescribe;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSolvedState() {
            return solvedState;
        }

        public void setSolvedState(int solvedState) {
            this.solvedState = solvedState;
        }

        public int getFeedType() {
            return feedType;
        }

        public void setFeedType(int feedType) {
            this.feedType = feedType;
        }

        public int getFeedBackTo() {
            return feedBackTo;
        }

        public void setFeedBackTo(int feedBackTo) {
            this.feedBackTo = feedBackTo;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFeedbackDescribe() {
            return feedbackDescribe;
        }

        public void setFeedbackDescribe(String feedbackDescribe) {
            this.feedbackDescribe = feedbackDescribe;
        }
    }
}
