/*
 * Searches laws with optional filters and sorting and posts each page of results to
 * lawListLiveData, which getLawListLiveData also returns. Zero primary and secondary types and an
 * area id of "-1" or "0" are sent as empty strings, so the server gets no value for that filter.
 * Failures only show the server message.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.LawRequest;
import com.ixvivel.mobilebzt.entity.response.LawResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class LawSearchViewModel extends BaseViewModel {

    public MutableLiveData<LawResponse> lawListLiveData = new MutableLiveData<>();

    public MutableLiveData<LawResponse> getLawListLiveData(String orderType,
                                                           String keyWord,
                                                           int primaryType,
                                                           int secondType,
                                                           int pageNumber,
                                                           int pageSize,
                                                           String areaId) {
        // The integer types are turned into strings by concatenation, e.g. 4 becomes "4", before
        // the zero checks below replace them.
        LawRequest request = new LawRequest(keyWord,primaryType+"",secondType+""
        ,pageNumber,pageSize,areaId,orderType);

        if (primaryType == 0) {
            request.setPrimaryType("");
        }

        if (secondType == 0) {
            request.setSecondType("");
        }

        // areaId must be non-null, since equals is called on it directly.
        if (areaId.equals("-1") || areaId.equals("0")) {
            request.setAreaid("");
        }

        httpCall(httpService.getLawList(request), new HttpListener<LawResponse>() {
            @Override
            public void onSuccess(LawResponse lawResponse) {
                lawListLiveData.postValue(lawResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        // Returns the shared LiveData at once, before the response arrives; every call returns the
        // same instance, so observers registered earlier also receive later results.
        return lawListLiveData;
    }
}
