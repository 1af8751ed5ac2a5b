/*
 * Plays one on-demand video of a course with the Tencent live player, shows the course's videos as
 * a numbered grid, and offers likes and sharing to WeChat, QQ and Qzone. onCreate reads the chosen
 * video from the static CurLiveInfo, builds the views and requests the course detail. The reply
 * fills liveList, starts playback and refreshes the counts and the grid. Every network reply goes
 * to one RequestCallBack, routed by its request flag. For a video with needCode 1 and canWatch 0,
 * playback pauses at 300 seconds and shows the code panel; a passing code or a completed share
 * clears needCode and resumes playback.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.living.LocalLiveGridViewAdapter;
import com.ixvivel.mobilebzt.bean.GridInfo;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.bean.living.LiveInfoJson;
import com.ixvivel.mobilebzt.bean.living.LocalVideoJson;
import com.ixvivel.mobilebzt.dialog.LiveShareDialog;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点播界面
 */
public class LocalLiveActivity extends BaseActivity implements ITXLivePlayListener, View.OnClickListener {
    private static final String TAG = LocalLiveActivity.class.getSimpleName();
    /**
     * One config object, applied again on every startPlay.
     */
    private TXLivePlayConfig mTXPlayConfig = new TXLivePlayConfig();

    private TXLivePlayer mTXLivePlayer; //视频播放类
    private TXCloudVideoView mTXCloudVideoView; //视频界面
    /**
     * Replaced in onCreate by CurLiveInfo.getPlayUrl() before any playback starts.
     */
    private String mPlayUrl = "http://200036958.vod.myqcloud.com/200036958_eed19197e5de404c8287ad3b16a402e1.f0.flv";
    private TextView mTextProgress;
    private TextView mDuration;
    private ImageView mPlayIcon;
    private SeekBar mSeekBar;
    /**
     * True from a successful startPlay until stopPlay; the play button uses it to choose between
     * starting again and pausing or resuming.
     */
    private boolean mPlaying = false;
    /**
     * Time in milliseconds of the last seek release or the last accepted progress event;
     * onPlayEvent drops progress events that arrive within 500 ms of it.
     */
    private long mTrackingTouchTS = 0;
    /**
     * True while the user drags the seek bar, so progress events don't move the thumb under the
     * finger.
     */
    private boolean mStartSeek = false;
    /**
     * True while playback is paused, by the play button or by the invite-code gate.
     */
    private boolean mVideoPause = false;

    /**
     * 视频详情布局(未隐藏部分)
     */
    private TextView mUpdateTimeTv;
    private TextView mTitleTv;
    private TextView mWatchCountTv;
    private TextView mAdmireCountTv;
    private TextView mSummaryTv;
    private GridView mLocalVideoGridView;//课程列表
    private TextView mTvSpeaker;
    private TextView mTvFocus;
    /**
     * Videos of the course from the detail reply; a grid position is used directly as an index
     * into this list.
     */
    private ArrayList<LiveInfoJson> liveList = new ArrayList<>();
    /**
     * Stays null until the detail reply arrives; refreshView and the like reply read the course
     * counts from it.
     */
    private LiveInfoJson mDefaultLiveInfoJson;
    private LocalLiveGridViewAdapter mGridViewAdapter;
    /**
     * Grid cells labelled "1".."N"; their select flags mark the video that is playing.
     */
    private List<GridInfo> mNumberList = new ArrayList<>();
    private String mTitle;
    private ImageView mAdmireIv;
    private ImageView mBgImageView;
    private int mLiveType;
    private int mLiveId;
    private int mVideoSource;
    private int mCourseId;
    private View mVideoViewRl;
    private View mTitleView;
    private View bottom_view;
    private View btn_full_screen;
    private int needCode;//是否需要分享才能进行观看是否需要输入邀请码 0为否 1为是
    private String focus;//主播简介
    private String mShareUrl;//分享url
    private int canWatch;//需要的播放页url是否是可观看的 0表示不可观看 1表示可观看

