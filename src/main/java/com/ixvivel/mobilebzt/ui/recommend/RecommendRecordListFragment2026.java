/*
 * Shows a paged list of recommendation records for the page type passed in the arguments, with
 * pull-to-refresh, load-more and an empty-state view. refresh resets to page 1, clears the list
 * and asks the view model for data, while load-more bumps the page and asks again. A single
 * dataListLiveData observer appends each response to dataList, which the adapter shares by
 * reference. String events from EventBus either refresh or wipe the list.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendRecordListBinding;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordListResponse;
import com.ixvivel.mobilebzt.ui.recommend.old.RecommendRecordViewModel;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendRecordListFragment2026 extends BaseFragment<FragmentRecommendRecordListBinding, RecommendRecordViewModel>{
    private RecommendRecordListAdapter2026 adapter;
    /**
     * Read once in initView from the DYNAMIC_PAGE_TYPE argument. It stays 0 without arguments and
     * is passed unchanged on every request.
     */
    private int pageType=0;
    private int pageNumber=0;
    // True from refresh() until the next response, failure or login loss, so overlapping refreshes
    // are not requested.
    private boolean refreshPending = false;
    /**
     * The same list object is given to the adapter, so clearing it here also empties what the
     * adapter reads.
     */
    private List<GetRecommendationRecordListResponse.DataDTO> dataList = new ArrayList<>();


    @Override
    public void initView() {
        if(getArguments()!=null){
            pageType = getArguments().getInt("DYNAMIC_PAGE_TYPE",0);
        }
        binding.noDataView.noDataIv.setImageResource(R.mipmap.icon_no_recommend_record);
        binding.noDataView.noDataTv.setText("当前暂无推荐用户");
        // Load-more stays off until refresh turns it on, so no later page is requested before page
        // 1.
        binding.refreshView.setEnableLoadMore(false);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // onMessageEvent here does not handle "1002", so posting it does not re-enter
                // refresh in this fragment.
                EventBus.getDefault().post("1002");
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                pageNumber++;
                loadData();
            }
        });
        binding.loadingView.setVisibility(View.GONE);
        adapter = new RecommendRecordListAdapter2026();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.noDataView.getRoot().setOnClickListener(new OnLoginProxyClickListener(getActivity(), v -> {
            EventBus.getDefault().post("1002");
            refresh();
        }));
    }

    @Override
    public void initData() {

        viewModel.dataListLiveData.observe(this, getRecommendationRecordListResponse -> {
            refreshPending = false;
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // A null or empty page is taken as the end of data and stops further load-more. A
            // non-empty page is appended rather than replacing earlier pages.
            if (getRecommendationRecordListResponse==null ||
                    getRecommendationRecordListResponse.data == null ||
                    getRecommendationRecordListResponse.data.size()==0){
                binding.refreshView.setEnableLoadMore(false);
            }else {
                dataList.addAll(getRecommendationRecordListResponse.data);
                adapter.setDataList(dataList);
            }

            // Checked after appending, so an empty later page keeps the rows already shown and
            // keeps the empty view hidden.
            if(dataList.size()==0){
                binding.noDataView.getRoot().setVisibility(View.VISIBLE);
            }else{
                binding.noDataView.getRoot().setVisibility(View.GONE);
            }
        });

        if(LoginUtils.isLogin()){
            refresh();
        }else{
            binding.noDataView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void loadData(){
        viewModel.getList(pageType,pageNumber);
    }

    private void refresh(){
        // Example: a pull-to-refresh followed by a "1000" event before the response makes the
        // second call return here, so only one page-1 request goes out.
        if(refreshPending){
            return;
        }
        refreshPending = true;
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // Removal is notified before clear because the range needs the old size. The adapter reads
        // this same list, so it sees zero items afterwards.
        adapter.notifyItemRangeRemoved(0,dataList.size());
        dataList.clear();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Delivered on the main thread, so views are touched directly. "1000" and "1001" both
        // reload from page 1, and no other string triggers a refresh.
        if(TextUtils.equals(message, "1000") || TextUtils.equals(message, "1001") ){
            refresh();
        }else if (TextUtils.equals("999",message)) {
            // Clearing the flag lets the next refresh proceed, since no response will end the
            // current one.
            refreshPending = false;
            binding.noDataView.getRoot().setVisibility(View.VISIBLE);
            dataList.clear();
            adapter.setDataList(dataList);
            binding.refreshView.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
