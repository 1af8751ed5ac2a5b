/*
 * Holds shared UI state for the bookshelf screens: manage mode, select-all, the search key and a
 * deletion signal. deleteLiveData carries false to request a delete and true once the delete is
 * complete, so its observers must branch on the value.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.DataBaseViewModel;

/**
 * 管理页状态，确认删除按钮状态，选择状态ViewModel
 */
public class BookShelfViewModel extends DataBaseViewModel {
    /**
     * 书架是否处于管理状态
     */
    public MutableLiveData<Boolean> isManage = new MutableLiveData<>();
    /**
     * 全选按钮状态
     */
    public MutableLiveData<Boolean> isAllSelected = new MutableLiveData<>();

    public MutableLiveData<String> searchKeyLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();

    /**
     * 完成删除
     */
    public void deleteComplete(){
        deleteLiveData.postValue(true);
    }

    /**
     * 发送执行删除
     */
    public void notifyDelete(){
        deleteLiveData.postValue(false);
    }
}
