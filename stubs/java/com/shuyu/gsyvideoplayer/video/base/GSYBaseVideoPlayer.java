// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a player view that plays a URL through android.widget.VideoView and reports its state and progress.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library's buffering state (3) is never entered in this stub, so listeners never see
     * buffering.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL_MS = 500;

    protected final VideoView mVideoView;
    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    private int mPlayPosition = -1;
    private long mPendingSeek = -1;
    private boolean mPrepared;
    private GSYStateUiListener mStateUiListener;
    private GSYVideoProgressListener mProgressListener;
    private VideoAllCallBack mVideoAllCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            if (mProgressListener != null) {
                long position = mVideoView.getCurrentPosition();
                long duration = mVideoView.getDuration();
                long progress = duration > 0 ? position * 100 / duration : 0;
                mProgressListener.onProgress(progress, mVideoView.getBufferPercentage(), position, duration);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mPendingSeek >= 0) {
                mVideoView.seekTo((int) mPendingSeek);
                mPendingSeek = -1;
            }
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                mVideoView.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        });
        mVideoView.setOnCompletionListener(mp -> setStateAndUi(CURRENT_STATE_AUTO_COMPLETE));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
    }

    /** Sets the video to play; cacheWithPlay has no effect here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        mPrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mVideoView.setVideoURI(Uri.parse(mUrl));
    }

    /** The place of this player in a list. */
    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void seekTo(long position) {
        if (mPrepared) {
            mVideoView.seekTo((int) position);
        } else {
            mPendingSeek = position;
        }
    }

    public long getCurrentPositionWhenPlaying() {
        return mPrepared ? mVideoView.getCurrentPosition() : 0;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoView.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        mPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mStateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    /**
     * Only stores the callback and never calls it, unlike the library, which reports events such
     * as prepared, completion and error through it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    protected void setStateAndUi(int state) {
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressRunnable);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.post(mProgressRunnable);
        }
        if (mStateUiListener != null) {
            mStateUiListener.onStateChanged(state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mProgressRunnable);
        super.onDetachedFromWindow();
    }
}
