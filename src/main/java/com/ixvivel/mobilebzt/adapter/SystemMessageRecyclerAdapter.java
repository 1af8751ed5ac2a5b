/*
 * Shows system messages as rows with a date, a read-state icon and a content line whose colours
 * depend on whether the message is read. setList swaps in the data and redraws all rows;
 * onBindViewHolder then picks the content text by message type, handing recharge and reward rows
 * to setMoney and setReward, which each build one SpannableString with a base colour and a
 * highlighted amount. Tapping a row passes its position and message to the listener set through
 * setOnItemContentClickListener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemMessgaeSystemBinding;
import com.ixvivel.mobilebzt.entity.response.SystemMessageResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMessgaeSystemBinding>> {
    /**
     * Starts empty so getItemCount returns 0 before setList is first called.
     */
    private List<SystemMessageResponse.DataBean> list = new ArrayList<>();
    private OnItemContentClickListener<SystemMessageResponse.DataBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<SystemMessageResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Keeps the given list itself and redraws every row; binds and clicks read this list directly,
     * so later changes to it show only after another notify call.
     */
    public void setList(List<SystemMessageResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemMessgaeSystemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMessgaeSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMessgaeSystemBinding> holder, int position) {
        ItemMessgaeSystemBinding viewBinding = holder.getViewBinding();
        SystemMessageResponse.DataBean news = list.get(position);
        viewBinding.tvDate.setText(news.getCreate_time());
        // Only isRead 1 counts as read; any other value, including 0, gets the unread icon and the
        // darker text colour. Both branches set all three views because rows are recycled and
        // would otherwise keep the previous message's state.
        if (news.getIsRead() == 1) {
            viewBinding.ivReadState.setImageResource(R.mipmap.icon_message_read);
            viewBinding.tvMessageTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_666D80));
            viewBinding.tvMessageContent.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_666D80));
        } else {
            viewBinding.ivReadState.setImageResource(R.mipmap.icon_message_unread);
            viewBinding.tvMessageTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_1a1a1a));
            viewBinding.tvMessageContent.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_1a1a1a));
        }

        // Type 5, and any type not listed, shows the title alone. Type 4 builds a recharge sentence
        // from the integral. Type 1 shows the title, followed by the highlighted integral when one
        // is present.
        switch (news.getType()) {
            case 5:
            default:
                viewBinding.tvMessageContent.setText(news.getNewsTitle());
                break;
            case 4: //充值
                setMoney(viewBinding.tvMessageContent, news.getIntegral(), news.getIsRead());
                break;
            case 1:
                if (StringUtils.isEmpty(news.getIntegral()))
                    viewBinding.tvMessageContent.setText(news.getNewsTitle());
                else
                    setReward(viewBinding.tvMessageContent, news.getNewsTitle(), news.getIntegral(), news.getIsRead());
                break;
        }

        // The lambda captures the bind-time position and looks the item up again in list when
        // clicked; with no listener set the tap does nothing.
        viewBinding.getRoot().setOnClickListener(v -> {
            if (null != onItemContentClickListener) {
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // setList must not be given null, since the size is read here without a check.
        return list.size();
    }

    /**
     * Shows the recharge message with the amount highlighted.
     *
     * @param isRead 1 read, otherwise unread
     */
    private void setMoney(TextView textView, String money, int isRead) {
        // Same read rule as onBindViewHolder: isRead 1 gives the dimmer pair of colours.
        int normalColor = isRead == 1 ? Color.parseColor("#FF666D80") : Color.parseColor("#FF1A1A1A");
        // Read messages get a lighter highlight as well as a dimmer base colour.
        int highColor = isRead == 1 ? Color.parseColor("#FF8AE5C0") : Color.parseColor("#FF1ABE8E");
        String normalWords = "充值 " + money + " 元已成功！";
        // With money "50" the text is the two-character prefix, a space, then 50, so indexOf
        // returns 3 and endIndex is 5.
        int beginIndex = normalWords.indexOf(money);
        int endIndex = beginIndex + money.length();
        SpannableString spannableString = new SpannableString(normalWords);
        // The base span covers the whole text and the highlight is set second over the amount
        // range, so that range shows the highlight colour.
        spannableString.setSpan(new ForegroundColorSpan(normalColor), 0, normalWords.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(highColor), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Shows the reward text followed by the highlighted reward amount.
     *
     * @param isRead 1 read, otherwise unread
     */
    private void setReward(TextView textView, String rewardInfo, String rewardMoney, int isRead) {
        int normalColor = isRead == 1 ? Color.parseColor("#FF666D80") : Color.parseColor("#FF1A1A1A");
        int highColor = isRead == 1 ? Color.parseColor("#FF8AE5C0") : Color.parseColor("#FF1ABE8E");
        // The amount follows the info text. With a 4-character rewardInfo and rewardMoney "10",
        // beginIndex is 4 and endIndex is 6. The highlight always starts right after rewardInfo,
        // even if rewardInfo already contains the amount text.
        String normalWords = rewardInfo + rewardMoney;
        int beginIndex = rewardInfo.length();
        int endIndex = beginIndex + rewardMoney.length();
        SpannableString spannableString = new SpannableString(normalWords);
        // Same layering as setMoney: base colour over the whole string, then the highlight over
        // the appended amount.
        spannableString.setSpan(new ForegroundColorSpan(normalColor), 0, normalWords.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(highColor), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
