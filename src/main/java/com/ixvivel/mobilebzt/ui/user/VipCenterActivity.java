/*
 * Lets the user choose a VIP card and go on to payment. It first reads intent extras that describe
 * where the screen was opened from. Three select methods set cardType to 1, 2 or 3 and restyle the
 * three cards. The action button forwards cardType and the extras to VipPaymentActivity through
 * resultLauncher. When payment returns RESULT_OK, the screen either refreshes user info and
 * finishes once that info arrives, or hands RESULT_OK back to its caller and finishes. Prices are
 * recomputed from a discount value only when the new-user discount flag is 1.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivityVipCenter2026Binding;
import com.ixvivel.mobilebzt.payment.VipPaymentActivity;
import com.ixvivel.mobilebzt.ui.user.setting.VipAgreementActivity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.UserCentralViewModel;
import com.ixvivel.mobilebzt.viewmodel.VipCenterViewModel;

/**
 * VIP 充值
 */

public class VipCenterActivity extends BaseActivity<ActivityVipCenter2026Binding, VipCenterViewModel> {
    /**
     * Read from the "isAi" extra and forwarded to payment. After a successful payment, when this
     * is true and the user is logged in, it triggers the user info refresh.
     */
    private boolean isAi = false;
    // 是否从标准详情页到VIP充值页
    private boolean isStandardInfo = false;
    // 标准id
    private String standardId;
    // 标准名称
    private String standardName;
    // 标准编号
    private String serialNumber;
    /**
     * Read from the "INSPECTION" extra and only forwarded to the payment screen.
     */
    private boolean isInspection;

