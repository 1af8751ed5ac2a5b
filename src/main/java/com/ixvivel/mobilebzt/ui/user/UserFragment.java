/*
 * Drives the user-centre screen: initView registers this object on EventBus, builds a
 * UserFragmentProxy and the four-column button grid, wires every click and registers two
 * activity-result launchers; initData then gets the activity-scoped UserCentralViewModel, requests
 * user info and observes its user-info and unread-count LiveData. Each user-info emission calls
 * the proxy's updateView, which fills the header from the global Constants fields and then calls
 * back into this fragment's updateView to pick the grid buttons. initData uses the proxy created
 * in initView, and the launcher callbacks and event handler use the viewModel set in initData, so
 * initView has to run before initData.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.adapter.UserButtonRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentUserBinding;
import com.ixvivel.mobilebzt.presenter.UserFragmentManager;
import com.ixvivel.mobilebzt.ui.bookshelf.BookShelfContainerActivity;
import com.ixvivel.mobilebzt.ui.home.PlatFormLoginActivity;
import com.ixvivel.mobilebzt.ui.standard.novelty.StandardNoveltySearchActivity;
import com.ixvivel.mobilebzt.ui.user.integral.IntegralCenterActivity;
import com.ixvivel.mobilebzt.ui.user.integral.IntegralMallActivity;
import com.ixvivel.mobilebzt.ui.user.integral.SignInActivity;
import com.ixvivel.mobilebzt.ui.user.msg.MessageCenterActivity;
import com.ixvivel.mobilebzt.ui.user.qa.HelpActivity;
import com.ixvivel.mobilebzt.ui.user.qa.SuggestFeedbackActivity;
import com.ixvivel.mobilebzt.ui.user.setting.PersonalDataActivity;
import com.ixvivel.mobilebzt.ui.user.setting.SettingActivity;
import com.ixvivel.mobilebzt.utils.BadgeUtils;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.NetUtil;
import com.ixvivel.mobilebzt.utils.NotificationPermissionUtil;
import com.ixvivel.mobilebzt.utils.RegisterFreeVipUtils;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * updateView here refreshes only the button grid; the proxy calls it back after filling the
 * header.
 */
public class UserFragment extends BaseFragment<FragmentUserBinding, UserCentralViewModel> implements UserFragmentManager {

