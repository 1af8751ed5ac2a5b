/*
 * Lists the user's redeemed items in a two-column grid and opens the matching feature when an
 * unused item is tapped. Pages come through IntegralViewModel.getHistoryList and historyLiveData.
 * Load-more asks for the next page, while refresh resets to page 1 and empties the list. Each
 * result is appended, and the full list is handed to the adapter.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.adapter.IntegralHistoryRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityIntegralExchangeHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.IntegralHistoryResponse;
import com.ixvivel.mobilebzt.ui.home.classroom.ClassRoomActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchActivity;
import com.ixvivel.mobilebzt.viewmodel.IntegralViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeHistoryActivity extends BaseActivity<ActivityIntegralExchangeHistoryBinding, IntegralViewModel> {
    private IntegralHistoryRecyclerAdapter adapter;
    private List<IntegralHistoryResponse.DataBean> list;

    /**
     * Page of the latest request; 1 on open and after each refresh, incremented by load-more.
     */
    private int num=1;

    @Override
    public void initView() {
        adapter=new IntegralHistoryRecyclerAdapter();
        GridLayoutManager manager=new GridLayoutManager(this,2);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                num++;
                viewModel.getHistoryList(num);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                num=1;
                // Emptying before the request keeps the new page 1 from being added after stale
                // entries.
                list.clear();
                viewModel.getHistoryList(num);
            }
        });

        adapter.setOnItemContentClickListener((i, bean) -> {
            // Items with isUsed equal to 1 ignore taps entirely.
            if( bean.getIsUsed() == 1){
                //已使用
                return;
            }
            // Type 0 opens standard search and type 1 opens the classroom; any other type does
            // nothing.
            switch(bean.getType()){
                case 0://跳转标准搜索
                    startActivity(new Intent(this, StandardSearchActivity.class));
                    break;
                case 1://跳转至课堂
                    startActivity(new Intent(this, ClassRoomActivity.class));
                    break;
            }
        });

    }

    @Override
    public void initData() {
        list=new ArrayList<>();
        viewModel.getHistoryList(num);

        viewModel.historyLiveData.observe(this,response->{
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // Fewer than 10 entries marks the end. A page of exactly 10 keeps load-more on, so the
            // next pull may return an empty page, which then turns it off.
            if(response.getData().size()<10){
                binding.refreshView.setEnableLoadMore(false);
                binding.refreshView.setNoMoreData(true);
            }else{
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setNoMoreData(false);
            }
            // Appends to the running list so earlier pages stay visible after load-more.
            list.addAll(response.getData());
            adapter.setList(list);
        });
    }
}
