/*
 * Declares the app's HTTP API as a Retrofit service interface: each method maps one server
 * endpoint, given as a path relative to the base URL, to a typed call. The call returns an RxJava
 * Observable of the response entity. Most methods send their request object as the POST body
 * through @Body, and a few take no argument and send no body. The three upload methods are
 * @Multipart calls whose parts come from a String-to-RequestBody map. Some paths back more than
 * one method: standardRead is overloaded by request type, getHotWord is declared twice, and
 * v2/getArticleNews yields two different response types.
 */
package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AIScanResultCityListRequest;
import com.ixvivel.mobilebzt.entity.request.AddAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.AddChapterBookmarkRequest;
import com.ixvivel.mobilebzt.entity.request.AddOpinionRequest;
import com.ixvivel.mobilebzt.entity.request.AddRecommendUserParam;
import com.ixvivel.mobilebzt.entity.request.AddToStandardListRequest;
import com.ixvivel.mobilebzt.entity.request.ApplyEnterpriseRequest;
import com.ixvivel.mobilebzt.entity.request.BalanceDetailRequest;
import com.ixvivel.mobilebzt.entity.request.BalanceRequest;
import com.ixvivel.mobilebzt.entity.request.BannerRequest;
import com.ixvivel.mobilebzt.entity.request.BaseUserIdRequest;
import com.ixvivel.mobilebzt.entity.request.BindPhoneRequest;
import com.ixvivel.mobilebzt.entity.request.BuyBalanceRequest;
import com.ixvivel.mobilebzt.entity.request.BuyPDFStandardRequest;
import com.ixvivel.mobilebzt.entity.request.BuyStandardRequest;
import com.ixvivel.mobilebzt.entity.request.BuyVipRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterDetailRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterReplayRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterRequest;
import com.ixvivel.mobilebzt.entity.request.ChargeSuccessCallbackRequest;
import com.ixvivel.mobilebzt.entity.request.CheckPhoneRequest;
import com.ixvivel.mobilebzt.entity.request.CompanyDetailRequest;
import com.ixvivel.mobilebzt.entity.request.CompareChapterRequest;
import com.ixvivel.mobilebzt.entity.request.CouponListRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteDownloadRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteInspectionRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteKnowledgeBaseRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteMultiStandardRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteQuestionRecordRequest;
import com.ixvivel.mobilebzt.entity.request.DeleteRecommendUserParam;
import com.ixvivel.mobilebzt.entity.request.DonwloadHistoryRequest;
import com.ixvivel.mobilebzt.entity.request.DownloadChapterByIdRequest;
import com.ixvivel.mobilebzt.entity.request.DynamicAdmireRequest;
import com.ixvivel.mobilebzt.entity.request.DynamicListRequest;
import com.ixvivel.mobilebzt.entity.request.ExchangeCDKRequest;
import com.ixvivel.mobilebzt.entity.request.ExchangeGoodsRequest;
import com.ixvivel.mobilebzt.entity.request.FavorListRequest;
import com.ixvivel.mobilebzt.entity.request.FeedbackDetailRequest;
import com.ixvivel.mobilebzt.entity.request.FindEnterpriseRequest;
import com.ixvivel.mobilebzt.entity.request.FindEnterpriseResponse;
import com.ixvivel.mobilebzt.entity.request.FogetPasswordRequest;
import com.ixvivel.mobilebzt.entity.request.GetBuyStandardInfoRequest;
import com.ixvivel.mobilebzt.entity.request.GetIsShowAIRequest;
import com.ixvivel.mobilebzt.entity.request.GetItemForceChapterRequest;
import com.ixvivel.mobilebzt.entity.request.GetMsgForMeRequest;
import com.ixvivel.mobilebzt.entity.request.GetRecommendRecordListParam;
import com.ixvivel.mobilebzt.entity.request.GetRecommendationRecordListParam;
import com.ixvivel.mobilebzt.entity.request.GetStandardOftenWatchListParam;
import com.ixvivel.mobilebzt.entity.request.GetSummaryRecommendDataParam;
import com.ixvivel.mobilebzt.entity.request.GetTokenRequest;
import com.ixvivel.mobilebzt.entity.request.GetTransactionDetailsListRequest;
import com.ixvivel.mobilebzt.entity.request.GetYesterdayUpdateSummaryRequest;
import com.ixvivel.mobilebzt.entity.request.HomeDynamicRequest;
import com.ixvivel.mobilebzt.entity.request.HotSearchRequest;
import com.ixvivel.mobilebzt.entity.request.InspectionDetailRequest;
import com.ixvivel.mobilebzt.entity.request.IntegralMallListRequest;
import com.ixvivel.mobilebzt.entity.request.IntegralRecordRequest;
import com.ixvivel.mobilebzt.entity.request.InviteRecordRequest;
import com.ixvivel.mobilebzt.entity.request.JoinEnterpriseRequest;
import com.ixvivel.mobilebzt.entity.request.LawRequest;
import com.ixvivel.mobilebzt.entity.request.LoginRequest;
import com.ixvivel.mobilebzt.entity.request.LostStandardFeedBackRequest;
import com.ixvivel.mobilebzt.entity.request.NewsdetailRequest;
import com.ixvivel.mobilebzt.entity.request.PDFStandardRequest;
import com.ixvivel.mobilebzt.entity.request.PaymentCallBackRequest;
import com.ixvivel.mobilebzt.entity.request.PlatformLoginRequest;
import com.ixvivel.mobilebzt.entity.request.PurchaseRecordRequest;
import com.ixvivel.mobilebzt.entity.request.QRCodeLoginRequest;
import com.ixvivel.mobilebzt.entity.request.QuestionRecordRequest;
import com.ixvivel.mobilebzt.entity.request.ReadMsgRequest;
import com.ixvivel.mobilebzt.entity.request.RecommendCheckPhoneNumberParam;
import com.ixvivel.mobilebzt.entity.request.RecyclerRequest;
import com.ixvivel.mobilebzt.entity.request.RegisterRequest;
import com.ixvivel.mobilebzt.entity.request.ReplyQuestionRequest;
import com.ixvivel.mobilebzt.entity.request.ResetPasswordRequest;
import com.ixvivel.mobilebzt.entity.request.ResolveFeedbackRequest;
import com.ixvivel.mobilebzt.entity.request.SearchChapterRequest;
import com.ixvivel.mobilebzt.entity.request.SearchConnectWordsRequest;
import com.ixvivel.mobilebzt.entity.request.SearchContentListRequest;
import com.ixvivel.mobilebzt.entity.request.SearchHotRequest;
import com.ixvivel.mobilebzt.entity.request.SearchStandardListAccurateRequest;
import com.ixvivel.mobilebzt.entity.request.SearchStandardListRequest;
import com.ixvivel.mobilebzt.entity.request.SendVerificationCodeRequest;
import com.ixvivel.mobilebzt.entity.request.SendVerificationCodeWithImgVerifyRequest;
import com.ixvivel.mobilebzt.entity.request.SetUpPasswordRequest;
import com.ixvivel.mobilebzt.entity.request.StandardAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.StandardBuyStatusRequest;
import com.ixvivel.mobilebzt.entity.request.StandardCatalogRequest;
import com.ixvivel.mobilebzt.entity.request.StandardCheckChapterRequest;
import com.ixvivel.mobilebzt.entity.request.StandardFavoriteRequest;
import com.ixvivel.mobilebzt.entity.request.StandardFeedbackRecordRequest;
import com.ixvivel.mobilebzt.entity.request.StandardInfoRequest;
import com.ixvivel.mobilebzt.entity.request.StandardInspectionRecordRequest;
import com.ixvivel.mobilebzt.entity.request.StandardNoveltySearchParam;
import com.ixvivel.mobilebzt.entity.request.StandardReadRequest;
import com.ixvivel.mobilebzt.entity.request.StandardSearchRequest;
import com.ixvivel.mobilebzt.entity.request.StandardShareRecordRequest;
import com.ixvivel.mobilebzt.entity.request.TechHotWordRequest;
import com.ixvivel.mobilebzt.entity.request.TechListRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateKnowledgeBaseRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateSolveProblemRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateStandardRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateUserInfoRequest;
import com.ixvivel.mobilebzt.entity.request.UploadFeedbackRequest;
import com.ixvivel.mobilebzt.entity.request.UploadPhotoRequest;
import com.ixvivel.mobilebzt.entity.request.UploadUserTypeRequset;
import com.ixvivel.mobilebzt.entity.response.AIModelResponse;
import com.ixvivel.mobilebzt.entity.response.AIScanResultCityListResponse;
import com.ixvivel.mobilebzt.entity.response.AddOpinionResponse;
import com.ixvivel.mobilebzt.entity.response.AdvertisementResponse;
import com.ixvivel.mobilebzt.entity.response.BalanceDetailResponse;
import com.ixvivel.mobilebzt.entity.response.BalanceResponse;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.entity.response.BuyStandardResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterAnnotationResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterCompareResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterDetailResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterReplayResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.entity.response.CheckPhoneResponse;
import com.ixvivel.mobilebzt.entity.response.CommonQuestionResponse;
import com.ixvivel.mobilebzt.entity.response.CompareChapterListResponse;
import com.ixvivel.mobilebzt.entity.response.CompareStandardResponse;
import com.ixvivel.mobilebzt.entity.response.CouponListResponse;
import com.ixvivel.mobilebzt.entity.response.CreateInspectionRequest;
import com.ixvivel.mobilebzt.entity.response.CreateInspectionResponse;
import com.ixvivel.mobilebzt.entity.response.DownloadChapterByIdResponse;
import com.ixvivel.mobilebzt.entity.response.DownloadHistoryResponse;
import com.ixvivel.mobilebzt.entity.response.DynamicListResponse;
import com.ixvivel.mobilebzt.entity.response.ECardExchangeRequest;
import com.ixvivel.mobilebzt.entity.response.FavorListResponse;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.entity.response.GetECardMallListResponse;
import com.ixvivel.mobilebzt.entity.response.GetExchangeRecordListResponse;
import com.ixvivel.mobilebzt.entity.response.GetImgVerifyCodeResponse;
import com.ixvivel.mobilebzt.entity.response.GetInvitationIncomeDetailResponse;
import com.ixvivel.mobilebzt.entity.response.GetIsShowAIResponse;
import com.ixvivel.mobilebzt.entity.response.GetLastUsedEmailResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendDiscountAndRevenueCountResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendWXLinkResult;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordCountDetailResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordListResponse;
import com.ixvivel.mobilebzt.entity.response.GetStandardOftenWatchListResult;
import com.ixvivel.mobilebzt.entity.response.GetTokenResponse;
import com.ixvivel.mobilebzt.entity.response.GetTransactionDetailsListResponse;
import com.ixvivel.mobilebzt.entity.response.GetUnreadMsgCountResponse;
import com.ixvivel.mobilebzt.entity.response.GetYesterdayUpdateSummaryResponse;
import com.ixvivel.mobilebzt.entity.response.HomeDynamicResponse;
import com.ixvivel.mobilebzt.entity.response.HomeTopicResponse;
import com.ixvivel.mobilebzt.entity.response.HotSearchResponse;
import com.ixvivel.mobilebzt.entity.response.InspectionDetailResponse;
import com.ixvivel.mobilebzt.entity.response.IntegralHistoryResponse;
import com.ixvivel.mobilebzt.entity.response.IntegralMallListResponse;
import com.ixvivel.mobilebzt.entity.response.IntegralRecordResponse;
import com.ixvivel.mobilebzt.entity.response.InviteRecordResponse;
import com.ixvivel.mobilebzt.entity.response.KnowledgeBaseListResponse;
import com.ixvivel.mobilebzt.entity.response.LawResponse;
import com.ixvivel.mobilebzt.entity.response.LiveShowListResult;
import com.ixvivel.mobilebzt.entity.response.LoginResponse;
import com.ixvivel.mobilebzt.entity.response.LostFeedBackRecoderResponse;
import com.ixvivel.mobilebzt.entity.response.MulitStandardResponse;
import com.ixvivel.mobilebzt.entity.response.MyMessageResponse;
import com.ixvivel.mobilebzt.entity.response.NewsDetailResponse;
import com.ixvivel.mobilebzt.entity.response.PDFStandardResponse;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.entity.response.PurChaseRecordResponse;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.entity.response.RecommendCheckPhoneNumberResult;
import com.ixvivel.mobilebzt.entity.response.RecommendRecordResponse;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.entity.response.SearchConnectWordResponse;
import com.ixvivel.mobilebzt.entity.response.SearchContentListResponse;
import com.ixvivel.mobilebzt.entity.response.SearchHotWordResponse;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.entity.response.SignInfoResponse;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.entity.response.StandardBuyStateResponse;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.entity.response.StandardFavoriteResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInspectionRecordResponse;
import com.ixvivel.mobilebzt.entity.response.StandardNoveltySearchResult;
import com.ixvivel.mobilebzt.entity.response.StandardRankResponse;
import com.ixvivel.mobilebzt.entity.response.StandardSearchResponse;
import com.ixvivel.mobilebzt.entity.response.StandardShareRecordResponse;
import com.ixvivel.mobilebzt.entity.response.SummaryRecommendUserDataResponse;
import com.ixvivel.mobilebzt.entity.response.SystemMessageResponse;
import com.ixvivel.mobilebzt.entity.response.TechAchieveResponse;
import com.ixvivel.mobilebzt.entity.response.TechHotWordResponse;
import com.ixvivel.mobilebzt.entity.response.UpdateInspectionRequest;
import com.ixvivel.mobilebzt.entity.response.UpdateMessageResponse;
import com.ixvivel.mobilebzt.entity.response.UpdateResponse;
import com.ixvivel.mobilebzt.entity.response.UploadFeedbackResponse;
import com.ixvivel.mobilebzt.entity.response.UploadStandardResponse;
import com.ixvivel.mobilebzt.entity.response.UserInfoDetailResponse;
import com.ixvivel.mobilebzt.entity.response.UserInfoResponse;
import com.ixvivel.mobilebzt.entity.response.getInspectionStandardResponse;
import com.ixvivel.mobilebzt.utils.RecommendStandardResponse;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 网络请求接口类
 */
