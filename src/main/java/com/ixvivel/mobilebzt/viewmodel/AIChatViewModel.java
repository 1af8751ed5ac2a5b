/*
 * Sends chat questions to AI backends and exposes the results as LiveData. The first sendMsg
 * builds an AISendMsgParam from the stored user id and posts either the reply or a fixed error
 * text. The second sendMsg fetches a raw response body and reads it to the end. likeOrDislike
 * submits a rating for a session. All calls are asynchronous, and postValue delivers results to
 * observers on the main thread.
 */
package com.ixvivel.mobilebzt.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AIChatAnswerLikeOrDislikeRequest;
import com.ixvivel.mobilebzt.entity.request.AISendMsgParam;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryInfoResponseNew;
import com.ixvivel.mobilebzt.entity.response.AIChatResponse;
import com.ixvivel.mobilebzt.entity.response.AIChatResponseNew;
import com.ixvivel.mobilebzt.net.AIService;
import com.ixvivel.mobilebzt.net.RetrofitFactory;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AIChatViewModel extends BaseViewModel {
    /**
     * Obtained once per view model from the RetrofitFactory singleton; the second sendMsg and
     * likeOrDislike use it.
     */
    AIService aiService = RetrofitFactory.getInstance().getAIService();

    //ai聊天返回数据
    public MutableLiveData<AIChatResponse> AIChatResponse = new MutableLiveData<>();

    public MutableLiveData<AIChatResponseNew> AIChatResponseNew = new MutableLiveData<>();

    /**
     * Receives the fixed refusal text in two cases: a success whose data is null, or a failed
     * call.
     */
    public MutableLiveData<String> msgErrorData = new MutableLiveData<>();

    public MutableLiveData<AIChatHistoryInfoResponseNew> historyDetailMutableLiveData = new MutableLiveData<>();


    /**
     * 新gpt对话
     */
    public void sendMsg(int type, String typeName, String question, String sessionId){
        String userId = MMKV.defaultMMKV().decodeString(Constants.KEY_USER_ID);
        AISendMsgParam param = new AISendMsgParam();
        param.AreaId = type;
        param.AreaName = typeName;
        param.Content = question;
        param.UserId = userId;
        // An empty or null session id is sent as null, so "" and null are treated alike.
        param.SessionId = TextUtils.isEmpty(sessionId) ? null : sessionId;
        httpCallNoLoading(RetrofitFactory.getInstance().getChatService().sendMsg(param),new HttpListener<AIChatResponseNew>() {
            @Override
            public void onSuccess(AIChatResponseNew result) {
                // A reply without data is handled like a failure. The posted message says the
                // platform only answers questions on building codes, standards and technical
                // rules.
                if(result.data!=null){
                    AIChatResponseNew.postValue(result);
                }else{
                    msgErrorData.postValue("您好！本平台专注解答建筑行业规范、标准及技术规程相关问题，暂无法处理非建筑规范领域咨询。感谢您的关注，期待为您提供专业建筑知识服务。");
                }
            }

            @Override
            public void onFailed(String msg) {
                msgErrorData.postValue("您好！本平台专注解答建筑行业规范、标准及技术规程相关问题，暂无法处理非建筑规范领域咨询。感谢您的关注，期待为您提供专业建筑知识服务。");
            }
        });
    }
    /**
     * 发送消息
     */
    public void sendMsg(String questionContent, int isNewSession, String sessionId) {
        // A fresh UUID is made for each call, so no two requests share an id.
        String requestId = UUID.randomUUID().toString();
        // This overload reads the user id under the literal key "key_user_id", not through
        // Constants.
        String userId = MMKV.defaultMMKV().decodeString("key_user_id");
        aiService.sendMsg(questionContent, isNewSession, userId, requestId, sessionId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful covers HTTP codes 200 to 299; any other code is only logged.
                if (response.isSuccessful()) {
                    // try-with-resources closes the reader and the stream even when reading
                    // throws.
                    try (InputStream inputStream = response.body().byteStream();
                         BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                        // 读完整个响应流，内容不做处理
                        while (reader.readLine() != null) {
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 处理错误
                    Log.e("AI","Server returned an error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 处理请求失败
                Log.e("GYF","onFailure == "+t.toString());
            }
        });
    }


    /**
     * 点赞点踩
     */
    public void likeOrDislike(String sessionId, int questionType) {
        // Both callbacks are empty, so the outcome of the rating is not reported back.
        httpCallNoLoading(aiService.likeOrDislike(new AIChatAnswerLikeOrDislikeRequest(sessionId, questionType)), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
