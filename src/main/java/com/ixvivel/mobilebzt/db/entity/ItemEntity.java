package com.ixvivel.mobilebzt.db.entity;

/***
 * 检查项表的一行 (ItemDao / ItemDaoV2 的行类型, 旧版现场检查)
 */
public class ItemEntity {
}
