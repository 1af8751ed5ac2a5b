/*
 * Lists, loads and deletes AI chat sessions for the current user through the chat service, posting
 * each response to its own LiveData. The user id is read from the default MMKV store under the
 * same key on every call rather than cached, so a change of user takes effect on the next request.
 * Query failures are silent; deletion reports both outcomes with a toast.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.DeleteChatHistoryRequest;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryInfoResponseNew;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryResponse;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.entity.response.DeleteChatHistoryResponse;
import com.ixvivel.mobilebzt.net.AIService;
import com.ixvivel.mobilebzt.net.RetrofitFactory;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public class ChatHistoryViewModel extends BaseViewModel {

    AIService aiService = RetrofitFactory.getInstance().getAIService();
    public MutableLiveData<AIChatHistoryResponse> historyResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<AIChatItemBean>> historyInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AIChatHistoryInfoResponseNew> historyDetailMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DeleteChatHistoryResponse> historyDeleteMutableLiveData = new MutableLiveData<>();
    /**
     * 获取历史对话列表
     */
    public void getHistoryList(int indexPage) {
        String user_id = MMKV.defaultMMKV().decodeString("key_user_id");
        // Pages are fixed at 20 sessions and indexPage is passed as given. A response with null
        // data is dropped, so observers only see responses that carry data.
        httpCallNoLoading(RetrofitFactory.getInstance().getChatService().GetHistoryList(user_id,indexPage,20), new HttpListener<AIChatHistoryResponse>() {
            @Override
            public void onSuccess(AIChatHistoryResponse aiChatHistoryResponses) {
                if (aiChatHistoryResponses.data != null) {
                    historyResponseMutableLiveData.postValue(aiChatHistoryResponses);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * 获取对话详情
     *
     * @param sessionId
     */
    public void getHistoryInfo(String sessionId) {
        String user_id = MMKV.defaultMMKV().decodeString("key_user_id");
        // The detail response is posted as received, with no check on its contents; each call
        // replaces the previous detail.
        httpCallNoLoading(RetrofitFactory.getInstance().getChatService().GetHistoryDetail(user_id,sessionId), new HttpListener<AIChatHistoryInfoResponseNew>() {
            @Override
            public void onSuccess(AIChatHistoryInfoResponseNew o) {
                historyDetailMutableLiveData.postValue(o);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * 删除对话
     *
     * @param sessionId
     */
    public void deleteChatHistory(String sessionId) {
        // The user id and session id are set as public fields of the request body, with the user
        // id read fresh from MMKV.
        DeleteChatHistoryRequest request = new DeleteChatHistoryRequest();
        request.UserId = MMKV.defaultMMKV().decodeString("key_user_id");
        request.SessionId = sessionId;
        // Unlike the two queries, deletion goes through httpCall rather than httpCallNoLoading. On
        // success the response is posted first and then a toast is shown; a failure only shows a
        // toast and posts nothing.
        httpCall(RetrofitFactory.getInstance().getChatService().deleteChatHistory(request), new HttpListener<DeleteChatHistoryResponse>() {
            @Override
            public void onSuccess(DeleteChatHistoryResponse o) {
                historyDeleteMutableLiveData.postValue(o);
                ToastUtils.show("删除成功。");

            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("删除失败。");

            }
        });
    }
}
