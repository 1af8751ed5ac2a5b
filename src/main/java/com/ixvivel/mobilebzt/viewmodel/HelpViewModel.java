/*
 * Backs the help screens: paging common questions, paging the user's own question records by
 * answer status and type, and deleting a record. Each method sends one request through the
 * inherited HTTP helpers and posts the response to its own LiveData, or shows the error text on
 * failure. The list and delete calls go through FullScreenLoadingProxyListener with the shared
 * fullScreenLoadingStatus; the common-question call relies on httpCall's own loading.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteQuestionRecordRequest;
import com.ixvivel.mobilebzt.entity.request.InviteRecordRequest;
import com.ixvivel.mobilebzt.entity.request.QuestionRecordRequest;
import com.ixvivel.mobilebzt.entity.response.CommonQuestionResponse;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;

public class HelpViewModel extends BaseViewModel {

    public MutableLiveData<CommonQuestionResponse> commonLiveData = new MutableLiveData<>();
    public MutableLiveData<QuestionRecordResponse> questionListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> deleteQuestionLiveData = new MutableLiveData<>();


    /**
     * Reuses InviteRecordRequest to carry currentPage and pageSize for this endpoint.
     */
    public void getCommonQuestion(int currentPage,int pageSize) {
        httpCall(httpService.getCommonQuestion(new InviteRecordRequest(currentPage, pageSize)), new HttpListener<CommonQuestionResponse>() {
            @Override
            public void onSuccess(CommonQuestionResponse commonQuestionResponse) {
                commonLiveData.postValue(commonQuestionResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * isLoading chooses whether the full-screen loading state follows this request; answerstatus
     * and type filter the records on the server.
     */
    public void getQuestionList(boolean isLoading,int currentPage,int pageSize,int answerstatus,int type) {
        QuestionRecordRequest request = new QuestionRecordRequest(currentPage,pageSize,answerstatus,type);
        httpCallNoLoading(httpService.getQuestionRecord(request), new FullScreenLoadingProxyListener<>(isLoading,
                fullScreenLoadingStatus, new HttpListener<QuestionRecordResponse>() {
            @Override
            public void onSuccess(QuestionRecordResponse questionRecordResponse) {
                questionListLiveData.postValue(questionRecordResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    public void deleteQuestion(String id) {
        // Runs before the request is sent, so the swipe state is reset even when the delete fails.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
        DeleteQuestionRecordRequest request = new DeleteQuestionRecordRequest();
        request.id = id;
        // Passing false here means deleting never brings up the full-screen loading view.
        httpCallNoLoading(httpService.deleteQuestionRecord(request), new FullScreenLoadingProxyListener<>(false,
                fullScreenLoadingStatus, new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The whole BaseResponse is posted so the observer can react, for example by
                // refreshing the list.
                deleteQuestionLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        }));
    }
}
