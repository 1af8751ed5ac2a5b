/*
 * Feeds the search screen with hot words and typed-ahead suggestions from the server, and keeps a
 * local search history. Network results are posted to LiveData and errors are toasted. History
 * writes go through the inherited dbCompletable, and reads go through dbQuery into
 * searchHistoryLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.db.entity.SearchKeyWordsEntity;
import com.ixvivel.mobilebzt.entity.request.SearchConnectWordsRequest;
import com.ixvivel.mobilebzt.entity.request.SearchHotRequest;
import com.ixvivel.mobilebzt.entity.response.SearchConnectWordResponse;
import com.ixvivel.mobilebzt.entity.response.SearchHotWordResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import java.util.List;

public class SearchViewModel extends DataBaseViewModel {
    private MutableLiveData<SearchHotWordResponse> hotWordLiveData = new MutableLiveData<>();

    public MutableLiveData<SearchConnectWordResponse> connectWords = new MutableLiveData<>();

    private MutableLiveData<List<SearchKeyWordsEntity>> searchHistoryLiveData = new MutableLiveData<>();

    /**
     * 获取热门搜索
     */
    public MutableLiveData<SearchHotWordResponse> getHotWord() {
        SearchHotRequest request = new SearchHotRequest("1");
        httpCallNoLoading(httpService.getHotWord(request), new HttpListener<SearchHotWordResponse>() {
            @Override
            public void onSuccess(SearchHotWordResponse response) {
                hotWordLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
        // Returns the LiveData at once, before the response arrives; repeated calls start new
        // requests that all post into this same object.
        return hotWordLiveData;
    }

    /**
     * Every call starts its own request, and responses are posted to connectWords as they arrive,
     * so a late reply to an older query can replace a newer one.
     */
    public void getConnectWords(String query) {
        SearchConnectWordsRequest request = new SearchConnectWordsRequest(query);
        httpCallNoLoading(httpService.getSearchConnectWords(request), new HttpListener<SearchConnectWordResponse>() {
            @Override
            public void onSuccess(SearchConnectWordResponse searchConnectWordResponse) {
                connectWords.postValue(searchConnectWordResponse);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
    }

    /**
     * 搜索历史
     */
    public void updateSearchHistory(String keyword, int searchType) {
        // Builds a new entity for each search, storing the keyword together with its searchType.
        SearchKeyWordsEntity entity = new SearchKeyWordsEntity();
        entity.setKeyWord(keyword);
        entity.setSearchType(searchType);
        dbCompletable(db.getSearchDao().insertSearchHistory(entity));
    }

    public MutableLiveData<List<SearchKeyWordsEntity>> getSearchHistory() {
        // The field is passed in so that dbQuery writes the query result into it, and the same
        // instance is returned to the caller.
        return dbQuery(db.getSearchDao().getSearchHistory(), searchHistoryLiveData);
    }

    public void deleteSearchHistory() {
        // Removes all stored history, whatever its search type.
        dbCompletable(db.getSearchDao().deleteAll());
    }
}
