package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class KnowledgeBaseListResponse extends BaseResponse{

    public List<DataBean> data;

    /**
     * id : 459d91f04f654c5b8e683fb426695a58
     * userName :
     * name : 测试文件
     * fileType : 0
     * typeName : 文件
     * createtime : 2022/04/02 16:14
     * downloadUrl :
     * isCanDeletede : 1
     */


    public static class DataBean {
        public String id;
        public String userName;
        public String name;
        public int fileType;
        public String typeName;
        /**
         * Read from the key "Createtime" or "createtime". Key matching is case-sensitive.
         */
        @SerializedName(value = "Createtime", alternate = {"createtime"})
        public String createtime;
        public String downloadUrl;
        /**
         * Int flag. A missing key reads as 0.
         */
        public int isCanDeletede;
    }
}
