/*
 * Decides whether content can be opened. isLocalOpenEnabled compares three date strings stored in
 * MMKV with the current time, while isOpenEnabled reads the user type and VIP flag from Constants.
 */
package com.ixvivel.mobilebzt.utils;

import com.ixvivel.mobilebzt.common.Constants;
import com.tencent.mmkv.MMKV;

import java.sql.Date;

public class VipUtils {
    public static boolean isLocalOpenEnabled(int payKind){
        // payKind 1 grants access without reading storage; any other value goes on to the date
        // checks.
        if (payKind == 1) {
            return true;
        } else {
            String U_EXPIRE_DATE = MMKV.defaultMMKV().decodeString("U_EXPIRE_DATE");
            String U_VIP_END_DATE = MMKV.defaultMMKV().decodeString("U_VIP_END_DATE");
            String U_FREE_DATE = MMKV.defaultMMKV().decodeString("U_FREE_DATE");
            Date date = new Date(System.currentTimeMillis());
            // With all three dates missing or empty there is nothing to compare, so access is
            // denied.
            if (TextUtils.isNullOrEmpty(U_EXPIRE_DATE) && TextUtils.isNullOrEmpty(U_VIP_END_DATE) && TextUtils.isNullOrEmpty(U_FREE_DATE)) {
                return false;
            } else {
                if (!TextUtils.isNullOrEmpty(U_EXPIRE_DATE)) {
                    // Date.valueOf needs yyyy-[m]m-[d]d text and throws IllegalArgumentException
                    // otherwise. It gives midnight of that day, so on the stored day itself
                    // before() is already false.
                    if (date.before(Date.valueOf(U_EXPIRE_DATE))) {
                        return true;
                    }
                }
                if (!TextUtils.isNullOrEmpty(U_VIP_END_DATE)) {
                    if (date.before(Date.valueOf(U_VIP_END_DATE))) {
                        return true;
                    }
                }
                // The first two dates can only grant access; the free date alone decides when both
                // are past or absent.
                if (!TextUtils.isNullOrEmpty(U_FREE_DATE)) {
                    return date.before(Date.valueOf(U_FREE_DATE));
                } else {
                    return false;
                }
            }
        }

    }
    public static boolean isOpenEnabled(int isOnlyPro) {
        if (isOnlyPro == 2) {
            // && binds before ||, so this means type 1, or type 2 with ISVIP 1, or type 3.
            return Constants.U_USER_TYPE == 1 || Constants.U_USER_TYPE == 2 && Constants.U_ISVIP == 1 || Constants.U_USER_TYPE == 3;
        } else if (isOnlyPro == 1 || isOnlyPro == 3) {
            return true;
        } else {
            return false;
        }
    }
}