public interface NetworkService {

    // 调试用主机地址，可通过 MMKV 中的 GOD_MODE_HOST 覆盖
    String GOD_MODE_HOST = MMKV.defaultMMKV().decodeString("GOD_MODE_HOST", "http://www.standard-service.example:8093/api/");
    /**
     * Interface fields are implicitly static and final, so this value is read from MMKV only once,
     * when the interface is first initialized. MMKV must already be initialized by then, and a
     * host stored later takes effect only after the process restarts. Paths such as bzt/getBanner
     * have no leading slash, so Retrofit appends them to this base's path: a base ending in api/
     * yields api/bzt/getBanner. Retrofit requires the base to end with a slash, so an override
     * stored without one fails when the Retrofit instance is built.
     */
    String BASE_URL = GOD_MODE_HOST;

    /**
     * 接口：/bzt/updateChapterAnnotationTypeInfo
     * 新增添加注释
     */
    @POST("bzt/updateChapterAnnotationTypeInfo")
    Observable<BaseResponse> addAnnotation(@Body AddAnnotationRequest request);

    /**
     * 删除标准批注（标引）
     */
    @POST("bzt/DeleteChapterComment")
    Observable<BaseResponse> DeleteChapterComment(@Body DeleteAnnotationRequest request);

    /**
     * 接口：/bzt/AddChapterBookmark
     * 新增书签
     */
    @POST("bzt/AddChapterBookmark")
    Observable<BaseResponse> addChapterBookmark(@Body AddChapterBookmarkRequest request);

