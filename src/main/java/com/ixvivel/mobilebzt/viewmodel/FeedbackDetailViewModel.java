/*
 * Drives the feedback detail screen: loading one page of a feedback thread, posting a reply to it
 * and marking it resolved. getDetail posts the detail response through detailLiveData;
 * replyQuestion posts only the reply id through replyLiveData on success and turns server error
 * codes into toasts; resolve sends the evaluation and shows a message only on failure. Each call
 * builds its request object from the arguments and sends it with the inherited httpCall.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.FeedbackDetailRequest;
import com.ixvivel.mobilebzt.entity.request.ReplyQuestionRequest;
import com.ixvivel.mobilebzt.entity.request.ResolveFeedbackRequest;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.utils.TextUtils;

public class FeedbackDetailViewModel extends BaseViewModel {

    public MutableLiveData<FeedbackDetailResponse> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<String> replyLiveData = new MutableLiveData<>();

    /**
     * Uses httpCall together with the loading proxy, so showLoading and fullScreenLoadingStatus
     * decide the full-screen state while the inherited loading handling also applies.
     */
    public void getDetail(boolean showLoading, String mainId,int currentPage,int pageSize) {
        FeedbackDetailRequest request = new FeedbackDetailRequest(mainId,currentPage,pageSize);
        httpCall(httpService.getFeedbackDetail(request), new FullScreenLoadingProxyListener<>(showLoading,
                fullScreenLoadingStatus, new HttpListener<FeedbackDetailResponse>() {
            @Override
            public void onSuccess(FeedbackDetailResponse feedbackDetailResponse) {
                detailLiveData.postValue(feedbackDetailResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    /**
     * Arguments map one to one onto ReplyQuestionRequest in the same order.
     */
    public void replyQuestion(String replyId,String feedbackId,int feedbackType,String replyDescribe,String replyReason) {
        ReplyQuestionRequest addReplyQuestionRequest = new ReplyQuestionRequest(replyId,feedbackId,feedbackType,replyDescribe,replyReason);
        httpCall(httpService.replyQuestion(addReplyQuestionRequest), new HttpListenerWithError<BaseResponse>() {

            @Override
            public void onError(BaseResponse data) {
                // Only codes 2 and 3 get a message, each with its own fixed text; any other code
                // falls through the switch and the user sees nothing.
                switch (data.getErrorCode()) {

                    case 2://发送失败
                        ToastUtils.show("发送失败");
                        break;

                    case 3://该条数据已经存在专家答复
                        ToastUtils.show("此问题已有专家回复");
                        break;
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Posts the caller's replyId instead of the response, so the observer can tell
                // which reply went through.
                replyLiveData.postValue(replyId);
            }

            // Error codes go to onError, so this is a failed connection and msg is null.
            @Override
            public void onFailed(String msg) {
                // Shows the same fixed text as error code 2 and ignores msg.
                ToastUtils.show("发送失败");
            }

        });
    }

    public void resolve(String feedbackId,int canResolve,int firstReplyEffectEva,boolean isDispute) {
        // The constructor takes firstReplyEffectEva before canResolve, the reverse of this
        // method's parameter order, and isDispute becomes 2 when true and 1 when false; keep both
        // mappings when editing either signature.
        ResolveFeedbackRequest request = new ResolveFeedbackRequest(feedbackId,firstReplyEffectEva,canResolve,isDispute?2:1);
        httpCall(httpService.resolveFeedback(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }

            @Override
            public void onFailed(String msg) {
                // Falls back to a fixed message when msg is null or empty; otherwise it shows the
                // server's text.
                ToastUtils.show(TextUtils.isNullOrEmpty(msg) ? "提交失败" : msg);
            }
        });
    }
}
