/*
 * Declares reactive storage of SearchKeyWordsEntity keywords: varargs insert and delete plus a
 * clear-all, each returned as a Completable, and a Flowable of the full stored list.
 */
package com.ixvivel.mobilebzt.db.dao;

import com.ixvivel.mobilebzt.db.entity.SearchKeyWordsEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * 搜索历史
 */
public interface SearchDao {
    /**
     * 插入搜索历史
     *
     * @param keyWords 关键字
     * @return Completable，只对任务结果做出响应
     */
    Completable insertSearchHistory(SearchKeyWordsEntity... keyWords);

    /**
     * 得到搜索历史
     *
     * @return 搜索历史
     */
    Flowable<List<SearchKeyWordsEntity>> getSearchHistory();

    Completable delete(SearchKeyWordsEntity... keyWords);

    Completable deleteAll();
}
