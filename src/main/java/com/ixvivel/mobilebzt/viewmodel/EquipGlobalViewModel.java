/*
 * Holds equipment-screen state shared between components: a standard list, a string item list and
 * a local sub-item entity, each behind plain getters and setters. Only setStandardList also pushes
 * its value through standardListLivedata, so observers see that list change but no other setter
 * notifies anyone.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.db.dbold.SubItemEntity;

import java.util.ArrayList;
import java.util.List;

public class EquipGlobalViewModel extends BaseViewModel {
    /**
     * Updated from setStandardList with postValue, so the new list reaches observers even when set
     * off the main thread.
     */
    public MutableLiveData<List<Standard>> standardListLivedata = new MutableLiveData<>();
    public MutableLiveData<SubItemEntity> localEntityLivedata = new MutableLiveData<>();
    /**
     * Getters hand out this same list object, so edits by callers change the view model's state
     * without notifying standardListLivedata.
     */
    private List<Standard> standardList = new ArrayList<>();
    private ArrayList<String> itemList = new ArrayList<>();
    private SubItemEntity localEntity = new SubItemEntity();

    public List<Standard> getStandardList() {
        return standardList;
    }

    public SubItemEntity getLocalEntity() {
        return localEntity;
    }

    /**
     * Replaces the field only; localEntityLivedata is not posted here, so observers of it see no
     * change.
     */
    public void setLocalEntity(SubItemEntity localEntity) {
        this.localEntity = localEntity;
    }

    public void setStandardList(List<Standard> standardList) {
        this.standardList = standardList;
        standardListLivedata.postValue(standardList);
    }

    public ArrayList<String> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<String> itemList) {
        this.itemList = itemList;
    }
}
