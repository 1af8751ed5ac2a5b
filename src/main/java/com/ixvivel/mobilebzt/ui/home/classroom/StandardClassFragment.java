/*
 * Lists classroom videos of one type in a two-column grid, paged ten at a time with
 * pull-to-refresh and load-more. The type comes from the arguments set in getInstance and also
 * picks the header image. Each page response is appended to the shared list, and the refresh
 * handler empties the list first so that a reload starts again from page 1.
 */
package com.ixvivel.mobilebzt.ui.home.classroom;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ClassroomVideoRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentStandardClassBinding;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;
import com.ixvivel.mobilebzt.viewmodel.ClassroomViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: StandardClassFragment
 * 描    述: 标准宣贯 定额宣贯 相关入口
 */
public class StandardClassFragment extends BaseFragment<FragmentStandardClassBinding, ClassroomViewModel> {

    //视频类型：1 标准宣贯，3 定额宣贯
    private int VIDEO_TYPE = 1;
    private ClassroomVideoRecyclerAdapter adapter;
    private int pageNumber = 1;
    private static int PAGE_COUNT = 10;
    private List<VideoListBean> list;

    /**
     * Use this factory rather than the constructor, because initView reads videoType from the
     * arguments it sets.
     */
    public static StandardClassFragment getInstance(int videoType) {
        StandardClassFragment fragment = new StandardClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("videoType", videoType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        VIDEO_TYPE = getArguments().getInt("videoType");
        // Types other than 1 and 3 leave ivBanner unchanged.
        if (VIDEO_TYPE == 1) {
            binding.ivBanner.setImageResource(R.mipmap.video_banner_bzxg);
        } else if (VIDEO_TYPE == 3) {
            binding.ivBanner.setImageResource(R.mipmap.video_banner_dexg);
        }
        adapter = new ClassroomVideoRecyclerAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            // list is only created in initData, so this handler relies on initData having run
            // first. The removal is announced before the clear so the count is still the old size.
            adapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
            viewModel.getVideoList(pageNumber, PAGE_COUNT, VIDEO_TYPE);
        });
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            viewModel.getVideoList(pageNumber, PAGE_COUNT, VIDEO_TYPE);
        });
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        viewModel.getVideoList(pageNumber, PAGE_COUNT, VIDEO_TYPE);
        viewModel.standardClassLiveData.observe(this, response -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // A short page marks the end. With PAGE_COUNT 10, a page of 7 items stops load-more,
            // while a full page of 10 keeps it on even if the next page turns out empty.
            if (response.getData().items.size() < PAGE_COUNT) {
                binding.refreshView.setNoMoreData(true);
                binding.refreshView.setEnableLoadMore(false);
            } else {
                binding.refreshView.setNoMoreData(false);
                binding.refreshView.setEnableLoadMore(true);
            }
            list.addAll(response.getData().items);
            adapter.setList(list);
        });
    }
}
