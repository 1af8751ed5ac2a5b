/*
 * Holds one standard row with its serial number, name, type, level and the items that use it, plus
 * an equipState flag; the fields are public but also have accessors.
 */
package com.ixvivel.mobilebzt.db.dbold;

//法规标准 (本地库 t_standard), 用于现场检查的标准配备
public class Standard {

    public String _id;
    public String serialnumber;
    public String name;
    public String standard_type;
    public String standard_level;
    /**
     * 使用该标准的检查项 id, 逗号分隔
     */
    public String itemIds;
    /**
     * Unlike the other fields it is private and a primitive, so it starts false and changes only
     * through setEquipState.
     */
    private boolean equipState;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public String getStandard_type() {
        return standard_type;
    }

    public void setStandard_type(String standard_type) {
        this.standard_type = standard_type;
    }

    public String getStandard_level() {
        return standard_level;
    }

    public void setStandard_level(String standard_level) {
        this.standard_level = standard_level;
    }

    /**
     * Returned as the raw joined string, e.g. "3,7" for two items; splitting it is up to the
     * caller.
     */
    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public boolean isEquipState() {
        return equipState;
    }

    public void setEquipState(boolean equipState) {
        this.equipState = equipState;
    }
}
