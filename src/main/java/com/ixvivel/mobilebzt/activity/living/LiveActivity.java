/*
 * Runs a host's live broadcast. Creating the activity creates a chat group through TCChatRoomMgr,
 * and a successful join callback asks the server to start the live, either from a trailer or
 * directly. The response supplies the push URL, which starts the TXLivePusher preview and stream,
 * a blinking record indicator and a one-second counter. While live, chat room callbacks fill a
 * shared chat list and member and like counters, and a 30-second heartbeat reports them to the
 * server. Ending goes through a confirmation dialog that reports the stop, stops pushing and shows
 * a summary dialog, while share buttons send the play page URL to QQ, Qzone or WeChat.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.living.TCChatMsgListAdapter;
import com.ixvivel.mobilebzt.adapter.living.TCUserAvatarListAdapter;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.bean.living.MemberInfo;
import com.ixvivel.mobilebzt.bean.living.TCChatEntity;
import com.ixvivel.mobilebzt.bean.living.TCSimpleUserInfo;
import com.ixvivel.mobilebzt.dialog.LiveShareDialog;
import com.ixvivel.mobilebzt.livinghelper.TCChatRoomMgr;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.DialogUtil;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.util.living.TCHWSupportList;
import com.ixvivel.mobilebzt.util.living.TCSwipeAnimationController;
import com.ixvivel.mobilebzt.util.living.TCUtils;
import com.ixvivel.mobilebzt.view.CircularImageView;
import com.ixvivel.mobilebzt.view.living.TCHeartLayout;
import com.ixvivel.mobilebzt.view.living.TCInputTextMsgDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the push listener, the click listener for the host info views,
 * the seek bar listener, the text send listener, the chat room listener and the avatar item
 * listener, so all of those callbacks land in this class.
 */
