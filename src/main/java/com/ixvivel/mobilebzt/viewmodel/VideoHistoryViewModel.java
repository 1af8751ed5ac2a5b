/*
 * Pages through the current user's video watch history and deletes single entries, reporting
 * results through two LiveData fields. getHistory reads the user id from MMKV and wraps its
 * listener in FullScreenLoadingProxyListener together with isRefresh and fullScreenLoadingStatus,
 * so that proxy drives the full-screen loading state. delete posts true on success and shows a
 * fixed toast otherwise.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.common.MMKVKey;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteVideoHistoryRequest;
import com.ixvivel.mobilebzt.entity.request.VideoHistoryRequest;
import com.ixvivel.mobilebzt.entity.request.VideoHistoryResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class VideoHistoryViewModel extends BaseViewModel {

    public MutableLiveData<VideoHistoryResponse> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();

    public void getHistory(boolean isRefresh, int pageNum, int pageSize) {
        // This method reads the user id with decodeString under KEY_USER_ID, while delete uses
        // getString with an empty default under MMKVKey.USER_ID.
        String userId = mmkv.decodeString(Constants.KEY_USER_ID);
        // pageNum and pageSize are passed on unchanged, so the caller handles the paging
        // arithmetic.
        VideoHistoryRequest request = new VideoHistoryRequest(userId, pageNum, pageSize);
        httpCallNoLoading(videoService.getVideoHistory(request), new FullScreenLoadingProxyListener<>(isRefresh, fullScreenLoadingStatus, new HttpListener<VideoHistoryResponse>() {
            @Override
            public void onSuccess(VideoHistoryResponse videoHistoryResponse) {
                historyLiveData.postValue(videoHistoryResponse);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        }));
    }

    public void delete(String liveId) {
        String userId = mmkv.getString(MMKVKey.USER_ID, "");
        DeleteVideoHistoryRequest request = new DeleteVideoHistoryRequest(userId, liveId);
        httpCall(videoService.deleteHistory(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Only true is ever posted; a failure shows a toast and leaves deleteLiveData
                // unchanged.
                deleteLiveData.postValue(true);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show("删除失败");
            }
        });
    }
}
