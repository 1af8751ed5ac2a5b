/*
 * Shows a searchable, paged list of law and regulation entries, with sort toggles, type tabs,
 * category filters and an area picker. Every control writes one query field (mSort, mFlfgType,
 * mFlfgCategory, areaId) and then calls refresh(), which resets to page one, empties the shared
 * list and asks LawSearchViewModel for data. Pages come back through the lawListLiveData observer
 * set up in initData, which appends them to list and hands that list to LawRecyclerAdapter.
 * Because initData calls refresh(), which touches adapter, initAdapter must already have run.
 * Tapping a row opens CommonWebActivity through resultLauncher, and the returned favorite state is
 * written back into the row remembered in currentPosition.
 */
package com.ixvivel.mobilebzt.ui.law;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AreaAdapter;
import com.ixvivel.mobilebzt.adapter.LawRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityLawBinding;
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

/**
 * 法规
 */
public class LawRegulationActivity extends BaseActivity<ActivityLawBinding, LawSearchViewModel> implements View.OnClickListener {
    /**
     * Only used to prefill the search box; every query reads the box's current text instead of
     * this field.
     */
    private String mKeyWord = "";
    private LawRecyclerAdapter adapter;
    private String mSort = "0";//按浏览人数排序：0或2；按时间排序：1或3

