/*
 * Fills the user-centre header either from the offline cache or from the global Constants fields,
 * depending on connectivity and login. Offline it only restores the display name from the JSON
 * stored under MMKVKey.USER_INFO and returns. Online and logged in, it sets points, balance,
 * coupons and sign state, calls the fragment's updateView to rebuild the button grid, then styles
 * the VIP card and avatar by Constants.U_USER_TYPE and records a label under
 * "key_account_type_value". Logged out, it resets the header to placeholders and also refreshes
 * the grid.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.MMKVKey;
import com.ixvivel.mobilebzt.databinding.FragmentUserBinding;
import com.ixvivel.mobilebzt.entity.response.UserInfoResponse;
import com.ixvivel.mobilebzt.presenter.UserFragmentManager;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.NetUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.tencent.mmkv.MMKV;

/**
 * Keeps no data of its own; every value shown is read from Constants or MMKV at call time, so it
 * has to be called after those are updated.
 */
public class UserFragmentProxy implements UserFragmentManager {
    private UserFragment userFragment;
    private FragmentUserBinding binding;

    public UserFragmentProxy(UserFragment userFragment, FragmentUserBinding binding) {
        this.userFragment = userFragment;
        this.binding = binding;
    }

    @Override
    public void updateView() {
        // Offline, the grid and VIP card keep whatever was drawn before, because this branch
        // returns before fragment.updateView.
        if (!NetUtil.isNetworkConnected()) {
            String userInfoStr = MMKV.defaultMMKV().decodeString(MMKVKey.USER_INFO);
            // Gson returns null for a null string, so a missing cache entry leaves the name
            // untouched.
            UserInfoResponse.UserBean userBean = new Gson().fromJson(userInfoStr, UserInfoResponse.UserBean.class);
            //没有缓存的用户信息时不更新
            if (userBean != null) {
                binding.tvUserName.setText(userBean.getDisplayname());
            }
            return;
        }

        //已登录
        if (LoginUtils.isLogin()) {
            if (!TextUtils.isEmpty(Constants.U_NICK_NAME)) {
                binding.tvUserName.setText(Constants.U_NICK_NAME);
            }
            binding.tvInteger.setText(String.valueOf(Constants.U_INTEGRAL));
            binding.tvBalance.setText(StringUtils.clearPointZero("" + Constants.U_BALANCE));
            binding.tvCoupon.setText("" + Constants.U_COUPON_NUM);
            // Values other than 0 or 1 leave the sign icon and text unchanged.
            if (Constants.U_ISSIGN == 0) {//未签到
                binding.ivSign.setImageResource(R.mipmap.icon_sign_false);
                binding.tvSignState.setText("签到领积分");
            } else if (Constants.U_ISSIGN == 1) {//已签到
                binding.ivSign.setImageResource(R.mipmap.icon_sign_true);
                binding.tvSignState.setText("已领取");
            }
            // The grid is refreshed before the type branches, so the button set depends only on
            // login and U_USER_TYPE, not on VIP state.
            userFragment.updateView();
            //个人用户
            if (Constants.U_USER_TYPE == 2) {
                // Personal users are first drawn as non-members, then each membership check below
                // overwrites the shared fields, and the later block wins. Example: IS_FREE 1 with
                // U_VIP_REMAIN_DAYS "15" ends showing U_VIP_END_DATE without the 到期 suffix, with
                // "VIP用户" stored as the label.
                binding.ivVip.setVisibility(View.GONE);
                binding.tvPersonalVipTime.setVisibility(View.GONE);
                binding.tvVipOpen.setVisibility(View.VISIBLE);
                binding.tvVipTypeText.setVisibility(View.INVISIBLE);
                binding.tvVipContent.setText("海量规范标准在线下载  仅0.55元/天");
                binding.tvVipBtn.setText("立即开通");
                binding.tvVipBtn.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_435175));
                binding.tvVipBtn.setBackgroundResource(R.drawable.shape_gradient_fff0d2_d4bf95_corners_32dp);

                // USER_SEX 1 selects the male avatar; every other value selects the female one.
                int defaultAvatar = Constants.USER_SEX == 1 ? R.mipmap.icon_avatar_male_normal : R.mipmap.icon_avatar_female_normal;
                // Centre-cropped with a 29dp corner radius converted to pixels; error() supplies
                // the default drawable when the URL fails. Glide replaces an earlier request into
                // the same ImageView, so the last load in this branch decides the picture.
                Glide.with(userFragment).load(Constants.U_IMG_URL).error(defaultAvatar)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                        .into(binding.userPhotoIv);
                MMKV.defaultMMKV().encode("key_account_type_value", "个人用户");
                //免费会员
                if (1 == MMKV.defaultMMKV().decodeInt("IS_FREE")) {
                    binding.ivVip.setVisibility(View.VISIBLE);
                    binding.ivVip.setImageResource(R.mipmap.icon_vip_personal);
                    binding.tvPersonalVipTime.setVisibility(View.VISIBLE);
                    String freeDate = MMKV.defaultMMKV().decodeString("U_FREE_DATE");
                    binding.tvPersonalVipTime.setText(freeDate + "到期");
                    binding.tvVipOpen.setVisibility(View.GONE);
                    binding.tvVipTypeText.setVisibility(View.VISIBLE);
                    binding.tvVipTypeText.setText("个人会员");
                    binding.tvVipContent.setText("海量规范标准在线下载  仅0.55元/天");
                    binding.tvVipBtn.setText("查看特权");
                    binding.tvVipBtn.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_d4bf95));
                    binding.tvVipBtn.setBackgroundResource(R.drawable.shape_solid_transparent_border_c2ab7e_corners_40dp);

