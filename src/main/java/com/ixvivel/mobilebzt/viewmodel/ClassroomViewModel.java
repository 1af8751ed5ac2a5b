/*
 * Fetches classroom video data: recommended videos and paged standard course videos from the video
 * service using the stored user id, and the live show list from the main HTTP service. Each call
 * goes through httpCall, posts the response to its own LiveData on success and shows the failure
 * message as a toast.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.request.VideoListRequest;
import com.ixvivel.mobilebzt.entity.response.LiveShowListResult;
import com.ixvivel.mobilebzt.entity.response.RecommendVideoResponse;
import com.ixvivel.mobilebzt.entity.response.VideoListResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class ClassroomViewModel extends BaseViewModel {

    public MutableLiveData<RecommendVideoResponse> recommendVideoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoListResponse> standardClassLiveData = new MutableLiveData<>();

    public MutableLiveData<LiveShowListResult> liveShowListLiveData = new MutableLiveData<>();


    /**
     * 获取专题讲座（推荐视频）
     */
    public void getRecommendVideo() {
        // The user id is read from the base class's mmkv store under Constants.KEY_USER_ID at call
        // time, so the current user is always used.
        httpCall(videoService.getRecommendVideo(mmkv.decodeString(Constants.KEY_USER_ID)), new HttpListener<RecommendVideoResponse>() {
            @Override
            public void onSuccess(RecommendVideoResponse recommendVideoResponse) {
                recommendVideoResponseMutableLiveData.postValue(recommendVideoResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取标准课程
     *
     * @param pageIndex
     * @param pageSize
     * @param type
     */
    public void getVideoList(int pageIndex, int pageSize, int type) {

        String userId = mmkv.decodeString(Constants.KEY_USER_ID);
        // The numbers are sent as decimal strings; for example, pageIndex 1, pageSize 10 and type
        // 2 become "1", "10" and "2".
        VideoListRequest request = new VideoListRequest(userId, pageIndex, pageSize);
        request.setType(String.valueOf(type));
        // The service receives type, pageIndex, pageSize and the user id as separate string arguments.
        httpCall(videoService.getStandardVideo(String.valueOf(type),
                String.valueOf(pageIndex),
                String.valueOf(pageSize), userId), new HttpListener<VideoListResponse>() {
            @Override
            public void onSuccess(VideoListResponse videoListResponse) {
                // Each page replaces the previous value, so a screen that shows several pages must
                // keep the earlier ones itself.
                standardClassLiveData.postValue(videoListResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取直播视频列表
     */
    public void getLiveShowList() {
        // The live show list needs neither a user id nor paging, unlike the two video calls.
        httpCall(httpService.getLiveShowList(), new HttpListener<LiveShowListResult>() {
            @Override
            public void onSuccess(LiveShowListResult liveShowListResult) {
                liveShowListLiveData.postValue(liveShowListResult);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