    private UserFragmentProxy proxy;
    /**
     * Shared by every screen whose RESULT_OK should trigger a fresh user-info request.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Its result carries a scanned code under the "codedContent" extra.
     */
    private ActivityResultLauncher<Intent> scanLoginLauncher;
    private UserButtonRecyclerAdapter buttonAdapter;
    private UserCentralViewModel viewModel;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; until then any String posted to the default bus
        // reaches onMessageEvent.
        EventBus.getDefault().register(this);
        proxy = new UserFragmentProxy(UserFragment.this, binding);
        buttonAdapter = new UserButtonRecyclerAdapter();
        // Four columns; setButtons supplies five or six type codes, so the grid always fills two
        // rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        binding.gvBtnList.setAdapter(buttonAdapter);
        binding.gvBtnList.setLayoutManager(manager);
        //取消gridview自有点击事件 使用postion控制
        binding.gvBtnList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //表示事件已被处理了，屏蔽按下的效果
                return true;
            }
        });
        binding.gvBtnList.setNestedScrollingEnabled(false);//设置Nest后才能保证GridView正常显示
        initClick();

        // AndroidX accepts registerForActivityResult only before the fragment is started, which is
        // why both launchers are created here and not inside a click handler.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Re-requests user info; the userInfoLiveData observer then redraws the header
                    // and the grid.
                    viewModel.getUserInfoLiveData();
                }
            }
        });

        scanLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // The incoming extra is named "codedContent" while PlatFormLoginActivity
                        // is handed "codeContent"; each key has to match its own counterpart. A
                        // result with no data intent is dropped.
                        String codedContent = result.getData().getStringExtra("codedContent");
                        Intent intent = new Intent(getActivity(), PlatFormLoginActivity.class);
                        intent.putExtra("codeContent", codedContent);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Scoped to the activity, so every caller using that activity as owner gets this same
        // ViewModel instance.
        viewModel = new ViewModelProvider(getActivity()).get(UserCentralViewModel.class);
        if (LoginUtils.isLogin()) {
            // Offline, the cached name is shown at once; the request below is made either way.
            if (!NetUtil.isNetworkConnected()) {
                //没有网络的情况下 直接展示已有的用户信息
                proxy.updateView();
            }
            viewModel.getUserInfoLiveData();
        } else {
            // Logged out: the unread bubble is hidden and the launcher badge is reset to 0.
            binding.llMsgNum.setVisibility(View.GONE);
            BadgeUtils.setBadgeCount(getActivity(), 0);
        }
        // proxy.updateView runs on every emission, null included. The branches below then
        // overwrite tvVipContent, which updateView has just set for personal users, so this order
        // has to stay or the proxy's text would win.
        viewModel.userInfoLiveData.observe(this, response -> {
            proxy.updateView();
            if (response == null) {
                return;
            }
            // Called on each non-null emission with the free-membership date read from MMKV.
            RegisterFreeVipUtils.showVIPDialog(getChildFragmentManager(), MMKV.defaultMMKV().decodeString("U_FREE_DATE"));
            if (Constants.U_USER_TYPE == 1) {//企业用户
                if (response.getUser() != null) {
                    String standNumInfo = response.getUser().getStandNumInfo();
                    binding.tvVipContent.setText(standNumInfo);
                }
            } else if (Constants.U_USER_TYPE == 2) {//个人用户
                if (1 == MMKV.defaultMMKV().decodeInt("IS_FREE")) {//免费用户
                    if (response.getUser() != null) {
                        String standNumInfo = response.getUser().getStandNumInfo();
                        binding.tvVipContent.setText(standNumInfo);
                    }
                }
                // This check can pass together with the IS_FREE one; both write the same
                // standNumInfo. For example U_VIP_REMAIN_DAYS "30" parses to 30 and qualifies,
                // while "0" or an empty string leaves the text the proxy set.
                if (!TextUtils.isEmpty(Constants.U_VIP_REMAIN_DAYS) && Integer.valueOf(Constants.U_VIP_REMAIN_DAYS) > 0) {//VIP用户
                    if (response.getUser() != null) {
                        String standNumInfo = response.getUser().getStandNumInfo();
                        binding.tvVipContent.setText(standNumInfo);
                    }
                }
            }
        });
        // Negative values mark a count as already handled: after a real count is shown, -1 is
        // posted so a redelivery to this observer does not redo the badge. Example: 3 sets the
        // badge to 3, shows "3" and reveals llMsgNum; 0 clears the badge and hides it.
        viewModel.unreadMsgCount.observe(this, unReadNum -> {
            if (unReadNum < 0) {
                return;
            }
            BadgeUtils.setBadgeCount(getActivity(),unReadNum);
            if (unReadNum > 0) {
                binding.tvMsgNum.setText("" + unReadNum);
                binding.llMsgNum.setVisibility(View.VISIBLE);
            } else {
                binding.llMsgNum.setVisibility(View.GONE);
            }
            viewModel.unreadMsgCount.postValue(-1);
        });
    }

    @Override
    public void updateView() {
        setButtons();
    }

    /**
     * Logged-in type 1 gets {2,3,10,4,9,12}, any other logged-in type except 2 gets the same
     * without 9, and logged-out or type 2 users get code 1 in front of {2,3,10,4,12}. The
     * item-click switch in initClick maps each code to a screen.
     */
    private void setButtons() {
        int leftNum = 0;
        if (!TextUtils.isEmpty(Constants.U_VIP_REMAIN_DAYS))
            leftNum = Integer.valueOf(Constants.U_VIP_REMAIN_DAYS);

        int[] typeArray;
        //已登录 非个人用户
        if (LoginUtils.isLogin() && Constants.U_USER_TYPE != 2) {
            //企业用户
            if (Constants.U_USER_TYPE == 1) {
                typeArray = new int[]{2, 3, 10, 4, 9, 12};
            } else {//其他类型用户
                typeArray = new int[]{2, 3, 10, 4, 12};
            }
        } else {
            typeArray = new int[]{1, 2, 3, 10, 4, 12};
        }
        buttonAdapter.setTypeArray(typeArray);
    }

    /**
     * Most taps go through OnLoginProxyClickListener; the settings icon uses a plain listener, and
     * the bookshelf checks LoginUtils.isLogin itself and shows the login dialog otherwise. Screens
     * started through resultLauncher refresh user info on RESULT_OK; those opened with
     * startActivity do not.
     */
    private void initClick() {
        binding.ivMessage.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            jumpMsg();
        }));
        binding.llMsgNum.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            jumpMsg();
        }));
        binding.userPhotoIv.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
            resultLauncher.launch(intent);
        }));
        binding.tvUserName.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
            resultLauncher.launch(intent);
        }));
        binding.ivSetup.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            resultLauncher.launch(intent);
        });
        binding.tvBalance.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), BalanceActivity.class);
            resultLauncher.launch(intent);
        }));
        binding.tvInteger.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), IntegralCenterActivity.class);
            resultLauncher.launch(intent);
        }));
        binding.ivSign.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            resultLauncher.launch(intent);
        }));
        binding.tvCoupon.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), CouponCenterActivity.class);
            startActivity(intent);
        }));
        // Type 1 accounts open enterprise info with no result; every other type goes to the VIP
        // centre through resultLauncher, so RESULT_OK there triggers a refresh.
        binding.tvVipBtn.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            if (Constants.U_USER_TYPE == 1) {
                Intent intent = new Intent(getActivity(), EnterpriseInfoActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), VipCenterActivity.class);
                resultLauncher.launch(intent);
            }
        }));
        binding.ivShareBanner.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), InviteRegisterActivity.class);
            startActivity(intent);
        }));
        binding.clCdk.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), CDKExchangeActivity.class);
            resultLauncher.launch(intent);
        }));
        binding.tvBookshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogin()) {
                    Intent intent = new Intent(getActivity(), BookShelfContainerActivity.class);
                    startActivity(intent);
                } else {
                    LoginUtils.ifLoginDialog(getActivity());
                }
            }
        });
        binding.tvFavorites.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), FavorActivity.class);
            startActivity(intent);
        }));
        binding.tvPurchaserHistory.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), PurchaseRecordActivity.class);
            startActivity(intent);
        }));
        binding.tvWatchHistory.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            Intent intent = new Intent(getActivity(), VideoHistoryActivity.class);
            startActivity(intent);
        }));

        // The cases cover every code setButtons can emit (1, 2, 3, 4, 9, 10, 12); any other value
        // does nothing. Only code 1 goes through resultLauncher.
        buttonAdapter.setOnItemClickListener(position -> {//自己添加点击事件
            switch (position) {
                case 1:
                    Intent intent = new Intent(getActivity(), JoinEnterpriseActivity.class);
                    resultLauncher.launch(intent);
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), StandardShareActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), HelpActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), IntegralMallActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(getActivity(), KnowledgeBaseActivity.class));
                    break;
                case 10:
                    startActivity(new Intent(getActivity(), SuggestFeedbackActivity.class));
                    break;
                case 12:
                    startActivity(new Intent(getActivity(), StandardNoveltySearchActivity.class));
                    break;
            }
        });
    }

    /**
     * When notifications are off, a dialog is shown first: confirm opens the system notification
     * settings, cancel still opens the message centre.
     */
    private void jumpMsg() {
        if (!NotificationPermissionUtil.isNotificationEnabled(getActivity())) {
            DialogHelper.showConfirmCancelDialog(getActivity(), "开启通知，不错过重要提醒",
                    "请在系统设置中允许通知。\n💡 部分手机需额外开启「横幅通知/悬浮通知/服务提醒」，否则无法在屏幕显示。",
                    view -> {
                        MainActivity.openNotificationSetting(getActivity());
                    }, view -> {
                        startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    });
        } else {
            startActivity(new Intent(getActivity(), MessageCenterActivity.class));
        }
    }

    /**
     * "1003" and "1004" both trigger the same refresh, and only while logged in; any other string
     * is ignored. ThreadMode.MAIN delivers on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String num) {
        if (TextUtils.equals("1003", num)) {
            if (LoginUtils.isLogin()) {
                viewModel.getUserInfoLiveData();
            }
        }

        if (TextUtils.equals("1004", num)) {
            if (LoginUtils.isLogin()) {
                viewModel.getUserInfoLiveData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initView so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }
}
