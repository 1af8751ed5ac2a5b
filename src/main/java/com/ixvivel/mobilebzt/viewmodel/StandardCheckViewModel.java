/*
 * Prepares two database archives from app assets and drives the inspection-record screens through
 * server calls. Each unzip method checks a value in MMKV and extracts a zip into the jky folder
 * only when needed. The extracted path goes through ItemDBImpl.copyDownloadToNative, success is
 * recorded in MMKV, and the result is posted to initDBLiveData. Both unzip methods share that
 * LiveData, so an observer cannot tell from the value alone which one finished. The other methods
 * each build one request, send it through the inherited httpCall helpers, and either post the
 * outcome to their own LiveData or show a toast.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.db.ItemDBImpl;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteInspectionRequest;
import com.ixvivel.mobilebzt.entity.request.InspectionDetailRequest;
import com.ixvivel.mobilebzt.entity.request.StandardInspectionRecordRequest;
import com.ixvivel.mobilebzt.entity.response.CreateInspectionRequest;
import com.ixvivel.mobilebzt.entity.response.CreateInspectionResponse;
import com.ixvivel.mobilebzt.entity.response.InspectionDetailResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInspectionRecordResponse;
import com.ixvivel.mobilebzt.entity.response.UpdateInspectionRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.presenter.HandlerResultListener;
import com.ixvivel.mobilebzt.utils.AssetsZipUtils;
import com.ixvivel.mobilebzt.utils.JKYFileUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

public class StandardCheckViewModel extends DataBaseViewModel {
    /**
     * Receives the extracted database path from either unzip method, or an empty string when
     * unZipStandardTypeLocalDB finds nothing to extract.
     */
    public MutableLiveData<String> initDBLiveData = new MutableLiveData<>();
    public MutableLiveData<StandardInspectionRecordResponse> recordLiveData = new MutableLiveData<>();
    public MutableLiveData<InspectionDetailResponse> detailLiveData = new MutableLiveData<>();
    /**
     * updateLiveData, deleteLiveData and createLiveData only ever receive true, on success; a
     * failure shows a toast and leaves them unchanged.
     */
    public MutableLiveData<Boolean> updateLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> createLiveData = new MutableLiveData<>();

    /**
     * Extracts the item database once. The path saved under file_db_item marks the work as done,
     * so extraction runs only while that key is missing; later calls post the stored path at once.
     */
    public void unZipLocalDB() {
        // The loading indicator turned on here is turned off on each exit path: the cached branch,
        // the success callback and the failure callback.
        EventBusManager.showLoading(true);
        String savedPath = MMKV.defaultMMKV().decodeString("file_db_item");
        if (savedPath == null) {
            // Observable.create defers the extraction until handleDB subscribes; the emitted value
            // is whatever UnZipAssetsFolder returns for jkybzt.zip unpacked under the root path
            // plus /jky/.
            Observable<String> observable = Observable.create(e -> e.onNext(AssetsZipUtils.UnZipAssetsFolder(BaseApplication.getContext(), "jkybzt.zip", JKYFileUtils.getInstance().getRootPath() + "/jky/")));
            handleDB(observable, path -> {
                ItemDBImpl.copyDownloadToNative(path, new HandlerResultListener() {
                    @Override
                    public void OnSuccess() {
                        // The path is saved only after the copy succeeds, so a failed copy leaves
                        // the key unset and the next call extracts again.
                        mmkv.encode("file_db_item", path);
                        initDBLiveData.postValue(path);
                        EventBusManager.showLoading(false);
                    }

                    @Override
                    public void OnFailed() {
                        // Nothing is posted to initDBLiveData on failure, so observers get no
                        // value for this attempt, only the toast.
                        ToastUtils.show("数据库解压失败,请查看存储空间是否足够");
                        EventBusManager.showLoading(false);
                    }
                });
            });
        } else {
            EventBusManager.showLoading(false);
            initDBLiveData.postValue(savedPath);
        }
    }

    /**
     * Gated by a stored version instead of a saved path. MMKV reads a missing int key as 0, so a
     * fresh install, or a stored 1 or 2, extracts jsbztfw.zip, while 3 or more skips it. Example:
     * stored 2, 2 < 3, so it extracts and then writes 3, and the next call takes the else branch.
     */
    public void unZipStandardTypeLocalDB() {
        EventBusManager.showLoading(true);
        int dbVersion = MMKV.defaultMMKV().decodeInt("standard_type_db_version");
        if (dbVersion < 3) {
            Observable<String> observable = Observable.create(e -> e.onNext(AssetsZipUtils.UnZipAssetsFolder(BaseApplication.getContext(), "jsbztfw.zip", JKYFileUtils.getInstance().getRootPath() + "/jky/")));
            handleDB(observable, path -> {
                ItemDBImpl.copyDownloadToNative(path, new HandlerResultListener() {
                    @Override
                    public void OnSuccess() {
                        mmkv.encode("standard_classify_db_path", path);
                        // Writing 3 is what stops later calls from extracting again; raising the
                        // threshold in the check above without raising this value would make every
                        // call extract.
                        mmkv.encode("standard_type_db_version", 3);
                        initDBLiveData.postValue(path);
                        EventBusManager.showLoading(false);
                    }

                    @Override
                    public void OnFailed() {
                        ToastUtils.show("数据库解压失败,请查看存储空间是否足够");
                        EventBusManager.showLoading(false);
                    }
                });
            });
        } else {
            EventBusManager.showLoading(false);
            // This branch posts an empty string, not the saved standard_classify_db_path, so
            // observers that need the path must read it from MMKV.
            initDBLiveData.postValue("");
        }
    }

    /**
     * showLoading and the shared fullScreenLoadingStatus are handed to
     * FullScreenLoadingProxyListener, which wraps the real listener; page and count go into the
     * request unchanged.
     */
    public void getRecord(boolean showLoading, int page, int count) {
        StandardInspectionRecordRequest standardInspectionRecordRequest = new StandardInspectionRecordRequest(page, count);
        httpCallNoLoading(httpService.getInspectionRecord(standardInspectionRecordRequest),
                new FullScreenLoadingProxyListener<>(showLoading, fullScreenLoadingStatus, new HttpListener<StandardInspectionRecordResponse>() {
                    @Override
                    public void onSuccess(StandardInspectionRecordResponse standardInspectionRecordResponse) {
                        recordLiveData.postValue(standardInspectionRecordResponse);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }));
    }

    /**
     * Unlike getRecord this goes through httpCall; the response is posted as-is, and errors show
     * the server message.
     */
    public void getDetail(String id) {
        InspectionDetailRequest inspectionDetailRequest = new InspectionDetailRequest(id);
        httpCall(httpService.getInspectionDetail(inspectionDetailRequest),
                new HttpListener<InspectionDetailResponse>() {
                    @Override
                    public void onSuccess(InspectionDetailResponse inspectionDetailResponse) {
                        detailLiveData.postValue(inspectionDetailResponse);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    public void delete(String id) {
        DeleteInspectionRequest deleteInspectionRequest = new DeleteInspectionRequest(id);
        httpCall(httpService.deleteInspection(deleteInspectionRequest),
                new HttpListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        deleteLiveData.postValue(true);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    public void update(String id, String checkBasis, String inspectionFindings, String description,
                       String projectName, String standardId, String chapterId, String checkPoint) {
        UpdateInspectionRequest updateInspectionRequest = new UpdateInspectionRequest(id, checkBasis,
                inspectionFindings, description, projectName, standardId, chapterId, checkPoint);
        httpCall(httpService.updateInspection(updateInspectionRequest),
                new HttpListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        updateLiveData.postValue(true);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * On failure a fixed upload-failed toast replaces errorMsg. The CreateInspectionResponse body
     * is dropped, and createLiveData only receives true. imgRocords is passed into the request as
     * given.
     */
    public void create(String checkTime, String checkBasis, String inspectionFindings,
                       String description, String projectName, String standardId, String chapterId, String checkPoint, String imgRocords) {
        CreateInspectionRequest createInspectionRequest = new CreateInspectionRequest(checkTime,
                checkBasis, inspectionFindings, description, projectName, standardId, chapterId, checkPoint, imgRocords);
        httpCall(httpService.createInspection(createInspectionRequest),
                new HttpListener<CreateInspectionResponse>() {
                    @Override
                    public void onSuccess(CreateInspectionResponse createInspectionResponse) {
                        createLiveData.postValue(true);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.show("上传失败");
                    }
                });
    }
}
