/*
 * Declares reactive access to AIStandardEntity records: a batch insert returned as a Completable
 * and a lookup by aiId streamed as a Flowable.
 */
package com.ixvivel.mobilebzt.db.dao;

import com.ixvivel.mobilebzt.db.entity.AIStandardEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface AIDao {
    Completable insertStandards(List<AIStandardEntity> standards);

    Flowable<List<AIStandardEntity>> getStandard(String aiId);
}
