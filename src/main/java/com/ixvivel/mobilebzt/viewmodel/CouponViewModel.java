/*
 * Requests one page of coupons with a given status and posts it to couponListLiveData.
 * FullScreenLoadingProxyListener wraps the listener with showLoading and the base class's
 * fullScreenLoadingStatus.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.CouponListRequest;
import com.ixvivel.mobilebzt.entity.response.CouponListResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class CouponViewModel extends BaseViewModel {

    public MutableLiveData<CouponListResponse> couponListLiveData = new MutableLiveData<>();

    /**
     * 获取优惠券列表
     *
     * @param showLoading
     * @param status
     * @param page
     */
    public void getCouponList(boolean showLoading, int status, int page) {
        // The page size is fixed at Constants.DEFAULT_PAGE_COUNT; status and page are passed
        // through unchanged.
        CouponListRequest request = new CouponListRequest(status, page, Constants.DEFAULT_PAGE_COUNT);
        httpCallNoLoading(httpService.getCouponList(request), new FullScreenLoadingProxyListener<>(showLoading, fullScreenLoadingStatus, new HttpListener<CouponListResponse>() {
            @Override
            public void onSuccess(CouponListResponse couponListResponse) {
                couponListLiveData.postValue(couponListResponse);
                // The list is posted before this check, so observers get even an empty page. A
                // null or empty list then sets NO_DATA; for example, page 1 with zero coupons
                // shows the empty state.
                if (couponListResponse.getData() == null || couponListResponse.getData().size() == 0) {
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        }));
    }

}
