/*
 * Gson maps a delete-history reply onto this class. Data is read as a plain String message, and
 * Errors and Extras as Object, so any JSON shape or null fits them.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

public class DeleteChatHistoryResponse extends BaseResponse{

    /**
     * Timestamp : 1742460832000
     * StatusCode : 200
     * Succeeded : true
     * Errors : null
     * Data : 删除成功
     * Extras : null
     */

    @SerializedName("Timestamp")
    public long timestamp;
    @SerializedName("StatusCode")
    public int statusCode;
    @SerializedName("Succeeded")
    public boolean succeeded;
    @SerializedName("Errors")
    public Object errorsX;
    @SerializedName("Data")
    public String data;
    @SerializedName("Extras")
    public Object extras;


}
