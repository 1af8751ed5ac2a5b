/*
 * Holds an image scan result and its detections. The JSON key class is a reserved word in Java, so
 * it is mapped onto class1.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIScanResultBean {
    public int code;
    public String message;
    public String image_id;
    public String result_image_base64;
    public List<ResBean> detections;
    public static class ResBean{
        @SerializedName("class")
        public String class1;
    }
}
