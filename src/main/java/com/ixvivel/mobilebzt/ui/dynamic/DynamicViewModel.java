/*
 * Fetches news lists and news detail over HTTP and publishes the results through LiveData.
 * dynamicListLiveData carries list pages, loadingStatus carries the full-screen loader state, and
 * newsDetailLiveData carries detail replies. getDynamicList adds the user's stored area id to each
 * request. Both its success and failure paths post a response with a non-null news list, so
 * observers can finish their refresh or load-more in every case.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.request.DynamicListRequest;
import com.ixvivel.mobilebzt.entity.request.NewsdetailRequest;
import com.ixvivel.mobilebzt.entity.response.DynamicListResponse;
import com.ixvivel.mobilebzt.entity.response.NewsDetailResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

import java.util.ArrayList;

public class DynamicViewModel extends BaseViewModel {
    public MutableLiveData<DynamicListResponse> dynamicListLiveData = new MutableLiveData<>();
    public MutableLiveData<NewsDetailResponse> newsDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingStatus =new MutableLiveData<>();

    /**
     * newsState "0" is sent as an empty filter; pageCount is the page size and pageNum the 1-based
     * page.
     */
    public void getDynamicList(String articleType, String newsState, int newsType, int pageCount, int pageNum, boolean isShowLoading){
        // With isShowLoading false, LOADING_END is posted, so a loader left visible from an
        // earlier call is cleared.
        loadingStatus.postValue(isShowLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
        String areaId = mmkv.decodeString(Constants.KEY_USER_AREAID);
        if(newsState.equals("0")){
            newsState = "";
        }
        DynamicListRequest request = new DynamicListRequest(articleType,newsState,areaId,newsType,pageCount,pageNum);
        httpCallNoLoading(httpService.getDynamicList(request), new HttpListener<DynamicListResponse>() {
            @Override
            public void onSuccess(DynamicListResponse dynamicListResponse) {
                // A reply with a null news list is taken as an empty page, so the list observers
                // still finish their refresh or load-more.
                if(dynamicListResponse.getNews()==null){
                    dynamicListResponse.setNews(new ArrayList<>());
                }
                if(dynamicListResponse.getNews()!=null){
                    dynamicListLiveData.postValue(dynamicListResponse);

                    // postValue delivers only the latest value pending before the main thread
                    // runs, so on an empty page the NO_DATA or LOADING_END below can replace this.
                    loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    if(dynamicListResponse.getNews().size()==0){
                        Log.e("GF","00000");
                        Log.e("GF","isShowLoading == "+ isShowLoading);
                        // Only a load that asked for the loader shows NO_DATA; empty refresh or
                        // load-more pages just end loading, so rows already shown stay visible.
                        loadingStatus.postValue(isShowLoading ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
                    }
                }


            }

            @Override
            public void onFailed(String msg) {
                // ERROR is posted whatever isShowLoading was, so a failed load-more also shows the
                // error view.
                loadingStatus.postValue(FullScreenLoadingView.ERROR);
                // An empty page lets the list observers finish their refresh or load-more.
                DynamicListResponse failed = new DynamicListResponse();
                failed.setNews(new ArrayList<>());
                dynamicListLiveData.postValue(failed);
            }
        });
    }

    public void getDynamicDetail(){
        NewsdetailRequest request = new NewsdetailRequest(1,"",6,1,1,"");

        httpCall(httpService.getNewsDetail(request), new HttpListener<NewsDetailResponse>() {
            @Override
            public void onSuccess(NewsDetailResponse newsDetailResponse) {
                newsDetailLiveData.postValue(newsDetailResponse);

            }

            @Override
            public void onFailed(String msg) {
                // A failure only shows the message; newsDetailLiveData keeps its previous value.
                ToastUtils.show(msg);
            }
        });
    }
}
