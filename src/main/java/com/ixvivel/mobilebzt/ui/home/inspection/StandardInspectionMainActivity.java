/*
 * Lists standard inspection records page by page with pull-to-refresh and load-more, and opens the
 * create and detail screens through one result launcher. Each reply to getRecord holds groups of
 * records, which are flattened into the single list given to the adapter. Every reload from page 1
 * clears the list first and then requests again, whether it comes from a refresh, a new intent or
 * a RESULT_OK from a launched screen. The new-check button asks for file permission and unzips the
 * local database; once initDBLiveData fires, it opens V2SubItemSelectActivity.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.StandardInspectionRecordRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStanadrdCheckMainBinding;
import com.ixvivel.mobilebzt.entity.response.StandardInspectionRecordResponse;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardInspectionMainActivity extends BaseActivity<ActivityStanadrdCheckMainBinding, StandardCheckViewModel> {
    private StandardInspectionRecordRecyclerAdapter adapter;
    private List<StandardInspectionRecordResponse.RecordsBean> list;
    /**
     * 1-based page number for the next request. Load-more increments it before the request, and a
     * reload resets it to 1.
     */
    private int pageNumber = 1;
    private String project_type;
    private ActivityResultLauncher<Intent> resultLauncher;
    private int category;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageNumber = 1;
        // Reusing this activity for a new intent reloads from page 1 and shows the full-screen
        // loading view.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData(true);
    }

    @Override
    public void initView() {
        adapter = new StandardInspectionRecordRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false, so the full-screen loading view is not shown for
                // it.
                pageNumber = 1;
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
        binding.titleView.setRightClickListener(() -> {
            Intent intent = new Intent(this, CreateInspectionActivity.class);
            resultLauncher.launch(intent);
        });
        binding.tvNewCheck.setOnClickListener(v -> PermissionUtil.requestPermission(this, isGranted -> {
            if (isGranted) {
                viewModel.unZipLocalDB();
            }
            else {
                ToastUtils.show("缺少存储权限");
            }
        }, PermissionUtil.FILE));
        adapter.setOnItemContentClickListener((position, bean) -> {
            Intent intent = new Intent(this, InspectionDetailActivity.class);
            intent.putExtra("recordId", bean.getId());
            resultLauncher.launch(intent);
        });
        // Registered during initView, before any click can launch through it. A result other than
        // RESULT_OK, such as backing out, leaves the list as it is.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                pageNumber = 1;
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(true);
            }
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.initDBLiveData.observe(this, o -> startActivity(new Intent(StandardInspectionMainActivity.this, V2SubItemSelectActivity.class)));
        viewModel.fullScreenLoadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });
        loadData(true);
        viewModel.recordLiveData.observe(this, response -> {
            // Both finish calls run on every reply, so the spinner stops whichever gesture started
            // the request.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // No groups, or an empty first group, counts as an empty page. Loading more is
            // disabled and the list is left as it is; the no-data status shows only while it is
            // empty.
            if (response.getRecords() == null || response.getRecords().size() <= 0 || response.getRecords().get(0).getRecords().size() <= 0) {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
            else {
                // The number of groups, not the flattened record count, is compared with the page
                // size. Fewer groups than DEFAULT_PAGE_COUNT marks the last page and turns
                // load-more off.
                if (response.getRecords().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                }
                else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // Records are appended, so the records of page 2 follow those of page 1 in the
                // same list.
                for (StandardInspectionRecordResponse.RecordsBean bean : response.getRecords()) {
                    list.addAll(bean.getRecords());
                }
                adapter.setList(list);
            }
        });
    }

    private void loadData(boolean showLoading) {
        viewModel.getRecord(showLoading, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }
}
