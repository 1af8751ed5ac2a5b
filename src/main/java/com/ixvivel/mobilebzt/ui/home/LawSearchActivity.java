/*
 * Searches laws and regulations by keyword, with filter radio groups for type and category, a
 * region picker dialog, two toggleable sort orders, pull-to-refresh and paged load-more. initData
 * registers the observer on the view model's list LiveData; it is the only place rows reach the
 * adapter, appending each response to the shared list. Every later query goes through loadData,
 * which only issues the request with the current fields. refresh and the area callback clear the
 * list and reset pageNumber to 1 first, while load-more keeps the list and advances the page, so
 * pages accumulate in order.
 */
package com.ixvivel.mobilebzt.ui.home;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AreaAdapter;
import com.ixvivel.mobilebzt.adapter.LawRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLawSearchBinding;
import com.ixvivel.mobilebzt.entity.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.entity.response.LawResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.LawSearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LawSearchActivity extends BaseActivity<ActivityLawSearchBinding, LawSearchViewModel> {
    private LawRecyclerAdapter adapter;
    /**
     * Rows from every page loaded since the last reset; the item click handler indexes into it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<LawResponse.DataBean> list;
    private List<AreaInfo> areas;
    /**
     * Index of the chosen region in areas, -1 until one is picked; it is handed to AreaAdapter
     * each time the dialog is built.
     */
    private int areaIndex = -1;
    private String mAreaName;
    /**
     * Kept as a field so the area selection callback can dismiss the dialog it belongs to.
     */
    private AlertDialog mAreaDialog;
    private String mKeyWord = "";
    private String mSort = "0"; // 升序降序
    private int mFlfgType; // 法律法规类型
    private int mFlfgCategory;
    /**
     * Region filter sent with every query; each type radio button sets it to an empty string, and
     * the area dialog sets it to the picked area's id.
     */
    private String areaId = "-1";
    /**
     * 1-based page to request next; onLoadMore increments it, while refresh, a new search and a
     * region pick set it back to 1.
     */
    private int pageNumber = 1;

    @Override
    public void initView() {
        binding.title.setTitle("法律法规");
        initEvent();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new LawRecyclerAdapter();
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        // Opens the tapped row in the web page screen, passing its id, url and name; the favourite
        // flag is true only when the row's value is exactly "1".
        adapter.setOnItemClickListener(position -> {
            String id = list.get(position).getId();
            String url = list.get(position).getUrl();
            String isCollect = list.get(position).getIsFavorite();
            list.get(position).getFavoriteCount();
            CommonWebActivity.startActivity(this, url, list.get(position).getName(), id, isCollect.equals("1"), CommonWebActivity.TAG_LAW);
        });
    }

    @Override
    public void initData() {
        // The keyword extra may be absent, in which case the search box is left as is.
        mKeyWord = getIntent().getStringExtra("keyword");
        // A missing sortType extra yields 0, so mSort starts as "0"; an extra of 1 also sets the
        // time arrows and shows the time indicator instead of the watch-count one.
        mSort = getIntent().getIntExtra("sortType", 0) + "";
        if (mSort.equals("1")) {
            mSort = "1";// 按时间降序
            binding.ivTimeTop.setImageResource(R.mipmap.icon_pop_top_1);
            binding.ivTimeDown.setImageResource(R.mipmap.icon_pop_down_2);
            binding.ivWatchNumTop.setImageResource(R.mipmap.icon_pop_top_1);
            binding.ivWatchNumDown.setImageResource(R.mipmap.icon_pop_down_1);
            binding.tvWatchNumRootLyImg.setVisibility(View.GONE);
            binding.tvTimeRootLyImg.setVisibility(View.VISIBLE);
        }
        list = new ArrayList<>();
        if (!TextUtils.isEmpty(mKeyWord)) {
            binding.flfgSearchEt.setText(mKeyWord);
        }
        // Registered once; later loadData calls with new filters or pages show their rows through
        // this observer, which ends both the refresh and load-more animations.
        viewModel.getLawListLiveData(mSort, mKeyWord, mFlfgType, mFlfgCategory, pageNumber, Constants.DEFAULT_PAGE_COUNT, areaId)
                .observe(this, response -> {
                    binding.refreshView.finishLoadMore();
                    binding.refreshView.finishRefresh();
                    list.addAll(response.getData());
                    // The whole accumulated list goes to the adapter together with the current
                    // search box text.
                    adapter.setList(list, binding.flfgSearchEt.getText().toString());
                    // A page shorter than DEFAULT_PAGE_COUNT is treated as the last one and stops
                    // load-more. A full page keeps it open, so when the total is an exact multiple
                    // of the page size, paging ends only after an empty page.
                    if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                        binding.refreshView.setNoMoreData(true);
                    } else {
                        binding.refreshView.setNoMoreData(false);
                    }
                });
    }

    private void initEvent() {
        binding.title.setClickListener(this::finish);
        // Each type button sets mFlfgType (0 for all, otherwise 3, 2 or 1) and clears areaId so an
        // earlier region pick no longer narrows the list, then reloads from page 1.
        binding.rgTop.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_type_all:
                    mFlfgType = 0;
                    areaId = "";
                    refresh();
                    break;
                case R.id.tv_type_bmgz:
                    mFlfgType = 3;
                    areaId = "";
                    refresh();
                    break;
                case R.id.tv_type_fg:
                    mFlfgType = 2;
                    areaId = "";
                    refresh();
                    break;
                case R.id.tv_type_fl:
                    mFlfgType = 1;
                    areaId = "";
                    refresh();
                    break;
            }
        });
        // The regional option only sets the type to 4; no reload happens until a region is picked
        // in the dialog.
        binding.tvTypeDfx.setOnClickListener(view -> {
            mFlfgType = 4;
            showAreaPop();
        });
        // Each category button sets mFlfgCategory (0 for all, otherwise 4, 2, 1 or 3) and reloads
        // from page 1, keeping the current type and region.
        binding.rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_category_all:
                    mFlfgCategory = 0;
                    refresh();
                    break;
                case R.id.tv_category_aq:
                    mFlfgCategory = 4;
                    refresh();
                    break;
                case R.id.tv_category_sc:
                    mFlfgCategory = 2;
                    refresh();
                    break;
                case R.id.tv_category_zh:
                    mFlfgCategory = 1;
                    refresh();
                    break;
                case R.id.tv_category_zl:
                    mFlfgCategory = 3;
                    refresh();
                    break;
            }
        });
        // Toggles between "0" and "2": from "0" it becomes "2"; from any other value, including
        // the time sorts "1" and "3", it becomes "0". The time arrows are reset and the
        // watch-count indicator is shown.
        binding.tvWatchNumRootLy.setOnClickListener(view -> {
            if (TextUtils.equals(mSort, "0")) {
                mSort = "2";
                binding.ivWatchNumTop.setImageResource(R.mipmap.icon_pop_top_2);
                binding.ivWatchNumDown.setImageResource(R.mipmap.icon_pop_down_1);
            } else {
                mSort = "0";
                binding.ivWatchNumTop.setImageResource(R.mipmap.icon_pop_top_1);
                binding.ivWatchNumDown.setImageResource(R.mipmap.icon_pop_down_2);
            }
            binding.ivTimeTop.setImageResource(R.mipmap.icon_pop_top_1);
            binding.ivTimeDown.setImageResource(R.mipmap.icon_pop_down_1);
            binding.tvWatchNumRootLyImg.setVisibility(View.VISIBLE);
            binding.tvTimeRootLyImg.setVisibility(View.GONE);
            refresh();
        });

        // Toggles between "1" and "3": from "1" it becomes "3", otherwise "1"; so tapping time
        // after a watch-count sort always starts at "1".
        binding.tvTimeRootLy.setOnClickListener(view -> {
            if (TextUtils.equals(mSort, "1")) {
                mSort = "3";
                binding.ivTimeTop.setImageResource(R.mipmap.icon_pop_top_2);
                binding.ivTimeDown.setImageResource(R.mipmap.icon_pop_down_1);
            } else {
                mSort = "1";
                binding.ivTimeTop.setImageResource(R.mipmap.icon_pop_top_1);
                binding.ivTimeDown.setImageResource(R.mipmap.icon_pop_down_2);
            }
            binding.ivWatchNumTop.setImageResource(R.mipmap.icon_pop_top_1);
            binding.ivWatchNumDown.setImageResource(R.mipmap.icon_pop_down_1);
            binding.tvWatchNumRootLyImg.setVisibility(View.GONE);
            binding.tvTimeRootLyImg.setVisibility(View.VISIBLE);
            refresh();
        });

        binding.topBtn.setOnClickListener(view -> binding.rvList.smoothScrollToPosition(0));

        // Only the search action is handled. A blank keyword just shows a toast, but the action is
        // still consumed by returning true; other actions return false and keep their default
        // handling.
        binding.flfgSearchEt.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.flfgSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("您没有输入关键词");
                } else {
                    pageNumber = 1;
                    refresh();
                    MobclickUtils.statistics(this, "search_law", keyword);
                }
                return true;
            }
            return false;
        });
        // Load-more keeps the list and asks for the next page; pull-to-refresh starts again from
        // page 1.
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.getItemCount();
                // Show the back-to-top button once the list is scrolled past the first items
                if (layoutManager.findLastVisibleItemPosition() > 10) {
                    binding.topBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setSort() {
    }

    /**
     * The keyword is read from the search box at call time, not from mKeyWord, so an edited box
     * applies to refresh and load-more alike; the returned LiveData is not observed here.
     */
    private void loadData() {
        viewModel.getLawListLiveData(mSort, binding.flfgSearchEt.getText().toString(), mFlfgCategory, mFlfgType, pageNumber, Constants.DEFAULT_PAGE_COUNT, areaId);
        KeyBoardUtil.hideSoftInput(this);
    }

    /**
     * The removal range uses list.size(), so it must be read before clear(); clearing first would
     * notify a range of zero items. Load-more is enabled again here so a refresh can page past an
     * earlier last page.
     */
    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData();
    }

    /**
     * Builds a fresh region grid dialog each time, from Utils.getNewAreas(), with the previous
     * pick marked by areaIndex.
     */
    private void showAreaPop() {
        areas = Utils.getNewAreas();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertDialogView = LayoutInflater.from(this).inflate(R.layout.area_pop_layout_new, null);
        GridView gv_area = alertDialogView.findViewById(R.id.gv_area);
        // Picking index 0 sets the shared AdvancedSearchInfo.areaId to "0" and the name to "全部".
        // areaId for this screen still takes that area's own id, and the list reloads from page 1.
        AreaAdapter adapter = new AreaAdapter(areas, areaIndex, index -> {
            mAreaName = areas.get(index).getName();
            areaIndex = index;
            AdvancedSearchInfo.areaId = areas.get(index).get_id();
            if (index == 0) {
                AdvancedSearchInfo.areaId = "0";
                mAreaName = "全部";
            }
            areaId = areas.get(index).get_id();
            mAreaDialog.dismiss();
            pageNumber = 1;
            binding.refreshView.setEnableLoadMore(true);
            binding.refreshView.setEnableAutoLoadMore(true);
            list.clear();
            loadData();
        });
        gv_area.setAdapter(adapter);
        builder.setView(alertDialogView);
        mAreaDialog = builder.create();
        mAreaDialog.show();
        // Sized after show() to 60% of display height and 90% of width, truncated to int; e.g. a
        // 1920×1080 display gives a 972×1152 dialog.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = mAreaDialog.getWindow().getAttributes();
        p.height = (int) (d.getHeight() * (0.6));
        p.width = (int) (d.getWidth() * (0.9));
        mAreaDialog.getWindow().setAttributes(p);
    }
}
