/*
 * Supplies the home screen's hot searches, banners and recommended standards from the server.
 * getHotSearch and getBannerLiveData each send a request and return their private LiveData, so
 * callers observe the result of the call they just made; getHomeStandardRecommendList only posts
 * to the public recommendStandardLiveData. Failures show the error text for the first two and are
 * silent for recommendations.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.request.BannerRequest;
import com.ixvivel.mobilebzt.entity.request.HotSearchRequest;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.entity.response.HotSearchResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.RecommendStandardResponse;

public class HomeViewModel extends BaseViewModel {

    /**
     * Private and exposed only through the fetch methods, so observing them also starts a request.
     */
    private MutableLiveData<HotSearchResponse> hotSearchLiveData = new MutableLiveData<>();
    private MutableLiveData<BannerResponse> bannerLiveData = new MutableLiveData<>();
    public MutableLiveData<RecommendStandardResponse> recommendStandardLiveData = new MutableLiveData<>();

    /**
     * pageNum and searchType go into the request unchanged, and the same LiveData comes back on
     * every call.
     */
    public MutableLiveData<HotSearchResponse> getHotSearch(int pageNum, int searchType) {
        HotSearchRequest request = new HotSearchRequest(pageNum, searchType);
        httpCallNoLoading(httpService.getHotSearch(request), new HttpListener<HotSearchResponse>() {
            @Override
            public void onSuccess(HotSearchResponse hotSearchResponse) {
                hotSearchLiveData.postValue(hotSearchResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return hotSearchLiveData;
    }

    public MutableLiveData<BannerResponse> getBannerLiveData(int areaId) {
        // Fixed category "1" and the default page constants, with the area id turned into text;
        // e.g. areaId 12 is sent as "12".
        BannerRequest request = new BannerRequest("1", Constants.DEFAULT_PAGE_NUMBER, Constants.DEFAULT_PAGE_COUNT, String.valueOf(areaId));
        httpCallNoLoading(httpService.getDynamicBanner(request), new HttpListener<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                // Unlike FragmentDynamicViewModel, there is no null-data check, so a response
                // without data is still posted.
                bannerLiveData.postValue(bannerResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return bannerLiveData;
    }

    /**
     * Sends an empty BaseRequest; the result reaches only observers of recommendStandardLiveData.
     */
    public void getHomeStandardRecommendList() {
        BaseRequest request = new BaseRequest();
        httpCallNoLoading(httpService.getHomeStandardRecommendList(request), new HttpListener<RecommendStandardResponse>() {
            @Override
            public void onSuccess(RecommendStandardResponse recommendStandardResponse) {
                recommendStandardLiveData.postValue(recommendStandardResponse);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
