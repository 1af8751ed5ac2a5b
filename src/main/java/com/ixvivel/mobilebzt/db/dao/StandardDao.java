/*
 * Declares storage for standards and their chapters: single and batch inserts, a delete of several
 * standards by id, list and by-id queries with optional category and limit/offset paging, and
 * checks of a standard's download and buy status. Only rxInsertStandard, deleteStandard and the
 * two rx checks return reactive types; the rest return plain values.
 */
package com.ixvivel.mobilebzt.db.dao;

import com.ixvivel.mobilebzt.db.entity.ChapterEntity;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * 标准
 */
public interface StandardDao {

    Completable rxInsertStandard(StandardEntity standard);

    void insertStandard(StandardEntity standard);

    void insertChapter(ChapterEntity chapters);

    void insertChapters(List<ChapterEntity> chapters);

    //    删除多个标准
    Completable deleteStandard(List<String> standardIds);

    List<ChapterEntity> queryChapter();

    ChapterEntity queryChapterById(String chapterId);

    List<StandardEntity> queryStandard();

    /**
     * Pages the standards in one category; the overload below pages across all categories.
     */
    List<StandardEntity> queryStandard(String category, int limit, int offset);

    List<StandardEntity> queryStandard(int limit, int offset);

    StandardEntity queryStandardById(String standardId);

    Flowable<StandardEntity> rxCheckDownload(String standardId);

    int getCategory(String standardId);

    Flowable<Integer> rxCheckStandardBuyStatus(String standardId);
}