    /**
     * Shared by the observer (appends), refresh (clears), the item click and the result handler
     * (read by index), so positions in the adapter must match indices here.
     */
    private List<LawResponse.DataBean> list;
    private List<AreaInfo> areas;
    /**
     * Kept as a field so the area grid's click callback, built before the dialog exists, can
     * dismiss it.
     */
    private AlertDialog mAraadialog;
    /**
     * Selected position in the area grid, passed to AreaAdapter on every opening so the last pick
     * stays marked; -1 means nothing picked yet.
     */
    private int areaIndex = -1;
    private String mAreaName;
    /**
     * Sent with every query. Tab clicks set it to an empty string and an area pick sets the chosen
     * area's id, so "-1" only lasts until the first tab or area choice.
     */
    private String areaId = "-1";
    /**
     * 0 to 3 come from the four tabs; 4 is set only when an area is picked from the dialog.
     */
    private int mFlfgType;
    /**
     * 0 to 4 from the five category filter buttons; 0 is the initial value and the "all" filter.
     */
    private int mFlfgCategory;
    /**
     * One-based page index: refresh sets it to 1 and load-more adds 1 before each request.
     */
    private int pageNumber = 1;
    /**
     * Written on item click and read when the web page returns, to find which row's favorite data
     * to update.
     */
    private int currentPosition;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        binding.noDataView.noDataTv.setText("暂无数据");
        // initEvent runs before initAdapter and registers resultLauncher here; AndroidX requires
        // registerForActivityResult to be called before the activity is started.
        initEvent();
        initAdapter();
    }

    @Override
    public void initData() {
        // May be null when the extra is absent; TextUtils.isEmpty below treats null as empty.
        mKeyWord = getIntent().getStringExtra("keyword");
        // The int extra becomes a string, defaulting to "0". Only a value of 1 changes the header
        // icons and colors; other values reach the query with the layout's default header look.
        mSort = getIntent().getIntExtra("sortType", 0) + "";
        if (mSort.equals("1")) {
            mSort = "1";
            binding.ivTimeTop.setImageResource(R.mipmap.icon_pop_top_1);
            binding.ivTimeDown.setImageResource(R.mipmap.icon_pop_down_2);
            binding.ivWatchNumTop.setImageResource(R.mipmap.icon_pop_top_1);
            binding.ivWatchNumDown.setImageResource(R.mipmap.icon_pop_down_1);
            binding.tvWatchNum.setTextColor(getResources().getColor(R.color.color_1a1a1a));
            binding.tvTime.setTextColor(getResources().getColor(R.color.green_1CBA8F));

        }
        list = new ArrayList<>();
        if (!TextUtils.isEmpty(mKeyWord)) {
            binding.etSearch.setText(mKeyWord);
        }
        // Each emitted page is appended, not substituted, so refresh must clear list before
        // requesting page one. The current search text is passed to the adapter along with the
        // list.
        viewModel.lawListLiveData.observe(this, response -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            list.addAll(response.getData());
            adapter.setList(list, binding.etSearch.getText().toString());
            // A page shorter than DEFAULT_PAGE_COUNT marks the end, which stops further load-more;
            // a full page leaves load-more enabled.
            binding.refreshView.setNoMoreData(response.getData().size() < Constants.DEFAULT_PAGE_COUNT);
            // Checked after appending, so the empty view appears only when page one itself came
            // back empty.
            if (list.size() == 0) {
                binding.noDataView.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.noDataView.getRoot().setVisibility(View.GONE);
            }
        });
        // Initial load with whatever keyword and sort the intent supplied.
        refresh();
    }

    /**
     * Restarts paging from the first page with the current filters: re-enables load-more (which an
     * earlier short page may have turned off), clears the rows and requests again.
     */
    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // Notified before list.clear() so list.size() still gives the old row count, e.g. 40 rows
        // gives a removal range of 0 to 40.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData();
    }

    private void loadData() {
        // Reads the search box directly, so text typed but not submitted still applies to later
        // filter changes and load-more requests.
        viewModel.getLawListLiveData(mSort, binding.etSearch.getText().toString(), mFlfgCategory, mFlfgType, pageNumber, Constants.DEFAULT_PAGE_COUNT, areaId);
        // The keyboard is hidden on every request, including refreshes and load-more.
        KeyBoardUtil.hideSoftInput(this);
    }


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new LawRecyclerAdapter();
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        // The position indexes list directly; it is also saved in currentPosition so the result
        // handler knows which entry to update.
        adapter.setOnItemClickListener(position -> {
            currentPosition = position;
            String id = list.get(position).getId();
            String newUrl = list.get(position).getUrl();
            String isFavorite = list.get(position).getIsFavorite();
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("url", newUrl);
            intent.putExtra("title", list.get(position).getName());
            intent.putExtra("id", id);
            // The page receives a boolean: only the string "1" maps to true.
            intent.putExtra("isFavorite", isFavorite.equals("1"));
            intent.putExtra("tag", CommonWebActivity.TAG_LAW);
            resultLauncher.launch(intent);
        });

    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivAll.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.ivLaw.setOnClickListener(this);
        binding.tvLaw.setOnClickListener(this);
        binding.ivRegulation.setOnClickListener(this);
        binding.tvRegulation.setOnClickListener(this);
        binding.ivDepartment.setOnClickListener(this);
        binding.tvDepartment.setOnClickListener(this);
        binding.ivFile.setOnClickListener(this);
        binding.tvFile.setOnClickListener(this);
        binding.tvFilterAll.setOnClickListener(this);
        binding.tvFilterZh.setOnClickListener(this);
        binding.tvFilterMarket.setOnClickListener(this);
        binding.tvFilterQuality.setOnClickListener(this);
        binding.tvFilterSafe.setOnClickListener(this);
        binding.rlWatchNum.setOnClickListener(this);
        binding.rlTime.setOnClickListener(this);
        // Only the keyboard's search action is handled, and returns true to consume it; any other
        // action returns false so default handling continues.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //键盘回车
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.etSearch.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and does not reload; the trimmed
                // text is used for the check and the statistics event, while the query itself
                // reads the untrimmed box text.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("您没有输入关键词");
                } else {
                    refresh();
                    //法规(条目)搜索关键字统计并上传友盟
                    MobclickUtils.statistics(this, "search_law", content);
                }
                return true;
            }
            return false;
        });

        // Load-more fetches the next page and lets the observer append it; pull-to-refresh starts
        // over from page one.
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Tapping the empty-data view retries with the current filters.
        binding.noDataView.getRoot().setOnClickListener(v -> refresh());
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            // Returning without a result intent, for example by the back key when nothing was set,
            // changes nothing.
            if (intent == null) {
                return;
            }
            // RESULT_FAVOR is the result code for a changed favorite state. The row to update is
            // taken from currentPosition, which is set on the item click that launched the page.
            if (result.getResultCode() == CommonWebActivity.RESULT_FAVOR) {
                //收藏状态改变
                String isFavorite = intent.getStringExtra("isFavorite");
                // Defaults to 0 if the page did not send a count.
                int favoriteCount = intent.getIntExtra("favoriteCount", 0);
                // Updates the entry objects in list, the same list last passed to the adapter.
                list.get(currentPosition).setFavoriteCount(favoriteCount);
                list.get(currentPosition).setIsFavorite(isFavorite);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Tabs and filter buttons each pair an icon and a label that share one case. Each branch
        // sets one query field, updates the highlight of its group, then refreshes.
        switch (view.getId()) {
            case R.id.iv_all:
            case R.id.tv_all:
                mFlfgType = 0;
                // Choosing a plain tab clears any area chosen earlier, so the area filter applies
                // only under the area-picker tab.
                areaId = "";
                setAllSelectState(true);
                setLawSelectState(false);
                setRegulationSelectState(false);
                setDepartmentSelectState(false);
                setFileSelectState(false);
                refresh();
                break;
            case R.id.iv_law:
            case R.id.tv_law:
                mFlfgType = 1;
                areaId = "";
                setLawSelectState(true);
                setAllSelectState(false);
                setRegulationSelectState(false);
                setDepartmentSelectState(false);
                setFileSelectState(false);
                refresh();
                break;
            case R.id.iv_regulation:
            case R.id.tv_regulation:
                mFlfgType = 2;
                areaId = "";
                setRegulationSelectState(true);
                setAllSelectState(false);
                setLawSelectState(false);
                setDepartmentSelectState(false);
                setFileSelectState(false);
                refresh();
                break;
            case R.id.iv_department:
            case R.id.tv_department:
                mFlfgType = 3;
                areaId = "";
                setDepartmentSelectState(true);
                setAllSelectState(false);
                setLawSelectState(false);
                setRegulationSelectState(false);
                setFileSelectState(false);
                refresh();
                break;
            case R.id.iv_file:
            case R.id.tv_file:
                // The type, the tab highlight and the reload wait for the dialog callback. If the
                // dialog is closed without a pick, the previous tab and its type stay.
                showAreaPop();

                break;
            // Watch-count sort flips between "0" and "2": "0" becomes "2", and any other value,
            // including a time sort "1" or "3", becomes "0". The time arrows are reset to neutral.
            case R.id.rl_watch_num:
                binding.tvWatchNum.setTextColor(getResources().getColor(R.color.green_1CBA8F));
                binding.tvTime.setTextColor(getResources().getColor(R.color.color_1a1a1a));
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
                refresh();

                break;
            // Time sort flips between "1" and "3": "1" becomes "3", and any other value, including
            // a watch-count sort, becomes "1". The watch-count arrows are reset to neutral.
            case R.id.rl_time:
                binding.tvWatchNum.setTextColor(getResources().getColor(R.color.color_1a1a1a));
                binding.tvTime.setTextColor(getResources().getColor(R.color.green_1CBA8F));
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
                refresh();
                break;
            // Category filters are independent of the type tabs and the area, so both fields
            // travel together in the next query.
            case R.id.tv_filter_all:
                mFlfgCategory = 0;
                setFilterSelectState(binding.tvFilterAll, true);
                setFilterSelectState(binding.tvFilterZh, false);
                setFilterSelectState(binding.tvFilterMarket, false);
                setFilterSelectState(binding.tvFilterQuality, false);
                setFilterSelectState(binding.tvFilterSafe, false);
                refresh();
                break;
            case R.id.tv_filter_safe:
                mFlfgCategory = 4;
                setFilterSelectState(binding.tvFilterAll, false);
                setFilterSelectState(binding.tvFilterZh, false);
                setFilterSelectState(binding.tvFilterMarket, false);
                setFilterSelectState(binding.tvFilterQuality, false);
                setFilterSelectState(binding.tvFilterSafe, true);
                refresh();
                break;
            case R.id.tv_filter_quality:
                mFlfgCategory = 3;
                setFilterSelectState(binding.tvFilterAll, false);
                setFilterSelectState(binding.tvFilterZh, false);
                setFilterSelectState(binding.tvFilterMarket, false);
                setFilterSelectState(binding.tvFilterQuality, true);
                setFilterSelectState(binding.tvFilterSafe, false);
                refresh();
                break;
            case R.id.tv_filter_market:
                mFlfgCategory = 2;
                setFilterSelectState(binding.tvFilterAll, false);
                setFilterSelectState(binding.tvFilterZh, false);
                setFilterSelectState(binding.tvFilterMarket, true);
                setFilterSelectState(binding.tvFilterQuality, false);
                setFilterSelectState(binding.tvFilterSafe, false);
                refresh();
                break;

            case R.id.tv_filter_zh:
                mFlfgCategory = 1;
                setFilterSelectState(binding.tvFilterAll, false);
                setFilterSelectState(binding.tvFilterZh, true);
                setFilterSelectState(binding.tvFilterMarket, false);
                setFilterSelectState(binding.tvFilterQuality, false);
                setFilterSelectState(binding.tvFilterSafe, false);
                refresh();
                break;
            default:
                break;
        }

    }

    /**
     * The tab highlight helpers each style one icon and label pair. Callers set one to true and
     * the other four to false, so exactly one tab looks selected after each click.
     */
    private void setAllSelectState(boolean isSelect) {
        binding.ivAll.setBackgroundResource(isSelect ? R.drawable.shape_solid_white_border_1abe8e_corners_10dp : R.drawable.bg_law_item_normal);
        binding.tvAll.setTextColor(getResources().getColor(isSelect ? R.color.white : R.color.color_1a1a1a));
        binding.tvAll.setBackgroundResource(isSelect ? R.drawable.shape_solid_1abe8e : R.color.translucent00);
    }

    private void setLawSelectState(boolean isSelect) {
        binding.ivLaw.setBackgroundResource(isSelect ? R.drawable.shape_solid_white_border_1abe8e_corners_10dp : R.drawable.bg_law_item_normal);
        binding.tvLaw.setTextColor(getResources().getColor(isSelect ? R.color.white : R.color.color_1a1a1a));
        binding.tvLaw.setBackgroundResource(isSelect ? R.drawable.shape_solid_1abe8e : R.color.translucent00);
    }

    private void setRegulationSelectState(boolean isSelect) {
        binding.ivRegulation.setBackgroundResource(isSelect ? R.drawable.shape_solid_white_border_1abe8e_corners_10dp : R.drawable.bg_law_item_normal);
        binding.tvRegulation.setTextColor(getResources().getColor(isSelect ? R.color.white : R.color.color_1a1a1a));
        binding.tvRegulation.setBackgroundResource(isSelect ? R.drawable.shape_solid_1abe8e : R.color.translucent00);
    }

    private void setDepartmentSelectState(boolean isSelect) {
        binding.ivDepartment.setBackgroundResource(isSelect ? R.drawable.shape_solid_white_border_1abe8e_corners_10dp : R.drawable.bg_law_item_normal);
        binding.tvDepartment.setTextColor(getResources().getColor(isSelect ? R.color.white : R.color.color_1a1a1a));
        binding.tvDepartment.setBackgroundResource(isSelect ? R.drawable.shape_solid_1abe8e : R.color.translucent00);
    }

    private void setFileSelectState(boolean isSelect) {
        binding.ivFile.setBackgroundResource(isSelect ? R.drawable.shape_solid_white_border_1abe8e_corners_10dp : R.drawable.bg_law_item_normal);
        binding.tvFile.setTextColor(getResources().getColor(isSelect ? R.color.white : R.color.color_1a1a1a));
        binding.tvFile.setBackgroundResource(isSelect ? R.drawable.shape_solid_1abe8e : R.color.translucent00);
    }

    /**
     * Selected filters get a tall accent bar on the left, a white background and dark text;
     * unselected ones get a thin bar, a gray background and lighter text.
     */
    private void setFilterSelectState(TextView tv, boolean isSelect) {
        Drawable selectedDrawable = getResources().getDrawable(R.drawable.shape_solid_1abe8e_w5_h20);
        Drawable normalDrawable = getResources().getDrawable(R.drawable.shape_solid_deeeeeee_w5_h1);
        tv.setCompoundDrawablesWithIntrinsicBounds(isSelect ? selectedDrawable : normalDrawable, null, null, null);
        tv.setBackgroundResource(isSelect ? R.color.white : R.color.color_deeeeeee);
        int selectTextColor = getResources().getColor(R.color.color_1a1a1a);
        int normalTextColor = getResources().getColor(R.color.color_666D80);
        tv.setTextColor(isSelect ? selectTextColor : normalTextColor);
    }

    /**
     * Builds a new dialog each time it opens, re-reading the area list from Utils.getNewAreas so
     * the grid reflects the current list.
     */
    private void showAreaPop() {
        areas = Utils.getNewAreas();
        AlertDialog.Builder builder = new AlertDialog.Builder(LawRegulationActivity.this);
        @SuppressLint("InflateParams") View v = LayoutInflater.from(LawRegulationActivity.this).inflate(R.layout.area_pop_layout_new, null);// 窗口布局
        GridView gv_area = v.findViewById(R.id.gv_area);
        // The grid callback does all the work for the area tab: it records the pick, sets type 4,
        // dismisses the dialog, highlights the area tab and reloads.
        AreaAdapter adapter = new AreaAdapter(areas, areaIndex, position -> {
            mAreaName = areas.get(position).getName();
            areaIndex = position;
            // Position 0 is labeled "全部" whatever name the area list holds there; its id is still
            // taken from the list below.
            if (areaIndex == 0) {
                mAreaName = "全部";
            }
            // The chosen area's id replaces the empty string set by the other tabs and is sent
            // with the refresh below.
            areaId = areas.get(position).get_id();
            mFlfgType = 4;
            mAraadialog.dismiss();
            setFileSelectState(true);
            setAllSelectState(false);
            setLawSelectState(false);
            setRegulationSelectState(false);
            setDepartmentSelectState(false);
            refresh();
        });
        gv_area.setAdapter(adapter);
        builder.setView(v);
        mAraadialog = builder.create();
        // Sized after show() so that the new width and height override what show() applied. For
        // example, a 1080 by 1920 display gives a dialog of 972 by 1152.
        mAraadialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = mAraadialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        mAraadialog.getWindow().setAttributes(lp);
    }
}
