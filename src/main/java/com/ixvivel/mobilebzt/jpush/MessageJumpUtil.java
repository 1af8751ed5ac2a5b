/*
 * Turns a tapped push message into navigation. jump reads the message's tag, builds an Intent for
 * the matching screen with the extras that screen reads, launches the home activity and then that
 * screen. For some tags it then reports the message as read through HttpClient.call, using a
 * service from the RetrofitFactory singleton. A successful report is announced on the default
 * EventBus with the string "1003". Any Exception inside jump is caught and logged, so a malformed
 * message does not reach the caller.
 */
package com.ixvivel.mobilebzt.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.JPushNewsModel;
import com.ixvivel.mobilebzt.entity.request.ReadMsgRequest;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.net.HttpClient;
import com.ixvivel.mobilebzt.net.RetrofitFactory;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardFeedbackDetailActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.StandardLossFeedbackDetailActivity;
import com.ixvivel.mobilebzt.ui.standard.feedback.SuggestionFeedbackDetailActivity;
import com.ixvivel.mobilebzt.ui.user.StandardShareRecordActivity;
import com.ixvivel.mobilebzt.ui.user.msg.MessageUpdateDetailListActivity;
import com.ixvivel.mobilebzt.ui.user.msg.RechargeSuccessActivity;
import com.ixvivel.mobilebzt.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MessageJumpUtil {
    private final static String TAG = "PushMessageService";
    
    /**
     * msg must be non-null, and for tags 6, 9, 10, 11 and 12 msg.FeedbackType must parse as an
     * int. Otherwise the exception is caught before any activity is started. A null or unknown tag
     * falls through to the home screen.
     */
    public void jump(Context context, JPushNewsModel msg) {
        try {
            Intent intent = null;
            Log.e(TAG, "msg.tag == " + msg.tag);
            // Read-report category sent with ReadMsgRequest. It stays -1 for tags 1, 2, 3, 5, 7
            // and unknown tags, and -1 skips the report. For example, tag "8" sets 7 and tag "13"
            // sets 4.
            int type = -1;
            // TextUtils.equals treats a null tag as unequal to every literal instead of throwing.
            if (TextUtils.equals(msg.tag, "1")) {
                intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("url", msg.newsUrl);
                intent.putExtra("id", msg.newsId);
                intent.putExtra("title", msg.newsTitle);
                intent.putExtra("isComment", msg.isComment);
                intent.putExtra("newsFabulousCount", msg.newsFabulousCount);
                // Tags 1 and 2 open the same web screen with the same extras; only this numeric
                // tag extra differs (101 versus 102).
                intent.putExtra("tag", 101);
            } else if (TextUtils.equals(msg.tag, "2")) {
                intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("url", msg.newsUrl);
                intent.putExtra("id", msg.newsId);
                intent.putExtra("title", msg.newsTitle);
                intent.putExtra("isComment", msg.isComment);
                intent.putExtra("newsFabulousCount", msg.newsFabulousCount);
                intent.putExtra("tag", 102);
            } else if (TextUtils.equals(msg.tag, "3")) {
                intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("url", msg.newsUrl);
                // Unlike tags 1 and 2, the id extra here comes from msg.id rather than msg.newsId.
                intent.putExtra("id", msg.id);
                intent.putExtra("title", msg.newsTitle);
                intent.putExtra("tag", 5);
            } else if (TextUtils.equals(msg.tag, "4")) {
                intent = new Intent(context, StandardShareRecordActivity.class);
                type = 1;
            } else if (TextUtils.equals(msg.tag, "5")) {
                intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("url", msg.url);
                intent.putExtra("title", msg.name);
                intent.putExtra("id", msg.id);
                intent.putExtra("tag", 11);
            } else if (TextUtils.equals(msg.tag, "6")) {
                intent = new Intent(context, StandardLossFeedbackDetailActivity.class);
                // Tags 6, 9/10 and 11/12 fill an identical DataBean from the message and pass it
                // under "key_data"; only the target activity differs. A field added to one branch
                // must therefore be added to all three.
                ReplyMessageResponse.DataBean dataBean = new ReplyMessageResponse.DataBean();
                // Throws NumberFormatException when FeedbackType is null or not a number, which
                // jumps straight to the catch block.
                dataBean.setFeedbackType(Integer.parseInt(msg.FeedbackType));
                dataBean.setStandardName(msg.standardName);
                dataBean.setStandardSerialnumber(msg.standardSerialnumber);
                dataBean.setChapterSerialnumber(msg.chapterSerialnumber);
                dataBean.setQuestionDes(msg.questionDes);
                dataBean.setDate(msg.date);
                dataBean.setFeedbackPics(msg.FeedbackPics);
                dataBean.setLatestReplyContent(msg.latestReplyContent);
                dataBean.setAuditdate(msg.auditdate);
                intent.putExtra("key_data", dataBean);
                type = 0;
            } else if (TextUtils.equals(msg.tag, "7")) {
                // Same as tag 3 except that no tag extra is put.
                intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("url", msg.newsUrl);
                intent.putExtra("id", msg.id);
                intent.putExtra("title", msg.newsTitle);
            } else if (TextUtils.equals(msg.tag, "8")) {
                type = 7;
                intent = new Intent(context, MessageUpdateDetailListActivity.class);
                // msg_id is passed as the screen's id extra, and the same msg_id is used for the
                // read report below.
                intent.putExtra("id", msg.msg_id);
            } else if (TextUtils.equals(msg.tag, "9") || TextUtils.equals(msg.tag, "10")) {
                intent = new Intent(context, StandardFeedbackDetailActivity.class);
                ReplyMessageResponse.DataBean dataBean = new ReplyMessageResponse.DataBean();
                dataBean.setFeedbackType(Integer.parseInt(msg.FeedbackType));
                dataBean.setStandardName(msg.standardName);
                dataBean.setStandardSerialnumber(msg.standardSerialnumber);
                dataBean.setChapterSerialnumber(msg.chapterSerialnumber);
                dataBean.setQuestionDes(msg.questionDes);
                dataBean.setDate(msg.date);
                dataBean.setFeedbackPics(msg.FeedbackPics);
                dataBean.setLatestReplyContent(msg.latestReplyContent);
                dataBean.setAuditdate(msg.auditdate);
                intent.putExtra("key_data", dataBean);
                type = 0;
            } else if (TextUtils.equals(msg.tag, "11") || TextUtils.equals(msg.tag, "12")) {
                intent = new Intent(context, SuggestionFeedbackDetailActivity.class);
                ReplyMessageResponse.DataBean dataBean = new ReplyMessageResponse.DataBean();
                dataBean.setFeedbackType(Integer.parseInt(msg.FeedbackType));
                dataBean.setStandardName(msg.standardName);
                dataBean.setStandardSerialnumber(msg.standardSerialnumber);
                dataBean.setChapterSerialnumber(msg.chapterSerialnumber);
                dataBean.setQuestionDes(msg.questionDes);
                dataBean.setDate(msg.date);
                dataBean.setFeedbackPics(msg.FeedbackPics);
                dataBean.setLatestReplyContent(msg.latestReplyContent);
                dataBean.setAuditdate(msg.auditdate);
                intent.putExtra("key_data", dataBean);
                type = 0;
            } else if (TextUtils.equals(msg.tag, "13")) {
                type = 4;
                intent = new Intent(context, RechargeSuccessActivity.class);
                intent.putExtra("payMoney", msg.payMoney);
                // The balance extra is taken from msg.integral.
                intent.putExtra("balance", msg.integral);
                intent.putExtra("payDate", msg.create_time);
                // Tags 13 and 14 both open RechargeSuccessActivity; this tag extra (1 here, 2 for
                // tag 14) distinguishes the two launches.
                intent.putExtra("tag", 1);
            } else if (TextUtils.equals(msg.tag, "14")) {
                type = 5;
                intent = new Intent(context, RechargeSuccessActivity.class);
                intent.putExtra("payMoney", msg.vipPay);
                intent.putExtra("vipType", msg.vipType);
                intent.putExtra("payDate", msg.create_time);
                intent.putExtra("lastDate", msg.lastDate);
                intent.putExtra("tag", 2);
                intent.putExtra("vipRecType", msg.vipRecType);
            } else {
                intent = new Intent(context, MainActivity.class);
            }
            // NEW_TASK is required when startActivity is called from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent homeIntent = new Intent(context, MainActivity.class);
            // SINGLE_TOP lets an already-top MainActivity receive the intent instead of a second
            // copy being created. Home is started first so the target screen opens above it.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(homeIntent);
            context.startActivity(intent);
            // msg_id is preferred, and an empty one falls back to msg.id; for example, msg_id ""
            // with id "42" reports "42".
            String msgId = msg.msg_id;
            if (StringUtils.isEmpty(msg.msg_id)) {
                msgId = msg.id;
            }
            if (type != -1) {
                ReadMsgRequest request = new ReadMsgRequest(msgId, type);
                // The report's onFailed does nothing, so navigation never depends on the report
                // succeeding. Exceptions thrown inside these callbacks are outside the try block
                // above.
                HttpClient.call(RetrofitFactory.getInstance().getNetworkService().readMsg(request), new HttpListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Posts the plain string "1003" so subscribers to String events can react
                        // to the read.
                        EventBus.getDefault().post("1003");
                    }
                    
                    @Override
                    public void onFailed(String error) {
                    
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "e ==  " + e.toString());
            e.printStackTrace();
        }
        
    }
}
