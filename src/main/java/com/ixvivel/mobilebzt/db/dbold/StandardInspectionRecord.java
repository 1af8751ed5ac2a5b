/*
 * Represents one check-group inspection record: its counters, who checked and when, and the list
 * of SpotCheckRecord items found in it. It is Serializable with a fixed serialVersionUID, and
 * since SpotCheckRecord is Serializable too, the list is serialized with the record. The two
 * field-setting constructors fill different subsets of fields, and the no-arg one keeps the field
 * initializers.
 */
package com.ixvivel.mobilebzt.db.dbold;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Description:
 *    检查组层次的检查记录,含有清单
 * </pre>
 * 
 */
public class StandardInspectionRecord implements Serializable{

    /**
     * Changing this value makes previously serialized records fail to deserialize.
     */
    private static final long serialVersionUID = -3237840773882448895L;
    
    /**
     * id and projectId start as empty text rather than null, so the no-arg constructor yields
     * usable strings.
     */
    private String id="";// id
	private String projectId="";// 项目id
	private long checkTime;// 时间
	private int standardEquipCount;// 所需器具台账应查数量
	private int equipCount;// 所需器具台账实查数量
	private int spotCheckCount;// 自检应查项目
	private int reviewCount;// 总复查项
	private int belowStandardCount;// 落实
	private String userName;//用户名
	private int timesCount;//第几次被检查，第几次自查
	private int isEquiped;//是否填写器具台账
	/**
	 * Starts as an empty ArrayList, so the getter returns null only if a constructor or setter
	 * passed null.
	 */
	private List<SpotCheckRecord> spotCheckRecords = new ArrayList<SpotCheckRecord>();
	private int uploaded;//上传标志

	public StandardInspectionRecord() {

	}
	
	/**
	 * Stores the given list reference itself, so later changes to that list show up in this
	 * record. Passing null replaces the default empty list.
	 */
	public StandardInspectionRecord(String id, String projectId,
			long checkTime, int standardEquipCount, int equipCount,
			int spotCheckCount, int reviewCount, int belowStandardCount,
			String userName,int timesCount,int isEquiped,List<SpotCheckRecord> spotCheckRecords, int uploaded) {
		super();
		this.id = id;
		this.projectId = projectId;
		this.checkTime = checkTime;
		this.standardEquipCount = standardEquipCount;
		this.equipCount = equipCount;
		this.spotCheckCount = spotCheckCount;
		this.reviewCount = reviewCount;
		this.belowStandardCount = belowStandardCount;
		this.userName = userName;
		this.timesCount = timesCount;
		this.isEquiped = isEquiped;
		this.spotCheckRecords = spotCheckRecords;
		this.uploaded = uploaded;
	}
	

	/**
	 * Parameter order differs from the longer constructor: uploaded comes fourth, before the
	 * counts. userName, timesCount, isEquiped and the list keep their defaults (null, 0, 0 and an
	 * empty list).
	 */
	public StandardInspectionRecord(String id, String projectId,
			long checkTime, int uploaded, int standardEquipCount,
			int equipCount, int spotCheckCount, int reviewCount,
			int belowStandardCount) {
		super();
		this.id = id;
		this.projectId = projectId;
		this.checkTime = checkTime;
		this.uploaded = uploaded;
		this.standardEquipCount = standardEquipCount;
		this.equipCount = equipCount;
		this.spotCheckCount = spotCheckCount;
		this.reviewCount = reviewCount;
		this.belowStandardCount = belowStandardCount;
	}

	public int getTimesCount() {
		return timesCount;
	}

	public void setTimesCount(int timesCount) {
		this.timesCount = timesCount;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public long getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(long checkTime) {
		this.checkTime = checkTime;
	}

	public int getUploaded() {
		return uploaded;
	}

	public void setUploaded(int uploaded) {
		this.uploaded = uploaded;
	}

	public int getStandardEquipCount() {
		return standardEquipCount;
	}

	public void setStandardEquipCount(int standardEquipCount) {
		this.standardEquipCount = standardEquipCount;
	}

	public int getEquipCount() {
		return equipCount;
	}

	public void setEquipCount(int equipCount) {
		this.equipCount = equipCount;
	}

	public int getSpotCheckCount() {
		return spotCheckCount;
	}

	public void setSpotCheckCount(int spotCheckCount) {
		this.spotCheckCount = spotCheckCount;
	}

	public int getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(int reviewCount) {
		this.reviewCount = reviewCount;
	}

	public int getBelowStandardCount() {
		return belowStandardCount;
	}

	public void setBelowStandardCount(int belowStandardCount) {
		this.belowStandardCount = belowStandardCount;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this record.
	 */
	public List<SpotCheckRecord> getSpotCheckRecords() {
		return spotCheckRecords;
	}

	public void setSpotCheckRecords(List<SpotCheckRecord> spotCheckRecords) {
		this.spotCheckRecords = spotCheckRecords;
	}

	public int getIsEquiped() {
		return isEquiped;
	}

	public void setIsEquiped(int isEquiped) {
		this.isEquiped = isEquiped;
	}

	@Override
	public String toString() {
		// Prints the list through each SpotCheckRecord's own toString, so the output grows with
		// the number of items.
		return "StandardInspectionRecord [id=" + id + ", projectId="
				+ projectId + ", checkTime=" + checkTime
				+ ", standardEquipCount=" + standardEquipCount + ", equipCount="
				+ equipCount + ", spotCheckCount=" + spotCheckCount
				+ ", reviewCount=" + reviewCount + ", belowStandardCount="
				+ belowStandardCount + ", userName=" + userName
				+ ", timesCount=" + timesCount + ", isEquiped=" + isEquiped
				+ ", spotCheckRecords=" + spotCheckRecords + ", uploaded=" + uploaded + "]";
	}
}
