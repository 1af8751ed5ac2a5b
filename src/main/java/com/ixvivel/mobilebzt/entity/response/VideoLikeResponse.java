/*
 * Holds a single int in data alongside the BaseResponse fields; a missing value reads as 0.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

//课程点赞: data 为点赞后的点赞数
public class VideoLikeResponse extends BaseResponse {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
