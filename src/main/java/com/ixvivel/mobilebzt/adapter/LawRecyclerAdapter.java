/*
 * Lists entries with their name, implementation date and read count. The first place the search
 * keyword appears in a name is painted red. setList takes the list together with the keyword and
 * redraws. A tap reports only the row position.
 */
package com.ixvivel.mobilebzt.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerLawBinding;
import com.ixvivel.mobilebzt.entity.response.LawResponse;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;

import java.util.List;

public class LawRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerLawBinding>> {
    private List<LawResponse.DataBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Must not be null while the list holds a named item, because contains and indexOf are called
     * with it.
     */
    private String keyword;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<LawResponse.DataBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerLawBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerLawBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerLawBinding> holder, int position) {
        String mTitle = list.get(position).getName();
        //使用原来的title进行标识
        if (mTitle != null && mTitle.contains(keyword)) {
            // 获取keyword的起始位置
            int start = mTitle.indexOf(keyword);
            //注意此end是位置
            int end = start + keyword.length();
            // 找到后改为红色
            Spanned highlighted = Html.fromHtml(mTitle.substring(0, start)
                    + "<font color=#FF0000>" + mTitle.substring(start, end) + "</font>"
                    + mTitle.substring(end, mTitle.length()));
            // indexOf finds only the first match, so with title "ABCAB" and keyword "AB" the span
            // is 0 to 2 and only the leading "AB" turns red. An empty keyword gives start 0 and
            // end 0, so the title shows with nothing marked. The whole title is parsed as HTML, so
            // any markup in it is read as markup too.
            holder.getViewBinding().tvNewsTitle.setText(highlighted);
        } else {
            //没有包含与关键字相同的title
            holder.getViewBinding().tvNewsTitle.setText(mTitle);
        }
        holder.getViewBinding().tvPublishedTime.setText("实施日期：" + list.get(position).getDate());
        // Appending an empty string makes the count text, so setText does not treat it as a
        // resource id.
        holder.getViewBinding().tvLll.setText(list.get(position).getReadCount() + "");
        // Only the position is passed, so the listener has to look the item up in its own copy of
        // the data.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
