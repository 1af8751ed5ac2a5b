/*
 * Declares chapter queries keyed by a standard id, returned as raw Cursors with optional limit and
 * offset paging, plus a Flowable that streams one ChapterEntity by chapter id.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import com.ixvivel.mobilebzt.db.entity.ChapterEntity;

import io.reactivex.Flowable;

public interface ChapterDao {

    Cursor getChapterByStandardId(String standard_id);
    Cursor getChapterByStandardId(String standard_id, int limit, int offset);

    Cursor getChapterByStandardIdWithoutOffset(String standard_id, int limit);

    Cursor getForceChapterByStandardId(String standard_id);

    Cursor getCatalog(String standard_id);

    Flowable<ChapterEntity> rxGetChapter(String chapterId);
}
