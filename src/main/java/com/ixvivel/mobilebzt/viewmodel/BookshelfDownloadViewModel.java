/*
 * Serves the downloaded-standards list both online and offline. getDownloadHistory picks the
 * server list when the network is connected and the local database otherwise; both paths post a
 * DownloadHistoryResponse with a page size of 12 into downloadHistoryLiveData. Deletion removes
 * records on the server first and only then from the local table. The remaining methods query the
 * local standard table through handleDB to report whether a standard, or which standards in a
 * list, still need downloading.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.db.AppDataBase;
import com.ixvivel.mobilebzt.db.DataBaseImpl;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteDownloadRequest;
import com.ixvivel.mobilebzt.entity.request.DonwloadHistoryRequest;
import com.ixvivel.mobilebzt.entity.response.DownloadHistoryResponse;
import com.ixvivel.mobilebzt.net.callback.HttpHandleLoginListener;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.NetUtil;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BookshelfDownloadViewModel extends DataBaseViewModel {

    public MutableLiveData<DownloadHistoryResponse> downloadHistoryLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isDownloadLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();

    public MutableLiveData<StandardEntity> needDownloadLiveData = new MutableLiveData<>();

    /**
     * 获取下载规范
     */
    public void getDownloadHistory(String searchKey, int pageNumber,boolean isShowLoading){
        if(NetUtil.isNetworkConnected()){
            getDownloadHistoryNet(searchKey, pageNumber,isShowLoading);
        }else{
            getDownloadHistoryLocal(searchKey, pageNumber,isShowLoading);
        }
    }

    private void getDownloadHistoryNet(String searchKey, int pageNumber,boolean isShowLoading) {
        // 页面状态：0 加载中，2 正常，1 无数据，99 登录失效，-1 失败
        fullScreenLoadingStatus.postValue(isShowLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
        DonwloadHistoryRequest request  =new DonwloadHistoryRequest(searchKey,pageNumber, 12);

        httpCallNoLoading(httpService.getDownloadRecord(request), new HttpHandleLoginListener<DownloadHistoryResponse>() {
            @Override
            public void onSuccess(DownloadHistoryResponse downloadHistoryResponse) {
                // Null data sets the status as the reading history list does, without posting a
                // list. An empty result always posts 1 here, whatever isShowLoading is.
                if(downloadHistoryResponse.getData()!=null){
                    downloadHistoryLiveData.postValue(downloadHistoryResponse);
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    if(downloadHistoryResponse.getData().size()==0){
                        fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                    }
                } else {
                    fullScreenLoadingStatus.postValue(isShowLoading ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
                }
            }

            @Override
            public void onLoginFailure(DownloadHistoryResponse response) {
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.NEED_LOGIN);
            }

            @Override
            public void onFailed(String msg) {
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Wraps the local rows in a DownloadHistoryResponse so the list screen observes one type for
     * both sources. Unlike the network path, an empty local page posts only LOADING_END, never
     * NO_DATA.
     */
    private void getDownloadHistoryLocal(String searchKey, int pageNumber,boolean isShowLoading) {
        // The loading post and the query run inside the Observable, so they happen when handleDB
        // subscribes and on whatever thread it uses. postValue works from any thread.
        Observable<List<StandardEntity>> observable = Observable.create(emitter -> {
            fullScreenLoadingStatus.postValue(isShowLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
            emitter.onNext(DataBaseImpl.getLocalStandard(searchKey,pageNumber,12));
        });
        handleDB(observable, standardEntities -> {
            DownloadHistoryResponse response = new DownloadHistoryResponse();
            response.setData(standardEntities);
            fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
            downloadHistoryLiveData.postValue(response);
        });
    }

    /**
     * 规范是否下载过
     */
    public void isStandardDownload( String standardId){
        // Emits true when queryStandardById finds a row for the id, and false when it returns
        // null.
        Observable<Boolean> observable = Observable.create(emitter -> {
             emitter.onNext(AppDataBase.getInstance().getStandardDao().queryStandardById(standardId)!=null);
        });
       handleDB(observable, aBoolean -> {
           isDownloadLiveData.postValue(aBoolean);
       });
    }

    /**
     * 删除
     */
    public void delete( List<StandardEntity> downloadList){
        // Only entities flagged as selected are collected. The same id list is reused for the
        // local delete after the server accepts the request.
        List<String> standardIdList  =new ArrayList<>();
        for (StandardEntity standardEntity: downloadList) {
            if(standardEntity.isSelected()){
                standardIdList.add(standardEntity.getStandardId());
            }
        }

        DeleteDownloadRequest request  =new DeleteDownloadRequest(standardIdList);
        httpCall(httpService.deleteDownloadStandard(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Local rows are removed only after the server call succeeds. On failure, both the
                // server and local records stay and only a fixed toast is shown.
                deleteLocal(standardIdList);
                deleteLiveData.postValue(true);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("删除失败");
            }
        });
    }
    private void deleteLocal(List<String> standardIdList){
        dbCompletable(db.getStandardDao().deleteStandard(standardIdList));
    }

    /**
     * 判断哪些需要下载
     */
    public void getStandardNeedDownload(List<StandardEntity> entityList){
        // Starts one separate database query per entity. An entity is emitted only when no local
        // row with its standard id exists, so an entry already downloaded produces no callback.
        // For example, in a list of three where one is stored locally, needDownloadLiveData is set
        // twice, once per missing entity.
        for (StandardEntity entity: entityList) {

            Observable<StandardEntity> observable = Observable.create(emitter -> {
                if(AppDataBase.getInstance().getStandardDao().queryStandardById(entity.getStandardId())==null){
                    emitter.onNext(entity);
                }
            });
            // setValue, unlike postValue, requires the main thread. It delivers each entity in
            // turn instead of letting a later value replace an earlier one before observers run.
            handleDB(observable, needEntity -> needDownloadLiveData.setValue(needEntity));
        }
    }
}
