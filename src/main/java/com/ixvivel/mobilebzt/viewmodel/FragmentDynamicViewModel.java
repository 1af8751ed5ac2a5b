/*
 * Loads banners for one category on a dynamic page and hands back the LiveData they arrive in.
 * Each call to getBannerLiveData sends a new request and returns the same private LiveData, so
 * repeated calls share one stream of results.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.BannerRequest;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class FragmentDynamicViewModel extends BaseViewModel {

    private MutableLiveData<BannerResponse> bannerLiveData = new MutableLiveData<>();

    /**
     * Category comes from cat, while the other request arguments are fixed literals; returning the
     * field lets callers observe it before the response arrives.
     */
    public MutableLiveData<BannerResponse> getBannerLiveData(String cat) {
        BannerRequest request = new BannerRequest(cat,1,3,"");
        httpCallNoLoading(httpService.getDynamicBanner(request), new HttpListener<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse bannerResponse) {
                // Responses with null data are skipped, so observers keep the last banners instead
                // of getting an empty update.
                if (bannerResponse.getData() != null)
                    bannerLiveData.postValue(bannerResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return bannerLiveData;
    }
}