    /**
     * 接口：/bzt/addOpinion
     * 意见与建议
     */
    @POST("bzt/addOpinion")
    Observable<AddOpinionResponse> addOpinion(@Body AddOpinionRequest request);

    /**
     * 接口：/bzt/AddRecommendUsers
     * 添加被推荐用户
     */
    @POST("bzt/AddRecommendUsers")
    Observable<BaseResponse> addRecommendUser(@Body AddRecommendUserParam request);

    /**
     * 接口：/bzt/AddMultiStandardList
     * 添加到标准列表
     */
    @POST("bzt/AddMultiStandardList")
    Observable<BaseResponse> addToStandardList(@Body AddToStandardListRequest request);

    /**
     * 接口： /bzt/v2/orderCheck
     * 生成订单接口
     */
    @POST("bzt/v2/orderCheck")
    Observable<BaseResponse> orderCheck(@Body PaymentCallBackRequest request);

    /**
     * 接口： /bzt/v3/orderCheck
     * 生成订单接口
     */
    @POST("bzt/v3/orderCheck")
    Observable<BaseResponse> rechargeCheck(@Body PaymentCallBackRequest request);

    /**
     * 生成订单接口
     */
    @POST("bzt/v4/orderCheck")
    Observable<BaseResponse> VIPCheck(@Body PaymentCallBackRequest post);

    /**
     * 接口： /bzt/v5/orderCheck
     * 生成订单接口
     */
    @POST("bzt/v5/orderCheck")
    Observable<BaseResponse> standardCheck(@Body PaymentCallBackRequest request);

    /**
     * 生成订单接口
     */
    @POST("bzt/v7/orderCheck")
    Observable<BaseResponse> videoCheck(@Body PaymentCallBackRequest post);

    /**
     * 接口： /bzt/chkUserByphone
     * 检测手机号接口
     */
    @POST("bzt/chkUserByphone")
    Observable<CheckPhoneResponse> checkPhone(@Body CheckPhoneRequest request);

    /**
     * 接口：/bzt/CheckInviteUsersPhone
     */
    @POST("bzt/CheckInviteUsersPhone")
    Observable<RecommendCheckPhoneNumberResult> CheckInviteUsersPhone(@Body RecommendCheckPhoneNumberParam request);

    /**
     * 接口： /bzt/deleteDownloadRecords
     * 删除本地下载的标准记录
     */
    @POST("bzt/deleteDownloadRecords")
    Observable<BaseResponse> deleteDownloadStandard(@Body DeleteDownloadRequest request);

    /**
     * 接口： /bzt/v1/deleteUserRecord
     * 删除用户历史提问记录
     */
    @POST("bzt/v1/deleteUserRecord")
    Observable<BaseResponse> deleteQuestionRecord(@Body DeleteQuestionRecordRequest request);

    /**
     * 接口： /bzt/deleteReadRecords
     * 删除阅读记录
     */
    @POST("bzt/deleteReadRecords")
    Observable<BaseResponse> deleteReadRecord(@Body DeleteDownloadRequest request);

    /**
     * 接口：/bzt/DeleteEnterpriseKnowledgeData
     * 删除企业知识库内容
     */
    @POST("bzt/DeleteEnterpriseKnowledgeData")
    Observable<BaseResponse> deleteKnowledgeBaseItem(@Body DeleteKnowledgeBaseRequest request);

    /**
     * 接口：/bzt/DelMultiStandardList
     */
    @POST("bzt/DelMultiStandardList")
    Observable<BaseResponse> deleteMultiStandard(@Body DeleteMultiStandardRequest request);

    /**
     * 删除被推荐用户
     */
    @POST("bzt/deleteInviteUsersId")
    Observable<BaseResponse> deleteRecommendUser(@Body DeleteRecommendUserParam request);

