/*
 * Holds one check-item record as plain fields with getters and setters, with no logic beyond the
 * defaults. StandardInspectionRecord keeps a list of these, and implementing Serializable lets a
 * record travel whole wherever Java serialization is used. No serialVersionUID is declared, so
 * Java derives one from the class shape: adding, removing or retyping a field makes older
 * serialized copies unreadable.
 */
package com.ixvivel.mobilebzt.db.dbold;

import java.io.Serializable;

public class SpotCheckRecord implements Serializable{

	private String id;// id
	private long checkTime;//时间
	private String standardInspectionRecordsId;//检查记录id
	private String standardId;//检查组
	private String chapterId;//检查项
	private String checkBasis;//检查依据
	/**
	 * Kept as an int code; this class gives the values no meaning and does not check their range.
	 */
	private int inspectionFindings;// 检查结果
	/**
	 * Starts at -1 in the no-arg constructor, while inspectionFindings starts at 0, so an
	 * untouched review result differs from an untouched check result.
	 */
	private int reviewFindings;// 复查结果
	private long reviewTime;// 复查时间
	private String responsibleId;// 整改负责人id
	private String description;// 问题描述
	private String projectId;// 项目id
	private String checkPoint;// 检查内容
	private String standardFeedbackId;//检查组评价id
	/**
	 * An int flag rather than a boolean; nothing here limits it to 0 or 1.
	 */
	private int fromNet;				//来自网络标志
	private int uploaded;//上传标志
	private int type;//检查类型
	
	/**
	 * Sets most string fields to empty text so callers can use them without null checks.
	 * responsibleId and standardFeedbackId stay null, and the numeric fields stay 0 except
	 * reviewFindings.
	 */
	public SpotCheckRecord() {
		this.id = "";
		this.standardInspectionRecordsId = "";
		this.standardId = "";
		this.chapterId = "";
		this.checkBasis = "";
		this.reviewFindings = -1;
		this.description = "";
		this.projectId = "";
		this.checkPoint = "";
	}

	
	/**
	 * Takes every field in declaration order. Several String and int parameters sit side by side,
	 * so swapping two of them still compiles and stores values in the wrong fields; values,
	 * including null, are stored as given.
	 */
	public SpotCheckRecord(String id,long checkTime, String standardInspectionRecordsId,
			String standardId, String chapterId, String checkBasis,
			int inspectionFindings, int reviewFindings, long reviewTime,
			String responsibleId, String description, String projectId,
			String checkPoint, String standardFeedbackId, int fromNet,
			int uploaded, int type) {
		super();
		this.id = id;
		this.checkTime = checkTime;
		this.standardInspectionRecordsId = standardInspectionRecordsId;
		this.standardId = standardId;
		this.chapterId = chapterId;
		this.checkBasis = checkBasis;
		this.inspectionFindings = inspectionFindings;
		this.reviewFindings = reviewFindings;
		this.reviewTime = reviewTime;
		this.responsibleId = responsibleId;
		this.description = description;
		this.projectId = projectId;
		this.checkPoint = checkPoint;
		this.standardFeedbackId = standardFeedbackId;
		this.fromNet = fromNet;
		this.uploaded = uploaded;
		this.type = type;
	}


	/**
	 * Getters and setters read and write the fields directly, with no validation.
	 */
	public int getFromNet() {
		return fromNet;
	}


	public void setFromNet(int fromNet) {
		this.fromNet = fromNet;
	}


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(long checkTime) {
		this.checkTime = checkTime;
	}

	public String getStandardInspectionRecordsId() {
		return standardInspectionRecordsId;
	}

	public void setStandardInspectionRecordsId(String standardInspectionRecordsId) {
		this.standardInspectionRecordsId = standardInspectionRecordsId;
	}

	public String getStandardId() {
		return standardId;
	}

	public void setStandardId(String standardId) {
		this.standardId = standardId;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getCheckBasis() {
		return checkBasis;
	}

	public void setCheckBasis(String checkBasis) {
		this.checkBasis = checkBasis;
	}

	public int getInspectionFindings() {
		return inspectionFindings;
	}

	public void setInspectionFindings(int inspectionFindings) {
		this.inspectionFindings = inspectionFindings;
	}

	public int getReviewFindings() {
		return reviewFindings;
	}

	public void setReviewFindings(int reviewFindings) {
		this.reviewFindings = reviewFindings;
	}

	public long getReviewTime() {
		return reviewTime;
	}

	public void setReviewTime(long reviewTime) {
		this.reviewTime = reviewTime;
	}

	public String getResponsibleId() {
		return responsibleId;
	}

	public void setResponsibleId(String responsibleId) {
		this.responsibleId = responsibleId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getCheckPoint() {
		return checkPoint;
	}

	public void setCheckPoint(String checkPoint) {
		this.checkPoint = checkPoint;
	}

	public String getStandardFeedbackId() {
		return standardFeedbackId;
	}

	public void setStandardFeedbackId(String standardFeedbackId) {
		this.standardFeedbackId = standardFeedbackId;
	}

	public int getUploaded() {
		return uploaded;
	}

	public void setUploaded(int uploaded) {
		this.uploaded = uploaded;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order for logging; null strings print as null.
		return "SpotCheckRecord [id=" + id + ", checkTime=" + checkTime
				+ ", standardInspectionRecordsId=" + standardInspectionRecordsId
				+ ", standardId=" + standardId + ", chapterId=" + chapterId
				+ ", checkBasis=" + checkBasis + ", inspectionFindings="
				+ inspectionFindings + ", reviewFindings=" + reviewFindings
				+ ", reviewTime=" + reviewTime + ", responsibleId="
				+ responsibleId + ", description=" + description
				+ ", projectId=" + projectId + ", checkPoint=" + checkPoint
				+ ", standardFeedbackId=" + standardFeedbackId + ", fromNet="
				+ fromNet + ", uploaded=" + uploaded + ", type=" + type + "]";
	}
}
