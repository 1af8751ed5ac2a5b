/*
 * Lists, deletes and uploads knowledge base files. Upload takes two steps: uploadFile sends the
 * file and the stored token as multipart parts, then on a returned file path updateInfo registers
 * that path with the file name and category. uploadLiveData is posted only after the second step
 * succeeds. deleteLiveData and uploadLiveData carry no data and serve only as completion signals.
 * searchKeyLiveData and cleanSearchKeyLiveData are not written by any method here.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteKnowledgeBaseRequest;
import com.ixvivel.mobilebzt.entity.request.FavorListRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateKnowledgeBaseRequest;
import com.ixvivel.mobilebzt.entity.response.KnowledgeBaseListResponse;
import com.ixvivel.mobilebzt.entity.response.UploadStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KnowledgeBaseViewModel extends BaseViewModel {

    public MutableLiveData<KnowledgeBaseListResponse> dataListLiveData = new MutableLiveData<>();

    public MutableLiveData<String> searchKeyLiveData = new MutableLiveData<>();

    public MutableLiveData<String> cleanSearchKeyLiveData = new MutableLiveData<>();

    public MutableLiveData<String> uploadLiveData = new MutableLiveData<>();

    public MutableLiveData<String> deleteLiveData = new MutableLiveData<>();

    /**
     * The category, keyword and paging go into a FavorListRequest; loading follows
     * isFullScreenLoading through the proxy listener.
     */
    public void getData(boolean isFullScreenLoading, int categoryId,
                        String keyWord, int pageNumber,
                        int pageSize) {
        FavorListRequest request = new FavorListRequest(
                categoryId,keyWord,pageNumber,pageSize
        );

        httpCallNoLoading(httpService.getKnowledgeBaseList(request),
                new FullScreenLoadingProxyListener<>(isFullScreenLoading,
                        fullScreenLoadingStatus, new HttpListener<KnowledgeBaseListResponse>() {
                    @Override
                    public void onSuccess(KnowledgeBaseListResponse knowledgeBaseListResponse) {
                        dataListLiveData.postValue(knowledgeBaseListResponse);
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.show(msg);
                    }
                }));
    }

    public void deleteItem(String id) {
        DeleteKnowledgeBaseRequest request = new DeleteKnowledgeBaseRequest();
        request.id = id;

        httpCallNoLoading(httpService.deleteKnowledgeBaseItem(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("文件删除成功");
                // The empty string is only a signal that the deletion succeeded; observers should
                // not read the value.
                deleteLiveData.postValue("");
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("文件删除失败");
            }
        });
    }

    public void uploadFile(String sourcePath,int category,String fileName) {
        // The upload is authenticated by a token part read from MMKV under Constants.TOKEN rather
        // than by a header.
        String token = mmkv.decodeString(Constants.TOKEN);

        File file = new File(sourcePath);
        RequestBody fileRequestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        RequestBody tokenBody =
                RequestBody.create(MediaType.parse("text/plain"), token);

        Map<String, RequestBody> params = new HashMap<>();

        try {
            // The map key closes the part name's quotes and adds a filename parameter, so the
            // server sees the file name; the name is URL-encoded in UTF-8, e.g. "a b.pdf" becomes
            // "a+b.pdf".
            params.put("File\"; filename=\"" + URLEncoder.encode(fileName, "UTF-8"), fileRequestBody);
            // The token key is built the same way and ends up naming the part "token".
            params.put("token\"; name=\"token", tokenBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A missing file sends nothing and shows no toast, so the caller gets no feedback for a
        // bad path.
        if (file.exists()) {
            httpCall(httpService.uploadKnowledgeFile(params), new HttpListener<UploadStandardResponse>() {
                @Override
                public void onSuccess(UploadStandardResponse uploadStandardResponse) {
                    // With a null file path the second step is skipped without a message.
                    if (uploadStandardResponse.getFilepath() != null) {
                        updateInfo(uploadStandardResponse.getFilepath(),fileName,category);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.show("文件上传失败");
                }
            });
        }
    }


    private void updateInfo(String url,String fileName,int category) {
        UpdateKnowledgeBaseRequest request = new UpdateKnowledgeBaseRequest(fileName,url,category);

        httpCall(httpService.updateKnowledgeInfo(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("文件上传成功");
                // Posts null as the completion signal; observers should react to the change, not
                // the value.
                uploadLiveData.postValue(null);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("文件上传失败");
            }
        });
    }
}