    /**
     * 接口：/bzt/deleteStandardCheck
     * 删除用户上传并保存的电子文件
     */
    @POST("bzt/deleteStandardCheck")
    Observable<BaseResponse> deleteInspection(@Body DeleteInspectionRequest request);

    /**
     * 接口：/bzt/readRecords
     * 标准记录接口
     */
    @POST("bzt/readRecords")
    Observable<DownloadHistoryResponse> getStandardHistory(@Body DonwloadHistoryRequest request);

    /**
     * 接口：/bzt/downloadRecords
     * 下载记录接口
     */
    @POST("bzt/downloadRecords")
    Observable<DownloadHistoryResponse> getDownloadRecord(@Body DonwloadHistoryRequest request);

    /**
     * 接口： /bzt/v1/getUserRecords
     * 用户历史提问记录
     */
    @POST("bzt/v1/getUserRecords")
    Observable<QuestionRecordResponse> getQuestionRecord(@Body QuestionRecordRequest request);

    /**
     * 获取法规数据
     */
    @POST("bzt/v1/getlawlist")
    Observable<LawResponse> getLawList(@Body LawRequest request);

    /**
     * 接口：/bzt/getArealistByAIPicSearch
     * 通过AI图片识别搜索结果，获取地域列表
     */
    @POST("bzt/getArealistByAIPicSearch")
    Observable<AIScanResultCityListResponse> getAreaListByAIPicSearch(@Body AIScanResultCityListRequest request);

    /**
     * 接口：/bzt/getBanner
     * 获取轮播图
     *
     * @return banner
     */
    @POST("bzt/getBanner")
    Observable<BannerResponse> getDynamicBanner(@Body BannerRequest request);

    /**
     * 接口：/bzt/v1/getBanner
     * 获取轮播图
     *
     * @return banner
     */
    @POST("bzt/v1/getBanner")
    Observable<BannerResponse> getBanner(@Body BannerRequest request);

    /**
     * 接口：/bzt/getStandardBuystate
     * 获取标准的购买状态
     *
     * @param request 参数
     * @return state
     */
    @POST("bzt/getStandardBuystate")
    Observable<StandardBuyStateResponse> getBuyStatus(@Body StandardBuyStatusRequest request);

    /**
     * 接口：/bzt/v2/GetComparisonOfArticlesChapterList
     */
    @POST("bzt/v2/GetComparisonOfArticlesChapterList")
    Observable<ChapterCompareResponse> getChapterCompareData(@Body CompareChapterRequest request);

    /**
     * 接口：/bzt/getChapters
     * 标准详情接口
     */
    @POST("bzt/getChapters")
    Observable<ChapterResponse> getChapters(@Body StandardCheckChapterRequest request);

    /**
     * 接口名称：/bzt/v1/NewGetPullChapters
     */
    @POST("bzt/v1/NewGetPullChapters")
    Observable<ChapterResponse> getChapter(@Body ChapterRequest request);

    /**
     * 接口：/bzt/getChaptersAnnotationList
     * 获取章节批注列表
     */
    @POST("bzt/getChaptersAnnotationList")
    Observable<ChapterAnnotationResponse> getChapterAnnotation(@Body ChapterAnnotationRequest request);

    /**
     * 接口：/bzt/getChapterContent
     * 获取章节内容
     */
    @POST("bzt/getChapterContent")
    Observable<ChapterDetailResponse> getChapterDetail(@Body ChapterDetailRequest request);

    /**
     * 接口 /bzt/v1/GetPullChaptersReplay
     * 标准检测回放页
     */
    @POST("bzt/v1/GetPullChaptersReplay")
    Observable<ChapterReplayResponse> getChapterReplay(@Body ChapterReplayRequest request);

    /**
     * 接口： /bzt/getCommonProblemList
     * 常见问题
     */
    @POST("bzt/getCommonProblemList")
    Observable<CommonQuestionResponse> getCommonQuestion(@Body InviteRecordRequest request);

    /**
     * 接口：/bzt/getUnitInfo
     * 获取企业详情 包括资质信息
     */
    @POST("bzt/getUnitInfo")
    Observable<StandardInfoResponse> getCompanyDetail(@Body CompanyDetailRequest request);

    /**
     * 接口：/bzt/GetComparisonOfArticlesChapterList
     */
    @POST("bzt/GetComparisonOfArticlesChapterList")
    Observable<CompareChapterListResponse> getCompareChapter(@Body CompareChapterRequest request);

    /**
     * 接口：/bzt/GetComparisonOfArticlesStandardList
     */
    @POST("bzt/GetComparisonOfArticlesStandardList")
    Observable<CompareStandardResponse> getCompareStandard(@Body CompareChapterRequest request);

    /**
     * 接口： /bzt/v1/getFavoriteList
     * 用户历史收藏列表
     */
    @POST("bzt/v1/getFavoriteList")
    Observable<FavorListResponse> getFavorList(@Body FavorListRequest request);

    /**
     * 接口： /bzt/v1/getAllContents
     * 问题反馈详情
     */
    @POST("bzt/v1/getAllContents")
    Observable<FeedbackDetailResponse> getFeedbackDetail(@Body FeedbackDetailRequest request);

    /**
     * 接口：/bzt/homeHotTopics
     * 获取首页热门话题
     */
    @POST("bzt/homeHotTopics")
    Observable<HomeTopicResponse> getHomeTopic(@Body BaseRequest request);

    /**
     * 接口：/bzt/homeStandardRecommendList
     * 首页推荐标准列表
     */
    @POST("bzt/homeStandardRecommendList")
    Observable<RecommendStandardResponse> getHomeStandardRecommendList(@Body BaseRequest request);

    /**
     * 接口：/bzt/hotSearchList
     * 新热门检索
     */
    @POST("bzt/hotSearchList")
    Observable<HotSearchResponse> getHotSearch(@Body HotSearchRequest reuest);

    /**
     * 接口：/bzt/getStandardCheckDetail
     * 查询标准检测详情的接口
     */
    @POST("bzt/getStandardCheckDetail")
    Observable<InspectionDetailResponse> getInspectionDetail(@Body InspectionDetailRequest request);

    /**
     * 接口：/bzt/getStandardCheckRecordList
     * 标准检测记录接口
     */
    @POST("bzt/getStandardCheckRecordList")
    Observable<StandardInspectionRecordResponse> getInspectionRecord(@Body StandardInspectionRecordRequest request);

