/*
 * Holds a list of standards that Gson parses from a response body. The top-level count and list
 * sit beside the fields inherited from BaseResponse, and each list entry becomes one DataDTO.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class GetStandardOftenWatchListResult extends BaseResponse{


    /**
     * standardNum : 22
     * data : [{"id":"426b7fca47ef4b0d9627096dad6c16c1","name":"《煤矿井下机电设备手册》","serialnumber":"工业标准","serialnumberType":"0","category":0,"state":3,"level":"非强制-非强制","levelname":"1","publishDate":"2023-06-20","releaseDate":"2023-06-20","areaId":"中国大陆","datamode":0,"isRecentReading":0,"UserReadCount":18}]
     */

    public int standardNum;
    /**
     * Gson leaves a field at its default when its key is absent, so this is null, not empty, when
     * "data" is missing.
     */
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * id : 426b7fca47ef4b0d9627096dad6c16c1
         * name : 《煤矿井下机电设备手册》
         * serialnumber : 工业标准
         * serialnumberType : 0
         * category : 0
         * state : 3
         * level : 非强制-非强制
         * levelname : 1
         * publishDate : 2023-06-20
         * releaseDate : 2023-06-20
         * areaId : 中国大陆
         * datamode : 0
         * isRecentReading : 0
         * UserReadCount : 18
         */

        public String id;
        public String name;
        public String serialnumber;
        public String serialnumberType;
        public int category;
        public int state;
        public String level;
        public String levelname;
        public String publishDate;
        public String releaseDate;
        public String areaId;
        public int datamode;
        public int isRecentReading;
        /**
         * The key starts with a capital U and the field does not, so only this annotation links
         * them; every other field here matches its key by its own name.
         */
        @SerializedName("UserReadCount")
        public int userReadCount;
    }
}
