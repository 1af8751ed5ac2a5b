/*
 * Stores the phone number used at registration in the default MMKV store. When a login with the
 * same number arrives with a non-empty expiry date, it shows the free-membership dialog and clears
 * the stored number. register must run before showVIPDialog for the dialog to appear.
 */
package com.ixvivel.mobilebzt.utils;

import androidx.fragment.app.FragmentManager;

import com.ixvivel.mobilebzt.widget.dialog.RegisterGetVipDialogFragment;
import com.tencent.mmkv.MMKV;

/**
 * 注册免费领取会员功能的工具类
 * 注册时记录手机号，登录手机号与之相同且有会员到期日期时弹出领会员窗口，只弹一次
 */

public class RegisterFreeVipUtils {

    /**
     * 注册成功后记录手机号，用于登录时对比
     */
    public static void register(String phoneNum) {
        MMKV.defaultMMKV().encode("REGISTER_ACCOUNT_THIS_PHONE", phoneNum);
    }

    public static void showVIPDialog(FragmentManager fragmentManager, String endTime) {
        String phoneNumNow = MMKV.defaultMMKV().decodeString("REGISTER_ACCOUNT_THIS_PHONE");
        String phoneNumLogin = MMKV.defaultMMKV().decodeString("PHONE_NUMBER");
        if (TextUtils.isNullOrEmpty(phoneNumNow)) {
            return;
        }
        // endTime is passed to show() as the fragment tag. Writing an empty string afterwards
        // means the stored value cannot match a real login number again until register runs.
        if (phoneNumNow.equals(phoneNumLogin) && !TextUtils.isNullOrEmpty(endTime)) {
            RegisterGetVipDialogFragment phoneDialog = new RegisterGetVipDialogFragment();
            phoneDialog.show(fragmentManager, endTime);
            /**
             * 这里只弹一次，
             * */
            MMKV.defaultMMKV().encode("REGISTER_ACCOUNT_THIS_PHONE", "");
        }
    }
}
