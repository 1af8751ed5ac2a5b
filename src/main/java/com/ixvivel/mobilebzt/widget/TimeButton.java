package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button for SMS verification codes. startCountDown disables it for 60 seconds and shows the
 * seconds left; afterwards the original text comes back and it is enabled again.
 */
public class TimeButton extends AppCompatButton {
    private static final long TOTAL_MILLIS = 60 * 1000L;

    private CountDownTimer timer;
    private boolean counting;
    private CharSequence originalText;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True while the countdown runs. The screens use it to keep the button disabled while the
     * phone number is edited.
     */
    public boolean isCounting() {
        return counting;
    }

    public void startCountDown() {
        if (counting) {
            return;
        }
        originalText = getText();
        counting = true;
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        setText(TOTAL_MILLIS / 1000 + "s后重新获取");
        timer.start();
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (counting) {
            counting = false;
            setText(originalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