    /**
     * 1 is month, 2 is quarter and 3 is year, as set by the select methods. If no card is tapped,
     * 1 is what reaches the payment screen.
     */
    private int cardType = 1;// 默认月卡;
    /**
     * Assigned further down in initView. The action button's click handler reads it only when it
     * runs, after initView has finished.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        // Lets the layout draw under the status bar with dark status icons. The line below makes
        // the bar itself transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        // Absent boolean extras fall back to false, and absent string extras leave the fields
        // null.
        if (getIntent() != null) {
            isAi = getIntent().getBooleanExtra("isAi", false);
            isStandardInfo = getIntent().getBooleanExtra("vip_from_standard_info", false);
            standardId = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_ID);
            standardName = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_NAME);
            serialNumber = getIntent().getStringExtra(Constants.INTENT_KEY_SERIAL_NUMBER);
            isInspection = getIntent().getBooleanExtra("INSPECTION",false);
        }

        binding.ivReturn.setOnClickListener(v -> finish());


        // An empty remaining-days value leaves the button's layout text unchanged. A positive
        // count shows "续费" (renew); zero or a negative count shows "开通" (open).
        if (!TextUtils.isEmpty(Constants.U_VIP_REMAIN_DAYS)) {
            if (Integer.parseInt(Constants.U_VIP_REMAIN_DAYS) > 0) {
                binding.tvNext.setText("续费");
            } else {
                binding.tvNext.setText("开通");
            }
        }

        // 月卡
        binding.clMonth.setOnClickListener(v -> {
            selectMonth();
        });
        binding.tvMonth.setOnClickListener(v -> {
            selectMonth();
        });
        // 季卡
        binding.clQuarter.setOnClickListener(v -> {
            selectQuarter();
        });
        binding.tvQuarter.setOnClickListener(v -> {
            selectQuarter();
        });
        // 年卡
        binding.clYear.setOnClickListener(v -> {
            selectYear();
        });
        binding.tvYear.setOnClickListener(v -> {
            selectYear();
        });
        // 开通/续费 VIP
        binding.tvNext.setOnClickListener(new OnLoginProxyClickListener(this, (view) -> {
            Intent intent = new Intent(this, VipPaymentActivity.class);
            intent.putExtra("isAi", isAi);
            intent.putExtra("vip_from_standard_info", isStandardInfo);
            intent.putExtra("cardType", cardType);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            intent.putExtra("INSPECTION", isInspection);
            resultLauncher.launch(intent);
        }));
        // VIP服务协议
        binding.tvAgreement.setOnClickListener(new OnLoginProxyClickListener(this, (view) -> {
            startActivity(new Intent(this, VipAgreementActivity.class));
        }));

        // Scoped to this activity, so its userInfoLiveData lives as long as the screen does.
        UserCentralViewModel userCenterViewModel = new ViewModelProvider(this).get(UserCentralViewModel.class);

        // Only RESULT_OK is handled; any other result leaves the screen open. Both branches can
        // run. When isStandardInfo is true, the activity finishes at once with RESULT_OK.
        // Otherwise, the AI case finishes later, through the userInfoLiveData observer.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (isAi && LoginUtils.isLogin()) {
                    userCenterViewModel.getUserInfoLiveData();
                }
                if (isStandardInfo) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        // Any emission closes the screen, whatever the response holds, which ends the AI flow
        // after user info is refreshed.
        userCenterViewModel.userInfoLiveData.observe(this, response -> {
            finish();
        });

        // DISCOUNT_COUNT is read in tenths of the full price, which the code sets at 21, 55 and
        // 200. With a value of 8, month is 8 × 21.0 / 10 = 16.8, quarter is 44.0 and year is
        // 160.0. Each float string goes through clearPointZero before it is shown.
        if (Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE == 1) {//新用户（有折扣）
            binding.clDiscount.setVisibility(View.VISIBLE);
            String temp = "" + Constants.DISCOUNT_COUNT;
            binding.tvDiscountNumber.setText(StringUtils.clearPointZero(temp));
            binding.tvDiscountNumberHint.setText("好友首单充值 " + StringUtils.clearPointZero(temp) + " 折优惠");
            binding.tvMonthCardMoney.setText(StringUtils.clearPointZero("" + Constants.DISCOUNT_COUNT * 21.0F / 10.0F));
            binding.tvQuarterCardMoney.setText(StringUtils.clearPointZero("" + Constants.DISCOUNT_COUNT * 55.0F / 10.0F));
            binding.tvYearCardMoney.setText(StringUtils.clearPointZero("" + Constants.DISCOUNT_COUNT * 200.0F / 10.0F));

            binding.tvOriginalPriceMonth.setVisibility(View.VISIBLE);
            binding.tvOriginalPriceSeason.setVisibility(View.VISIBLE);
            binding.tvOriginalPriceYear.setVisibility(View.VISIBLE);

            // ORs the strike-through flag into the existing paint flags, so other flags on these
            // views are kept.
            binding.tvOriginalPriceMonth.setPaintFlags(binding.tvOriginalPriceMonth.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPriceSeason.setPaintFlags(binding.tvOriginalPriceSeason.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPriceYear.setPaintFlags(binding.tvOriginalPriceYear.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {//老用户（无折扣）
            binding.clDiscount.setVisibility(View.GONE);
            binding.tvOriginalPriceMonth.setVisibility(View.GONE);
            binding.tvOriginalPriceSeason.setVisibility(View.GONE);
            binding.tvOriginalPriceYear.setVisibility(View.GONE);
        }


    }

    /**
     * Sets cardType to 1 and styles month as selected. It also resets both other cards to the
     * unselected look, so the result does not depend on which card was picked before.
     */
    private void selectMonth() {
        cardType = 1;
        binding.tvMonth.setBackgroundResource(R.drawable.shape_solid_1abe8e_left_top_right_bottom_corners_8dp);
        binding.clMonth.setBackgroundResource(R.drawable.shape_gradient_white_1abe8e_border_1abe8e_corners_8dp);//月卡变成绿色背景

        binding.tvMonthCard.setTextColor(getResources().getColor(R.color.color_1abe8e));
        binding.tvMonthCardMoneyTitle.setTextColor(getResources().getColor(R.color.color_1abe8e));
        binding.tvMonthCardMoney.setTextColor(getResources().getColor(R.color.color_1abe8e));

        binding.tvQuarter.setBackgroundResource(R.drawable.shape_solid_495880_left_top_right_bottom_corners_8dp);
        binding.clQuarter.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_e5e6eb_corners_8dp);//季卡恢复未选中背景

