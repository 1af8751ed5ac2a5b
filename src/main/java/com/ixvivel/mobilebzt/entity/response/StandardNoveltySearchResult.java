/*
 * Maps a search reply that pairs an old standard with a new one. data is a list of DataDTO entries
 * whose capitalised JSON keys are bound through SerializedName, so the Java field names can change
 * but the annotation strings cannot.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class StandardNoveltySearchResult extends BaseResponse {

    public List<DataDTO> data;

    /**
     * Serializable, so an entry can go through Java serialization. Every field is a String or a
     * boolean, so all of them serialize.
     */
    public static class DataDTO implements Serializable{
        @SerializedName("NewStandardName")
        public String newStandardName;
        @SerializedName("NewStandardSerialNumber")
        public String newStandardSerialNumber;
        @SerializedName("NewStandardId")
        public String newStandardId;
        @SerializedName("OldStandardName")
        public String oldStandardName;
        @SerializedName("OldStandardSerialNumber")
        public String oldStandardSerialNumber;
        /**
         * Reads false when IsNew is absent, so a missing key looks the same as false.
         */
        @SerializedName("IsNew")
        public boolean isNew;
    }
}
