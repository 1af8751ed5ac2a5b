/*
 * Submits feedback on a standard or chapter and loads earlier feedback for a standard. commit
 * creates the feedback id on the client, so the UUID sent in the request is the same one the
 * screen and EventBus subscribers receive on success. getRecord sets the inherited
 * fullScreenLoadingStatus itself rather than using a proxy listener.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.StandardFeedbackRecordRequest;
import com.ixvivel.mobilebzt.entity.request.UploadFeedbackRequest;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.entity.response.UploadFeedbackResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class StandardFeedbackViewModel extends BaseViewModel {
    public MutableLiveData<String> uploadLiveData = new MutableLiveData<>();
    public MutableLiveData<QuestionRecordResponse> recordLiveData = new MutableLiveData<>();

    public void commit(int feedbackType, int feedbackTo, String standardId, String chapterId, String des) {
        UploadFeedbackRequest request = new UploadFeedbackRequest();
        // The UUID is made before the call and captured by the listener, so success reports the
        // exact id that was submitted.
        String uuid = UUID.randomUUID().toString();
        request.setId(uuid);
        request.setChapterId(chapterId);
        request.setStandardId(standardId);
        request.setFeedbackDescribe(des);
        // The numeric type and target are sent as strings; 1 becomes "1".
        request.setFeedbackType(String.valueOf(feedbackType));
        request.setFeedbackTo(String.valueOf(feedbackTo));
        httpCall(httpService.uploadFeedback(request), new HttpListenerWithError<UploadFeedbackResponse>() {
            @Override
            public void onError(UploadFeedbackResponse uploadFeedbackResponse) {
                // Only error code 3 shows a message, saying the feedback limit is reached; any
                // other code arriving in onError is silent.
                if (uploadFeedbackResponse.getErrorCode() == 3) {
                    ToastUtils.show("您的反馈次数已达上限");
                }
            }

            @Override
            public void onSuccess(UploadFeedbackResponse uploadFeedbackResponse) {
                uploadLiveData.postValue(uuid);
                // The bare String goes to the default EventBus, so every subscriber to String
                // events receives it.
                EventBus.getDefault().post(uuid);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void getRecord(String standardId, int type, int page, int count) {
        StandardFeedbackRecordRequest request = new StandardFeedbackRecordRequest(standardId, type, page, count);
        httpCallNoLoading(httpService.getStandardFeedbackRecord(request), new HttpListener<QuestionRecordResponse>() {
            @Override
            public void onSuccess(QuestionRecordResponse standardFeedbackRecordResponse) {
                recordLiveData.postValue(standardFeedbackRecordResponse);
                // LOADING_END is posted first, and NO_DATA follows when contents are empty.
                // Because postValue keeps only the latest pending value, observers may see just
                // NO_DATA in that case.
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                if (standardFeedbackRecordResponse.getContents().size() == 0) {
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failure sets ERROR on the loading view as well as showing the toast, and
                // recordLiveData is left unchanged.
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(errorMsg);
            }
        });
    }
}
