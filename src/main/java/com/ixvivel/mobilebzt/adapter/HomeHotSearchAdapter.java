/*
 * Shows hot search keywords. A tap first records an analytics event carrying the keyword, then
 * opens a screen chosen by the current hot search type. Type 1 opens SearchResultActivity with the
 * keyword and searchType 2. Any other type opens LawRegulationActivity with only the keyword. The
 * type comes from the constructor and can be changed by setData.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.HotSearchResponse;
import com.ixvivel.mobilebzt.ui.home.SearchResultActivity;
import com.ixvivel.mobilebzt.ui.law.LawRegulationActivity;
import com.ixvivel.mobilebzt.utils.MobclickUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeHotSearchAdapter extends RecyclerView.Adapter<HomeHotSearchAdapter.ViewHolder> {

    /**
     * Empty at start so getItemCount works before setData. setData must not pass null, because the
     * size is read without a check.
     */
    private List<HotSearchResponse.DataBean> dataList=new ArrayList<>();
    private Context activity;
    private int mHotSearchType=1;

    public HomeHotSearchAdapter(int hotSearchType){
        this.mHotSearchType=hotSearchType;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Saved for starting activities and for the analytics call inside the click handler.
        activity=viewGroup.getContext();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_hot_search, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final HotSearchResponse.DataBean dataBean = dataList.get(i);
        viewHolder.tvHotSearch.setText(dataBean.getSearchName());
        viewHolder.itemView.setOnClickListener((view) ->{
            MobclickUtils.statistics(activity,"event_hot_search",dataBean.getSearchName());
            // The type is read when the tap happens, so a setData call also changes where already
            // bound rows navigate. For example, 1 leads to search results, while 2 or 0 leads to
            // the regulation search.
            if(mHotSearchType==1){
                Intent intent = new Intent(activity, SearchResultActivity.class);
                intent.putExtra("keyword", dataBean.getSearchName());
                intent.putExtra("searchType", 2);
                activity.startActivity(intent);
                saveWord(dataBean.getSearchName());
            }else{
                //法规搜索
                Intent intent = new Intent(activity, LawRegulationActivity.class);
                intent.putExtra("keyword", dataBean.getSearchName());
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<HotSearchResponse.DataBean> dataBeans,int searchType){
        this.dataList = dataBeans;
        this.mHotSearchType = searchType;
        notifyDataSetChanged();
    }

    private void saveWord(String keyword) {
    }
    /**
     * Looks up the keyword TextView once per inflated view, so binding only sets its text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvHotSearch;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHotSearch = itemView.findViewById(R.id.tv_hot_search);
        }
    }
}
