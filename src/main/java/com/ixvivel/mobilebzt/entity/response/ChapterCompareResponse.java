/*
 * Gson maps a chapter comparison reply onto this class. data lists standards, each with match
 * counts, a repeatability figure and per-passage Content entries that repeat the same kinds of
 * counts; keylist and newRemark sit alongside. Capitalised JSON keys are mapped with
 * @SerializedName, and the rest match the lower-case field names directly.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class ChapterCompareResponse extends BaseResponse {

    /**
     * data : [{"StandardId":"0d5e8545-9eaf-83fa-08ca-fe4d51b55e68","StandardName":"6666","StandardNumber":"66666","searchwordcount":1,"matchedSubstring":"强此","wordcount":11,"repeatability":9.09,"HigthLigt":null,"LevelId":1,"Content":[{"Id":"1e8b4307-622e-343d-1c31-3340bab68796","text":"2.OA、PA或PS管材及管件可采用承插式或电熔连接。3.PE管宜为承插式热熔连接，也可采用电熔二合一 承插连接或电熔连接。","wordcount":1,"matchedSubstring":"强此","repeatability":9.09,"searchwordcount":1}],"levelOutputDto":[],"serialnumberType":null}]
     * keylist : ["名称", "编号"]
     * newRemark :
     */

    public String newRemark;
    public List<DataDTO> data;
    public List<String> keylist;

    public static class DataDTO {
        /**
         * StandardId : 0d5e8545-9eaf-83fa-08ca-fe4d51b55e68
         * StandardName : 6666
         * StandardNumber : 66666
         * searchwordcount : 1
         * matchedSubstring : 强此
         * wordcount : 11
         * repeatability : 9.09
         * HigthLigt : null
         * LevelId : 1
         * Content : [{"Id":"1e8b4307-622e-343d-1c31-3340bab68796","text":"2.OA、PA或PS管材及管件可采用承插式或电熔连接。3.PE管宜为承插式热熔连接，也可采用电熔二合一 承插连接或电熔连接。","wordcount":1,"matchedSubstring":"强此","repeatability":9.09,"searchwordcount":1}]
         * levelOutputDto : []
         * serialnumberType : null
         */

        @SerializedName("StandardId")
        public String standardId;
        @SerializedName("StandardName")
        public String standardName;
        @SerializedName("StandardNumber")
        public String standardNumber;
        /**
         * searchwordcount, matchedSubstring, wordcount and repeatability keep the JSON key
         * spelling as their field names, so renaming any of them breaks the mapping.
         */
        public int searchwordcount;
        public String matchedSubstring;
        public int wordcount;
        public double repeatability;
        /**
         * HigthLigt and serialnumberType are Object because the sample only shows null. Gson then
         * keeps whatever JSON shape arrives, as maps, lists, strings or numbers.
         */
        @SerializedName("HigthLigt")
        public Object higthLigt;
        @SerializedName("LevelId")
        public int levelId;
        public Object serialnumberType;
        @SerializedName("Content")
        public List<ContentDTO> content;
        /**
         * A wildcard list, so Gson builds its elements with its default object handling rather
         * than a specific element type.
         */
        public List<?> levelOutputDto;

        /**
         * One matched passage: its id, its text, and the same count, substring and repeatability
         * fields as the parent standard.
         */
        public static class ContentDTO {
            /**
             * Id : 1e8b4307-622e-343d-1c31-3340bab68796
             * text : 2.OA、PA或PS管材及管件可采用承插式或电熔连接。3.PE管宜为承插式热熔连接，也可采用电熔二合一 承插连接或电熔连接。
             * wordcount : 1
             * matchedSubstring : 强此
             * repeatability : 9.09
             * searchwordcount : 1
             */

            @SerializedName("Id")
            public String id;
            public String text;
            public int wordcount;
            public String matchedSubstring;
            public double repeatability;
            public int searchwordcount;
        }
    }
}
