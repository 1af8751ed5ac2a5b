// Stand-in for iFlytek speech (com.iflytek.cloud): told the outcome of engine set-up, 0 when ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
