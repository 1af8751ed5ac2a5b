/*
 * Single-method callback keyed by the same string flag that requests carry.
 */
package com.ixvivel.mobilebzt.interfa;

/**
 * token 失效重新获取后，按请求标识重新发起请求（RequestCallBackModel 调用）
 */
public interface ReRequest {
    void re_request(String tempFlag);
}
