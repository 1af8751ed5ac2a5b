/*
 * Lists feedback records for one standard, which is identified by extras from the launching
 * Intent. A switch picks between two record filters, and paging works through pull-to-refresh and
 * load-more. Each filter change, refresh or load-more sets pageNumber and calls
 * StandardFeedbackViewModel.getRecord with the filter flag. Replies come back through
 * recordLiveData, whose observer appends the rows to the shared list and passes it to the adapter.
 * A button opens CreateChapterFeedbackActivity with the same standard name, id and serial number.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.StandardFeedbackRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardFeedBackBinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.viewmodel.StandardFeedbackViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准反馈
 */
public class StandardFeedbackActivity extends BaseActivity<ActivityStandardFeedBackBinding, StandardFeedbackViewModel> {
    private String standardName, standardId = "", serialNumber;
    private StandardFeedbackRecyclerAdapter adapter;
    /**
     * Filter flag sent with every request: 1 when the switch is checked and 0 when it is not. It
     * starts at 1.
     */
    private int mIsAll = 1;
    /**
     * One-based page index. Filter changes and refreshes reset it to 1, and load-more increments
     * it before requesting.
     */
    private int pageNumber = 1;
    private List<QuestionRecordResponse.ContentsBean> list;


    @Override
    public void initView() {
        binding.loadingView.setNoDataText("暂无反馈信息");
        binding.loadingView.setNoDataImage(R.mipmap.icon_no_data_standard_detail);

        standardId = getIntent().getStringExtra("standardId");
        serialNumber = getIntent().getStringExtra("serialNumber");
        standardName = getIntent().getStringExtra("standardName");

        // The listener reads adapter and list, which are assigned later in initView and in
        // initData. It relies on both being set by the time the switch changes state.
        binding.switchStateTv.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mIsAll = 1;
            } else {
                mIsAll = 0;
            }

            // Changing the filter restarts paging from page 1 and empties the list, so rows from
            // the old filter are dropped before the new first page loads.
            pageNumber = 1;
            //清空之前的数据，并加载数据
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            loadData();
        });

        adapter = new StandardFeedbackRecyclerAdapter();
        // The name and serial number come straight from the Intent extras and are null if those
        // extras were absent. The adapter receives them as given.
        adapter.setStandardNameSerialNumber(standardName, serialNumber);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData();
            }
        });

        //后退、创建反馈
        binding.ivReturn.setOnClickListener(v -> finish());
        // The create screen receives the same three extras this activity was started with.
        binding.createFeedBack.setOnClickListener(v -> {
            //当点击了创建反馈，就跳转到页面去创建反馈
            Intent intent = new Intent(StandardFeedbackActivity.this, CreateChapterFeedbackActivity.class);
            intent.putExtra("standardName", standardName);
            intent.putExtra("standardId", standardId);
            intent.putExtra("serialNumber", serialNumber);
            startActivity(intent);
        });


    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        loadData();

        viewModel.recordLiveData.observe(this, recordResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore(); //不论有没有数据，都要将刷新控件状态复原
            // When a page is missing or empty, only load-more is turned off. The list keeps its
            // earlier rows, and no empty-state status is posted from here.
            if (recordResponse.getContents() == null || recordResponse.getContents() == null ||
                    recordResponse.getContents().size() <= 0) { //没加载到数据的时候
                binding.refreshView.setEnableLoadMore(false);
                return;
            } else { //加载到数据的时候
                // For example, with a page size of 20, a reply of 15 rows marks the last page and
                // stops load-more. Exactly 20 rows leaves it on, and a later empty page is then
                // what turns it off.
                if (recordResponse.getContents().size() < Constants.DEFAULT_PAGE_COUNT) {//加载到的数据不足一页
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }

                // Appends the new page, so the adapter always gets every row fetched since the
                // last reset.
                list.addAll(recordResponse.getContents());
                adapter.setList(list);

            }
        });


        // Mirrors the view model's full-screen loading status onto the loading view, which
        // initView set up with the no-data text and image.
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

    }

    private void loadData() { //请求当前页的数据
        viewModel.getRecord(standardId, mIsAll, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }
}
