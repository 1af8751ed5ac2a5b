/*
 * Lists a standard's chapters in a paged RecyclerView that can grow at both ends. Every request
 * goes through ChaptersViewModel.getChapters, and every answer arrives on chapterLiveData. One
 * observer merges each answer into chapterList, inserting at the front when getIsPullDown() is 1
 * and appending otherwise, and hands the list to ChapterRecycler2025Adapter. The list is replaced
 * instead of merged when the answer follows a catalog pick. StandardDetailViewModel and
 * ChapterDetailViewModel come from the host activity; through them this fragment receives catalog
 * picks, font-size changes, description toggles and bookmark results, and asks for the buy dialog.
 * initData uses the adapter and isForce that initView sets.
 */
package com.ixvivel.mobilebzt.ui.standard.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterCompareActivity2026;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterDetailDialogFragment;
import com.ixvivel.mobilebzt.ui.standard.chapter.FeedbackChapterDetailDialogFragment;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChaptersViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

// 新版全部页面
public class ChapterAll2025Fragment extends BaseFragment<LayoutRecyclerBinding, ChaptersViewModel> {

    /**
     * Built once in initView with the starting font size, then updated through setFontSize and
     * notify calls.
     */
    private ChapterRecycler2025Adapter adapter;

    /**
     * The single accumulated list for every page. The same instance is passed to the adapter after
     * each merge.
     */
    private List<ChapterResponse.ChaptersBean> chapterList;
    private ChapterDetailViewModel chapterDetailViewModel;
    private String standardId; // 标准id
    private String serialNumber; // 标准号
    private String standardName; // 标准名称
    private String chapterId; // 章节id
    /**
     * Taken from the arguments with a default of 2. A value of 1 changes the empty-state text, and
     * only 2 listens for catalog picks.
     */
    private int isForce; // 是否强条
    private boolean isLocal;
    /**
     * The chapter whose bookmark request is waiting for an answer. A second click before the
     * answer overwrites it, so only one change is tracked at a time.
     */
    private ChapterResponse.ChaptersBean favouriteItem; // 收藏操作的item
    private int favouritePosition;
    /**
     * Set by a catalog pick and cleared after the next chapterLiveData answer, whether null or
     * not. While set, that answer replaces the list and scrolls to the top.
     */
    private boolean isSelectCatalog = false;
    /**
     * The last description toggle. It is reapplied to every item on each merge, so newly loaded
     * pages match the current setting.
     */
    private Boolean isShowChapterDesc = false;

