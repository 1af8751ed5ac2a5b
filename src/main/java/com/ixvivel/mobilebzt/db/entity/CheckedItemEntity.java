/*
 * Keeps one check-item inspection record as a mutable bean. It links an inspection record id to a
 * check item, a sub-item and a breakdown, each held as an id and name pair, plus a category and an
 * upload flag. All of these are read and written directly through plain accessors.
 */
package com.ixvivel.mobilebzt.db.entity;

/***
 * 对应本地表B_T_Project_V3_ItemRecord 项目经理部v3专用,检查项检查记录表
 */
public class CheckedItemEntity {

	/***
	 * 项目检测记录编号
	 */
	private String String_id;

	/***
	 * 项目检测记录编号
	 */
	private String standard_inspection_record_id;

	/***
	 * 检查项编号
	 */
	private String t_item_id;

	/***
	 * 检查项名称
	 */
	private String t_item_name;

	/***
	 * 检查子项编号
	 */
	private String t_sub_dep_id;

	/***
	 * 检查子项名称
	 */
	private String t_sub_dep_name;

	/***
	 * 检查项分解编号
	 */
	private String t_dep_id;

	/***
	 * 检查项分解名称
	 */
	private String t_dep_name;

	/***
	 * 检查项分解类别
	 */
	private int category;

	/***
	 * 是否已上传服务器 0,未上传；1，已上传
	 */
	private int upload;

	public String getString_id() {
		return String_id;
	}

	public void setString_id(String string_id) {
		// No this prefix is needed because the parameter string_id differs in case from the field
		// String_id; if the two names matched, this line would assign the parameter to itself.
		String_id = string_id;
	}

	public String getStandard_inspection_record_id() {
		return standard_inspection_record_id;
	}

	public void setStandard_inspection_record_id(
			String standard_inspection_record_id) {
		this.standard_inspection_record_id = standard_inspection_record_id;
	}

	public String getT_item_id() {
		return t_item_id;
	}

	public void setT_item_id(String t_item_id) {
		this.t_item_id = t_item_id;
	}

	public String getT_item_name() {
		return t_item_name;
	}

	public void setT_item_name(String t_item_name) {
		this.t_item_name = t_item_name;
	}

	public String getT_sub_dep_id() {
		return t_sub_dep_id;
	}

	public void setT_sub_dep_id(String t_sub_dep_id) {
		this.t_sub_dep_id = t_sub_dep_id;
	}

	public String getT_sub_dep_name() {
		return t_sub_dep_name;
	}

	public void setT_sub_dep_name(String t_sub_dep_name) {
		this.t_sub_dep_name = t_sub_dep_name;
	}

	public String getT_dep_id() {
		return t_dep_id;
	}

	public void setT_dep_id(String t_dep_id) {
		this.t_dep_id = t_dep_id;
	}

	public String getT_dep_name() {
		return t_dep_name;
	}

	public void setT_dep_name(String t_dep_name) {
		this.t_dep_name = t_dep_name;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getUpload() {
		return upload;
	}

	/**
	 * Accepts any int; nothing here limits upload to the 0 and 1 values listed on the field.
	 */
	public void setUpload(int upload) {
		this.upload = upload;
	}

}
