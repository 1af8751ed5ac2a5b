/*
 * Holds one area as an id and a name, filled either by Gson from JSON or by the two-argument
 * constructor.
 */
package com.ixvivel.mobilebzt.entity;

import com.google.gson.annotations.SerializedName;

//地区 (local_area_data.json 中 area 数组的一项，或本地库 t_area 的一行)
public class AreaInfo {

    /**
     * Gson reads the JSON key "Id" into _id and "AreaName" into name, so the Java field names
     * differ from the JSON names.
     */
    @SerializedName("Id")
    private String _id;
    @SerializedName("AreaName")
    private String name;

    public AreaInfo() {
    }

    public AreaInfo(String _id, String name) {
        this._id = _id;
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Example: id "1" with name "X" prints AreaInfo [_id=1, name=X].
        return "AreaInfo [_id=" + _id + ", name=" + name + "]";
    }
}
