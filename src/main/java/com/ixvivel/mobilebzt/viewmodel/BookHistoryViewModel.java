/*
 * Loads and deletes the remote reading history of standards for a paged list screen. getHistory
 * drives fullScreenLoadingStatus itself through loading, content, empty, login-expired and error
 * states, and it posts each page to historyLiveData. deleteHistory sends the ids of the entities
 * the user has selected and signals success through deleteHistoryLiveData. Each call requests page
 * pageNumber with a page size of 12, so merging pages is left to the observer.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteDownloadRequest;
import com.ixvivel.mobilebzt.entity.request.DonwloadHistoryRequest;
import com.ixvivel.mobilebzt.entity.response.DownloadHistoryResponse;
import com.ixvivel.mobilebzt.net.callback.HttpHandleLoginListener;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

import java.util.ArrayList;
import java.util.List;

public class BookHistoryViewModel extends BaseViewModel {
    public MutableLiveData<DownloadHistoryResponse> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteHistoryLiveData = new MutableLiveData<>();

    public void getHistory(String searchKey, int pageNumber,boolean isShowLoading){
        // 页面状态：0 加载中，2 正常，1 无数据，99 登录失效，-1 失败
        fullScreenLoadingStatus.postValue(isShowLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
        DonwloadHistoryRequest request  =new DonwloadHistoryRequest(searchKey,pageNumber,12);
        // The no-loading call leaves the page state entirely to the posts in this method.
        // HttpHandleLoginListener routes an expired login to onLoginFailure, which sets
        // NEED_LOGIN.
        httpCallNoLoading(httpService.getStandardHistory(request), new HttpHandleLoginListener<DownloadHistoryResponse>() {
            @Override
            public void onSuccess(DownloadHistoryResponse downloadHistoryResponse) {
                // When data is null, the status is set as for an empty list; no list is posted.
                if(downloadHistoryResponse.getData()!=null){
                    historyLiveData.postValue(downloadHistoryResponse);
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    // postValue keeps only the latest value until the main thread runs.
                    // LOADING_END followed at once by NO_DATA can therefore reach observers as
                    // NO_DATA alone.
                    if(downloadHistoryResponse.getData().size()==0){
                        fullScreenLoadingStatus.postValue(isShowLoading ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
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
     * Only selected entries are sent. For example, with three entities of which two are selected,
     * the request carries those two standard ids. With none selected, the request is still sent
     * with an empty list. A failure shows a fixed toast, not the server message.
     */
    public void deleteHistory(List<StandardEntity> downloadList){
        List<String> list = new ArrayList<>();
        for (StandardEntity entity: downloadList) {
            if(entity.isSelected()){
                list.add(entity.getStandardId());
            }
        }

        DeleteDownloadRequest request = new DeleteDownloadRequest(list);
        httpCall(httpService.deleteReadRecord(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                deleteHistoryLiveData.postValue(true);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("删除失败");
            }
        });
    }
}
