/*
 * Holds one node of the summary tree together with its check state; the only constructor takes all
 * seven values, and the setters let a node be changed in place afterwards.
 */
package com.ixvivel.mobilebzt.entity;

/**
 * 分项汇总树的一个节点: id / pId 组成树, item_id 是选中的检查项 id (分组节点为空), type 1 质量 2 安全
 */
public class SubNodeBean {

    private String id;
    private String pId;
    private String name;
    private String item_id;
    /**
     * A string, not a boolean, so a check means comparing it with "1".
     */
    private String isChecked;//"1" 选中
    private String standardNo;
    /**
     * Neither the constructor nor the setter checks it, so any int is kept as given.
     */
    private int type;

    /**
     * The arguments are positional and six are strings, so swapping id and pId, or name and
     * item_id, compiles but builds a wrong tree.
     */
    public SubNodeBean(String id, String pId, String name, String item_id, String isChecked,
                       String standardNo, int type) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.item_id = item_id;
        this.isChecked = isChecked;
        this.standardNo = standardNo;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getStandardNo() {
        return standardNo;
    }

    public void setStandardNo(String standardNo) {
        this.standardNo = standardNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