    @Override
    public void initView() {
        // A missing "isForce" argument counts as 2.
        isForce = getArguments().getInt("isForce", 2);
        if (isForce == 1) {
            binding.loadingView.setNoDataText("此标准暂无强条");
            binding.loadingView.setNoDataImage(R.mipmap.icon_no_data_standard_detail);
        }
        // The font size is read once here. Later changes arrive through changeTextSize.
        adapter = new ChapterRecycler2025Adapter(initTextSize());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Tapping the full-screen loading or empty view retries with the same anchored request as
        // a pull-down.
        binding.loadingView.setOnClickListener(view -> refresh());

        adapter.setOnItemClickListener(new ChapterRecycler2025Adapter.OnItemClickListener() {

            @Override
            public void onFavouriteClick(int position, ChapterResponse.ChaptersBean item) {
                favouritePosition = position;
                favouriteItem = item;
                // Sends action 1 when the item is not bookmarked and 2 when it is. The answer is
                // handled by the updateFavorLiveData observer in initData.
                int action = item.getIsMarked() == 0 ? 1 : 2;
                chapterDetailViewModel.getUpdateFavorLiveData(item.getId(), action);
            }

            @Override
            public void onFeedbackClick(int position, ChapterResponse.ChaptersBean item) {
                ChapterFeedbackDialogFragment dialogFragment = new ChapterFeedbackDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("chapterId", item.getId());
                bundle.putString("standardId", standardId);
                bundle.putString("standardName", standardName);
                bundle.putString("serialNumber", serialNumber);
                bundle.putString("chapterNumber", item.getSerialnumber());
                bundle.putString("brief", item.getBrief());
                bundle.putInt("isMarked", item.getIsMarked());
                bundle.putSerializable("chapterBean", item);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getChildFragmentManager(), null);
            }

            @Override
            public void onCompareClick(int position, ChapterResponse.ChaptersBean item) {
                // The compare screen gets the chapter's own text and brief along with the
                // standard's identifiers.
                Intent intent = new Intent(getActivity(), ChapterCompareActivity2026.class);
                intent.putExtra("standardName", standardName);
                intent.putExtra("standardId", standardId);
                intent.putExtra("serialNumber", serialNumber);
                intent.putExtra("chapterId", item.getId());
                intent.putExtra("brief", item.getBrief());
                intent.putExtra("content", item.getContent());
                startActivity(intent);
            }

            @Override
            public void onAnnotationClick(int position, ChapterResponse.ChaptersBean item) {
                ChapterAnnotationDialogFragment dialogFragment = new ChapterAnnotationDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("chapterId", item.getId());
                bundle.putString("standardId", standardId);
                bundle.putString("standardName", standardName);
                bundle.putString("serialNumber", serialNumber);
                bundle.putString("chapterNumber", item.getSerialnumber());
                bundle.putString("brief", item.getBrief());
                bundle.putInt("isMarked", item.getIsMarked());
                bundle.putSerializable("chapterBean", item);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getChildFragmentManager(), null);
            }

            @Override
            public void onShareClick(int position, ChapterResponse.ChaptersBean item) {
                // The shared link points to the whole standard, not to the clicked chapter.
                String url = FeedbackChapterDetailDialogFragment.SHARE_URL + standardId;
                ShareUtils.wechatShare(getActivity(), url, "我找到了一份标准规范，一起来看看吧！", standardName);
            }
        });
    }

    // 获取用户调整后的字体大小
    private int initTextSize() {
        // Converts the 16sp dimension from pixels back to sp, truncates it, multiplies by the
        // scale stored under STANDARD_TEXT_SIZE, and truncates again. For example, if px2sp gives
        // 16 and the stored scale is 1.25, the result is 20.
        int baseTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_16);
        float fontScale = MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE");
        return (int) ((int) DensityUtils.px2sp(getActivity(), baseTextSize) * fontScale);
    }

    @Override
    public void initData() {

        // Created before any observer is registered, so every callback below can use it without a
        // null check.
        chapterList = new ArrayList<>();

        standardId = getArguments().getString(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getArguments().getString(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getArguments().getString(Constants.INTENT_KEY_SERIAL_NUMBER);
        chapterId = getArguments().getString(Constants.INTENT_KEY_CHAPTER_ID);
        isLocal = getArguments().getBoolean("isLocal");
        // Set before the first getChapters call so the view model knows the source from the start.
        viewModel.isLocal = isLocal;
        StandardDetailViewModel standardDetailViewModel = new ViewModelProvider(getActivity()).get(StandardDetailViewModel.class);
        chapterDetailViewModel = new ViewModelProvider(getActivity()).get(ChapterDetailViewModel.class);

        viewModel.loadingStatus.observe(this, integer -> {
            binding.loadingView.setStatus(integer);
        });

        // Only the list with isForce 2 follows the catalog, so the list with isForce 1 ignores
        // catalog picks.
        if (isForce == 2) {
            standardDetailViewModel.catalogClickLiveData.observe(this, chapterId -> {
                isSelectCatalog = true;
                this.chapterId = chapterId;
                // 允许上拉加载
                binding.refreshView.setEnableLoadMore(true);
                binding.refreshView.setEnableAutoLoadMore(true);

                viewModel.getChapters("", standardId, this.chapterId, isForce, 1, 1, Constants.DEFAULT_PAGE_COUNT, 0, false);
            });
        }


        // The first load is anchored on the chapter id from the arguments, which may be absent.
        viewModel.getChapters("", standardId, chapterId, isForce, 1, 2, Constants.DEFAULT_PAGE_COUNT, 1, true);

        viewModel.chapterLiveData.observe(this, chapterResponse -> {
            // 无数据时弹出购买提示
            if (chapterResponse == null) {
                // Both spinners are stopped because the null answer may belong to either gesture.
                // The host is then asked to show the buy dialog.
                binding.refreshView.finishLoadMore();
                binding.refreshView.finishRefresh();
                standardDetailViewModel.buyDialogLiveData.postValue(true);
                isSelectCatalog = false;
                return;
            }
            // A page shorter than DEFAULT_PAGE_COUNT that is not a pull-down page (a catalog pick
            // counts as one) is treated as the last one, and load-more stops. A full page of that
            // kind re-enables it.
            if (chapterResponse.getIsPullDown() != 1 || isSelectCatalog) {
                // For example, if DEFAULT_PAGE_COUNT were 20, a page of 12 items would mark the
                // end, and a page of 20 would leave load-more open.
                if (chapterResponse.getChapters().size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                } else {
                    binding.refreshView.setNoMoreData(false);
                }
            }

            // Both are finished on every answer, since the observer does not track which gesture
            // started the request.
            binding.refreshView.finishLoadMore();
            binding.refreshView.finishRefresh();


            // Clearing before adding makes a catalog pick replace the list instead of extending
            // it.
            if (isSelectCatalog) {
                chapterList.clear();
            }
            // Pages marked as pull-down go in front of the current first chapter. All other pages
            // go after the last one.
            if (chapterResponse.getIsPullDown() == 1) {
                chapterList.addAll(0, chapterResponse.getChapters());
            } else {
                chapterList.addAll(chapterResponse.getChapters());
            }

            // 刷新列表
            for (ChapterResponse.ChaptersBean bean : chapterList) {
                bean.setShowChapterDescContent(isShowChapterDesc);
                bean.setHasCaption(!android.text.TextUtils.isEmpty(bean.getCaption()));
                bean.setCanBookmark(!isLocal);
            }
            adapter.setChapterList(chapterList);
            if (isSelectCatalog) {
                // After a catalog pick the list starts at the picked chapter, so it is scrolled
                // back to the top.
                binding.recyclerView.scrollToPosition(0);
            }

            // Overrides whatever status loadingStatus last set when the merged list is empty.
            if (chapterList == null || chapterList.size() == 0) {
                binding.loadingView.setStatus(FullScreenLoadingView.NO_DATA);
            }
            isSelectCatalog = false;
        });

        // 收到全局调整字体的信号
        standardDetailViewModel.textSizeLiveData.observe(this, this::changeTextSize);

        // Each toggle rewrites every loaded item and redraws the whole list. The value is also
        // stored for pages that arrive later.
        standardDetailViewModel.isShowAllChapterDescLiveData.observe(this, isShowChapterDesc -> {
            this.isShowChapterDesc = isShowChapterDesc;
            for (ChapterResponse.ChaptersBean bean : chapterList) {
                bean.setShowChapterDescContent(isShowChapterDesc);
            }
            adapter.notifyDataSetChanged();
        });

        // 更新收藏状态,0未收藏,1已收藏
        chapterDetailViewModel.updateFavorLiveData.observe(this, chapterDetailResponse -> {
            // favouriteItem is the last item clicked, until its answer arrives. Its mark is flipped
            // locally between 0 and 1 instead of being read from the response.
            if (favouriteItem != null) {
                favouriteItem.setIsMarked(favouriteItem.getIsMarked() == 0 ? 1 : 0);
                // The message is based on the flipped value: 0 means the bookmark was removed, and
                // 1 means it was added.
                ToastUtils.show(favouriteItem.getIsMarked() == 0 ? "移出书签成功" : "加入书签成功");
                // Only the clicked row is redrawn, using the position captured at click time.
                adapter.notifyItemChanged(favouritePosition);
                // Clearing the item means an emission without a new click changes nothing.
                favouriteItem = null;
            }
        });
    }

    // 下拉刷新
    private void refresh() {
        // 允许上拉加载
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // Pull-down is anchored on the first shown chapter. If the list is empty, the previous
        // chapterId is reused.
        if (chapterList != null && chapterList.size() > 0) {
            chapterId = chapterList.get(0).getId();
        }

        // Uses the same argument pattern as loadMore but with a different sixth value, the reset
        // flag set, and no catalog flag, so the answer is merged rather than replacing the list.
        viewModel.getChapters("", standardId, chapterId, isForce, 2, 1, Constants.DEFAULT_PAGE_COUNT, 0, true);
    }

    // 上拉加载
    private void loadMore() {
        // With nothing loaded there is no chapter to anchor on, so no request is sent.
        if (chapterList == null || chapterList.size() == 0) {
            return;
        }
        // Load-more is anchored on the last shown chapter's id.
        chapterId = chapterList.get(chapterList.size() - 1).getId();
        viewModel.getChapters("", standardId, chapterId, isForce, 2, 2, Constants.DEFAULT_PAGE_COUNT, 0, false);
    }

    private void showChapterDetailDialog(ChapterResponse.ChaptersBean chapter) {
        // Passes the same argument keys that the chapter dialogs read, including the serialized
        // chapter under "chapterBean".
        ChapterDetailDialogFragment dialogFragment = new ChapterDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", chapter.getId());
        bundle.putString("standardId", standardId);
        bundle.putString("standardName", standardName);
        bundle.putString("serialNumber", serialNumber);
        bundle.putString("chapterNumber", chapter.getSerialnumber());
        bundle.putString("brief", chapter.getBrief());
        bundle.putInt("isMarked", chapter.getIsMarked());
        bundle.putSerializable("chapterBean", chapter);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    // 字体调整
    private void changeTextSize(int dimension) {
        System.out.println("debug=changeTextSize===dimension===" + dimension);
        // The new size is passed straight to the adapter, which redraws the rows.
        adapter.setFontSize(dimension);
    }

}
