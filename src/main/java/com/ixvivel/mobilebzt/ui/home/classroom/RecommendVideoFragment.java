/*
 * Shows the recommended-video list under a banner of live shows, both fed by ClassroomViewModel
 * LiveData. Tapping a banner entry that has a live URL opens it in CommonWebActivity in live mode,
 * and entries without one ignore taps.
 */
package com.ixvivel.mobilebzt.ui.home.classroom;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.RecommendVideoRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentRecommendVideoBinding;
import com.ixvivel.mobilebzt.entity.response.LiveShowListResult;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.ClassroomViewModel;

/**
 * 文 件 名: RecommendVideoFragment
 * 描    述: 推荐视频
 */
public class RecommendVideoFragment extends BaseFragment<FragmentRecommendVideoBinding, ClassroomViewModel> {

    private RecommendVideoRecyclerAdapter adapter;
    private LiveShowBannerAdapter bannerAdapter;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new RecommendVideoRecyclerAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        bannerAdapter = new LiveShowBannerAdapter();
        // Registering this fragment as the banner's lifecycle observer ties the banner's lifecycle
        // handling to the fragment's lifecycle.
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this);
        binding.banner.setOnBannerListener((data, position) -> {
            // The listener hands over the item as a plain object, so it is cast back to the entry
            // type that LiveShowBannerAdapter holds.
            LiveShowListResult.DataDTO dataDTO = (LiveShowListResult.DataDTO) data;
            if (!TextUtils.isNullOrEmpty(dataDTO.liveUrl)){
                Intent intent = new Intent(getActivity(),CommonWebActivity.class);
                intent.putExtra("url",dataDTO.liveUrl);
                intent.putExtra("title",dataDTO.title);
                intent.putExtra("tag",CommonWebActivity.TAG_LIVE);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The request is sent before the observer is added. LiveData still delivers its latest
        // value to an observer registered later, so an early response is not lost.
        viewModel.getRecommendVideo();
        viewModel.recommendVideoResponseMutableLiveData.observe(this, response -> adapter.setData(response.getData()));
        viewModel.liveShowListLiveData.observe(this, result -> {
            // A null result leaves the banner's current entries in place.
            if(result != null){
                bannerAdapter.setDatas(result.data);
            }
        });
        viewModel.getLiveShowList();
    }
}
