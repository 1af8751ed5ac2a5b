/*
 * Hosts a referral dashboard with five tabs of counters. Clicking a tab switches a swipe-disabled
 * pager to the matching list page and restyles all five tabs so that only the chosen one looks
 * selected. Other buttons open a rules dialog, an add-user screen, a dialog that sends a payout
 * account and name to RecommendUserViewModel, and a share dialog. The share dialog's confirm asks
 * the view model for a link, which the observer set up in initData passes to wechatShareOnly.
 * Counter data loads in initData when LoginUtils reports a login, and again whenever the EventBus
 * string "1000" arrives while logged in; "999" resets every counter to zero.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendUserBinding;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.widget.dialog.RecommendRuleDialog;
import com.ixvivel.mobilebzt.widget.dialog.RecommendShareWxDialog;
import com.ixvivel.mobilebzt.widget.dialog.SetAlipayAccountDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendUserFragment extends BaseFragment<FragmentRecommendUserBinding,RecommendUserViewModel> {
    @Override
    public void initView() {
        // Pages are built in tab order. Index 3 gets the buy-list fragment and every other index
        // gets the generic record list, each told its index through the "pageType" argument. The
        // positions passed to setCurrentItem in the click handlers below must therefore match this
        // order.
        List<Fragment> list=new ArrayList<>();
        for (int i=0;i<5;i++){
            BaseFragment fragment;
            if(i==3){
                fragment=new RecommendRecordBuyListFragment();
            }else {
                fragment=new RecommendRecordListFragment();
            }
            Bundle bundle=new Bundle();
            bundle.putInt("pageType",i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        FragmentPagerAdapter adapter=new FragmentPagerAdapter(getActivity(),list);
        binding.vpContainer.setAdapter(adapter);
        // Swiping is turned off, so the tab rows below are the only way to change pages, and the
        // highlighted tab cannot drift away from the visible page.
        binding.vpContainer.setUserInputEnabled(false);
        // Each of the five handlers selects its own pager position and then restyles all five
        // tabs, setting its own to checked and the other four to unchecked. Adding or removing a
        // tab means updating every handler.
        binding.llAll.setOnClickListener((View view)->{
            binding.vpContainer.setCurrentItem(0);
            setBgCheck(binding.llAll,true);
            setTitleCheckState(binding.tvTitleAll,true);
            setNumberTextCheckState(binding.tvNumberAll,true);
            setBgCheck(binding.llRecommended,false);
            setTitleCheckState(binding.tvTitleRecommended,false);
            setNumberTextCheckState(binding.tvNumberRecommended,false);
            setBgCheck(binding.llUsed,false);
            setTitleCheckState(binding.tvTitleUsed,false);
            setNumberTextCheckState(binding.tvNumberUsed,false);
            setBgCheck(binding.llBuy,false);
            setTitleCheckState(binding.tvTitleBuy,false);
            setNumberTextCheckState(binding.tvNumberBuy,false);
            setBgCheck(binding.llFail,false);
            setTitleCheckState(binding.tvTitleFail,false);
            setNumberTextCheckState(binding.tvNumberFail,false);
        });

        binding.llRecommended.setOnClickListener((view)->{
            binding.vpContainer.setCurrentItem(1);
            setBgCheck(binding.llAll,false);
            setTitleCheckState(binding.tvTitleAll,false);
            setNumberTextCheckState(binding.tvNumberAll,false);
            setBgCheck(binding.llRecommended,true);
            setTitleCheckState(binding.tvTitleRecommended,true);
            setNumberTextCheckState(binding.tvNumberRecommended,true);
            setBgCheck(binding.llUsed,false);
            setTitleCheckState(binding.tvTitleUsed,false);
            setNumberTextCheckState(binding.tvNumberUsed,false);
            setBgCheck(binding.llBuy,false);
            setTitleCheckState(binding.tvTitleBuy,false);
            setNumberTextCheckState(binding.tvNumberBuy,false);
            setBgCheck(binding.llFail,false);
            setTitleCheckState(binding.tvTitleFail,false);
            setNumberTextCheckState(binding.tvNumberFail,false);
        });

        binding.llUsed.setOnClickListener((view)->{
            binding.vpContainer.setCurrentItem(2);
            setBgCheck(binding.llAll,false);
            setTitleCheckState(binding.tvTitleAll,false);
            setNumberTextCheckState(binding.tvNumberAll,false);
            setBgCheck(binding.llRecommended,false);
            setTitleCheckState(binding.tvTitleRecommended,false);
            setNumberTextCheckState(binding.tvNumberRecommended,false);
            setBgCheck(binding.llUsed,true);
            setTitleCheckState(binding.tvTitleUsed,true);
            setNumberTextCheckState(binding.tvNumberUsed,true);
            setBgCheck(binding.llBuy,false);
            setTitleCheckState(binding.tvTitleBuy,false);
            setNumberTextCheckState(binding.tvNumberBuy,false);
            setBgCheck(binding.llFail,false);
            setTitleCheckState(binding.tvTitleFail,false);
            setNumberTextCheckState(binding.tvNumberFail,false);
        });

        binding.llBuy.setOnClickListener((view)->{
            binding.vpContainer.setCurrentItem(3);
            setBgCheck(binding.llAll,false);
            setTitleCheckState(binding.tvTitleAll,false);
            setNumberTextCheckState(binding.tvNumberAll,false);
            setBgCheck(binding.llRecommended,false);
            setTitleCheckState(binding.tvTitleRecommended,false);
            setNumberTextCheckState(binding.tvNumberRecommended,false);
            setBgCheck(binding.llUsed,false);
            setTitleCheckState(binding.tvTitleUsed,false);
            setNumberTextCheckState(binding.tvNumberUsed,false);
            setBgCheck(binding.llBuy,true);
            setTitleCheckState(binding.tvTitleBuy,true);
            setNumberTextCheckState(binding.tvNumberBuy,true);
            setBgCheck(binding.llFail,false);
            setTitleCheckState(binding.tvTitleFail,false);
            setNumberTextCheckState(binding.tvNumberFail,false);
        });

        binding.llFail.setOnClickListener((view)->{
            binding.vpContainer.setCurrentItem(4);
            setBgCheck(binding.llAll,false);
            setTitleCheckState(binding.tvTitleAll,false);
            setNumberTextCheckState(binding.tvNumberAll,false);
            setBgCheck(binding.llRecommended,false);
            setTitleCheckState(binding.tvTitleRecommended,false);
            setNumberTextCheckState(binding.tvNumberRecommended,false);
            setBgCheck(binding.llUsed,false);
            setTitleCheckState(binding.tvTitleUsed,false);
            setNumberTextCheckState(binding.tvNumberUsed,false);
            setBgCheck(binding.llBuy,false);
            setTitleCheckState(binding.tvTitleBuy,false);
            setNumberTextCheckState(binding.tvNumberBuy,false);
            setBgCheck(binding.llFail,true);
            setTitleCheckState(binding.tvTitleFail,true);
            setNumberTextCheckState(binding.tvNumberFail,true);
        });

        binding.tvRule.setOnClickListener((view)->{
            RecommendRuleDialog dialog=new RecommendRuleDialog(getActivity());
            dialog.show();
            // The window is sized after show() from the activity's display. For a 1080x2340 screen
            // the dialog becomes 1026 wide (1080*0.95) and 1872 high (2340*0.8), with fractions
            // dropped by the int cast.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.95); //设置宽度
            lp.height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.8); //设置高度
            dialog.getWindow().setAttributes(lp);
        });

        // These three actions are wrapped in OnLoginProxyClickListener, which receives the real
        // click handler as its second argument.
        binding.ivAdd.setOnClickListener(new OnLoginProxyClickListener(getActivity(),(view)->{
            Intent intent=new Intent(getActivity(), AddRecommendUserActivity.class);
            startActivity(intent);
        }));
        binding.llCash.setOnClickListener(new OnLoginProxyClickListener(getActivity(),(view)->{
            SetAlipayAccountDialog dialog=new SetAlipayAccountDialog(getActivity());
            // The keyboard is hidden before the request is sent. The view model then reports the
            // outcome with a toast and stores the account and name locally only on success.
            dialog.setOnConfirmClickListener((alipayAccount,name)->{
                KeyBoardUtil.hideSoftInput(getActivity());
                viewModel.updateUserInfo(alipayAccount,name);
            });
            dialog.showDialog();
        }));
        binding.llShare.setOnClickListener(new OnLoginProxyClickListener(getActivity(),(view)->{
            // The share dialog is created once and kept in a field so that the wxLinkLiveData
            // observer can dismiss the same instance. Its confirm only requests the link; the
            // actual sharing happens when the result arrives.
            if(recommendShareWxDialog==null){
                recommendShareWxDialog=new RecommendShareWxDialog(getActivity());
                recommendShareWxDialog.setOnConfirmClickListener(()->{
                    viewModel.getRecommendWXLink();
                });
            }
            recommendShareWxDialog.showDialog();
        }));
    }

    @Override
    public void initData() {
        // viewModel is assigned here. The click lambdas registered in initView read this field at
        // click time, not when they are registered.
        viewModel=new ViewModelProvider(this).get(RecommendUserViewModel.class);
        viewModel.dataLiveData.observe(this,response->{
        });
        viewModel.wxLinkLiveData.observe(this,result->{
            // The view model posts only results that carry a non-empty link. This check also lets
            // the null written below pass through without triggering a share.
            if(result!=null&&!TextUtils.isEmpty(result.linkUrl)){
                if(recommendShareWxDialog!=null){
                    recommendShareWxDialog.dismissDialog();
                }
                ShareUtils.wechatShareOnly(getActivity(),result.linkUrl,"建设标准通｜建设行业标准一键直达","14000 + 行业标准一键检索，工程人随身的专业知识库");
                // Clearing the value after sharing matters because LiveData replays its current
                // value to new observers. Without it, a later observer registration would share
                // the same link again.
                viewModel.wxLinkLiveData.setValue(null);
            }
        });
        // Without a login no request is made, and the counters keep their layout values until a
        // "1000" event arrives while logged in.
        if(LoginUtils.isLogin()){
            viewModel.getData();
        }
    }

    /**
     * The three helpers below each switch one part of a tab between its checked and unchecked
     * look: the title colour, the counter colour, and the row's background drawable.
     */
    private void  setTitleCheckState(TextView tv,boolean isCheck){
        if(isCheck){
            tv.setTextColor(getResources().getColor(R.color.green_1CBA8F));
        }else {
            tv.setTextColor(getResources().getColor(R.color.color_1c6954));
        }
    }
    private void  setNumberTextCheckState(TextView tv,boolean isCheck){
        if(isCheck){
            tv.setTextColor(getResources().getColor(R.color.green_1b8367));
        }else {
            tv.setTextColor(getResources().getColor(R.color.color_489681));
        }
    }
    private void  setBgCheck(LinearLayout ll,boolean isCheck){
        if(isCheck){
            ll.setBackgroundResource(R.drawable.bg_recommend_data_number_selected);
        }else {
            ll.setBackgroundResource(R.drawable.bg_recommend_data_number_normal);
        }
    }
    /**
     * Stays null until the first share click creates it, which is why the link observer checks it
     * before dismissing.
     */
    private RecommendShareWxDialog recommendShareWxDialog;

    /**
     * Delivered on the main thread because both branches can touch views. Tags are compared as
     * exact strings, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String tag) {
        if(TextUtils.equals("1000",tag)){
            if(LoginUtils.isLogin()){
                viewModel.getData();
            }
        }else if(TextUtils.equals("999",tag)){
            // Only the displayed counters are reset; the page fragments and dataLiveData are left
            // unchanged.
            binding.tvNumberAll.setText("0");
            binding.tvNumberRecommended.setText("0");
            binding.tvNumberUsed.setText("0");
            binding.tvNumberBuy.setText("0");
            binding.tvNumberFail.setText("0");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so only events posted between those two
        // calls reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
