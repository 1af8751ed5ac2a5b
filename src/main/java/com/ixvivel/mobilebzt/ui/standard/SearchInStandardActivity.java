/*
 * Searches the chapters of one standard and lists the matches page by page. Pressing the
 * keyboard's search key or pulling to refresh resets to page 1, and pulling up loads the next
 * page. Each response from SearchInStandardViewModel is appended to list and handed to the
 * adapter. Tapping a row opens ChapterDetailDialogFragment with that chapter and the standard's
 * ids. No search runs until one of these actions happens, since initData only reads the intent and
 * attaches the observer.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.ChapterRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivitySearchInStandardBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterDetailDialogFragment;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.SearchInStandardViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchInStandardActivity extends BaseActivity<ActivitySearchInStandardBinding, SearchInStandardViewModel> {
    /**
     * The adapter receives this same list object, so adapter positions index straight into it in
     * the click handler.
     */
    private List<ChapterResponse.ChaptersBean> list;
    private int pageNumber = 1;
    private ChapterRecyclerAdapter adapter;
    private String standardId, standardName, serialNumber;

    @Override
    public void initView() {
        binding.titleView.setClickListener(this::finish);
        adapter = new ChapterRecyclerAdapter(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more requests the next page using whatever text is in the search box
                // at that moment.
                pageNumber++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        KeyBoardUtil.openKeyboard(binding.etSearch, this);
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击了虚拟键盘的搜索按钮
                KeyBoardUtil.hideSoftInput(this);
                refresh();
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener(position -> {
            showChapterDetailDialog(list.get(position));
        });
        //语音识别
        VoiceDictationUtil voiceDictationUtil = new VoiceDictationUtil(this, binding.etSearch);
        binding.ivVoice.setOnClickListener(view -> {
            voiceDictationUtil.click(this);
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        standardId = getIntent().getStringExtra("standardId");
        standardName = getIntent().getStringExtra("standardName");
        serialNumber = getIntent().getStringExtra("serialNumber");
        binding.titleView.setTitle(standardName);
        viewModel.searchChapterLiveData.observe(this, response -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(response.getChapters());
            adapter.setChapterList(list);
            // A page shorter than Constants.DEFAULT_PAGE_COUNT counts as the last one and stops
            // further load-more. A full page keeps load-more on, so when the total is an exact
            // multiple of the page size, one more request comes back empty.
            if (response.getChapters().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }
        });

    }

    private void loadData() {
        viewModel.getSearchChapterLiveData(standardId, binding.etSearch.getText().toString(), pageNumber);
    }

    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The removal is reported before clearing because list.size() supplies the count. After
        // clear() it would be 0, and the adapter would be told nothing was removed.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData();
    }

    private void showChapterDetailDialog(ChapterResponse.ChaptersBean bean) {
        ChapterDetailDialogFragment dialogFragment = new ChapterDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", bean.getId());
        bundle.putString("standardId", standardId);
        bundle.putString("standardName", standardName);
        bundle.putString("serialNumber", serialNumber);
        bundle.putString("chapterNumber", bean.getSerialnumber());
        bundle.putString("brief", bean.getBrief());
        // Besides these separate fields, the whole chapter bean is also passed as a Serializable.
        bundle.putInt("isMarked", bean.getIsMarked());
        bundle.putSerializable("chapterBean", bean);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), null);
    }

}
