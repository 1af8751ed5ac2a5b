/*
 * Loads the message lists: the user's own messages, replies addressed to them, system messages and
 * update summaries. It also marks messages as read. Each loader sends a request through an
 * inherited network helper and posts the response to its own public LiveData. A failure only shows
 * a toast, so the previous value stays in place. Most loaders call httpCallNoLoading and wrap
 * their listener in FullScreenLoadingProxyListener, passing it the caller's firstLoading flag and
 * the inherited fullScreenLoadingStatus.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.GetMsgForMeRequest;
import com.ixvivel.mobilebzt.entity.request.GetYesterdayUpdateSummaryRequest;
import com.ixvivel.mobilebzt.entity.request.ReadMsgRequest;
import com.ixvivel.mobilebzt.entity.response.GetYesterdayUpdateSummaryResponse;
import com.ixvivel.mobilebzt.entity.response.MyMessageResponse;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.entity.response.SystemMessageResponse;
import com.ixvivel.mobilebzt.entity.response.UpdateMessageResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import org.greenrobot.eventbus.EventBus;

public class MessageViewModel extends BaseViewModel {
  public MutableLiveData<MyMessageResponse> myMsgLiveData = new MutableLiveData<>();

  public MutableLiveData<ReplyMessageResponse> msgForMeLiveData = new MutableLiveData<>();

  public MutableLiveData<SystemMessageResponse> systemMsgLiveData = new MutableLiveData<>();

  public MutableLiveData<UpdateMessageResponse> updateMsgLiveData = new MutableLiveData<>();

  public MutableLiveData<GetYesterdayUpdateSummaryResponse> updateMsgDetailLiveData = new MutableLiveData<>();

  public void getMyMsg() {
    // The only loader that uses httpCall rather than httpCallNoLoading; it sends a bare
    // BaseRequest with no paging.
    httpCall(httpService.getMyMsg(new BaseRequest()), new HttpListener<MyMessageResponse>() {
      @Override
      public void onSuccess(MyMessageResponse baseResponse) {
        myMsgLiveData.postValue(baseResponse);
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
      }
    });
  }

  public void getMsgForMe(boolean firstLoading, int pageNumber, int pageSize) {
    // pageNumber and pageSize go to the request unchanged; no range check is made here.
    GetMsgForMeRequest request = new GetMsgForMeRequest(pageNumber, pageSize);

    // The proxy receives firstLoading together with fullScreenLoadingStatus, and the real listener
    // is nested inside it.
    httpCallNoLoading(httpService.getMsgForMe(request),
            new FullScreenLoadingProxyListener<>(firstLoading, fullScreenLoadingStatus,
                    new HttpListener<ReplyMessageResponse>() {
                      @Override
                      public void onSuccess(ReplyMessageResponse baseResponse) {
                        msgForMeLiveData.postValue(baseResponse);
                      }

                      @Override
                      public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                      }
                    }));
  }

  public void getMsgSystem(boolean firstLoading, int pageNumber, int pageSize) {
    // Reuses GetMsgForMeRequest for system messages, so paging works the same way as in
    // getMsgForMe.
    GetMsgForMeRequest request = new GetMsgForMeRequest(pageNumber, pageSize);
    httpCallNoLoading(httpService.getSystemMsg(request),
            new FullScreenLoadingProxyListener<>(firstLoading, fullScreenLoadingStatus,
                    new HttpListener<SystemMessageResponse>() {
                      @Override
                      public void onSuccess(SystemMessageResponse baseResponse) {
                        systemMsgLiveData.postValue(baseResponse);
                      }

                      @Override
                      public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                      }
                    }));
  }

  public void summaryMsgList(boolean firstLoading, int pageNumber, int pageSize) {
    // Update summaries also page through GetMsgForMeRequest and post to updateMsgLiveData, which
    // is separate from the detail LiveData below.
    GetMsgForMeRequest request = new GetMsgForMeRequest(pageNumber, pageSize);

    httpCallNoLoading(httpService.summaryMsgList(request),
            new FullScreenLoadingProxyListener<>(firstLoading, fullScreenLoadingStatus,
                    new HttpListener<UpdateMessageResponse>() {
                      @Override
                      public void onSuccess(UpdateMessageResponse baseResponse) {
                        updateMsgLiveData.postValue(baseResponse);
                      }

                      @Override
                      public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                      }
                    }));
  }

  public void getYesterdayUpdateSummary(String messageId) {
    GetYesterdayUpdateSummaryRequest request = new GetYesterdayUpdateSummaryRequest(messageId);
    // firstLoading is fixed to false for the detail request, whatever the caller's state.
    httpCallNoLoading(httpService.getYesterdayUpdateSummary(request),
            new FullScreenLoadingProxyListener<>(false, fullScreenLoadingStatus,
                    new HttpListener<GetYesterdayUpdateSummaryResponse>() {
                      @Override
                      public void onSuccess(GetYesterdayUpdateSummaryResponse baseResponse) {
                        // Detail results go to updateMsgDetailLiveData, so they never overwrite
                        // the paged list in updateMsgLiveData.
                        updateMsgDetailLiveData.postValue(baseResponse);
                      }

                      @Override
                      public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                      }
                    }));
  }

  public void readMsg(String id, int msgType) {
    ReadMsgRequest request = new ReadMsgRequest(id, msgType);
    // Uses a plain listener with no loading proxy, so nothing is shown while the read request
    // runs.
    httpCallNoLoading(httpService.readMsg(request), new HttpListener<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        // On success the string "1003" is posted to the default EventBus, so subscribers elsewhere
        // can react to the read.
        EventBus.getDefault().post("1003");
      }

      // A failed read request is dropped without any message.
      @Override
      public void onFailed(String errorMsg) {

      }
    });
  }
}
