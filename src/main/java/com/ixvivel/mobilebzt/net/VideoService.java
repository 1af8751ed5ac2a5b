/*
 * Declares the Retrofit endpoints for course videos: paged lists, recommendations, detail, likes,
 * favorites, and a user's watch history with recording and deletion. Each method returns an RxJava
 * Observable, so the Retrofit instance that builds it needs an RxJava call adapter, and with that
 * adapter the HTTP request is sent when the Observable is subscribed. GET methods send every
 * argument as a query parameter, while POST methods serialize their single request object as the
 * body through the Retrofit converter.
 */
package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteVideoHistoryRequest;
import com.ixvivel.mobilebzt.entity.request.GetFavorVideoListRequest;
import com.ixvivel.mobilebzt.entity.request.LikeVideoRequest;
import com.ixvivel.mobilebzt.entity.request.VideoHistoryRequest;
import com.ixvivel.mobilebzt.entity.request.VideoHistoryResponse;
import com.ixvivel.mobilebzt.entity.request.VideoRecordRequest;
import com.ixvivel.mobilebzt.entity.response.FavorVideoListResponse;
import com.ixvivel.mobilebzt.entity.response.RecommendVideoResponse;
import com.ixvivel.mobilebzt.entity.response.VideoDetailResponse;
import com.ixvivel.mobilebzt.entity.response.VideoFavorResponse;
import com.ixvivel.mobilebzt.entity.response.VideoLikeResponse;
import com.ixvivel.mobilebzt.entity.response.VideoListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoService {

    @POST("Api/Course/AddVideoRecordByUser")
    Observable<BaseResponse> videoRecord(@Body VideoRecordRequest request);

    /**
     * All four values go out as strings, so numeric paging values must be converted by the caller;
     * Retrofit leaves a null argument out of the query.
     */
    @GET("Api/Course/GetList")
    Observable<VideoListResponse> getStandardVideo(@Query("CourseType") String type, @Query("PageIndex") String page, @Query("PageSize") String pageSize, @Query("UserId") String userId);

    @GET("Api/Course/GetRecommendedVideosListToApp")
    Observable<RecommendVideoResponse> getRecommendVideo(@Query("UserId") String userId);

    @GET("Api/Course/GetVideoInfoToApp")
    Observable<VideoDetailResponse> getVideoInfo(@Query("VideoId") String id, @Query("UserId") String userId);

    /**
     * Liking and favoriting share LikeVideoRequest as the body and differ only in path and
     * response type.
     */
    @POST("Api/Course/SetCourseUserAdmire")
    Observable<VideoLikeResponse> likeVideo(@Body LikeVideoRequest request);

    @POST("Api/Course/SetCourseUserFavorite")
    Observable<VideoFavorResponse> favorVideo(@Body LikeVideoRequest request);

    @POST("Api/Course/GetCourseFavoriteList")
    Observable<FavorVideoListResponse> getFavorVideo(@Body GetFavorVideoListRequest request);

    @POST("Api/Course/GetVideoRecordList")
    Observable<VideoHistoryResponse> getVideoHistory(@Body VideoHistoryRequest request);

    @POST("Api/Course/DelVideoRecord")
    Observable<BaseResponse> deleteHistory(@Body DeleteVideoHistoryRequest request);
}
