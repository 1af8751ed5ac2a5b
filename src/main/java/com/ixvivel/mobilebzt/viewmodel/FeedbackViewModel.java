/*
 * Handles the feedback screens: submitting an opinion, reading a feedback thread, reporting a
 * missing standard and paging through past missing-standard reports. Each method builds a request,
 * sends it through the inherited httpCall or httpCallNoLoading, and on success posts to its own
 * LiveData field, so observers of one action are not triggered by another. Submitting an opinion
 * or a missing-standard report shows fixed messages, while the detail fetch shows the server's
 * error text.
 */
package com.ixvivel.mobilebzt.viewmodel;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AddOpinionRequest;
import com.ixvivel.mobilebzt.entity.request.FeedbackDetailRequest;
import com.ixvivel.mobilebzt.entity.request.LostStandardFeedBackRequest;
import com.ixvivel.mobilebzt.entity.request.RecyclerRequest;
import com.ixvivel.mobilebzt.entity.response.AddOpinionResponse;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.entity.response.LostFeedBackRecoderResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class FeedbackViewModel extends BaseViewModel {

    public MutableLiveData<AddOpinionResponse> addLiveData = new MutableLiveData<>();
    public MutableLiveData<FeedbackDetailResponse> detailLiveData = new MutableLiveData<>();
    /**
     * Only true is ever posted, so an update here means the last missing-standard report
     * succeeded.
     */
    public MutableLiveData<Boolean> lostStandardLiveData = new MutableLiveData<>();
    public MutableLiveData<LostFeedBackRecoderResponse> lostStandardRecordLiveData = new MutableLiveData<>();

    /**
     * Besides the user's text and type, the request carries a fixed version string, the Android
     * release from Build.VERSION.RELEASE and the device model from Build.MODEL.
     */
    public void addOpinion(String feedbackDescribe,int feedbackType) {
        AddOpinionRequest request = new AddOpinionRequest(feedbackDescribe,feedbackType,"7.13.0",Build.VERSION.RELEASE,Build.MODEL);
        httpCall(httpService.addOpinion(request), new HttpListener<AddOpinionResponse>() {
            @Override
            public void onSuccess(AddOpinionResponse response) {
                // Observers are notified before the success toast is shown.
                addLiveData.postValue(response);
                ToastUtils.show("提交成功");
            }

            @Override
            public void onFailed(String msg) {
                // The server message is dropped; every failure shows the same fixed text.
                ToastUtils.show("提交失败");
            }
        });
    }

    /**
     * Same request and handling as the detail fetch in FeedbackDetailViewModel, posting to this
     * class's own detailLiveData.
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
     * Name and number go unchecked into the request, so empty values are sent as given.
     */
    public void lostStandard(String standardName,String standardNo) {
        LostStandardFeedBackRequest request = new LostStandardFeedBackRequest(standardName,standardNo);
        httpCall(httpService.lostStandardFeedBack(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                lostStandardLiveData.postValue(true);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("提交失败");
            }
        });
    }

    /**
     * page and count go into RecyclerRequest; showLoading decides the full-screen state through
     * the proxy, and no toast is shown on failure.
     */
    public void getRecord(boolean showLoading, int page, int count) {
        RecyclerRequest request = new RecyclerRequest(page,count);
        httpCallNoLoading(httpService.lostFeedBackRecord(request), new FullScreenLoadingProxyListener<>(showLoading,
                fullScreenLoadingStatus, new HttpListener<LostFeedBackRecoderResponse>() {
            @Override
            public void onSuccess(LostFeedBackRecoderResponse lostFeedBackRecoderResponse) {
                lostStandardRecordLiveData.postValue(lostFeedBackRecoderResponse);
            }

            @Override
            public void onFailed(String msg) {
            }
        }));
    }
}
