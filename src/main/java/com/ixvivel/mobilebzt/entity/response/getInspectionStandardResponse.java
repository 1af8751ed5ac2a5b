/*
 * Lists standards. Each ContentsBean has an id, a name, a serial number and a list of ChaptersBean
 * clauses, each holding an id and its text. Only plain fields and accessors. The class name starts
 * with a lowercase letter, so references must use it exactly as written.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class getInspectionStandardResponse extends BaseResponse {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }
    public static class ContentsBean {

        private String standardId;
        private String standardName;
        private String staSerialnumber;
        /**
         * May be null when a standard has no clauses; check it before iterating.
         */
        private List<ChaptersBean> chapters;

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

        public String getStaSerialnumber() {
            return staSerialnumber;
        }

        public void setStaSerialnumber(String staSerialnumber) {
            this.staSerialnumber = staSerialnumber;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        /**
         * Pairs a clause id with its text; clauses sit two levels down and are reached through
         * getContents().get(i).getChapters().
         */
        public static class ChaptersBean {
            private String id;//条文id
            private String brief;//条文内容

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }
        }
    }
}
