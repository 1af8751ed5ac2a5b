// Stand-in for iFlytek speech (com.iflytek.cloud): one piece of recognised text, as JSON.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String mResultString;

    public RecognizerResult(String resultString) {
        mResultString = resultString;
    }

    public String getResultString() {
        return mResultString;
    }
}
