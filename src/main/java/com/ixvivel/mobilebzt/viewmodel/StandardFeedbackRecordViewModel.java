/*
 * Loads one page of question records and publishes it through questionListLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.QuestionRecordRequest;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class StandardFeedbackRecordViewModel extends BaseViewModel {
    public MutableLiveData<QuestionRecordResponse> questionListLiveData = new MutableLiveData<>();

    /**
     * isLoading and the shared fullScreenLoadingStatus go to FullScreenLoadingProxyListener, which
     * wraps the listener. page, count, flag and type go into QuestionRecordRequest unchanged, and
     * failures show the server's message.
     */
    public void getQuestionList(boolean isLoading, int page, int count, int flag, int type) {
        QuestionRecordRequest request = new QuestionRecordRequest(page, count, flag, type);
        httpCallNoLoading(httpService.getQuestionRecord(request), new FullScreenLoadingProxyListener<>(isLoading, fullScreenLoadingStatus, new HttpListener<QuestionRecordResponse>() {
            @Override
            public void onSuccess(QuestionRecordResponse questionRecordResponse) {
                questionListLiveData.postValue(questionRecordResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }));
    }
}
