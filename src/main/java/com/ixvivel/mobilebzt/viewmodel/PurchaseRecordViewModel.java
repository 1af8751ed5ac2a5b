/*
 * Fetches one page of purchase records, filtered by pay status and type, and posts each page's
 * response to recordLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.PurchaseRecordRequest;
import com.ixvivel.mobilebzt.entity.response.PurChaseRecordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class PurchaseRecordViewModel extends BaseViewModel {

    /**
     * Holds only the latest page, since each getRecord call overwrites it; a view that appends
     * pages must keep its own list.
     */
    public MutableLiveData<PurChaseRecordResponse> recordLiveData = new MutableLiveData<>();

    public void getRecord(boolean hasLoading, int payStatus, int type, int page) {
        PurchaseRecordRequest request = new PurchaseRecordRequest(payStatus, type, page);
        // Uses httpCallNoLoading and wraps the listener in FullScreenLoadingProxyListener, passing
        // hasLoading and the inherited fullScreenLoadingStatus. This lets the caller choose, per
        // request, whether the full-screen loading state is involved.
        httpCallNoLoading(
                httpService.purchaseRecord(request),
                new FullScreenLoadingProxyListener<>(
                        hasLoading,
                        fullScreenLoadingStatus,
                        new HttpListener<PurChaseRecordResponse>() {
                            @Override
                            public void onSuccess(PurChaseRecordResponse purChaseRecordResponse) {
                                recordLiveData.postValue(purChaseRecordResponse);
                            }

                            @Override
                            public void onFailed(String msg) {
                                ToastUtils.show(msg);
                            }
                        }));
    }

}
