/*
 * Declares a smaller item interface: a batch insert of ItemEntity rows, the getThirdItems cursor
 * with its matching count, and a fetch of one item by int id.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import com.ixvivel.mobilebzt.db.entity.ItemEntity;

import java.util.List;

public interface ItemDaoV2 {

    void insertItems(List<ItemEntity> items);

    Cursor getThirdItems(String standardId, String jParentId);

    int getThirdItemCount(String standardId, String parentId);

    ItemEntity getAllItem(int id);
}
