/*
 * Lists the chapters of one standard page by page, either as the full list or as the forced-only
 * list, depending on the isForce argument. Results arrive through the view model's chapterLiveData
 * and loadingStatus. Each page is appended to chapterList and handed to the adapter, and a null
 * result asks the activity-scoped view model to show the buy prompt. Tapping a chapter opens the
 * inspection creation screen in inspection mode, or a chapter detail dialog otherwise. Text size
 * starts from the saved scale and then follows textSizeLiveData.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ChapterRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.home.inspection.CreateInspectionActivity;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterDetailDialogFragment;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckChaptersViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckChapterDetailViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckChapterAllFragment extends BaseFragment<LayoutRecyclerBinding, StandardCheckChaptersViewModel> {

    private ChapterRecyclerAdapter adapter;

    private String standardId;

    private String standardName;

    /**
     * Defaults to 2 when the argument is absent. The hosting activity passes 2 for the
     * all-chapters page and 1 for the forced page.
     */
    private int isForce;

    private String serialNumber;

    private String chapterId;

    private boolean isInspection;

    /**
     * Holds every loaded page in order. Adapter positions from a click index into it.
     */
    private List<ChapterResponse.ChaptersBean> chapterList;

    /**
     * One-based. loadMore increments it and refresh resets it to 1.
     */
    private int pageIndex = 1;

    @Override
    public void initView() {
        isForce = getArguments().getInt("isForce", 2);
        adapter = new ChapterRecyclerAdapter(initTextSize());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Tapping the full-screen status view reloads from page 1.
        binding.loadingView.setOnClickListener(v -> refresh());
        adapter.setOnItemClickListener(position -> {
            // In inspection mode a chapter starts a new inspection for that chapter instead of
            // opening the detail dialog.
            if (isInspection) {
                Intent intent = new Intent(getActivity(), CreateInspectionActivity.class);
                intent.putExtra("standardId", standardId);
                intent.putExtra("standardName", standardName);
                intent.putExtra("serialNumber", serialNumber);
                intent.putExtra("chapterId", chapterList.get(position).getId());
                startActivity(intent);
            } else {
                showChapterDetailDialog(chapterList.get(position));
            }
        });
    }

    /**
     * Converts the 16sp base dimension from pixels back to sp and multiplies it by the saved
     * scale. For example, a base of 16 and a saved 1.125 gives 18. The product is truncated to an
     * int.
     */
    private int initTextSize() {
        int baseTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_16);
        float decodeFloat = MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE");
        int chapterDimension = (int) DensityUtils.px2sp(getActivity(), baseTextSize);
        return (int) (decodeFloat * chapterDimension);
    }

    @Override
    public void initData() {
        chapterList = new ArrayList<>();
        standardId = getArguments().getString(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getArguments().getString(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getArguments().getString(Constants.INTENT_KEY_SERIAL_NUMBER);
        chapterId = getArguments().getString(Constants.INTENT_KEY_CHAPTER_ID);
        isInspection = getArguments().getBoolean("INSPECTION",false);

        // Obtained with the activity as owner, so every holder that obtains it the same way for
        // this activity shares one instance. This fragment posts the buy prompt to it and receives
        // text size changes from it.
        StandardCheckChapterDetailViewModel standardDetailViewModel = new ViewModelProvider(getActivity()).get(StandardCheckChapterDetailViewModel.class);
        // The view model drives the status view directly, in addition to the status set below
        // after each page.
        viewModel.loadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        viewModel.chapterLiveData.observe(this, new Observer<ChapterResponse>() {
            @Override
            public void onChanged(ChapterResponse chapterResponse) {
                // Both spinners are finished because this observer answers refresh and load-more
                // alike.
                binding.refreshView.finishLoadMore();
                binding.refreshView.finishRefresh();
                // A null response is handled as content that cannot be shown. A buy prompt is
                // posted and the adapter is given the current list again.
                if (chapterResponse == null) {
                    standardDetailViewModel.buyDialogLiveData.postValue(true);
                    adapter.setChapterList(chapterList);
                    return;
                }
                // A page with fewer chapters than DEFAULT_PAGE_COUNT is taken as the last one,
                // which stops further load-more.
                binding.refreshView.setNoMoreData(chapterResponse.getChapters().size() < Constants.DEFAULT_PAGE_COUNT);
                chapterList.addAll(chapterResponse.getChapters());
                adapter.setChapterList(chapterList);
                // NO_DATA is used when no chapters are loaded at all, and LOADING_END otherwise.
                binding.loadingView.setStatus(chapterList.size() == 0
                        ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);

            }
        });

        standardDetailViewModel.textSizeLiveData.observe(this, dimension -> changeTextSize(dimension));
        // Starts the first page load once the arguments and observers are in place.
        refresh();
    }

    public void refresh() {
        // The list is cleared here, but the adapter only receives the new list when the next page
        // arrives.
        chapterList.clear();
        pageIndex = 1;
        // Load-more is enabled again since setNoMoreData may have turned it off on a short page.
        binding.refreshView.setEnableLoadMore(true);
        getData();
    }

    private void loadMore() {
        pageIndex += 1;
        getData();
    }

    private void getData() {
        // The same standard id, chapterId and force flag travel with every request. Only pageIndex
        // changes between calls.
        viewModel.getChapters(standardId, chapterId, isForce, pageIndex, true);
    }

    /**
     * Passes the chapter's individual fields and the whole serializable chapter to the dialog. The
     * dialog is shown through the child fragment manager, so it belongs to this fragment.
     */
    private void showChapterDetailDialog(ChapterResponse.ChaptersBean chapterBean) {
        ChapterDetailDialogFragment chapterDetailDialogFragment = new ChapterDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", chapterBean.getId());
        bundle.putString("standardId", standardId);
        bundle.putString("standardName", standardName);
        bundle.putString("serialNumber", serialNumber);
        bundle.putString("chapterNumber", chapterBean.getSerialnumber());
        bundle.putString("brief",chapterBean.getBrief());
        bundle.putInt("isMarked",chapterBean.getIsMarked());
        bundle.putSerializable("chapterBean",chapterBean);
        chapterDetailDialogFragment.setArguments(bundle);
        chapterDetailDialogFragment.show(getChildFragmentManager(), null);
    }

    /**
     * Applies the sp value posted to textSizeLiveData, which the font dialog has already scaled.
     */
    private void changeTextSize(int dimension) {
        System.out.println("zlw=changeTextSize===dimension===" + dimension);
        adapter.setFontSize(dimension);
    }
}
