/*
 * Maps a list of account transactions from the "Data" key. Every key in this response is
 * capitalized, so each field carries @SerializedName to bind it to its lower-case Java name.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class GetTransactionDetailsListResponse extends BaseResponse{

    @SerializedName("Data")
    public List<DataDTO> data;


    public static class DataDTO {
        /**
         * Id : dwad974987-8671-eb11-a4bc-00163e153dca
         * TransactionTime : 2023-07-11 15:18:04
         * Title : 标准店铺消费优惠券T02
         * Type : 0
         * Money : -1.0
         * Content :
         */

        @SerializedName("Id")
        public String id;
        @SerializedName("TransactionTime")
        public String transactionTime;
        @SerializedName("Title")
        public String title;
        @SerializedName("Type")
        public int type;
        /**
         * Kept signed exactly as sent, as with the sample value -1.0; nothing here converts or
         * checks it.
         */
        @SerializedName("Money")
        public double money;
        @SerializedName("Content")
        public String content;
    }
}