    /**
     * 接口：/bzt/getInvitationRecord
     * 邀请记录接口
     */
    @POST("bzt/getInvitationRecord")
    Observable<InviteRecordResponse> getInviteRecord(@Body InviteRecordRequest request);

    /**
     * 接口：/bzt/GetIsShowAI
     * 是否显示AI
     */
    @POST("bzt/GetIsShowAI")
    Observable<GetIsShowAIResponse> getIsShowAI(@Body GetIsShowAIRequest reuest);

    /**
     * 接口：/bzt/getIntergralList
     * 获取个人积分记录
     */
    @POST("bzt/getIntergralList")
    Observable<IntegralRecordResponse> getIntegralRecord(@Body IntegralRecordRequest request);

    /**
     * 接口：/bzt/getEnterpriseKnowledgeList
     * 获取企业知识库列表
     */
    @POST("bzt/getEnterpriseKnowledgeList")
    Observable<KnowledgeBaseListResponse> getKnowledgeBaseList(@Body FavorListRequest request);

    /**
     * 获取上次使用的邮箱
     */
    @POST("bzt/GetLastUsedEmail")
    Observable<GetLastUsedEmailResponse> getLastUsedEmail(@Body BaseRequest request);

    /**
     * 获取直播列表
     */
    @GET("bzt/getLiveShowlist")
    Observable<LiveShowListResult> getLiveShowList();

    /**
     * 获取回复我的消息列表
     */
    @POST("bzt/replyMsgList")
    Observable<ReplyMessageResponse> getMsgForMe(@Body GetMsgForMeRequest request);

    /**
     * 接口： /bzt/v1/getNewSearchStandardList
     * 标准列表检索
     */
    @POST("bzt/v1/getNewSearchStandardList")
    Observable<SearchStandardListResponse> getSearchStandardList(@Body SearchStandardListRequest request);

    /**
     * 接口： /bzt/getNewSearchStandardList
     * 标准检索
     */
    @POST("bzt/getNewSearchStandardList")
    Observable<StandardSearchResponse> searchStandard(@Body StandardSearchRequest request);

    /**
     * 接口： /bzt/v1/GetBestSearchStandardList
     * 精准检索
     */
    @POST("bzt/v1/GetBestSearchStandardList")
    Observable<SearchStandardListResponse> getSearchStandardListAccurate(@Body SearchStandardListAccurateRequest request);

    /**
     * 接口：/bzt/GetStandardBookmarkCatalog
     * 获取某个标准带书签的目录
     */
    @POST("bzt/GetStandardBookmarkCatalog")
    Observable<StandardCatalogResponse> getStandardBookMark(@Body StandardCatalogRequest request);

    /**
     * 接口：/bzt/getstandDownloadInfo
     * 获取用户已购买标准的信息
     */
    @POST("bzt/getstandDownloadInfo")
    Observable<BuyStandardResponse> getStandardBoughtInfo(@Body GetBuyStandardInfoRequest request);

    /**
     * 接口：/bzt/v4/getnewstandInfo
     * 获取标准详情
     */
    @POST("bzt/v4/getnewstandInfo")
    Observable<StandardInfoResponse> getStandardInfo(@Body StandardInfoRequest request);

    /**
     * 接口：/bzt/getCatalog
     * 获取目录
     */
    @POST("bzt/getCatalog")
    Observable<StandardCatalogResponse> getStandardCatalog(@Body StandardCatalogRequest request);

    /**
     * 接口：/bzt/v1/getCatalog
     * 获取目录
     */
    @POST("bzt/v1/getCatalog")
    Observable<StandardCatalogResponse> getStandardInfoCatalog(@Body StandardCatalogRequest request);

    /**
     * 接口：/bzt/homeStandardCheckRecordList
     * 首页热点标准检测记录
     */
    @POST("bzt/homeStandardCheckRecordList")
    Observable<StandardRankResponse> getStandardRankList(@Body BaseRequest request);

    /**
     * 接口名称：/bzt/getStandStandardSharingList
     */
    @POST("bzt/getStandStandardSharingList")
    Observable<StandardShareRecordResponse> getStandardShareRecord(@Body StandardShareRecordRequest request);

    /**
     * 接口：/bzt/systemMsgList
     * 获取系统通知列表
     */
    @POST("bzt/systemMsgList")
    Observable<SystemMessageResponse> getSystemMsg(@Body GetMsgForMeRequest request);

    /**
     * 接口：/bzt/summaryMsgList
     * 获取汇总消息列表
     */
    @POST("bzt/summaryMsgList")
    Observable<UpdateMessageResponse> summaryMsgList(@Body GetMsgForMeRequest request);

    /**
     * 接口：/bzt/getTransactionDetailsList
     * 获取交易明细列表
     */
    @POST("bzt/getTransactionDetailsList")
    Observable<GetTransactionDetailsListResponse> getTransactionDetailsList(@Body GetTransactionDetailsListRequest request);

    /**
     * 接口:/bzt/v1/getUserInfo
     * 获取个人信息的接口
     */
    @POST("bzt/v1/getUserInfo")
    Observable<UserInfoResponse> getUserInfo(@Body BaseRequest request);

    /**
     * 接口:/bzt/v1/getLiveUserInfo
     * 获取个人详细信息的接口
     */
    @POST("bzt/v1/getLiveUserInfo")
    Observable<UserInfoDetailResponse> getUserInfoDetail(@Body BaseUserIdRequest request);

    /**
     * 接口：/bzt/getYesterdayUpdateSummary
     * 获取首页顶部消息数，包含昨日更新数
     */
    @POST("bzt/getYesterdayUpdateSummary")
    Observable<GetYesterdayUpdateSummaryResponse> getYesterdayUpdateSummary(@Body GetYesterdayUpdateSummaryRequest request);

    /**
     * 接口:/bzt/v1/GetToken
     * 获取token
     */
    @POST("bzt/v1/GetToken")
    Observable<GetTokenResponse> getToken(@Body GetTokenRequest request);

    /**
     * 接口： /bzt/getconnectives
     * 获取联想词
     */
    @POST("bzt/getconnectives")
    Observable<SearchConnectWordResponse> getSearchConnectWords(@Body SearchConnectWordsRequest request);

    /**
     * 接口： /bzt/getHotWord
     * 搜索热度词
     */
    @POST("bzt/getHotWord")
    Observable<SearchHotWordResponse> getHotWord(@Body SearchHotRequest request);

    /**
     * 接口：/bzt/getBalanceProducts
     * 获取余额充值商品列表
     */
    @POST("bzt/getBalanceProducts")
    Observable<BalanceResponse> getBalance(@Body BalanceRequest request);

