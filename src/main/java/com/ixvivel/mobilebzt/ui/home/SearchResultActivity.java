/*
 * Shows standard search results in one of three modes (content, name, accurate), each with its own
 * list view, while sharing one keyword, one set of filter fields, one sort choice and one page
 * counter. The launching intent supplies the keyword, the mode and the initial filter extras;
 * initData registers the ViewModel observers and ends with setSearchType, which picks the visible
 * list and calls refresh. refresh resets paging and the result lists and calls loadData, which
 * sends the request for the current mode; the matching observer appends the page, hands the whole
 * list to the adapter and updates load-more state. Filters come back from the filter screen
 * through resultLauncher, while filter chips, sort headers, the keyboard search key and the mode
 * popup each change shared fields and then call refresh.
 */
package com.ixvivel.mobilebzt.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.SearchContentRecyclerAdapter;
import com.ixvivel.mobilebzt.adapter.SearchResultNameRecyclerAdapter2024;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivitySearchResultBinding;
import com.ixvivel.mobilebzt.entity.response.SearchContentListResponse;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.standard.feedback.AddSearchFbActivity;
import com.ixvivel.mobilebzt.ui.standard.filter.StandardFilterActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.SearchResultViewModel;
import com.ixvivel.mobilebzt.widget.TypeSelectorPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The binding and viewModel used throughout come from BaseActivity, typed by the two generic
 * parameters.
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding, SearchResultViewModel> {

    /**
     * Filter screen position of the chosen standard state: -1 before any filter is applied, 0
     * after clearData or when initIntent finds no extra.
     */
    private int STATE = -1;
    /**
     * Area position; filter() only forwards it when areaId is non-empty, otherwise sending -1.
     */
    private int AREA;
    /**
     * These four positions use -1 for no selection, the default that both initIntent and clearData
     * apply, and are sent back to the filter screen so it can preselect them.
     */
    private int INDUSTRY_INDEX = -1;
    private int SPECIALITY_INDEX = -1;
    private int SERVICE_INDEX = -1;
    private int BUSINESS_INDEX = -1;
    /**
     * Level position; unlike the indices above it uses 0 as its reset value.
     */
    private int LEVEL_INDEX;
    /**
     * Hot topic selection, passed to every request as the last argument and to the filter screen
     * as STANDARD_HOT_TOPIC_INDEX; -1 after a clear.
     */
    private int specialType = 0;

    //排序项
    private int mSortCount = 0;
    //排序方式
    private int mSortType = 0;
    /**
     * Keyword actually sent with requests; only search() copies the edited field into it, and each
     * request first rewrites the field from it, so edits not confirmed with search are discarded
     * on the next load.
     */
    private String keyword;
    //搜索类别
    private int searchType = TYPE_CONTENT;

    //当前页
    private int pageNumber = 1;
    /**
     * Adapter for the content mode list; the name and accurate adapters are declared further down
     * and all three are built in initRecyclerView.
     */
    private SearchContentRecyclerAdapter contentAdapter;
    /**
     * Accumulated name mode results across pages; refresh empties it and each observer callback
     * appends one page.
     */
    private List<SearchStandardListResponse.DataBean> standardList2 = new ArrayList<>();
    /**
     * Accumulated content mode results, emptied and filled the same way as standardList2.
     */
    private List<SearchContentListResponse.DataBean> contentList2 = new ArrayList<>();
    /**
     * Values 1 to 3 equal popup position plus one, so showTypePopupWindow derives searchType by
     * addition.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_NAME = 2;
    public static final int TYPE_ACCURATE = 3;

    /**
     * Filter codes and names arrive as STANDARD_*_CODE and STANDARD_*_NAME extras in initIntent;
     * codes go to the ViewModel, names decide which chips show.
     */
    String standardStateCode = "";//标准状态
    String standardStateName = "";
    String standardLevelCode = "";//标准层级
    String standardLevelName = "";
    /**
     * Area code; the level chip and clearData reset it to "0", which counts as non-empty in
     * filter().
     */
    String areaId = "";//地区id
    String industryTypeCode = "";//工程类型
    String industryTypeName = "";
    String specialityTypeCode = "";//专业类型
    String specialityTypeName = "";
    String serviceObjectCode = "";//服务对象
    String serviceObjectName = "";
    String businessTypeCode = "";//业务分类
    String businessTypeName = "";
    /**
     * Read once from the launching intent and forwarded to every detail screen as INSPECTION.
     */
    private boolean isInspection;

    @Override
    public void initView() {
        // Draws behind a transparent status bar with dark status icons suited to a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        // Dictation writes recognized speech into the search field; the voice icon starts it.
        VoiceDictationUtil dictationUtil = new VoiceDictationUtil(this, binding.etSearch);
        binding.ivVoice.setOnClickListener(view -> {
            dictationUtil.click(this);
        });
        // keyword is null if the extra is missing; searchType falls back to content mode.
        keyword = getIntent().getStringExtra("keyword");
        searchType = getIntent().getIntExtra("searchType", TYPE_CONTENT);
        //友盟埋点
        MobclickUtils.statistics(this, "search_standard", keyword);
        isInspection = getIntent().getBooleanExtra("INSPECTION", false);
        //设置搜索类标
        switch (searchType) {
            case TYPE_CONTENT:
                //搜索内容
                binding.tvSearchType.setText("内容");
                binding.etSearch.setHint("搜索关键词");
                break;
            case TYPE_NAME:
                //搜索标准
                binding.tvSearchType.setText("名称");
                binding.etSearch.setHint("搜索关键词");
                break;
            case TYPE_ACCURATE:
                binding.tvSearchType.setText("精确");
                binding.etSearch.setHint("示例：脚手架，安全，北京");
                break;
        }
        // Shows the received keyword in the field so it matches keyword and the first request
        // leaves the field unchanged.
        binding.etSearch.setText(keyword);
        binding.tvSearchType.setOnClickListener(view -> {
            showTypePopupWindow();
        });
        binding.ivReturn.setOnClickListener(v -> finish());
        binding.ivFilter.setOnClickListener(v -> filter());
        binding.tvFilter.setOnClickListener(v -> filter());

        // Must run before the adapter listeners below, since it creates all three adapters.
        initRecyclerView();
        // Only the IME search action triggers a search; returning false lets other actions keep
        // their default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //键盘搜索键
                search();
                return true;
            }
            return false;
        });
        // Content hits open the detail screen only for logged-in users; otherwise the login dialog
        // is shown instead.
        contentAdapter.setOnItemContentClickListener((position, item) -> {
            if (LoginUtils.isLogin()) {
                Intent intent1 = new Intent(this, StandardDetail2025Activity.class);
                intent1.putExtra("standardId", item.getStandardId());
                intent1.putExtra("standardName", item.getStandardName());
                intent1.putExtra("serialNumber", item.getStandardNumber());
                intent1.putExtra("INSPECTION", isInspection);
                startActivity(intent1);
            } else {
                LoginUtils.ifLoginDialog(SearchResultActivity.this);
            }
        });
        // Name hits open the info screen without a login check, passing the standard's id, name,
        // number, project type, level, area and data mode.
        nameAdapter.setOnItemContentClickListener((position, item) -> {
            item.getDatamode();
            Intent intent1 = new Intent(this, StandardInfo2025Activity.class);
            intent1.putExtra("standardId", item.getId());
            intent1.putExtra("standardName", item.getName());
            intent1.putExtra("serialNumber", item.getSerialnumber());
            intent1.putExtra("projectType", item.getProjectType());
            intent1.putExtra("standardLevel", item.getLevel());
            intent1.putExtra("areaId", item.getAreaId());
            intent1.putExtra("dataMode", item.getDatamode());
            intent1.putExtra("INSPECTION", isInspection);
            startActivity(intent1);
        });
        // Same extras as the name list, since both lists use the same adapter and item type.
        accurateAdapter.setOnItemContentClickListener((position, item) -> {
            Intent intent1 = new Intent(this, StandardInfo2025Activity.class);
            intent1.putExtra("standardId", item.getId());
            intent1.putExtra("standardName", item.getName());
            intent1.putExtra("serialNumber", item.getSerialnumber());
            intent1.putExtra("projectType", item.getProjectType());
            intent1.putExtra("standardLevel", item.getLevel());
            intent1.putExtra("areaId", item.getAreaId());
            intent1.putExtra("dataMode", item.getDatamode());
            intent1.putExtra("INSPECTION", isInspection);
            startActivity(intent1);
        });
        //反馈搜索结果
        binding.tvFeedback.setOnClickListener(new OnLoginProxyClickListener(this, view -> {
            Intent intent1 = new Intent(this, AddSearchFbActivity.class);
            startActivity(intent1);
        }));

        binding.filterPublish.setTextViewText("发布日期");
        binding.filterRelease.setTextViewText("实施日期");
        binding.filterReadCount.setTextViewText("观看数");
        // Clicking one sort header resets the other two to state 1, so at most one sort is active.
        // State 1 clears sorting, states 2 and 3 sort by this column with mSortType 0 or 1, and
        // any other state keeps the previous mSortType. This column sends mSortCount 3.
        binding.filterPublish.setOnStateChangeListener(state -> {
            binding.filterRelease.updateState(1);
            binding.filterReadCount.updateState(1);
            switch (state) {
                case 1:
                    mSortCount = 0;
                    mSortType = 0;
                    break;
                case 2:
                    mSortCount = 3;
                    mSortType = 0;
                    break;
                case 3:
                    mSortCount = 3;
                    mSortType = 1;
                    break;
                default:
                    mSortCount = 3;
                    break;
            }
            refresh();
        });
        // Same scheme for the release date column, which sends mSortCount 4.
        binding.filterRelease.setOnStateChangeListener(state -> {
            binding.filterReadCount.updateState(1);
            binding.filterPublish.updateState(1);
            switch (state) {
                case 1:
                    mSortCount = 0;
                    mSortType = 0;
                    break;
                case 2:
                    mSortCount = 4;
                    mSortType = 0;
                    break;
                case 3:
                    mSortCount = 4;
                    mSortType = 1;
                    break;
                default:
                    mSortCount = 4;
                    break;
            }
            refresh();
        });
        // Same scheme for the read count column; for example state 3 sends mSortCount 1 with
        // mSortType 1.
        binding.filterReadCount.setOnStateChangeListener(state -> {
            binding.filterRelease.updateState(1);
            binding.filterPublish.updateState(1);
            switch (state) {
                case 1:
                    mSortCount = 0;
                    mSortType = 0;
                    break;
                case 2:
                    mSortCount = 1;
                    mSortType = 0;
                    break;
                case 3:
                    mSortCount = 1;
                    mSortType = 1;
                    break;
                default:
                    mSortCount = 1;
                    break;
            }
            refresh();
        });
        // Clears every filter at once, reloads page 1, then hides the clear button and the chip
        // row.
        binding.llFilter.tvClear.setOnClickListener(v -> {
            clearData();
            refresh();
            binding.llFilter.tvClear.setVisibility(View.GONE);
            binding.llFilter.llFilter.setVisibility(View.GONE);
        });
        // Each chip removes only its own filter: it hides itself, resets the related code, name
        // and position, recomputes whether the bar stays visible and reloads.
        binding.llFilter.stateTv.setOnClickListener(v -> {
            binding.llFilter.stateTv.setVisibility(View.GONE);
            standardStateCode = "";
            standardStateName = "";
            STATE = -1;
            resetFilterVisible();
            refresh();
        });
        // The level chip also drops the area, setting areaId to "0" and both AREA and LEVEL_INDEX
        // to 0.
        binding.llFilter.bzcjTv.setOnClickListener(v -> {
            binding.llFilter.bzcjTv.setVisibility(View.GONE);
            standardLevelName = "";
            standardLevelCode = "";
            areaId = "0";
            AREA = 0;
            LEVEL_INDEX = 0;
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.gclxTv.setOnClickListener(v -> {
            binding.llFilter.gclxTv.setVisibility(View.GONE);
            INDUSTRY_INDEX = -1;
            industryTypeCode = "";
            industryTypeName = "";
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.zylxTv.setOnClickListener(v -> {
            binding.llFilter.zylxTv.setVisibility(View.GONE);
            SPECIALITY_INDEX = -1;
            specialityTypeCode = "";
            specialityTypeName = "";
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.fwdxTv.setOnClickListener(v -> {
            binding.llFilter.fwdxTv.setVisibility(View.GONE);
            SERVICE_INDEX = -1;
            serviceObjectCode = "";
            serviceObjectName = "";
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.ywflTv.setOnClickListener(v -> {
            binding.llFilter.ywflTv.setVisibility(View.GONE);
            BUSINESS_INDEX = -1;
            businessTypeCode = "";
            businessTypeName = "";
            resetFilterVisible();
            refresh();
        });
        // Resets specialType to -1, the same value clearData uses for no hot topic.
        binding.llFilter.hotTypeTv.setOnClickListener(v -> {
            binding.llFilter.hotTypeTv.setVisibility(View.GONE);
            hotTypeName = "";
            specialType = -1;
            resetFilterVisible();
            refresh();
        });
        // Registers the filter result launcher during setup; the Activity Result API requires
        // registration before the activity reaches STARTED.
        initResultLauncher();

        binding.tvSearch.setOnClickListener(v -> {
            search();
        });
    }

    /**
     * Shows the clear button and chip row if any filter name, or the level code, is non-empty. For
     * example, removing the last remaining chip leaves all of them empty and hides both.
     */
    private void resetFilterVisible() {
        if (!TextUtils.isEmpty(industryTypeName) || !TextUtils.isEmpty(standardStateName)
                || !TextUtils.isEmpty(standardLevelCode) || !TextUtils.isEmpty(specialityTypeName)
                || !TextUtils.isEmpty(serviceObjectName) || !TextUtils.isEmpty(hotTypeName)
                || !TextUtils.isEmpty(businessTypeName)) {
            binding.llFilter.tvClear.setVisibility(View.VISIBLE);
            binding.llFilter.llFilter.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.tvClear.setVisibility(View.GONE);
            binding.llFilter.llFilter.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the filter screen only after PermissionUtil grants the FILE permission group; a denial
     * does nothing. The current positions are sent so the filter screen can preselect them, and
     * its answer returns through resultLauncher.
     */
    private void filter() {
        PermissionUtil.requestPermission(SearchResultActivity.this, isGranted -> {
            if (isGranted) {
                Intent intent = new Intent(SearchResultActivity.this, StandardFilterActivity.class);
                intent.putExtra("STANDARD_STATE_INDEX", STATE);
                intent.putExtra("STANDARD_LEVEL_INDEX", LEVEL_INDEX);
                intent.putExtra("STANDARD_AREA_INDEX", AREA);

                // This writes the same key as the line above: an empty areaId sends -1, otherwise
                // the AREA position, which is what the filter screen reads.
                if (TextUtils.isEmpty(areaId)) {
                    intent.putExtra("STANDARD_AREA_INDEX", -1);
                } else {
                    intent.putExtra("STANDARD_AREA_INDEX", AREA);
                }
                intent.putExtra("STANDARD_INDUSTRY_TYPE_INDEX", INDUSTRY_INDEX);
                intent.putExtra("STANDARD_SPECIALITY_TYPE_INDEX", SPECIALITY_INDEX);
                intent.putExtra("STANDARD_SERVICE_OBJECT_INDEX", SERVICE_INDEX);
                intent.putExtra("STANDARD_BUSINESS_TYPE_INDEX", BUSINESS_INDEX);
                intent.putExtra("STANDARD_HOT_TOPIC_INDEX", specialType);
                resultLauncher.launch(intent);
            }
        }, PermissionUtil.FILE);
    }

    /**
     * Empty or whitespace-only input shows a toast and keeps the previous keyword and results.
     * Otherwise the trimmed text becomes keyword, page 1 is reloaded and the keyboard is hidden.
     */
    private void search() {
        if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
            ToastUtils.show("您没有输入关键词");
        } else {
            keyword = binding.etSearch.getText().toString().trim();
            refresh();
            KeyBoardUtil.hideSoftInput(this);
        }
    }

    /**
     * Reads filter extras from the launching intent first, so the first request sent by
     * setSearchType already uses them.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            initIntent(intent);
        }
        // Full-screen loading status from the ViewModel drives the loading view.
        viewModel.fullScreenLoadingStatus.observe(this, status -> {
            binding.loadingView.setStatus(status);
        });
        // Any emission opens the add-to-list dialog; the emitted value itself is ignored.
        viewModel.addMultiStandardLiveData.observe(this, entity -> {
            showAddListDialog();
        });
        // Each emission is one page: it is appended to the accumulated list and the whole list is
        // handed to the adapter with the response keylist. The feedback entry is shown when
        // nothing has been found; updateLoadView then sets it again from the page size.
        viewModel.standardListLiveData.observe(this, list -> {
            EventBusManager.showLoading(false);
            standardList2.addAll(list.getData());
            if (standardList2.size() == 0) {
                binding.tvFeedback.setVisibility(View.VISIBLE);
            } else {
                binding.tvFeedback.setVisibility(View.GONE);
            }
            nameAdapter.setData(standardList2, list.getKeylist());
            updateLoadView(list.getData().size());
            setResultCount(list.getTotal());
        });

        // Same handling for accurate mode, with its own list and adapter.
        viewModel.standardAccurateListLiveData.observe(this, list -> {
            EventBusManager.showLoading(false);
            accurateList2.addAll(list.getData());
            if (accurateList2.size() == 0) {
                binding.tvFeedback.setVisibility(View.VISIBLE);
            } else {
                binding.tvFeedback.setVisibility(View.GONE);
            }
            accurateAdapter.setData(accurateList2, list.getKeylist());
            updateLoadView(list.getData().size());
            setResultCount(list.getTotal());
        });


        // Content mode appends the same way but leaves feedback visibility to updateLoadView; this
        // adapter takes the keylist before the list.
        viewModel.contentListLiveData.observe(this, list -> {
            EventBusManager.showLoading(false);
            contentList2.addAll(list.getData());
            contentAdapter.setData(list.getKeylist(), contentList2);
            updateLoadView(list.getData().size());
            setResultCount(list.getTotal());
        });
        setSearchType();
    }

    private void setResultCount(int total) {
        binding.totalTv.setText("共");
        // The second setText replaces the first, so the label ends as just the number, e.g. "37"
        // for a total of 37.
        binding.totalTv.setText(String.valueOf(total));
    }

    /**
     * Builds the three lists with vertical LinearLayoutManagers, which setScrollListener relies on
     * when it casts the layout manager.
     */
    private void initRecyclerView() {

        //名称
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvStandard.setLayoutManager(linearLayoutManager1);
        nameAdapter = new SearchResultNameRecyclerAdapter2024();
        binding.rvStandard.setAdapter(nameAdapter);
        setScrollListener(binding.rvStandard);
        // One refresh layout serves all three lists: pull to refresh restarts at page 1, and load
        // more advances pageNumber before requesting the next page for the current mode.
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();

            }
        });

        //内容
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The content list gets no scroll listener, so scrolling it never toggles the feedback
        // entry.
        binding.rvChapter.setLayoutManager(linearLayoutManager2);
        contentAdapter = new SearchContentRecyclerAdapter();
        binding.rvChapter.setAdapter(contentAdapter);

        //精确
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvAccurate.setLayoutManager(linearLayoutManager);
        accurateAdapter = new SearchResultNameRecyclerAdapter2024();
        binding.rvAccurate.setAdapter(accurateAdapter);
        setScrollListener(binding.rvAccurate);
    }

    /**
     * Returns to page 1, re-enables load more after an earlier no-more-data state, and empties all
     * three lists before requesting. The removal notifications read the sizes before clear();
     * after clearing they would be 0. loadData(true) then asks for a loading indicator.
     */
    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setNoMoreData(false);
        nameAdapter.notifyItemRangeRemoved(0, standardList2.size());
        contentAdapter.notifyItemRangeRemoved(0, contentList2.size());
        accurateAdapter.notifyItemRangeRemoved(0, accurateList2.size());
        standardList2.clear();
        contentList2.clear();
        accurateList2.clear();
        loadData(true);
    }

    /**
     * Toggles the feedback entry by scroll direction on the name and accurate lists.
     */
    private void setScrollListener(RecyclerView resultView) {
        resultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initRecyclerView gives both lists a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见view的位置
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    // 向上滚动时显示反馈入口
                    binding.tvFeedback.setVisibility(View.VISIBLE);
                } else {
                    // Hiding waits until item 8 or later is the last visible one; at last position
                    // 5, for example, the entry keeps its current visibility.
                    if (lastItemPosition >= 8) {
                        // 向下滚动且已滚过前几项时隐藏反馈入口
                        binding.tvFeedback.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Resets every filter to its cleared value: level code and areaId become "0", STATE,
     * LEVEL_INDEX and AREA become 0, specialType and the other positions become -1, and every name
     * becomes empty.
     */
    private void clearData() {
        standardLevelCode = "0";
        standardLevelName = "";
        areaId = "0";
        industryTypeCode = "";
        industryTypeName = "";
        specialityTypeCode = "";
        specialityTypeName = "";
        serviceObjectCode = "";
        serviceObjectName = "";
        businessTypeCode = "";
        businessTypeName = "";
        standardStateCode = "";
        standardStateName = "";
        hotTypeName = "";
        STATE = 0;
        LEVEL_INDEX = 0;
        AREA = 0;
        specialType = -1;
        INDUSTRY_INDEX = -1;
        SPECIALITY_INDEX = -1;
        SERVICE_INDEX = -1;
        BUSINESS_INDEX = -1;


    }

    /**
     * Accurate mode request. If the field no longer matches keyword, keyword is written back and
     * the cursor moved to its end, which requires keyword to be non-null. Unlike the other two
     * requests it takes no area argument, so areaId does not affect this mode.
     */
    private void getStandardListAccurate(boolean showLoading) {
        if (!TextUtils.equals(binding.etSearch.getText().toString().trim(), keyword)) {
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(keyword.length());
        }
        EventBusManager.showLoading(true);
        //精确匹配
        viewModel.getStandardListAccurate(
                standardStateCode,
                standardLevelCode,
                "",
                industryTypeCode,
                specialityTypeCode,
                serviceObjectCode,
                businessTypeCode,
                mSortCount,
                keyword,
                pageNumber,
                showLoading,
                mSortType,
                specialType);
    }

    /**
     * Name mode request with the same field resync; it passes areaId and an empty string in the
     * fourth position.
     */
    private void getStandardList(boolean showLoading) {
        if (!TextUtils.equals(binding.etSearch.getText().toString().trim(), keyword)) {
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(keyword.length());
        }
        EventBusManager.showLoading(true);
        //标准名称
        viewModel.getStandardList(standardStateCode,
                areaId,
                standardLevelCode,
                "",
                industryTypeCode,
                specialityTypeCode,
                serviceObjectCode,
                businessTypeCode,
                mSortCount,
                keyword,
                pageNumber,
                showLoading,
                mSortType,
                specialType);
    }

    /**
     * Content mode request, taking the same arguments in the same order as the name request.
     */
    private void getContentList(boolean showLoading) {
        if (!TextUtils.equals(binding.etSearch.getText().toString().trim(), keyword)) {
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(keyword.length());
        }
        EventBusManager.showLoading(true);
        //标准内容
        viewModel.getContentList(standardStateCode,
                areaId,
                standardLevelCode,
                "",
                industryTypeCode,
                specialityTypeCode,
                serviceObjectCode,
                businessTypeCode,
                mSortCount,
                keyword,
                pageNumber,
                showLoading,
                mSortType,
                specialType);

    }

    /**
     * Popup order must match TYPE_CONTENT, TYPE_NAME and TYPE_ACCURATE, because searchType is set
     * to position plus one; tapping the third item gives 3.
     */
    private void showTypePopupWindow() {
        List<String> mTypes = Arrays.asList(
                "搜索内容", "搜索名称", "精确搜索(关键词间隔请用\",\"隔开)"
        );
        TypeSelectorPopupWindow typePopupWindow = new TypeSelectorPopupWindow(this);
        typePopupWindow.setItemClickListener(position -> {
            searchType = position + 1;
            switch (position) {
                case 0:
                    binding.tvSearchType.setText("内容");
                    binding.etSearch.setHint("搜索关键词");
                    break;
                case 1:
                    binding.tvSearchType.setText("名称");
                    binding.etSearch.setHint("搜索关键词");
                    break;
                case 2:
                    binding.tvSearchType.setText("精确");
                    binding.etSearch.setHint("示例：脚手架，安全，北京");
                    break;
            }
            typePopupWindow.dismiss();
            // Switching mode shows the matching list and reloads with the current keyword.
            setSearchType();
        });
        typePopupWindow.setValues(mTypes);
        typePopupWindow.showAsDropDown(binding.tvSearchType);
    }

    /**
     * Shows only the list for searchType and restarts at page 1 through refresh. An unknown
     * searchType leaves visibility unchanged, and loadData then sends nothing.
     */
    private void setSearchType() {
        pageNumber = 1;
        if (standardList2 != null) {
            standardList2.clear();
        }
        if (contentList2 != null) {
            contentList2.clear();
        }
        if (searchType == TYPE_CONTENT) {
            binding.rvChapter.setVisibility(View.VISIBLE);
            binding.rvStandard.setVisibility(View.GONE);
            binding.rvAccurate.setVisibility(View.GONE);

        } else if (searchType == TYPE_NAME) {
            binding.rvChapter.setVisibility(View.GONE);
            binding.rvStandard.setVisibility(View.VISIBLE);
            binding.rvAccurate.setVisibility(View.GONE);
        } else if (searchType == TYPE_ACCURATE) {
            binding.rvChapter.setVisibility(View.GONE);
            binding.rvStandard.setVisibility(View.GONE);
            binding.rvAccurate.setVisibility(View.VISIBLE);
        }
        refresh();
    }

    /**
     * Dispatches to the request for the current mode; results arrive later through the observers
     * registered in initData.
     */
    private void loadData(boolean showLoading) {
        if (searchType == TYPE_CONTENT) {
            getContentList(showLoading);
        } else if (searchType == TYPE_NAME) {
            getStandardList(showLoading);
        } else if (searchType == TYPE_ACCURATE) {
            getStandardListAccurate(showLoading);
        }
    }

    /**
     * A page shorter than Constants.DEFAULT_PAGE_COUNT is taken as the last one, so load more is
     * switched off and the feedback entry shown. A full page may be followed by more, so feedback
     * is hidden. Both the refresh and load-more spinners are stopped either way.
     */
    private void updateLoadView(int size) {
        if (size < Constants.DEFAULT_PAGE_COUNT) {
            binding.refreshView.setNoMoreData(true);
            binding.tvFeedback.setVisibility(View.VISIBLE);
        } else {
            binding.tvFeedback.setVisibility(View.GONE);
        }
        binding.refreshView.finishLoadMore();
        binding.refreshView.finishRefresh();
    }


    /**
     * Shown when addMultiStandardLiveData emits; no tag is given.
     */
    private void showAddListDialog() {
        SearchAddListDialogFragment alert = new SearchAddListDialogFragment();
        alert.show(getSupportFragmentManager(), null);
    }

    /**
     * Created in initResultLauncher during initView; filter() needs it to be set.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private SearchResultNameRecyclerAdapter2024 nameAdapter;
    private SearchResultNameRecyclerAdapter2024 accurateAdapter;
    /**
     * Accurate mode results, accumulated like standardList2.
     */
    private List<SearchStandardListResponse.DataBean> accurateList2 = new ArrayList<>();


    /**
     * Any returning result reloads page 1; only result code 101 first replaces the filter fields
     * from the returned intent.
     */
    private void initResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == 101) {
                        initIntent(data);
                    }
                    refresh();
                });
    }

    /**
     * Copies every filter position and code/name pair from the intent, then rebuilds the chip row.
     * Missing int extras fall back to 0 for state, level and area and to -1 for the rest; missing
     * string extras become null, which TextUtils.isEmpty treats as empty.
     */
    private void initIntent(Intent data) {
        STATE = data.getIntExtra("STANDARD_STATE_INDEX", 0);
        LEVEL_INDEX = data.getIntExtra("STANDARD_LEVEL_INDEX", 0);
        AREA = data.getIntExtra("STANDARD_AREA_INDEX", 0);
        INDUSTRY_INDEX = data.getIntExtra("STANDARD_INDUSTRY_TYPE_INDEX", -1);
        SPECIALITY_INDEX = data.getIntExtra("STANDARD_SPECIALITY_TYPE_INDEX", -1);
        SERVICE_INDEX = data.getIntExtra("STANDARD_SERVICE_OBJECT_INDEX", -1);
        BUSINESS_INDEX = data.getIntExtra("STANDARD_BUSINESS_TYPE_INDEX", -1);
        specialType = data.getIntExtra("STANDARD_HOT_TOPIC_INDEX", -1);

        standardStateCode = data.getStringExtra("STANDARD_STATE_CODE");
        standardStateName = data.getStringExtra("STANDARD_STATE_NAME");
        standardLevelCode = data.getStringExtra("STANDARD_LEVEL_CODE");
        standardLevelName = data.getStringExtra("STANDARD_LEVEL_NAME");
        areaId = data.getStringExtra("STANDARD_AREA_CODE");
        industryTypeCode = data.getStringExtra("STANDARD_INDUSTRY_TYPE_CODE");
        industryTypeName = data.getStringExtra("STANDARD_INDUSTRY_TYPE_NAME");
        specialityTypeCode = data.getStringExtra("STANDARD_SPECIALITY_TYPE_CODE");
        specialityTypeName = data.getStringExtra("STANDARD_SPECIALITY_TYPE_NAME");
        serviceObjectCode = data.getStringExtra("STANDARD_SERVICE_OBJECT_CODE");
        serviceObjectName = data.getStringExtra("STANDARD_SERVICE_OBJECT_NAME");
        businessTypeCode = data.getStringExtra("STANDARD_BUSINESS_TYPE_CODE");
        businessTypeName = data.getStringExtra("STANDARD_BUSINESS_TYPE_NAME");
        hotTypeName = data.getStringExtra("STANDARD_HOT_TOPIC_NAME");
        //针对布局赋值
        setFilterLayout();
    }

    /**
     * Name of the hot topic filter; shown on its chip and part of the bar visibility checks.
     */
    String hotTypeName = "";

    /**
     * The bar check uses standardLevelCode while the level chip uses standardLevelName, so a level
     * code without a name shows the bar but not the level chip.
     */
    private void setFilterLayout() {
        if (TextUtils.isEmpty(industryTypeName) && TextUtils.isEmpty(standardStateName)
                && TextUtils.isEmpty(standardLevelCode) && TextUtils.isEmpty(specialityTypeName)
                && TextUtils.isEmpty(serviceObjectName) && TextUtils.isEmpty(hotTypeName)
                && TextUtils.isEmpty(businessTypeName)) {
            //无筛选条件时隐藏筛选栏
            binding.llFilter.tvClear.setVisibility(View.GONE);
            binding.llFilter.llFilter.setVisibility(View.GONE);
        } else {
            binding.llFilter.tvClear.setVisibility(View.VISIBLE);
            binding.llFilter.llFilter.setVisibility(View.VISIBLE);
        }
        // Each chip shows its filter name when present and is hidden otherwise.
        if (!TextUtils.isEmpty(standardStateName)) {
            binding.llFilter.stateTv.setText(standardStateName);
            binding.llFilter.stateTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.stateTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(standardLevelName)) {
            binding.llFilter.bzcjTv.setText(standardLevelName);
            binding.llFilter.bzcjTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.bzcjTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(industryTypeName)) {
            binding.llFilter.gclxTv.setText(industryTypeName);
            binding.llFilter.gclxTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.gclxTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(specialityTypeName)) {
            binding.llFilter.zylxTv.setText(specialityTypeName);
            binding.llFilter.zylxTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.zylxTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(serviceObjectName)) {
            binding.llFilter.fwdxTv.setText(serviceObjectName);
            binding.llFilter.fwdxTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.fwdxTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(businessTypeName)) {
            binding.llFilter.ywflTv.setText(businessTypeName);
            binding.llFilter.ywflTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.ywflTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hotTypeName)) {
            binding.llFilter.hotTypeTv.setText(hotTypeName);
            binding.llFilter.hotTypeTv.setVisibility(View.VISIBLE);
        } else {
            binding.llFilter.hotTypeTv.setVisibility(View.GONE);
        }
    }


    /**
     * Resets the filter fields when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //重置筛选条件
        clearData();
    }
}
