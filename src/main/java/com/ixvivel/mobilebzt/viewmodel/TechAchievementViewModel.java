/*
 * Fetches pages of tech achievements and the list of hot search words, posting each response to
 * its own LiveData; any failure only shows the server message as a toast. The list goes through
 * httpCallNoLoading with FullScreenLoadingProxyListener, while hot words use plain httpCall.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.request.TechHotWordRequest;
import com.ixvivel.mobilebzt.entity.request.TechListRequest;
import com.ixvivel.mobilebzt.entity.response.TechAchieveResponse;
import com.ixvivel.mobilebzt.entity.response.TechHotWordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class TechAchievementViewModel extends BaseViewModel {
    public MutableLiveData<TechAchieveResponse> listLiveData=new MutableLiveData<>();
    public MutableLiveData<TechHotWordResponse> hotWordLiveData=new MutableLiveData<>();

    public void getList(boolean isLoading, int type, String keyword, int pageIndex, int pageSize) {
        // Type 0 means no type filter and is sent as ""; any other value goes as its decimal
        // string, e.g. 3 becomes "3".
        String typeValue = "";
        if (type!=0) {
            typeValue=String.valueOf(type);
        }
        TechListRequest request = new TechListRequest(keyword, typeValue,pageIndex,pageSize);
        // isLoading and the shared fullScreenLoadingStatus go to the proxy listener wrapping the
        // callback, and keyword, page index and page size go into the request unchanged.
        httpCallNoLoading(httpService.getTechList(request),new FullScreenLoadingProxyListener<TechAchieveResponse>(isLoading, fullScreenLoadingStatus,new HttpListener<TechAchieveResponse>() {
            @Override
            public void onSuccess(TechAchieveResponse response) {
                listLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }));
    }

    /**
     * Sends a request built with no arguments; the result replaces hotWordLiveData's value.
     */
    public void getHotWord() {
        httpCall(httpService.getHotWord(new TechHotWordRequest()), new HttpListener<TechHotWordResponse>() {
            @Override
            public void onSuccess(TechHotWordResponse response) {
                hotWordLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
