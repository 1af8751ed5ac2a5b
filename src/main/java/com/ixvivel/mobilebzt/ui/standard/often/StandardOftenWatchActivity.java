/*
 * Shows a paged, searchable list of standards, fetched through StandardOftenWatchViewModel and
 * drawn by StandardOftenWatchListAdapter. refresh() goes back to page 1, empties dataList, reads
 * the search box into searchKey and asks for a page. Load-more raises pageIndex and asks for the
 * next page with the same searchKey. Every page comes back through the ViewModel's standardList
 * LiveData; the observer appends it to dataList and passes that same list instance to the adapter.
 * refresh() uses the adapter built in initAdapter, so initView has to run before initData.
 */
package com.ixvivel.mobilebzt.ui.standard.often;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardOftenWatchBinding;
import com.ixvivel.mobilebzt.entity.response.GetStandardOftenWatchListResult;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardOftenWatchActivity extends BaseActivity<ActivityStandardOftenWatchBinding, StandardOftenWatchViewModel> {

    /**
     * 1-based page number sent with each request. refresh() sets it to 1, load-more raises it, and
     * a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private StandardOftenWatchListAdapter adapter;
    /**
     * Every page loaded so far, in order. The adapter keeps this same instance, so a click
     * position indexes straight into it.
     */
    private List<GetStandardOftenWatchListResult.DataDTO> dataList = new ArrayList<>();
    /**
     * Search text captured by the last refresh. Every page request and the adapter's header labels
     * use this value rather than the live box text.
     */
    private String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {

        // Lays content out behind a transparent status bar with dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Placeholder shown by the observer whenever dataList ends up empty.
        binding.layoutNoData.noDataIv.setBackgroundResource(R.mipmap.icon_no_data_standard_detail);
        binding.layoutNoData.noDataTv.setText("暂无内容");

        initAdapter();

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested with the text of the last search, not whatever text
                // is in the search box now.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        //设置虚拟键盘上的回车键
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        binding.tvSearch.setOnClickListener(v -> {
            search();
        });
    }

    /**
     * A search is just a refresh, because refresh() is what reads the current box text into
     * searchKey.
     */
    private void search() {
        refresh();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new StandardOftenWatchListAdapter();
        adapter.setOnItemClickListener(position -> {
            // The adapter shows dataList itself, so the clicked position is a valid index into it.
            GetStandardOftenWatchListResult.DataDTO dataDTO = dataList.get(position);
            // Opens the detail screen with the tapped standard's id, name, serial number and data
            // mode.
            Intent intent = new Intent(this, StandardInfo2025Activity.class);
            intent.putExtra("standardId",dataDTO.id);
            intent.putExtra("standardName",dataDTO.name);
            intent.putExtra("serialNumber",dataDTO.serialnumber);
            intent.putExtra("dataMode",dataDTO.datamode);
            startActivity(intent);
        });

        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {

        // Requests page 1. The result is posted back later through standardList and reaches the
        // observer registered just below.
        refresh();

        // Each emission is one page, or null when the request failed. Both indicators are finished
        // because either refresh or load-more may have started the request.
        viewModel.standardList.observe(this, getStandardOftenWatchListResult -> {

            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            // A failed load-more page is asked for again the next time.
            if (getStandardOftenWatchListResult == null) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }

            // Shows the server's total count, not the number of rows loaded so far.
            binding.totalTv.setText(getStandardOftenWatchListResult.standardNum + "");

            // Pages are appended, which is why refresh() must clear dataList before asking for
            // page 1.
            dataList.addAll(getStandardOftenWatchListResult.data);

            if (dataList == null || dataList.size() == 0) {
                binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoData.getRoot().setVisibility(View.GONE);
            }
            adapter.setList(dataList, searchKey);
            // A page shorter than DEFAULT_PAGE_COUNT is taken as the last one. If the constant
            // were 10, a page of 7 items would switch load-more to "no more data", while a full
            // page of 10 would keep it available.
            if (getStandardOftenWatchListResult.data.size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }

        });
    }

    /**
     * Resets paging and empties the list on screen at once, then captures the search text and
     * requests page 1. The adapter is called here with the previous searchKey; the observer hands
     * it the new one when the page arrives.
     */
    private void refresh() {
        binding.refreshView.setEnableRefresh(true);
        binding.refreshView.setEnableLoadMore(true);
        pageIndex = 1;
        dataList.clear();
        adapter.setList(dataList, searchKey);
        searchKey = binding.etSearch.getText().toString();
        getData();
    }

    /**
     * Sends one request for the current searchKey and pageIndex. Its only result is the next
     * standardList emission.
     */
    private void getData() {
        viewModel.getStandardList(searchKey, pageIndex);
    }

}
