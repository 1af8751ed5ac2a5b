/*
 * Shows a paged list of past AI chat sessions and lets the user open or delete one. Row clicks
 * call ChatHistoryViewModel, and the fragment reacts to its LiveData. Each list response is
 * appended to dataList and redrawn, an info result opens ChatForStandardHistoryActivity, and a
 * delete result reloads from page 1. initData must register every observer before its closing
 * refresh call, so the response for the first page is observed.
 */
package com.ixvivel.mobilebzt.ai;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.AIChatHistoryAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentAiChatHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryResponse;
import com.ixvivel.mobilebzt.presenter.DialogListener;
import com.ixvivel.mobilebzt.viewmodel.AIChatViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChatHistoryViewModel;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class AIChatHistoryFragment extends BaseFragment<FragmentAiChatHistoryBinding, ChatHistoryViewModel> {

    /**
     * Holds the 1-based page number of the next request. refresh resets it to 1, and load-more
     * increments it before fetching, so the second scroll to the bottom asks for page 3.
     */
    private int pageIndex = 1;
    /**
     * Collects every page loaded since the last refresh, and the adapter is always given this
     * whole list.
     */
    private ArrayList<AIChatHistoryResponse.DataDTO> dataList = new ArrayList<>();
    private AIChatHistoryAdapter adapter;
    private DialogListener dialogListener;
    /**
     * Shares this model with the hosting activity through the activity's ViewModelProvider. It is
     * set only when getActivity is non-null in initData.
     */
    private AIChatViewModel viewModelChat;

    public void setDialogListener(DialogListener dialogListener){
        this.dialogListener = dialogListener;
    }

    @Override
    public void initView() {

        adapter = new AIChatHistoryAdapter();
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvHistory.setAdapter(adapter);

        adapter.setOnItemContentClickListener((position, data) -> viewModel.getHistoryInfo(data.sessionId));
        adapter.setonItemDeleteClickListener((position, data) -> viewModel.deleteChatHistory(data.sessionId));

        // The close button only notifies dialogListener, so taps do nothing when no listener has
        // been set.
        binding.ivClose.setOnClickListener(v->{
            if(null != dialogListener){
                dialogListener.handleMessage();
            }
        });


        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex ++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });


    }

    /**
     * Load-more is re-enabled and dataList is cleared before the request, so page 1 replaces the
     * current rows when it arrives instead of extending them.
     */
    private void refresh(){
        binding.refreshView.setEnableLoadMore(true);
        pageIndex = 1;
        dataList.clear();
        getData();
    }

    private void getData(){
        viewModel.getHistoryList(pageIndex);

    }

    @Override
    public void initData() {

        if(getActivity()!=null){
            viewModelChat=new ViewModelProvider(getActivity()).get(AIChatViewModel.class);
        }

        //获取历史列表
        viewModel.historyResponseMutableLiveData.observe(this, response -> {
            //清除侧滑
            SwipeLayoutManager.getInstance().clearCurrentLayout();
            //加载完成
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // A page shorter than 20 rows counts as the last one. A page of 15 rows turns
            // load-more off, while exactly 20 leaves it on even if the next page comes back empty.
            if(response.data.size() < 20){
                binding.refreshView.setNoMoreData(true);
            }else{
                binding.refreshView.setNoMoreData(false);
            }

            dataList.addAll(response.data);
            adapter.setData(dataList);
            // The empty state checks the accumulated list, not just the latest page, so an empty
            // later page keeps the rows already shown.
            if(dataList.size() == 0){
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setStatus(FullScreenLoadingView.NO_DATA);
            }else{
                binding.loadingView.setVisibility(View.GONE);
            }
        });

        //获取聊天详情
        viewModel.historyInfoMutableLiveData.observe(this, chatList -> {
            Intent intent=new Intent(getActivity(), ChatForStandardHistoryActivity.class);
            intent.putExtra("chatList",chatList);
            startActivity(intent);
        });
        // The detail is forwarded with postValue to the shared AIChatViewModel so the activity's
        // observers receive it. It is skipped when that model was never obtained.
        viewModel.historyDetailMutableLiveData.observe(this,aiChatHistoryDetailResponse -> {
            if(viewModelChat!=null){
                viewModelChat.historyDetailMutableLiveData.postValue(aiChatHistoryDetailResponse);
            }
        });

        //删除聊天记录
        viewModel.historyDeleteMutableLiveData.observe(this, deleteChatHistoryResponse -> refresh());

        //第一次获取数据
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any open swipe row held by the singleton SwipeLayoutManager, so it does not
        // outlive this fragment's views.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }

}
