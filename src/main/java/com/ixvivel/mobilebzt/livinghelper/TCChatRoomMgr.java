// Stand-in for the Tencent IM chat room service of the old live screen: a room in this process only.
package com.ixvivel.mobilebzt.livinghelper;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;

/**
 * 直播聊天室管理（替代腾讯云通信 IM 的聊天室）：这里没有 IM 服务，房间只在本进程内建立，
 * 没有其他成员加入；回调都在主线程发出。
 */
public class TCChatRoomMgr {

    /**
     * Created on the first getInstance call and kept for the process, so every screen using it
     * shares one listener and one group id.
     */
    private static TCChatRoomMgr instance;

    /**
     * Posting through the main looper makes each callback run on the UI thread, after the calling
     * method has returned.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TCChatRoomListener mListener;
    private String mGroupId;

    public static synchronized TCChatRoomMgr getInstance() {
        if (instance == null) {
            instance = new TCChatRoomMgr();
        }
        return instance;
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setMessageListener(TCChatRoomListener listener) {
        mListener = listener;
    }

    public void removeMsgListener() {
        mListener = null;
    }

    /** 建立直播房间，结果经 onJoinGroupCallback 返回（code 0 成功） */
    public void createGroup() {
        // Each call makes a fresh id from the current millisecond time. The final copy keeps the
        // posted callback reporting this call's id even if createGroup runs again before it fires.
        mGroupId = "live" + System.currentTimeMillis();
        final String groupId = mGroupId;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the callback runs, so removeMsgListener before then
                // drops the result.
                if (mListener != null) {
                    mListener.onJoinGroupCallback(0, groupId);
                }
            }
        });
    }

    /** 发送消息（cmd 为消息类型），结果经 onSendMsgCallback 返回；房间未建立时 code 为 -1 */
    public void sendMessage(int cmd, String msg) {
        final TIMMessage message = new TIMMessage();
        message.addElement(new TIMElem(TIMElemType.Text));
        // Fixed at call time: -1 until createGroup has been called once, 0 afterwards.
        final int code = mGroupId == null ? -1 : 0;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSendMsgCallback(code, message);
                }
            }
        });
    }

    /**
     * Within this class, onJoinGroupCallback and onSendMsgCallback are the ones invoked.
     */
    public interface TCChatRoomListener {
        void onJoinGroupCallback(int code, String groupId);

        void onQuitGroupCallback(int code, String groupId);

        void onSendMsgCallback(int code, TIMMessage msg);

        void onReceiveTextMsg(String msg, String nickName, int type);

        void onMemberJoin(String userId, String nickName, String avatar);

        void onMemberQuit(String userId, String nickName);

        void onPraise(String userId, String nickName);

        void onReceiveDanmu(String text, String nickname, String userid);

        void onGroupDelete();
    }
}
