/*
 * Holds one check item as a mutable bean, plus selection state: a selected flag, a count of
 * selected children and a nested child list. No method here keeps childSelectCount, selected and
 * checkItems consistent with each other; callers set each one through its own setter.
 */
package com.ixvivel.mobilebzt.db.dbold;

import java.io.Serializable;
import java.util.List;

//检查项 (本地库 t_item)
public class B_T_CheckItem implements Serializable {

    private String _id;
    private String pid;
    private String name;
    private int category;
    private int level;//1 一级 2 二级 3 三级
    private String first_id;
    private String first_name;
    private String second_id;
    private String second_name;
    private int childSelectCount;//已选中的下级数量
    private boolean selected;
    /**
     * Stays null until setCheckItems is called. Serializing the bean also serializes this list, so
     * it must hold a Serializable List implementation whose items are B_T_CheckItem beans.
     */
    private List<B_T_CheckItem> checkItems;
    /**
     * 二级检查项下三级检查项的数量
     */
    public int subCount;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getLevel() {
        return level;
    }

    /**
     * There is no range check, so values other than 1, 2 or 3 are stored as given.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public String getFirst_id() {
        return first_id;
    }

    public void setFirst_id(String first_id) {
        this.first_id = first_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getSecond_id() {
        return second_id;
    }

    public void setSecond_id(String second_id) {
        this.second_id = second_id;
    }

    public String getSecond_name() {
        return second_name;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public int getChildSelectCount() {
        return childSelectCount;
    }

    public void setChildSelectCount(int childSelectCount) {
        this.childSelectCount = childSelectCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<B_T_CheckItem> getCheckItems() {
        return checkItems;
    }

    /**
     * Stores the caller's list as it is. Later changes to that list show through getCheckItems.
     */
    public void setCheckItems(List<B_T_CheckItem> checkItems) {
        this.checkItems = checkItems;
    }
}
