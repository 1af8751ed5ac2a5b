/*
 * Shows a paged, sortable list of standards and lets the user narrow it with filters. Every query
 * goes through getData, which sends the current filter codes, hot-topic type, page number and sort
 * fields to the view model. The observer set up in initData appends each returned page to the
 * shared list and tells the refresh layout whether more pages exist. Filters come back from the
 * filter screen through the result launcher and are stored both as list positions, which are sent
 * back when that screen is reopened, and as codes and names, shown as removable chips in the
 * filter row. Any change of sort or filter calls refresh, which returns to page 1 and empties the
 * list before loading.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.StandardWatchRecyclerAdapter2024;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.FragmentStandardSearchBinding;
import com.ixvivel.mobilebzt.entity.StandardBean;
import com.ixvivel.mobilebzt.ui.home.SearchActivity;
import com.ixvivel.mobilebzt.ui.standard.filter.StandardFilterActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.ui.standard.often.StandardOftenWatchActivity;
import com.ixvivel.mobilebzt.viewmodel.StandardSearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//标准检索
public class StandardSearchFragment extends BaseFragment<FragmentStandardSearchBinding, StandardSearchViewModel> {
    public static final String[] indicatorTitles = new String[]{"综合", "浏览量", "下载量", "日期"};

    /**
     * Rows shown by the adapter. The observer appends each page here and refresh empties it, so an
     * item click index matches a position in this list.
     */
    private List<StandardBean> list;
    private StandardWatchRecyclerAdapter2024 adapter;
    /**
     * Page index starting at 1; onLoadMore increments it and refresh puts it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Sort field sent with each query: 0 when no sort header is active, 3 for the publish-date
     * header, 4 for the implementation-date header and 1 for the view-count header. mSortType is 0
     * for a header's state 2 and 1 for its state 3.
     */
    private int mSortCount = 0;
    private int mSortType = 0;
    /**
     * Hot-topic type: read from the arguments, sent with every query and passed to the filter
     * screen as its hot-topic index; it becomes -1 when the hot-topic chip or all filters are
     * cleared.
     */
    private int specialType = 0;

    /**
     * Positions selected in the filter screen's lists, passed back to it so it can restore its
     * selection; -1 marks nothing chosen for the state and type lists.
     */
    private int STATE = -1;
    private int LEVEL_INDEX;
    private int AREA;
    private int INDUSTRY_INDEX = -1, SPECIALITY_INDEX = -1, SERVICE_INDEX = -1, BUSINESS_INDEX = -1;

    /**
     * Each filter keeps a code, which is sent to the view model, and a name, which is shown on its
     * chip in the filter row; an empty string means the filter is not set.
     */
    String standardStateCode = "", standardStateName = "";
    String standardLevelCode = "", standardLevelName = "";
    String areaId = "";
    String industryTypeCode = "", industryTypeName = "";
    String specialityTypeCode = "", specialityTypeName = "";
    String serviceObjectCode = "", serviceObjectName = "";
    String businessTypeCode = "", businessTypeName = "";
    String hotTypeName = "";
    private boolean isShowBack;
    private ActivityResultLauncher<Intent> resultLauncher;
    private static int REQUEST_CODE_SEARCH = 10001;
    private static int REQUEST_CODE_AdVANCE_SEARCH = 10011;

    /**
     * Creates the adapter before initEvent runs, because initEvent attaches the item click
     * listener to it. The result launcher is registered last and is used only by filter().
     */
    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new StandardWatchRecyclerAdapter2024();
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        initEvent();
        initResultLauncher();

    }

    @Override
    public void initData() {
        // Arguments can preset the hot topic and the sort; sortCount 4 puts the
        // implementation-date header into state 2 so that the header matches the sort already
        // chosen.
        if (getArguments() != null) {
            specialType = getArguments().getInt("specialType", 0);
            String specialTypeName = getArguments().getString("specialTypeName");
            mSortCount = getArguments().getInt("sortCount", 0);
            if (mSortCount == 4) {
                binding.filterRelease.updateState(2);
            }
            isShowBack = getArguments().getBoolean("isShowBack", false);
            // A hot-topic name from the arguments is shown as a chip at once, so the filter row
            // and its clear button appear before the first load.
            if (!TextUtils.isEmpty(specialTypeName)) {
                hotTypeName = specialTypeName;
                setFilterLayout();
            }
        }

        binding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().finish();
        });


        // The list must exist before refresh, which reads its size and then clears it.
        list = new ArrayList<>();
        refresh();
        // Each response holds one page. Appending instead of replacing is what makes load-more
        // work, and refresh clears the list first so that page 1 starts from empty.
        viewModel.standardList.observe(this, response -> {
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();
            binding.totalTv.setText(String.valueOf(response.getStandardNum()));
            list.addAll(response.getData());
            adapter.setList(list);
            // A page shorter than the page size is taken as the last one and stops load-more,
            // while a full page keeps it on. When the total is an exact multiple of the page size,
            // one more request returns an empty page before load-more stops.
            if (response.getData().size() < Constants.DEFAULT_PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
            } else {
                binding.refreshView.setNoMoreData(false);
            }

        });
    }

    private void initEvent() {
        binding.ivFilter.setOnClickListener(view -> {
            filter();
        });
        binding.tvFilter.setOnClickListener(view -> {
            filter();
        });
        adapter.setOnItemClickListener(index -> {
            startReadStandard(list.get(index));
        });
        binding.etSearch.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
        binding.filterPublish.setTextViewText("发布日期");
        binding.filterRelease.setTextViewText("实施日期");
        binding.filterReadCount.setTextViewText("观看数");
        // The three sort headers act as one group: choosing one resets the other two to state 1
        // and reloads from page 1. State 1 clears the sort to (0, 0), states 2 and 3 select field
        // 3 with type 0 or 1, and any other state selects field 3 but keeps the previous
        // mSortType.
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
        // Same pattern as the publish-date header, with sort field 4.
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
        // Same pattern as the publish-date header, with sort field 1.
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
        binding.topBtn.setOnClickListener(view -> {
            binding.rvList.smoothScrollToPosition(0);
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initView installed a LinearLayoutManager.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The back-to-top button appears once the last visible row is past index 10, that
                // is, the twelfth row or later.
                if (lastPosition > 10) {
                    binding.topBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topBtn.setVisibility(View.GONE);
                }
            }
        });
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request and getData sends it as it stands;
                // the observer then appends the new page.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Clear-all resets every filter field through clearData, reloads, and hides the whole
        // filter row together with its clear button.
        binding.llFilter.tvClear.setOnClickListener(view -> {
            clearData();
            refresh();
            binding.llFilter.tvClear.setVisibility(View.GONE);
            binding.llFilter.llFilter.setVisibility(View.GONE);
        });
        // Each chip click removes only its own filter. It hides the chip, resets that filter's
        // code, name and index, checks whether the filter row should still show, and reloads from
        // page 1.
        binding.llFilter.stateTv.setOnClickListener(view -> {
            binding.llFilter.stateTv.setVisibility(View.GONE);
            standardStateCode = "";
            standardStateName = "";
            STATE = -1;
            resetFilterVisible();
            refresh();
        });
        // Removing the level chip also resets the area, to areaId "0" and position 0, so level and
        // area are removed together.
        binding.llFilter.bzcjTv.setOnClickListener(view -> {
            binding.llFilter.bzcjTv.setVisibility(View.GONE);
            standardLevelName = "";
            standardLevelCode = "";
            areaId = "0";
            AREA = 0;
            LEVEL_INDEX = 0;
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.gclxTv.setOnClickListener(view -> {
            binding.llFilter.gclxTv.setVisibility(View.GONE);
            INDUSTRY_INDEX = -1;
            industryTypeCode = "";
            industryTypeName = "";
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.zylxTv.setOnClickListener(view -> {
            binding.llFilter.zylxTv.setVisibility(View.GONE);
            SPECIALITY_INDEX = -1;
            specialityTypeCode = "";
            specialityTypeName = "";
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.fwdxTv.setOnClickListener(view -> {
            binding.llFilter.fwdxTv.setVisibility(View.GONE);
            SERVICE_INDEX = -1;
            serviceObjectCode = "";
            serviceObjectName = "";
            resetFilterVisible();
            refresh();
        });
        binding.llFilter.ywflTv.setOnClickListener(view -> {
            binding.llFilter.ywflTv.setVisibility(View.GONE);
            BUSINESS_INDEX = -1;
            businessTypeCode = "";
            businessTypeName = "";
            resetFilterVisible();
            refresh();
        });
        // specialType -1 is sent both in the next query and as the hot-topic index the next time
        // the filter screen opens.
        binding.llFilter.hotTypeTv.setOnClickListener(view -> {
            binding.llFilter.hotTypeTv.setVisibility(View.GONE);
            hotTypeName = "";
            specialType = -1;
            resetFilterVisible();
            refresh();
        });

        binding.tvOften.setOnClickListener(new OnLoginProxyClickListener(getActivity(), view -> {
            startActivity(new Intent(getActivity(), StandardOftenWatchActivity.class));
        }));
    }

    /**
     * Sends the current positions so that the filter screen can restore them; its answer arrives
     * in the callback registered by initResultLauncher.
     */
    private void filter() {
        Intent intent = new Intent(getActivity(), StandardFilterActivity.class);
        intent.putExtra("STANDARD_STATE_INDEX", STATE);
        intent.putExtra("STANDARD_LEVEL_INDEX", LEVEL_INDEX);
        intent.putExtra("STANDARD_AREA_INDEX", AREA);
        // The filter screen reads this as a position in its area list. An empty areaId (no area
        // chosen yet) is sent as -1.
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
        this.resultLauncher.launch(intent);
    }


    /**
     * Reloads from page 1. It turns load-more back on, since the observer turns it off after a
     * short page, tells the adapter the current rows are gone while list.size() still holds the
     * old count, empties the list, then requests page 1.
     */
    private void refresh() {
        pageNumber = 1;
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        getData();
    }

    /**
     * Sends the current filters, page and sort, with an empty string as the fourth argument.
     * Results arrive through viewModel.standardList and its observer in initData, not as a return
     * value.
     */
    private void getData() {
        viewModel.getStandardList(standardStateCode, areaId,
                standardLevelCode, "", industryTypeCode, specialityTypeCode,
                serviceObjectCode, businessTypeCode, specialType, pageNumber, Constants.DEFAULT_PAGE_COUNT, mSortCount, mSortType);
    }

    /**
     * Opens the detail screen for one row. dataMode is parsed from the bean's string, so a value
     * that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    private void startReadStandard(StandardBean bean) {
        Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);

        intent.putExtra("standardId", bean.getId());
        intent.putExtra("standardName", bean.getName());
        intent.putExtra("serialNumber", bean.getSerialnumber());
        intent.putExtra("dataMode", Integer.parseInt(bean.getDatamode()));

        startActivity(intent);

    }

    /**
     * Resets the filter fields. The codes become empty, except standardLevelCode and areaId, which
     * become "0". STATE, LEVEL_INDEX and AREA become 0, the type positions become -1, and
     * specialType becomes -1.
     */
    private void clearData() {
        standardLevelCode = "0";
        areaId = "0";
        industryTypeCode = "";
        specialityTypeCode = "";
        serviceObjectCode = "";
        businessTypeCode = "";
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
     * Shows the filter row and its clear button when any checked field is non-empty and hides both
     * when all are empty; setFilterLayout runs the same test before it updates each chip.
     */
    private void resetFilterVisible() {
        if (TextUtils.isEmpty(industryTypeName) && TextUtils.isEmpty(standardStateName) && TextUtils.isEmpty(standardLevelCode) && TextUtils.isEmpty(specialityTypeName) && TextUtils.isEmpty(serviceObjectName) && TextUtils.isEmpty(hotTypeName) && TextUtils.isEmpty(businessTypeName)) {
            binding.llFilter.tvClear.setVisibility(View.GONE);
            binding.llFilter.llFilter.setVisibility(View.GONE);
        } else {
            binding.llFilter.tvClear.setVisibility(View.VISIBLE);
            binding.llFilter.llFilter.setVisibility(View.VISIBLE);
        }
    }

    private void initResultLauncher() {
        // The filter screen answers with result code 101 for a chosen filter set and 10002 for a
        // plain reload; any other code leaves both the state and the list unchanged.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();

            if (result.getResultCode() == 101) {
                // When an extra is absent, the state, level and area positions default to 0, and
                // the type positions and hot topic default to -1.
                STATE = intent.getIntExtra("STANDARD_STATE_INDEX", 0);
                LEVEL_INDEX = intent.getIntExtra("STANDARD_LEVEL_INDEX", 0);
                AREA = intent.getIntExtra("STANDARD_AREA_INDEX", 0);
                INDUSTRY_INDEX = intent.getIntExtra("STANDARD_INDUSTRY_TYPE_INDEX", -1);
                SPECIALITY_INDEX = intent.getIntExtra("STANDARD_SPECIALITY_TYPE_INDEX", -1);
                SERVICE_INDEX = intent.getIntExtra("STANDARD_SERVICE_OBJECT_INDEX", -1);
                BUSINESS_INDEX = intent.getIntExtra("STANDARD_BUSINESS_TYPE_INDEX", -1);
                specialType = intent.getIntExtra("STANDARD_HOT_TOPIC_INDEX", -1);

                // Codes and names replace the current values outright. getStringExtra gives null
                // for a missing extra, and TextUtils.isEmpty treats null as empty, so such a
                // filter shows no chip.
                standardStateCode = intent.getStringExtra("STANDARD_STATE_CODE");
                standardStateName = intent.getStringExtra("STANDARD_STATE_NAME");
                standardLevelCode = intent.getStringExtra("STANDARD_LEVEL_CODE");
                standardLevelName = intent.getStringExtra("STANDARD_LEVEL_NAME");
                areaId = intent.getStringExtra("STANDARD_AREA_CODE");
                industryTypeCode = intent.getStringExtra("STANDARD_INDUSTRY_TYPE_CODE");
                industryTypeName = intent.getStringExtra("STANDARD_INDUSTRY_TYPE_NAME");
                specialityTypeCode = intent.getStringExtra("STANDARD_SPECIALITY_TYPE_CODE");
                specialityTypeName = intent.getStringExtra("STANDARD_SPECIALITY_TYPE_NAME");
                serviceObjectCode = intent.getStringExtra("STANDARD_SERVICE_OBJECT_CODE");
                serviceObjectName = intent.getStringExtra("STANDARD_SERVICE_OBJECT_NAME");
                businessTypeCode = intent.getStringExtra("STANDARD_BUSINESS_TYPE_CODE");
                businessTypeName = intent.getStringExtra("STANDARD_BUSINESS_TYPE_NAME");
                hotTypeName = intent.getStringExtra("STANDARD_HOT_TOPIC_NAME");

                // The chips are rebuilt before the reload so that the row matches the query being
                // sent.
                setFilterLayout();
                refresh();
            } else if (result.getResultCode() == 10002) {
                refresh();
            }
        });

    }

    /**
     * Rebuilds the whole filter row from the current names: each non-empty name becomes the text
     * of its chip and makes it visible, and each empty name hides its chip.
     */
    private void setFilterLayout() {
        if (TextUtils.isEmpty(industryTypeName) && TextUtils.isEmpty(standardStateName) && TextUtils.isEmpty(standardLevelCode) && TextUtils.isEmpty(specialityTypeName) && TextUtils.isEmpty(serviceObjectName) && TextUtils.isEmpty(hotTypeName) && TextUtils.isEmpty(businessTypeName)) {
            binding.llFilter.tvClear.setVisibility(View.GONE);
            binding.llFilter.llFilter.setVisibility(View.GONE);
        } else {
            binding.llFilter.tvClear.setVisibility(View.VISIBLE);
            binding.llFilter.llFilter.setVisibility(View.VISIBLE);
        }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearData();
    }
}
