/*
 * Runs the two network steps of the novelty search and posts their results as LiveData for
 * StandardNoveltySearchActivity to observe. uploadFile reads the picked file fully into memory and
 * sends it with the stored token as multipart parts, then posts the returned server path. check
 * sends that path as the search request and posts the whole response. Failures only show toasts
 * and post nothing.
 */
package com.ixvivel.mobilebzt.ui.standard.novelty;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.request.StandardNoveltySearchParam;
import com.ixvivel.mobilebzt.entity.response.StandardNoveltySearchResult;
import com.ixvivel.mobilebzt.entity.response.UploadStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StandardNoveltySearchViewModel extends BaseViewModel {

    /**
     * Receives the server path of the uploaded file. It is posted only when the response contains
     * a path.
     */
    public MutableLiveData<String> filePathLiveData = new MutableLiveData<>();
    /**
     * Receives the raw check response, which may be null. The activity decides what counts as an
     * empty result.
     */
    public MutableLiveData<StandardNoveltySearchResult> checkResultLiveData = new MutableLiveData<>();

    public void uploadFile(Context context, Uri fileUri, String fileName) {
        try {
            // 获取文件流
            InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
            if (inputStream != null) {
                // The login token is read from mmkv under Constants.TOKEN and sent as a plain-text
                // part along with the file.
                String token = mmkv.decodeString(Constants.TOKEN);
                // 创建 RequestBody
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), readInputStreamToBytes(inputStream));
                RequestBody requestToken = RequestBody.create(MediaType.parse("text/plain"), token);
                Map<String, RequestBody> partMap = new HashMap<>();
                try {
                    String encodedFileName = URLEncoder.encode(fileName, "UTF-8");
                    // The map key carries quote-delimited text, so when it is used as the part
                    // name it also adds a filename attribute. URL-encoding the name keeps the
                    // header readable; for example, "a b.docx" becomes "a+b.docx".
                    partMap.put("File\"; filename=\"" + encodedFileName, requestFile);
                    partMap.put("token\"; name=\"token", requestToken);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // On success only a non-null file path is posted. On failure a toast is shown and
                // filePathLiveData is left unchanged.
                httpCall(httpService.uploadFile(partMap), new HttpListener<UploadStandardResponse>() {
                    @Override
                    public void onSuccess(UploadStandardResponse response) {
                        if (response.getFilepath() != null) {
                            filePathLiveData.postValue(response.getFilepath());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.e("GYF", "onFailed  msg == " + msg);
                        ToastUtils.show("文件上传失败");
                    }
                });
            } else {
                ToastUtils.show("文件无法打开");
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("文件处理失败：" + e.getMessage());
        }
    }

    // 将 InputStream 转换为 byte[]
    private byte[] readInputStreamToBytes(InputStream inputStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1. For example, a 2500-byte
        // file takes reads of 1024, 1024 and 452 bytes. The input stream is closed in finally,
        // even if reading fails.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;

        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            inputStream.close();
        }

        byteArrayOutputStream.flush();
        byte[] bytes = byteArrayOutputStream.toByteArray();

        byteArrayOutputStream.close();

        return bytes;
    }

    /**
     * Takes the server path posted by uploadFile and sends it as filePath in the request
     * parameter.
     */
    public void check(String url){
        StandardNoveltySearchParam param = new StandardNoveltySearchParam();
        param.filePath = url;
        // This variant is used because the activity shows its own progress dialog while the check
        // runs. The success result is posted as it is, and a failure only shows a toast.
        httpCallNoLoading(httpService.standardNoveltySearch(param), new HttpListener<StandardNoveltySearchResult>() {
            @Override
            public void onSuccess(StandardNoveltySearchResult response) {
                checkResultLiveData.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("检查失败");
            }
        });
    }
}
