/*
 * Shows a paged list of standard-dynamic articles below a banner carousel, and opens a tapped
 * article or banner in CommonWebActivity. Two filters drive the list: the status tab row sets
 * NEWS_STATE and the five category chips set ND_TYPE. Each filter change goes through refresh(),
 * which clears the shared list and requests page 1. Each response arrives through
 * dynamicListLiveData and is appended to list, which the adapter then shows. When an opened
 * article returns favorite or like changes, the item at currentPosition is updated in place.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ArticleAdapter;
import com.ixvivel.mobilebzt.adapter.BannerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.FragmentStandardDynamicBinding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.FragmentDynamicViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 标准动态 Fragment
 */
public class StandardDynamicFragment extends BaseFragment<FragmentStandardDynamicBinding, DynamicViewModel> implements View.OnClickListener {

    /**
     * The tab index is copied straight into NEWS_STATE, so the order of these entries must match
     * the status codes listed beside NEWS_STATE.
     */
    private static String[] SELECT_TYPES = {"全部", "立项", "征求意见", "发布", "实施", "修订", "废止"}; //标准分类
    private static String[] TITLE = {"全部", "房屋建筑", "市政工程", "轨道交通", "其他"}; //全部、房屋建筑、市政工程、轨道交通、其他

    private BannerAdapter bannerAdapter;
    private ArticleAdapter adapter;
    /**
     * Set only by onClick, to a value from 1 to 5, and sent to the view model as a string.
     */
    private int ND_TYPE = 1; //新闻、动态分类{1：全部，2：房屋建筑，3：市政工程，4：轨道交通，5：其他}
    private int NEWS_STATE = 0;  //新闻、动态状态：{0：全部，1：立项，2：征求意见，3：发布，4：实施，5：修订，6：废止}
    /**
     * One-based page number: refresh() resets it to 1 and load-more increments it before each
     * request.
     */
    private int PAGE_INDEX = 1;
    private int areaId = -1; //标准（动态）地区
    /**
     * Holds every page loaded since the last refresh; the same instance is handed to the adapter
     * after each response.
     */
    private List<NewsBean> list = new ArrayList<>();
    /**
     * True only for the first request after refresh(); the first response sets it false, so
     * load-more requests pass false to the view model.
     */
    private boolean isShowLoading = true;
    /**
     * Index into list saved when an article is tapped, so the activity result can find the item it
     * belongs to.
     */
    private int currentPosition; //当前点击item位置
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        //banner
        bannerAdapter = new BannerAdapter();
        binding.banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(StandardDynamicFragment.this);
        // The banner supplies its own data object, which is cast to the banner response bean set
        // by the observer in initData.
        binding.banner.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
            BannerResponse.DataBean bean = (BannerResponse.DataBean) data;
            intent.putExtra("url", bean.getUrl());
            intent.putExtra("title", bean.getTitle());
            // Banner pages are opened with TAG_INDUSTRY, list articles with TAG_STANDARD_DYNAMIC.
            intent.putExtra("tag", CommonWebActivity.TAG_INDUSTRY);
            startActivity(intent);
        });

        //list
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(manager);
        adapter = new ArticleAdapter(0);
        binding.rvList.setAdapter(adapter);

        binding.refreshView.setEnableRefresh(true);
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);

        // Registered during view setup so the launcher exists before any item click calls
        // launch().
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // A result without an Intent is ignored, so returning without setting data
                    // leaves the list unchanged.
                    if (data == null) {
                        return;
                    }
                    switch (result.getResultCode()) {
                        case CommonWebActivity.RESULT_FAVOR: {
                            boolean isFavorite = data.getBooleanExtra("isFavorite", false);
                            int favoriteCount = data.getIntExtra("favoriteCount", 0);
                            // The bean at the tapped position is updated in place, and the flag is
                            // stored as the string "1" or "0".
                            list.get(currentPosition).setFavoriteCount(favoriteCount);
                            list.get(currentPosition).setIsFavorite(isFavorite ? "1" : "0");
                            break;
                        }
                        case CommonWebActivity.RESULT_ADMIR: {
                            int newsFabulousCount = data.getIntExtra("newsFabulousCount", 0);
                            int isComment = data.getIntExtra("isComment", 0);
                            // An absent extra falls back to 0 for both the like count and the
                            // comment flag.
                            list.get(currentPosition).setNewsFabulousCount(newsFabulousCount);
                            list.get(currentPosition).setIsComment(isComment);
                            break;
                        }
                    }
                });

        initEvent();

        //标准动态分类
        MagicIndicatorUtil.initMagicIndicatorWithPagerNoIndicator(getContext(), SELECT_TYPES, null, binding.dynamicIndicator1, true, i -> {
            NEWS_STATE = i;
            refresh();
        }, 12, 1);
    }

    @Override
    public void initData() {
        // The view model's loading status drives the placeholder view shown over the list.
        viewModel.loadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));

        // refresh() uses the adapter and binding created in initView, so that setup has to happen
        // first.
        refresh();

        // One observer serves both refresh and load-more responses, so it stops both animations
        // whichever one fired.
        viewModel.dynamicListLiveData.observe(this, res -> {
            isShowLoading = false;
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();

            // Each new page is appended rather than replacing the list; refresh() is what empties
            // it.
            list.addAll(res.getNews());
            adapter.setData(list);

            // A page shorter than the page size marks the end of the data; for example, a page
            // size of 10 with 7 items returned stops further load-more.
            binding.refreshView.setNoMoreData(res.getNews().size() < Constants.DEFAULT_PAGE_COUNT);
        });

        //轮播
        FragmentDynamicViewModel fragmentDynamicViewModel = new ViewModelProvider(this)
                .get(FragmentDynamicViewModel.class);
        // Banner items replace the carousel contents whenever the banner LiveData emits.
        fragmentDynamicViewModel.getBannerLiveData("20").observe(this, res -> bannerAdapter.setDatas(res.getData()));
    }

    /**
     * 刷新
     */
    public void refresh() {
        isShowLoading = true;
        PAGE_INDEX = 1;

        // Load-more is switched back on so a new filter or refresh can page again.
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The removal is reported while list.size() still returns the old count; clearing first
        // would report zero removed items.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();

        getData();
    }

    /**
     * 获取标准动态列表
     */
    private void getData() {
        // The filters are sent as strings along with a fixed value of 2, the page size, the page
        // number and the loading flag.
        viewModel.getDynamicList(ND_TYPE + "", NEWS_STATE + "", 2, Constants.DEFAULT_PAGE_COUNT, PAGE_INDEX, isShowLoading);
    }

    /**
     * 设置列表滚动位置
     */
    private void setListViewPos(int pos) {
        binding.rvList.smoothScrollToPosition(pos);
    }

    /**
     * 事件处理
     */
    private void initEvent() {
        //跳转到详情
        adapter.setOnItemContentClickListener((position, bean) -> {
            // Saved before launching so the result callback updates this row and no other.
            currentPosition = position;

            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
            intent.putExtra("url", bean.getNewsUrl());
            intent.putExtra("tag", CommonWebActivity.TAG_STANDARD_DYNAMIC);
            intent.putExtra("id", bean.getNewsId());
            intent.putExtra("newsTitle", bean.getNewsTitle());
            intent.putExtra("newsFabulousCount", bean.getNewsFabulousCount());
            intent.putExtra("isComment", bean.getIsComment());
            resultLauncher.launch(intent);
        });

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the observer appends the next
                // page after the ones already shown.
                PAGE_INDEX++;

                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh does the same work as a filter change: it resets paging and
                // clears the list.
                refresh();
            }
        });

        //置顶
        binding.topBtn.setOnClickListener(view -> setListViewPos(0));

        // Recomputed on every scroll event, so the top button follows the current position.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // The button appears once the last visible position is above 10, that is, from the
                // twelfth item onward.
                if (lastVisibleItem > 10) {
                    binding.topBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.topBtn.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the loading view, for example after an error, retries from page 1.
        binding.loadingView.setOnClickListener(view -> refresh());

        //全部分类
        binding.tvAll.setOnClickListener(this);
        // All five chips share this fragment's onClick, which tells them apart by view id.
        binding.tvBuilding.setOnClickListener(this);
        binding.tvEngineering.setOnClickListener(this);
        binding.tvTraffic.setOnClickListener(this);
        binding.tvOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch highlights one chip, clears the other four, sets ND_TYPE and reloads.
        // Tapping the chip that is already selected still triggers a reload.
        switch (v.getId()) {
            case R.id.tv_all:
                setFilterSelectState(binding.tvAll, true);
                setFilterSelectState(binding.tvBuilding, false);
                setFilterSelectState(binding.tvEngineering, false);
                setFilterSelectState(binding.tvTraffic, false);
                setFilterSelectState(binding.tvOther, false);
                ND_TYPE = 1;
                refresh();
                break;
            case R.id.tv_building:
                setFilterSelectState(binding.tvAll, false);
                setFilterSelectState(binding.tvBuilding, true);
                setFilterSelectState(binding.tvEngineering, false);
                setFilterSelectState(binding.tvTraffic, false);
                setFilterSelectState(binding.tvOther, false);
                ND_TYPE = 2;
                refresh();
                break;
            case R.id.tv_engineering:
                setFilterSelectState(binding.tvAll, false);
                setFilterSelectState(binding.tvBuilding, false);
                setFilterSelectState(binding.tvEngineering, true);
                setFilterSelectState(binding.tvTraffic, false);
                setFilterSelectState(binding.tvOther, false);
                ND_TYPE = 3;
                refresh();
                break;
            case R.id.tv_traffic:
                setFilterSelectState(binding.tvAll, false);
                setFilterSelectState(binding.tvBuilding, false);
                setFilterSelectState(binding.tvEngineering, false);
                setFilterSelectState(binding.tvTraffic, true);
                setFilterSelectState(binding.tvOther, false);
                ND_TYPE = 4;
                refresh();
                break;
            case R.id.tv_other:
                setFilterSelectState(binding.tvAll, false);
                setFilterSelectState(binding.tvBuilding, false);
                setFilterSelectState(binding.tvEngineering, false);
                setFilterSelectState(binding.tvTraffic, false);
                setFilterSelectState(binding.tvOther, true);
                ND_TYPE = 5;
                refresh();
                break;
        }
    }

    /**
     * 设置筛选项选中状态
     */
    private void setFilterSelectState(TextView textView, boolean isSelect) {
        // Background and text color both change, so a chip's look always reflects only the flag
        // passed in.
        textView.setBackgroundResource(isSelect
                ? R.drawable.shape_solid_1a1abe8e_corners_16dp
                : R.drawable.shape_solid_f6f6fa_corners_16dp);
        int selectColor = getResources().getColor(R.color.color_1abe8e);
        int unSelectColor = getResources().getColor(R.color.color_808897);
        textView.setTextColor(isSelect ? selectColor : unSelectColor);
    }

}
