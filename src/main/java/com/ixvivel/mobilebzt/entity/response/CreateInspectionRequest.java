/*
 * Bundles nine strings for creating an inspection record. One of them, imgRocords, holds Base64
 * image data.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class CreateInspectionRequest extends BaseRequest{
    private String checkTime;//检查时间
    private String checkBasis;//检查依据
    private String inspectionFindings;//检查发现
    private String description;//发现的问题描述
    private String projectName;//项目名称
    private String standardId;//原文标准id
    private String chapterId;//原文章节id
    private String checkPoint;//发现内容描述
    private String imgRocords;//base64

/**
 * The only constructor, taking all nine values in field order. With no setters or getters, the
 * fields are fixed once the object is built and are not read through any method here.
 */
public  CreateInspectionRequest(String checkTime,String checkBasis,String inspectionFindings, String description,String projectName,String standardId,String chapterId,String checkPoint, String imgRocords) {
        this.checkTime=checkTime;
        this.checkBasis=checkBasis;
        this.inspectionFindings=inspectionFindings;
        this.description=description;
        this.projectName=projectName;
        this.standardId=standardId;
        this.chapterId=chapterId;
        this.checkPoint=checkPoint;
        this.imgRocords=imgRocords;
    }
}
