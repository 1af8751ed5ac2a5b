/*
 * Shows an invite prompt with the friend discount, the user's cashback share, a not-show-again
 * checkbox, a cancel button and a share button. Share opens a ShareDialog that sends the invite
 * link to WeChat or WeChat Work. A second path watches the view model's link LiveData, and when a
 * link arrives it shares that link using the last chosen share type and closes the prompt. Cancel,
 * a picked share item and an arriving link each store the not-show-again choice in MMKV under
 * INVITE_DIALOG_IGNORE when the box is checked.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.DialogHintInviteBinding;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendUserViewModel;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.tencent.mmkv.MMKV;

public class HintInviteDialogFragment extends BaseDialogFragment<DialogHintInviteBinding> {
    private ShareDialog shareDialog;

    private int mShareType = 0;

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, once the dialog window exists, to stretch the window to full
        // screen width with its height following the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        RecommendUserViewModel recommendUserViewModel =  new ViewModelProvider(this).get(RecommendUserViewModel.class);
        // The number is turned into text and a trailing ".0" is cut off: for example 8.0 becomes
        // "8", while 8.5 stays "8.5".
        String discountStr = Constants.DISCOUNT_COUNT + "";
        if (discountStr.endsWith(".0")) {
            discountStr = discountStr.substring(0, discountStr.length() - 2);
        }
        binding.tvDiscountNumber.setText(discountStr);
        binding.tvDiscountNumberHint.setText("好友首单充值 " + discountStr + " 折优惠");
        // The cashback percentage is trimmed the same way, so 10.0 shows as "10%".
        String cashbackStr = Constants.REVENUE_COUNT + "";
        if (cashbackStr.endsWith(".0")) {
            cashbackStr = cashbackStr.substring(0, cashbackStr.length() - 2);
        }
        binding.tvCashbackNumber.setText(cashbackStr);
        binding.tvCashbackNumberHint.setText("您将获取" + cashbackStr + "%建标币");
        binding.tvCancel.setOnClickListener(v -> {
            if (binding.cbNotShow.isChecked()) {
                MMKV.defaultMMKV().encode("INVITE_DIALOG_IGNORE", true);
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host
            // has already saved its state.
            dismissAllowingStateLoss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // With no link there is nothing to share, so a toast is shown and no share sheet
            // opens.
            if (TextUtils.isEmpty(Constants.RECOMMEND_LINK_URL)) {
                ToastUtils.show("您的链接走丢了，请重试。");
                return;
            }
            // The share dialog and its listener are created on the first tap and reused on later
            // taps.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(getActivity());
                shareDialog.setOnShareItemClickListener(shareType -> {
                    // The chosen type is kept for the LiveData observer below; 1 picks the WeChat
                    // call and any other value picks the WeChat Work call.
                    mShareType = shareType;
                    if (shareType == 1) {
                        ShareUtils.wechatShareOnly(getActivity(), Constants.RECOMMEND_LINK_URL, "建设标准通｜建设行业标准一键直达", "14000 + 行业标准一键检索，工程人随身的专业知识库");
                    } else {
                        ShareUtils.wechatWorkShareOnly(getActivity(), Constants.RECOMMEND_LINK_URL, "建设标准通｜建设行业标准一键直达", "14000 + 行业标准一键检索，工程人随身的专业知识库");
                    }
                    // Unlike the observer path, picking an item closes only the share sheet and
                    // leaves this prompt open.
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                    if (binding.cbNotShow.isChecked()) {
                        MMKV.defaultMMKV().encode("INVITE_DIALOG_IGNORE", true);
                    }
                });
            }
            shareDialog.show();
        });
        // Observed with this fragment as lifecycle owner, and responses with a null or empty
        // linkUrl are ignored. Before any item is picked, mShareType is 0, so the WeChat Work call
        // is used.
        recommendUserViewModel.wxLinkLiveData.observe(this, resp -> {
            if (resp != null && !TextUtils.isEmpty(resp.linkUrl)) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (mShareType == 1) {
                    ShareUtils.wechatShareOnly(getActivity(), resp.linkUrl, "建设标准通｜建设行业标准一键直达", "14000 + 行业标准一键检索，工程人随身的专业知识库");
                } else {
                    ShareUtils.wechatWorkShareOnly(getActivity(), resp.linkUrl, "建设标准通｜建设行业标准一键直达", "14000 + 行业标准一键检索，工程人随身的专业知识库");
                }
                // Clearing the value stops the same link from being shared again when LiveData
                // hands its last value to an observer that becomes active later.
                recommendUserViewModel.wxLinkLiveData.setValue(null);

                if (binding.cbNotShow.isChecked()) {
                    MMKV.defaultMMKV().encode("INVITE_DIALOG_IGNORE", true);
                }
                dismissAllowingStateLoss();
            }
        });
    }

}
