/*
 * Wraps one image-recognition result, an AIScanResultBean, in data, with a getter and setter and
 * no processing.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

//AI 识图结果
public class AIScanResponse extends BaseResponse {

    private AIScanResultBean data;

    public AIScanResultBean getData() {
        return data;
    }

    public void setData(AIScanResultBean data) {
        this.data = data;
    }
}
