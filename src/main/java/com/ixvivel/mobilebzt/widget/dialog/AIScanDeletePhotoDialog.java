/*
 * A two-button confirmation dialog whose view comes from a generated binding. The host registers a
 * listener, and only the confirm button ever reaches it; the cancel button and any other way of
 * closing the dialog leave it untouched.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.ixvivel.mobilebzt.databinding.LayoutDialogAiScanDeletePhotoBinding;

/**
 * Asks before the AI scan photo history is deleted. Confirm closes the dialog and then calls the
 * listener; cancel only closes it.
 */
public class AIScanDeletePhotoDialog extends Dialog {
    /**
     * Read only when confirm is tapped, so it may be set or replaced after show(). When it is
     * null, confirm just closes the dialog.
     */
    private OnBtnClickListener listener;

    public interface OnBtnClickListener {
        void onConfirmClick();
    }

    public AIScanDeletePhotoDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogAiScanDeletePhotoBinding binding = LayoutDialogAiScanDeletePhotoBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background means only the inflated layout's own drawing is
            // visible, not the platform's default dialog background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closed when the listener runs, so the
            // listener can open another dialog or move to another screen.
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
    }
}
