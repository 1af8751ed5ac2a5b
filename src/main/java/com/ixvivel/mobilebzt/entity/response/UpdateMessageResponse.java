/*
 * Maps a message list reply. data binds to the capitalised Data key, and each DataDTO uses its
 * field names, snake_case and camelCase alike, as the JSON keys.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class UpdateMessageResponse extends BaseResponse {

    @SerializedName("Data")
    public List<DataDTO> data;

    public static class DataDTO {

        public String msg_id;
        public String newsTitle;
        public String content;
        public int type;
        /**
         * Kept as raw text; nothing here parses it as a date.
         */
        public String create_time;
        public int dynamicsSummary;
        public int industrySummary;
        public int isRead;
        public int standSummary;
    }
}
