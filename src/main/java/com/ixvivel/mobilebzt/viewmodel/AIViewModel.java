/*
 * Sends a bitmap to the AI picture detection service and posts the detection result to
 * AIScanLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.DataBaseViewModel;
import com.ixvivel.mobilebzt.entity.request.AIResultRequest;
import com.ixvivel.mobilebzt.entity.response.AIScanResponse;
import com.ixvivel.mobilebzt.net.AIService;
import com.ixvivel.mobilebzt.net.RetrofitFactory;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.BitmapUtil;

public class AIViewModel extends DataBaseViewModel {
    AIService aiService = RetrofitFactory.getInstance().getAIService();

    //ai扫描图片返回数据
    public MutableLiveData<AIScanResponse> AIScanLiveData = new MutableLiveData<>();


    public void getAIBitmap(Bitmap bitmap) {
        // BitmapUtil.convert turns the bitmap into the string that AIResultRequest carries. This
        // conversion runs on the calling thread before the request starts.
        String photo = BitmapUtil.convert(bitmap);
        httpCallNoLoading(aiService.AIPicDetect(new AIResultRequest(photo)), new HttpListener<AIScanResponse>() {
            @Override
            public void onSuccess(AIScanResponse aiScanResponse) {
                AIScanLiveData.postValue(aiScanResponse);
            }

            // Failures are ignored, so observers receive no value.
            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
