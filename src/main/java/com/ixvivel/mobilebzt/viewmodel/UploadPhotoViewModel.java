/*
 * Turns local images into Base64 text on an io thread and uploads one encoded photo against an
 * opinion id, publishing results through two LiveData fields. getImgStr and getMultiImageBase64Str
 * both post to imgLiveData, so an observer cannot tell from the value alone which one produced it.
 * The single form posts a bare Base64 string, while the multi-image form posts a JSON array
 * string. uploadPhoto does no encoding itself and sends the string it is given as the file field.
 * Its reply goes to uploadLiveData, and a failed upload posts nothing.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.UploadPhotoRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class UploadPhotoViewModel extends BaseViewModel {

    /**
     * Receives the encoded text from both encoding methods. postValue is used because the value is
     * produced on an io thread, and a later post replaces an earlier one that has not yet been
     * delivered.
     */
    public MutableLiveData<String> imgLiveData = new MutableLiveData<>();
    /**
     * Holds the server reply of the latest successful upload; a failure leaves the previous value
     * in place.
     */
    public MutableLiveData<BaseResponse> uploadLiveData = new MutableLiveData<>();

    public void uploadPhoto(String opinionId, String file) {

        // Each upload gets a fresh random UUID, so two calls with the same photo still send
        // distinct ids. The two empty strings and the fixed "jpg" extension are sent as they are,
        // whatever the image's real format.
        UploadPhotoRequest uploadPhotoRequest = new UploadPhotoRequest(UUID.randomUUID().toString(), "", "", opinionId, file, "jpg");
        httpCall(httpService.uploadPhoto(uploadPhotoRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                uploadLiveData.postValue(baseResponse);
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    public void getImgStr(String imagePath) {
        // Encode the image off the main thread; the result is posted to imgLiveData
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Runs on an io thread because reading and encoding a whole image file can block;
                // exactly one value is emitted.
                String imgData = Base64Util.imageToBase64(imagePath);
                emitter.onNext(imgData);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String imgStr) throws Exception {
                        imgLiveData.postValue(imgStr);
                    }
                });
    }

    public void getMultiImageBase64Str(List<LocalMedia> imagePathArray) {
        // Builds a JSON array of {fileStream, extenssion} entries, one per image
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                List<HashMap<String, Object>> options = new ArrayList<>();
                // The array keeps the order of the list, and an empty list yields the JSON text
                // "[]".
                for (int i = 0; i < imagePathArray.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    String imgData = Base64Util.imageToBase64(imagePathArray.get(i).getRealPath());
                    map.put("fileStream", imgData);
                    // The key spelling "extenssion" and the fixed "jpg" are what the server
                    // receives for every image.
                    map.put("extenssion", "jpg");
                    options.add(map);
                }
                // Gson turns the list of maps into one JSON string, so a single value reaches
                // imgLiveData only after every image is encoded.
                emitter.onNext(new Gson().toJson(options));
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String imgStr) throws Exception {
                        imgLiveData.postValue(imgStr);
                    }
                });
    }
}
