/*
 * Builds the request from the page and search key, sends it through httpCall and publishes the
 * outcome on standardList. Success posts the result; failure shows the message as a toast and
 * posts null. One LiveData carries every page, so the observer has to tell a refresh from a
 * load-more by its own pageIndex.
 */
package com.ixvivel.mobilebzt.ui.standard.often;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.GetStandardOftenWatchListParam;
import com.ixvivel.mobilebzt.entity.response.GetStandardOftenWatchListResult;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class StandardOftenWatchViewModel extends BaseViewModel {

    /**
     * Holds only the latest page or null, and a newly attached observer receives that last value.
     */
    public MutableLiveData<GetStandardOftenWatchListResult> standardList = new MutableLiveData<>();

    public void getStandardList(String searchKey, int pageIndex) {
        GetStandardOftenWatchListParam getStandardOftenWatchListParam = new GetStandardOftenWatchListParam();
        getStandardOftenWatchListParam.pageIndex = pageIndex;
        getStandardOftenWatchListParam.searchKey = searchKey;
        httpCall(httpService.getStandardOftenWatchList(getStandardOftenWatchListParam), new HttpListener<GetStandardOftenWatchListResult>() {
            @Override
            public void onSuccess(GetStandardOftenWatchListResult getStandardOftenWatchListResult) {
                // postValue hands the value to observers on the main thread, whichever thread this
                // callback runs on.
                standardList.postValue(getStandardOftenWatchListResult);
            }

            @Override
            public void onFailed(String message) {
                // On failure null is posted, so observers know the request is over.
                ToastUtils.show(message);
                standardList.postValue(null);
            }
        });
    }
}
