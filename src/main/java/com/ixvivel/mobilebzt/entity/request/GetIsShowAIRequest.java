package com.ixvivel.mobilebzt.entity.request;

public class GetIsShowAIRequest {

    /**
     * Does not extend BaseRequest; apptype stays 2 unless a caller overrides it.
     */
    public int apptype = 2;//App  1、国大药典 2 、梦科

}
