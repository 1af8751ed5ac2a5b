/*
 * Shows comparison results grouped by standard. Each group row shows a header made from the
 * standard's name and number, marked up with the search keywords, above a nested list of that
 * standard's content lines. The groups and keywords both arrive through setmStandContentList. Each
 * bind builds a new ChapterCompareContentAdapter with its own vertical LinearLayoutManager for the
 * inner RecyclerView, passing down the same keyword list.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemSearchContentStandardGroupBinding;
import com.ixvivel.mobilebzt.entity.response.CompareChapterListResponse;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChapterCompareContentListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchContentStandardGroupBinding>> {

    private Context mContext;
    private List<CompareChapterListResponse.DataBean> mStandContentList;
    private List<String> mKeyList;

    /**
     * The groups and the keywords are replaced together, then every group is rebound, so the
     * headers and inner lists pick up the new keywords.
     */
    public void setmStandContentList(List<CompareChapterListResponse.DataBean> mStandContentList, List<String> keyList) {
        this.mStandContentList = mStandContentList;
        this.mKeyList = keyList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSearchContentStandardGroupBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BaseViewHolder<>(
                ItemSearchContentStandardGroupBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchContentStandardGroupBinding> holder, int position) {
        CompareChapterListResponse.DataBean dataBean = mStandContentList.get(position);
        // The header joins the name and the number with three spaces, e.g. "X" and "Y" become "X
        // Y", before the keyword markup is added.
        String name = dataBean.getStandardName() + "   " + dataBean.getStandardNumber();

        StringBuffer tmpTextBuffer = new StringBuffer();
        List<String> tmpList = new ArrayList<>();
        // Only a copy of the keywords is handed to addChild; the original list is passed on to the
        // inner adapter below.
        tmpList.addAll(mKeyList);
        StringBuffer stringBuffer = Utils.addChild(name, tmpList, tmpTextBuffer);
        holder.getViewBinding().tvStandardName.setText(Html.fromHtml(stringBuffer.toString()));

        // A new inner adapter and layout manager are made for each bind, so a recycled group row
        // never shows the previous group's content lines.
        ChapterCompareContentAdapter adapter = new ChapterCompareContentAdapter(dataBean.getStandardId(), dataBean.getStandardName(), dataBean.getStandardNumber(), dataBean.getContent(), mKeyList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        holder.getViewBinding().recyclerView.setLayoutManager(manager);
        holder.getViewBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mStandContentList == null ? 0 : mStandContentList.size();
    }
}
