// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): request and response type numbers.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
