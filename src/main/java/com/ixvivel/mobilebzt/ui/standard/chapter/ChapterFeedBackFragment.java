/*
 * Feedback tab for one chapter: lists the feedback records for the standard and chapter passed in,
 * and shows a "no feedback" placeholder until a non-empty result arrives. Tapping a record opens
 * FeedbackDetailActivity, and the add field opens CreateChapterFeedbackActivity with the chapter
 * bean's id, serial number and brief. The fragment is registered on the default EventBus from
 * onCreate to onDestroy. Any String event re-runs getData, which requests the records again.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ChapterFeedbackRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentChapterFeedbackBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.standard.feedback.CreateChapterFeedbackActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.FeedbackDetailActivity;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单个标准 ---反馈fragment
 */
public class ChapterFeedBackFragment extends BaseFragment<FragmentChapterFeedbackBinding, ChapterDetailViewModel> {

    private String chapterId;
    private String standardId;
    private String standardName;
    /**
     * Serializable chapter bean from the "chapter" argument; it supplies the chapter serial
     * number, id and brief used in both intents.
     */
    private ChapterResponse.ChaptersBean chapter;
    private String serialNumber;

    private ChapterFeedbackRecyclerAdapter adapter;

    @Override
    public void initView() {
        // The placeholder starts visible and is hidden only in getData after a non-empty result.
        binding.layoutNoData.noDataIv.setBackgroundResource(R.mipmap.icon_no_data_standard_detail);
        binding.layoutNoData.noDataTv.setText("暂无条文反馈");
        adapter = new ChapterFeedbackRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.lvFbRecord.setAdapter(adapter);
        binding.lvFbRecord.setLayoutManager(manager);

        adapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getActivity(), FeedbackDetailActivity.class);
            intent.putExtra("feedbackId", bean.getId());
            intent.putExtra("standardSerialnumber", serialNumber);
            intent.putExtra("standardName", standardName);
            intent.putExtra("chapterId", bean.getChapterId());
            // The chapter serial number comes from the fragment's chapter bean, while the chapter
            // id comes from the tapped record.
            intent.putExtra("chapterSerialnumber", chapter.getSerialnumber());
            intent.putExtra("state", bean.getSolvedState());
            intent.putExtra("feedbackType", bean.getFeedType());
            intent.putExtra("flag", 1);
            // Shifts feedBackTo by one, so a record with feedBackTo 0 opens with type 1.
            intent.putExtra("type", bean.getFeedBackTo() + 1);
            startActivity(intent);
        });
        // 反馈
        binding.etAddComment.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateChapterFeedbackActivity.class);
            intent.putExtra("standardName", standardName);
            intent.putExtra("standardId", standardId);
            intent.putExtra("serialNumber", serialNumber);
            // Uses the bean's id rather than the chapterId argument.
            intent.putExtra("chapterId", chapter.getId());
            intent.putExtra("chapterNumber", chapter.getSerialnumber());
            intent.putExtra("brief", chapter.getBrief());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments every field stays null and getData still runs with null ids.
        if (arguments != null) {
            standardId = arguments.getString("standardId");
            standardName = arguments.getString("standardName");
            serialNumber = arguments.getString("serialNumber");
            chapterId = arguments.getString("chapterId");
            chapter = (ChapterResponse.ChaptersBean) arguments.getSerializable("chapter");
        }
        getData();
    }


    private void getData() {
        //反馈记录
        viewModel.getReplayLiveData(standardId, chapterId).observe(this, response -> {
            if (response.getContents().size() > 0) {
                binding.layoutNoData.getRoot().setVisibility(View.GONE);
                adapter.setList(response.getContents());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // fragment's whole lifetime, including times when it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
