/*
 * Holds a chapter search reply that Gson maps from JSON. The outer object has a purchase flag, two
 * ordered bounds and a list of chapter entries, and each entry is a ChaptersBean. Gson fills
 * fields by name through reflection, so the field names decide which JSON keys are read, not the
 * setters. Renaming a field leaves it at its default with no error. Only replayNum is bound to a
 * key spelled differently from its field.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class SearchChapterResponse extends BaseResponse {

    /**
     * An int, not a boolean, so a JSON true or false here makes Gson fail. If the key is absent
     * the field stays 0, so a missing key and a sent 0 look the same.
     */
    private int isBuy;
    /**
     * The two bounds are independent ints, and nothing here checks that minOrdered is at most
     * maxOrdered. If the reply omits them, both read 0.
     */
    private int maxOrdered;
    private int minOrdered;
    /**
     * This is null, not an empty list, when the reply has no chapters key or sends null. Check it
     * before iterating.
     */
    private List<ChaptersBean> chapters;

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
     * One chapter entry. It is static, so Gson can build it without an outer SearchChapterResponse
     * instance.
     */
    public static class ChaptersBean {

        private String id;
        private String standardId;
        /**
         * The lower-case n is part of the binding: Gson reads only a key spelled exactly
         * serialnumber.
         */
        private String serialnumber;
        /**
         * Typed as Object, so Gson keeps whatever JSON shape arrives. A string becomes a String, a
         * number a Double, an object a map, and null stays null. Callers must check the type
         * before casting.
         */
        private Object name;
        private String content;
        private String caption;
        private String brief;
        /**
         * These flag and count fields are all ints. A JSON boolean for any of them makes Gson
         * throw, so the keys must arrive as numbers.
         */
        private int chapterType;
        private int isforced;
        private int ordered;
        private int encryptState;
        private int isMarked;
        private int isFirst;
        private int isLast;
        private int violationNum;
        private int isViolation;
        private int isComent;
        private int isReplay;
        /**
         * Every other key here matches its field name, but this one arrives as ReplayNum. The
         * annotation is what binds it; without it, replayNum always reads 0.
         */
        @SerializedName("ReplayNum")
        private int replayNum;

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

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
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
            return replayNum;
        }

        public void setReplayNum(int replayNum) {
            this.replayNum = replayNum;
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
    }
}
