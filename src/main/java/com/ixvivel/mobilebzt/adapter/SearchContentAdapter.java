/*
 * Lists the content entries of one standard from a search result. Each entry is shown as HTML
 * built by Utils.addChild from the entry text and the search key list. A tap is routed through
 * OnLoginProxyClickListener and then opens StandardDetail2025Activity. The data comes only from
 * the constructor and there is no setter.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ItemSearchTitleStandardChildBinding;
import com.ixvivel.mobilebzt.entity.response.SearchContentListResponse;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.List;

public class SearchContentAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchTitleStandardChildBinding>>{

    private SearchContentListResponse.DataBean contentBean;
    private List<String> keyList;
private Context context;
    public SearchContentAdapter(SearchContentListResponse.DataBean contentBean, List<String> keyList) {
        this.contentBean = contentBean;
        this.keyList = keyList;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSearchTitleStandardChildBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemSearchTitleStandardChildBinding binding = ItemSearchTitleStandardChildBinding.inflate(LayoutInflater.from(context), parent, false);

        return new BaseViewHolder<ItemSearchTitleStandardChildBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchTitleStandardChildBinding> holder, int position) {
        // The row position indexes the standard's content list. getItemCount guarantees that list
        // is non-null whenever rows exist.
        SearchContentListResponse.DataBean.ContentBean bean = contentBean.getContent().get(position);
        String text = Utils.addChild(bean.getText(), keyList);
        Spanned spanned = null;
        // From API 24 the flag-taking overload is used, with the legacy mode matching the older
        // one-argument call used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            spanned = Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(text);
        }
        holder.getViewBinding().tvStandardName.setText(spanned);
        // The standard id, name and number come from the parent bean, and only chapterId comes
        // from the tapped entry.
        holder.getViewBinding().rootView.setOnClickListener(new OnLoginProxyClickListener(context, v -> {
            Intent standardDetail2025Activity = new Intent(context, StandardDetail2025Activity.class);
            standardDetail2025Activity.putExtra("standardId", contentBean.getStandardId());
            standardDetail2025Activity.putExtra("standardName", contentBean.getStandardName());
            standardDetail2025Activity.putExtra("serialNumber",contentBean.getStandardNumber());
            standardDetail2025Activity.putExtra("chapterId", bean.getId());
            context.startActivity(standardDetail2025Activity);
        }));

    }

    @Override
    public int getItemCount() {
        // A null bean or a null content list both yield zero rows.
        if(contentBean == null) return 0;
        return contentBean.getContent() != null ? contentBean.getContent().size() : 0;
    }
}
