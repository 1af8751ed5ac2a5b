/*
 * Shows the daily sign-in screen: a seven-column grid of signed days, the points for the current
 * streak, the sign button and a profile-completion task. initData requests sign info, and its
 * observer copies three values into fields and redraws through setUI. Tapping the button calls
 * sign(); on success a toast is shown, sign info is fetched again so setUI runs with the new
 * state, user info is requested and RESULT_OK is set. Opening the integral centre also sets
 * RESULT_OK without finishing this screen.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.SingItemRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActvitySignInBinding;
import com.ixvivel.mobilebzt.ui.user.StandardShareActivity;
import com.ixvivel.mobilebzt.ui.user.setting.PersonalDataActivity;
import com.ixvivel.mobilebzt.viewmodel.SignInViewModel;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;

public class SignInActivity extends BaseActivity<ActvitySignInBinding, SignInViewModel> {

    /**
     * Copied from the latest sign-info response; setUI reads only these fields.
     */
    private int signInDays, todaySigned, isFinishUserInfo;

    private SingItemRecyclerAdapter adapter;


    @Override
    public void initView() {
        binding.ivReturn.setOnClickListener(view -> {
            finish();
        });
        adapter = new SingItemRecyclerAdapter();
        // Seven columns, so each row of the grid holds seven days.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        binding.rvDay.setAdapter(adapter);
        binding.rvDay.setLayoutManager(manager);

        // 立即签到
        binding.tvSignIn.setOnClickListener(view -> {
            // No check of todaySigned here; once today is signed setUI makes the button
            // unclickable, which blocks this listener.
            viewModel.sign();
        });

        // 分享标准
        binding.llItem3.setOnClickListener(view -> {
            startActivity(new Intent(this, StandardShareActivity.class));
        });
        // 查看更多积分
        binding.cover.setOnClickListener(view -> {
            startActivity(new Intent(this, IntegralCenterActivity.class));
            // The result is only delivered when this activity later finishes; it stays open under
            // the integral centre.
            setResult(RESULT_OK);
        });
    }


    @Override
    public void initData() {
        // The request goes out before the observer is registered; LiveData hands its latest value
        // to an observer once it becomes active.
        viewModel.getSignInfo();
        viewModel.signInfoLiveData.observe(this, response -> {
            isFinishUserInfo = response.getIsFinish();
            signInDays = response.getSignInDays();
            todaySigned = response.getTodayIsSignin();
            setUI();
        });
        //签到成功
        viewModel.signLiveData.observe(this, response -> {
            ToastUtils.show("签到成功");
            // Fetching again makes the signInfo observer rerun setUI with the new day count and
            // signed flag.
            viewModel.getSignInfo();
            // This provider is scoped to this activity, so the UserCentralViewModel here belongs
            // to this screen.
            new ViewModelProvider(this).get(UserCentralViewModel.class).getUserInfoLiveData();
            setResult(RESULT_OK);
        });


    }

    private void setUI() {
        adapter.setSignDays(signInDays);
        // Points label: 10 by default, 20 when signInDays is 3 and 30 when it is 6; for example 5
        // days shows "+10".
        int value = 10;
        if (signInDays == 3) {
            value = 20;
        } else if (signInDays == 6) {
            value = 30;
        }
        binding.tvSumScore.setText("+" + value);
        // 今日是否签到
        if (todaySigned == 0) {
            binding.tvSignIn.setText("签到");
            binding.tvSignIn.setTextColor(getResources().getColor(R.color.white));
            binding.tvSignIn.setBackground(getResources().getDrawable(R.drawable.sign_in_num_select));
            binding.tvSignIn.setClickable(true);
        } else {
            binding.tvSignIn.setText("今日已签到，明天再来吧");
            binding.tvSignIn.setTextColor(getResources().getColor(R.color.news_text_color));
            binding.tvSignIn.setBackground(getResources().getDrawable(R.drawable.sign_in_num_default));
            binding.tvSignIn.setClickable(false);
        }

        //是否完善个人资料（0未完善，1已完善）
        if (isFinishUserInfo == 0) {
            binding.tvUserInfoFinished.setText("去完善");
            binding.tvUserInfoFinished.setTextColor(getResources().getColor(R.color.green__));

            binding.tvUserInfoFinished.setOnClickListener(view -> {
                startActivity(new Intent(this, PersonalDataActivity.class));
            });
        } else if (isFinishUserInfo == 1) {

            binding.tvUserInfoFinished.setText("已完成");
            binding.tvUserInfoFinished.setTextColor(getResources().getColor(R.color.gray));
            binding.tvUserInfoFinished.setOnClickListener(null);
        }
    }
}
