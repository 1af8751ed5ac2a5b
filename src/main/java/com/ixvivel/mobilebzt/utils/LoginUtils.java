/*
 * Keeps the signed-in state in three places side by side: the default MMKV store, the static
 * fields of common.Constants and the static fields of util.Constants. Saving a login response
 * writes all three, clearing resets all three, and isLogin looks only at whether an MMKV token is
 * present. The class also builds the not-signed-in prompt and the sign-out confirmation, which
 * clears the data, posts "999" on the EventBus and closes the page.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.MMKVKey;
import com.ixvivel.mobilebzt.databinding.LoginTipLayoutBinding;
import com.ixvivel.mobilebzt.entity.response.LoginResponse;
import com.ixvivel.mobilebzt.ui.user.account.LoginActivity;
import com.ixvivel.mobilebzt.ui.user.account.RegisterActivity;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录状态：登录凭证保存在 MMKV 的 token 中，登录后的用户信息保存在 MMKV 与 Constants 中
 */
public class LoginUtils {

    /** 登录后保存、退出时清除的 MMKV 键 */
    private static final String[] USER_KEYS = {
            Constants.TOKEN, Constants.KEY_USER_ID, "PHONE_NUMBER", MMKVKey.USER_INFO,
            Constants.KEY_USER_TYPE, Constants.KEY_BALANCE, Constants.KEY_COUPON_NUM, Constants.KEY_INTEGRAL,
            Constants.KEY_ISSIGN, "U_ISVIP", "IS_FREE", "U_FREE_DATE", "U_VIP_END_DATE", "U_EXPIRE_DATE",
            "REAL_NAME", "display_name", "ALIPAY_ACCOUNT", "key_account_type_value"};

    public static boolean isLogin() {
        // A missing key, for which decodeString returns null, and an empty string both count as
        // signed out.
        return !TextUtils.isNullOrEmpty(MMKV.defaultMMKV().decodeString(Constants.TOKEN));
    }

    /**
     * 保存登录接口返回的用户信息
     */
    public static void saveUserInfo(LoginResponse response) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The token and user ID are stored as returned by the response; isLogin depends only on
        // the token.
        mmkv.encode(Constants.TOKEN, response.getToken());
        mmkv.encode(Constants.KEY_USER_ID, response.getUserId());
        // The phone number is overwritten only when the response carries an account, so an earlier
        // stored number stays otherwise.
        if (!TextUtils.isNullOrEmpty(response.getAccount())) {
            mmkv.encode("PHONE_NUMBER", response.getAccount());
        }
        mmkv.encode("U_ISVIP", response.getIsVip());
        mmkv.encode("IS_FREE", response.getIsFree());
        mmkv.encode("U_FREE_DATE", response.getFreeDate());
        mmkv.encode("U_VIP_END_DATE", response.getVipEndDate());
        // U_VIP_END_DATE and U_EXPIRE_DATE are both filled from the VIP end date.
        mmkv.encode("U_EXPIRE_DATE", response.getVipEndDate());
        mmkv.encode("REAL_NAME", response.getRealName());
        mmkv.encode("display_name", response.getDisplayname());
        mmkv.encode("ALIPAY_ACCOUNT", response.getAliPayAccount());

        // The in-memory copies that pages read directly; the balance is cast to float on the way
        // in.
        Constants.U_NICK_NAME = response.getDisplayname();
        Constants.U_IMG_URL = response.getImgurl();
        Constants.U_USER_TYPE = response.getUserType();
        Constants.U_INTEGRAL = response.getIntegral();
        Constants.U_BALANCE = (float) response.getBalance();
        Constants.U_ISSIGN = response.getIsSign();
        Constants.U_ISVIP = response.getIsVip();
        Constants.U_VIP_REMAIN_DAYS = response.getVipRemainDays();
        // The organisation name is replaced only when non-empty, while COMPANY_NAME below takes
        // the raw value even when it is empty or null.
        if (!TextUtils.isNullOrEmpty(response.getOrgrname())) {
            Constants.U_ORGRNAME = response.getOrgrname();
        }
        Constants.COMPANY_NAME = response.getOrgrname();

