/*
 * Retrofit endpoints for the AI chat backend: sending a question, listing and reading history
 * sessions, and deleting history. The base URL comes from MMKV under the key "GOD_MODE_HOST_AI"
 * and falls back to a fixed default host when that key is absent.
 */
package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.entity.request.AISendMsgParam;
import com.ixvivel.mobilebzt.entity.request.DeleteChatHistoryRequest;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryInfoResponseNew;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryResponse;
import com.ixvivel.mobilebzt.entity.response.AIChatResponseNew;
import com.ixvivel.mobilebzt.entity.response.DeleteChatHistoryResponse;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ChatService {
    /**
     * Read once when the interface is initialized, so MMKV must already be initialized by then.
     * RetrofitFactory also builds its chat client only once, so a later change to the stored value
     * only takes effect in a new process.
     */
    String GOD_MODE_HOST = MMKV.defaultMMKV().decodeString("GOD_MODE_HOST_AI", "http://203.0.113.42:8087/");
    String BASE_URL = begin$BASE_URL();

    static String begin$BASE_URL() {
        return GOD_MODE_HOST;
    }

    @Streaming
    @POST("/Api/Questions/SearchAIQuestionForApp")
    Observable<AIChatResponseNew> sendMsg(@Body AISendMsgParam param);

    @Streaming
    @GET("/Api/QuestionHistory/GetHistoryList")
    Observable<AIChatHistoryResponse> GetHistoryList(@Query("UserId") String userId,@Query("PageIndex") int PageIndex,@Query("PageSize") int PageSize);

    @Streaming
    @GET("/Api/QuestionHistory/GetHistoryDetail")
    Observable<AIChatHistoryInfoResponseNew> GetHistoryDetail(@Query("UserId") String userId,@Query("SessionId") String sessionId);

    @Streaming
    @POST("/Api/QuestionHistory/DeleteHis")
    Observable<DeleteChatHistoryResponse> deleteChatHistory(@Body DeleteChatHistoryRequest param);

}