        binding.tvQuarterCard.setTextColor(getResources().getColor(R.color.color_1e2939));
        binding.tvQuarterCardMoneyTitle.setTextColor(getResources().getColor(R.color.black));
        binding.tvQuarterCardMoney.setTextColor(getResources().getColor(R.color.black));

        binding.tvYear.setBackgroundResource(R.drawable.shape_solid_495880_left_top_right_bottom_corners_8dp);
        binding.clYear.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_e5e6eb_corners_8dp);//年卡恢复未选中背景

        binding.tvYearCard.setTextColor(getResources().getColor(R.color.color_1e2939));
        binding.tvYearCardMoneyTitle.setTextColor(getResources().getColor(R.color.black));
        binding.tvYearCardMoney.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Same pattern as selectMonth with cardType 2: quarter is highlighted and month and year are
     * reset.
     */
    private void selectQuarter() {
        cardType = 2;
        binding.tvQuarter.setBackgroundResource(R.drawable.shape_solid_1abe8e_left_top_right_bottom_corners_8dp);//季卡变成绿色背景
        binding.clQuarter.setBackgroundResource(R.drawable.shape_gradient_white_1abe8e_border_1abe8e_corners_8dp);

        binding.tvQuarterCard.setTextColor(getResources().getColor(R.color.color_1abe8e));
        binding.tvQuarterCardMoneyTitle.setTextColor(getResources().getColor(R.color.color_1abe8e));
        binding.tvQuarterCardMoney.setTextColor(getResources().getColor(R.color.color_1abe8e));

        binding.tvMonth.setBackgroundResource(R.drawable.shape_solid_495880_left_top_right_bottom_corners_8dp);
        binding.clMonth.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_e5e6eb_corners_8dp);//月卡恢复未选中背景

        binding.tvMonthCard.setTextColor(getResources().getColor(R.color.color_1e2939));
        binding.tvMonthCardMoneyTitle.setTextColor(getResources().getColor(R.color.black));
        binding.tvMonthCardMoney.setTextColor(getResources().getColor(R.color.black));

        binding.tvYear.setBackgroundResource(R.drawable.shape_solid_495880_left_top_right_bottom_corners_8dp);
        binding.clYear.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_e5e6eb_corners_8dp);//年卡恢复未选中背景

        binding.tvYearCard.setTextColor(getResources().getColor(R.color.color_1e2939));
        binding.tvYearCardMoneyTitle.setTextColor(getResources().getColor(R.color.black));
        binding.tvYearCardMoney.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Same pattern with cardType 3: year is highlighted and quarter and month are reset.
     */
    private void selectYear() {
        cardType = 3;
        binding.tvYear.setBackgroundResource(R.drawable.shape_solid_1abe8e_left_top_right_bottom_corners_8dp);
        binding.clYear.setBackgroundResource(R.drawable.shape_gradient_white_1abe8e_border_1abe8e_corners_8dp);

        binding.tvYearCard.setTextColor(getResources().getColor(R.color.color_1abe8e));
        binding.tvYearCardMoneyTitle.setTextColor(getResources().getColor(R.color.color_1abe8e));
        binding.tvYearCardMoney.setTextColor(getResources().getColor(R.color.color_1abe8e));

        binding.tvQuarter.setBackgroundResource(R.drawable.shape_solid_495880_left_top_right_bottom_corners_8dp);
        binding.clQuarter.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_e5e6eb_corners_8dp);

        binding.tvQuarterCard.setTextColor(getResources().getColor(R.color.color_1e2939));
        binding.tvQuarterCardMoneyTitle.setTextColor(getResources().getColor(R.color.black));
        binding.tvQuarterCardMoney.setTextColor(getResources().getColor(R.color.black));

        binding.tvMonth.setBackgroundResource(R.drawable.shape_solid_495880_left_top_right_bottom_corners_8dp);
        binding.clMonth.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_e5e6eb_corners_8dp);//月卡恢复未选中背景

        binding.tvMonthCard.setTextColor(getResources().getColor(R.color.color_1e2939));
        binding.tvMonthCardMoneyTitle.setTextColor(getResources().getColor(R.color.black));
        binding.tvMonthCardMoney.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Left empty; all setup for this screen happens in initView.
     */
    @Override
    public void initData() {
    }
}
