/*
 * Shows a standard's chapters as a list that grows in both directions from an anchor chapter.
 * initData makes a first request around the chapter id from the arguments. Pulling down asks for
 * the page before the first shown chapter and inserts it at the top, while load-more asks for the
 * page after the last one and appends it. When isForce is 2, a catalog pick published by the
 * activity-scoped StandardDetailViewModel clears the list and reloads from the picked chapter. A
 * null response asks that shared view model to show the buy dialog, and its text-size updates go
 * to the adapter. Tapping a chapter either starts an inspection for it or opens its detail dialog.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ChapterRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.home.inspection.CreateInspectionActivity;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterDetailDialogFragment;
import com.ixvivel.mobilebzt.viewmodel.ChaptersViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ChapterAllFragmnet extends BaseFragment<LayoutRecyclerBinding, ChaptersViewModel> {
    private ChapterRecyclerAdapter adapter;
    private String standardId;
    private String standardName;
    private String serialNumber;
    private String chapterId;
    private List<ChapterResponse.ChaptersBean> chapterList;
    private int isForce;
    private boolean isLocal;
    /**
     * Set by a catalog pick and consumed by the next chapter response, which then replaces the
     * list instead of merging into it.
     */
    private boolean isSelectCatalog = false;
    private boolean isInspection;

    @Override
    public void initView() {
        // Defaults to 2 when the argument is absent, and only that value listens for catalog
        // picks.
        isForce = getArguments().getInt("isForce", 2);
        adapter = new ChapterRecyclerAdapter(initTextSize());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        binding.loadingView.setOnClickListener(v -> refresh());
        // Positions index chapterList, which is the list last handed to the adapter.
        adapter.setOnItemClickListener(position -> {
            if (isInspection) {
                Intent intent = new Intent(getActivity(), CreateInspectionActivity.class);
                intent.putExtra("standardId", standardId);
                intent.putExtra("standardName", standardName);
                intent.putExtra("serialNumber", serialNumber);
                intent.putExtra("chapterId", chapterList.get(position).getId());
                startActivity(intent);
            } else {
                showChapterDetailDialog(chapterList.get(position));
            }
        });
    }

    /**
     * Example: if text_size_16 converts to 16.7sp and the stored scale is 1.25, the sp value is
     * first truncated to 16, and the result is 20.
     */
    private int initTextSize() {
        int baseSize = getResources().getDimensionPixelSize(R.dimen.text_size_16);
        float curScale = MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE");
        return (int) ((int) DensityUtils.px2sp(getActivity(), baseSize) * curScale);
    }

    @Override
    public void initData() {
        chapterList = new ArrayList<>();
        standardId = getArguments().getString(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getArguments().getString(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getArguments().getString(Constants.INTENT_KEY_SERIAL_NUMBER);
        chapterId = getArguments().getString(Constants.INTENT_KEY_CHAPTER_ID);
        isLocal = getArguments().getBoolean("isLocal");
        isInspection = getArguments().getBoolean("INSPECTION",false);
        // Set before the first getChapters call below, so that request already sees it.
        viewModel.isLocal = isLocal;
        StandardDetailViewModel standardDetailViewModel = new ViewModelProvider(getActivity()).get(StandardDetailViewModel.class);

        // The loading view mirrors the view model's status, and tapping it runs refresh.
        this.viewModel.loadingStatus.observe(this, status -> {
            binding.loadingView.setStatus(status);
        });

        if (isForce == 2) {
            // Load-more is switched back on before the reload from the picked chapter.
            standardDetailViewModel.catalogClickLiveData.observe(this, chapterId -> {
                isSelectCatalog = true;
                this.chapterId = chapterId;
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setEnableAutoLoadMore(true);
                //从所选目录开始重新加载条文
                this.viewModel.getChapters("", standardId, this.chapterId, isForce, 1, 1, Constants.DEFAULT_PAGE_COUNT, 0, false);
            });
        }

        this.viewModel.getChapters("", standardId, chapterId, isForce, 1, 2, Constants.DEFAULT_PAGE_COUNT, 1, true);
        this.viewModel.chapterLiveData.observe(this, response -> {
            // The flag is copied and cleared at once, so only the first response after a pick
            // counts as a restart.
            boolean selectCatalog = isSelectCatalog;
            isSelectCatalog = false;
            if (response == null) {
                binding.refreshView.finishLoadMore();
                binding.refreshView.finishRefresh();
                // The list is not changed here. Both spinners stop and the shared view model is
                // told to show the buy dialog.
                standardDetailViewModel.buyDialogLiveData.postValue(true);
            } else {
                // A short page marks the end. For example, with a page count of 20, a page of 12
                // disables further load-more. Pull-down pages say nothing about the end below.
                if (response.getIsPullDown() != 1 || selectCatalog) {
                    if (response.getChapters().size() < Constants.DEFAULT_PAGE_COUNT) {
                        binding.refreshView.setNoMoreData(true);
                    } else {
                        binding.refreshView.setNoMoreData(false);
                    }
                }
                binding.refreshView.finishLoadMore();
                binding.refreshView.finishRefresh();
                // The list is cleared before inserting, so a catalog restart replaces the old
                // chapters instead of joining them.
                if (selectCatalog) {
                    chapterList.clear();
                }
                // Pull-down pages go to the front to keep chapter order, and all other pages are
                // appended.
                if (response.getIsPullDown() == 1) {
                    chapterList.addAll(0, response.getChapters());
                } else {
                    chapterList.addAll(response.getChapters());
                }
                adapter.setChapterList(chapterList);
                // An empty list after merging switches the loading view to its no-data state.
                if (chapterList == null || chapterList.size() == 0) {
                    binding.loadingView.setStatus(FullScreenLoadingView.NO_DATA);
                }
            }
        });

        standardDetailViewModel.textSizeLiveData.observe(this, this::changeTextSize);
    }

    private void refresh() {
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The first shown chapter becomes the anchor. With an empty list, the previous chapterId
        // is reused.
        if (chapterList != null && chapterList.size() > 0) {
            chapterId = chapterList.get(0).getId();
        }
        viewModel.getChapters("", standardId, chapterId, isForce, 2, 1, Constants.DEFAULT_PAGE_COUNT, 0, false);
    }

    private void loadMore() {
        // With nothing shown there is no last chapter to anchor on, so the request is skipped.
        if (chapterList == null || chapterList.size() == 0) return;
        chapterId = chapterList.get(chapterList.size() - 1).getId();
        // Differs from refresh's request only in its anchor and in one argument, which is 2 here
        // and 1 there.
        viewModel.getChapters("", standardId, chapterId, isForce, 2, 2, Constants.DEFAULT_PAGE_COUNT, 0, false);
    }

    private void showChapterDetailDialog(ChapterResponse.ChaptersBean bean) {
        ChapterDetailDialogFragment dialogFragment = new ChapterDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString("chapterId", bean.getId());
        args.putString("standardId", standardId);
        args.putString("standardName", standardName);
        args.putString("serialNumber", serialNumber);
        args.putString("chapterNumber", bean.getSerialnumber());
        args.putString("brief", bean.getBrief());
        args.putInt("isMarked", bean.getIsMarked());
        // Besides the separate fields, the whole chapter bean is also passed as a Serializable.
        args.putSerializable("chapterBean", bean);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void changeTextSize(int dimension) {
        System.out.println("dev=changeTextSize===dimension===" + dimension);
        // Hands the size published on textSizeLiveData to the adapter, replacing the size set from
        // MMKV at creation.
        adapter.setFontSize(dimension);
    }
}
