/*
 * Holds a daily update summary that Gson parses. The capitalized "Data" object becomes DataDTO,
 * and its "detail" array becomes a list of DetailDTO entries. DataDTO fields match their keys by
 * their own names, while DetailDTO keys are capitalized and need @SerializedName. The summary
 * counts and the list arrive as separate values, and nothing here computes one from the other.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class GetYesterdayUpdateSummaryResponse extends BaseResponse {

    /**
     * Data : {"title":"12月27日更新汇总","detail":[{"SType":0,"Id":"7f696352-ffa4-eb11-a4bc-00163e153dca","Title":"行业资讯","PublishDate":"2023-12-27 08:53:49","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"dbdba54e-f7a4-eb11-a4bc-00163e153dca","Title":"《无损检测与结构安全性船舶产品专业评估实施指引》的通知","PublishDate":"2023-12-27 10:16:07","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"2d6a9291-f7a4-eb11-a4bc-00163e153dca","Title":"《非陆路用途水路船舶柴油机能效设计指数技术规范》","PublishDate":"2023-12-27 10:08:17","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"8947c9f6-f6a4-eb11-a4bc-00163e153dca","Title":"发布《轨道交通工程质量安全技术验收验评范围划分表》","PublishDate":"2023-12-27 10:11:27","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"fbf39c08-f7a4-eb11-a4bc-00163e153dca","Title":"《旅游景区有机废弃物规范化管理规范标准》团体标准","PublishDate":"2023-12-27 10:11:18","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"74c72954-f6a4-eb11-a4bc-00163e153dca","Title":"《海上模块化建造平台技术要求》标准的函","PublishDate":"2023-12-27 10:06:39","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"66969c3d-f6a4-eb11-a4bc-00163e153dca","Title":"《航标声雷达应答器》","PublishDate":"2023-12-27 10:07:50","ReleaseDate":"2023-12-27"}],"dynamicsSummary":0,"industrySummary":1,"standSummary":7,"create_time":"2023-12-27 18:02:23"}
     */

    @SerializedName("Data")
    public DataDTO data;

    /**
     * Built from the object under "Data"; it stays null if the response has no such key.
     */
    public static class DataDTO {
        /**
         * title : 12月27日更新汇总
         * detail : [{"SType":0,"Id":"7f696352-ffa4-eb11-a4bc-00163e153dca","Title":"行业资讯","PublishDate":"2023-12-27 08:53:49","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"dbdba54e-f7a4-eb11-a4bc-00163e153dca","Title":"《无损检测与结构安全性船舶产品专业评估实施指引》的通知","PublishDate":"2023-12-27 10:16:07","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"2d6a9291-f7a4-eb11-a4bc-00163e153dca","Title":"《非陆路用途水路船舶柴油机能效设计指数技术规范》","PublishDate":"2023-12-27 10:08:17","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"8947c9f6-f6a4-eb11-a4bc-00163e153dca","Title":"发布《轨道交通工程质量安全技术验收验评范围划分表》","PublishDate":"2023-12-27 10:11:27","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"fbf39c08-f7a4-eb11-a4bc-00163e153dca","Title":"《旅游景区有机废弃物规范化管理规范标准》团体标准","PublishDate":"2023-12-27 10:11:18","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"74c72954-f6a4-eb11-a4bc-00163e153dca","Title":"《海上模块化建造平台技术要求》标准的函","PublishDate":"2023-12-27 10:06:39","ReleaseDate":"2023-12-27"},{"SType":1,"Id":"66969c3d-f6a4-eb11-a4bc-00163e153dca","Title":"《航标声雷达应答器》","PublishDate":"2023-12-27 10:07:50","ReleaseDate":"2023-12-27"}]
         * dynamicsSummary : 0
         * industrySummary : 1
         * standSummary : 7
         * create_time : 2023-12-27 18:02:23
         */

        public String title;
        /**
         * The three summary counts are read as given; nothing here checks them against the size of
         * detail or its SType values.
         */
        public int dynamicsSummary;
        public int industrySummary;
        public int standSummary;
        /**
         * The underscore is part of the key Gson matches, so this field name must stay as it is
         * unless an annotation is added.
         */
        public String create_time;
        public List<DetailDTO> detail;

        /**
         * One entry of the detail array. Both dates stay strings in whatever format the server
         * sends, so parsing or reformatting them is left to callers.
         */
        public static class DetailDTO {
            /**
             * SType : 0
             * Id : 7f696352-ffa4-eb11-a4bc-00163e153dca
             * Title : 行业资讯
             * PublishDate : 2023-12-27 08:53:49
             * ReleaseDate : 2023-12-27
             */

            @SerializedName("SType")
            public int sType;
            @SerializedName("Id")
            public String id;
            @SerializedName("Title")
            public String title;
            /**
             * The "NewsUrl" key does not appear in the sample entries, and when a response leaves
             * it out Gson keeps this field null, so readers must allow for that.
             */
            @SerializedName("NewsUrl")
            public String newsUrl;
            @SerializedName("PublishDate")
            public String publishDate;
            @SerializedName("ReleaseDate")
            public String releaseDate;
        }
    }
}