    /**
     * 接口：/bzt/getBalanceList
     * 获取余额状态记录列表
     */
    @POST("bzt/getBalanceList")
    Observable<BalanceDetailResponse> getBalanceDetail(@Body BalanceDetailRequest request);

    /**
     * 接口：/bzt/getStarBannarList
     * 获取广告
     */
    @POST("bzt/getStarBannarList")
    Observable<AdvertisementResponse> getAdvertisement(@Body BaseRequest request);

    /**
     * 接口：/bzt/getNewMsgCount
     * 获取未读消息数
     */
    @POST("bzt/getNewMsgCount")
    Observable<GetUnreadMsgCountResponse> getNewMsgCount(@Body BaseRequest request);

    /**
     * 接口：/bzt/getAvailableCouponList
     * 获取优惠券列表
     */
    @POST("bzt/getAvailableCouponList")
    Observable<CouponListResponse> getCouponList(@Body CouponListRequest request);

    /**
     * 接口：/bzt/getECardMallList
     * 获取E卡商店列表
     */
    @POST("bzt/getECardMallList")
    Observable<GetECardMallListResponse> getECardMallList(@Body BaseRequest request);

    /**
     * 接口：/bzt/setECardExchange
     * E卡兌換
     */
    @POST("bzt/setECardExchange")
    Observable<BaseResponse> exchangeECard(@Body ECardExchangeRequest request);

    /**
     * 接口：/bzt/getInvitationIncomeDetail
     * 获取邀请人的收入详情数据
     */
    @POST("bzt/getInvitationIncomeDetail")
    Observable<GetInvitationIncomeDetailResponse> getInvitationIncomeDetail(@Body GetSummaryRecommendDataParam request);

    /**
     * 接口：/bzt/SummaryRecommendUserData
     * 获取推荐用户汇总数据
     */
    @POST("bzt/SummaryRecommendUserData")
    Observable<SummaryRecommendUserDataResponse> getSummaryRecommendUserData(@Body GetSummaryRecommendDataParam request);

    /**
     * 接口：/bzt/getRecommendationRecordCountDetail
     * 获取邀请人和优惠券数量
     */
    @POST("bzt/getRecommendationRecordCountDetail")
    Observable<GetRecommendationRecordCountDetailResponse> getRecommendationRecordCountDetail(@Body BaseRequest request);

    /**
     * 获取优惠折扣 和 推荐收益
     */
    @POST("bzt/getRecommendDiscountAndRevenueCount")
    Observable<GetRecommendDiscountAndRevenueCountResponse> getRecommendDiscountAndRevenueCount();

    /**
     * 接口：/bzt/RecommendUserDataList
     * 推荐记录
     */
    @POST("bzt/RecommendUserDataList")
    Observable<RecommendRecordResponse> getRecommendRecordList(@Body GetRecommendRecordListParam request);

    /**
     * 获取推荐的微信分享链接
     */
    @POST("recommendManagement/forwechatsharelink")
    Observable<GetRecommendWXLinkResult> getRecommendWXLink(@Body BaseRequest request);

    /**
     * 接口：/bzt/getRecommendationRecordList
     * 邀请记录接口
     */
    @POST("bzt/getRecommendationRecordList")
    Observable<GetRecommendationRecordListResponse> getRecommendationRecordList(@Body GetRecommendationRecordListParam request);

    /**
     * 接口：/bzt/allreadstandards
     * 获取常看标准列表
     */
    @POST("bzt/allreadstandards")
    Observable<GetStandardOftenWatchListResult> getStandardOftenWatchList(@Body GetStandardOftenWatchListParam request);

    /**
     * 获取兑换记录列表
     */
    @POST("bzt/getRedemptionHistoryList")
    Observable<GetExchangeRecordListResponse> getExchangeRecordList(@Body GetTransactionDetailsListRequest request);

    /**
     * 接口：/bzt/getStandardSearchList
     * 问题反馈记录列表
     */
    @POST("bzt/getStandardSearchList")
    Observable<LostFeedBackRecoderResponse> lostFeedBackRecord(@Body RecyclerRequest request);

    /**
     * 接口： /bzt/upStandardSearchInfo
     * 标准遗失反馈接口
     */
    @POST("bzt/upStandardSearchInfo")
    Observable<BaseResponse> lostStandardFeedBack(@Body LostStandardFeedBackRequest request);

    /**
     * 接口：/bzt/v3/userLogin
     * 登陆接口
     *
     * @param request 登录
     */
    @POST("bzt/v3/userLogin")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * 接口：/bzt/loginByPlatform
     * 第三方登录接口
     */
    @POST("bzt/loginByPlatform")
    Observable<LoginResponse> loginPlatform(@Body PlatformLoginRequest request);

    /**
     * 接口：/bzt/erwmlogin
     * 二维码登录接口
     */
    @POST("bzt/erwmlogin")
    Observable<BaseResponse> QRCodeLogin(@Body QRCodeLoginRequest request);

    /**
     * 接口：/bzt/v3/userLoginByVerifyCode
     * 验证码登录接口
     */
    @POST("bzt/v3/userLoginByVerifyCode")
    Observable<LoginResponse> loginByCode(@Body LoginRequest request);

    /**
     * 接口：/bzt/connectByPlatform
     * 第三方登陆绑定接口
     */
    @POST("bzt/connectByPlatform")
    Observable<LoginResponse> bindPhone(@Body BindPhoneRequest request);

    /**
     * 接口：/bzt/myMsgList
     * 我的消息接口
     */
    @POST("bzt/myMsgList")
    Observable<MyMessageResponse> getMyMsg(@Body BaseRequest request);

    /**
     * 接口： /bzt/stand/v1/search
     * 内容检索
     */
    @POST("bzt/stand/v1/search")
    Observable<SearchContentListResponse> getSearchContentList(@Body SearchContentListRequest request);

    /**
     * 接口：/bzt/searchChapters
     * 按关键词检索章节
     */
    @POST("bzt/searchChapters")
    Observable<ChapterResponse> searchChapterByKeywords(@Body SearchChapterRequest request);

    /**
     * 接口名称：/bzt/GetPullChapters
     */
    @POST("bzt/GetPullChapters")
    Observable<ChapterResponse> getForceChapter(@Body ChapterRequest request);

    /**
     * 接口： /bzt/v1/getFeedBackForStandard
     * 标准反馈记录
     */
    @POST("bzt/v1/getFeedBackForStandard")
    Observable<QuestionRecordResponse> getStandardFeedbackRecord(@Body StandardFeedbackRecordRequest request);

