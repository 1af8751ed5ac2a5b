/*
 * Shows a paged, sortable list of standards that the user narrows by level, area and
 * advanced-search criteria. Every filter lives in the static fields of AdvancedSearchInfo: the
 * radio groups, the area dialog, the filter chips and the advanced-search result write them, and
 * getData reads them on each request. Any filter or sort change goes through refresh (or the same
 * steps inline in the area dialog), which clears the shared list and requests page one; load-more
 * raises pageNumber and requests the next page. One observer, registered in initData, appends each
 * response to list and hands it to the adapter, and item clicks index into that same list.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AreaAdapter;
import com.ixvivel.mobilebzt.adapter.StandardWatchRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardSearchBinding;
import com.ixvivel.mobilebzt.entity.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.entity.StandardBean;
import com.ixvivel.mobilebzt.ui.home.AdvanceSearchActivity;
import com.ixvivel.mobilebzt.ui.home.SearchActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardFeedbackRecordActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.StandardSearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardSearchActivity extends BaseActivity<ActivityStandardSearchBinding, StandardSearchViewModel> {
    /**
     * The array position of each title is the sort code sent to the server as mSortType, so the
     * order here must match those codes.
     */
    public static final String[] indicatorTitles = new String[]{"综合", "浏览量", "下载量", "日期"};
    private StandardWatchRecyclerAdapter adapter;
    /**
     * One-based page index: refresh sets it back to 1, and each load-more adds one before calling
     * getData.
     */
    private int pageNumber = 1;
    /**
     * Collects every page loaded since the last refresh; the adapter is given this list and item
     * clicks index into it, so adapter positions and list positions line up.
     */
    private List<StandardBean> list;
    private int standardLevel = 0;
    /**
     * Reassigned on each showAreaPop call; the area callback dismisses the dialog through this
     * field.
     */
    private AlertDialog mAreaDialog;
    private String areaId;
    private String mAreaName;
    /**
     * The grid position highlighted when the area dialog opens; onCheckChanged resets it to 0 when
     * a non-area level replaces an area filter.
     */
    private int areaIndex;
    private int mSortType = 0;
    /**
     * Read once from the launching intent and passed unchanged in every request.
     */
    private int specialType = 0;
    /**
     * These indexes are sent to AdvanceSearchActivity as extras so it can preselect its options,
     * and are replaced by the values it returns in onActivityResult.
     */
    private int LEVEL_INDEX;
    private int PROJECT_INDEX;
    private int SPECIALITY_INDEX;
    private int SERVICE_INDEX;
    private int BUSINESS_INDEX;
    private static int REQUEST_CODE_SEARCH = 10001;
    private static int REQUEST_CODE_AdVANCE_SEARCH = 10011;

    /**
     * 初始化views
     */
    @Override
    public void initView() {
        binding.titleView.setTitle("标准查阅");
        binding.titleView.setClickListener(this::finish);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new StandardWatchRecyclerAdapter();

        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);

        // Runs after the adapter is created, because initEvent attaches the item click listener to
        // it.
        initRadioGroup();
        initEvent();
    }


    @Override
    public void initData() {
        // The AdvancedSearchInfo fields are static and outlive this screen, so they are reset
        // before the first request to stop an earlier screen's choices from applying here.
        clearData();

        specialType = getIntent().getIntExtra("specialType", 0);

        mSortType = getIntent().getIntExtra("sortType", 0);
        // A nonzero sortType extra moves the indicator to the matching tab, so the highlighted tab
        // agrees with the sort code used in the first request below.
        if (mSortType != 0) {
            binding.indicator.onPageSelected(mSortType);
        }

        list = new ArrayList<>();
        //通过viewModel请求网络数据
        viewModel.getStandardList(AdvancedSearchInfo.standardStateCode, AdvancedSearchInfo.areaId, AdvancedSearchInfo.standardLevel, AdvancedSearchInfo.levelDetail,
                AdvancedSearchInfo.projectType, AdvancedSearchInfo.professionalType, AdvancedSearchInfo.serviceObject, AdvancedSearchInfo.businessCategory,
                specialType, pageNumber, Constants.DEFAULT_PAGE_COUNT, mSortType);
        // Each emission is appended rather than replacing the list; that is what makes load-more
        // work, and why refresh and the area picker must clear list before requesting page one.
        viewModel.standardList.observe(this, standardSearchResponse -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            // The total shown comes from the server's count, not from the number of rows loaded so
            // far.
            binding.totalTv.setText(String.valueOf(standardSearchResponse.getStandardNum()));
            list.addAll(standardSearchResponse.getData());
            adapter.setList(list);
            // A page shorter than the page size ends paging. For example, with a page size of 20,
            // a reply of 13 rows turns load-more off, while exactly 20 leaves it on, so the next
            // load may return an empty page.
            if (standardSearchResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }
        });
    }

    //级别筛选
    private void initRadioGroup() {
        // type_qb_tv, type_gj_tv and type_hy_tv map to levels 0, 1 and 2. The isChecked guard,
        // together with clearCheck reporting an id of -1 that matches no case, means that clearing
        // one group from the other does not start a second request.
        binding.rgTop.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.type_qb_tv:
                    if (binding.typeQbTv.isChecked()) {
                        binding.rgBottom.clearCheck();
                        onCheckChanged(0);
                    }
                    break;
                case R.id.type_gj_tv:
                    if (binding.typeGjTv.isChecked()) {
                        binding.rgBottom.clearCheck();
                        onCheckChanged(1);
                    }
                    break;
                case R.id.type_hy_tv:
                    if (binding.typeHyTv.isChecked()) {
                        binding.rgBottom.clearCheck();
                        onCheckChanged(2);
                    }
                    break;
            }
        });
        // typeDfTv is outside both groups, so it clears them by hand and checks itself.
        binding.typeDfTv.setOnClickListener((View view) -> {
            binding.rgTop.clearCheck();
            binding.rgBottom.clearCheck();
            binding.typeDfTv.setChecked(true);
            // Level 3 is not set or loaded here. Both happen only when an area is picked in the
            // dialog, so closing the dialog without a pick leaves the list and its level unchanged.
            showAreaPop();
        });

        // The bottom group maps type_qy_tv, type_xh_tv, type_gji_tv and type_zyw_tv to levels 4 to
        // 7; level 3 is set only by the area picker.
        binding.rgBottom.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.type_qy_tv:
                    if (binding.typeQyTv.isChecked()) {
                        binding.rgTop.clearCheck();
                        onCheckChanged(4);
                    }
                    break;
                case R.id.type_xh_tv:
                    if (binding.typeXhTv.isChecked()) {
                        binding.rgTop.clearCheck();
                        onCheckChanged(5);
                    }

                    break;
                case R.id.type_gji_tv:
                    if (binding.typeGjiTv.isChecked()) {
                        binding.rgTop.clearCheck();
                        onCheckChanged(6);
                    }
                    break;
                case R.id.type_zyw_tv:
                    if (binding.typeZywTv.isChecked()) {
                        binding.rgTop.clearCheck();
                        onCheckChanged(7);
                    }
                    break;
            }
        });
    }

    /**
     * Stores the chosen level in both AdvancedSearchInfo.standardLevel and LEVEL_INDEX, then
     * reloads from page one. The callers here pass 0–2 and 4–7, so each of them first drops any
     * area filter and restores the area button's label and highlight.
     */
    private void onCheckChanged(int type) {
        if (type != 3) {
            if (!AdvancedSearchInfo.areaId.equals("0")) {
                AdvancedSearchInfo.areaId = "0";
                binding.typeDfTv.setText("地方标准");
                areaIndex = 0;
            }
        }
        AdvancedSearchInfo.standardLevel = String.valueOf(type);
        LEVEL_INDEX = type;
        refresh();
    }

    private void initEvent() {//高级搜索
        // Advanced search first asks for file permission through PermissionUtil and does nothing
        // if it is refused. On grant, the current indexes go out as extras and the reply arrives
        // in onActivityResult under REQUEST_CODE_AdVANCE_SEARCH.
        binding.titleView.setRightClickListener(() -> PermissionUtil.requestPermission(StandardSearchActivity.this, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(StandardSearchActivity.this, AdvanceSearchActivity.class);

                intent.putExtra("LEVEL_INDEX", LEVEL_INDEX);
                intent.putExtra("PROJECT_INDEX", PROJECT_INDEX);
                intent.putExtra("SPECIALITY_INDEX", SPECIALITY_INDEX);
                intent.putExtra("SERVICE_INDEX", SERVICE_INDEX);
                intent.putExtra("BUSINESS_INDEX", BUSINESS_INDEX);

                System.out.println("===dev=========" + PROJECT_INDEX + "====" + SPECIALITY_INDEX + "===" + SERVICE_INDEX + "====" + BUSINESS_INDEX);
                startActivityForResult(intent, REQUEST_CODE_AdVANCE_SEARCH);
            }
        }, PermissionUtil.FILE));

        binding.titleView.setRight2ClickListener(() -> {
            // The feedback record screen opens only for a logged-in user; otherwise the login
            // prompt is shown.
            if (LoginUtils.isLogin()) {
                startActivity(new Intent(StandardSearchActivity.this, StandardFeedbackRecordActivity.class));
            } else {
                LoginUtils.ifLoginDialog(StandardSearchActivity.this);
            }
        });

        adapter.setOnItemClickListener(position -> startReadStandar(list.get(position)));

        // Opened with startActivity, so no result comes back to this screen from here.
        binding.etSearch.setOnClickListener(v -> {
            startActivity(new Intent(StandardSearchActivity.this, SearchActivity.class));
        });

        binding.topBtn.setOnClickListener(v -> {
            //点击回到顶部按钮
            binding.rvList.smoothScrollToPosition(0);
        });

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The back-to-top button appears once the last visible position passes 10, that
                // is, from the twelfth row on, and hides again above that.
                if (lastPosition > 10) {
                    binding.topBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topBtn.setVisibility(View.GONE);
                }
            }
        });

        // The tab position is used directly as the sort code. Tabs 0 and 1 also overwrite
        // LEVEL_INDEX with that position, and that value is then sent to the advanced search
        // screen; tabs 2 and 3 leave it unchanged.
        MagicIndicatorUtil.initMagicIndicator(this, indicatorTitles, null, binding.indicator, true, position -> {
            mSortType = position;
            /**
             *  排序规则：0=综合 1=浏览量 2=下载量 3=日期
             */
            switch (position) {
                case 0:
                    LEVEL_INDEX = 0;
                    refresh();
                    MobclickUtils.statistics(StandardSearchActivity.this, "search_standard_filter", "综合");

                    break;
                case 1:
                    //浏览量
                    LEVEL_INDEX = 1;
                    refresh();
                    MobclickUtils.statistics(StandardSearchActivity.this, "search_standard_filter", "浏览量");
                    break;
                case 2:
                    //下载量
                    MobclickUtils.statistics(StandardSearchActivity.this, "search_standard_filter", "下载量");
                    refresh();
                    break;
                case 3:
                    //日期
                    MobclickUtils.statistics(StandardSearchActivity.this, "search_standard_filter", "日期");
                    refresh();
                    break;
            }

        });

        //上下拉加载
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list is not cleared here, so the observer appends the next page after the
                // rows already shown.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Removing a chip clears both the code sent to the server and the name that drives the
        // chip. The whole filter row hides once all four names are empty.
        binding.gclxTv.setOnClickListener(v -> {
            binding.gclxTv.setVisibility(View.GONE);
            AdvancedSearchInfo.projectType = "";
            AdvancedSearchInfo.projectTypeName = "";

            if (TextUtils.isEmpty(AdvancedSearchInfo.projectTypeName) && TextUtils.isEmpty(AdvancedSearchInfo.professionalTypeName) &&
                    TextUtils.isEmpty(AdvancedSearchInfo.serviceObjectName) && TextUtils.isEmpty(AdvancedSearchInfo.businessCategoryName)) {
                binding.filterLl.setVisibility(View.GONE);
            } else {
                binding.filterLl.setVisibility(View.VISIBLE);
            }

            pageNumber = 1;
            refresh();

        });

        // Same steps as the project-type chip, for the professional type.
        binding.zylxTv.setOnClickListener(v -> {
            binding.zylxTv.setVisibility(View.GONE);
            pageNumber = 1;
            AdvancedSearchInfo.professionalType = "";
            AdvancedSearchInfo.professionalTypeName = "";
            if (TextUtils.isEmpty(AdvancedSearchInfo.projectTypeName) && TextUtils.isEmpty(AdvancedSearchInfo.professionalTypeName) &&
                    TextUtils.isEmpty(AdvancedSearchInfo.serviceObjectName) && TextUtils.isEmpty(AdvancedSearchInfo.businessCategoryName)) {
                binding.filterLl.setVisibility(View.GONE);
            } else {
                binding.filterLl.setVisibility(View.VISIBLE);
            }

            refresh();

        });

        // Same steps for the service-object criterion.
        binding.fwdxTv.setOnClickListener(v -> {
            binding.fwdxTv.setVisibility(View.GONE);
            AdvancedSearchInfo.serviceObject = "";
            AdvancedSearchInfo.serviceObjectName = "";
            if (TextUtils.isEmpty(AdvancedSearchInfo.projectTypeName) && TextUtils.isEmpty(AdvancedSearchInfo.professionalTypeName) &&
                    TextUtils.isEmpty(AdvancedSearchInfo.serviceObjectName) && TextUtils.isEmpty(AdvancedSearchInfo.businessCategoryName)) {
                binding.filterLl.setVisibility(View.GONE);
            } else {
                binding.filterLl.setVisibility(View.VISIBLE);
            }

            pageNumber = 1;
            refresh();

        });
        // Same steps for the business-category criterion.
        binding.ywflTv.setOnClickListener(v -> {
            binding.ywflTv.setVisibility(View.GONE);
            pageNumber = 1;
            AdvancedSearchInfo.businessCategory = "";
            AdvancedSearchInfo.businessCategoryName = "";

            if (TextUtils.isEmpty(AdvancedSearchInfo.projectTypeName) && TextUtils.isEmpty(AdvancedSearchInfo.professionalTypeName) &&
                    TextUtils.isEmpty(AdvancedSearchInfo.serviceObjectName) && TextUtils.isEmpty(AdvancedSearchInfo.businessCategoryName)) {
                binding.filterLl.setVisibility(View.GONE);
            } else {
                binding.filterLl.setVisibility(View.VISIBLE);
            }
            refresh();

        });


    }

    /**
     * 刷新列表
     */
    private void refresh() {
        // Load-more is re-enabled because the previous result may have set no-more-data; without
        // this, a new filter could not page past its first page.
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);

        // The removal is reported before clearing because list.size() is 0 afterwards and the
        // notice would then remove nothing.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();


        getData();
    }

    /**
     * Reads every filter from AdvancedSearchInfo at call time, so any change written before the
     * call applies. The argument order matches the first request in initData.
     */
    private void getData() {
        viewModel.getStandardList(AdvancedSearchInfo.standardStateCode, AdvancedSearchInfo.areaId, AdvancedSearchInfo.standardLevel, AdvancedSearchInfo.levelDetail,
                AdvancedSearchInfo.projectType, AdvancedSearchInfo.professionalType, AdvancedSearchInfo.serviceObject, AdvancedSearchInfo.businessCategory,
                specialType, pageNumber, Constants.DEFAULT_PAGE_COUNT, mSortType);
    }

    /**
     * Builds a new dialog each time, listing Utils.getNewAreas() in a grid with the entry at
     * areaIndex highlighted.
     */
    private void showAreaPop() {
        final List<AreaInfo> newAreas = Utils.getNewAreas();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.area_pop_layout_new, null);
        GridView gvArea = view.findViewById(R.id.gv_area);

        //默认高亮显示的位置
        gvArea.setAdapter(new AreaAdapter(newAreas, areaIndex, index -> {
            mAreaName = newAreas.get(index).getName();
            areaIndex = index;
            AdvancedSearchInfo.areaId = newAreas.get(index).get_id();
            // Index 0 is treated as "all": the area id sent becomes "0" and the label becomes 全部,
            // whatever that entry holds.
            if (index == 0) {
                AdvancedSearchInfo.areaId = "0";
                mAreaName = "全部";
            }
            // Unlike AdvancedSearchInfo.areaId, this keeps the entry's own id, even for index 0.
            areaId = newAreas.get(index).get_id();

            binding.typeDfTv.setText(mAreaName);
            // Any pick, including "all", switches the level to 3. Closing the dialog without a
            // pick skips this whole callback.
            AdvancedSearchInfo.standardLevel = "3";
            LEVEL_INDEX = 3;
            // The same reset as refresh, done inline: back to page one, paging re-enabled, list
            // cleared after the removal notice, then a request.
            mAreaDialog.dismiss();
            pageNumber = 1;
            binding.refreshView.setEnableLoadMore(true);
            binding.refreshView.setEnableAutoLoadMore(true);
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            getData();
        }));
        builder.setView(view);
        mAreaDialog = builder.create();
        // A freshly created dialog is never showing, so this always shows it.
        if (!mAreaDialog.isShowing()) {
            mAreaDialog.show();
        }

        Display mDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = mAreaDialog.getWindow().getAttributes();
        // The dialog is sized from the display: a 1080×1920 display gives 972 px wide and 1152 px
        // tall.
        params.height = (int) (mDisplay.getHeight() * 0.6);
        params.width = (int) (mDisplay.getWidth() * 0.9);
        mAreaDialog.getWindow().setAttributes(params);

    }

    /**
     * 阅读标准文本
     */
    private void startReadStandar(StandardBean bean) {
        Intent intent = new Intent(this, StandardInfo2025Activity.class);
        intent.putExtra("standardId", bean.getId());
        intent.putExtra("standardName", bean.getName());
        intent.putExtra("serialNumber", bean.getSerialnumber());
        // datamode arrives as text and is parsed here; a value that is not an integer throws
        // NumberFormatException and the screen does not open.
        intent.putExtra("dataMode", Integer.parseInt(bean.getDatamode()));

        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 from the advanced screen means criteria were applied. The returned
        // indexes are kept for the next launch, while the chip labels are read from
        // AdvancedSearchInfo, not from the returned intent.
        if (requestCode == REQUEST_CODE_AdVANCE_SEARCH && resultCode == 101) {
            LEVEL_INDEX = data.getIntExtra("LEVEL_INDEX", 0);
            PROJECT_INDEX = data.getIntExtra("PROJECT_INDEX", 0);
            SPECIALITY_INDEX = data.getIntExtra("SPECIALITY_INDEX", 0);
            SERVICE_INDEX = data.getIntExtra("SERVICE_INDEX", 0);
            BUSINESS_INDEX = data.getIntExtra("BUSINESS_INDEX", 0);
            // The row holding the chips hides only when all four criterion names are empty.
            if (TextUtils.isEmpty(AdvancedSearchInfo.projectTypeName) && TextUtils.isEmpty(AdvancedSearchInfo.professionalTypeName) &&
                    TextUtils.isEmpty(AdvancedSearchInfo.serviceObjectName) && TextUtils.isEmpty(AdvancedSearchInfo.businessCategoryName)) {
                binding.filterLl.setVisibility(View.GONE);
            } else {
                binding.filterLl.setVisibility(View.VISIBLE);
            }

            // Each criterion with a name gets a chip ending in " X"; tapping the chip removes that
            // criterion through the handlers in initEvent.
            if (!TextUtils.isEmpty(AdvancedSearchInfo.projectTypeName)) {
                binding.gclxTv.setText(AdvancedSearchInfo.projectTypeName + " X");
                binding.gclxTv.setVisibility(View.VISIBLE);
            } else {
                binding.gclxTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(AdvancedSearchInfo.professionalTypeName)) {
                binding.zylxTv.setText(AdvancedSearchInfo.professionalTypeName + " X");
                binding.zylxTv.setVisibility(View.VISIBLE);
            } else {
                binding.zylxTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(AdvancedSearchInfo.serviceObjectName)) {
                binding.fwdxTv.setText(AdvancedSearchInfo.serviceObjectName + " X");
                binding.fwdxTv.setVisibility(View.VISIBLE);
            } else {
                binding.fwdxTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(AdvancedSearchInfo.businessCategoryName)) {
                binding.ywflTv.setText(AdvancedSearchInfo.businessCategoryName + " X");
                binding.ywflTv.setVisibility(View.VISIBLE);
            } else {
                binding.ywflTv.setVisibility(View.GONE);
            }


            // The advanced-search icon shows the selected image when any of the four criterion
            // indexes is nonzero; LEVEL_INDEX does not affect it.
            if (PROJECT_INDEX == 0 && SPECIALITY_INDEX == 0 && SERVICE_INDEX == 0 && BUSINESS_INDEX == 0) {
                binding.titleView.ivRight.setImageResource(R.mipmap.advanced_search_icon);
            } else {
                binding.titleView.ivRight.setImageResource(R.mipmap.iv_advance_search_select);
            }
            pageNumber = 1;
            refresh();
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == 10002) {
            pageNumber = 1;
            refresh();
        }
    }

    /**
     * Resets level, area, level detail and the four criterion codes. standardStateCode and the
     * four *Name fields keep their values, and the chips and filter row are driven by those names.
     */
    private void clearData() {
        AdvancedSearchInfo.standardLevel = "0";
        AdvancedSearchInfo.areaId = "0";
        AdvancedSearchInfo.levelDetail = "";
        AdvancedSearchInfo.projectType = "";
        AdvancedSearchInfo.professionalType = "";
        AdvancedSearchInfo.serviceObject = "";
        AdvancedSearchInfo.businessCategory = "";
    }
}
