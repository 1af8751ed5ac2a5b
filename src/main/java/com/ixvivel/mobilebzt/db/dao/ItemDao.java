/*
 * Declares item and inspection-record access scoped to a standard: inserts of items, checked items
 * and inspection records; cursor, count and single-record lookups of items by standard and parent
 * id; and deletes of checked items by standard, by standard plus key, or all at once. Cursor
 * results are handed back for the caller to iterate.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import com.ixvivel.mobilebzt.db.entity.CheckedItemEntity;
import com.ixvivel.mobilebzt.db.entity.InspectionRecordEntity;
import com.ixvivel.mobilebzt.db.entity.ItemEntity;

import java.util.List;

public interface ItemDao {

    void insertItems(List<ItemEntity> items);

    Cursor getItemCursor(int itemType, String standardId, String upItemId);

    Cursor getThirdItems(String standardId, String jParentId);

    int getThirdItemCount(String standardId, String parentId);

    void insertInspectionRecord(InspectionRecordEntity record);

    InspectionRecordEntity getInspectionRecord(String standardId, String checkItemId);

    int getTimesCount(String standardId, String itemId, String titleAri);

    void deleteCheckItem(String standardId, String primaryKey);

    void deleteCheckItem(String standardId);

    void clearCheckItem();

    List<CheckedItemEntity> getRecordItem(String recordId);

    void insertCheckItem(CheckedItemEntity checkedItem);

    Cursor getAAA(String standardId);

    Cursor getBBB(String standardId);
}
