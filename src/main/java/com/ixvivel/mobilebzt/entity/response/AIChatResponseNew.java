/*
 * Gson maps the newer chat reply onto this class. The top-level fields give time, status and
 * success. Data carries a session id, a list of matched standard chapters and an optional list of
 * areas. The nested RecordListDTO and AreaListItem types are reused by the chat-history response
 * and by answer items in AIChatItemBean, so a change to their fields reaches those classes too.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AIChatResponseNew extends BaseResponse {
    /**
     * Timestamp : 1742457053000
     * StatusCode : 200
     * Succeeded : true
     * Errors : null
     * Data : {"SessionId":"e8e33cf7-7c69-298a-5c68-d8ae62b7bf1f","RecordList":[{"StandardId":"db322f53-bb38-83ca-5687-6587205acf5c","StandardName":"双层钢板组合墙应用技术规程","ChapterId":"75","ChapterSerialNumber":"6.1","StandardSerialNumber":"JGJ/T 452—2025 ","ChapterContent":"<p>6.1 在不同施工阶段，对其荷载和连接件受力进行验算。<br/></p>","Sort":1},{"StandardId":"0793ca99-165c-4b4b-9afd-5a66f1d67f6d","StandardName":"住宅工程交付综合质量指导手册","ChapterId":"1","ChapterSerialNumber":"一","StandardSerialNumber":"WTY/ZB-QL 002—2024 ","ChapterContent":"<p>一、公共部位装修<br/>\n(一)天棚\n</p><p>1.天棚表面不应散发异味，不应有开裂、起皮等质量缺陷；</p><p>2.天棚表面颜色应美观、均匀、色泽一致、无明显色差；</p><p>3.天棚图案和花纹吻合密实、整洁连贯，曲线流畅；</p><p>4.天棚应整洁、清爽，无裂纹、无脱皮、起泡、流坠、砂眼、透底等缺陷；</p><p>5.天棚与墙或洞口交界处应顺直，对缝平整；</p><p>6.天棚应平整，无明显修补、补漆痕迹；</p><p>7.注塑天棚板块接缝处应连接紧密，无明显接缝；</p><p>8.石膏板应切割整齐，板边处无空鼓、砂眼、脱皮；</p><p>9.灯槽板边应无打磨挫伤痕迹，表面涂刷一致；</p><p>10.矿棉板边应无倒角，切割断边可见棉体且密封胶应填塞到位，无遗漏、污染等情况；</p><p>11.PVC、金属、木天棚板与卡槽连接应扣接牢固，无透缝和松旷；</p><p>12.金属天棚的可视面、横梁可视面应涂刷均匀，无漏刷、脏污、气泡、砂眼等缺陷；</p><p>13.天棚吊顶与墙体交接处的突角采用拼花，局部采用异形板材填缝；</p><p>14.天棚吊顶各分段之间的中间线应对接，横梁方正平顺，装配式支撑件应平直、牢固；</p><p>15.板块分格缝吻合对正、边缘整齐、密缝；</p><p>16.金属天棚收边边沿与接缝处应对接整齐，收边条整齐平顺；</p><p>17.金属天棚挑缝（两板块间距离）不应大于2mm，局部不应大于5mm。\n</p>","Sort":2},{"StandardId":"0793ca99-165c-4b4b-9afd-5a66f1d67f6d","StandardName":"住宅工程交付综合质量指导手册","ChapterId":"2","ChapterSerialNumber":"二","StandardSerialNumber":"WTY/ZB-QL 002—2024 ","ChapterContent":"<p>二、墙面\n</p><p>1.墙面表面不应散发异味，不应有开裂、起皮等质量缺陷；</p><p>2.墙面颜色应美观、均匀、色泽一致、无明显色差；\n</p><p>(1)质量要求\n</p><p>1.墙面应平整，可视范围内不应有明显修补、补漆的痕迹；</p><p>2.墙面不应有阴阳角、污渍、粉刺、流坠等缺陷；</p><p>3.面漆涂刷应平整均匀，不得有施工流痕及刷纹；</p><p>4.金属漆墙面表面应无色差；</p><p>5.饰面漆与室内全屋踢脚线、隐形门洞石材及金属、卫生间墙地砖、淋浴房转角等交接面的收口应顺直；</p><p>6.乳胶漆墙面应均匀平整、接缝顺直、色泽一致、无流坠气泡、无裂纹。\n</p>","Sort":3}],"AreaList":null}
     */

    @SerializedName("Timestamp")
    public long timestamp;
    @SerializedName("StatusCode")
    public int statusCode;
    @SerializedName("Succeeded")
    public boolean succeeded;
    /**
     * Declared as Object, so Gson accepts any JSON shape here, building maps, lists, strings or
     * numbers on its own; a JSON null, as in the sample, leaves it null.
     */
    @SerializedName("Errors")
    public Object errorsX;
    @SerializedName("Data")
    public DataDTO data;
    /**
     * Same Object typing as errorsX, so any shape parses and a null value stays null.
     */
    @SerializedName("Extras")
    public Object extras;

    /**
     * One reply turn. sessionId identifies the session, recordList holds the matched chapters in
     * the order sent, and areaList may be null, as the sample shows.
     */
    public static class DataDTO {
        /**
         * SessionId : e8e33cf7-7c69-298a-5c68-d8ae62b7bf1f
         * RecordList : [{"StandardId":"db322f53-bb38-83ca-5687-6587205acf5c","StandardName":"双层钢板组合墙应用技术规程","ChapterId":"75","ChapterSerialNumber":"6.1","StandardSerialNumber":"JGJ/T 452—2025 ","ChapterContent":"<p>6.1 在不同施工阶段，对其荷载和连接件受力进行验算。<br/></p>","Sort":1},{"StandardId":"0793ca99-165c-4b4b-9afd-5a66f1d67f6d","StandardName":"住宅工程交付综合质量指导手册","ChapterId":"1","ChapterSerialNumber":"一","StandardSerialNumber":"WTY/ZB-QL 002—2024 ","ChapterContent":"<p>一、公共部位装修<br/>\n(一)天棚\n</p><p>1.天棚表面不应散发异味，不应有开裂、起皮等质量缺陷；</p><p>2.天棚表面颜色应美观、均匀、色泽一致、无明显色差；</p><p>3.天棚图案和花纹吻合密实、整洁连贯，曲线流畅；</p><p>4.天棚应整洁、清爽，无裂纹、无脱皮、起泡、流坠、砂眼、透底等缺陷；</p><p>5.天棚与墙或洞口交界处应顺直，对缝平整；</p><p>6.天棚应平整，无明显修补、补漆痕迹；</p><p>7.注塑天棚板块接缝处应连接紧密，无明显接缝；</p><p>8.石膏板应切割整齐，板边处无空鼓、砂眼、脱皮；</p><p>9.灯槽板边应无打磨挫伤痕迹，表面涂刷一致；</p><p>10.矿棉板边应无倒角，切割断边可见棉体且密封胶应填塞到位，无遗漏、污染等情况；</p><p>11.PVC、金属、木天棚板与卡槽连接应扣接牢固，无透缝和松旷；</p><p>12.金属天棚的可视面、横梁可视面应涂刷均匀，无漏刷、脏污、气泡、砂眼等缺陷；</p><p>13.天棚吊顶与墙体交接处的突角采用拼花，局部采用异形板材填缝；</p><p>14.天棚吊顶各分段之间的中间线应对接，横梁方正平顺，装配式支撑件应平直、牢固；</p><p>15.板块分格缝吻合对正、边缘整齐、密缝；</p><p>16.金属天棚收边边沿与接缝处应对接整齐，收边条整齐平顺；</p><p>17.金属天棚挑缝（两板块间距离）不应大于2mm，局部不应大于5mm。\n</p>","Sort":2},{"StandardId":"0793ca99-165c-4b4b-9afd-5a66f1d67f6d","StandardName":"住宅工程交付综合质量指导手册","ChapterId":"2","ChapterSerialNumber":"二","StandardSerialNumber":"WTY/ZB-QL 002—2024 ","ChapterContent":"<p>二、墙面\n</p><p>1.墙面表面不应散发异味，不应有开裂、起皮等质量缺陷；</p><p>2.墙面颜色应美观、均匀、色泽一致、无明显色差；\n</p><p>(1)质量要求\n</p><p>1.墙面应平整，可视范围内不应有明显修补、补漆的痕迹；</p><p>2.墙面不应有阴阳角、污渍、粉刺、流坠等缺陷；</p><p>3.面漆涂刷应平整均匀，不得有施工流痕及刷纹；</p><p>4.金属漆墙面表面应无色差；</p><p>5.饰面漆与室内全屋踢脚线、隐形门洞石材及金属、卫生间墙地砖、淋浴房转角等交接面的收口应顺直；</p><p>6.乳胶漆墙面应均匀平整、接缝顺直、色泽一致、无流坠气泡、无裂纹。\n</p>","Sort":3}]
         * AreaList : null
         */

        @SerializedName("SessionId")
        public String sessionId;
        @SerializedName("RecordList")
        public List<RecordListDTO> recordList;
        @SerializedName("AreaList")
        public List<AreaListItem> areaList;

        /**
         * Implements Serializable because AIChatItemBean.AnswerListDTO holds a list of these and
         * is itself Serializable. Serializing an answer whose list held a non-serializable element
         * would throw NotSerializableException.
         */
        public static class AreaListItem implements Serializable{

            @SerializedName("AreaName")
            public String areaName; // String 地区名称

            /**
             * Read as int. An absent or null Id leaves 0, and a string that is not an integer
             * makes Gson fail the whole parse.
             */
            @SerializedName("Id")
            public int id; // int 地区Id
        }
        /**
         * One matched chapter of a standard, with ids, serial numbers, the chapter's HTML text and
         * a sort position. The sample has two records sharing one StandardId with different
         * ChapterIds, so standardId alone does not identify a record.
         */
        public static class RecordListDTO {
            /**
             * StandardId : db322f53-bb38-83ca-5687-6587205acf5c
             * StandardName : 双层钢板组合墙应用技术规程
             * ChapterId : 75
             * ChapterSerialNumber : 6.1
             * StandardSerialNumber : JGJ/T 452—2025
             * ChapterContent : <p>6.1 在不同施工阶段，对其荷载和连接件受力进行验算。<br/></p>
             * Sort : 1
             */

            @SerializedName("StandardId")
            public String standardId;
            @SerializedName("StandardName")
            public String standardName;
            /**
             * A String even though the sample value is numeric. Gson reads both a quoted value and
             * a bare JSON number into a String, so either form parses.
             */
            @SerializedName("ChapterId")
            public String chapterId;
            @SerializedName("ChapterSerialNumber")
            public String chapterSerialNumber;
            /**
             * The sample value ends with a trailing space. Gson keeps the text as sent, so
             * equality checks against this field see that space.
             */
            @SerializedName("StandardSerialNumber")
            public String standardSerialNumber;
            /**
             * Holds HTML markup with p and br tags and embedded newlines, not plain text.
             */
            @SerializedName("ChapterContent")
            public String chapterContent;
            /**
             * In the sample it runs 1, 2, 3 in list order. An absent Sort leaves 0, and nothing in
             * this class reorders the list by it.
             */
            @SerializedName("Sort")
            public int sort;
        }
    }
}
