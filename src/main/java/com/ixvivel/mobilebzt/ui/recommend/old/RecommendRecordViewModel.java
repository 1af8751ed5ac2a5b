/*
 * Issues the recommendation-record requests through the inherited httpCall and publishes the
 * results in LiveData fields that fragments observe. getList and getListCount each fill their own
 * field and return it. deleteUser sends a single id and, on success, posts "1001" on EventBus.
 * Every failure shows a toast, and only getList also posts null.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteRecommendUserParam;
import com.ixvivel.mobilebzt.entity.request.GetRecommendationRecordListParam;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordCountDetailResponse;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordListResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendRecordViewModel extends BaseViewModel {
    /**
     * Each call posts into these shared fields, so an observer sees the result of every request,
     * not just its own.
     */
    public MutableLiveData<GetRecommendationRecordListResponse> dataListLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> deleteLiveData = new MutableLiveData<>();
    public MutableLiveData<GetRecommendationRecordCountDetailResponse.DataDTO> countDetailResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Sends one page request and returns the shared LiveData. A success is delivered with
     * postValue, so observers run on the main thread. A failure shows a toast and posts null, so
     * observers know the request is over.
     */
    public MutableLiveData<GetRecommendationRecordListResponse> getList(int pageType, int pageNum) {
        GetRecommendationRecordListParam param = new GetRecommendationRecordListParam();
        param.type = pageType;
        param.pageNum = pageNum;

        httpCall(httpService.getRecommendationRecordList(param), new HttpListener<GetRecommendationRecordListResponse>() {
            @Override
            public void onSuccess(GetRecommendationRecordListResponse entity) {
                dataListLiveData.postValue(entity);
            }

            @Override
            public void onFailed(String reason) {
                ToastUtils.show(reason);
                dataListLiveData.postValue(null);
            }
        });

        return dataListLiveData;
    }

    /**
     * Publishes only entity.data; on failure nothing is posted, so observers keep the previous
     * value.
     */
    public MutableLiveData<GetRecommendationRecordCountDetailResponse.DataDTO> getListCount() {
        httpCall(httpService.getRecommendationRecordCountDetail(new BaseRequest()), new HttpListener<GetRecommendationRecordCountDetailResponse>() {
            @Override
            public void onSuccess(GetRecommendationRecordCountDetailResponse entity) {
                countDetailResponseMutableLiveData.postValue(entity.data);
            }

            @Override
            public void onFailed(String reason) {
                ToastUtils.show(reason);
            }
        });

        return countDetailResponseMutableLiveData;
    }

    public void deleteUser(int id) {
        DeleteRecommendUserParam deleteParam = new DeleteRecommendUserParam();
        // The request carries a list of ids, so the one id is wrapped in a single-element list.
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        deleteParam.recommendUsersId = ids;

        httpCall(httpService.deleteRecommendUser(deleteParam), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity) {
                ToastUtils.show("删除成功。");

                deleteLiveData.postValue(entity);
                // RecommendRecordListFragment answers "1001" by reloading page 1, which drops the
                // deleted row.
                EventBus.getDefault().post("1001");
            }

            @Override
            public void onFailed(String reason) {
                // Nothing is posted to deleteLiveData or the bus, so the list stays as it was.
                ToastUtils.show("删除失败，请重试。");
            }
        });
    }
}