    /**
     * 接口：/bzt/v1/isFavorite
     * 标准的收藏状态
     */
    @POST("bzt/v1/isFavorite")
    Observable<StandardFavoriteResponse> standardFavorite(@Body StandardFavoriteRequest request);

    /**
     * 接口：/bzt/checkNewStandard
     * 标准新颖性检索
     */
    @POST("bzt/checkNewStandard")
    Observable<StandardNoveltySearchResult> standardNoveltySearch(@Body StandardNoveltySearchParam request);

    /**
     * 接口：/bzt/hadReadMsg
     * 批量已读消息
     */
    @POST("bzt/hadReadMsg")
    Observable<BaseResponse> readMsg(@Body ReadMsgRequest request);

    /**
     * 接口：/bzt/getPicVerifyCode
     * 获取图片验证码
     */
    @POST("bzt/getPicVerifyCode")
    Observable<GetImgVerifyCodeResponse> sendImgVerificationCode();

    /**
     * 短信发送接口：/bzt/v2/sendVerifyCode
     * 带图片验证码的短信发送接口
     */
    @POST("bzt/v2/sendVerifyCode")
    Observable<BaseResponse> sendVerificationCodeWithImgVerify(@Body SendVerificationCodeWithImgVerifyRequest request);

    /**
     * 短信发送接口：/bzt/sendVerifyCode
     */
    @POST("bzt/sendVerifyCode")
    Observable<BaseResponse> sendVerificationCode(@Body SendVerificationCodeRequest request);

    /**
     * 接口：/bzt/changePassword
     * 忘记密码
     */
    @POST("bzt/changePassword")
    Observable<BaseResponse> forgetPassword(@Body FogetPasswordRequest request);

    /**
     * 设置密码
     * 接口名称：/v2/resetpwd
     */
    @POST("v2/resetpwd")
    Observable<BaseResponse> setUpPassword(@Body SetUpPasswordRequest request);

    /**
     * 接口：/bzt/v3/registeredUser
     * 注册接口
     */
    @POST("bzt/v3/registeredUser")
    Observable<LoginResponse> register(@Body RegisterRequest request);

    /**
     * 接口：/resetpwd
     * resetpwd
     */
    @POST("resetpwd")
    Observable<BaseResponse> resetPassword(@Body ResetPasswordRequest request);

    /**
     * 接口名称：/bzt/UseActivationCode
     */
    @POST("bzt/UseActivationCode")
    Observable<BaseResponse> exchangeCDK(@Body ExchangeCDKRequest request);

    /**
     * 接口：/bzt/v1/setUserUnRegis
     * 注销用户
     */
    @POST("bzt/v1/setUserUnRegis")
    Observable<BaseResponse> unRegister(@Body BaseRequest request);

    /**
     * 检测是否更新
     */
    @POST("bzt/ForceUpdateType")
    Observable<UpdateResponse> update(@Body UpdateRequest postBean);

    /**
     * 接口：/bzt/UploadEnterpriseKnowledgeInfo
     * 企业知识库上传记录
     */
    @POST("bzt/UploadEnterpriseKnowledgeInfo")
    Observable<BaseResponse> updateKnowledgeInfo(@Body UpdateKnowledgeBaseRequest request);

    /**
     * 修改标注备注
     */
    @POST("bzt/updateAnnotationType")
    Observable<BaseResponse> updateAnnotationType(@Body UpdateAnnotationRequest postBean);

    /**
     * 接口：/bzt/modifyStandardCheck
     * 修改检测记录接口
     */
    @POST("bzt/modifyStandardCheck")
    Observable<BaseResponse> updateInspection(@Body UpdateInspectionRequest request);

    /**
     * 接口：/bzt/updateSolveProblem
     * 已解决，未解决
     */
    @POST("bzt/updateSolveProblem")
    Observable<BaseResponse> updateSolveProblem(@Body UpdateSolveProblemRequest request);

    /**
     * 接口：/bzt/resolveOrNotResolve
     * 反馈已解决，未解决
     */
    @POST("bzt/resolveOrNotResolve")
    Observable<BaseResponse> resolveFeedback(@Body ResolveFeedbackRequest request);

    /**
     * 接口：/bzt/uploadUserAddContent
     * 回复问题
     */
    @POST("bzt/uploadUserAddContent")
    Observable<BaseResponse> replyQuestion(@Body ReplyQuestionRequest request);

    /**
     * 接口：/bzt/updataStandardSharingInfo
     * 修改我分享的标准
     */
    @POST("bzt/updataStandardSharingInfo")
    Observable<BaseResponse> updateStandardShare(@Body UpdateStandardRequest request);

    /**
     * 修改个人信息接口
     * 接口名称：/bzt/user/v2/resetuserinfo
     */
    @POST("bzt/user/v2/resetuserinfo")
    Observable<BaseResponse> updateUserInfo(@Body UpdateUserInfoRequest request);

    /**
     * 接口：/bzt/uploadCheckNewFiles
     * 上传文件
     */
    @Multipart
    @POST("bzt/uploadCheckNewFiles")
    Observable<UploadStandardResponse> uploadFile(@PartMap Map<String, RequestBody> maps);

    /**
     * 接口：/bzt/uploadFeedback
     * 提交反馈内容
     */
    @POST("bzt/uploadFeedback")
    Observable<UploadFeedbackResponse> uploadFeedback(@Body UploadFeedbackRequest request);

    /**
     * 接口：/bzt/uploadStandardCheck
     * 文件检测接口
     */
    @POST("bzt/uploadStandardCheck")
    Observable<CreateInspectionResponse> createInspection(@Body CreateInspectionRequest request);

    /**
     * 接口：/uploadPhoto
     * 意见反馈图片上传
     */
    @POST("uploadPhoto")
    Observable<BaseResponse> uploadPhoto(@Body UploadPhotoRequest request);

    /**
     * 接口：/bzt/uploadUserType
     * 上传用户类型
     */
    @POST("bzt/uploadUserType")
    Observable<BaseResponse> uploadUserType(@Body UploadUserTypeRequset request);

    /**
     * 接口： /bzt/upgradeMember
     * 购买会员
     */
    @POST("bzt/upgradeMember")
    Observable<PaymentEntity> buyVip(@Body BuyVipRequest request);

    /**
     * 接口：/bzt/v2/getChaptersByStaId
     * 购买标准
     */
    @POST("bzt/v2/getChaptersByStaId")
    Observable<BaseResponse> buyStandard(@Body BuyStandardRequest request);

