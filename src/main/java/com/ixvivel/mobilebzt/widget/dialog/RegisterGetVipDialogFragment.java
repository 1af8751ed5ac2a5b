package com.ixvivel.mobilebzt.widget.dialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.DialogfragmentFreeVipBinding;
import com.ixvivel.mobilebzt.ui.user.account.RegisterActivity;
import com.tencent.mmkv.MMKV;

/**
 * 注册成功享受会员特权
 */
public class RegisterGetVipDialogFragment extends BaseDialogFragment<DialogfragmentFreeVipBinding> {
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        // A non-null tag is shown as the expiry text and switches to the registered mode. That
        // mode relabels the button and hides close.
        String content = getTag();
        if (content != null) {
            binding.tvContent.setText("有效期至:\n" + content);
            binding.tvRegister.setText("开始享受会员特权");
            binding.tvClose.setVisibility(View.GONE);
        }

        binding.tvClose.setOnClickListener(v -> {
            // Closing records REGISTER_GIFT_IGNORE as true.
            MMKV.defaultMMKV().encode("REGISTER_GIFT_IGNORE", true);
            dismissAllowingStateLoss();
        });

        binding.tvRegister.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // RegisterActivity opens only in the unregistered mode; otherwise the button just
            // dismisses.
            if (content == null) {
                startActivity(new Intent(getActivity(), RegisterActivity.class));
            }
        });

    }

}
