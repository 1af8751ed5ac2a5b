/*
 * Renders the home page ranking block. Each outer row is one ranking section with a title, a
 * three-column grid of its standards shown by a nested StandardRankingAdapter, and a "more" link.
 * The link resets the shared AdvancedSearchInfo filters, picks a sort type from the section title
 * and opens StandardSearchActivity.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutHomepageStandardRankingBinding;
import com.ixvivel.mobilebzt.entity.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.entity.response.StandardRankResponse;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchActivity;

import java.util.List;

public class StandardRankingListAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutHomepageStandardRankingBinding>> {

    private Context context;
    private List<StandardRankResponse.DataBean> dataList;

    /**
     * Only stores the list, so nothing redraws until the caller notifies. setData does the same
     * store and also calls notifyDataSetChanged.
     */
    public void setDataList(List<StandardRankResponse.DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public BaseViewHolder<LayoutHomepageStandardRankingBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so the grid manager and the "more" click can use it later.
        context = parent.getContext();
        return new BaseViewHolder<>(LayoutHomepageStandardRankingBinding
                .inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutHomepageStandardRankingBinding> holder, int position) {
        StandardRankResponse.DataBean dataBean = dataList.get(position);
        holder.getViewBinding().tvRankingTitle.setText(dataBean.getTitleName());
        // A new grid manager and nested adapter are built on every bind. A recycled row therefore
        // never keeps the previous section's standards.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        holder.getViewBinding().recyclerView.setLayoutManager(layoutManager);
        StandardRankingAdapter standardAdapter = new StandardRankingAdapter();
        holder.getViewBinding().recyclerView.setAdapter(standardAdapter);
        standardAdapter.setDataList(dataBean.getSecArray());
        holder.getViewBinding().tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every filter field is reset to its base value before the sort type is set. A
                // search started here carries no filters left over from an earlier search.
                AdvancedSearchInfo.standardLevel = "0";
                AdvancedSearchInfo.areaId = "0";
                AdvancedSearchInfo.levelDetail = "";
                AdvancedSearchInfo.projectType = "";
                AdvancedSearchInfo.professionalType = "";
                AdvancedSearchInfo.serviceObject = "";
                AdvancedSearchInfo.businessCategory = "";
                // The title text picks the sort: "下载排行" gives 2, "查阅排行" gives 1, and any other
                // title, including null, gives 0.
                if (TextUtils.equals("下载排行",dataBean.getTitleName())){
                    //下载排行
                    AdvancedSearchInfo.mSortType = 2;
                }else if (TextUtils.equals("查阅排行",dataBean.getTitleName())){
                    //查阅排行
                    AdvancedSearchInfo.mSortType = 1;
                }else {
                    //默认排行
                    AdvancedSearchInfo.mSortType = 0;
                }
                // The activity is started only after all the static fields have been written.
                context.startActivity(new Intent(context, StandardSearchActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<StandardRankResponse.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
