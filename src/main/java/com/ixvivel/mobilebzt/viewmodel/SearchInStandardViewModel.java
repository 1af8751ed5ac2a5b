/*
 * Searches chapter content within one standard by keywords, one page at a time, and posts each
 * result to searchChapterLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.request.SearchChapterRequest;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class SearchInStandardViewModel extends BaseViewModel {

    public MutableLiveData<ChapterResponse> searchChapterLiveData = new MutableLiveData<>();

    /**
     * 根据关键字搜索内容
     */
    public MutableLiveData<ChapterResponse> getSearchChapterLiveData(String standardId,
                                                                     String keywords, int page) {
        // The page size is always Constants.DEFAULT_PAGE_COUNT; the caller chooses only the
        // standard, the keywords and the page number.
        SearchChapterRequest request = new SearchChapterRequest(standardId, keywords, page, Constants.DEFAULT_PAGE_COUNT);
        httpCall(httpService.searchChapterByKeywords(request), new HttpListener<ChapterResponse>() {
            @Override
            public void onSuccess(ChapterResponse searchChapterResponse) {
                searchChapterLiveData.postValue(searchChapterResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        // This returns at once and is the same instance on every call, so a later page replaces
        // the earlier value. A failure shows a toast and keeps the previous value.
        return searchChapterLiveData;
    }

}
