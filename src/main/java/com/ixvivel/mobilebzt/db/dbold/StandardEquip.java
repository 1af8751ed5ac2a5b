/*
 * Describes one piece of equipment entered under a check-group record, as a mutable bean with no
 * behaviour beyond defaults. Besides stored data it carries isShowDelete, which is set only by the
 * eleven-argument constructor or setShowDelete. Unlike the other record classes in this package,
 * it does not implement Serializable.
 */
package com.ixvivel.mobilebzt.db.dbold;

/**
 * 这里是描述 自查中和复查中  检查组的器具台账
 */

public class StandardEquip {
	
	private String id;				//id
	private String standardInspectionRecordId;//检查组记录id
	/**
	 * Kept as a String; the no-arg constructor defaults it to "1".
	 */
	private String equipState;		//器具的状态
	private String standardId;		//器具相对于检查组的编号
	private String serialnumber;	//器具编号
	private String standardName;	//器具名称
	/**
	 * The no-arg constructor sets this and standardLevel to "-1" rather than empty text.
	 */
	private String standardType;	//器具类型
	private String standardLevel;	//器具级别
	private String itemId;			//项目编号
	private int uploaded;			//上传标志
	private boolean isShowDelete;	//删除器具时，判断是否显示删除icon
			
	/**
	 * Fills the string fields with defaults except itemId, which stays null. uploaded stays 0 and
	 * isShowDelete stays false.
	 */
	public StandardEquip() {
		super();
		this.id = "";
		this.standardInspectionRecordId = "";
		this.equipState = "1";
		this.standardId = "";
		this.serialnumber = "";
		this.standardName = "";
		this.standardType = "-1";
		this.standardLevel = "-1";
	}
	
	/**
	 * Same order as the eleven-argument version minus the last flag, which stays false. Nine
	 * String parameters in a row let a swapped argument compile unnoticed.
	 */
	public StandardEquip(String id,
			String standardInspectionRecordId, String equipState,
			String standardId, String serialnumber, String standardName,
			String standardType, String standardLevel, String itemId, int uploaded) {
		super();
		this.id = id;
		this.standardInspectionRecordId = standardInspectionRecordId;
		this.equipState = equipState;
		this.standardId = standardId;
		this.serialnumber = serialnumber;
		this.standardName = standardName;
		this.standardType = standardType;
		this.standardLevel = standardLevel;
		this.itemId = itemId;
		this.uploaded = uploaded;
	}
	
	
	/**
	 * Adds isShowDelete as the last argument; every other field is assigned exactly as in the
	 * ten-argument constructor.
	 */
	public StandardEquip(String id,
			String standardInspectionRecordId, String equipState,
			String standardId, String serialnumber, String standardName,
			String standardType, String standardLevel, String itemId, int uploaded, boolean isShowDelete) {
		super();
		this.id = id;
		this.standardInspectionRecordId = standardInspectionRecordId;
		this.equipState = equipState;
		this.standardId = standardId;
		this.serialnumber = serialnumber;
		this.standardName = standardName;
		this.standardType = standardType;
		this.standardLevel = standardLevel;
		this.itemId = itemId;
		this.uploaded = uploaded;
		this.isShowDelete = isShowDelete;
	}
	
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStandardInspectionRecordId() {
		return standardInspectionRecordId;
	}

	public void setStandardInspectionRecordId(String standardInspectionRecordId) {
		this.standardInspectionRecordId = standardInspectionRecordId;
	}

	public String getEquipState() {
		return equipState;
	}

	public void setEquipState(String equipState) {
		this.equipState = equipState;
	}

	public String getStandardId() {
		return standardId;
	}

	public void setStandardId(String standardId) {
		this.standardId = standardId;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	public String getStandardName() {
		return standardName;
	}

	public void setStandardName(String standardName) {
		this.standardName = standardName;
	}

	public String getStandardType() {
		return standardType;
	}

	public void setStandardType(String standardType) {
		this.standardType = standardType;
	}

	public String getStandardLevel() {
		return standardLevel;
	}

	public void setStandardLevel(String standardLevel) {
		this.standardLevel = standardLevel;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public int getUploaded() {
		return uploaded;
	}

	public void setUploaded(int uploaded) {
		this.uploaded = uploaded;
	}
	
	/**
	 * The accessor pair follows the JavaBean boolean pattern, with getter isShowDelete and setter
	 * setShowDelete.
	 */
	public boolean isShowDelete() {
		return isShowDelete;
	}

	public void setShowDelete(boolean isShowDelete) {
		this.isShowDelete = isShowDelete;
	}

	@Override
	public String toString() {
		// Includes isShowDelete along with the stored fields.
		return "StandardEquip [id=" + id + ", standardInspectionRecordId="
				+ standardInspectionRecordId + ", equipState=" + equipState
				+ ", standardId=" + standardId + ", serialnumber="
				+ serialnumber + ", standardName=" + standardName
				+ ", standardType=" + standardType + ", standardLevel="
				+ standardLevel + ", itemId=" + itemId + ", uploaded="
				+ uploaded + ", isShowDelete=" + isShowDelete + "]";
	}

}
