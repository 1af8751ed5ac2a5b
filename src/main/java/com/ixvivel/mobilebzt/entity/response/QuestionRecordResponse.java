/*
 * Holds a list named contents, rather than data as in most sibling responses, of ContentsBean
 * records, each describing one question with the standard and chapter it refers to, the poster's
 * name and avatar URL, a date, a description, image URLs, a reply text and several int status
 * values. The list accessors are the only members of the outer class.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class QuestionRecordResponse extends BaseResponse {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }
    /**
     * Every field of ContentsBean is public and also has a getter and setter, so code may read or
     * write either way and both reach the same field.
     */
    public static class ContentsBean {

        public String id;
        public String standardId;
        public String standardName;
        public String standardSerialnumber;
        public String chapterId;
        /**
         * standardId, chapterId and their serial numbers are plain Strings, so matching a question
         * to a standard or chapter is a string comparison with equals, not a numeric one.
         */
        public String chapterSerialnumber;
        public String userName;
        public String headerUrl;
        public String date;
        public String questionDes;
        /**
         * questionImgs stays null when not set, so code that loops over it must check for null
         * first; an empty list and a missing list are different states here.
         */
        public List<String> questionImgs;
        public String auditDes;//回复内容
        /**
         * state, feedbackType, feedBackTo and isPublic have no codes defined in this class, and
         * each reads 0 when unset.
         */
        public int state;
        /**
         * feedbackType and feedBackTo differ only in the case of the B; Java names are
         * case-sensitive, so they are two separate fields, with getters getFeedbackType and
         * getFeedBackTo that must not be swapped.
         */
        public int feedbackType;
        public int feedBackTo;
        public int isPublic;
        /**
         * notSeeCount is an int, so an absent value reads as 0.
         */
        public int notSeeCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getStandardSerialnumber() {
            return standardSerialnumber;
        }

        public void setStandardSerialnumber(String standardSerialnumber) {
            this.standardSerialnumber = standardSerialnumber;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getQuestionDes() {
            return questionDes;
        }

        public void setQuestionDes(String questionDes) {
            this.questionDes = questionDes;
        }

        public List<String> getQuestionImgs() {
            return questionImgs;
        }

        public void setQuestionImgs(List<String> questionImgs) {
            this.questionImgs = questionImgs;
        }

        public String getAuditDes() {
            return auditDes;
        }

        public void setAuditDes(String auditDes) {
            this.auditDes = auditDes;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        public int getFeedBackTo() {
            return feedBackTo;
        }

        public void setFeedBackTo(int feedBackTo) {
            this.feedBackTo = feedBackTo;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public int getNotSeeCount() {
            return notSeeCount;
        }

        public void setNotSeeCount(int notSeeCount) {
            this.notSeeCount = notSeeCount;
        }
    }
}
