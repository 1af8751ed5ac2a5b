/*
 * Holds one international standard level row as three strings: _id, name and levelId.
 */
package com.ixvivel.mobilebzt.entity;

//国际标准级别 (本地库中的一行)
public class InternationalLevelInfo {

    private String _id;
    private String name;
    /**
     * Kept apart from _id; nothing here checks that it refers to anything.
     */
    private String levelId;

    public InternationalLevelInfo() {
    }

    /**
     * Sets only _id and name; levelId stays null until setLevelId is called.
     */
    public InternationalLevelInfo(String _id, String name) {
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

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }
}
