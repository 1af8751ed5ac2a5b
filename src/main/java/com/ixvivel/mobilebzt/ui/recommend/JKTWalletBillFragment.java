/*
 * Shows a paged, pull-to-refresh list of wallet transactions for the page type given in the
 * arguments. initView wires the refresh layout, the adapter and the empty view. initData observes
 * the view model's transaction LiveData and starts the first load only when logged in. Every
 * response is appended to dataList. refresh restarts at page 1, and each load-more asks for the
 * next page. After each response it posts null back, so the observer, which skips null, does not
 * append the same page again when LiveData redelivers its latest value. An EventBus subscription,
 * registered in onCreate and released in onDestroy, reloads or clears the list on certain string
 * messages.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendRecordListBinding;
import com.ixvivel.mobilebzt.entity.response.GetTransactionDetailsListResponse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//建标通钱包的账单明细页
public class JKTWalletBillFragment extends BaseFragment<FragmentRecommendRecordListBinding, JkyMoneyViewModel> {

    private JKYWalletBillListAdapter2026 adapter;
    /**
     * Read from the "DYNAMIC_PAGE_TYPE" argument, default 0, and passed unchanged to every
     * request.
     */
    private int pageType = 0;
    /**
     * Stays 0 until the first refresh sets it to 1.
     */
    private int pageNumber = 0;
    /**
     * Holds every loaded page; the same list object is handed to the adapter after each append.
     */
    private List<GetTransactionDetailsListResponse.DataDTO> dataList = new ArrayList<>();

    @Override
    public void initView() {
        if (getArguments() != null) {
            pageType = getArguments().getInt("DYNAMIC_PAGE_TYPE", 0);
        }
        //无数据显示的图片
        binding.noDataView.noDataIv.setImageResource(R.mipmap.icon_no_recommend_record);
        binding.noDataView.noDataTv.setText("当前暂无收支记录");
        // Load-more stays off until refresh turns it on, so no page is requested before the first
        // refresh.
        binding.refreshView.setEnableLoadMore(false);
        //设置监听事件
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request: after refresh loads page 1, the first load-more
                // asks for page 2.
                pageNumber += 1;
                loadData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //更新
                EventBus.getDefault().post("1002");
                refresh();
            }
        });
        binding.loadingView.setVisibility(View.GONE);
        adapter = new JKYWalletBillListAdapter2026();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        //重新加载
        binding.noDataView.getRoot().setOnClickListener(new OnLoginProxyClickListener(getActivity(),(view) -> refresh()));


    }

    @Override
    public void initData() {
        viewModel.getTransactionDetailsListResponseMutableLiveData.observe(this , responseResult -> {
            // Null is what this observer posts after it handles a response, so it is skipped here.
            if (responseResult == null) return;
            // Both calls are made so that whichever indicator is running, refresh or load-more,
            // stops.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if(responseResult == null || responseResult.data == null|| responseResult.data.size() == 0){
                binding.refreshView.setEnableLoadMore(false);
            }else {
                //有数据就展示
                dataList.addAll(responseResult.data);
                adapter.setDataList(dataList);
                // A full page of 20 rows keeps load-more on. A page of 13 rows is taken as the
                // last page and turns it off.
                if(responseResult.data.size() < 20){
                    //不足一页的话 就不让继续加载
                    binding.refreshView.setEnableLoadMore(false);
                }
            }
            // Checks the accumulated list rather than this page, so an empty later page keeps the
            // rows already shown.
            if (dataList.size() == 0) {
                binding.noDataView.getRoot().setVisibility(View.VISIBLE);
            }else {
                binding.noDataView.getRoot().setVisibility(View.GONE);
            }

            //处理完post一个null
            viewModel.getTransactionDetailsListResponseMutableLiveData.postValue(null);
        });
        //未登录就不调接口了
        if(LoginUtils.isLogin()){
            refresh();
        }else {
            // Without login no request is made and the empty view is shown.
            binding.noDataView.getRoot().setVisibility(View.VISIBLE);
        }
    }


    private void loadData(){
        viewModel.getTransactionDetailsList(pageType,pageNumber);
    }

    //下拉刷新
    private void refresh(){
        pageNumber = 1;
        // Turns load-more back on in case an earlier short or empty page switched it off.
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The removal is reported using the current size before the list is cleared. New rows
        // arrive later through the observer.
        adapter.notifyItemRangeRemoved(0,dataList.size());
        dataList.clear();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // These three messages reload from page 1. "999" instead clears the list and shows the
        // empty view without making a request.
        if (TextUtils.equals(message, "1000") || TextUtils.equals(message, "1001") || TextUtils.equals(message, "1004")) {
            refresh();
        } else if (TextUtils.equals("999", message)) {
            binding.noDataView.getRoot().setVisibility(View.VISIBLE);
            dataList.clear();
            adapter.setDataList(dataList);
            binding.refreshView.finishRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
