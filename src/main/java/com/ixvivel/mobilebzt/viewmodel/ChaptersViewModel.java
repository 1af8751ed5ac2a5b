/*
 * Loads a page of chapters for a standard, from the server or from the local database, and
 * publishes it in chapterLiveData, while loadingStatus drives a full-screen loading view.
 * getChapters is the entry point. When isLocal is false, it goes straight to the server. Otherwise
 * it first reads the standard's buy status from the local database on the IO scheduler and reads
 * local chapters only when VipUtils allows local opening; a failed local read may fall back to the
 * server. Buy-status subscriptions are collected so onCleared can dispose them.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.db.DataBaseImpl;
import com.ixvivel.mobilebzt.entity.request.ChapterRequest;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;
import com.ixvivel.mobilebzt.utils.NetUtil;
import com.ixvivel.mobilebzt.utils.VipUtils;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChaptersViewModel extends DataBaseViewModel {

    public MutableLiveData<ChapterResponse> chapterLiveData = new MutableLiveData<>();

    //    加载框状态：-1失败，0加载中，1空，2正常
    public MutableLiveData<Integer> loadingStatus = new MutableLiveData<>();

    /**
     * Holds the buy-status subscriptions started by getChapters so onCleared can dispose any that
     * are still pending when the ViewModel is destroyed.
     */
    private final CompositeDisposable buyStatusDisposables = new CompositeDisposable();

    /**
     * Set by the caller before getChapters. It is read on every call and chooses between the
     * server path and the local path.
     */
    public boolean isLocal;

    /**
     * Returns chapterLiveData at once; the chapters arrive later through it. count, isFirst and
     * searchKey reach only the server request. The local path takes Constants.DEFAULT_PAGE_COUNT
     * as its page size and receives no keyword.
     */
    public MutableLiveData<ChapterResponse> getChapters(final String searchKey, final String standardId, final String chapterId, final int isForced, final int isCatalog, final int isPullDown, final int count, final int isFirst, final boolean isShowLoading) {
        if (!isLocal) {
            return getChapterLiveData(searchKey, standardId, chapterId, isForced, isCatalog, isPullDown, count, isFirst, isShowLoading);
        }
        // The buy-status query is subscribed on Schedulers.io with no observeOn, so its callback
        // runs off the main thread, and every LiveData update below uses postValue. An error in
        // the query posts ERROR.
        buyStatusDisposables.add(db.getStandardDao().rxCheckStandardBuyStatus(standardId).subscribeOn(Schedulers.io()).subscribe(buyStatus -> {
            // When local opening is not allowed, the screen shows the empty state and no server
            // request is made, even with a working network.
            if (!VipUtils.isLocalOpenEnabled(buyStatus)) {
                loadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                return;
            }
            getChapterInLocal(standardId, chapterId, isForced, isCatalog, isPullDown, isShowLoading, new DBListenerWithError<List<ChapterResponse.ChaptersBean>>() {
                @Override
                public void onFailed() {
                    // A failed local load falls back to the server only while connected; offline,
                    // loadingStatus becomes -1 (failed).
                    if (NetUtil.isNetworkConnected()) {
                        getChapterLiveData(searchKey, standardId, chapterId, isForced, isCatalog, isPullDown, count, isFirst, isShowLoading);
                    } else {
                        loadingStatus.postValue(FullScreenLoadingView.ERROR);
                    }
                }
                @Override
                public void onSuccess(List<ChapterResponse.ChaptersBean> result) {
                    // Only the chapter list and isPullDown are set, so other fields of this
                    // response keep their defaults. An empty local list is still posted with
                    // LOADING_END, not the empty state.
                    ChapterResponse chapterResponse = new ChapterResponse();
                    chapterResponse.setIsPullDown(isPullDown);
                    chapterResponse.setChapters(result);
                    chapterLiveData.postValue(chapterResponse);
                    loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                }
            });
        }, throwable -> loadingStatus.postValue(FullScreenLoadingView.ERROR)));
        return chapterLiveData;
    }

    @Override
    protected void onCleared() {
        // Disposing the pending buy-status subscriptions stops their callbacks from reaching this
        // ViewModel after it is cleared.
        buyStatusDisposables.clear();
        super.onCleared();
    }

    private MutableLiveData<ChapterResponse> getChapterLiveData(final String searchKey, final String standardId, final String chapterId, final int isForced, final int isCatalog, final int isPullDown, final int count, final int isFirst, final boolean isShowLoading) {
        // Every numeric flag is sent as its decimal string; for example, count 20 becomes "20" and
        // isPullDown 1 becomes "1". searchKey goes out as the keywords field.
        ChapterRequest request = new ChapterRequest();
        request.setChapterId(chapterId);
        request.setStandardId(standardId);
        request.setKeywords(searchKey);
        request.setCount(String.valueOf(count));
        request.setIsFirst(String.valueOf(isFirst));
        request.setIsForced(String.valueOf(isForced));
        request.setIsCatalog(String.valueOf(isCatalog));
        request.setIsPullDown(String.valueOf(isPullDown));
        httpCallNoLoading(httpService.getChapter(request), new HttpListenerWithError<ChapterResponse>() {
            @Override
            public void onError(ChapterResponse error) {
                // An error response posts null into chapterLiveData without touching
                // loadingStatus, so observers must handle a null value.
                chapterLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ChapterResponse chapterResponse) {
                // A response whose chapter list is null is dropped and loadingStatus keeps its
                // previous value. A non-null empty list is still posted, with LOADING_END.
                if (chapterResponse.getChapters() != null) {
                    chapterResponse.setIsPullDown(isPullDown);
                    loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    chapterLiveData.postValue(chapterResponse);
                }
            }

            @Override
            public void onFailed(String msg) {
                // A transport failure sets the error state and shows the message; chapterLiveData
                // keeps its previous value.
                loadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(msg);
            }
        });
        return chapterLiveData;
    }

    /**
     * Works like getChapterLiveData but calls the force-chapter endpoint and sends no isFirst. It
     * sets the loading state itself before the request: LOADING when isShowLoading is true,
     * LOADING_END otherwise.
     */
    private MutableLiveData<ChapterResponse> getForceLiveData(final String searchKey, final String standardId, final String chapterId, final int isForced, final int isCatalog, final int isPullDown, final int count, final boolean isShowLoading) {
        loadingStatus.postValue(isShowLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
        ChapterRequest request = new ChapterRequest();
        request.setChapterId(chapterId);
        request.setStandardId(standardId);
        request.setKeywords(searchKey);
        request.setCount(String.valueOf(count));
        request.setIsForced(String.valueOf(isForced));
        request.setIsCatalog(String.valueOf(isCatalog));
        request.setIsPullDown(String.valueOf(isPullDown));
        httpCallNoLoading(httpService.getForceChapter(request), new HttpListenerWithError<ChapterResponse>() {
            @Override
            public void onError(ChapterResponse error) {
                chapterLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ChapterResponse chapterResponse) {
                if (chapterResponse.getChapters() != null) {
                    chapterResponse.setIsPullDown(isPullDown);
                    chapterLiveData.postValue(chapterResponse);
                    loadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    // For an empty list, the data is posted and LOADING_END is then replaced by
                    // NO_DATA, but only when isShowLoading is true; with false the view stays at
                    // LOADING_END.
                    if (chapterResponse.getChapters().size() == 0) {
                        loadingStatus.postValue(isShowLoading ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                loadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(msg);
            }
        });
        return chapterLiveData;
    }

    public MutableLiveData<ChapterResponse> getChapterInLocal(String standardId, String chapterId, int isForce, int isCatalog, int isPullDown, boolean isShowLoading, DBListenerWithError<List<ChapterResponse.ChaptersBean>> listener) {
        // The loading state and the database read sit inside the Observable, so they run when
        // handleDB subscribes, not when this method is entered. The list is emitted to the
        // listener.
        handleDB(Observable.create(e -> {
            loadingStatus.postValue(isShowLoading ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);
            // An isForce of 1 loads the standard's force chapters and ignores chapterId, isCatalog
            // and isPullDown. Any other value loads a page, with DEFAULT_PAGE_COUNT as the page
            // size, selected by chapterId, isCatalog and isPullDown.
            if (isForce == 1) {
                e.onNext(DataBaseImpl.getForceChapterByStandardId(standardId));
            } else {
                e.onNext(DataBaseImpl.getChaptersBySid(standardId, chapterId, isCatalog, isPullDown, Constants.DEFAULT_PAGE_COUNT));
            }

        }), listener);
        // Returns chapterLiveData but never posts to it. The result reaches the UI only if the
        // listener posts it, as the listener in getChapters does.
        return chapterLiveData;
    }
}
