/*
 * Shows the point balance and the same paged two-column goods grid as the integral center, without
 * its sign-in and profile shortcuts; the title's right action opens the exchange history. Pages
 * come from IntegralViewModel.getList and are appended to one list handed to the adapter. A
 * RESULT_OK from the detail screen reloads from page 1, but unlike the center, this screen does
 * not set a result of its own.
 */
package com.ixvivel.mobilebzt.ui.user.integral;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.adapter.IntegralGoodsRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityIntegralMallBinding;
import com.ixvivel.mobilebzt.entity.response.IntegralMallListResponse;
import com.ixvivel.mobilebzt.viewmodel.IntegralViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivity<ActivityIntegralMallBinding, IntegralViewModel> {
    /**
     * Assigned after the item click listener is installed; the listener reads it only on a tap,
     * after initView has finished.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private IntegralGoodsRecyclerAdapter adapter;
    private List<IntegralMallListResponse.DataBean> list;

    /**
     * Page of the latest request; starts at 1, grows with load-more and resets on refresh or a
     * returned result.
     */
    private int num=1;

    @Override
    public void initView() {
        adapter = new IntegralGoodsRecyclerAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                num++;
                viewModel.getList(num);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                num=1;
                list.clear();
                viewModel.getList(num);
            }
        });

        adapter.setOnItemContentClickListener((i, bean) -> {
            Intent it=new Intent(this,IntegralGoodsDetailActivity.class);
            it.putExtra("url",bean.getDetailUrl());
            it.putExtra("id",bean.getId());
            it.putExtra("price",bean.getRequiredPoints());
            resultLauncher.launch(it);
        });

        // Registered during initView, before the activity is started, as the Activity Result API
        // requires.
        resultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result->{
            if(result.getResultCode()==RESULT_OK){
                num=1;
                // Emptying before the reload keeps page 1 from being appended after the previous
                // items.
                list.clear();
                viewModel.getList(num);
            }
        });

        binding.titleView.setRightClickListener(()->startActivity(new Intent(this,IntegralExchangeHistoryActivity.class)));
    }

    @Override
    public void initData() {
        list=new ArrayList<>();
        viewModel.getList(num);
        viewModel.listLiveData.observe(this,response->{
            // The balance is saved under Constants.KEY_INTEGRAL on every page result, not only the
            // first.
            MMKV.defaultMMKV().encode(Constants.KEY_INTEGRAL,response.getPointBalance());
            binding.tvUserIntegral.setText(String.valueOf(response.getPointBalance()));
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // Fewer than 10 items ends paging; for example, pages of 10 and 3 load 13 items, then
            // load-more turns off.
            if(response.getData().size()<10){
                binding.refreshView.setEnableLoadMore(false);
                binding.refreshView.setNoMoreData(true);
            }else{
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setNoMoreData(false);
            }
            list.addAll(response.getData());
            adapter.setList(list);

        });
    }
}
