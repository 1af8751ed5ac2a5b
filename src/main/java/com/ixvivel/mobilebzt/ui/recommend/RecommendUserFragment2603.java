/*
 * Shows the referral screen: a rules dialog, a share-invite action, buttons to the record and
 * wallet screens, the discount and revenue-share figures from Constants, and earnings stats from
 * the view model. Stats are requested on each resume and on the "1000" and "1004" events when
 * logged in. Their observer fills four text views, then resets the LiveData to null. The invite
 * path checks the link in Constants, builds one ShareDialog lazily, and routes the share to one of
 * two ShareUtils targets by the chosen type.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendUser2603Binding;
import com.ixvivel.mobilebzt.entity.response.GetRecommendWXLinkResult;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendUserViewModel;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.widget.dialog.RecommendRuleDialog;
import com.ixvivel.mobilebzt.widget.dialog.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendUserFragment2603 extends BaseFragment<FragmentRecommendUser2603Binding, RecommendUserViewModel>{
    /**
     * Created on the first invite click and reused afterwards, so its listener is attached only
     * once.
     */
    private ShareDialog shareDialog;
    @Override
    public void initView() {

        binding.ivRule.setOnClickListener(v -> {
            RecommendRuleDialog dialog = new RecommendRuleDialog(getActivity());
            // The window attributes are changed after show(). Width and height become 95% and 80%
            // of the default display; for example, 1080x2400 gives 1026x1920.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) ((getActivity().getWindowManager().getDefaultDisplay().getWidth()) * (0.95));
            params.height = (int) ((getActivity().getWindowManager().getDefaultDisplay().getHeight()) * (0.80));
            dialog.getWindow().setAttributes(params);
        });

        binding.tvInvite.setOnClickListener(new OnLoginProxyClickListener(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link stops here with a toast, so no share starts without a URL.
                if(TextUtils.isEmpty(Constants.RECOMMEND_LINK_URL)){
                    ToastUtils.show("您的链接走丢了，请重试。");
                    return;
                }

                if(shareDialog == null){
                    shareDialog = new ShareDialog(getActivity());
                    shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                        @Override
                        public void onShareClick(int shareType) {
                            mShareType = shareType;
                            if(shareDialog!=null){
                                shareDialog.dismiss();
                            }

                            // Type 1 goes to wechatShareOnly. Every other value goes to
                            // wechatWorkShareOnly, with the same link, title and description.
                            if(mShareType==1){
                                ShareUtils.wechatShareOnly(getActivity(), Constants.RECOMMEND_LINK_URL, "建设标准通｜建设行业标准一键直达", "14000 + 行业标准一键检索，工程人随身的专业知识库");
                            }else{
                                ShareUtils.wechatWorkShareOnly(getActivity(), Constants.RECOMMEND_LINK_URL, "建设标准通｜建设行业标准一键直达", "14000 + 行业标准一键检索，工程人随身的专业知识库");
                            }
                        }
                    });
                }
                shareDialog.show();
            }
        }));

        binding.tvRecommendRecord.setOnClickListener(new OnLoginProxyClickListener(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RecommendRecordActivity.class));
            }
        }));

        binding.tvWallet.setOnClickListener(new OnLoginProxyClickListener(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JKYWalletActivity.class));
            }
        }));

        // A trailing ".0" is dropped from the discount's string form. For example, "8.0" shows as
        // "8" and as "好友首单享8折", while "8.5" stays as is.
        String discountStr = Constants.DISCOUNT_COUNT + "";
        if(discountStr.endsWith(".0")){
            discountStr = discountStr.substring(0,discountStr.length()-2);
        }
        binding.tv2.setText(discountStr);
        binding.tvStep2.setText("好友首单享"+discountStr+"折");

        //收益占比
        String revenueStr = Constants.REVENUE_COUNT + "";
        // Trimmed the same way as the discount, then a percent sign is added: "10.0" shows as
        // "10%".
        if(revenueStr.endsWith(".0")){
            revenueStr = revenueStr.substring(0,revenueStr.length()-2);
        }
        binding.tv4.setText(revenueStr+"%");
    }

    @Override
    public void initData() {
        // Replaces the view model field with one scoped to this fragment through
        // ViewModelProvider.
        viewModel = new ViewModelProvider(this).get(RecommendUserViewModel.class);

        viewModel.dataLiveData.observe(this, getInvitationIncomeDetailResponse -> {
            if(getInvitationIncomeDetailResponse!=null && getInvitationIncomeDetailResponse.result!=null){
                binding.tvTotalNumber.setText(StringUtils.formatMoney(getInvitationIncomeDetailResponse.result.accumulatedAcquisitionStandardCoins));
                binding.tvUnredeemedNumber.setText(StringUtils.formatMoney(getInvitationIncomeDetailResponse.result.unredeemedStandardCoins));
                binding.tvInvitePersonNumber.setText(""+getInvitationIncomeDetailResponse.result.invitedPeople);
                binding.tvPayPersonNumber.setText(""+getInvitationIncomeDetailResponse.result.paidUsers);

                // Resetting to null consumes the value. The observer fires again with null, which
                // the check above skips, and a later observer receives null rather than the last
                // stats.
                viewModel.dataLiveData.setValue(null);
            }
        });

        viewModel.wxLinkLiveData.observe(this, new Observer<GetRecommendWXLinkResult>() {
            @Override
            public void onChanged(GetRecommendWXLinkResult getRecommendWXLinkResult) {
                if(getRecommendWXLinkResult!=null && !TextUtils.isEmpty(getRecommendWXLinkResult.linkUrl)){

                    // A non-empty link is only consumed by resetting to null. The null that
                    // follows fails the check, so the reset does not loop.
                    viewModel.wxLinkLiveData.setValue(null);
                }
            }
        });
    }

    /**
     * Holds the share type chosen last. It is 0 until the first choice in the share dialog.
     */
    private int mShareType=0;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the wallet or record screen reloads the stats.
        // Logged-out users send no request.
        if(LoginUtils.isLogin()){
            viewModel.getData();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Only "1000" and "1004" reload the stats, and both skip the request when logged out.
        // "999" and all other strings leave the screen as it is.
        if(TextUtils.equals(message, "1000")){
            if(LoginUtils.isLogin()){
                viewModel.getData();
            }
        }else if (TextUtils.equals("999",message)) {

        }

        if (TextUtils.equals("1004",message)) {
            if(LoginUtils.isLogin()){
                viewModel.getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
