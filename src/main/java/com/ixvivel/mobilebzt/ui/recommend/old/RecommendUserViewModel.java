/*
 * Issues the three network calls behind the referral screen: fetching the counter summary, saving
 * a payout account and real name, and requesting a share link. Results reach the fragment through
 * two LiveData fields written with postValue, while errors and confirmations appear only as
 * toasts. Once the server accepts an update, the saved account and name are also written to the
 * default MMKV store.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.GetSummaryRecommendDataParam;
import com.ixvivel.mobilebzt.entity.request.UpdateUserInfoRequest;
import com.ixvivel.mobilebzt.entity.response.GetInvitationIncomeDetailResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendWXLinkResult;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.tencent.mmkv.MMKV;

public class RecommendUserViewModel extends BaseViewModel {

    /**
     * Both fields are public and observed by the fragment, which also writes null into
     * wxLinkLiveData after using a link.
     */
    public MutableLiveData<GetInvitationIncomeDetailResponse> dataLiveData=new MutableLiveData<>();
    public MutableLiveData<GetRecommendWXLinkResult> wxLinkLiveData=new MutableLiveData<>();
    /**
     * Starts the request and returns dataLiveData immediately, before the response exists. The
     * response arrives later through postValue, so callers must observe the returned LiveData
     * rather than read its value. A failure shows a toast and leaves the previous value in place.
     */
    public MutableLiveData<GetInvitationIncomeDetailResponse> getData(){
        httpCallNoLoading(httpService.getInvitationIncomeDetail(new GetSummaryRecommendDataParam()), new HttpListener<GetInvitationIncomeDetailResponse>() {
            @Override
            public void onSuccess(GetInvitationIncomeDetailResponse response) {
                dataLiveData.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return dataLiveData;
    }

    public void updateUserInfo(String alipayAccount,String name){
        UpdateUserInfoRequest request=new UpdateUserInfoRequest();
        request.setAliPayAccount(alipayAccount);
        request.setRealName(name);
        httpCall(httpService.updateUserInfo(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("信息更新成功。");
                // Local copies are written only inside onSuccess, so a rejected update never
                // changes the stored REAL_NAME and ALIPAY_ACCOUNT values.
                MMKV.defaultMMKV().encode("REAL_NAME",name);
                MMKV.defaultMMKV().encode("ALIPAY_ACCOUNT",alipayAccount);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void getRecommendWXLink(){
        httpCallNoLoading(httpService.getRecommendWXLink(new BaseRequest()), new HttpListener<GetRecommendWXLinkResult>() {
            @Override
            public void onSuccess(GetRecommendWXLinkResult response) {
                // An empty or missing link is treated like a failure and gets the same toast, so
                // observers of wxLinkLiveData only ever receive results that contain a link.
                if(!com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(response.linkUrl)){
                    wxLinkLiveData.postValue(response);
                }else {
                    ToastUtils.show("您的链接走丢了，请重试");
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("您的链接走丢了，请重试");
            }
        });
    }
}
