/*
 * Shares a standard document in two requests. First the file and the user token go as a map of
 * multipart bodies to uploadStandard. If the server returns a file path, updateStandardShare is
 * called with that path, the site and area ids, the type, and points worked out from the returned
 * page count. Success of that second call posts null to uploadLiveData as the completion signal.
 * Upload can start from a content Uri, read fully into memory, or from a file path.
 * sharedRecordList pages through past shares and posts each page to recordLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.FullScreenLoadingProxyListener;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.StandardShareRecordRequest;
import com.ixvivel.mobilebzt.entity.request.UpdateStandardRequest;
import com.ixvivel.mobilebzt.entity.response.StandardShareRecordResponse;
import com.ixvivel.mobilebzt.entity.response.UploadStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StandardShareViewModel extends BaseViewModel {
    /**
     * Only null is ever posted here; the emission itself means the upload and the update both
     * succeeded.
     */
    public MutableLiveData<String> uploadLiveData=new MutableLiveData<>();
    public MutableLiveData<StandardShareRecordResponse> recordLiveData=new MutableLiveData<>();

    /**
     * Takes a Uri so content opened through ContentResolver can be shared, not only files with a
     * path; the whole file is copied into a byte array before the request is built.
     */
    public void uploadFile(Context context,Uri uri,String name, String site_id, String area_id,
                           String type_select, int standard_type_select){
        try {
            // 使用 ContentResolver 打开输入流
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null for a Uri; in that case the user is told and no
            // request is sent.
            if (inputStream == null) {
                ToastUtils.show("文件无法打开");
                return;
            }
            String token=mmkv.decodeString(Constants.TOKEN);
            // 创建 MediaType
            MediaType mediaType = MediaType.parse("multipart/form-data");
            // 将输入流转换为字节数组
            byte[] content = readInputStreamToBytes(inputStream);
            // 创建 RequestBody
            RequestBody fileRequestBody = RequestBody.create(mediaType,content);
            RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("text/plain"), token);
            // 封装为map
            Map<String, RequestBody> requestBodyMap = new HashMap<>();

            try {
                // The key carries embedded quotes so that, when wrapped as a quoted part name, it
                // closes the name and adds a filename attribute; the name is URL-encoded, e.g. "a
                // b.pdf" becomes "a+b.pdf".
                requestBodyMap.put("File\"; filename=\"" + URLEncoder.encode(name, "UTF-8"), fileRequestBody);
                // The token part uses the same quoting trick, so its header ends with
                // name="token".
                requestBodyMap.put("token\"; name=\"token", tokenRequestBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // 请求接口
            httpCall(httpService.uploadStandard(requestBodyMap), new HttpListener<UploadStandardResponse>() {
                @Override
                public void onSuccess(UploadStandardResponse response) {
                    // 进行下一步操作
                    if (response.getFilepath()!=null){
                        //更新数据
                        updateInfo(response.getFilepath(),site_id,area_id,standard_type_select,calculateIntegral(response.getPages(),standard_type_select));
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (TextUtils.isNullOrEmpty(errorMsg)) {
                        ToastUtils.show("文件上传失败");
                    }else {
                        ToastUtils.show(errorMsg);
                    }
                }
            });
        } catch (IOException e) {
            // Covers failures both to open and to read the Uri; the exception message is appended
            // to the toast.
            e.printStackTrace();
            ToastUtils.show("文件处理失败：" + e.getMessage());
        }

    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams. The
     * input stream is closed even when reading fails.
     */
    private byte[] readInputStreamToBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        byteBuffer.flush();
        byte[] byteArray = byteBuffer.toByteArray();
        byteBuffer.close();
        return byteArray;
    }

    /**
     * Path variant: OkHttp reads the File when the body is written, so the content is not copied
     * into memory first. The file name for the header comes from the path, not from the name
     * argument.
     */
    public void uploadFile(String path,String name, String site_id, String area_id, String type_select, int standard_type_select){
        String token=mmkv.decodeString(Constants.TOKEN);
        File file=new File(path);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        RequestBody tokenRequestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        // 封装为map
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        try {
            requestBodyMap.put("File\"; filename=\"" + URLEncoder.encode(file.getName(), "UTF-8"), fileRequestBody);
            requestBodyMap.put("token\"; name=\"token", tokenRequestBody);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A missing file sends nothing and shows no message; the bodies built above are simply
        // dropped.
        if (file.exists()){
            // 请求接口
            httpCall(httpService.uploadStandard(requestBodyMap), new HttpListener<UploadStandardResponse>() {
                @Override
                public void onSuccess(UploadStandardResponse response) {
                    // 进行下一步操作
                    if (response.getFilepath()!=null){
                        //更新数据
                        updateInfo(response.getFilepath(),site_id,area_id,standard_type_select,calculateIntegral(response.getPages(),standard_type_select));
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (TextUtils.isNullOrEmpty(errorMsg)) {
                        ToastUtils.show("文件上传失败");
                    }else {
                        ToastUtils.show(errorMsg);
                    }
                }
            });
        }

    }

    /**
     * Second step after a successful upload: sends the stored file path with the computed points,
     * and posts the completion signal on success.
     */
    private void updateInfo(String preview_file, String site_id,
                            String area_id, int standard_type_select, int integral){
        UpdateStandardRequest request=new UpdateStandardRequest(site_id,area_id,preview_file,standard_type_select,integral);
        httpCall(httpService.updateStandardShare(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                uploadLiveData.postValue(null);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (TextUtils.isNullOrEmpty(errorMsg)) {
                    ToastUtils.show("文件上传失败");
                }else {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    public void sharedRecordList(boolean isLoading, int page, int count){
        // Uses httpCallNoLoading, and wraps the callback in FullScreenLoadingProxyListener with
        // isLoading and the shared fullScreenLoadingStatus; page and count go straight into the
        // request.
        httpCallNoLoading(httpService.getStandardShareRecord(new StandardShareRecordRequest(page,count)), new FullScreenLoadingProxyListener<StandardShareRecordResponse>(isLoading,fullScreenLoadingStatus,new HttpListener<StandardShareRecordResponse>() {
            @Override
            public void onSuccess(StandardShareRecordResponse response) {
                recordLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }));
    }

    //计算共享增加的积分
    //类型1、2：页数<100页时150分，否则150+（页数-100）分，最多300分；
    //其他类型：页数<100页时200分，否则200+（页数-100）分，最多400分
    private int calculateIntegral(int docPage, int stan_type){
        // A page count of zero or less, or type 0, gives 0 points, so an upload without a page
        // count adds nothing.
        if (docPage<=0||stan_type==0){
            return 0;
        }
        int basePoints=200;
        int maxPoints=400;
        if (stan_type==1||stan_type==2){
            basePoints=150;
            maxPoints=300;
        }
        // Exactly 100 pages gives base plus 0, which equals the value below 100. For example, type
        // 1 at 150 pages gives 150+50=200, type 1 at 500 pages caps at 300, and type 3 at 250
        // pages gives 350.
        if (docPage<100){
            return basePoints;
        }else {
            int totalPoints=basePoints+(docPage-100);
            if (totalPoints>maxPoints){
                totalPoints=maxPoints;
            }
            return totalPoints;
        }
    }
}