                    int vipDefaultAvatar = Constants.USER_SEX == 1 ? R.mipmap.icon_avatar_male_vip : R.mipmap.icon_avatar_female_vip;
                    Glide.with(userFragment).load(Constants.U_IMG_URL).error(vipDefaultAvatar)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                            .into(binding.userPhotoIv);
                    MMKV.defaultMMKV().encode("key_account_type_value", "免费用户");
                }
                // Runs after the free-member block and takes precedence over it on every field
                // both set.
                if (!TextUtils.isEmpty(Constants.U_VIP_REMAIN_DAYS) && Integer.valueOf(Constants.U_VIP_REMAIN_DAYS) > 0) {
                    binding.ivVip.setVisibility(View.VISIBLE);
                    binding.ivVip.setImageResource(R.mipmap.icon_vip_personal);
                    binding.tvPersonalVipTime.setVisibility(View.VISIBLE);
                    String vipEndDate = MMKV.defaultMMKV().decodeString("U_VIP_END_DATE");
                    binding.tvPersonalVipTime.setText(vipEndDate);
                    binding.tvVipOpen.setVisibility(View.GONE);
                    binding.tvVipTypeText.setVisibility(View.VISIBLE);
                    binding.tvVipTypeText.setText("个人会员");
                    binding.tvVipBtn.setText("查看特权");
                    binding.tvVipBtn.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_d4bf95));
                    binding.tvVipBtn.setBackgroundResource(R.drawable.shape_solid_transparent_border_c2ab7e_corners_40dp);

                    int vipDefaultAvatar = Constants.USER_SEX == 1 ? R.mipmap.icon_avatar_male_vip : R.mipmap.icon_avatar_female_vip;
                    Glide.with(userFragment).load(Constants.U_IMG_URL).error(vipDefaultAvatar)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                            .into(binding.userPhotoIv);
                    MMKV.defaultMMKV().encode("key_account_type_value", "VIP用户");
                }
                binding.ivShareBanner.setVisibility(View.VISIBLE);
            } else if (Constants.U_USER_TYPE == 3) {//专家
                // Type 3 hides the VIP card and CDK entry and makes no avatar request, so the
                // previous picture stays.
                binding.ivVip.setVisibility(View.GONE);
                binding.tvPersonalVipTime.setVisibility(View.GONE);
                binding.clCdk.setVisibility(View.GONE);
                binding.clVip.setVisibility(View.GONE);
                MMKV.defaultMMKV().encode("key_account_type_value", "专家用户");
            } else {//企业用户
                // Reached by type 1 and by any type other than 2 or 3; shows U_EXPIRE_DATE from
                // MMKV with the 到期 suffix and hides the share banner.
                binding.ivVip.setVisibility(View.VISIBLE);
                binding.ivVip.setImageResource(R.mipmap.icon_vip_enterprise);
                binding.tvPersonalVipTime.setVisibility(View.VISIBLE);
                String expireDate = MMKV.defaultMMKV().decodeString("U_EXPIRE_DATE");
                binding.tvPersonalVipTime.setText(expireDate + "到期");
                binding.tvVipOpen.setVisibility(View.GONE);
                binding.tvVipTypeText.setVisibility(View.VISIBLE);
                binding.tvVipTypeText.setText("企业会员");
                binding.tvVipBtn.setText("查看特权");
                binding.tvVipBtn.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_d4bf95));
                binding.tvVipBtn.setBackgroundResource(R.drawable.shape_solid_transparent_border_c2ab7e_corners_40dp);

                int vipDefaultAvatar = Constants.USER_SEX == 1 ? R.mipmap.icon_avatar_male_vip : R.mipmap.icon_avatar_female_vip;
                Glide.with(userFragment).load(Constants.U_IMG_URL).error(vipDefaultAvatar)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                        .into(binding.userPhotoIv);
                binding.ivShareBanner.setVisibility(View.GONE);
                MMKV.defaultMMKV().encode("key_account_type_value", "企业用户");
            }
        } else {//未登录
            // Logged out: a fixed male avatar with no error fallback, zeroed counters, "登录" as the
            // name and the share banner ending hidden.
            Glide.with(userFragment).load(R.mipmap.icon_avatar_male_normal)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29)))
                    .into(binding.userPhotoIv);
            binding.ivVip.setVisibility(View.GONE);
            binding.tvPersonalVipTime.setVisibility(View.GONE);
            binding.tvVipOpen.setVisibility(View.VISIBLE);
            binding.tvVipTypeText.setVisibility(View.INVISIBLE);
            binding.tvVipContent.setText("海量规范标准在线下载  仅0.55元/天");
            binding.tvVipBtn.setText("立即开通");
            binding.tvVipBtn.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_435175));
            binding.tvVipBtn.setBackgroundResource(R.drawable.shape_gradient_fff0d2_d4bf95_corners_32dp);
            binding.tvBalance.setText("¥0.00");
            binding.tvInteger.setText("0");
            binding.tvCoupon.setText("0");
            binding.ivShareBanner.setVisibility(View.VISIBLE);
            binding.ivShareBanner.setVisibility(View.GONE);
            binding.tvUserName.setText("登录");
            binding.llMsgNum.setVisibility(View.GONE);
            // Refreshes the grid, so logged-out users get the set that starts with code 1.
            userFragment.updateView();
        }
    }
}
