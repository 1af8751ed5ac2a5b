/*
 * Loads equipment standards from the local database in pages and publishes each page through
 * standardListLiveData. getStandardList wraps the query in an RxJava Observable, hands it to the
 * inherited handleDB, and the consumer it passes posts the result. A null or empty keyword lists
 * every standard; any other keyword runs a fuzzy search with the same count and offset.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.db.EquipDBImpl;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.db.dbold.StandardListBean;
import com.ixvivel.mobilebzt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class EquipmentViewModel extends DataBaseViewModel {
    public MutableLiveData<List<Standard>> standardListLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> addLiveData = new MutableLiveData<>();

    /**
     * count and offset are passed straight to the query, so callers page by moving offset forward
     * by count, e.g. offset 0, 20, 40 for pages of 20.
     */
    public void getStandardList(String keyword, int count, int offset) {
        // The query runs when handleDB subscribes, not when this method is called, and it emits a
        // single list.
        Observable<List<Standard>> observable = Observable.create(new ObservableOnSubscribe<List<Standard>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Standard>> emitter) throws Exception {
                // Without a keyword list everything, otherwise run a fuzzy search
                if (TextUtils.isNullOrEmpty(keyword)) {
                    emitter.onNext(EquipDBImpl.getAllstandardList(count, offset));
                } else {
                    emitter.onNext(EquipDBImpl.getStandardMoHuList(keyword, count, offset));
                }
            }
        });
        // The consumer uses postValue, so the list reaches the LiveData on the main thread
        // whichever thread handleDB delivers it on.
        handleDB(observable, standards -> {
            standardListLiveData.postValue(standards);
        });
    }

    public void getAllEquipStandardIds(String staRecordId) {

    }

    public void addEquip(int position, String projectId, String id, StandardListBean standard, String staRecordId) {

    }
}
