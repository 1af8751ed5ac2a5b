/*
 * Shows a paged, pull-to-refresh list of system messages. Tapping a message marks it read if it
 * was unread, then opens a screen chosen by its type. initView sets up the adapter and the refresh
 * and load-more callbacks, which adjust pageNumber and call loadData. initData creates the shared
 * list, starts the first load with full-screen loading, and observes systemMsgLiveData, which
 * appends each page to list and passes it to the adapter. onRefresh reads list.size(), so it
 * depends on initData having created list first.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.SystemMessageRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityRefreshLoadMoreListBinding;
import com.ixvivel.mobilebzt.entity.response.SystemMessageResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.user.StandardShareRecordActivity;
import com.ixvivel.mobilebzt.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

/**
 * 系统消息
 **/
public class MessageSystemActivity extends BaseActivity<ActivityRefreshLoadMoreListBinding, MessageViewModel> {
    private SystemMessageRecyclerAdapter adapter;
    /**
     * Page to request next. Refresh resets it to 1 and load-more increments it before requesting,
     * so the first load-more asks for page 2.
     */
    private int pageNumber = 1;
    /**
     * Holds every page received since the last refresh. The adapter is given this same list, and
     * the click handler uses positions as indexes into it.
     */
    private List<SystemMessageResponse.DataBean> list;

    @Override
    public void initView() {
        binding.titleView.setTitle("系统消息");
        binding.loadingView.setNoDataText("当前暂无任何消息");
        binding.loadingView.setNoDataImage(R.mipmap.icon_no_data_standard_detail);
        adapter = new SystemMessageRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request and nothing here decrements it, even
                // when the reply is empty.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Removal is notified with the old size before clearing, so the count covers every
                // row then shown. The list fills again when the observer receives page 1.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
        // An unread message is reported through readMsg and set to read locally, so its row
        // updates without a reload. position indexes list, so it has to match the adapter's order.
        this.adapter.setOnItemContentClickListener((position, bean) -> {
            if(bean.getIsRead()==0){
                viewModel.readMsg(bean.getMsg_id(),bean.getType());
                this.list.get(position).setIsRead(1);
                this.adapter.setList(this.list);
            }
            // RESULT_OK is set on every tap, whether or not the message was unread.
            setResult(RESULT_OK);
            // Types 4 and 5 both open RechargeSuccessActivity, whose "tag" extra (1 or 2) chooses
            // between recharge text and membership text. Any other type beyond 1, 3, 4 and 5 opens
            // nothing and leaves the user on this list.
            switch (bean.getType()){
                case 1:
                    startActivity(new Intent(this, StandardShareRecordActivity.class));
                    break;
                case 3:
                    Intent intent = new Intent(this, CommonWebActivity.class);
                    intent.putExtra("url", bean.getNewsUrl());
                    intent.putExtra("tag", 18);
                    intent.putExtra("title", bean.getNewsTitle());
                    startActivity(intent);
                    break;
                case 4:
                    Intent intent1 = new Intent(this, RechargeSuccessActivity.class);
                    intent1.putExtra("payMoney", bean.getPayMoney());
                    intent1.putExtra("balance", bean.getIntegral());
                    intent1.putExtra("payDate", bean.getCreate_time());
                    intent1.putExtra("tag", 1);
                    startActivity(intent1);
                    break;
                case 5:
                    Intent intent2 = new Intent(this, RechargeSuccessActivity.class);
                    intent2.putExtra("payMoney", bean.getVipPay());
                    intent2.putExtra("vipType", bean.getVipType());
                    intent2.putExtra("payDate", bean.getCreate_time());
                    intent2.putExtra("lastDate", bean.getLastDate());
                    intent2.putExtra("tag", 2);
                    intent2.putExtra("vipRecType", bean.getVipRecType());
                    startActivity(intent2);
                    break;
            }
        });
    }

    /**
     * Only the first load from initData passes true. Refresh and load-more pass false and rely on
     * the refresh header and footer instead.
     */
    private void loadData(boolean showloading) {
        viewModel.getMsgSystem(showloading,pageNumber,Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Copies the view model's loading status onto the full-screen loading view, including the
        // no-data status posted by the observer below.
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        loadData(true);
        viewModel.systemMsgLiveData.observe(this, systemMessageResponse -> {
            // Both indicators are finished on every reply, because the same observer serves
            // refresh and load-more.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (systemMessageResponse.getData() != null&&systemMessageResponse.getData()!=null&&systemMessageResponse.getData().size()>0) {
                // A page shorter than DEFAULT_PAGE_COUNT is treated as the last one. With a page
                // size of N, a reply of N items keeps load-more on, while N−1 items turns it off
                // and shows no-more-data.
                if(systemMessageResponse.getData().size()<Constants.DEFAULT_PAGE_COUNT){
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                }else{
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // Pages are appended, so list grows across load-mores and is emptied only in
                // onRefresh.
                list.addAll(systemMessageResponse.getData());
                this.adapter.setList(list);
            } else {
                // An empty or null page turns load-more off, and posts 1 to
                // fullScreenLoadingStatus only when no earlier page is listed.
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
    }
}