    private TextView tv_show_input_code;//显示输入邀请码dialog的按钮
    private View ll_code_container;
    private View ll_share_container;
    private TextView tv_get_code;//显示分享dialog的按钮
    private Dialog mShareDialog;
    private Tencent mTencent;//qq分享使用
    /**
     * Sent as "req_type" in the Qzone share bundle.
     */
    private int shareType = 1;//分享空间时使用的分享类型
    private IWXAPI wxApi;
    /**
     * Shared by every MobileEduService request in this activity; each reply is told apart by the
     * flag passed as the first argument of the request.
     */
    RequestCallBack<String> callBack = new RequestCallBack<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // Replies whose flag matches none of the branches below are ignored.
            String flag = responseInfo.getRequestFlag();
            if (flag.equals("sendHeartBeat")) {//心跳的回调部分
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    int errorCode = jsonObject.getInt("errorCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (flag.equals("LocalLiveDetail")) {//课程列表的回调部分
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    // Only errorCode 0 goes on; any other value leaves the list, the player and
                    // the views as they were.
                    int queryResult = jsonObject.getInt("errorCode");
                    if (queryResult == 0) {
                        LocalVideoJson localVideoJson = JsonParse.toObject(responseInfo.result, LocalVideoJson.class);
                        // Cleared before adding, so a repeated reply does not duplicate entries.
                        liveList.clear();
                        if (localVideoJson != null && localVideoJson.data != null) {
                            mDefaultLiveInfoJson = localVideoJson.data;
                            liveList.addAll(mDefaultLiveInfoJson.getCourse().getVideoList());
                            mCourseId = mDefaultLiveInfoJson.getCourse().getId();

                            //刚开始默认是第一个视频
                            needCode = liveList.get(0).needCode;
                            // These overwrite the values read from CurLiveInfo in onCreate, so the
                            // gate follows the server's state for the first video.
                            canWatch = liveList.get(0).canWatch;
                            focus = liveList.get(0).focus;
                            // mShareUrl switches to the play-page address only when a code is
                            // needed and the page path is non-empty; otherwise it keeps the value
                            // set in onCreate.
                            if (needCode == 1) {//如果需要邀请码
                                if (!TextUtils.isEmpty(CurLiveInfo.getPlayPageUrl())) {
                                    mShareUrl = "http://live.videoportal.example:8081/live" + CurLiveInfo.getPlayPageUrl();
                                }
                            }
                            // Plays mPlayUrl as set in onCreate, not the first list entry's URL;
                            // refreshView still runs even if startPlay finishes the activity.
                            startPlay();
                            refreshView();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (flag.equals("admireCouse")) {
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    // The like reply reports "code" rather than "errorCode": 0 means the user had
                    // already liked the course, 1 means the like was counted.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        showShortToast("您已经点过赞了");
                    } else if (code == 1) {
                        // Shows the server count plus one without fetching again; for example, 12
                        // becomes 13. The button is then disabled.
                        mAdmireCountTv.setText(mDefaultLiveInfoJson.getCourse().getAdmireCount() + 1 + "");
                        mAdmireIv.setImageResource(R.drawable.icon_admire_after);
                        mAdmireIv.setClickable(false);
                        mAdmireIv.setFocusable(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("getShareResult".equals(flag)) {//分享成功以后在服务器中记录一下
                // A record is kept only when Constants.TAG is 18, which the get-code button sets;
                // the share button sets it to -1.
                if (Constants.TAG == 18) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        int errorCode = jsonObject.getInt("errorCode");
                    } catch (Exception e) {
                    }
                }
            } else if ("verifyInvateCode".equals(flag)) {//邀请码校验的回调部分
                //errorCode为1表示校验通过
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    int errorCode = jsonObject.getInt("errorCode");
                    if (errorCode == 1) {
                        // With needCode at 0, neither the seek-bar check nor the progress check
                        // pauses playback again.
                        needCode = 0;
                        //隐藏输入邀请码得layout
                        ll_code_container.setVisibility(View.GONE);
                        //恢复播放
                        if (mVideoPause) {
                            mTXLivePlayer.resume();
                            if (mPlayIcon != null) {
                                mPlayIcon.setBackgroundResource(R.drawable.local_pause);
                            }
                        }
                        mVideoPause = !mVideoPause;
                    }
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must run before this call, because Android rejects it once
        // content is set.
        setContentView(R.layout.activity_local_live);
        // The screen that launches this activity stores the chosen video in the CurLiveInfo
        // statics.
        mLiveId = CurLiveInfo.getLiveId();
        mLiveType = CurLiveInfo.getLiveType();
        mPlayUrl = CurLiveInfo.getPlayUrl();
        // Sharing points at the media URL unless an invite code is needed.
        mShareUrl = mPlayUrl;

        //分享所需得几个字段
        needCode = CurLiveInfo.needCode;
        canWatch = CurLiveInfo.canWatch;
        focus = CurLiveInfo.focus;
        if (needCode == 1) {//如果需要邀请码，则分享时候使用的是播放页的地址，不直接使用mp4地址
            if (!TextUtils.isEmpty(CurLiveInfo.getPlayPageUrl())) {
                mShareUrl = "http://live.videoportal.example:8081/live" + CurLiveInfo.getPlayPageUrl();
            }
        }

        // The WeChat API is registered here, before wxShare sends any request; the Tencent
        // instance serves QQ and Qzone shares.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        mVideoSource = CurLiveInfo.getVideoSource();
        // Views are built before the detail request, so the reply finds the text views already
        // assigned.
        initVodView();
        // The reply arrives in callBack under the flag "LocalLiveDetail".
        MobileEduService.getInstance().getLocalLiveDetail("LocalLiveDetail", mLiveId + "", callBack);
    }

    //点赞
    public void admire() {
        // mCourseId stays 0 until the detail reply sets it, so a tap before then sends "0".
        MobileEduService.getInstance().admireCouse("admireCouse", mCourseId + "", callBack);
    }

    /**
     * 初始化点播界面的views
     */
    private void initVodView() {
        //点播界面得 全屏按钮对应得view，全屏隐藏输入框、输入提交布局、返回按钮布局
        btn_full_screen = findViewById(R.id.btn_full_screen);
        // The full-screen branch of onClick hides this view and the title bar.
        bottom_view = findViewById(R.id.bottom_view);
        findViewById(R.id.iv_return).setOnClickListener(this);
        mWatchCountTv = (TextView) findViewById(R.id.watch_count_tv);
        mAdmireCountTv = (TextView) findViewById(R.id.admire_count_tv);
        mUpdateTimeTv = (TextView) findViewById(R.id.update_time_tv);
        mSummaryTv = (TextView) findViewById(R.id.summary_tv);
        mTitleView = findViewById(R.id.rl_title_container);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        findViewById(R.id.iv_share).setOnClickListener(this);
        mAdmireIv = (ImageView) findViewById(R.id.iv_dianzan);
        mAdmireIv.setOnClickListener(this);
        //视频title赋值
        mTitle = CurLiveInfo.getTitle();
        // An empty title falls back to "视频", both here and on a grid click.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "视频";
        }
        mTitleTv.setText(mTitle);
        mLocalVideoGridView = (GridView) findViewById(R.id.local_video_gridView);
        // The adapter holds mNumberList, which refreshView fills later; each change needs
        // notifyDataSetChanged.
        mGridViewAdapter = new LocalLiveGridViewAdapter(context, mNumberList);
        mLocalVideoGridView.setAdapter(mGridViewAdapter);
        mLocalVideoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid cells come from the course's videoQuantity, while liveList comes from the
                // video list, and the position indexes liveList directly.
                LiveInfoJson liveInfoJson = liveList.get(position);
                mLiveId = liveInfoJson.getLiveId();
                mLiveType = liveInfoJson.getType();
                mPlayUrl = liveInfoJson.getUrl();
                mShareUrl = mPlayUrl;
                mTitle = liveInfoJson.getTitle();
                mVideoSource = liveInfoJson.getVideoSource();

                //分享所需得几个字段
                needCode = liveInfoJson.needCode;
                canWatch = liveInfoJson.canWatch;
                focus = liveInfoJson.focus;

                // Writes the chosen video back into the CurLiveInfo statics, so other readers of
                // CurLiveInfo see it.
                CurLiveInfo.speaker = liveInfoJson.speaker;
                CurLiveInfo.focus = liveInfoJson.focus;
                CurLiveInfo.needCode = liveInfoJson.needCode;
                CurLiveInfo.canWatch = liveInfoJson.canWatch;
                CurLiveInfo.detailUrl = liveInfoJson.detailUrl;

                if (needCode == 1) {//如果需要邀请码，则分享时候使用的是播放页的地址，不直接使用mp4地址
                    if (!TextUtils.isEmpty(liveInfoJson.getPlayPageUrl())) {
                        mShareUrl = "http://live.videoportal.example:8081/live" + liveInfoJson.getPlayPageUrl();
                    }
                }

                // needCode 0 hides the share prompt and 1 shows it; any other value leaves it as
                // it is.
                if (needCode == 0) {//不需要邀请码，即已经分享过了
                    ll_share_container.setVisibility(View.GONE);
                } else if (needCode == 1) {//需要邀请码时候
                    ll_share_container.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = "视频";
                }

                // Marks only the clicked cell as selected.
                for (int i = 0; i < mNumberList.size(); i++) {
                    if (position == i) {
                        mNumberList.get(i).setSelect(true);
                    } else {
                        mNumberList.get(i).setSelect(false);
                    }
                }
                mGridViewAdapter.notifyDataSetChanged();
                mTitleTv.setText(mTitle);
                //先停止播放，然后再重新播放
                stopPlay(true);
                // stopPlay removed the listener; startPlay sets it again and plays the new
                // mPlayUrl on the same player instance.
                startPlay();
            }
        });

        mVideoViewRl = findViewById(R.id.video_view_rl);
        mVideoViewRl.setOnClickListener(this);
        View toolBar = findViewById(R.id.tool_bar);
        // The tool bar is hidden only if the layout contains it.
        if (null != toolBar) {
            toolBar.setVisibility(View.GONE);
        }

        View progressBar = findViewById(R.id.progressbar_container);
        if (null != progressBar) {
            progressBar.setVisibility(View.VISIBLE);
        }
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_view);


