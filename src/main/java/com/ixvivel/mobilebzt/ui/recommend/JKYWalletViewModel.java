/*
 * Holds two network actions: fetching a recommend-record list and deleting one recommended user.
 * Each action delivers its result through a LiveData field using postValue, which is accepted from
 * any thread. On failure, each action only shows a toast and leaves its LiveData untouched.
 * JKYWalletActivity uses this view model as its type parameter.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteRecommendUserParam;
import com.ixvivel.mobilebzt.entity.request.GetRecommendRecordListParam;
import com.ixvivel.mobilebzt.entity.response.RecommendRecordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JKYWalletViewModel extends BaseViewModel {
    public MutableLiveData<RecommendRecordResponse> dataListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> deleteLiveData = new MutableLiveData<>();

    /**
     * Returns the shared LiveData at once, before the response exists; observers see a value only
     * when onSuccess posts it. Every call returns the same object, so an observer attached once
     * receives all later results. The type argument is sent as the request's status.
     */
    public MutableLiveData<RecommendRecordResponse> getList(int type, int pageNum) {
        GetRecommendRecordListParam param = new GetRecommendRecordListParam();
        param.status = type;
        httpCall(httpService.getRecommendRecordList(param), new HttpListener<RecommendRecordResponse>() {
            @Override
            public void onSuccess(RecommendRecordResponse response) {
                dataListLiveData.postValue(response);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
        return dataListLiveData;
    }

    /**
     * The single id is wrapped in a one-element list because the request takes a list of ids. On
     * success, the method toasts, posts the response and broadcasts the string event "1001" on the
     * default EventBus to any subscriber. On failure it only shows a toast.
     */
    public void deleteUser(int id) {
        DeleteRecommendUserParam param = new DeleteRecommendUserParam();
        List<Integer> integers = new ArrayList<>();
        integers.add(id);
        param.recommendUsersId = integers;
        httpCall(httpService.deleteRecommendUser(param), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("删除成功。");
                deleteLiveData.postValue(response);
                EventBus.getDefault().post("1001");
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show("删除失败，请重试。");
            }
        });
    }
}
