/*
 * Loads one page of a standard's chapters from the server. It posts the response to
 * chapterLiveData and drives loadingStatus for the full-screen loading view.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.entity.request.StandardCheckChapterRequest;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class StandardCheckChaptersViewModel extends DataBaseViewModel {

    public MutableLiveData<ChapterResponse> chapterLiveData = new MutableLiveData<>();

    public boolean isLocal;



    public MutableLiveData<Integer> loadingStatus = new MutableLiveData<>();
    /**
     * Sends isForced as a String and a fixed page size of 20, not Constants.DEFAULT_PAGE_COUNT.
     * The LiveData is returned before the response arrives.
     */
    public MutableLiveData<ChapterResponse> getChapters(String standardId, String itemId,int isForced, int page_num, boolean isShowLoad) {
        // Set before the request: LOADING when isShowLoad is true, otherwise LOADING_END.
        loadingStatus.postValue(isShowLoad ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
        StandardCheckChapterRequest request = new StandardCheckChapterRequest();
        request.setStandardId(standardId);
        request.setIsForced(String.valueOf(isForced));
        request.setItemId(itemId);
        request.setPageNum(page_num);
        request.setPageCount(20);
        httpCallNoLoading(httpService.getChapters(request), new HttpListenerWithError<ChapterResponse>() {
            @Override
            public void onSuccess(ChapterResponse response) {
                // A response without chapters posts nothing. Success never changes loadingStatus,
                // so it keeps the value set before the call.
                if (response.getChapters() != null) {
                    chapterLiveData.postValue(response);
                }
            }

            @Override
            public void onError(ChapterResponse response) {
                // Posts null on a server-reported error, so observers of chapterLiveData must
                // handle a null value.
                chapterLiveData.postValue(null);
            }

            @Override
            public void onFailed(String errMess) {
                // Network failure posts ERROR and toasts the message; chapterLiveData keeps its
                // previous value.
                loadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(errMess);
            }
        });
        return chapterLiveData;
    }



}
