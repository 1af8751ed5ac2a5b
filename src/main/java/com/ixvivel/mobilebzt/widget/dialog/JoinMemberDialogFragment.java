/*
 * Asks the user to join membership in a content-sized dialog fragment, passing a join tap to an
 * optional listener while the close icon dismisses it.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.view.ViewGroup;

import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.DialogFragmentJoinMemberBinding;

/**
 * 立即加入会员
 */
public class JoinMemberDialogFragment extends BaseDialogFragment<DialogFragmentJoinMemberBinding> {

    private OnJoinClickListener        listener;

    @Override
    public void onStart() {
        super.onStart();
        // Both dimensions wrap the content; this is set in onStart, once the dialog window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // A join tap leaves the dialog open, so the listener decides what happens next.
        binding.tvJoin.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJoinClick();
            }
        });
    }

    public void setOnJoinClickListener(OnJoinClickListener listener) {
        this.listener = listener;
    }

    public interface OnJoinClickListener {
        void onJoinClick();
    }

}
