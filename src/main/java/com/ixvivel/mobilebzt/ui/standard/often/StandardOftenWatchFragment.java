/*
 * Works like StandardOftenWatchActivity but is hosted as a fragment, using the same layout
 * binding, ViewModel and adapter. The back button finishes the host activity. refresh() empties
 * dataList and asks for page 1 with the captured searchKey, and load-more asks for the next page
 * with that same key. The observer appends each page to dataList and hands it to the adapter,
 * after which the adapter holds that same list instance.
 */
package com.ixvivel.mobilebzt.ui.standard.often;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardOftenWatchBinding;
import com.ixvivel.mobilebzt.entity.response.GetStandardOftenWatchListResult;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardOftenWatchFragment extends BaseFragment<ActivityStandardOftenWatchBinding, StandardOftenWatchViewModel> {

    /**
     * 1-based page sent to the server. It is reset by refresh, raised by load-more and lowered
     * after a failed load-more.
     */
    private int pageIndex = 1;
    private StandardOftenWatchListAdapter adapter;
    /**
     * Every page loaded so far. After the first setList the adapter holds this very instance.
     */
    private List<GetStandardOftenWatchListResult.DataDTO> dataList = new ArrayList<>();
    /**
     * Search text fixed at the last refresh and reused for every later page.
     */
    private String searchKey;

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(v -> {
            // Closes the whole host activity, not just this fragment.
            getActivity().finish();
        });

        // Placeholder shown when no rows are loaded.
        binding.layoutNoData.noDataIv.setBackgroundResource(R.mipmap.icon_no_data_standard_detail);
        binding.layoutNoData.noDataTv.setText("暂无内容");

        initAdapter();

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page uses the search text of the last search or refresh.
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
     * Searching only refreshes, since refresh() reads the box text.
     */
    private void search() {
        refresh();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new StandardOftenWatchListAdapter();
        adapter.setOnItemClickListener(position -> {
            // Positions come from the adapter, which lists dataList itself, so they match indices
            // here.
            GetStandardOftenWatchListResult.DataDTO dataDTO = dataList.get(position);
            Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);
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

        // Requests the first page. Its posted result reaches the observer registered next.
        refresh();

        // Each emission is one page, or null when the request failed. Both indicators are finished
        // since either may have triggered the request.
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

            // Total count reported by the server.
            binding.totalTv.setText(getStandardOftenWatchListResult.standardNum + "");

            // Appends the page, so a refresh has to clear dataList first.
            dataList.addAll(getStandardOftenWatchListResult.data);

            if (dataList == null || dataList.size() == 0) {
                binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoData.getRoot().setVisibility(View.GONE);
            }
            adapter.setList(dataList, searchKey);
            // A page shorter than DEFAULT_PAGE_COUNT ends paging; a full page keeps load-more on.
            if (getStandardOftenWatchListResult.data.size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }

        });
    }

    /**
     * Clears dataList and only notifies the adapter. Before the first page arrives the adapter has
     * no list and shows 0 rows; after that it shares dataList, so the clear shows up at once.
     */
    private void refresh() {
        binding.refreshView.setEnableRefresh(true);
        binding.refreshView.setEnableLoadMore(true);
        pageIndex = 1;
        dataList.clear();
        adapter.notifyDataSetChanged();
        searchKey = binding.etSearch.getText().toString();
        getData();
    }

    /**
     * One request for searchKey and pageIndex, answered through standardList.
     */
    private void getData() {
        viewModel.getStandardList(searchKey, pageIndex);
    }

}