    /**
     * 接口：/bzt/getChaptersByStaId
     * 根据标准id下载章节
     */
    @POST("bzt/getChaptersByStaId")
    Observable<DownloadChapterByIdResponse> downloadChapterById(@Body DownloadChapterByIdRequest request);

    /**
     * 接口：/bzt/buyBalanceProduct
     * 购买余额充值商品
     */
    @POST("bzt/buyBalanceProduct")
    Observable<PaymentEntity> buyBalance(@Body BuyBalanceRequest request);

    /**
     * 接口：/bzt/getMallProducts
     * 获取积分商城商品列表
     */
    @POST("bzt/getMallProducts")
    Observable<IntegralMallListResponse> getIntegralMallList(@Body IntegralMallListRequest request);

    /**
     * 接口：/bzt/v1/exchangeGoods
     * 积分商城兑换商品
     */
    @POST("bzt/v1/exchangeGoods")
    Observable<BaseResponse> exchangeGoods(@Body ExchangeGoodsRequest request);

    /**
     * 接口：/bzt/v2/buyService
     * PDF标准购买
     */
    @POST("bzt/v2/buyService")
    Observable<PaymentEntity> buyPDFStandardAlipay(@Body BuyPDFStandardRequest request);

    /**
     * 接口：/bzt/v2/buyVipServiceWX
     * PDF标准购买
     */
    @POST("bzt/v2/buyVipServiceWX")
    Observable<PaymentEntity> buyPDFStandardWechat(@Body BuyPDFStandardRequest request);

    /**
     * 接口：/bzt/inviteapply/v1/joincompany
     * 申请加入企业
     */
    @POST("bzt/inviteapply/v1/joincompany")
    Observable<BaseResponse> applyEnterprise(@Body ApplyEnterpriseRequest request);

    /**
     * 接口：/bzt/inviteapply/v1/searchcompany
     * 查找企业
     */
    @POST("bzt/inviteapply/v1/searchcompany")
    Observable<FindEnterpriseResponse> getEnterpriseList(@Body FindEnterpriseRequest request);

    /**
     * 接口：/bzt/inviteapply/v1/add
     * 加入企业
     */
    @POST("bzt/inviteapply/v1/add")
    Observable<BaseResponse> joinEnterprise(@Body JoinEnterpriseRequest request);

    /**
     * 获取标准检测
     */
    @POST("bzt/getChaptersByItemIds")
    Observable<getInspectionStandardResponse> getChaptersByItemId(@Body GetItemForceChapterRequest request);

    /**
     * 充值成功回调
     */
    @POST("bzt/chargeSuccessCallback")
    Observable<BaseResponse> chargeSuccessCallback(@Body ChargeSuccessCallbackRequest request);

    /**
     * 每日签到
     */
    @POST("bzt/getTodaySignIn")
    Observable<BaseResponse> signIn(@Body BaseRequest request);

    /**
     * 签到情况
     */
    @POST("bzt/getContinuousSignInDays")
    Observable<SignInfoResponse> getSignInfo(@Body BaseRequest request);

    /**
     * 获取AI检测列表
     */
    @POST("bzt/getImageRecognitionList")
    Observable<AIModelResponse> getAIModel();

    /**
     * 标准正文技术内容数据
     */
    @POST("bzt/v1/getTyPromotionList")
    Observable<TechAchieveResponse> getTechList(@Body TechListRequest post);

    /**
     * 标准正文技术内容热度词数据
     */
    @POST("bzt/getHotWord")
    Observable<TechHotWordResponse> getHotWord(@Body TechHotWordRequest post);

    /**
     * 接口：/bzt/v2/getArticleNews
     * 获取动态页列表
     */
    @POST("bzt/v2/getArticleNews")
    Observable<DynamicListResponse> getDynamicList(@Body DynamicListRequest request);

    /**
     * 接口：/bzt/v3/getArticleNews
     * 获取动态页列表
     */
    @POST("bzt/v3/getArticleNews")
    Observable<HomeDynamicResponse> getHomeDynamic(@Body HomeDynamicRequest request);

    /**
     * 接口：/bzt/v2/getArticleNews
     * 动态页面动态详情列表
     */
    @POST("bzt/v2/getArticleNews")
    Observable<NewsDetailResponse> getNewsDetail(@Body NewsdetailRequest request);

    /**
     * 接口：/bzt/clickFabulous
     * 点赞，取消点赞
     */
    @POST("bzt/clickFabulous")
    Observable<BaseResponse> dynamicAdmire(@Body DynamicAdmireRequest request);

    /**
     * 接口：/bzt/stand/v1/getdatabyid
     * 获取PDF标准
     */
    @POST("bzt/stand/v1/getdatabyid")
    Observable<PDFStandardResponse> getStandardPDF(@Body PDFStandardRequest request);

    /**
     * 接口：/bzt/getStandardAnnotationList
     * 获取标准批注列表
     */
    @POST("bzt/getStandardAnnotationList")
    Observable<StandardAnnotationResponse> getAnnotationList(@Body StandardAnnotationRequest request);

    /**
     * 接口：/bzt/standardRead
     * 标准阅读
     */
    @POST("bzt/standardRead")
    Observable<BaseResponse> standardRead(@Body StandardCatalogRequest request);

    /**
     * 接口：/bzt/standardRead
     * 标准阅读
     */
    @POST("bzt/standardRead")
    Observable<BaseResponse> standardRead(@Body StandardReadRequest request);

    /**
     * 接口：/bzt/v1/getNeworderlist
     * 购买记录
     */
    @POST("bzt/v1/getNeworderlist")
    Observable<PurChaseRecordResponse> purchaseRecord(@Body PurchaseRecordRequest request);

    /**
     * 接口：/bzt/getExchangeGoodRecords
     * 积分商城兑换记录
     */
    @POST("bzt/getExchangeGoodRecords")
    Observable<IntegralHistoryResponse> getIntegralHistory(@Body IntegralMallListRequest request);

    /**
     * 接口：/bzt/getwordinfo
     * 导入上传标准
     */
    @Multipart
    @POST("bzt/getwordinfo")
    Observable<UploadStandardResponse> uploadStandard(@PartMap Map<String, RequestBody> maps);

    /**
     * 知识库文件上传
     */
    @Multipart
    @POST("LibraryEnterprise/uploadfileinfo")
    Observable<UploadStandardResponse> uploadKnowledgeFile(@PartMap Map<String, RequestBody> maps);

    /**
     * 获取多标准列表
     */
    @POST("bzt/GETMultiStandardList")
    Observable<MulitStandardResponse> getMultiStandardList(@Body BaseRequest request);

}
