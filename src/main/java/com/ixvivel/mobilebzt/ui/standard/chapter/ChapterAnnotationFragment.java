/*
 * Lists a chapter's annotations page by page with pull-to-refresh and load-more, and lets the user
 * add, edit their own, agree, disagree or delete. initData reads the chapter arguments, requests
 * page 1 and appends each page that ChapterDetailViewModel delivers to one shared list, which the
 * adapter then shows. refresh resets paging and clears that list before reloading, so later pages
 * append and a refresh replaces. Adding and editing go through AddAnnotationActivity via an
 * activity-result launcher that refreshes on RESULT_OK, while agreement and deletion call a
 * separate StandardDetailViewModel.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ChapterAnnotationRecyclerAdapter;
import com.ixvivel.mobilebzt.adapter.StandardAnnotationAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.FragmentChapterAnnotationBinding;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterAnnotationFragment extends BaseFragment<FragmentChapterAnnotationBinding, ChapterDetailViewModel> {

    private String chapterId;
    private String standardId;
    private String brief;
    /**
     * Page index that starts at 1; load-more increments it and refresh sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Holds the rows of every page loaded so far, because the observer appends each response
     * instead of replacing the list.
     */
    private List<StandardAnnotationResponse.DataBean.AnnotationListBean> list;
    private ChapterAnnotationRecyclerAdapter adapter;
    private ActivityResultLauncher<Intent> resultLauncher;
    private StandardDetailViewModel standardDetailViewModel;

    @Override
    public void initView() {
        binding.layoutNoData.noDataIv.setBackgroundResource(R.mipmap.icon_no_data_standard_detail);
        binding.layoutNoData.noDataTv.setText("暂无批注数据");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new ChapterAnnotationRecyclerAdapter();
        binding.rvAnnotation.setLayoutManager(manager);
        binding.rvAnnotation.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the observer appends the next
                // page to the rows already shown.
                pageNumber++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Only the user's own annotation can be edited
        adapter.setOnItemContentClickListener((i, bean) -> {
            // Only content clicks with index 0 on rows where isSelf is 1 open the editor,
            // prefilled with that row's text and annotation type; other clicks do nothing here.
            if (i == 0){
                if (bean.getIsSelf() == 1){
                    toAddActivity(bean.commentContent, bean.getAnnotationType());
                }
            }
        });
        binding.etAddComment.setOnClickListener(view -> {
            // A new annotation opens with empty text and type 1, so the editor starts with the
            // public option selected.
            toAddActivity("",1);
        });
        // The launcher is registered here, before toAddActivity can run, and a cancelled editor
        // leaves the list unchanged.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        refresh();
                    }
                });

        adapter.setAnnotationClickListener(new StandardAnnotationAdapter.AnnotationClickListener() {
            @Override
            public void onAgreementClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean item) {
                // The second argument is 1 for agree and 2 for disagree; no observer is attached
                // to these calls in this fragment.
                standardDetailViewModel.getAnnotationAgreement(item.getStandardAnnotationId(), 1);
            }

            @Override
            public void onDisagreementClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean item) {
                standardDetailViewModel.getAnnotationAgreement(item.getStandardAnnotationId(), 2);
            }

            @Override
            public void onDeleteClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean item) {
                // Deletion waits for the returned LiveData to emit and then reloads from page 1.
                standardDetailViewModel.deleteAnnotation(item.standardAnnotationId).observe(ChapterAnnotationFragment.this, response -> {
                    refresh();
                });
            }
        });
        // Tapping the empty-state placeholder retries loading.
        binding.layoutNoData.getRoot().setOnClickListener(v -> refresh());
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            chapterId = bundle.getString("chapterId");
            standardId = bundle.getString("standardId");
            brief = bundle.getString("brief");
        }
        list = new ArrayList<>();
        standardDetailViewModel = new ViewModelProvider(this).get(StandardDetailViewModel.class);
        // Page 1 is requested before the observer is attached; LiveData still delivers its latest
        // value to the new observer.
        viewModel.getAnnotationLiveData(chapterId, pageNumber);
        viewModel.annotationLiveData.observe(this, response -> {
            // Both indicators are stopped because either a pull-to-refresh or a load-more may have
            // started this request.
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(response.getData());
            if (list == null || list.size() == 0) {
                binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoData.getRoot().setVisibility(View.GONE);

            }
            adapter.setList(list);
            // A page shorter than DEFAULT_PAGE_COUNT is taken as the last one. For example, with a
            // count of 20, a page of 7 items disables load-more.
            binding.refreshView.setNoMoreData(response.getData().size() < Constants.DEFAULT_PAGE_COUNT);
        });
    }

    private void loadData() {
        viewModel.getAnnotationLiveData(chapterId, pageNumber);
    }

    private void refresh() {
        // Load-more and auto-load-more are turned back on, and the list is cleared so page 1
        // replaces the old rows instead of being appended to them.
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData();
    }


    /**
     * Passes the chapter context, prefill text and visibility type; the editor's result returns
     * through resultLauncher.
     */
    private void toAddActivity(String commentContent,int type) {
        Intent intent = new Intent(getActivity(), AddAnnotationActivity.class);
        intent.putExtra("standardId", standardId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra(AddAnnotationActivity.BRIEF, brief);
        intent.putExtra(AddAnnotationActivity.INPUTTEXT, commentContent);
        intent.putExtra(AddAnnotationActivity.TYPE, type);
        resultLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the current layout held by the SwipeLayoutManager singleton when this fragment is
        // destroyed.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }
}
