/*
 * Keeps one project inspection record as a mutable bean: a record id, a project id and a user
 * name, a long check time, a set of counts and two flags described as 0 or 1. Every accessor reads
 * or writes its field directly, so nothing ties the counts to each other or bounds them.
 */
package com.ixvivel.mobilebzt.db.entity;

/***
 * 对应本地表B_T_Project_V3_InspectionRecord  项目经理部V3专用检测记录表
 */
public class InspectionRecordEntity {

	/***
	 * 项目检测记录编号
	 */
	private String String_id;

	/***
	 * 项目编号
	 */
	private String project_id;

	/***
	 * 检查时间
	 */
	private long check_time;

	/***
	 * 标准器具数
	 */
	private int standard_equip_count;

	/***
	 * 器具数
	 */
	private int equip_count;

	/***
	 * 抽查数 总次数
	 */
	private int spot_check_count;

	/***
	 * 复查数
	 */
	private int review_count;

	/***
	 * 用户姓名
	 */
	private String user_name;

	/***
	 * 不合格数
	 */
	private int below_standard_count;

	/***
	 * 是否用过器具 0,未打勾；1，已打勾
	 */
	private int is_equiped;

	/***
	 * 是否已上传服务器 0,未上传；1，已上传
	 */
	private int upload;

	/***
	 * 累计检查次数
	 */
	private int times_count;

	public String getString_id() {
		return String_id;
	}

	public void setString_id(String string_id) {
		String_id = string_id;
	}

	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public long getCheck_time() {
		return check_time;
	}

	/**
	 * check_time is a long, unlike the String timestamp in ChapterEntity, so callers pass the time
	 * as a number; this class fixes no unit for it.
	 */
	public void setCheck_time(long check_time) {
		this.check_time = check_time;
	}

	public int getStandard_equip_count() {
		return standard_equip_count;
	}

	public void setStandard_equip_count(int standard_equip_count) {
		this.standard_equip_count = standard_equip_count;
	}

	public int getEquip_count() {
		return equip_count;
	}

	public void setEquip_count(int equip_count) {
		this.equip_count = equip_count;
	}

	public int getSpot_check_count() {
		return spot_check_count;
	}

	public void setSpot_check_count(int spot_check_count) {
		this.spot_check_count = spot_check_count;
	}

	public int getReview_count() {
		return review_count;
	}

	public void setReview_count(int review_count) {
		this.review_count = review_count;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public int getBelow_standard_count() {
		return below_standard_count;
	}

	/**
	 * Stored as given; nothing checks it against spot_check_count or keeps it non-negative.
	 */
	public void setBelow_standard_count(int below_standard_count) {
		this.below_standard_count = below_standard_count;
	}

	public int getIs_equiped() {
		return is_equiped;
	}

	/**
	 * Any int is accepted; the 0 and 1 meanings come only from the field comment, and upload and
	 * times_count are stored the same way.
	 */
	public void setIs_equiped(int is_equiped) {
		this.is_equiped = is_equiped;
	}

	public int getUpload() {
		return upload;
	}

	public void setUpload(int upload) {
		this.upload = upload;
	}

	public int getTimes_count() {
		return times_count;
	}

	public void setTimes_count(int times_count) {
		this.times_count = times_count;
	}

}