public class LiveActivity extends BaseActivity implements ITXLivePushListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener
        , TCInputTextMsgDialog.OnTextSendListener,
        TCChatRoomMgr.TCChatRoomListener, TCUserAvatarListAdapter.MyItemClickListener {
    private static final String TAG = LiveActivity.class.getSimpleName();
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private RecyclerView mUserPhotoRecycleView;
    private TXCloudVideoView mTXCloudVideoView;
    private RelativeLayout mControllLayer;
    private LinearLayout mLayoutFaceBeauty;
    private TCHeartLayout mHeartLayout;
    private Button mFlashView;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private SeekBar mBeautySeekBar, mWhiteningSeekBar;
    private ImageView mRecordBall;
    /**
     * Both timers are daemon timers. mBroadcastTimer ticks once a second after pushing starts, and
     * mHearBeatTimer sends the heartbeat every 30 seconds from onCreate on.
     */
    private Timer mBroadcastTimer, mHearBeatTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private HeartBeatTask mHeartBeatTask;

    private TCSwipeAnimationController mTCSwipeAnimationController;
    private LocalBroadcastManager mLocalBroadcatManager;
    private BroadcastReceiver mExitBroadcastReceiver;
    /**
     * Screen height in pixels, used by dispatchTouchEvent to keep touches in the top 17% of the
     * screen away from the swipe controller.
     */
    private float mScreenHeight;
    /**
     * Elapsed live seconds, incremented on the broadcast timer thread and read by the heartbeat,
     * the stop report and the summary dialog.
     */
    private int mSecond = 0;
    /**
     * Last progress of each seek bar; both values are always passed together to setBeautyFilter,
     * so moving one slider reapplies the other's level too.
     */
    private int mBeautyLevel = 0;
    private int mWhiteningLevel = 0;
    /**
     * lTotalMemberCount only grows, once per join, while lMemberCount is the current audience and
     * drops on quits; both are changed only in the member callbacks.
     */
    private int lTotalMemberCount = 0;
    private int lMemberCount = 0;
    /**
     * Count of likes, raised in onPraise and reported as admires in the heartbeat, stop report and
     * summary.
     */
    private int lHeartCount = 0;
    private TXLivePushConfig mTXPushConfig;
    private ListView mListViewMsg;
    /**
     * Backs the chat list adapter and is only changed through notifyMsg on the main thread. Its
     * size is reported as the comment count, so join and quit notices and the host's own messages
     * are counted too.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCChatRoomMgr mTCChatRoomMgr;
    /**
     * Created with the activity, so it is bound to the main thread; notifyMsg posts through it to
     * touch the list and adapter safely.
     */
    private Handler mHandler = new Handler();
    /**
     * 推流地址
     */
    private String mPushUrl;
    ObjectAnimator mObjAnim;
    private TXLivePusher mTXLivePusher;
    /**
     * Mirrors the torch state and flips only when turnOnFlashLight reports success, so a failed
     * toggle leaves it unchanged.
     */
    private boolean mFlashOn = false;
    /**
     * Set in onPause so that onResume restarts the camera preview only after a real pause.
     */
    private boolean mPasuing = false;
    private String mLiveTag = "";//开播方式：1--预告开播  2--正式开播
    /**
     * Uid of the avatar last tapped; the getMemberInfo response stores it into MemberInfo, because
     * the response data carries no uid.
     */
    private String memberUid; // 参加直播的成员的uid
    private CircularImageView mHeadIcon;
    /**
     * Trailer id from the launching intent, sent with the startLiveByPre request.
     */
    private String mTrailerId;

    private TextView mDetailTime,mDetailAdmires,mDetailWatchCount; //直播详情
    private TextView mHostName,mMemberCount; //直播用户信息
    private TextView mCommentCount;//直播时评论数

    private IWXAPI wxApi;
    private Tencent mTencent;
    private Dialog mDetailDialog;

    /**
     * Rebuilt on every share button click by showShareLiveDialog.
     */
    private Dialog mShareDialog;
    /**
     * Request type passed as req_type for Qzone shares; the QQ friend share sets its own value.
     */
    private int shareType = 1;

    /**
     * Points at the fans label of the most recently opened member dialog so concernCallBack can
     * refresh it after a follow change.
     */
    TextView fans_count_tv;
    /**
     * Play page URL read once in onCreate and used as the link target by every share path.
     */
    private String mShareUrl;

    /**
     * 处理分享点击事件
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a network the method returns before dismissing, so the share dialog stays
            // open for another try.
            if (!Utils.checkNetInfo(context)) {
                showShortToast("请检查网络连接！");
                return;
            }
            switch (v.getId()) {//分享到QQ好友
                case R.id.tv_share_qq:
                    share2QQ();
                    break;
                case R.id.tv_share_qq_kj:
                    share2Qzone();
                    break;
                // Both WeChat targets check that WeChat is installed and then use the UMeng
                // overload of wxShare that takes a SHARE_MEDIA value.
                case R.id.tv_share_wx:
                    if (Utils.isWeixinAvilible(context)) {
                        wxShare(SHARE_MEDIA.WEIXIN);
                    } else {
                        showShortToast("对不起，当前设备没有安装微信！");
                    }
                    break;
                case R.id.tv_share_wx_pyq:
                    if (Utils.isWeixinAvilible(context)) {
                        wxShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        showShortToast("对不起，当前设备没有安装微信！");
                    }
                    break;
            }
            mShareDialog.dismiss();
        }
    };


    /**
     * Shared by every server request of this activity; each MobileEduService call passes a flag
     * string as its first argument, and onSuccess routes on that flag. errorCode is not declared
     * in this class and is compared after super.onSuccess runs.
     */
    private RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onFailure(HttpException e, String s) {
            showShortToast("网络请求失败，请检查网络");
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);

            String requestFlag = responseInfo.getRequestFlag();
            // The trailer start parses the body before checking errorCode, the direct start checks
            // it first; otherwise both branches store the live id and push URL in CurLiveInfo, the
            // host's signature and counts in Constants, then start the animation and the push.
            if (requestFlag.equals("startLiveByPre")){
                try {
                    JSONObject jo = new JSONObject(responseInfo.result);
                    if (errorCode.equals("0")){
                        JSONObject data = jo.getJSONObject("data");
                        int liveId = data.getInt("liveId");
                        String pushUrl = data.getString("pushUrl");
                        CurLiveInfo.setLiveId(liveId);
                        CurLiveInfo.setPushUrl(pushUrl);
                        // Counts are stored as strings because showHostDetail concatenates them
                        // straight into its labels.
                        Constants.U_SIGNATURE = data.getString("signature");
                        Constants.U_CONCERNCOUNT = data.getInt("concernCount") + "";
                        Constants.U_FANSCOUNT = data.getInt("fansCount") + "";
                        // mPushUrl is read back from CurLiveInfo just after it was set, and
                        // pushing starts only when that URL is non-empty.
                        mPushUrl = CurLiveInfo.getPushUrl();
                        CurLiveInfo.setPushUrl(pushUrl);
                        if (!TextUtils.isEmpty(mPushUrl)) {
                            startRecordAnimation();
                            startPublish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestFlag.equals("startLiveByLive")){
                try {
                    if (errorCode.equals("0")){
                        JSONObject jo = new JSONObject(responseInfo.result);
                        JSONObject data = jo.getJSONObject("data");
                        int liveId = data.getInt("liveId");
                        String pushUrl = data.getString("pushUrl");
                        CurLiveInfo.setLiveId(liveId);
                        CurLiveInfo.setPushUrl(pushUrl);
                        Constants.U_SIGNATURE = data.getString("signature");
                        Constants.U_CONCERNCOUNT = data.getInt("concernCount") + "";
                        Constants.U_FANSCOUNT = data.getInt("fansCount") + "";
                        mPushUrl = CurLiveInfo.getPushUrl();
                        CurLiveInfo.setPushUrl(pushUrl);
                        if (!TextUtils.isEmpty(mPushUrl)) {
                            startRecordAnimation();
                            startPublish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestFlag.equals("stopLiveDeleteVideo")){
                // A successful delete closes the summary dialog and ends the activity; on failure
                // the summary stays on screen.
                if (errorCode.equals("0")){
                    mDetailDialog.dismiss();
                    finish();
                }
            }else if (requestFlag.equals("sendHeartBeat")){
                // The heartbeat reply is parsed but none of its fields are used.
                try {
                    new JSONObject(responseInfo.result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestFlag.equals("getMemberInfo")){
                try {
                    JSONObject jo = new JSONObject(responseInfo.result);
                    JSONObject data = jo.getJSONObject("data");
                    String avatar = data.getString("avatar");
                    String username = data.getString("username");
                    String signature = data.getString("signature");
                    int fansCount = data.getInt("fansCount");
                    int concernCount = data.getInt("concernCount");
                    int status = data.getInt("status");

                    MemberInfo.setMemberUid(memberUid);
                    MemberInfo.setAvatar(avatar);
                    MemberInfo.setUsername(username);
                    MemberInfo.setSignature(signature);
                    MemberInfo.setFansCount(fansCount);
                    MemberInfo.setConcernCount(concernCount);
                    MemberInfo.setStatus(status);

                    showMemberDetail();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestFlag.equals("notifyServerLiveStop")){

            }

        }
    };
    /**
     * 关注回调
     */
    RequestCallBack<String> concernCallBack = new RequestCallBack<String>(this) {
        @Override
        public void onFailure(HttpException e, String s) {

        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            if (responseInfo.result instanceof String) {
                try {
                    JSONObject jo1 = new JSONObject(responseInfo.result);
                    // This endpoint signals success with errorCode 1, unlike the "0" checked in
                    // callBack.
                    int errorCode = jo1.getInt("errorCode");
                    if (errorCode == 1) {
                        int fansCount = MemberInfo.getFansCount();
                        // Status 1 displays as followed and 2 as not followed; a success flips it
                        // and moves the fan count by one, e.g. status 1 with 10 fans becomes
                        // status 2 with 9 fans and the button reads 关注.
                        if (MemberInfo.getStatus() == 1) {
                            MemberInfo.setStatus(2);
                            fansCount--;
                            MemberInfo.setFansCount(fansCount);
                            tvConcern.setText("关注");
                            fans_count_tv.setText("粉丝：" + fansCount);
                        } else if (MemberInfo.getStatus() == 2) {
                            MemberInfo.setStatus(1);
                            fansCount++;
                            MemberInfo.setFansCount(fansCount);
                            tvConcern.setText("取消关注");
                            fans_count_tv.setText("粉丝：" + fansCount);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * Runs on the Timer thread once a second; mSecond is the live duration in seconds that the
     * summary formats with TCUtils.formattedTime.
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            Log.i(TAG, "timeTask ");
            mSecond++;
            LiveActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }

    /**
     * Runs on the Timer thread: it copies the current counters into CurLiveInfo, then sends them
     * with the live id tagged sendHeartBeat.
     */
    private class HeartBeatTask extends TimerTask {
        @Override
        public void run() {
            CurLiveInfo.setTimeSpan(mSecond);
            CurLiveInfo.setCommentCount(mArrayListChatEntity.size());
            CurLiveInfo.setAdmires(lHeartCount);
            CurLiveInfo.setMembers(lTotalMemberCount);
            MobileEduService.getInstance().sendHeartBeat("sendHeartBeat",""+CurLiveInfo.getLiveId(), CurLiveInfo.getMembers(), CurLiveInfo.getAdmires(), mSecond,CurLiveInfo.getCommentCount(), callBack);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lit for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//禁止屏幕休眠
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_live);
        Intent intent = getIntent();
        mTrailerId = intent.getStringExtra("trailerId");
        mLiveTag = intent.getStringExtra("mLiveTag");
        // The play page URL must already be in CurLiveInfo here, since mShareUrl is read only
        // once.
        mShareUrl = CurLiveInfo.getPlayPageUrl();
        System.out.println("xyz======分享url==" + mShareUrl);
        // Created before initView and filled only in startPublish when the pusher is first built.
        mTXPushConfig = new TXLivePushConfig();
        initView();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.disableLog(false);
        }
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        mTCChatRoomMgr = TCChatRoomMgr.getInstance();
        // The listener is set before createGroup, because the join callback is what triggers the
        // server start request and then the push.
        mTCChatRoomMgr.setMessageListener(this);
        mTCChatRoomMgr.createGroup();

        mLocalBroadcatManager = LocalBroadcastManager.getInstance(this);
        mExitBroadcastReceiver = new ExitBroadcastRecevier();
        // Listens for the local EXIT_APP broadcast; onDestroy unregisters it.
        mLocalBroadcatManager.registerReceiver(mExitBroadcastReceiver, new IntentFilter("EXIT_APP"));

        //每隔30秒向服务器发送一个心跳包
        mHearBeatTimer = new Timer(true);
        mHeartBeatTask = new HeartBeatTask();
        // First heartbeat after one second, then every 30 seconds until onDestroy cancels the
        // timer.
        mHearBeatTimer.schedule(mHeartBeatTask, 1000, 30000);
    }

    private void initView() {

        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_view);
        mControllLayer = (RelativeLayout) findViewById(R.id.rl_controllLayer);
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(mControllLayer);
        mUserPhotoRecycleView = (RecyclerView) findViewById(R.id.rv_user_avatar);
        // The adapter gets the current user id, and taps on its items come back through
        // onItemClick.
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, Constants.U_USER_ID);
        mUserPhotoRecycleView.setAdapter(mAvatarListAdapter);
        mAvatarListAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Viewer avatars scroll horizontally in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserPhotoRecycleView.setLayoutManager(linearLayoutManager);
        mUserPhotoRecycleView.setVisibility(View.VISIBLE);
        mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);
        mLayoutFaceBeauty = (LinearLayout) findViewById(R.id.layoutFaceBeauty);
        mHeartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);
        mFlashView = (Button) findViewById(R.id.flash_btn);
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mBeautySeekBar = (SeekBar) findViewById(R.id.beauty_seekbar);
        mWhiteningSeekBar = (SeekBar) findViewById(R.id.whitening_seekbar);
        mBeautySeekBar.setOnSeekBarChangeListener(this);
        mWhiteningSeekBar.setOnSeekBarChangeListener(this);
        mRecordBall = (ImageView) findViewById(R.id.iv_record_ball);
        //展示主播信息的视图
        findViewById(R.id.layout_live_pusher_info).setOnClickListener(this);
        mHeadIcon = (CircularImageView) findViewById(R.id.iv_head_icon);
        mHeadIcon.setOnClickListener(this);
        // The host's own avatar comes from Constants.U_IMG_URL with a local drawable as
        // placeholder.
        showHeadIcon(mHeadIcon, Constants.U_IMG_URL);
        mMemberCount = (TextView) findViewById(R.id.tv_member_counts);
        mMemberCount.setText("0");
        // The adapter shares mArrayListChatEntity, so notifyMsg only has to add to the list and
        // notify.
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);
    }

    /**
     * 开始推流
     */
    private void startPublish() {
        // The pusher is built and configured once; later calls reuse it and only restart the
        // preview and push.
        if (mTXLivePusher == null) {
            mTXLivePusher = new TXLivePusher(this);

            mTXLivePusher.setPushListener(this);
            // Bitrate is fixed at 1000 with automatic adjustment off; without hardware encoding
            // the resolution setting is changed from 1 to 0.
            mTXPushConfig.setAutoAdjustBitrate(false);
            mTXPushConfig.setVideoResolution(1);
            mTXPushConfig.setVideoBitrate(1000);
            if (TCHWSupportList.isHWVideoEncodeSupport()) {
                mTXPushConfig.setHardwareAcceleration(true);
            } else {
                Log.d(TAG, "当前机型不支持视频硬编码");
                mTXPushConfig.setVideoResolution(0);
            }
            mTXLivePusher.setConfig(mTXPushConfig);
        }
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        // Resetting the slider fires onProgressChanged only if its value changes, which then
        // applies level 0 through setBeautyFilter.
        mBeautySeekBar.setProgress(0);
        // Preview starts on the video view before pushing begins to mPushUrl.
        mTXLivePusher.startCameraPreview(mTXCloudVideoView);
        mTXLivePusher.startPusher(mPushUrl);
    }


    /**
     * 停止推流
     */
    private void stopPublish() {
        // Does nothing if pushing never started. The listener is cleared before stopPusher so
        // events raised while stopping do not reach onPushEvent.
        if (mTXLivePusher != null) {
            mTXLivePusher.stopCameraPreview(false);
            mTXLivePusher.setPushListener(null);
            mTXLivePusher.stopPusher();
        }
    }

    /**
     * 显示主播头像
     */
    private void showHeadIcon(ImageView view, String headUrl) {

        PicassoUtil.displayImage(this, headUrl, R.drawable.gaoceng, view);
    }

    private void startRecordAnimation() {
        // Fades the record indicator from opaque to clear and back each second, repeating until
        // stopRecordAnimation.
        mObjAnim = ObjectAnimator.ofFloat(mRecordBall, "alpha", 1f, 0f, 1f);
        mObjAnim.setDuration(1000);
        mObjAnim.setRepeatCount(ObjectAnimator.INFINITE);
        mObjAnim.start();
        // The second counter starts only once; calling this again restarts just the animation.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    private void stopRecordAnimation() {
        // Cancels the animation and the counting task; the timer object itself is cancelled in
        // onDestroy.
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
        }
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is ignored. Text over 160 UTF-8 bytes is rejected, e.g. 54 Chinese characters
        // at 3 bytes each make 162 bytes.
        if (msg.length() == 0)
            return;
        try {
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // The host's own message is shown locally as 我: with type 0 before it is sent to the chat
        // room.
        final TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContext(msg);
        entity.setType(0);
        notifyMsg(entity);

        mTCChatRoomMgr.sendMessage(4, msg);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the adapter's user list; the detail dialog opens only when the
        // getMemberInfo response arrives in callBack.
        TCSimpleUserInfo userInfo = mAvatarListAdapter.getUserList().get(position);
        if (null != userInfo){
            memberUid = userInfo.userId;
            MobileEduService.getInstance().getMemberDetailInfo("getMemberInfo",memberUid,callBack);
        }
    }

    /**
     * Relies on mDetailDialog having been built by showComfirmDialog.
     */
    public void showDetailDialog() {
        stopRecordAnimation();
        mDetailDialog.show();
    }

    /**
     * Builds the summary dialog before the question is asked, so its time, likes, viewers and
     * comments are those at the moment the confirmation opened. noCancel true leaves only the
     * confirm button.
     */
    public void showComfirmDialog(String title, final Boolean noCancel) {
        mDetailDialog = new Dialog(this, R.style.live_end_detail_dialog);
        mDetailDialog.setContentView(R.layout.dialog_live_detail);
        mDetailTime = (TextView) mDetailDialog.findViewById(R.id.tv_time);
        mDetailAdmires = (TextView) mDetailDialog.findViewById(R.id.tv_follow_count);
        mDetailWatchCount = (TextView) mDetailDialog.findViewById(R.id.tv_members);
        mCommentCount = (TextView) mDetailDialog.findViewById(R.id.tv_comment);
        mCommentCount.setText(""+mArrayListChatEntity.size());
        mDetailTime.setText(TCUtils.formattedTime(mSecond));
        mDetailAdmires.setText(String.format(Locale.CHINA, "%d", lHeartCount));
        mDetailWatchCount.setText(String.format(Locale.CHINA, "%d", lTotalMemberCount));

        // The summary cannot be cancelled; it is left either by returning home, which finishes at
        // once, or by delete, which finishes only after the server confirms.
        mDetailDialog.setCancelable(false);
        mDetailDialog.findViewById(R.id.return_home_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
                finish();
            }
        });
        mDetailDialog.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //网络请求 关闭直播
                MobileEduService.getInstance().stopLiveDeleteVideo("stopLiveDeleteVideo",CurLiveInfo.getLiveId(),callBack);

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming pauses the view, reports the stop with the counters, stops pushing,
                // stops the animation and counter, then shows the summary.
                dialog.dismiss();
                //结束直播并显示直播详情
                mTXCloudVideoView.onPause();
                stopLiveAndCloseRoom();
                stopPublish();
                quitRoom();
                stopRecordAnimation();
                showDetailDialog();
            }
        });
        if (!noCancel) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open beauty panel and asks to end the live only when the panel is
        // hidden.
        if (mLayoutFaceBeauty.getVisibility() == View.VISIBLE) {
            mLayoutFaceBeauty.setVisibility(View.GONE);
            return;
        }
        showComfirmDialog("当前正在直播，是否退出直播？", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause the camera preview is restarted; pushing itself was never stopped.
        mTXCloudVideoView.onResume();
        if (mPasuing) {
            mPasuing = false;
            if (mTXLivePusher != null) {
                mTXLivePusher.startCameraPreview(mTXCloudVideoView);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        // Only the camera preview stops while paused; the pusher stays connected.
        mPasuing = true;
        if (mTXLivePusher != null) {
            mTXLivePusher.stopCameraPreview(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown cancels both timers, unregisters the exit receiver, stops pushing and detaches
        // from the chat room manager.
        super.onDestroy();
        stopRecordAnimation();
        mTXCloudVideoView.onDestroy();
        mLocalBroadcatManager.unregisterReceiver(mExitBroadcastReceiver);
        if (mHearBeatTimer != null) {
            mHearBeatTimer.cancel();
            mHearBeatTimer = null;
        }
        if (mBroadcastTimer != null) {
            mBroadcastTimer.cancel();
        }
        stopPublish();
        mTCChatRoomMgr.removeMsgListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_cam: {
                if (mTXLivePusher != null) {
                    mTXLivePusher.switchCamera();
                }
            }
            break;
            case R.id.layout_live_pusher_info:
            case R.id.iv_head_icon: {
                showHostDetail();
            }
            break;
            case R.id.flash_btn: {
                if (mTXLivePusher == null) {
                    break;
                }
                // The stored flash state changes only when the pusher confirms the toggle, and the
                // button drawable follows it.
                if (!mTXLivePusher.turnOnFlashLight(!mFlashOn)) {
                    Toast.makeText(getApplicationContext(), "打开闪光灯失败", Toast.LENGTH_SHORT).show();
                } else {
                    mFlashOn = !mFlashOn;
                    mFlashView.setBackgroundDrawable(mFlashOn ?
                            getResources().getDrawable(R.drawable.icon_flash_pressed) : getResources().getDrawable(R.drawable.icon_flash));
                }
            }
            break;
            case R.id.btn_message_input: {
                inputMsgDialog();
            }
            break;
            case R.id.beauty_btn: {
                mLayoutFaceBeauty.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.btn_close: {
                showComfirmDialog("当前正在直播，是否退出直播？", false);
            }
            break;
            case R.id.share_btn:{
                // Sets the shared Constants.TAG to -1 before opening the share dialog.
                Constants.TAG = -1;
                showShareLiveDialog();
                break;
            }
            // Any other clicked view closes the beauty panel.
            default: {
                mLayoutFaceBeauty.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * 分享直播
     */
    private void showShareLiveDialog() {
        mShareDialog = new LiveShareDialog(context, mOnClickListener);
        mShareDialog.show();
    }

    private void inputMsgDialog() {
        // Stretches the input dialog to the full display width and opens the soft keyboard with
        // it.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams dialogParams = mInputTextMsgDialog.getWindow().getAttributes();
        dialogParams.width = defaultDisplay.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(dialogParams);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    private void showErrorAndQuit(String errorMsg) {
        // The dialog can only be closed by 确定, which finishes the activity; the later
        // setCancelable(false) overrides the builder setting.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(errorMsg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        mTXCloudVideoView.onPause();
        quitRoom();
        stopRecordAnimation();
        AlertDialog mDialog = builder.create();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        // Only negative event codes are handled. Network loss asks the user to end the live;
        // camera or microphone failure shows an error and quits; any other negative code shows its
        // description and finishes at once.
        if (event < 0) {
            if (event == -1307) {
                // 网络断开
                showComfirmDialog("网络异常，请检查网络", true);
            } else if (event == -1301) {
                // 打开摄像头失败
                showErrorAndQuit("无法打开摄像头，需要摄像头权限");
            } else if (event == -1302) {
                // 打开麦克风失败
                Toast.makeText(getApplicationContext(), param.getString("EVT_DESCRIPTION"), Toast.LENGTH_SHORT).show();
                showErrorAndQuit("无法打开麦克风，需要麦克风权限");
            } else {
                Toast.makeText(getApplicationContext(), param.getString("EVT_DESCRIPTION"), Toast.LENGTH_SHORT).show();
                mTXCloudVideoView.onPause();
                stopRecordAnimation();
                finish();
            }
        }
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Chat room callbacks may arrive off the main thread, so each list change and adapter
        // refresh is posted to mHandler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onJoinGroupCallback(int code, String groupId) {
        // The group id is stored even when joining failed.
        CurLiveInfo.setChatRoomId(groupId);
        if (code == 0) {

            // Tag 1 starts from the trailer id and tag 2 from the live id already in CurLiveInfo;
            // any other tag sends no request, so pushing never starts.
            if (mLiveTag.equals("1")){
                MobileEduService.getInstance().startLiveByPre("startLiveByPre",mTrailerId,callBack);
            }else if (mLiveTag.equals("2")){
                MobileEduService.getInstance().startLiveByLive("startLiveByLive",CurLiveInfo.getLiveId(),callBack);
            }
        } else {
            showErrorAndQuit("创建房间错误");
        }
    }

    @Override
    public void onQuitGroupCallback(int code, String groupId) {
        if (code == 0) {
            TXLog.d(TAG, "quitGroup success");
        } else {
            TXLog.d(TAG, "quitGroup failed");
        }
    }

    public  class ExitBroadcastRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On the app exit broadcast the push and animation stop, but the activity is not
            // finished here.
            if(intent.getAction().equals("EXIT_APP")){
                TXLog.d(TAG, "publisher broadcastReceiver receive exit app msg");
                stopRecordAnimation();
                mTXCloudVideoView.onPause();
                stopPublish();
                quitRoom();
            }
        }
    }


    public void quitRoom() {
    }

    /**
     * Counters are copied on a new thread before the stop notice is sent. The comment count here
     * is the chat list size, the same figure the heartbeat uses.
     */
    public void stopLiveAndCloseRoom() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CurLiveInfo.setAdmires(lHeartCount);
                CurLiveInfo.setMembers(lTotalMemberCount);
                CurLiveInfo.setTimeSpan(mSecond);
                CurLiveInfo.setCommentCount(mArrayListChatEntity.size());
                // The reply arrives in callBack under the notifyServerLiveStop flag.
                MobileEduService.getInstance().notifyServerLiveStop("notifyServerLiveStop",callBack);

            }
        }).start();

    }

    private void showHostDetail() {
        // Shows the host's own profile from Constants, filled by the start response.
        Dialog mLiveDialog = DialogUtil.getCustomDialog(this, LayoutInflater.from(this).inflate(R.layout.host_info_layout, null), true, true);
        if (mLiveDialog != null)
            mLiveDialog.show();
        TextView mNickNameTv = (TextView) mLiveDialog.findViewById(R.id.tv_host_name);
        CircularImageView mAvatarIv = (CircularImageView) mLiveDialog.findViewById(R.id.iv_host_icon);
        TextView mSignatureTv = (TextView) mLiveDialog.findViewById(R.id.host_signature_tv);
        TextView followCount_tv = (TextView) mLiveDialog.findViewById(R.id.follow_count_tv);
        TextView fansCount_tv = (TextView) mLiveDialog.findViewById(R.id.fans_count_tv);

        mNickNameTv.setText(Constants.U_NICK_NAME);
        showHeadIcon(mAvatarIv, Constants.U_IMG_URL);
        // An empty signature is replaced by a default and written back to Constants, so later
        // views show the default too.
        if (TextUtils.isEmpty(Constants.U_SIGNATURE)){
            Constants.U_SIGNATURE = "太忙了，忘了自我介绍了";
        }
        mSignatureTv.setText(Constants.U_SIGNATURE);
        followCount_tv.setText("关注：" + Constants.U_CONCERNCOUNT);
        fansCount_tv.setText("粉丝：" + Constants.U_FANSCOUNT);

        ImageView dialog_close = (ImageView) mLiveDialog.findViewById(R.id.iv_dialog_close);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLiveDialog.dismiss();
            }
        });
        // The follow and personal center row is hidden because this is the host's own profile.
        mLiveDialog.findViewById(R.id.bottom_ll).setVisibility(View.INVISIBLE);

    }

    private void showMemberDetail() {
        // Uses the same layout as showHostDetail but reads MemberInfo, filled by the getMemberInfo
        // response.
        Dialog mLiveDialog = DialogUtil.getCustomDialog(this, LayoutInflater.from(this).inflate(R.layout.host_info_layout, null), true, true);
        if (mLiveDialog != null)
            mLiveDialog.show();
        TextView mNickNameTv = (TextView) mLiveDialog.findViewById(R.id.tv_host_name);
        CircularImageView mAvatarIv = (CircularImageView) mLiveDialog.findViewById(R.id.iv_host_icon);
        TextView mSignatureTv = (TextView) mLiveDialog.findViewById(R.id.host_signature_tv);
        TextView followCount_tv = (TextView) mLiveDialog.findViewById(R.id.follow_count_tv);
         // Kept in a field so concernCallBack can update the fan count in this dialog.
         fans_count_tv = (TextView) mLiveDialog.findViewById(R.id.fans_count_tv);

        String signature = MemberInfo.getSignature();

        mNickNameTv.setText(MemberInfo.getUsername());
        showHeadIcon(mAvatarIv, MemberInfo.getAvatar());
        mSignatureTv.setText(TextUtils.isEmpty(signature)? "太忙了，忘了自我介绍了" : signature);
        followCount_tv.setText("关注：" + MemberInfo.getConcernCount());
        fans_count_tv.setText("粉丝："+ MemberInfo.getFansCount());

        ImageView dialog_close = (ImageView) mLiveDialog.findViewById(R.id.iv_dialog_close);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLiveDialog.dismiss();
            }
        });
        TextView tv_live_personal_center =  (TextView)mLiveDialog.findViewById(R.id.tv_live_personal_center);
         // Also kept in a field so concernCallBack can relabel the follow button.
         tvConcern = (TextView)mLiveDialog.findViewById(R.id.tv_follow);
        if (MemberInfo.getStatus() == 1){
            tvConcern.setText("取消关注");
        }else {
            tvConcern.setText("关注");
        }

        tv_live_personal_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LiveActivity.this, OtherPersonalCenterActivity.class);
                intent.putExtra("hostUid",MemberInfo.getMemberUid());
                startActivity(intent);
            }
        });

        tvConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends 2 to unfollow when status is 1 and 1 to follow when status is 2; any other
                // status sends nothing. The status flips only in concernCallBack after the server
                // replies.
                if (MemberInfo.getStatus() == 1) {
                    MobileEduService.getInstance().uploadConcern(Constants.U_USER_ID, MemberInfo.getMemberUid(), "2", concernCallBack);
                } else if (MemberInfo.getStatus() == 2) {
                    MobileEduService.getInstance().uploadConcern(Constants.U_USER_ID, MemberInfo.getMemberUid(), "1", concernCallBack);
                }
            }
        });

    }
    TextView tvConcern;

    /*-------------------------------返回消息给自己------------------------------------*/
    @Override
    public void onSendMsgCallback(int code, TIMMessage msg) {
        // Sent messages are only logged, by the type of their first element; failures are not
        // reported.
        if (code == 0) {
            if (msg.getElement(0).getType() == TIMElemType.Text) {
                Log.d(TAG, "onSendTextMsgsuccess:" + code);
            } else if (msg.getElement(0).getType() == TIMElemType.Custom) {
                Log.d(TAG, "onSendCustomMsgsuccess:" + code);
            }
        }
    }

    @Override
    public void onReceiveTextMsg(String msg, String nickName, int type) {
        // Received text keeps the type given by the chat room and is added through notifyMsg.
        final TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(nickName);
        entity.setContext(msg);
        entity.setType(type);
        notifyMsg(entity);
    }

    @Override
    public void onMemberJoin(String userId, String nickName, String avatar) {
        // Example: three joins and one quit give a total of 3 and a current count of 2. An empty
        // nickname falls back to the user id in the type 1 join notice.
        lTotalMemberCount++;
        lMemberCount++;
        mMemberCount.setText(String.format(Locale.CHINA, "%d", lMemberCount));

        mAvatarListAdapter.addItem(new TCSimpleUserInfo(userId, nickName, avatar));
        final TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (nickName.equals("")) {
            entity.setContext(userId + "加入直播");
        } else {
            entity.setContext(nickName + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    @Override
    public void onMemberQuit(String userId, String nickName) {//成员退出，目前人数-1，且在用户头像列表去掉该用户
        // The current count is kept at zero or above, so an extra quit event is only logged.
        if (lMemberCount > 0) {
            lMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        mMemberCount.setText(String.format(Locale.CHINA, "%d", lMemberCount));
        // Removes the user's avatar by id and adds a type 2 quit notice.
        mAvatarListAdapter.removeItem(userId);
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (nickName.equals("")) {
            entity.setContext(userId + "退出直播");
        } else {
            entity.setContext(nickName + "退出直播");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

    @Override
    public void onPraise(String userId, String nickName) {
        final TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (nickName.equals("")) {
            entity.setContext(userId + "点了个赞");
        } else {
            entity.setContext(nickName + "点了个赞");
        }
        if (mHeartLayout != null) {
            // Each like shows a heart and counts toward the likes reported to the server.
            mHeartLayout.addFavor();
        }
        lHeartCount++;
    }

    @Override
    public void onReceiveDanmu(String text, final String nickname, String userid) {
        final TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(nickname);
        entity.setContext(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    @Override
    public void onGroupDelete() {

    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Example: whitening at 3 and beauty dragged to 5 applies (5, 3). The pusher returns false
        // on devices that cannot run the filter, which shows a toast.
        if (seekBar.getId() == R.id.beauty_seekbar)
            mBeautyLevel = progress;
        else if (seekBar.getId() == R.id.whitening_seekbar)
            mWhiteningLevel = progress;
        if (mTXLivePusher != null) {
            if (!mTXLivePusher.setBeautyFilter(mBeautyLevel, mWhiteningLevel))
                Toast.makeText(getApplicationContext(), "当前机型的性能无法支持美颜功能", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With the beauty panel hidden, touches below the top 17% go to the swipe controller, e.g.
        // below 326.4 px on a 1920 px screen. With it shown, a touch above the panel hides it. The
        // event is always passed on.
        if (mLayoutFaceBeauty.getVisibility() == View.GONE) {
            if (event.getRawY() > 0.17 * mScreenHeight) {
                mTCSwipeAnimationController.processEvent(event);
            }
        } else {
            if (event.getRawY() < mLayoutFaceBeauty.getTop()) {
                mLayoutFaceBeauty.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 处理QQ分享
     */
    private void share2QQ() {
        // Constants.SHARE_FLAG records which target was chosen: 1 for QQ, 2 for Qzone, 3 and 4 for
        // the WeChat targets.
        Constants.SHARE_FLAG = 1;
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "建设标准通");
        params.putString("targetUrl", mShareUrl);
        params.putString("summary", Constants.U_NICK_NAME + "正在直播，快来一起看吧！");
        params.putString("imageUrl", "http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
        // The QQ share call is posted to the SDK's main handler with BaseUiListener receiving the
        // result.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mTencent != null)
                    mTencent.shareToQQ(LiveActivity.this, params,BaseUiListener);
            }
        });
    }

    /**
     * 处理Qzone分享
     */
    private void share2Qzone() {
        Constants.SHARE_FLAG = 2;
        Bundle params = new Bundle();
        //分享类型
        params.putInt("req_type", shareType);
        params.putString("title", "建设标准通");
        params.putString("summary", Constants.U_NICK_NAME + "正在直播，快来一起看吧！");
        params.putString("targetUrl", mShareUrl);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add("http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
        params.putStringArrayList("imageUrl", imageUrls);
        doShareToQzone(params);
    }

    /**
     * 分享到qq空间
     */
    private void doShareToQzone(final Bundle params) {
        //在主线程执行QZone分享
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mTencent != null)
                    mTencent.shareToQzone(LiveActivity.this, params, BaseUiListener);
            }
        });
    }

    /**
     * 分享回调
     */
    IUiListener BaseUiListener = new IUiListener() {

        // Result listener for both the QQ and the Qzone share, showing a toast for success, error
        // or cancel.
        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onComplete(Object response) {
            showShortToast("分享成功！");
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "取消分享！", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Result listener for the UMeng WeChat shares; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            showShortToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showShortToast("分享被取消");
        }

        @Override
        public void onStart(SHARE_MEDIA media) {

        }
    };

    private String buildTransaction(final String type) {
        // Makes a unique request tag by appending the current milliseconds to the type, or uses
        // the milliseconds alone when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信分享
     *
     * @param target 微信朋友圈或微信好友
     */
    private void wxShare(int target) {
        // 判断是分享到微信好友，还是微信朋友圈
        if (target == 0) {
            // Target 0 shares to a chat session, any other value to the timeline; the flag is set
            // only for 0 or 1.
            Constants.SHARE_FLAG = 3;
        } else if (target == 1) {
            Constants.SHARE_FLAG = 4;
        }
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mShareUrl;
        // 用WXWebpageObject对象初始化一个WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage(webpage);

        //设置分享标题和描述
        msg.title = "直播";
        msg.description = Constants.U_NICK_NAME + "正在直播，快来一起看吧！";

        // The thumbnail is the app launcher icon decoded from resources.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = target == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * UM微信分享
     */
    private void wxShare(SHARE_MEDIA share) {
        // Shares a web link to the given platform with the launcher icon as thumbnail; results go
        // to umShareListener.
        UMImage image = new UMImage(this, R.drawable.ic_launcher);
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle("直播");//标题
        web.setThumb(image);  //缩略图
        web.setDescription(Constants.U_NICK_NAME + "正在直播，快来一起看吧！");    //描述
        new ShareAction(this).setPlatform(share).withMedia(web).setCallback(umShareListener).share();
    }

}
