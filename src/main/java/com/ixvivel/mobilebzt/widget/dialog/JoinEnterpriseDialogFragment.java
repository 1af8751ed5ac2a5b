/*
 * Collects a name and a reason in a centered dialog fragment and passes both, trimmed, to a
 * caller-supplied submit listener once neither is empty. The view is inflated through view binding
 * in onCreateView and click handlers are wired in onViewCreated. The window is sized and made
 * transparent in onStart, so this runs again each time the fragment starts. Submitting does not
 * close the dialog; only the close control or a tap outside does.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.databinding.DialogfragmentJoinEnterpriseBinding;
import com.ixvivel.mobilebzt.utils.TextUtils;

/**
 * 加入企业dialog
 */
public class JoinEnterpriseDialogFragment extends DialogFragment {

    private DialogfragmentJoinEnterpriseBinding binding;
    /**
     * With no listener set, the submit button does nothing, not even validation.
     */
    private OnSubmitListener onClickListener;

    public void setOnClickListener(OnSubmitListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        binding = DialogfragmentJoinEnterpriseBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 70% of the default display width, so 1080 px gives 756; height wraps the
        // content. This runs in onStart because the dialog window exists by then.
        getDialog().getWindow().setLayout((int) ((getActivity().getWindowManager().getDefaultDisplay().getWidth()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void initView() {
        binding.commitBtn.setOnClickListener(v -> {
            if (onClickListener != null) {
                String name = binding.nameEt.getText().toString().trim();
                String reason = binding.reasonEt.getText().toString().trim();

                // The name is checked before the reason, so when both are empty only the name
                // prompt appears.
                if (TextUtils.isNullOrEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }

                if (TextUtils.isNullOrEmpty(reason)) {
                    ToastUtils.show("请输入原因");
                    return;
                }
                onClickListener.onClick(name, reason);
            }
        });

        binding.popClose.setOnClickListener(v -> {
            // dismissAllowingStateLoss lets the close work even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        });
    }

    public interface OnSubmitListener {
        void onClick(String name, String reason);
    }
}
