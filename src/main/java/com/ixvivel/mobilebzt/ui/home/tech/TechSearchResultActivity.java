/*
 * Shows paged search results for a keyword received in the "keyword" extra, and can search again
 * from its own field. Requests go through loadData with category type fixed at 0 and the current
 * keyword and pageNumber. listLiveData pages are appended to list by one observer that also drives
 * the refresh layout's load-more state. A new search, like a refresh, resets pageNumber to 1 and
 * empties list first. Tapping a row opens the detail page, and currentPosition lets the returned
 * favorite flag update that row.
 */
package com.ixvivel.mobilebzt.ui.home.tech;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.TechAchievementRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityTechSearchResultBinding;
import com.ixvivel.mobilebzt.entity.response.TechAchieveResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.TechAchievementViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术成果搜索结果列表
 */

public class TechSearchResultActivity extends BaseActivity<ActivityTechSearchResultBinding, TechAchievementViewModel> {

    /**
     * 1-based page index; load-more increments it, while refresh and doSearch reset it to 1.
     */
    private int pageNumber = 1;
    private TechAchievementRecyclerAdapter adapter;
    private List<TechAchieveResponse.DataBean> list;
    /**
     * Set from the intent in initData, then replaced by the trimmed field text on each doSearch.
     */
    private String keyword;
    private ActivityResultLauncher<Intent> resultLauncher;
    private int currentPosition;

    @Override
    public void initView() {
        binding.ivReturn.setOnClickListener(v -> finish());
        adapter = new TechAchievementRecyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before requesting, so from page 2 the next load-more asks for page
                // 3.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumber = 1;
                // Notified with the old size before clear, because list.size() is 0 afterwards.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });

        // Both the keyboard's search key and the search icon run doSearch; only IME_ACTION_SEARCH
        // is consumed.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        binding.searchIv.setOnClickListener(v -> doSearch());
        binding.cancleTv.setOnClickListener(v -> finish());

        // RESULT_FAVOR is the detail page returning. The row at currentPosition gets its
        // "isFavorite" string.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
            if (o.getResultCode() == CommonWebActivity.RESULT_FAVOR) {//跳转详情页返回
                String isFavorite = o.getData().getStringExtra("isFavorite");
                list.get(currentPosition).setIsFavorite(isFavorite);
            }
        });

        adapter.setOnItemContentClickListener((position, itemData) -> {
            currentPosition = position;
            Intent intent = new Intent(TechSearchResultActivity.this, CommonWebActivity.class);
            intent.putExtra("url", list.get(position).getUrl());
            intent.putExtra("tag", CommonWebActivity.TAG_TECH);
            intent.putExtra("title", list.get(position).getTitle());
            intent.putExtra("id", list.get(position).getId());
            // Sent as a boolean that is true only when the stored string is "1".
            intent.putExtra("isFavorite", list.get(position).getIsFavorite().equals("1"));
            intent.putExtra("favoriteCount", list.get(position).getFavoriteCount());
            resultLauncher.launch(intent);
        });
    }

    private void doSearch() {
        // Trimmed before use, so " beam " searches for "beam".
        keyword = binding.etSearch.getText().toString().trim();
        pageNumber = 1;
        // Rows for the previous keyword are removed before page 1 of the new one is requested with
        // the loading dialog.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData(true);
    }


    private void loadData(boolean isShowLoadingDialog) {
        // Type 0 is sent on every request, the same value as index 0 of the list screen's category
        // array.
        viewModel.getList(isShowLoadingDialog, 0, keyword, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        keyword = getIntent().getStringExtra("keyword");
        // The field is filled only for a non-empty keyword, but the first page is loaded either
        // way.
        if (!TextUtils.isNullOrEmpty(keyword)) {
            binding.etSearch.setText(keyword);
        }
        // Created before the first request and shared with the adapter through setList.
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        loadData(true);

        viewModel.listLiveData.observe(this, response -> {
            // Both are finished for every page, whichever gesture started the request.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // A null or empty page stops load-more, and posts status 1 to the full-screen loading
            // view only when the list holds no results.
            if (response.getData() == null || response.getData() == null || response.getData().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                //无数据时更新全屏加载状态
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            } else {
                // DEFAULT_PAGE_COUNT is also the requested page size, so a page with fewer rows is
                // taken as the last and load-more is switched off; a full page keeps it on.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // Appended to whatever the list already holds; doSearch and refresh have emptied
                // it beforehand.
                list.addAll(response.getData());
                adapter.setList(list);
            }
        });
    }

}
