/*
 * Gson maps a chapter list reply onto this class. Four int values sit beside a list of
 * ChaptersBean entries. Each entry is a chapter with ids, a serial number, HTML content, a caption
 * path, brief text and a run of int flags and counts. Each entry also carries four booleans that
 * the client sets itself; three are marked in their comments as not sent by the server.
 * ChaptersBean is Serializable, so a single chapter can be written with Java serialization.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ChapterResponse extends BaseResponse {

    /**
     * isPullDown and isBuy are int flags kept as sent. An absent key leaves 0.
     */
    private int isPullDown;
    private int isBuy;
    /**
     * Sent by the server alongside the chapter list. Nothing here checks them against the ordered
     * values of the chapters, so callers must not assume they match.
     */
    private int maxOrdered;
    private int minOrdered;
    /**
     * Kept in the order sent. It stays null, not empty, when the reply has no chapters key.
     */
    private List<ChaptersBean> chapters;

    public int getIsPullDown() {
        return isPullDown;
    }

    public void setIsPullDown(int isPullDown) {
        this.isPullDown = isPullDown;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getMaxOrdered() {
        return maxOrdered;
    }

    public void setMaxOrdered(int maxOrdered) {
        this.maxOrdered = maxOrdered;
    }

    public int getMinOrdered() {
        return minOrdered;
    }

    public void setMinOrdered(int minOrdered) {
        this.minOrdered = minOrdered;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * One chapter row. It implements Serializable, and all its fields are Strings, ints and
     * booleans, so serializing it needs no other type to be Serializable.
     */
    public static class ChaptersBean implements Serializable {
        /**
         * id : d249c511-2688-0dee-9864-7ca79b7b4166
         * standardId : 6dd1266a-dd7b-e24b-4aba-4795b267bde2
         * serialnumber : 3.1.1
         * name : 第３．１．１条
         * content : <p>&nbsp; 3.1.1 电熔连接机理应包括电阻原则、温度梯度原则、熔体流动原则、尺寸稳定原则以及能源等效原则。</p>
         * caption : /StandardChapterCaption/GetChapterCaption?id=d249c511-2688-0dee-9864-7ca79b7b4166
         * brief : 电熔连接机理应包括电阻原则、温度梯度原则、熔体流动原则、尺寸稳定原则以及能源等效原则。
         * chapterType : 1
         * isforced : 1
         * ordered : 1
         * encryptState : 0
         * isFirst : 1
         * isLast : 0
         * isComent : 0
         * isReplay : 0
         * ReplayNum : 0
         * isMarked : 0
         * violationNum : 0
         * isViolation : 0
         */
        private boolean isShowChapterDescContent = false; // 该条目不是接口字段，用于标识当前条目是否点击查看了原文

        /**
         * Starts false, since Gson builds this class through its implicit no-arg constructor and
         * field initializers run. The accessor pair isHasCaption and setHasCaption gives a bean
         * property named hasCaption, while Gson matches the field name isHasCaption.
         */
        private boolean isHasCaption = false;

        public boolean isHasCaption() {
            return isHasCaption;
        }

        public void setHasCaption(boolean hasCaption) {
            isHasCaption = hasCaption;
        }

        /**
         * A Java boolean with no initializer, so it also starts false until setCanBookmark is
         * called.
         */
        private boolean isCanBookmark; // 该条目不是接口字段，用于标识当前条目是否可以点击加书签

        public boolean isCanBookmark() {
            return isCanBookmark;
        }

        public void setCanBookmark(boolean canBookmark) {
            isCanBookmark = canBookmark;
        }

        public boolean isShowChapterDescContent() {
            return isShowChapterDescContent;
        }

        public void setShowChapterDescContent(boolean showChapterDescContent) {
            isShowChapterDescContent = showChapterDescContent;
        }

        /**
         * Unlike the other three client-side flags, this one appears in toString.
         */
        private boolean isChart; // 是否必看，是否必看图，和isforced及chartid有关系，接口并不返回该字段

        public boolean isChart() {
            return isChart;
        }

        public void setChart(boolean chart) {
            isChart = chart;
        }

        private String id;
        private String standardId;
        private String serialnumber;
        private String name;
        /**
         * An HTML fragment. The sample starts with &nbsp;, so render it as markup.
         */
        private String content;
        private String caption;
        private String brief;
        /**
         * These are plain ints taken from JSON, with 0 when a key is absent. This class defines no
         * named constants for their values, so callers compare raw numbers.
         */
        private int chapterType;
        private int isforced;
        private int ordered;
        private int encryptState;
        private int isFirst;
        private int isLast;
        private int isComent;
        private int isReplay;
        /**
         * The field name is capitalised, so under default naming the JSON key must be ReplayNum
         * with a capital R, unlike its lower-case neighbours.
         */
        private int ReplayNum;
        private int isMarked;
        private int violationNum;
        private int isViolation;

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

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getChapterType() {
            return chapterType;
        }

        public void setChapterType(int chapterType) {
            this.chapterType = chapterType;
        }

        public int getIsforced() {
            return isforced;
        }

        public void setIsforced(int isforced) {
            this.isforced = isforced;
        }

        public int getOrdered() {
            return ordered;
        }

        public void setOrdered(int ordered) {
            this.ordered = ordered;
        }

        public int getEncryptState() {
            return encryptState;
        }

        public void setEncryptState(int encryptState) {
            this.encryptState = encryptState;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public int getIsLast() {
            return isLast;
        }

        public void setIsLast(int isLast) {
            this.isLast = isLast;
        }

        public int getIsComent() {
            return isComent;
        }

        public void setIsComent(int isComent) {
            this.isComent = isComent;
        }

        public int getIsReplay() {
            return isReplay;
        }

        public void setIsReplay(int isReplay) {
            this.isReplay = isReplay;
        }

        public int getReplayNum() {
            return ReplayNum;
        }

        /**
         * The parameter is named ReplayNum like the field, so this. is needed. Without it, the
         * assignment would set the parameter to itself and the field would stay 0.
         */
        public void setReplayNum(int ReplayNum) {
            this.ReplayNum = ReplayNum;
        }

        public int getIsMarked() {
            return isMarked;
        }

        public void setIsMarked(int isMarked) {
            this.isMarked = isMarked;
        }

        public int getViolationNum() {
            return violationNum;
        }

        public void setViolationNum(int violationNum) {
            this.violationNum = violationNum;
        }

        public int getIsViolation() {
            return isViolation;
        }

        public void setIsViolation(int isViolation) {
            this.isViolation = isViolation;
        }

        /**
         * Lists every JSON-mapped field plus isChart. The description, caption and bookmark flags
         * are left out. content is printed whole, HTML included, so the output can be long.
         */
        @Override
        public String toString() {
            return "ChaptersBean{" +
                    "id='" + id + '\'' +
                    ", standardId='" + standardId + '\'' +
                    ", serialnumber='" + serialnumber + '\'' +
                    ", name='" + name + '\'' +
                    ", content='" + content + '\'' +
                    ", caption='" + caption + '\'' +
                    ", brief='" + brief + '\'' +
                    ", chapterType=" + chapterType +
                    ", isforced=" + isforced +
                    ", ordered=" + ordered +
                    ", encryptState=" + encryptState +
                    ", isFirst=" + isFirst +
                    ", isLast=" + isLast +
                    ", isComent=" + isComent +
                    ", isReplay=" + isReplay +
                    ", ReplayNum=" + ReplayNum +
                    ", isMarked=" + isMarked +
                    ", violationNum=" + violationNum +
                    ", isViolation=" + isViolation +
                    ", isChart=" + isChart +
                    '}';
        }
    }
}
