/*
 * Shows a paged list of technology achievements filtered by a category chosen from a drop-down
 * popup, with pull-to-refresh and load-more. Paging state (pageNumber, type) lives in fields, and
 * every request goes through loadData into the view model. listLiveData delivers each page to a
 * single observer that appends it to list and updates the refresh layout's load-more state.
 * Refresh and category changes reset pageNumber to 1 and empty list before requesting, so each
 * response is appended to the right base. Tapping a row opens the detail page through
 * resultLauncher, and currentPosition remembers the row so the returned favorite flag can be
 * written back.
 */
package com.ixvivel.mobilebzt.ui.home.tech;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.TechAchievementRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityTechAchievementBinding;
import com.ixvivel.mobilebzt.entity.response.TechAchieveResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.PopWindowUtil;
import com.ixvivel.mobilebzt.viewmodel.TechAchievementViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.JKYSimple1PagerTitleView;
import com.ixvivel.mobilebzt.widget.XCFlowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术成果列表
 */

public class TechAchievementActivity extends BaseActivity<ActivityTechAchievementBinding, TechAchievementViewModel> {
    //分类名称，下标即请求时的分类类型
    private final static String[] mCategoryArray = {"全部", "地基基础与地下空间工程技术", "钢筋与混凝土技术", "模板脚手架技术", "装配式混凝土结构技术",
            "钢结构技术", "机电安装工程技术", "绿色施工技术", "防水技术与围护结构节能", "抗震、加固与监测技术", "信息化技术", "其他"};
    /**
     * 1-based page index sent with each request; load-more raises it, while refresh and category
     * changes reset it to 1.
     */
    private int pageNumber = 1;
    private TechAchievementRecyclerAdapter adapter;
    /**
     * The same list instance is handed to the adapter on every page, so it must exist (created in
     * initData) before any response arrives.
     */
    private List<TechAchieveResponse.DataBean> list;
    private PopupWindow mPopupWindow;
    /**
     * Index into mCategoryArray, sent as the category type; it starts at 0, the first entry.
     */
    private int type;
    private String keyword;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Adapter position of the last tapped row, read back when the detail page returns.
     */
    private int currentPosition;

    @Override
    public void initView() {

        adapter = new TechAchievementRecyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request, so after pages 1 and 2 the next load-more asks
                // for page 3.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNumber = 1;
                // The removal is announced before clear so list.size() still reports the old row
                // count; after clear it would be 0.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                // false skips the loading dialog; the pull header is closed by finishRefresh in
                // the listLiveData observer.
                loadData(false);
            }
        });

        binding.arrowTv.setOnClickListener(v -> showPopWindow());
        binding.techSearchIv.setOnClickListener(v -> startActivity(new Intent(this, SearchTechActivity.class)));

        adapter.setOnItemContentClickListener((position, itemData) -> {
            currentPosition = position;
            Intent intent = new Intent(TechAchievementActivity.this, CommonWebActivity.class);
            intent.putExtra("url", list.get(position).getUrl());
            intent.putExtra("tag", CommonWebActivity.TAG_TECH);
            intent.putExtra("title", list.get(position).getTitle());
            intent.putExtra("id", list.get(position).getId());
            // The stored favorite flag is a string; the detail page receives a boolean that is
            // true only for "1".
            intent.putExtra("isFavorite", list.get(position).getIsFavorite().equals("1"));
            intent.putExtra("favoriteCount", list.get(position).getFavoriteCount());
            resultLauncher.launch(intent);
        });

        // RESULT_FAVOR is the detail page returning. Its "isFavorite" string is written back
        // into the row at currentPosition. The click listener above reads resultLauncher only when
        // a row is tapped, after this assignment has run.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
            if (o.getResultCode() == CommonWebActivity.RESULT_FAVOR) {//跳转详情页返回
                String isFavorite = o.getData().getStringExtra("isFavorite");
                list.get(currentPosition).setIsFavorite(isFavorite);
            }
        });
    }

    /**
     * Every request sends the current type, keyword and pageNumber with the default page size, so
     * callers update those fields first.
     */
    private void loadData(boolean isShowLoadingDialog) {
        viewModel.getList(isShowLoadingDialog, type, keyword, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Forwards status codes from the view model, including the no-data status posted below, to
        // the full-screen loading view.
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        // The list observer is attached just after this call; a LiveData observer still receives a
        // value set earlier once it becomes active.
        loadData(true);

        viewModel.listLiveData.observe(this, response -> {
            // Both finish calls run for every page, since the same observer serves refresh and
            // load-more.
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
                // A short page marks the end. With a page size of 20, a 7-item page disables
                // load-more.
                if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }
                // Appends rather than replaces; refresh and category changes have already emptied
                // the list.
                list.addAll(response.getData());
                adapter.setList(list);
            }
        });
    }

    private void showPopWindow() {
        // A new popup and chip set are built on every open, so the highlighted chip always
        // reflects the current type.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_tech_achieve, null, false);
        view.setGravity(Gravity.TOP);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        XCFlowLayout flowLayout = view.findViewById(R.id.fl_xl);
        MarginLayoutParams marginLayoutParam = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        marginLayoutParam.leftMargin = 0;
        marginLayoutParam.rightMargin = 0;
        marginLayoutParam.topMargin = 12;
        marginLayoutParam.bottomMargin = 0;
        for (int i = 0; i < mCategoryArray.length; i++) {
            String title = mCategoryArray[i];
            JKYSimple1PagerTitleView simplePagerTitleView = new JKYSimple1PagerTitleView(this);
            simplePagerTitleView.setText(mCategoryArray[i]);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Each chip starts in the deselected style, and only the chip whose index equals type
            // is then switched to selected.
            simplePagerTitleView.onDeselected(0, 0);
            flowLayout.addView(simplePagerTitleView, marginLayoutParam);
            if (i == type) {
                simplePagerTitleView.onSelected(0, 0);
            }
            // Effectively-final copy of i for the lambda; tapping the sixth chip sets type to 5
            // and relabels magicIndicator with "钢结构技术".
            int position = i;
            simplePagerTitleView.setOnClickListener(v -> {
                type = position;
                binding.magicIndicator.setText(mCategoryArray[type]);
                pageNumber = 1;
                // Same reset as refresh: notify with the old size, clear, request page 1, here
                // with the loading dialog shown.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(true);
                mPopupWindow.dismiss();
            });
        }
        PopWindowUtil.showAsDropDown(mPopupWindow, binding.magicIndicator, 0, 0);
        // The popup fills the screen, so a touch that reaches its root view without being handled
        // by a chip closes it.
        view.setOnTouchListener((v, event) -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                return true;
            }
            return false;
        });
        mPopupWindow.setOnDismissListener(() -> {
        });
    }
}
