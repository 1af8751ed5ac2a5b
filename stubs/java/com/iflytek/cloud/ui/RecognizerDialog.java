// Stand-in for iFlytek speech (com.iflytek.cloud): dictation with no recording device here, so show() reports the error to the listener.
package com.iflytek.cloud.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog {
    /** The engine's code for a recording that could not start. */
    private static final int ERROR_AUDIO_RECORD = 20006;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecognizerDialogListener mListener;

    public RecognizerDialog(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(0);
        }
    }

    /** There is no engine to configure, so parameters are accepted and dropped. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public void setListener(RecognizerDialogListener listener) {
        mListener = listener;
    }

    public void show() {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onError(new SpeechError(ERROR_AUDIO_RECORD, "没有可用的录音设备"));
            }
        });
    }

    public void cancel() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        cancel();
        mListener = null;
    }
}
