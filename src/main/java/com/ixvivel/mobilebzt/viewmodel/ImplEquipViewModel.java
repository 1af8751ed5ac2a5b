/*
 * Loads inspection standards for a set of equipment items from the local database, and fetches
 * paged force chapters for items and standards from the server, publishing each result through its
 * own LiveData. getEquipStandard shows an event-bus loading indicator, runs the EquipDBImpl query
 * inside an Observable handed to handleDB, and clears the indicator on both outcomes. getForce
 * joins standard ids and item ids into comma-separated strings for one request. Its full-screen
 * loading state is handled by a FullScreenLoadingProxyListener that receives isFullScreenLoading
 * and fullScreenLoadingStatus.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.db.EquipDBImpl;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.entity.request.GetItemForceChapterRequest;
import com.ixvivel.mobilebzt.entity.response.getInspectionStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;

import io.reactivex.Observable;

import java.util.List;

public class ImplEquipViewModel extends DataBaseViewModel {

    public MutableLiveData<getInspectionStandardResponse> forceChaptersLiveData = new MutableLiveData<>();

    public MutableLiveData<List<Standard>> standardLiveData = new MutableLiveData<>();

    public void getForce(boolean isFullScreenLoading, List<String> itemIds,
                         List<Standard> standards,
                         int pageNumber, int pageSize) {
        // Joins each standard's _id with commas and no trailing separator, e.g. ids 3 and 7 give
        // "3,7"; an empty list gives an empty string.
        StringBuilder standardIdBuilder = new StringBuilder();
        for (int i = 0; i < standards.size(); i++) {
            if (i == standards.size() - 1) {
                standardIdBuilder.append(standards.get(i)._id);
            } else {
                standardIdBuilder.append(standards.get(i)._id);
                standardIdBuilder.append(",");
            }
        }

        // Same join for the item ids, e.g. ["a","b"] becomes "a,b".
        StringBuilder itemIdBuilder = new StringBuilder();
        for (int j = 0; j < itemIds.size(); j++) {
            if (j == itemIds.size() - 1) {
                itemIdBuilder.append(itemIds.get(j));
            } else {
                itemIdBuilder.append(itemIds.get(j));
                itemIdBuilder.append(",");
            }
        }
        GetItemForceChapterRequest request = new GetItemForceChapterRequest(itemIdBuilder.toString(),
                standardIdBuilder.toString(), pageNumber, pageSize);
        httpCallNoLoading(httpService.getChaptersByItemId(request),
                new FullScreenLoadingProxyListener<>(isFullScreenLoading,
                        fullScreenLoadingStatus, new HttpListener<getInspectionStandardResponse>() {
                    @Override
                    public void onSuccess(getInspectionStandardResponse response) {
                        // postValue lets the callback run off the main thread; observers receive
                        // the whole response, paging included.
                        forceChaptersLiveData.postValue(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failure only shows the message, so forceChaptersLiveData keeps whatever
                        // value it held before.
                        ToastUtils.show(msg);
                    }
                }));
    }

    public void getEquipStandard(List<String> ids, int flag) {
        showLoading();
        // A flag of 0 sends a null type to the query; any other flag is sent as its decimal
        // string, e.g. 2 becomes "2".
        String type = "";
        if (flag == 0) {
            type = null;
        } else {
            type = String.valueOf(flag);
        }

        // Copied into an effectively final local so the lambda below can capture it.
        String finalType = type;
        handleDB(Observable.create(emitter -> {
                    emitter.onNext(EquipDBImpl.getStandardEquips(
                            ids,
                            "5",
                            finalType));
                }),
                new DBListenerWithError<List<Standard>>() {
                    @Override
                    public void onFailed() {
                        // Loading is dismissed in both callbacks so the indicator shown at the
                        // start of this method does not stay up.
                        dismissLoading();
                        ToastUtils.show("数据初始化失败，请尝试拍照新建检查");
                    }

                    @Override
                    public void onSuccess(List<Standard> standards) {
                        dismissLoading();
                        standardLiveData.postValue(standards);
                    }
                });
    }


    /**
     * Both helpers go through EventBusManager, so the loading indicator is shown by whoever
     * handles that event rather than by this ViewModel.
     */
    private void showLoading() {
        EventBusManager.showLoading(true);
    }

    private void dismissLoading() {
        EventBusManager.showLoading(false);
    }
}
