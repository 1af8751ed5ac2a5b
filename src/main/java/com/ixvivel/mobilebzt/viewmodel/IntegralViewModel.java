/*
 * Serves the points mall screens: the goods list, the exchange history, exchanging one item and
 * the points detail records. getList and getHistoryList both send an IntegralMallListRequest with
 * the fixed page size DEFAULT_COUNT, while getDetailRecord takes its page size from the caller and
 * drives the full-screen loading state through FullScreenLoadingProxyListener. Each call posts its
 * response into its own LiveData on success and shows a toast on failure, leaving that LiveData
 * unchanged.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.ExchangeGoodsRequest;
import com.ixvivel.mobilebzt.entity.request.IntegralMallListRequest;
import com.ixvivel.mobilebzt.entity.request.IntegralRecordRequest;
import com.ixvivel.mobilebzt.entity.response.IntegralHistoryResponse;
import com.ixvivel.mobilebzt.entity.response.IntegralMallListResponse;
import com.ixvivel.mobilebzt.entity.response.IntegralRecordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class IntegralViewModel extends BaseViewModel {

    /**
     * Page size for getList and getHistoryList; page number 3 therefore asks for items 21 to 30
     * when numbering starts at 1.
     */
    public static final int DEFAULT_COUNT = 10;

    public MutableLiveData<IntegralMallListResponse> listLiveData = new MutableLiveData<>();

    public MutableLiveData<IntegralHistoryResponse> historyLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> exchangeLiveData = new MutableLiveData<>();

    public MutableLiveData<IntegralRecordResponse> recordLiveData = new MutableLiveData<>();

    public void getList(int pageNum) {
        IntegralMallListRequest request = new IntegralMallListRequest(pageNum,DEFAULT_COUNT);
        httpCall(httpService.getIntegralMallList(request), new HttpListener<IntegralMallListResponse>() {
            @Override
            public void onSuccess(IntegralMallListResponse integralMallListResponse) {
                listLiveData.postValue(integralMallListResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void exchange(String id) {
        ExchangeGoodsRequest request = new ExchangeGoodsRequest(id);
        httpCall(httpService.exchangeGoods(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The response is posted before the toast; a failed exchange posts nothing, so
                // observers of exchangeLiveData hear only of successes.
                exchangeLiveData.postValue(baseResponse);
                ToastUtils.show("兑换成功");
            }

            @Override
            public void onFailed(String msg) {
                // The server's message is dropped here in favour of a fixed failure text.
                ToastUtils.show("兑换失败");
            }
        });
    }

    public void getHistoryList(int pageNumber) {
        // History reuses the mall list request type, so the same page number and DEFAULT_COUNT
        // fields are sent.
        IntegralMallListRequest request = new IntegralMallListRequest(pageNumber,DEFAULT_COUNT);
        httpCall(httpService.getIntegralHistory(request), new HttpListener<IntegralHistoryResponse>() {
            @Override
            public void onSuccess(IntegralHistoryResponse integralHistoryResponse) {
                historyLiveData.postValue(integralHistoryResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });

    }

    public void getDetailRecord(boolean isFullScreenLoading,
                                int type,
                                int pageNumber,
                                int pageSize) {
        // The record type is passed through unchanged; its meaning is set by the caller and the
        // server.
        IntegralRecordRequest request = new IntegralRecordRequest(type, pageNumber,pageSize);

        httpCallNoLoading(httpService.getIntegralRecord(request),
                new FullScreenLoadingProxyListener<>(isFullScreenLoading,
                        fullScreenLoadingStatus, new HttpListener<IntegralRecordResponse>() {
                    @Override
                    public void onSuccess(IntegralRecordResponse integralRecordResponse) {
                        recordLiveData.postValue(integralRecordResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.show(msg);
                    }
                }));
    }
}
