/*
 * Holds the chapter annotation list as data. It reuses the item type nested in
 * StandardAnnotationResponse, so both responses share one annotation shape and change together.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

/**
 * GetChapterAnnotation  接口返回数据
 */
public class ChapterAnnotationResponse extends BaseResponse {
    private List<StandardAnnotationResponse.DataBean.AnnotationListBean> data;

    public List<StandardAnnotationResponse.DataBean.AnnotationListBean> getData() {
        return data;
    }

    public void setData(List<StandardAnnotationResponse.DataBean.AnnotationListBean> data) {
        this.data = data;
    }
}
