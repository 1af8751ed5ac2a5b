/*
 * Shows search results grouped by standard. Each row has a title made of the standard name and
 * number, passed with the search keys through Utils.addChild and rendered as HTML. Below the title
 * sits a nested vertical list of that standard's content entries, drawn by SearchContentAdapter.
 * setData replaces keys and results together and redraws. A tap on the title calls the optional
 * OnItemContentClickListener with the position and the standard.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemSearchContentStandardGroupBinding;
import com.ixvivel.mobilebzt.entity.response.SearchContentListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchContentRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchContentStandardGroupBinding>> {

    /**
     * Starts empty. setData may replace it with null, which getItemCount maps to zero rows.
     */
    private List<SearchContentListResponse.DataBean> contentList = new ArrayList<>();
    private List<String> keyList;
    private Context context;
    private OnItemContentClickListener<SearchContentListResponse.DataBean> onItemContentClickListener;
    public void setOnItemContentClickListener(OnItemContentClickListener<SearchContentListResponse.DataBean>  onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Keys and results are set in one call, so nested adapters created while binding highlight
     * with the keys belonging to the current results.
     */
    public void setData(List<String> keyList, List<SearchContentListResponse.DataBean> beanList) {
        this.contentList = beanList;
        this.keyList = keyList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSearchContentStandardGroupBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemSearchContentStandardGroupBinding viewBinding = ItemSearchContentStandardGroupBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchContentStandardGroupBinding> holder, int position) {
        ItemSearchContentStandardGroupBinding childBinding = holder.getViewBinding();
        SearchContentListResponse.DataBean dataBean = contentList.get(position);
        // The name and number are joined by three spaces before addChild. For example, "Foo" and
        // "GB 1" become "Foo   GB 1".
        String text = Utils.addChild(dataBean.getStandardName() + "   " + dataBean.getStandardNumber(), keyList);
        Spanned spanned = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            spanned = Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(text);
        }
        childBinding.tvStandardName.setText(spanned);
        // A new child adapter is built on every bind with the shared key list, so recycled rows
        // show the current standard's entries.
        SearchContentAdapter childAdapter = new SearchContentAdapter(dataBean, keyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        childBinding.recyclerView.setLayoutManager(layoutManager);
        childBinding.recyclerView.setAdapter(childAdapter);
        // Only the title triggers this callback. The nested entry rows set their own click
        // listeners in SearchContentAdapter.
        childBinding.tvStandardName.setOnClickListener(v -> {
            if(onItemContentClickListener!=null) onItemContentClickListener.OnClick(position, dataBean);
        });
    }

    @Override
    public int getItemCount() {
        return contentList == null ? 0 : contentList.size();
    }
}
