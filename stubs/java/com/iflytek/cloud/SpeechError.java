// Stand-in for iFlytek speech (com.iflytek.cloud): an error of a recognition, with the engine's code in its message.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
    }
}
