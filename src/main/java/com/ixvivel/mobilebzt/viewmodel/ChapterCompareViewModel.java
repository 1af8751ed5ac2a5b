/*
 * Loads comparison data for a standard's chapter from three endpoints. Each getter builds a
 * CompareChapterRequest, starts the call and immediately returns its own private LiveData.
 * Repeated calls return the same instance, so a new page replaces the previous value instead of
 * adding to it, and the observer must merge pages itself. Failures only show a toast and leave the
 * LiveData unchanged.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.request.CompareChapterRequest;
import com.ixvivel.mobilebzt.entity.response.ChapterCompareResponse;
import com.ixvivel.mobilebzt.entity.response.CompareChapterListResponse;
import com.ixvivel.mobilebzt.entity.response.CompareStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class ChapterCompareViewModel extends BaseViewModel {
    private MutableLiveData<CompareChapterListResponse> chapterLiveData = new MutableLiveData<>();
    private MutableLiveData<CompareStandardResponse> standardLiveData = new MutableLiveData<>();
    private MutableLiveData<ChapterCompareResponse> chapterCompareResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Requests page pageNumber with Constants.DEFAULT_PAGE_COUNT as the page size, passing
     * pageNumber through unchanged.
     */
    public MutableLiveData<CompareChapterListResponse> getChapterLiveData(String standardId, String chapterId, int pageNumber) {
        CompareChapterRequest request = new CompareChapterRequest(standardId, chapterId, pageNumber, Constants.DEFAULT_PAGE_COUNT);
        httpCallNoLoading(httpService.getCompareChapter(request), new HttpListener<CompareChapterListResponse>() {
            @Override
            public void onSuccess(CompareChapterListResponse compareChapterListResponse) {
                chapterLiveData.postValue(compareChapterListResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return chapterLiveData;
    }

    /**
     * Uses the same request shape as the chapter list but targets the standard-level comparison
     * endpoint, and is also issued through httpCallNoLoading.
     */
    public MutableLiveData<CompareStandardResponse> getStandardLiveData(String standardId, String chapterId, int pageNumber) {
        CompareChapterRequest request = new CompareChapterRequest(standardId, chapterId, pageNumber, Constants.DEFAULT_PAGE_COUNT);
        httpCallNoLoading(httpService.getCompareStandard(request), new HttpListener<CompareStandardResponse>() {
            @Override
            public void onSuccess(CompareStandardResponse compareStandardResponse) {
                standardLiveData.postValue(compareStandardResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return standardLiveData;
    }


    /**
     * Always asks for page 1, so this endpoint is not paged from here. It goes through httpCall
     * rather than the no-loading variant used by the two list getters.
     */
    public MutableLiveData<ChapterCompareResponse> getChapterCompareData(String standardId, String chapterId) {
        CompareChapterRequest request = new CompareChapterRequest(standardId, chapterId, 1, Constants.DEFAULT_PAGE_COUNT);
        httpCall(httpService.getChapterCompareData(request), new HttpListener<ChapterCompareResponse>() {
            @Override
            public void onSuccess(ChapterCompareResponse chapterCompareResponse) {
                chapterCompareResponseMutableLiveData.postValue(chapterCompareResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return chapterCompareResponseMutableLiveData;
    }


}
