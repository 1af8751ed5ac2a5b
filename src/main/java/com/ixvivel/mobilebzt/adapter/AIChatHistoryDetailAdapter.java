/*
 * Shows a stored conversation one row per AIChatItemBean, choosing by item type: user text, a
 * server answer rendered as Markdown, or the loading GIF. The source and ask-more rows are hidden
 * on every bind, so none of their controls appear here. The context used for Markwon and Glide is
 * captured when holders are created, so creation must precede binding.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerAiChatBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import io.noties.markwon.Markwon;

import java.util.List;

public class AIChatHistoryDetailAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerAiChatBinding>> {

    private OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onItemContentClickListener;
    private Context context;
    private List<AIChatItemBean> list;

    public void setOnItemContentClickListener(OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setData(List<AIChatItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecyclerAiChatBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerAiChatBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRecyclerAiChatBinding> holder, int position) {
        ItemRecyclerAiChatBinding viewBinding = holder.getViewBinding();
        AIChatItemBean item = list.get(position);
        // These are hidden before the type check on each bind, so recycled holders show none of
        // them whatever the type.
        viewBinding.lineShowFrom.setVisibility(View.GONE);
        viewBinding.llShowFrom.setVisibility(View.GONE);
        viewBinding.llAskMore.setVisibility(View.GONE);

        if (item.getItemType() == 0) {
            viewBinding.llMsgUser.setVisibility(View.VISIBLE);
            viewBinding.llLoading.setVisibility(View.GONE);
            viewBinding.llMsgServer.setVisibility(View.GONE);
            // User text is shown as stored, without trimming, and needs at least one answer entry.
            viewBinding.tvMsgUser.setText(item.getAnswerList().get(0).Content);
        } else if (item.getItemType() == 1) {
            viewBinding.llMsgUser.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.GONE);
            viewBinding.llMsgServer.setVisibility(View.VISIBLE);
            AIChatItemBean.AnswerListDTO answer = item.getAnswerList().get(0);
            // A Markwon instance is built for each server-row bind, and Content is parsed as
            // Markdown, not HTML.
            Markwon markwon = Markwon.create(context);
            markwon.setMarkdown(viewBinding.tvMsgServer, answer.Content);
        } else if (item.getItemType() == 2) {
            viewBinding.llMsgServer.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.VISIBLE);
            viewBinding.llMsgUser.setVisibility(View.GONE);
            // Type 2 reads no answer entry; any other type value changes only the three rows
            // hidden above.
            Glide.with(context).load(R.mipmap.gif_chat_loading).into(viewBinding.ivLoading);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs against a null list.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }
}
