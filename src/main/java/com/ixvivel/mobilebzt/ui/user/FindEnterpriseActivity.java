/*
 * Lists enterprises the user can join, filtered by an area and a search keyword, and sends a join
 * request for the one chosen. initView wires up the list, pull-to-refresh, the area picker, the
 * search box and item clicks. initData creates the backing list, starts the first page load and
 * observes the view model. Every load goes through the view model with the current areaId, keyword
 * and pageNumber, and the listLivaData observer appends each returned page to the shared list.
 * Refresh and search reset pageNumber to 1 and empty the list before loading, so rows from
 * different queries never mix.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.FindEnterpriseRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityFindEnterpriseBinding;
import com.ixvivel.mobilebzt.entity.AreaBean;
import com.ixvivel.mobilebzt.entity.request.FindEnterpriseResponse;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.JsonUtils;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.viewmodel.JoinEnterpriseViewModel;
import com.ixvivel.mobilebzt.widget.dialog.JoinEnterpriseDialogFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

/**
 * 查找企业
 */
public class FindEnterpriseActivity extends BaseActivity<ActivityFindEnterpriseBinding, JoinEnterpriseViewModel> {
    /**
     * Page to request next. It starts at 1, load-more raises it, and refresh and search reset it
     * to 1.
     */
    private int pageNumber = 1;
    private int areaId = 35;
    private Dialog areaDialog;
    private List<AreaBean> areaBeans;
    /**
     * Search text sent with each load. It stays empty until a search is submitted.
     */
    private String keyword = "";
    /**
     * Holds every loaded page in order. It is created in initData and handed whole to the adapter
     * after each page arrives.
     */
    private List<FindEnterpriseResponse.DataBean> list;
    private FindEnterpriseRecyclerAdapter adapter;
    /**
     * Kept after the first tap so that later taps reuse a single join dialog instance.
     */
    private JoinEnterpriseDialogFragment dialogFragment;

    @Override
    public void initView() {
        adapter = new FindEnterpriseRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FindEnterpriseActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before loading so the request asks for the following
                // page, whose rows the observer then appends.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // The removal is announced before clearing because its count comes from
                // list.size(), which would be 0 afterwards.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });

        binding.ivReturn.setOnClickListener(v -> finish());
        binding.titleName.setOnClickListener(v ->
        {
            // The area list is read from a bundled JSON asset on each title tap, and the current
            // areaId is passed so the dialog can mark it.
            areaBeans = JsonUtils.getAreas("local_area_data.json", FindEnterpriseActivity.this);
            areaDialog = DialogHelper.showSelectAreaDialog(FindEnterpriseActivity.this, areaBeans, areaId, (position, area) ->
            {
                areaDialog.dismiss();
                // Area ids arrive as strings, and a non-numeric id would throw here. Only the
                // title and areaId change; the rows shown change on the next refresh, search or
                // page load.
                areaId = Integer.parseInt(area.get_id());
                binding.titleName.setText(area.getName());
            });
        });
        binding.ivSearch.setOnClickListener(v -> search());
        binding.companySearchEt.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                // Returning true consumes the search action so the keyboard's default handling
                // does not also run.
                return true;
            }

            return false;
        });

        // Tapping a row's content opens the join dialog for that row's company id.
        adapter.setOnItemContentClickListener((position, bean) -> showDialog(bean.getCompanyId()));
    }

    private void loadData(boolean showLoading) {
        // Refresh and load-more pass false so only the pull indicator shows, while search passes
        // true for the full-screen loading state.
        viewModel.getList(showLoading, areaId, keyword, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.fullScreenLoadingStatus.observe(this, status -> {
            binding.loadingView.setStatus(status);
        });
        // The first page is requested with an empty keyword and the full-screen loader shown.
        viewModel.getList(true, areaId, "", pageNumber, Constants.DEFAULT_PAGE_COUNT);
        viewModel.listLivaData.observe(this, response -> {
            // Both indicators are finished on every response because this one observer serves
            // refresh and load-more alike.
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            if (response.getData() != null && response.getData() != null && response.getData().size() > 0) {
                // A short page marks the end. For example, 7 rows when DEFAULT_PAGE_COUNT is 10
                // turns load-more off, while a full 10 keeps it on because another page may exist.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                list.addAll(response.getData());
                adapter.setList(list);
            } else {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
        viewModel.applyLivaData.observe(this, response -> {
            // Codes 1 to 3 each show a message: 1 means accepted and awaiting review, 2 means
            // failed, and 3 means already applied. Only code 1 closes the screen, and any other
            // code is ignored silently.
            switch (response.getErrorCode()) {
                case 1:
                    ToastUtils.show("申请成功 ，请等待审核");
                    finish();
                    break;
                case 2:
                    ToastUtils.show("申请失败 ，请重试");
                    break;
                case 3:
                    ToastUtils.show("您已经申请过，请耐心等待审核结果");
                    break;
            }
        });
    }

    private void search() {
        pageNumber = 1;
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        // The keyword is trimmed, so input of only spaces counts as empty and no request is sent.
        keyword = binding.companySearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("您没有输入关键词");
        } else {
            loadData(true);
            KeyBoardUtil.hideSoftInput(this);
        }
    }

    /**
     * 显示对话框
     */
    private void showDialog(String id) {
        if (null == dialogFragment) {
            dialogFragment = new JoinEnterpriseDialogFragment();
        }
        // The listener is replaced on each call so the submitted name and phone go with the
        // company id of the row just tapped, not an earlier one.
        dialogFragment.setOnClickListener((name, phone) -> viewModel.applyEnterprise(id, name, phone));

        dialogFragment.show(getSupportFragmentManager(),null) ;
    }
}
