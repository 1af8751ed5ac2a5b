/*
 * Fetches the user's favourites from the server and publishes each response through LiveData.
 * getFavorList asks the main HTTP service for one page of favourites of a given type and search
 * key, and getVideoList asks the video service for a page of favourite videos for the stored user
 * id. Both wrap their listener in FullScreenLoadingProxyListener with the shared
 * fullScreenLoadingStatus, so the showLoading flag decides how the full-screen loading view
 * follows the request. On failure both show the error text; only the video call also posts a
 * value.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.FavorListRequest;
import com.ixvivel.mobilebzt.entity.request.GetFavorVideoListRequest;
import com.ixvivel.mobilebzt.entity.response.FavorListResponse;
import com.ixvivel.mobilebzt.entity.response.FavorVideoListResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class FavorViewModel extends BaseViewModel {

    public MutableLiveData<FavorListResponse> favorListLiveData = new MutableLiveData<>();
    public MutableLiveData<FavorVideoListResponse> videoListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> searchKeyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> cleanSearchKeyLiveData = new MutableLiveData<>();

    /**
     * type, searchKey, currentPage and pageSize go into the request unchanged; paging is left to
     * the caller.
     */
    public void getFavorList(boolean showLoading,int type,String searchKey,int currentPage,int pageSize) {
        FavorListRequest request = new FavorListRequest(type,searchKey,currentPage,pageSize);
        httpCallNoLoading(httpService.getFavorList(request), new FullScreenLoadingProxyListener<>(showLoading,
                fullScreenLoadingStatus, new HttpListener<FavorListResponse>() {
            @Override
            public void onSuccess(FavorListResponse favorListResponse) {
                favorListLiveData.postValue(favorListResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        }));
    }

    public void getVideoList(boolean showLoading,String searchKey,int currentPage,int pageSize) {
        // The user id comes from the inherited MMKV store under KEY_USER_ID rather than a
        // parameter, so the request carries whatever id was last saved there.
        String user_id = mmkv.decodeString(Constants.KEY_USER_ID);
        GetFavorVideoListRequest request = new GetFavorVideoListRequest(user_id,searchKey,currentPage,pageSize);
        httpCallNoLoading(videoService.getFavorVideo(request), new FullScreenLoadingProxyListener<>(showLoading,
                fullScreenLoadingStatus, new HttpListener<FavorVideoListResponse>() {
            @Override
            public void onSuccess(FavorVideoListResponse favorVideoListResponse) {
                videoListLiveData.postValue(favorVideoListResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
                // Posting an empty response means video observers get an update on failure as well
                // as on success, unlike getFavorList, whose observers hear nothing when it fails.
                videoListLiveData.postValue(new FavorVideoListResponse());
            }
        }));
    }
}
