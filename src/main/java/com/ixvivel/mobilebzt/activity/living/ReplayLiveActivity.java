/*
 * Plays a live recording from the static CurLiveInfo values set by the list page. The title, host
 * and viewer count are read once in onCreate, and a TXLivePlayer starts the URL as an MP4 video on
 * demand. A network disconnect event opens a dialog that cannot be cancelled, and confirming it
 * finishes the activity. onDestroy stops the player and sends one heartbeat for the live id.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播录像的重播：播放 CurLiveInfo 里列表页写入的地址，显示标题、主播与观看人数。
 */
public class ReplayLiveActivity extends BaseActivity implements ITXLivePlayListener {

    private TXLivePlayer mTXLivePlayer;
    private TXCloudVideoView mTXCloudVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_replay_live);
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = CurLiveInfo.getTitle();
        ((TextView) findViewById(R.id.title_tv)).setText(TextUtils.isEmpty(title) ? "重播" : title);
        ((TextView) findViewById(R.id.host_name)).setText("主播：" + (TextUtils.isEmpty(CurLiveInfo.getHostName()) ? CurLiveInfo.getHostID() : CurLiveInfo.getHostName()));
        ((TextView) findViewById(R.id.live_members)).setText(CurLiveInfo.getMembers() + "人看过");
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_view);
        mTXLivePlayer = new TXLivePlayer(this);
        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.setRenderMode(0);
        mTXLivePlayer.setConfig(new TXLivePlayConfig());
        mTXLivePlayer.setPlayListener(this);
        // PLAY_TYPE_VOD_MP4 makes the player treat the URL as an MP4 file instead of a live
        // stream.
        mTXLivePlayer.startPlay(CurLiveInfo.getPlayUrl(), TXLivePlayer.PLAY_TYPE_VOD_MP4);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // 与点播页相同：播放出错时提示，确定后退出
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("网络异常，请检查网络")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).create();
            // Not cancellable, so the only way out is the button, which also finishes the
            // activity.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    /**
     * No methods are overridden, so the heartbeat response is ignored.
     */
    private RequestCallBack<String> beatCallBack = new RequestCallBackModel<String>() {
    };

    @Override
    protected void onDestroy() {
        // The base cleanup runs first; the listener is cleared before stopping so no play events
        // reach the finishing activity, and the heartbeat sends the live id converted to a string.
        super.onDestroy();
        mTXLivePlayer.setPlayListener(null);
        mTXLivePlayer.stopPlay(true);
        mTXCloudVideoView.onDestroy();
        // 离开时记一次观看（同点播页）
        MobileEduService.getInstance().sendClientHeartBeat("sendHeartBeat", CurLiveInfo.getLiveId() + "", beatCallBack);
    }
}
