/*
 * Pairs a record id with a list of check items; neither private field has a getter or setter.
 */
package com.ixvivel.mobilebzt.db.entity;

import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;

import java.util.List;

/**
 * 子项分解检查记录表包含子检查项目
 */
public class SubItemGodEntity {
    private String _id;//B_T_Checked_Item 本地表信息编号
    private List<B_T_CheckItem> firstItem;//检查项分解
}
