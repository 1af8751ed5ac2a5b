/*
 * Shows one course video with its playlist, details and related videos, and reports watch
 * progress. initData reads the course from the intent and observes the view model: the detail
 * response starts the first video, fills the detail panel through setDetailData and begins a
 * progress report every 30 seconds. Playlist taps go through refreshView, which switches the
 * video, restarts that report and moves currentPosition, which setVideoName and the share button
 * also read. The view model's favor and like results flip the local isFavor and isLike flags
 * instead of reading state back from the server.
 */
package com.ixvivel.mobilebzt.ui.home.classroom;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ClassroomVideoRecyclerAdapter;
import com.ixvivel.mobilebzt.adapter.LocalLiveMenuAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityVideoDetailBinding;
import com.ixvivel.mobilebzt.entity.response.VideoDetailResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.VideoPlayerViewModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.text.DecimalFormat;
import java.util.List;

public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding, VideoPlayerViewModel> {
    private OrientationUtils orientationUtils;
    /**
     * Mirrors the fullscreen toggle, so it flips on every fullscreen-button press, including the
     * one onBackPressed simulates.
     */
    private boolean fullScreen;
    /**
     * Set true whenever a new video starts, so the state listener seeks to the saved position once
     * per video rather than on every resume into the playing state.
     */
    private boolean isFirstPlay = true;
    private boolean isLike;
    private boolean isFavor;
    /**
     * Purchase flag from the intent; 0 together with a positive price is what blocks switching
     * videos and shows the buy banner.
     */
    private int isbuy;
    private int likeNum;
    private String title;
    private String courseId;
    /**
     * Index into liveList of the playing video; reset to 0 on a new intent so the first video's
     * name and the buy banner line up again.
     */
    private int currentPosition;
    /**
     * Parsed from discountPrice, not fullPrice, so a course is treated as paid only when it has a
     * nonzero discount price.
     */
    private double price;
    private String fullPrice;
    private String discountPrice;
    private ClassroomVideoRecyclerAdapter relevantAdapter;
    private String videoDetailId;

    private LocalLiveMenuAdapter mMenuAdapter;
    private List<VideoDetailResponse.DataBean.CourseBean.VideoListBean> liveList;
    private VideoDetailResponse.DataBean.CourseBean.VideoListBean currentPlayVideo;

    //每30秒上报一次观看进度
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewModel.record(videoDetailId, 3, GSYVideoManager.instance().getCurrentPosition());
            delayHandler.sendEmptyMessageDelayed(1000, 30000);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        currentPosition = 0;
        // The intent must be replaced before initData, which reads every extra from getIntent().
        setIntent(intent);
        initData();
    }

    @Override
    public void initView() {
        binding.videoView.iv_favorites.setOnClickListener(view -> viewModel.favor(courseId, isFavor ? 2 : 1));

        binding.videoView.iv_share.setOnClickListener(view -> {
            if (liveList != null && !liveList.isEmpty())
                ShareUtils.wechatShare(this, liveList.get(currentPosition).url, "建设标准通", title);
        });

        binding.tvAdmireNum.setOnClickListener(view -> viewModel.like(courseId));

        initPlayer();

        initRecycler();
    }

    @Override
    public void initData() {
        String videoId = getIntent().getStringExtra("videoId");
        title = getIntent().getStringExtra("videoName");
        isbuy = getIntent().getIntExtra("isbuy", 0);
        fullPrice = getIntent().getStringExtra("fullPrice");
        discountPrice = getIntent().getStringExtra("discountPrice");
        MobclickUtils.statistics(this, "video_watch", title);
        // An empty string or the literal "0.0" counts as free (price 0); otherwise, for example,
        // "19.9" gives price 19.9.
        if (!TextUtils.isEmpty(discountPrice) && !TextUtils.equals(discountPrice, "0.0")) {
            price = Double.valueOf(discountPrice);
        } else {
            price = 0;
        }

        // initData runs again on each new intent; without removing the old observer a second one
        // would also fire, and the favor and like observers below would toggle their flag twice
        // per result, leaving it unchanged.
        viewModel.videoDetailResponseMutableLiveData.removeObservers(this);
        viewModel.getVideoDetail(videoId).observe(this, videoDetailResponse -> {
            isFirstPlay = true;
            binding.videoView.setPlayPosition(10);
            // With no videos there is nothing to play, so only the detail panel is filled and the
            // progress loop is not started.
            if (videoDetailResponse.getData().course.videoList.isEmpty()) {
                setDetailData(videoDetailResponse.getData());
                return;
            }
            currentPlayVideo = videoDetailResponse.getData().course.videoList.get(0);
            // Kept so the progress reports and the final record in onDestroy refer to the video
            // that is playing.
            videoDetailId = currentPlayVideo.Id;
            binding.videoView.setUp(currentPlayVideo.url, true, null);
            binding.videoView.startPlayLogic();

            //设置详情折叠数据
            setDetailData(videoDetailResponse.getData());

            // Sends the first progress report at once; the handler then keeps repeating every 30
            // seconds.
            delayHandler.sendEmptyMessage(1000);
        });

        viewModel.favorLiveData.removeObservers(this);
        viewModel.favorLiveData.observe(this, o -> {
            // The result value is ignored: a successful response just inverts the local favorite
            // state.
            isFavor = !isFavor;
            binding.videoView.setFavorite(isFavor);
        });

        viewModel.likeLiveData.removeObservers(this);
        viewModel.likeLiveData.observe(this, integer -> {
            // The like state is inverted locally, while the count shown comes from the response
            // value.
            isLike = !isLike;
            Drawable unSelected = getResources().getDrawable(R.mipmap.icon_video_admir);
            Drawable selected = getResources().getDrawable(R.mipmap.icon_video_admire_selected);
            if (isLike) {
                binding.tvAdmireNum.setCompoundDrawablesWithIntrinsicBounds(selected, null, null, null);
            } else {
                binding.tvAdmireNum.setCompoundDrawablesWithIntrinsicBounds(unSelected, null, null, null);
            }
            binding.tvAdmireNum.setText("点赞:" + StringUtils.getFormatNum(integer));
        });
    }

    private void initPlayer() {
        orientationUtils = new OrientationUtils(this, binding.videoView);

        binding.videoView.getBackButton().setOnClickListener(view -> onBackPressed());
        binding.videoView.getTitleTextView().setVisibility(View.GONE);
        // Each press flips fullScreen and asks OrientationUtils to rotate; fullscreen stretches
        // the player to the whole window, hides the detail panel and hides the system bars, while
        // the return path restores the 230 dp player height and the detail panel.
        binding.videoView.getFullscreenButton().setOnClickListener(view -> {
            //切换横竖屏
            fullScreen = !fullScreen;
            orientationUtils.resolveByClick();
            if (fullScreen) {
                binding.videoView.getTitleTextView().setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.videoView.setLayoutParams(params);
                binding.llDetail.setVisibility(View.GONE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(230));
                binding.videoView.setLayoutParams(params);
                binding.videoView.getTitleTextView().setVisibility(View.GONE);
                binding.llDetail.setVisibility(View.VISIBLE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });

        //首次开始播放时跳转到上次观看位置
        binding.videoView.setGSYStateUiListener(currentState -> {
            // WatchTimeSpan is multiplied by 1000L, so a saved value of 75 seeks to 75000 ms; the
            // long literal keeps the product from overflowing int.
            if (isFirstPlay && currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
                isFirstPlay = false;
                binding.videoView.seekTo(currentPlayVideo.WatchTimeSpan * 1000L);
            }
        });

        binding.videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

            }
        });
    }

    private void initRecycler() {
        mMenuAdapter = new LocalLiveMenuAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.lvViewMenu.setLayoutManager(linearLayoutManager);
        binding.lvViewMenu.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener((adapterView, view, i, l) -> {
            // Tapping the video that is already playing does nothing, so it is not restarted.
            if (i == currentPosition) {
                return;
            }
            // A paid course that is not bought may only play its current video: a tap on another
            // one pauses playback, covers the player with the buy view and disables the player's
            // click, focus and enabled states.
            if (price > 0 && isbuy == 0) {
                binding.llShowBuyView.setVisibility(View.GONE);
                binding.rlBuyVideoView.setVisibility(View.VISIBLE);
                binding.videoView.onVideoPause();
                binding.videoView.setClickable(false);
                binding.videoView.setFocusable(false);
                binding.videoView.setEnabled(false);
                ToastUtils.show("请您先购买当前课程！");
            } else {
                // Progress is recorded before refreshView, because videoDetailId still holds the
                // old video here and is replaced during the switch.
                viewModel.record(videoDetailId, 3, GSYVideoManager.instance().getCurrentPosition());
                refreshView(i);
            }
        });

        //相关视频
        relevantAdapter = new ClassroomVideoRecyclerAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvRelateVideo.setLayoutManager(layoutManager);
        binding.rvRelateVideo.setAdapter(relevantAdapter);
    }

    /**
     * Switches playback to playlist index i; callers must pass an index that is valid for
     * liveList.
     */
    private void refreshView(int i) {
        isFirstPlay = true;
        // Clears pending progress messages first so the send at the end starts a single 30-second
        // loop instead of adding a second one.
        delayHandler.removeCallbacksAndMessages(null);
        // currentPosition must be updated before setVideoName, which reads the name at that index.
        currentPosition = i;
        currentPlayVideo = liveList.get(i);
        // Only the chosen entry keeps isPlaying true, so the menu adapter highlights exactly one
        // item after resetList.
        if (liveList.size() > 0) {
            for (int j = 0; j < liveList.size(); j++) {
                liveList.get(j).isPlaying = false;
            }
            currentPlayVideo.isPlaying = true;
        }

        setVideoName();

        //刷新播放列表状态
        mMenuAdapter.resetList(liveList);

        //播放视频
        binding.videoView.setUp(currentPlayVideo.url, true, null);
        binding.videoView.startPlayLogic();

        //记录视频ID
        videoDetailId = currentPlayVideo.Id;

        delayHandler.sendEmptyMessage(1000);
    }

    /**
     * Copies the course state into the fields and fills the detail panel; liveList must be
     * assigned before setVideoName and the playlist code below use it.
     */
    private void setDetailData(VideoDetailResponse.DataBean data) {
        isFavor = data.course.isFavorite == 1;
        isLike = data.course.isLike == 1;
        courseId = data.course.id;
        liveList = data.course.videoList;
        likeNum = data.course.admireCount;
        binding.videoView.setFavorite(isFavor);

        //视频名称
        setVideoName();

        if (TextUtils.isEmpty(data.speaker)) {
            binding.tvSpeaker.setVisibility(View.GONE);
        } else {
            binding.tvSpeaker.setText("讲师:" + data.speaker);
        }
        binding.tvWatchNum.setText("播放:" + StringUtils.getFormatNum(data.course.watchCount));

        binding.tvAdmireNum.setText("点赞:" + StringUtils.getFormatNum(likeNum));

        Drawable unSelected = getResources().getDrawable(R.mipmap.icon_video_admir);
        Drawable selected = getResources().getDrawable(R.mipmap.icon_video_admire_selected);
        if (isLike) {
            binding.tvAdmireNum.setCompoundDrawablesWithIntrinsicBounds(selected, null, null, null);
        } else {
            binding.tvAdmireNum.setCompoundDrawablesWithIntrinsicBounds(unSelected, null, null, null);
        }

        // The buyer count is shown only for paid courses (price above 0).
        if (price > 0) {
            binding.tvBuyNum.setText(Html.fromHtml("<font color = #1ea794 >" + data.course.buyNum + "</font>人已购"));
            binding.tvBuyNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuyNum.setVisibility(View.GONE);
        }

        String briefly = data.briefly;
        if (TextUtils.isEmpty(briefly)) {
            binding.tvBriefly.setVisibility(View.GONE);
            binding.ivShowBriefly.setVisibility(View.GONE);
            binding.tvShowBriefly.setVisibility(View.GONE);
        } else {
            binding.tvBriefly.setVisibility(View.VISIBLE);
            // Text longer than 40 characters gets the expand controls and a 40-em limit on the
            // text view; shorter text is shown without them.
            if (briefly.length() > 40) {
                binding.ivShowBriefly.setVisibility(View.VISIBLE);
                binding.tvShowBriefly.setVisibility(View.VISIBLE);
                binding.ivShowBriefly.setImageResource(R.mipmap.icon_pop_down_2);
                binding.tvShowBriefly.setText("展开");
                binding.tvBriefly.setMaxEms(40);
                binding.tvBriefly.setText("简介：" + briefly);
            } else {
                binding.ivShowBriefly.setVisibility(View.GONE);
                binding.tvShowBriefly.setVisibility(View.GONE);
                binding.tvBriefly.setText("简介：" + briefly);
            }
        }

        if (liveList.size() == 0) {
            binding.lvViewMenu.setVisibility(View.GONE);
        } else {
            binding.lvViewMenu.setVisibility(View.VISIBLE);
            // The first entry is marked playing because the detail response always starts playback
            // at index 0.
            liveList.get(0).isPlaying = true;
        }
        mMenuAdapter.resetList(liveList);

        // The banner appears only on the first video of a paid, unbought course; both prices pass
        // through the default-locale number format, so a discount of "19.90" is shown as 19.9.
        if (currentPosition == 0 && price > 0 && isbuy == 0) {
            binding.tvBuyVideo.setText(DecimalFormat.getInstance().format(Double.valueOf(discountPrice)) + "元购买（原价" + DecimalFormat.getInstance().format(Double.valueOf(fullPrice)) + "元）");
            binding.llShowBuyView.setVisibility(View.VISIBLE);
            binding.rlBuyVideoView.setVisibility(View.GONE);
        } else {
            binding.llShowBuyView.setVisibility(View.GONE);
            binding.rlBuyVideoView.setVisibility(View.GONE);
        }

        // An empty or null related list leaves the adapter's current items as they are.
        if (data.relevantVideoList != null && data.relevantVideoList.size() > 0) {
            relevantAdapter.setList(data.relevantVideoList);
        }
    }

    private void setVideoName() {
        // Falls back to the intent's title when the list is empty or the entry has no name; the
        // label is numbered from 1, so index 0 shows as "1.".
        String videoName = liveList.isEmpty() ? null : liveList.get(currentPosition).Name;
        if (!StringUtils.isEmpty(videoName)) {
            title = videoName;
        }
        binding.tvLivingName.setText(currentPosition + 1 + "." + title);
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // In landscape, back only leaves fullscreen: the simulated button press rotates back
            // and restores the layout, then the method returns without closing the screen.
            if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
                binding.videoView.getFullscreenButton().performClick();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(230));
                binding.videoView.setLayoutParams(params);
                return;
            }
            // Clears the player callbacks before the normal back handling.
            binding.videoView.setVideoAllCallBack(null);
            super.onBackPressed();
        } else {
            // With no OrientationUtils the screen is simply finished.
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the final position before the players are released, since releasing them ends
        // playback.
        viewModel.record(videoDetailId, 3, GSYVideoManager.instance().getCurrentPosition());
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Removing the pending messages stops the 30-second report loop before the handler
        // reference is dropped.
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler = null;
    }
}
