/*
 * Shows the coin balance and a three-column grid of e-cards, and lets the user exchange the
 * selected card, which is sent to an email address. initData observes the mall-list and
 * last-used-email LiveData, then requests both. Each mall response updates the balance text, the
 * exchange flag, the adapter and the button state. A tap on the exchange button checks the list,
 * the flag and the balance against the selected card's cost, then opens an email dialog prefilled
 * with the last address. Confirming calls exchangeECard. The fragment is registered on EventBus
 * from onCreate to onDestroy.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentJkyWalletMallBinding;
import com.ixvivel.mobilebzt.entity.response.GetECardMallListResponse;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.widget.dialog.ExchangeJDCardDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//建标通钱包的E卡兑换
public class JKTWalletMallFragment extends BaseFragment<FragmentJkyWalletMallBinding, JkyMoneyViewModel> {

    private ECardMallListAdapter adapter;
    /**
     * Holds the formatted balance string from StringUtils.formatMoney. The exchange click parses
     * it back with Float.parseFloat, so its format must stay parseable as a number.
     */
    private String balance;//个人余额
    /**
     * Null until a response with at least one card arrives. An empty response leaves the previous
     * list in place.
     */
    private List<GetECardMallListResponse.DateilListDTO> dataList;
    //是否能兑换 0可以兑换 1不可兑换
    private int isCanExchange = 1;//默认不可兑换
    /**
     * Null until the email query answers. It is only used to prefill the dialog.
     */
    private String lastUsedEmail;

    @Override
    public void initView() {
        //兑换
        binding.tvExchange.setOnClickListener(view -> {
            // Proceeds only when Utils.isClickAllowed returns true for the button.
            if(Utils.isClickAllowed(binding.tvExchange)){
                if (null == dataList || dataList.size() == 0) {
                    ToastUtils.show("没有可兑换的E卡");
                    return;
                }
                if(isCanExchange == 0){
                    // Indexes the same list the adapter was given, so the adapter's selection
                    // lines up with it; the default 0 is the first card.
                    int selectPosition = adapter.getSelectPosition();
                    GetECardMallListResponse.DateilListDTO dateilListDTO = dataList.get(selectPosition);
                    //建标币够不够
                    if(Float.parseFloat(balance) < dateilListDTO.balanceCount){
                        ToastUtils.show("建标币余额不足");
                        return;
                    }
                    //输入邮箱
                    ExchangeJDCardDialog exchangeJDCardDialog = new ExchangeJDCardDialog(getActivity());
                    exchangeJDCardDialog.setOnConfirmClickListener(email -> {
                        KeyBoardUtil.hideSoftInput(getActivity());
                        // Only this field changes here, before the request is sent. A second tap
                        // in the same session then falls into the once-per-day branch.
                        isCanExchange = 1;//每天仅可兑换一次
                        viewModel.exchangeECard(dateilListDTO.eCardId,email);
                    });
                    //中央弹窗
                    exchangeJDCardDialog.showDialog(lastUsedEmail);
                }else {
                    // A disabled view receives no clicks, so this branch is reached only after a
                    // confirm has set the flag to 1 while the button was still enabled.
                    ToastUtils.show("每天仅可兑换一次");
                }

            }
        });
        adapter = new ECardMallListAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        binding.rvExchangeList.setAdapter(adapter);
        binding.rvExchangeList.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {
        viewModel.eCardMallListResponseMutableLiveData.observe(this , eCardMallListResponse -> {
            if (eCardMallListResponse != null) {
                //余额
                balance =  StringUtils.formatMoney(Float.parseFloat(eCardMallListResponse.balanceStandardCurrency));
                binding.tvBalance.setText(balance);
                //是否能兑换 0可以兑换 1不可兑换
                isCanExchange = eCardMallListResponse.isCanExchange;
                //数据
                if (eCardMallListResponse.dateilList != null && eCardMallListResponse.dateilList.size() > 0) {
                    dataList = eCardMallListResponse.dateilList;
                    // The adapter gets the same flag, so the cards turn grey and cannot be tapped
                    // when exchange is not allowed.
                    adapter.setDataList(dataList,isCanExchange);
                }
                //是否可以兑换
                if(isCanExchange == 0){
                    // The button state follows the server flag: green and clickable for 0, grey
                    // and disabled for anything else.
                    binding.tvExchange.setEnabled(true);
                    binding.tvExchange.setBackgroundResource(R.drawable.shape_solid_1abe8e_corners_4dp);
                }else {
                    binding.tvExchange.setEnabled(false);
                    binding.tvExchange.setBackgroundResource(R.drawable.shape_solid_c1c7cf_corners_4dp);
                }
            }
        });
        //上次的邮箱
        viewModel.lastUsedEmailMutableLiveData.observe(this , lastUsedEmail -> {
            // Cached for the next time the email dialog opens.
            this.lastUsedEmail = lastUsedEmail;
        });
        //获取e卡的数据
        viewModel.getECardMallList();
        //查询上次使用的邮箱
        viewModel.getLastUsedEmail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        TextUtils.equals("1004", message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