        // These four MMKV values are read back from the Constants fields, so they must come after
        // those fields are set above.
        mmkv.encode(Constants.KEY_USER_TYPE, Constants.U_USER_TYPE);
        mmkv.encode(Constants.KEY_INTEGRAL, Constants.U_INTEGRAL);
        mmkv.encode(Constants.KEY_BALANCE, Constants.U_BALANCE);
        mmkv.encode(Constants.KEY_ISSIGN, Constants.U_ISSIGN);
        // 旧版本页面读 util.Constants 中的登录状态
        com.ixvivel.mobilebzt.util.Constants.U_TOKEN = response.getToken();
        com.ixvivel.mobilebzt.util.Constants.U_USER_ID = response.getUserId();
        com.ixvivel.mobilebzt.util.Constants.U_PHONE_NUMBER = response.getAccount();
        com.ixvivel.mobilebzt.util.Constants.U_NICK_NAME = response.getDisplayname();
        com.ixvivel.mobilebzt.util.Constants.U_IMG_URL = response.getImgurl();
        com.ixvivel.mobilebzt.util.Constants.U_USER_TYPE = response.getUserType();
    }

    /**
     * 清除登录凭证和用户信息
     */
    public static void clearUserData() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Every key in USER_KEYS is removed, including keys saveUserInfo does not write here, such
        // as MMKVKey.USER_INFO, the coupon count and the account type value.
        for (String key : USER_KEYS) {
            mmkv.removeValueForKey(key);
        }
        // The common.Constants fields go back to null or 0, covering more fields than saveUserInfo
        // sets, such as sex, coupons, the new-user discount and the company VIP date.
        Constants.U_NICK_NAME = null;
        Constants.U_IMG_URL = null;
        Constants.U_USER_TYPE = 0;
        Constants.USER_SEX = 0;
        Constants.U_INTEGRAL = 0;
        Constants.U_BALANCE = 0;
        Constants.U_ISSIGN = 0;
        Constants.U_ISVIP = 0;
        Constants.U_VIP_REMAIN_DAYS = null;
        Constants.U_ORGRNAME = null;
        Constants.U_COUPON_NUM = 0;
        Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE = 0;
        Constants.U_JKY_MONEY_BALANCE = 0;
        Constants.COMPANY_NAME = null;
        Constants.COMPANY_VIP_END_DATE = null;
        Constants.RECOMMEND_LINK_URL = null;
        // The util.Constants copies are reset to empty strings rather than null, and the user type
        // to -1.
        com.ixvivel.mobilebzt.util.Constants.U_TOKEN = "";
        com.ixvivel.mobilebzt.util.Constants.U_USER_ID = "";
        com.ixvivel.mobilebzt.util.Constants.U_PHONE_NUMBER = "";
        com.ixvivel.mobilebzt.util.Constants.U_NICK_NAME = "";
        com.ixvivel.mobilebzt.util.Constants.U_IMG_URL = "";
        com.ixvivel.mobilebzt.util.Constants.U_USER_TYPE = -1;
    }

    /**
     * 自动登录（旧版分享页在首次分享后调用）：登录仍有效，重新取用户信息，更新积分等登录状态
     */
    public static void login(Context context) {
        // Only starts a user-info request from a new UserCentralViewModel; nothing here waits for
        // or stores the result.
        new UserCentralViewModel().getUserInfoLiveData();
    }

    /**
     * 第三方账号的自动登录：授权仍有效时与账号登录相同
     */
    public static void thirdPartLogin(Context context) {
        login(context);
    }

    /**
     * 未登录时的提示框：去登录 / 去注册 / 取消
     */
    public static void ifLoginDialog(Context context) {
        LoginTipLayoutBinding binding = LoginTipLayoutBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Each button dismisses the prompt before starting its page, so it is gone when the user
        // comes back.
        binding.tvLogin.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, LoginActivity.class));
        });
        binding.tvRegister.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, RegisterActivity.class));
        });
        binding.tvCancle.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The width is applied after show(); with integer math a 1080px-wide screen gives 1080*3/4
        // = 810px, and the height wraps the content.
        Window window = dialog.getWindow();
        if (window != null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            window.setLayout(width * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 退出登录确认框：确定后清除用户数据，通知各页面（"999" 与登录失效相同）并关闭当前页
     */
    public static void logoutDialog(Activity activity) {
        // clearUserData runs before the "999" event is posted, so pages reacting to it already see
        // signed-out state; only then is the current activity finished.
        DialogHelper.showConfirmDialog(activity, "退出登录", "确定要退出当前账号吗？", v -> {
            clearUserData();
            EventBus.getDefault().post("999");
            activity.finish();
        });
    }
}
