/*
 * Groups the e-card wallet's network calls: transaction details, the e-card mall list, an
 * exchange, exchange records and the last used email. Each getter starts a request through
 * httpCall and at once returns the matching shared LiveData field, which postValue fills later on
 * success. Callers should therefore observe the returned object rather than read its value right
 * away. Every failure only shows the error message as a toast. A successful exchange reloads the
 * mall list into its LiveData and posts the string event "1004", on which JKYWalletActivity
 * refreshes its balance text.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.GetTransactionDetailsListRequest;
import com.ixvivel.mobilebzt.entity.response.ECardExchangeRequest;
import com.ixvivel.mobilebzt.entity.response.GetECardMallListResponse;
import com.ixvivel.mobilebzt.entity.response.GetExchangeRecordListResponse;
import com.ixvivel.mobilebzt.entity.response.GetLastUsedEmailResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordListResponse;
import com.ixvivel.mobilebzt.entity.response.GetTransactionDetailsListResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import org.greenrobot.eventbus.EventBus;

public class JkyMoneyViewModel extends BaseViewModel {

    public MutableLiveData<GetRecommendationRecordListResponse> dataListLiveData = new MutableLiveData<>();
    public MutableLiveData<GetECardMallListResponse> eCardMallListResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Each LiveData field lives longer than a single call. Every call to its getter writes into
     * the same instance, so an observer attached once receives every later response of that kind.
     */
    public MutableLiveData<GetTransactionDetailsListResponse> getTransactionDetailsListResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetExchangeRecordListResponse> getExchangeRecordListResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> lastUsedEmailMutableLiveData = new MutableLiveData<>();


    /**
     * The status argument goes into the request's type field, together with the page number. Each
     * response replaces what the LiveData held before, so any merging of pages is left to the
     * observer.
     */
    public MutableLiveData<GetTransactionDetailsListResponse> getTransactionDetailsList(int status, int pageNum) {
        GetTransactionDetailsListRequest request = new GetTransactionDetailsListRequest();
        request.type = status;
        request.pageNum = pageNum;
        httpCall(httpService.getTransactionDetailsList(request), new HttpListener<GetTransactionDetailsListResponse>() {
            @Override
            public void onSuccess(GetTransactionDetailsListResponse response) {
                getTransactionDetailsListResponseMutableLiveData.postValue(response);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
        return getTransactionDetailsListResponseMutableLiveData;
    }

    /**
     * The request carries only the base fields. Besides direct callers, this method is also called
     * again after a successful exchange.
     */
    public MutableLiveData<GetECardMallListResponse> getECardMallList() {
        BaseRequest request = new BaseRequest();
        httpCall(httpService.getECardMallList(request), new HttpListener<GetECardMallListResponse>() {
            @Override
            public void onSuccess(GetECardMallListResponse response) {
                eCardMallListResponseMutableLiveData.postValue(response);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
        return eCardMallListResponseMutableLiveData;
    }

    /**
     * No LiveData of its own is written here. Callers learn of success only through the reloaded
     * mall list and the "1004" event, and both arrive asynchronously after this method returns.
     */
    public void exchangeECard(String eCardId, String email) {
        ECardExchangeRequest request = new ECardExchangeRequest();
        request.eCardId = eCardId;
        request.email = email;
        httpCall(httpService.exchangeECard(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Reusing getECardMallList sends the new mall response to whoever already observes
                // eCardMallListResponseMutableLiveData. The event below is posted right away and
                // does not wait for that reload.
                getECardMallList();
                //通知建标币余额变化了
                EventBus.getDefault().post("1004");

            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Reuses the transaction-details request type for its parameters: status goes in as type and
     * pageNum as the page.
     */
    public MutableLiveData<GetExchangeRecordListResponse> getExchangeRecordList(int status, int pageNum) {
        GetTransactionDetailsListRequest request = new GetTransactionDetailsListRequest();
        request.type = status;
        request.pageNum = pageNum;
        httpCall(httpService.getExchangeRecordList(request), new HttpListener<GetExchangeRecordListResponse>() {
            @Override
            public void onSuccess(GetExchangeRecordListResponse response) {
                getExchangeRecordListResponseMutableLiveData.postValue(response);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
        return getExchangeRecordListResponseMutableLiveData;
    }

    public MutableLiveData<String> getLastUsedEmail() {
        BaseRequest request = new BaseRequest();
        httpCall(httpService.getLastUsedEmail(request), new HttpListener<GetLastUsedEmailResponse>() {
            @Override
            public void onSuccess(GetLastUsedEmailResponse response) {
                // Only the email string is posted, not the whole response, so observers of this
                // field receive a String.
                lastUsedEmailMutableLiveData.postValue(response.email);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
        return lastUsedEmailMutableLiveData;
    }
}