        mTextProgress = (TextView) findViewById(R.id.progress_time);
        mDuration = (TextView) findViewById(R.id.duration);
        mPlayIcon = (ImageView) findViewById(R.id.play_btn);
        mSeekBar = (SeekBar) findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (null != mTextProgress) {
                    // Seconds are shown as hh:mm:ss; for example, 3725 gives 3725/3600 = 1,
                    // (125)/60 = 2 and 3725%60 = 5, so "01:02:05".
                    mTextProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                            progress / 3600, (progress % 3600) / 60, (progress % 60)));
                    mDuration.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                            seekBar.getMax() / 3600, (seekBar.getMax() % 3600) / 60, (seekBar.getMax() % 60)));
                    // Dragging past 300 s on a gated video snaps back to 300. That setProgress
                    // call runs this method again with 300, which fails "> 300", so it does not
                    // loop.
                    if (progress > 5 * 60 && needCode == 1 && canWatch == 0) {//需要验证并且不能观看
                        mSeekBar.setProgress(5 * 60);

                        ll_code_container.setVisibility(View.VISIBLE);

                        mVideoPause = true;
                        mTXLivePlayer.pause();
                        if (mPlayIcon != null) {
                            mPlayIcon.setBackgroundResource(R.drawable.local_play);
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mTXLivePlayer != null) {
                    // The seek bar's max is the duration from the progress events, so its progress
                    // is in the same seconds the player seeks by.
                    mTXLivePlayer.seek(seekBar.getProgress());
                }
                // The release time makes onPlayEvent skip updates for the next 500 ms.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });

        mBgImageView = (ImageView) findViewById(R.id.background);
        // Shows the cover, with a drawable placeholder, until the video renders over it.
        PicassoUtil.displayImage(this, CurLiveInfo.getCoverurl(), R.drawable.cover_background, mBgImageView);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        mTvSpeaker = (TextView) findViewById(R.id.tv_speaker);
        mTvFocus = (TextView) findViewById(R.id.tv_focus);

        // Speaker and focus come from CurLiveInfo; an empty focus leaves the layout's own text.
        mTvSpeaker.setText("主讲人：" + CurLiveInfo.speaker);
        if (!TextUtils.isEmpty(CurLiveInfo.focus)) {
            mTvFocus.setText(CurLiveInfo.focus);
        }

        // The grid listener set earlier reads ll_share_container only when clicked, which is after
        // this assignment.
        ll_share_container = findViewById(R.id.ll_share_container);
        tv_show_input_code = (TextView) findViewById(R.id.tv_show_input_code);
        ll_code_container = findViewById(R.id.ll_code_container);
        tv_get_code = (TextView) findViewById(R.id.tv_get_code);

        if (needCode == 0) {//不需要邀请码，即已经分享过了
            ll_share_container.setVisibility(View.GONE);
        }

        tv_show_input_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击输入邀请码，如果需要邀请码，在控制播放进度时会自动显示，不需要点击按钮显示
                if (needCode == 0) {//不需要邀请码，即已经分享过了
                    showShortToast("已经分享，无需再次分享");
                    return;
                }
                // Opening the code panel by hand also pauses playback, the same as the automatic
                // gate.
                ll_code_container.setVisibility(View.VISIBLE);

                mVideoPause = true;
                mTXLivePlayer.pause();
                if (mPlayIcon != null) {
                    mPlayIcon.setBackgroundResource(R.drawable.local_play);
                }
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击获取邀请码，显示分享dialog
                // Set before the dialog opens: with TAG 18, a completed share records the user id,
                // mLiveType 4 and mLiveId rather than the token and SHARE_FLAG.
                Constants.TAG = 18;
                mLiveType = 4;
                Constants.VIDEO_ID = mLiveId + "";
                Constants.VIDEO_TYPE = mLiveType;
                showShareLiveDialog();
            }
        });
    }

    /**
     * The player is created once and reused across video switches. View, render mode, listener and
     * config are set again each time because stopPlay clears the listener.
     */
    private void startPlay() {
        if (mTXLivePlayer == null) {
            mTXLivePlayer = new TXLivePlayer(this);
        }

        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.setRenderMode(0); // 设置铺满屏幕
        mTXLivePlayer.setPlayListener(this);
        mTXLivePlayer.setConfig(mTXPlayConfig);

        // Plays as on-demand MP4; a nonzero result ends the activity with result code 100 and a
        // message in the "activity_result" extra.
        int result = mTXLivePlayer.startPlay(mPlayUrl, TXLivePlayer.PLAY_TYPE_VOD_MP4);//点播4

        if (result != 0) {
            Intent intent = new Intent();
            if (-1 == result) {
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            } else {
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            }
            mTXCloudVideoView.onPause();
            stopPlay(true);
            setResult(100, intent);
            finish();
            return;
        }

        // Set only after startPlay reports success.
        mPlaying = true;
    }

    private void stopPlay(boolean clearLastFrame) {
        if (mTXLivePlayer != null) {
            // The listener is removed first, so no events from the stopped stream reach
            // onPlayEvent.
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.stopPlay(clearLastFrame);
            mPlaying = false;
        }
    }

    private void refreshView() {
        // Needs mDefaultLiveInfoJson set; the detail reply is the only caller, and it sets the
        // field before the call.
        String watchNum = mDefaultLiveInfoJson.getCourse().getWatchCount() + "";
        mWatchCountTv.setText(watchNum);
        mAdmireCountTv.setText(mDefaultLiveInfoJson.getCourse().getAdmireCount() + "");
        String updateTime = mDefaultLiveInfoJson.getCourse().getUpdateTime();
        mUpdateTimeTv.setText("更新于" + updateTime);
        String summary = mDefaultLiveInfoJson.getCourse().getSummarize();
        mSummaryTv.setText(summary);

        String quantity = mDefaultLiveInfoJson.getCourse().getVideoQuantity();
        int Num;
        // An empty quantity gives one cell; "3" gives cells "1", "2" and "3", with the first
        // selected.
        if (TextUtils.isEmpty(quantity)) {
            Num = 1;
        } else {
            Num = Integer.parseInt(mDefaultLiveInfoJson.getCourse().getVideoQuantity());
        }
        mNumberList.clear();
        for (int i = 0; i < Num; i++) {
            GridInfo info = new GridInfo();
            info.setTitle((i + 1) + "");
            if (i == 0) {
                info.setSelect(true);
            } else {
                info.setSelect(false);
            }
            mNumberList.add(info);
        }
        mGridViewAdapter.notifyDataSetChanged();
        // isLike 1 shows the like icon and enables it; 0 shows the liked icon and disables it;
        // other values leave the button untouched.
        if (mDefaultLiveInfoJson.getCourse().getIsLike() == 1) {

            mAdmireIv.setImageResource(R.drawable.icon_live_dz);
            mAdmireIv.setClickable(true);
            mAdmireIv.setFocusable(true);

        } else if (mDefaultLiveInfoJson.getCourse().getIsLike() == 0) {
            mAdmireIv.setImageResource(R.drawable.icon_admire_after);
            mAdmireIv.setClickable(false);
            mAdmireIv.setFocusable(false);

        }

    }

    @Override
    public void onNetStatus(Bundle param) {
        // Network status is logged only.
        Log.d(TAG, "Current status: " + param.toString());
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Progress and duration in this event are whole seconds.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (mStartSeek) {
                return;
            }

            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);

            long curTS = System.currentTimeMillis();

            // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            // Accepted events also move the timestamp, so events less than 500 ms apart are
            // dropped. With events every 200 ms, those at 0, 600 and 1200 ms are kept.
            mTrackingTouchTS = curTS;

            if (null != mSeekBar) {
                // setProgress also runs onProgressChanged, which sets the same labels and runs its
                // own "> 300" check.
                mSeekBar.setProgress(progress);
            }

            if (null != mTextProgress) {
                mTextProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        progress / 3600, (progress % 3600) / 60, (progress % 60)));
                mDuration.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        duration / 3600, (duration % 3600) / 60, (duration % 60)));

                // Pauses from 300 s onward while the video is gated, and shows the code panel.
                if (progress >= 5 * 60 && needCode == 1 && canWatch == 0) {//需要验证并且不能观看
                    ll_code_container.setVisibility(View.VISIBLE);

                    mVideoPause = true;
                    mTXLivePlayer.pause();
                    if (mPlayIcon != null) {
                        mPlayIcon.setBackgroundResource(R.drawable.local_play);
                    }
                }
            }

            if (null != mSeekBar) {
                // The max follows the duration reported with each event.
                mSeekBar.setMax(duration);
            }

        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            // A dropped connection stops playback and leaves through the error dialog.
            showErrorAndQuit("网络异常，请检查网络");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Keeps the last frame and clears mPlaying, so the next play tap starts again from the
            // beginning.
            stopPlay(false);
            mVideoPause = false;
            if (null != mTextProgress) {
                mTextProgress.setText(String.format(Locale.CHINA, "%s", "00:00:00"));
                mDuration.setText(String.format(Locale.CHINA, "%s", "00:00:00"));
            }

            if (null != mSeekBar) {
                mSeekBar.setProgress(0);
            }

            if (mPlayIcon != null) {
                mPlayIcon.setBackgroundResource(R.drawable.local_play);
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player before the view is destroyed. The heartbeat uses CurLiveInfo's live id,
        // which a grid click does not change.
        quitRoom();
        mTXCloudVideoView.onDestroy();
        MobileEduService.getInstance().sendClientHeartBeat("sendHeartBeat", CurLiveInfo.getLiveId() + "", callBack);
    }

    public void quitRoom() {
        stopPlay(true);
    }

    private void showErrorAndQuit(String errorMsg) {
        mTXCloudVideoView.onPause();
        // Playback stops and the result is set at once, while finish waits for the dialog's
        // button.
        stopPlay(true);
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);
        AlertDialog.Builder builder = new AlertDialog.Builder(LocalLiveActivity.this);
        builder.setCancelable(true);
        builder.setTitle(errorMsg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        // Neither back nor an outside touch closes the dialog, so only the button ends the
        // activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_full_screen://点播全屏按钮，隐藏输入框和切换按钮
                // A landscape request means the screen is in full-screen mode now, so this branch
                // leaves it.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//已是横屏时退出全屏
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(params);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    // The orientation changes only when mVideoSource isn't 1; otherwise only the
                    // flags and the visible views change.
                    if (mVideoSource != 1)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mTitleView.setVisibility(View.VISIBLE);
                    bottom_view.setVisibility(View.VISIBLE);
                    if (btn_full_screen != null) {
                        btn_full_screen.setBackgroundResource(R.drawable.icon_fullscreen);
                    }
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏上边的状态栏，点击全屏时
                    if (mVideoSource != 1)
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    bottom_view.setVisibility(View.GONE);
                    mTitleView.setVisibility(View.GONE);//隐藏上边的话题布局
                    if (btn_full_screen != null) {
                        btn_full_screen.setBackgroundResource(R.drawable.local_small_screen);
                    }
                }
                break;
            case R.id.play_btn:
                // mPlaying is false before the first play, after the end of a video and after a
                // stop, and then the play button restarts from the beginning.
                if (mPlaying) {
                    if (mVideoPause) {
                        mTXLivePlayer.resume();
                        if (mPlayIcon != null) {
                            mPlayIcon.setBackgroundResource(R.drawable.local_pause);
                        }
                    } else {
                        mTXLivePlayer.pause();
                        if (mPlayIcon != null) {
                            mPlayIcon.setBackgroundResource(R.drawable.local_play);
                        }
                    }
                    mVideoPause = !mVideoPause;
                } else {
                    if (mPlayIcon != null) {
                        mPlayIcon.setBackgroundResource(R.drawable.local_pause);
                    }
                    startPlay();
                }
                break;
            case R.id.iv_return:
                // Stops the player before finishing; the btn_vod_back case below finishes without
                // stopping.
                stopPlay(true);
                finish();
                break;
            case R.id.btn_vod_back:
                finish();
                break;
            case R.id.iv_share://分享
                Constants.TAG = -1;//将TAG重置为不是18的值，免得影响其他活动
                showShareLiveDialog();
                break;
            case R.id.iv_dianzan://点赞
                System.out.println("dbg====点赞======");
                // The reply arrives in callBack under the flag "admireCouse".
                admire();
                break;
            default:
                break;
        }
    }

    /**
     * Receives results of the WeChat shares sent through ShareAction in wxShare(SHARE_MEDIA).
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only with a login and a network connection does a completed share hide the prompt,
            // resume playback and record the share; otherwise it only shows a toast.
            if (LoginUtils.isLogin() && Utils.checkNetInfo(context)) {
                showShortToast("分享成功");
                ll_share_container.setVisibility(View.GONE);
                continuePlay();
                // TAG 18 records with the user id, mLiveType and mLiveId; otherwise with the token
                // and the SHARE_FLAG set by the chosen share method.
                if (Constants.TAG == 18) {//课程
                    MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_USER_ID, mLiveType, String.valueOf(mLiveId), callBack);
                } else {
                    MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_TOKEN, Constants.SHARE_FLAG, callBack);
                }
            } else {
                showShortToast("分享成功");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showShortToast("分享被取消");
        }
    };

    /**
     * 显示分享的dialog
     */
    private void showShareLiveDialog() {
        // A new dialog is made each time; mShareDialog holds the latest one so mOnClickListener
        // can dismiss it.
        mShareDialog = new LiveShareDialog(context, mOnClickListener);
        mShareDialog.show();
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Without a network the method returns before the dismiss call below, so the dialog
            // stays open.
            if (!Utils.checkNetInfo(context)) {
                showShortToast("请检查网络连接！");
                return;
            }
            switch (view.getId()) {
                case R.id.tv_share_wx://微信
                    // WeChat must be installed before the share is handed to ShareAction.
                    if (Utils.isWeixinAvilible(context)) {
                        //微信好友
                        wxShare(SHARE_MEDIA.WEIXIN);
                    } else {
                        showShortToast("对不起，当前设备没有安装微信！");
                    }
                    break;
                case R.id.tv_share_wx_pyq:
                    if (Utils.isWeixinAvilible(context)) {
                        //微信朋友圈
                        wxShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        showShortToast("对不起，当前设备没有安装微信！");
                    }
                    break;
                case R.id.tv_share_qq://QQ
                    share2QQ();
                    break;
                case R.id.tv_share_qq_kj://QQ空间
                    share2Qzone();
                    break;
                default:
                    break;
            }
            // Runs after every platform choice, including an uninstalled WeChat.
            mShareDialog.dismiss();
        }
    };

    /**
     * Handles QQ and Qzone results, both from the SDK calls and from those forwarded in
     * onActivityResult. A completed share works as in umShareListener, without the network check.
     */
    IUiListener BaseUiListener = new IUiListener() {

        @Override
        public void onError(UiError e) {
            Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Object response) {
            if (LoginUtils.isLogin()) {
                showShortToast("分享成功！");
                ll_share_container.setVisibility(View.GONE);
                continuePlay();
                if (Constants.TAG == 18) {//课程
                    MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_USER_ID, mLiveType, String.valueOf(mLiveId), callBack);
                } else {
                    MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_TOKEN, Constants.SHARE_FLAG, callBack);
                }
            } else {
                showShortToast("分享成功！");
            }
        }

        protected void doComplete(JSONObject response) {
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "取消分享！", Toast.LENGTH_SHORT).show();
        }
    };


    private void share2QQ() {
        // SHARE_FLAG 1 marks QQ, and the share record reads it back when TAG is not 18.
        Constants.SHARE_FLAG = 1;
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);//分享的类型：图文分享(普通分享)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "建设标准通");//分享的标题
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, mShareUrl);//这条分享消息被好友点击后的跳转URL。
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "我正在标准通观看这个视频，你也来一起看吧！");//分享的消息摘要
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");//分享图片的URL
        //在主线程中发起分享
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQQ(LocalLiveActivity.this, params, BaseUiListener);
                }
            }
        });
    }

    private void share2Qzone() {
        // SHARE_FLAG 2 marks Qzone; the image list holds the single thumbnail address.
        Constants.SHARE_FLAG = 2;
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", shareType);
        bundle.putString(QzoneShare.SHARE_TO_QZONE_TITLE, "建设标准通");//必填
        bundle.putString(QzoneShare.SHARE_TO_QZONE_SUMMARY, "我正在标准通观看这个视频，你也来一起看吧！");//选填
        bundle.putString(QzoneShare.SHARE_TO_QZONE_TARGET_URL, mShareUrl);//必填
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
        bundle.putStringArrayList(QzoneShare.SHARE_TO_QZONE_IMAGE_URL, imageUrls);// 图片的URL列表
        doShareToQzone(bundle);
    }

    //分享到QQ空间
    private void doShareToQzone(final Bundle params) {
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(LocalLiveActivity.this, params, BaseUiListener);
                }
            }
        });
    }

    /**
     * 微信分享
     *
     * @param flag 0代表微信好友 1代表微信朋友圈
     */
    private void wxShare(int flag) {
        // Sends directly through the WeChat SDK: flag 0 sets SHARE_FLAG 3 and 1 sets 4. Any other
        // flag leaves SHARE_FLAG as it was but still targets the timeline.
        if (flag == 0) {
            Constants.SHARE_FLAG = 3;//微信好友
        } else if (flag == 1) {
            Constants.SHARE_FLAG = 4;//微信朋友圈
        }
        final WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = mShareUrl;

        WXMediaMessage message = new WXMediaMessage(web);
        message.title = mTitle;
        message.description = "我正在标准通观看这个视频，你也来一起看吧！";

        // The launcher icon serves as the thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
        message.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = message;
        req.scene = flag==0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * QQ分享页面返回之后掉起该函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //10104为QQ空间分享，10103为QQ分享
        if (requestCode == 10104 || requestCode == 10103) {
            // QQ and Qzone results reach BaseUiListener only through this call.
            Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener);
        }
    }

    /**
     * 继续播放
     */
    private void continuePlay() {
        // Like a passing invite code, but mVideoPause always ends false here, whatever it was
        // before.
        needCode = 0;
        //隐藏输入邀请码的layout
        ll_code_container.setVisibility(View.GONE);
        //恢复播放
        if (mVideoPause) {
            mTXLivePlayer.resume();
            if (mPlayIcon != null) {
                mPlayIcon.setBackgroundResource(R.drawable.local_pause);
            }
        }
        mVideoPause = false;
    }

    /**
     * 友盟微信分享
     */
    private void wxShare(SHARE_MEDIA shareMedia){
        // Any platform other than the WeChat circle counts as a friend share (3).
        Constants.SHARE_FLAG = shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE ? 4 : 3;//3微信好友 4微信朋友圈
        final UMImage image = new UMImage(this, R.drawable.ic_launcher);
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);
        web.setThumb(image);
        web.setDescription("我正在标准通观看这个视频，你也来一起看吧！");

        // The share runs through ShareAction, and the result reaches umShareListener.
        new ShareAction(LocalLiveActivity.this).setPlatform(shareMedia).withMedia(web)
                .setCallback(umShareListener).share();
    }

    public void onFailure(HttpException e, String s) {

    }
}
