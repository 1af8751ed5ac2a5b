/*
 * Holds a page of feedback messages and replies that Gson parses: a total count and the "Data"
 * array, whose entries become DataBean objects. DataBean mixes private fields behind accessors
 * with a few public fields. Gson fills both kinds by field name or @SerializedName, never through
 * the setters. DataBean is Serializable, so whole entries can be written out through Java
 * serialization.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReplyMessageResponse extends BaseResponse{


    /**
     * Data : [{"id":"a1edd65cf94811ebbe030242ac18000d","date":"05-13 15:10","standardId":"dd80e0ce85ad4e9fd52b02bea9ff15ac","standardSerialnumber":"SH/T 1750—2016","standardName":"塑料石油沥青桶和其他型料容量等于或小于230L容器","chapterSerialnumber":"2.1","chapterContent":null,"chapterId":"2c3840d8-ddf9-afe1-caa1-000176866c14","notSeeCount":2,"state":3,"feedBackTo":1}]
     * totalCount : 1
     */

    private int totalCount;
    /**
     * The capital D matches the key "Data" by field name without an annotation. totalCount is sent
     * separately and is not derived from this list's size.
     */
    private List<DataBean> Data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made by callers show up in
     * later reads.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Java serialization writes every non-transient field. Any field added here must be of a
     * serializable type or marked transient, or writing an instance throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * id : a1edd65cf94811ebbe030242ac18000d
         * date : 05-13 15:10
         * standardId : dd80e0ce85ad4e9fd52b02bea9ff15ac
         * standardSerialnumber : SH/T 1750—2016
         * standardName : 塑料石油沥青桶和其他型料容量等于或小于230L容器
         * chapterSerialnumber : 2.1
         * chapterContent : null
         * chapterId : 2c3840d8-ddf9-afe1-caa1-000176866c14
         * notSeeCount : 2
         * userName :
         * userId :
         * state : 3       反馈回复的状态；   0-处理中，1-第一步操作中，2-第二步操作中，3-完成
         * feedBackTo : 1  0 是文章和标准的反馈 ， 1 参编人反馈 2 意见建议
         */

        private String id;
        private String date;
        private String standardId;
        private String standardSerialnumber;
        private String standardName;
        private String chapterSerialnumber;
        /**
         * The sample sends null here, and a JSON null leaves this String null.
         */
        private String chapterContent;
        private String chapterId;
        /**
         * An int count, so it is 0 when the key is missing.
         */
        private int notSeeCount;
        private String userName;
        private String userId;
        /**
         * state and feedBackTo are ints read as sent; nothing here checks them against the codes
         * listed above.
         */
        private int state;
        private int feedBackTo;
        /**
         * The capital F matches the key "FeedbackType" by name. This field is separate from
         * feedBackTo, whose codes are listed above.
         */
        private int FeedbackType;
        private String questionDes;
        private String latestReplyContent;
        private int integral;//积分
        private String headerUrl;//头像

        /**
         * A missing key reads as 0, so an entry without this key counts as read.
         */
        private int isRead;//  1 未读 0 已读

        /**
         * A String, unlike the int state above, so its values are compared as text.
         */
        private String standardType;//  标准状态

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        /**
         * auditdate, feedBackToName and listquestionDes are public and also have accessors, so
         * they can be set either way. Gson fills them by field name like the private ones.
         */
        public String auditdate;//审核时间

        public String getFeedBackToName() {
            return feedBackToName;
        }

        public void setFeedBackToName(String feedBackToName) {
            this.feedBackToName = feedBackToName;
        }

        public String feedBackToName;//回复显示名称

        public String getListquestionDes() {
            return listquestionDes;
        }

        public void setListquestionDes(String listquestionDes) {
            this.listquestionDes = listquestionDes;
        }

        public String listquestionDes;

        /**
         * The key is capitalized, so the annotation binds it; a missing key leaves the list null,
         * not empty.
         */
        @SerializedName("FeedbackPics")
        public List<String> feedbackPics;

        public List<String> getFeedbackPics() {
            return feedbackPics;
        }

        public void setFeedbackPics(List<String> feedbackPics) {
            this.feedbackPics = feedbackPics;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getStandardSerialnumber() {
            return standardSerialnumber;
        }

        public void setStandardSerialnumber(String standardSerialnumber) {
            this.standardSerialnumber = standardSerialnumber;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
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

        /**
         * Declared to return Object though the field is a String, so callers must cast the result
         * to String to use it as text.
         */
        public Object getChapterContent() {
            return chapterContent;
        }

        public void setChapterContent(String chapterContent) {
            this.chapterContent = chapterContent;
        }

        public int getNotSeeCount() {
            return notSeeCount;
        }

        public void setNotSeeCount(int notSeeCount) {
            this.notSeeCount = notSeeCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getFeedBackTo() {
            return feedBackTo;
        }

        public void setFeedBackTo(int feedBackTo) {
            this.feedBackTo = feedBackTo;
        }

        public int getFeedbackType() {
            return FeedbackType;
        }

        /**
         * Assigns the capitalized field directly, because the lower-case parameter does not shadow
         * it.
         */
        public void setFeedbackType(int feedbackType) {
            FeedbackType = feedbackType;
        }

        public String getQuestionDes() {
            return questionDes;
        }

        public void setQuestionDes(String questionDes) {
            this.questionDes = questionDes;
        }

        public String getLatestReplyContent() {
            return latestReplyContent;
        }

        public void setLatestReplyContent(String latestReplyContent) {
            this.latestReplyContent = latestReplyContent;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getHeaderUrl() {
            return headerUrl;
        }

        public void setHeaderUrl(String headerUrl) {
            this.headerUrl = headerUrl;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getStandardType() {
            return standardType;
        }

        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }
    }
}
