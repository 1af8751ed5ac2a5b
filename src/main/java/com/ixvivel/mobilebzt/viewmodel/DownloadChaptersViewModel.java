/*
 * Asks the server for a standard's download URL by standard id and either returns it through a
 * LiveData or stores it on a bookshelf entity. Both methods ignore responses whose URL is null.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.entity.request.DownloadChapterByIdRequest;
import com.ixvivel.mobilebzt.entity.response.DownloadChapterByIdResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

/**
 * 下载书籍
 */
public class DownloadChaptersViewModel extends BaseViewModel {
    /**
     * Private, so only downloadChapterById hands it out; it returns the same instance on every
     * call.
     */
    private MutableLiveData<DownloadChapterByIdResponse> downloadChapterByIdLiveData = new MutableLiveData<>();
    public MutableLiveData<StandardEntity> bookshelfDownloadLiveData = new MutableLiveData<>();

    /**
     * Returns the LiveData before the request finishes. The response appears in it only when its
     * URL is non-null, and a failure shows a toast.
     */
    public MutableLiveData<DownloadChapterByIdResponse> downloadChapterById(String standardId) {
        DownloadChapterByIdRequest request = new DownloadChapterByIdRequest(standardId);
        httpCall(httpService.downloadChapterById(request), new HttpListener<DownloadChapterByIdResponse>() {
            @Override
            public void onSuccess(DownloadChapterByIdResponse downloadChapterByIdResponse) {
                if (downloadChapterByIdResponse.getUrl() != null) {
                    downloadChapterByIdLiveData.postValue(downloadChapterByIdResponse);
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        return downloadChapterByIdLiveData;
    }

    public void bookshelfDownload(final StandardEntity entity) {
        // The entity passed in is changed in place, so any other holder of the same object also
        // sees the new URL and buy status.
        DownloadChapterByIdRequest request = new DownloadChapterByIdRequest(entity.getStandardId());
        httpCall(httpService.downloadChapterById(request), new HttpListener<DownloadChapterByIdResponse>() {
            @Override
            public void onSuccess(DownloadChapterByIdResponse downloadChapterByIdResponse) {
                if (downloadChapterByIdResponse.getUrl() != null) {
                    entity.setUrl(downloadChapterByIdResponse.getUrl());
                    // Buy status 1 is set for every response that has a URL, whatever the entity
                    // held before. The setValue below, unlike the postValue calls elsewhere, must
                    // run on the main thread, so it depends on the success callback arriving
                    // there.
                    entity.setBuyStatus(1);
//                    修改本地获取该书籍路径
                    bookshelfDownloadLiveData.setValue(entity);
                }
            }

            // A failure shows no toast and posts nothing, so the entity stays unchanged.
            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
