/*
 * Reads check items from the local database and moves selection state between a SubItemEntity and
 * a flat list of SubNodeBean. initNode walks the quality list as three levels (group, item,
 * selected leaf) and the security list as two, and emits nodes parent-first in tree order.
 * getEditResult goes the other way: it collects the leaf ids from an edited node list, stores them
 * on the entity, and recomputes selected flags and childSelectCount. Database work runs through
 * handleDB on an Observable. A loading indicator is shown through EventBusManager before each
 * query and hidden in both callbacks.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.db.ItemDBImpl;
import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.db.dbold.SubItemEntity;
import com.ixvivel.mobilebzt.entity.SubNodeBean;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;
import com.ixvivel.mobilebzt.utils.TextUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SubItemViewModel extends DataBaseViewModel {
    public MutableLiveData<List<B_T_CheckItem>> itemLiveData = new MutableLiveData<>();
    public MutableLiveData<List<B_T_CheckItem>> thirdLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SubNodeBean>> nodeLiveData = new MutableLiveData<>();
    public MutableLiveData<SubItemEntity> entityResultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Standard>> standardLiveData = new MutableLiveData<>();

    /**
     * Queries items for type with the fixed arguments "5" and "1"; the result goes to
     * itemLiveData, and a failure shows a toast suggesting a new check from a photo.
     */
    public void getItem(int type) {
        showLoading();
        handleDB(Observable.create(emitter -> {
            emitter.onNext(ItemDBImpl.getB_T_checkItems(type, "5", "1"));
        }), new DBListenerWithError<List<B_T_CheckItem>>() {
            @Override
            public void onFailed() {
                dismissLoading();
                ToastUtils.show("数据初始化失败，请尝试拍照新建检查");
            }

            @Override
            public void onSuccess(List<B_T_CheckItem> b_t_checkItems) {
                dismissLoading();
                itemLiveData.postValue(b_t_checkItems);
            }
        });
    }

    /**
     * Same pattern as getItem for the items under one parent id, posted to thirdLiveData instead.
     */
    public void getThirdItem(String id) {
        showLoading();
        handleDB(Observable.create(emitter -> {
            emitter.onNext(ItemDBImpl.getThirdCheckItems(id, "5"));
        }), new DBListenerWithError<List<B_T_CheckItem>>() {
            @Override
            public void onFailed() {
                dismissLoading();
                ToastUtils.show("数据初始化失败，请尝试拍照新建检查");
            }

            @Override
            public void onSuccess(List<B_T_CheckItem> b_t_checkItems) {
                dismissLoading();
                thirdLiveData.postValue(b_t_checkItems);
            }
        });
    }

    /**
     * Node fields follow the order id, parent id, name, item id; the item id is set only on
     * selectable leaves, and getItemList later collects exactly those. The last argument is 1 for
     * quality and 2 for security.
     */
    public void initNode(SubItemEntity entity) {
        showLoading();
        handleDB(Observable.create(emitter -> {
            List<SubNodeBean> list = new ArrayList<>();
            if (entity.getQualityList() != null && entity.getQualityList().size() > 0) {
                list.add(new SubNodeBean("1", "0", "质量分项", "", "0", "", 1));
                for (int i = 0; i < entity.getQualityList().size(); i++) {
                    List<B_T_CheckItem> databaseItems = entity.getQualityList().get(i).getCheckItems();
                    // A quality group whose child list is null gets no node at all, even if it has
                    // selections.
                    if (databaseItems == null) {
                        continue;
                    }
                    // Groups and second-level items with childSelectCount 0 are left out, so only
                    // branches that lead to a selected leaf appear.
                    if (entity.getQualityList().get(i).getChildSelectCount() > 0) {
                        list.add(new SubNodeBean(entity.getQualityList().get(i).get_id(), "1", entity.getQualityList().get(i).getName(), "", "0", "", 1));
                        for (int j = 0; j < databaseItems.size(); j++) {
                            if (databaseItems.get(j).getChildSelectCount() > 0) {
                                list.add(new SubNodeBean(databaseItems.get(j).get_id(), entity.getQualityList().get(i).get_id(), databaseItems.get(j).getName(), "", "0", "", 1));
                                List<B_T_CheckItem> sonList = databaseItems.get(j).getCheckItems();
                                // A null leaf list stops the loop over this group's remaining
                                // second-level items, after this item's node was already added.
                                if (sonList == null) {
                                    break;
                                }
                                for (int k = 0; k < sonList.size(); k++) {
                                    if (sonList.get(k).isSelected()) {
                                        list.add(new SubNodeBean(sonList.get(k).get_id(), databaseItems.get(j).get_id(), sonList.get(k).getName(), sonList.get(k).get_id(), "0", "", 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (entity.getSecurityList() != null && entity.getSecurityList().size() > 0) {
                list.add(new SubNodeBean("2", "0", "安全分项", "", "0", "", 2));
                for (int i = 0; i < entity.getSecurityList().size(); i++) {
                    List<B_T_CheckItem> databaseItems = entity.getSecurityList().get(i).getCheckItems();
                    // A security item with no children is itself the leaf: its own id becomes the
                    // item id, and it appears when isSelected is true. With children, its item id
                    // is empty and only its selected children carry ids.
                    boolean hasChildren = databaseItems != null && databaseItems.size() > 0;
                    if (entity.getSecurityList().get(i).getChildSelectCount() > 0 || entity.getSecurityList().get(i).isSelected()) {
                        list.add(new SubNodeBean(entity.getSecurityList().get(i).get_id(), "2", entity.getSecurityList().get(i).getName(), hasChildren ? "" : entity.getSecurityList().get(i).get_id(), "0", "", 2));
                        if (hasChildren) {
                            for (int j = 0; j < databaseItems.size(); j++) {
                                if (databaseItems.get(j).isSelected()) {
                                    list.add(new SubNodeBean(databaseItems.get(j).get_id(), entity.getSecurityList().get(i).get_id(), databaseItems.get(j).getName(), databaseItems.get(j).get_id(), "0", "", 2));
                                }
                            }

                        }
                    }
                }
            }
            // Both lists empty or null gives an empty list, which is still posted.
            emitter.onNext(list);
        }), new DBListenerWithError<List<SubNodeBean>>() {
            @Override
            public void onFailed() {
                // Failure only hides the loading indicator; no message is shown and nodeLiveData
                // keeps its old value.
                dismissLoading();
            }

            @Override
            public void onSuccess(List<SubNodeBean> subNodeBeans) {
                dismissLoading();
                nodeLiveData.postValue(subNodeBeans);
            }
        });
    }


    /**
     * Mutates and returns the same entity. The ids must be stored before the two result passes,
     * which read them. Both entity lists must be non-null, since the helpers call size() on them
     * without a check.
     */
    public SubItemEntity getEditResult(SubItemEntity entity, List<SubNodeBean> list) {
        ArrayList<String> qualityItemIds = getItemList(list, 1);
        ArrayList<String> securityItemIds = getItemList(list, 2);
        entity.setQualityCheckedItemIdList(qualityItemIds);
        entity.setSecurityCheckedItemIdList(securityItemIds);
        getResultQuality(entity.getQualityList(), qualityItemIds);
        getResultSecurity(entity.getSecurityList(), securityItemIds);
        return entity;
    }

    /**
     * For each group, every second-level item gets the number of its checked leaves, and the group
     * gets the number of its items with at least one. Example: item A with 2 of 3 leaves checked
     * and item B with none gives A=2, B=0, group=1. The selected flags of second-level items are
     * not changed.
     */
    private void getResultQuality(List<B_T_CheckItem> list, ArrayList<String> checkedItemIds) {
        for (int i = 0; i < list.size(); i++) {
            List<B_T_CheckItem> databaseItems = list.get(i).getCheckItems();
            int firstSelectNum = 0;
            if (databaseItems != null && databaseItems.size() > 0) {
                for (int j = 0; j < databaseItems.size(); j++) {
                    int secondSelectNum = getChildListSelectCount(databaseItems.get(j).getCheckItems(), checkedItemIds);
                    databaseItems.get(j).setChildSelectCount(secondSelectNum);
                    if (secondSelectNum > 0) {
                        firstSelectNum++;
                    }
                }

            }
            list.get(i).setChildSelectCount(firstSelectNum);
        }
    }

    /**
     * A group with children gets its count of checked children; a childless group gets its
     * selected flag from the id list and a count of 0.
     */
    private void getResultSecurity(List<B_T_CheckItem> list, ArrayList<String> checkedItemIds) {
        for (int i = 0; i < list.size(); i++) {
            List<B_T_CheckItem> databaseItems = list.get(i).getCheckItems();
            int firstSelectNum = 0;
            if (databaseItems != null && databaseItems.size() > 0) {
                firstSelectNum = getChildListSelectCount(databaseItems, checkedItemIds);
            } else {
                if (checkedItemIds.contains(list.get(i).get_id())) {
                    list.get(i).setSelected(true);
                } else {
                    list.get(i).setSelected(false);
                }
            }
            list.get(i).setChildSelectCount(firstSelectNum);
        }
    }

    /**
     * Every child's selected flag is overwritten, true when its id is in the list and false
     * otherwise, so earlier selections are not kept; a null or empty list returns 0.
     */
    private int getChildListSelectCount(List<B_T_CheckItem> sonList, ArrayList<String> checkedItemIds) {
        int secondSelectNum = 0;
        if (sonList != null && sonList.size() > 0) {
            for (B_T_CheckItem item : sonList) {
                if (checkedItemIds.contains(item.get_id())) {
                    item.setSelected(true);
                    secondSelectNum++;
                } else {
                    item.setSelected(false);
                }
            }
        }
        return secondSelectNum;
    }

    /**
     * Keeps the non-empty item ids of nodes of one type; because only leaf nodes carry an item id,
     * this yields the selected leaves in list order, duplicates included.
     */
    public ArrayList<String> getItemList(List<SubNodeBean> nodeLis, int types) {
        ArrayList<String> list = new ArrayList<>();
        for (SubNodeBean subNodeBean : nodeLis) {
            if (subNodeBean.getType() == types) {
                String itemId = subNodeBean.getItem_id();
                if (!TextUtils.isNullOrEmpty(itemId)) {
                    list.add(itemId);
                }
            }

        }
        return list;
    }

    /**
     * Same as the typed overload, but without filtering on type.
     */
    public ArrayList<String> getItemList(List<SubNodeBean> nodeLis) {
        ArrayList<String> list = new ArrayList<>();
        for (SubNodeBean subNodeBean : nodeLis) {
            String itemId = subNodeBean.getItem_id();
            if (!TextUtils.isNullOrEmpty(itemId)) {
                list.add(itemId);
            }
        }
        return list;
    }

    /**
     * Loading is signalled through EventBusManager, so each showLoading here is paired with a
     * dismissLoading in both callbacks above.
     */
    private void showLoading() {
        EventBusManager.showLoading(true);
    }

    private void dismissLoading() {
        EventBusManager.showLoading(false);
    }


}
