/*
 * Loads the signed-in user's profile and related data, such as update info, an AI visibility flag,
 * the unread message count and discount and revenue figures. It spreads these across LiveData
 * fields, static fields of Constants and MMKV storage. getUserInfoLiveData is the central call: on
 * success it caches the user as JSON, copies many fields into Constants and MMKV, posts the
 * response and then chains getNewMsgCount. Values stored in Constants stay set until the next
 * successful load overwrites them. A login failure posts null to userInfoLiveData instead.
 */
package com.ixvivel.mobilebzt.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.MMKVKey;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.request.GetIsShowAIRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateRequest;
import com.ixvivel.mobilebzt.entity.response.GetIsShowAIResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendDiscountAndRevenueCountResponse;
import com.ixvivel.mobilebzt.entity.response.GetUnreadMsgCountResponse;
import com.ixvivel.mobilebzt.entity.response.UpdateResponse;
import com.ixvivel.mobilebzt.entity.response.UserInfoResponse;
import com.ixvivel.mobilebzt.net.callback.HttpHandleLoginListener;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.tencent.mmkv.MMKV;

public class UserCentralViewModel extends BaseViewModel {

    /**
     * Can hold null after a login failure, so observers need a null check.
     */
    public MutableLiveData<UserInfoResponse> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<UpdateResponse> updateLiveData = new MutableLiveData<>();
    /**
     * True only when the server sends isShowAI equal to 1; any other number gives false.
     */
    public MutableLiveData<Boolean> isShowAI = new MutableLiveData<>();
    public MutableLiveData<Integer> unreadMsgCount = new MutableLiveData<>();

    public void getUserInfoLiveData() {

        // HttpHandleLoginListener adds onLoginFailure to the usual success and failure callbacks.
        httpCall(httpService.getUserInfo(new BaseRequest()), new HttpHandleLoginListener<UserInfoResponse>() {

            @Override
            public void onLoginFailure(UserInfoResponse data) {
                userInfoLiveData.postValue(null);
            }

            @Override
            public void onSuccess(UserInfoResponse userInfoResponse) {

                UserInfoResponse.UserBean user = userInfoResponse.getUser();

                // Stores the whole user object as JSON under USER_INFO, so it can be rebuilt with
                // Gson without another request.
                MMKV.defaultMMKV().encode(MMKVKey.USER_INFO, new Gson().toJson(user));

                // These static fields are shared across the process, and each successful load
                // overwrites them.
                Constants.U_NICK_NAME = user.getDisplayname();
                Constants.U_IMG_URL = user.getImgurl();
                Constants.U_USER_TYPE = user.getUserType();
                Constants.USER_SEX = user.getSex();
                Constants.U_INTEGRAL = user.getIntegral();
                Constants.U_BALANCE = user.getBalance();
                Constants.U_ISSIGN = user.getIsSign();
                Constants.U_ISVIP = user.getIsVip();
                Constants.U_VIP_REMAIN_DAYS = user.getVipRemainDays();
                Constants.RECOMMEND_LINK_URL = user.getLinkUrl();
                // Writes to the default MMKV instance, while the later block writes through the
                // inherited mmkv field.
                MMKV.defaultMMKV().encode("U_VIP_END_DATE", userInfoResponse.getUser().getVipEndDate());


                // U_ORGRNAME keeps its earlier value when the name is empty, while COMPANY_NAME
                // below takes the value unconditionally, so the two can differ.
                if (!TextUtils.isEmpty(user.getOrgrname())) {
                    Constants.U_ORGRNAME = user.getOrgrname();
                }
                Constants.U_COUPON_NUM = user.getAvailableCoupons();
                Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE = user.getIsNewUserDiscountEffectivi();
                Constants.U_JKY_MONEY_BALANCE = user.getJkyMoneyBalance();
                Constants.COMPANY_NAME = user.getOrgrname();
                Constants.COMPANY_VIP_END_DATE = user.getVipEndDate();

                MMKV.defaultMMKV().encode("U_EXPIRE_DATE", user.getVipEndDate());
                // Persists values from the Constants fields assigned above, so this block must
                // stay after those assignments.
                mmkv.encode(Constants.KEY_USER_TYPE, Constants.U_USER_TYPE);
                mmkv.encode(Constants.KEY_BALANCE, Constants.U_BALANCE);
                mmkv.encode(Constants.KEY_COUPON_NUM, Constants.U_COUPON_NUM);
                mmkv.encode(Constants.KEY_INTEGRAL, Constants.U_INTEGRAL);
                mmkv.encode(Constants.KEY_ISSIGN, Constants.U_ISSIGN);
                mmkv.encode("IS_FREE", user.getIsFree());
                mmkv.encode("U_FREE_DATE", user.getFreeDate());
                mmkv.encode("REAL_NAME", user.getRealName());
                mmkv.encode("display_name", user.getDisplayname());
                mmkv.encode("ALIPAY_ACCOUNT", user.getAliPayAccount());

                // Posting comes after all caching, so an observer reading Constants or MMKV on
                // this update sees the new values.
                userInfoLiveData.postValue(userInfoResponse);

                // Chained here so the unread count refreshes each time the profile loads
                // successfully.
                getNewMsgCount();

            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
    }

    public void checkUpdate() {
        httpCallNoLoading(httpService.update(new UpdateRequest(127)), new HttpListener<UpdateResponse>() {
            @Override
            public void onSuccess(UpdateResponse updateResponse) {
                // Failures post nothing, so updateLiveData keeps its previous value or stays
                // empty.
                updateLiveData.postValue(updateResponse);
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    public void getIsShowAI() {
        httpCallNoLoading(httpService.getIsShowAI(new GetIsShowAIRequest()), new HttpListener<GetIsShowAIResponse>() {
            @Override
            public void onSuccess(GetIsShowAIResponse getIsShowAIResponse) {
                isShowAI.postValue(getIsShowAIResponse.isShowAI == 1);
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    public void getNewMsgCount() {
        httpCallNoLoading(httpService.getNewMsgCount(new BaseRequest()), new HttpListener<GetUnreadMsgCountResponse>() {
            @Override
            public void onSuccess(GetUnreadMsgCountResponse baseResponse) {
                // Posts the reply's data field unchanged.
                unreadMsgCount.postValue(baseResponse.data);
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    public void getNewUserDiscountInfo() {
        httpCallNoLoading(httpService.getRecommendDiscountAndRevenueCount(), new HttpListener<GetRecommendDiscountAndRevenueCountResponse>() {
            @Override
            public void onSuccess(GetRecommendDiscountAndRevenueCountResponse getRecommendDiscountAndRevenueCountResponse) {
                // A null reply leaves both Constants fields at their previous values.
                if (getRecommendDiscountAndRevenueCountResponse != null) {
                    // discountCount arrives as text and is parsed to a float, so "8.5" gives 8.5f.
                    // The revenue text then loses its last character, so "12345" becomes "1234".
                    Constants.DISCOUNT_COUNT = Float.parseFloat(getRecommendDiscountAndRevenueCountResponse.discountCount);
                    // Drop the last character of the revenue count
                    Constants.REVENUE_COUNT = getRecommendDiscountAndRevenueCountResponse.revenueCount.substring(0, getRecommendDiscountAndRevenueCountResponse.revenueCount.length() - 1);
                }

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }
}
