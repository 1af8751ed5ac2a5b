/*
 * Supplies a chapter reading screen through LiveData fields that the UI observes: chapter content
 * and caption locations, paged annotations, data referenced by the content, bookmark results and
 * HTML text. getChapterDetailLiveData picks its source by connectivity at call time. When offline,
 * it builds local HTML files from the stored chapter and posts their paths; when online, it posts
 * the server's response. The other requests go only to the server, post the decoded response on
 * success and show a toast on failure. getHtml reads a local file through handleDB and posts its
 * text to urlLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.StickyLiveData;
import com.ixvivel.mobilebzt.db.entity.ChapterEntity;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AddChapterBookmarkRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterAnnotationRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterDetailRequest;
import com.ixvivel.mobilebzt.entity.request.ChapterReplayRequest;
import com.ixvivel.mobilebzt.entity.response.ChapterAnnotationResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterDetailResponse;
import com.ixvivel.mobilebzt.entity.response.ChapterReplayResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.net.callback.HttpListenerWithError;
import com.ixvivel.mobilebzt.presenter.DBListenerWithError;
import com.ixvivel.mobilebzt.utils.NetUtil;
import com.ixvivel.mobilebzt.utils.StandardData;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ChapterDetailViewModel extends DataBaseViewModel {

    /**
     * Each result kind has one shared instance, so every new request overwrites the previous value
     * and observers only see the latest response.
     */
    public MutableLiveData<ChapterDetailResponse> chapterDetailLiveData = new MutableLiveData();
    public MutableLiveData<ChapterAnnotationResponse> annotationLiveData = new MutableLiveData();
    public MutableLiveData<ChapterReplayResponse> replayLiveData = new MutableLiveData();
    public StickyLiveData<BaseResponse> updateFavorLiveData = new StickyLiveData<>();
    public StickyLiveData<String> urlLiveData = new StickyLiveData<>();

    /**
     * 请求加载内容数据
     *
     * @param chapterId
     */
    public void getChapterDetailLiveData(final String chapterId) {
        // Connectivity is checked once, when the method is called. Offline, the chapter is looked
        // up in the local database by id, and a failed lookup only shows a toast and posts
        // nothing.
        if (!NetUtil.isNetworkConnected()) {
            dbQuery(db.getChapterDao().rxGetChapter(chapterId), null, new DBListenerWithError<ChapterEntity>() {
                @Override
                public void onFailed() {
                    ToastUtils.show("网络好像开小差了...");
                }

                @Override
                public void onSuccess(ChapterEntity chapterEntity) {
                    //内容路径，标引路径
                    String contentPath = StandardData.writeChapterHtml(chapterEntity, null, 'a', true, chapterEntity.getEncryptState());
                    String captionPath = StandardData.writeChapterHtml(chapterEntity, null, 'b', true, chapterEntity.getEncryptState());
                    // The offline response carries only the two local paths; no other field of
                    // ChapterDetailResponse is set here.
                    ChapterDetailResponse response = new ChapterDetailResponse();
                    response.setContentUrl(contentPath);
                    response.setCaptionUrl(captionPath);
                    chapterDetailLiveData.postValue(response);
                }
            });
        } else {
            ChapterDetailRequest request = new ChapterDetailRequest(chapterId);
            // Online, the server response is posted unchanged, so its content and caption URLs
            // come from the server instead of from local files.
            httpCall(httpService.getChapterDetail(request), new HttpListener<ChapterDetailResponse>() {

                @Override
                public void onSuccess(final ChapterDetailResponse chapterDetailResponse) {
                    chapterDetailLiveData.postValue(chapterDetailResponse);
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.show(msg);
                }
            });
        }
    }

    /**
     * 根据章节ID获取批注列表
     *
     * @param chapterId
     */
    public void getAnnotationLiveData(String chapterId, int page) {
        // Pages are fixed at Constants.DEFAULT_PAGE_COUNT items and page selects the slice. Each
        // result replaces the previous one in annotationLiveData instead of being appended, so a
        // paged list must accumulate results itself.
        ChapterAnnotationRequest request = new ChapterAnnotationRequest(chapterId, page, Constants.DEFAULT_PAGE_COUNT);
        httpCallNoLoading(httpService.getChapterAnnotation(request), new HttpListener<ChapterAnnotationResponse>() {
            @Override
            public void onSuccess(ChapterAnnotationResponse chapterAnnotationResponse) {
                annotationLiveData.postValue(chapterAnnotationResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取内容中引用的数据
     *
     * @param standardId
     * @param chapterId
     * @return
     */
    public MutableLiveData<ChapterReplayResponse> getReplayLiveData(String standardId, String chapterId) {
        ChapterReplayRequest chapterReplayRequest = new ChapterReplayRequest(standardId, chapterId);
        // Sent without the loading indicator, like the annotation query; a failure shows the
        // server message as a toast.
        httpCallNoLoading(httpService.getChapterReplay(chapterReplayRequest), new HttpListener<ChapterReplayResponse>() {
            @Override
            public void onSuccess(ChapterReplayResponse chapterReplayResponse) {
                replayLiveData.postValue(chapterReplayResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
        // Returned right away, before the request completes. It is the same instance on every
        // call, so a caller that keeps observing it also sees later results.
        return replayLiveData;
    }

    /**
     * 添加/取消书签
     *
     * @param chapterId
     * @param state
     */
    public void getUpdateFavorLiveData(String chapterId, int state) {
        AddChapterBookmarkRequest request = new AddChapterBookmarkRequest(chapterId, state);
        // The error-aware listener routes server error responses to onError. Only error code 3
        // shows a toast there; other error codes are silent, and transport failures show a generic
        // failure toast.
        httpCallNoLoading(httpService.addChapterBookmark(request), new HttpListenerWithError<BaseResponse>() {
            @Override
            public void onError(BaseResponse error) {
                if (error.getErrorCode() == 3) {
                    ToastUtils.show("该条文无法加入书签");
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The whole BaseResponse is posted, without the chapterId or state that was sent,
                // so the caller must remember which chapter it toggled.
                updateFavorLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("操作失败");
            }
        });
    }

    public void getHtml(String path) {
        // The file read runs inside Observable.create and its result is handed to handleDB, which
        // delivers the text to onSuccess or reports failure through onFailed.
        handleDB(Observable.create(e -> e.onNext(getHtmlFromAsset(path))), new DBListenerWithError<String>() {
            @Override
            public void onFailed() {
                ToastUtils.show("文件加载失败，请检查网络连接");
            }

            @Override
            public void onSuccess(String result) {
                urlLiveData.postValue(result);
            }
        });
    }

    /**
     * Reads the whole file at path with the platform default charset. readLine strips line
     * terminators and nothing is appended between lines, so lines "<p>" and "x</p>" become
     * "<p>x</p>". Returns null after printing the stack trace when opening or reading throws
     * IOException.
     */
    private String getHtmlFromAsset(String path) {
        StringBuilder sb = new StringBuilder();
        File file = new File(path);
        // try-with-resources closes the reader and the stream on both normal return and exception.
        try (FileInputStream fileInputStream = new FileInputStream(file);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
