/*
 * Retrofit endpoint declarations for the AI features: standard lookup, image detection, streamed
 * question answering, session history and answer rating. RetrofitFactory builds the implementation
 * against BASE_URL. Because every path starts with "/", each one resolves from the host root.
 * Methods returning Observable are adapted by the RxJava2 call adapter, while sendMsg returns a
 * raw Call.
 */
package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AIChatAnswerLikeOrDislikeRequest;
import com.ixvivel.mobilebzt.entity.request.AIChatHistoryInfoRequest;
import com.ixvivel.mobilebzt.entity.request.AIChatHistoryRequest;
import com.ixvivel.mobilebzt.entity.request.AIResultRequest;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryInfoResponseNew;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryResponse;
import com.ixvivel.mobilebzt.entity.response.AIScanResponse;
import com.ixvivel.mobilebzt.entity.response.AIStandardResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface AIService {

    String BASE_URL = "http://socket.app-portal.example/";

    /**
     * AI获取标准列表
     */
    @GET("/Api/System/GetDataFromExcel")
    Observable<AIStandardResponse> getStandard(@Query("id") String id);

    /**
     * AI识图参数
     */
    @POST("/Api/Image/AiDetect")
    Observable<AIScanResponse> getAIResultBitmap(@Body AIResultRequest param);

    /**
     * Posts the same request type as getAIResultBitmap, but to a separate detection endpoint.
     */
    @POST("/Api/Image/AIPicDetect")
    Observable<AIScanResponse> AIPicDetect(@Body AIResultRequest param);

    /**
     * AI问答
     */
    @Streaming
    @GET("/Api/Chat/KnowledgeBaseAIChatStreaming")
    Call<ResponseBody> sendMsg(
            @Query("query") String query,
            @Query("question") int question,
            @Query("UserId") String UserId,
            @Query("SessionId") String sessionId,
            @Query("historyId") String historyId);

    @POST("/Api/Chat/GetAiSessionHistoryList")
    Observable<AIChatHistoryResponse> getAIChatHistory(@Body AIChatHistoryRequest request);

    @POST("/Api/Chat/GetAiSessionHistory")
    Observable<AIChatHistoryInfoResponseNew> getAIChatHistoryInfo(@Body AIChatHistoryInfoRequest request);

    @POST("/Api/Chat/EvaluateAnswer")
    Observable<BaseResponse> likeOrDislike(@Body AIChatAnswerLikeOrDislikeRequest request);
}
