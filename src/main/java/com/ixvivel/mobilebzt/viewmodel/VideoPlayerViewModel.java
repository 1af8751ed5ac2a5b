/*
 * Fetches a course video's details, sends like and favourite actions and saves playback progress,
 * always for the user id read from MMKV at call time. getVideoDetail starts the request and
 * returns the same LiveData field, so a caller can observe either the returned object or the
 * public field. like posts the server's integer data, favor posts true and record gives no
 * feedback. Only getVideoDetail shows errors, through a toast.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.LikeVideoRequest;
import com.ixvivel.mobilebzt.entity.request.VideoRecordRequest;
import com.ixvivel.mobilebzt.entity.response.VideoDetailResponse;
import com.ixvivel.mobilebzt.entity.response.VideoFavorResponse;
import com.ixvivel.mobilebzt.entity.response.VideoLikeResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;

public class VideoPlayerViewModel extends BaseViewModel {

    public MutableLiveData<VideoDetailResponse> videoDetailResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Carries the data value of a like reply as it is.
     */
    public MutableLiveData<Integer> likeLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, so it signals that a favourite call succeeded, not the resulting
     * state.
     */
    public MutableLiveData<Boolean> favorLiveData = new MutableLiveData<>();

    public MutableLiveData<VideoDetailResponse> getVideoDetail(String courseId) {
        String userId = mmkv.decodeString(Constants.KEY_USER_ID);
        httpCall(videoService.getVideoInfo(courseId, userId), new HttpListener<VideoDetailResponse>() {
            @Override
            public void onSuccess(VideoDetailResponse videoDetailResponse) {
                videoDetailResponseMutableLiveData.postValue(videoDetailResponse);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
        // Returned at once, before the reply arrives; the value is posted later, and only on
        // success.
        return videoDetailResponseMutableLiveData;
    }

    public void like(String courseId) {
        String userId = mmkv.decodeString(Constants.KEY_USER_ID);
        // String.valueOf on a String returns the same text, so courseId is sent unchanged; a null
        // courseId becomes the text "null".
        LikeVideoRequest likeVideoRequest = new LikeVideoRequest(userId, String.valueOf(courseId));
        // HttpListenerWithError adds onError, which receives the typed reply; here every callback
        // except onSuccess is empty.
        httpCallNoLoading(videoService.likeVideo(likeVideoRequest), new HttpListenerWithError<VideoLikeResponse>() {
            @Override
            public void onSuccess(VideoLikeResponse videoLikeResponse) {
                likeLiveData.postValue(videoLikeResponse.getData());
            }

            @Override
            public void onError(VideoLikeResponse videoLikeResponse) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    public void favor(String courseId, int isFavor) {
        String userId = mmkv.decodeString(Constants.KEY_USER_ID);
        // Builds the same LikeVideoRequest shape as like but sends it to favorVideo.
        LikeVideoRequest likeVideoRequest = new LikeVideoRequest(userId, String.valueOf(courseId));
        httpCallNoLoading(videoService.favorVideo(likeVideoRequest), new HttpListenerWithError<VideoFavorResponse>() {
            @Override
            public void onSuccess(VideoFavorResponse videoFavorResponse) {
                favorLiveData.postValue(true);
            }

            @Override
            public void onError(VideoFavorResponse videoFavorResponse) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * Saves playback progress, and failures are ignored. positionMillis / 1000 truncates, so
     * 125400 becomes "125".
     */
    public void record(String courseId, int type, long positionMillis) {
        // Read on each call rather than cached, so progress is saved for the user id stored at
        // that moment.
        String userId = mmkv.decodeString(Constants.KEY_USER_ID);
        // positionMillis is in milliseconds; the request takes seconds
        VideoRecordRequest videoRecordRequest = new VideoRecordRequest("" + courseId, userId, type, "" + positionMillis / 1000);
        httpCallNoLoading(videoService.videoRecord(videoRecordRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

}
