/*
 * Bottom-anchored sheet that offers to start or continue a live broadcast, and to delete it. The
 * button wording depends on an integer type that survives fragment recreation through the saved
 * state. Taps on the action and delete buttons reach an optional listener and then close the
 * sheet; cancel only closes it.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.DialogPersonalLiveBinding;

/**
 * 开始直播弹框
 */
public class PersonLiveDialog extends BaseDialogFragment<DialogPersonalLiveBinding> {
    /**
     * This type hides the start/continue button, leaving only delete and cancel.
     */
    public static final int TYPE_HISTORY=10;
    private int type;

    private LiveDialogClickListener listener;

    /**
     * Used when the framework recreates the fragment; type then starts at 0 and is restored in
     * onCreate.
     */
    public PersonLiveDialog() {
    }

    public PersonLiveDialog(int type) {
        this.type=type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // When the key is absent, the current field value is kept.
            type = savedInstanceState.getInt("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    public void setListener(LiveDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the content behind to 40%, slides in with the bottom animation style and pins the
        // window to the bottom edge.
        params.dimAmount = 0.4f;
        params.windowAnimations = R.style.Animation_Bottom_Dialog;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public void initView() {
        // Type 3 shows the start wording and TYPE_HISTORY hides the button. Any other value,
        // including the default 0, shows the continue wording.
        if (type == 3) {
            binding.startLiveBtn.setText("开始直播");
        }else if(type==TYPE_HISTORY){
            binding.startLiveBtn.setVisibility(View.GONE);
        }else {
            binding.startLiveBtn.setText("继续直播");
        }
        binding.cancleLiveBtn.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.startLiveBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLive();
            }
            // The sheet closes even when no listener is set.
            dismissAllowingStateLoss();
        });

        binding.deleteLiveBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete();
            }
            dismissAllowingStateLoss();
        });
    }
    public interface LiveDialogClickListener {
        void onLive();
        void onDelete();
    }
}
