/*
 * Keeps one chapter record in memory as a mutable bean whose public getters and setters read and
 * write the private fields directly, with no checks, defaults or conversion. Chapter text parts
 * are held as raw byte arrays, flags and ordering as ints, and the id, area id and timestamp as
 * Strings.
 */
package com.ixvivel.mobilebzt.db.entity;

/***
 * 对应本地表 B_T_Chapter 标准章节信息表
 */
public class ChapterEntity {

	/***
	 * 标准章节信息编号
	 */
	private String _id;

	/***
	 * 标准编号
	 */
	private String standard_id;

	/***
	 * 章节序号
	 */
	private String serialnumber;

	/***
	 * 章节名称
	 */
	private String name;

	/***
	 * 章节内容
	 */
	private byte[] content;

	/***
	 * 章节标题
	 */
	private byte[] caption;

	/***
	 * 章节摘要
	 */
	private byte[] brief;

	/***
	 * 章节类型
	 */
	private int chapterType;

	/***
	 * 是否强制章节
	 */
	private int isforced;

	/***
	 * 章节排序
	 */
	private int ordered;

	/***
	 * 加密状态
	 */
	private int encryptState;

	/***
	 * 行政区域编号
	 */
	private String areaid;

	/***
	 * 逻辑删除标记
	 */
	private int isdelete;

	/***
	 * 修改时间戳
	 */
	private String modified;

	/**
	 * Returns null until set_id is called, since String fields start as null; the int fields
	 * likewise read as 0 before they are set.
	 */
	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public String getStandard_id() {
		return standard_id;
	}

	public void setStandard_id(String standard_id) {
		this.standard_id = standard_id;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into the returned array changes this
	 * entity's content too.
	 */
	public byte[] getContent() {
		return content;
	}

	/**
	 * Keeps the caller's array by reference, so later changes to that array show through
	 * getContent; setCaption and setBrief store their arrays the same way.
	 */
	public void setContent(byte[] content) {
		this.content = content;
	}

	public byte[] getCaption() {
		return caption;
	}

	public void setCaption(byte[] caption) {
		this.caption = caption;
	}

	public byte[] getBrief() {
		return brief;
	}

	public void setBrief(byte[] brief) {
		this.brief = brief;
	}

	public int getChapterType() {
		return chapterType;
	}

	public void setChapterType(int chapterType) {
		this.chapterType = chapterType;
	}

	public int getIsforced() {
		return isforced;
	}

	public void setIsforced(int isforced) {
		this.isforced = isforced;
	}

	public int getOrdered() {
		return ordered;
	}

	public void setOrdered(int ordered) {
		this.ordered = ordered;
	}

	public int getEncryptState() {
		return encryptState;
	}

	public void setEncryptState(int encryptState) {
		this.encryptState = encryptState;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public int getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(int isdelete) {
		this.isdelete = isdelete;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

}
