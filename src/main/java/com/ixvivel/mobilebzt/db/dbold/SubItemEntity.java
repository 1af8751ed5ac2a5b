/*
 * Holds the check items for one sub-item, split into a security list and a quality list, together
 * with the ids of the items that have been checked in each category. Only the two id lists are set
 * up on construction.
 */
package com.ixvivel.mobilebzt.db.dbold;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubItemEntity implements Serializable {
    private List<B_T_CheckItem> SecurityList;
    private List<B_T_CheckItem> qualityList;

    /**
     * Both id lists start empty from the constructor, so callers can add to them without a null
     * check until a setter replaces them with null.
     */
    private ArrayList<String> qualityCheckedItemIdList;
    private ArrayList<String> securityCheckedItemIdList;


    public SubItemEntity() {
        qualityCheckedItemIdList = new ArrayList<>();
        securityCheckedItemIdList = new ArrayList<>();
    }

    public ArrayList<String> getSecurityCheckedItemIdList() {
        return securityCheckedItemIdList;
    }

    public void setSecurityCheckedItemIdList(ArrayList<String> securityCheckedItemIdList) {
        this.securityCheckedItemIdList = securityCheckedItemIdList;
    }

    public ArrayList<String> getQualityCheckedItemIdList() {
        return qualityCheckedItemIdList;
    }

    public void setQualityCheckedItemIdList(ArrayList<String> qualityCheckedItemIdList) {
        this.qualityCheckedItemIdList = qualityCheckedItemIdList;
    }

    public List<B_T_CheckItem> getQualityList() {
        return qualityList;
    }

    /**
     * Despite its generic name, this setter replaces the quality list; the security list is set
     * only through setSecurityList.
     */
    public void setList(List<B_T_CheckItem> list) {
        this.qualityList = list;
    }

    public List<B_T_CheckItem> getSecurityList() {
        return SecurityList;
    }

    public void setSecurityList(List<B_T_CheckItem> securityList) {
        SecurityList = securityList;
    }

}
