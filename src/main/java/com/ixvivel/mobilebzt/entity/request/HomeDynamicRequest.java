/*
 * Holds one news type, fixed at construction because the class has no getter or setter.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

//首页动态
public class HomeDynamicRequest extends BaseRequest {
    private int newsType;
    public HomeDynamicRequest(int newsType){
        this.newsType = newsType;
    }
}
