/*
 * Startup network calls that share the MMKV store inherited from BaseViewModel. getAD caches the
 * web URL of the first advertisement under "invite_url" and otherwise has no visible effect.
 * getToken builds a signed request from the stored phone number, the current time and the
 * installation id, saves the returned token under "token" and reports the outcome on
 * tokenLiveData. Both calls use httpCallNoLoading.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.request.GetTokenRequest;
import com.ixvivel.mobilebzt.entity.response.AdvertisementResponse;
import com.ixvivel.mobilebzt.entity.response.GetTokenResponse;
import com.ixvivel.mobilebzt.net.callback.HttpHandleLoginListener;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.Installation;
import com.ixvivel.mobilebzt.utils.TimeUtil;
import com.ixvivel.mobilebzt.utils.Utils;

public class InitViewModel extends BaseViewModel {

    /**
     * Holds only the outcome of getToken: true once the token is saved, false otherwise.
     */
    public MutableLiveData<Boolean> tokenLiveData = new MutableLiveData<>();

    public void getAD() {
        httpCallNoLoading(httpService.getAdvertisement(
                new BaseRequest()), new HttpListener<AdvertisementResponse>() {
            @Override
            public void onSuccess(AdvertisementResponse data) {
                // Guards a null list, an empty list and a null first element; only the first entry
                // is read, and a failed call leaves any earlier "invite_url" in place.
                if (data.getData() != null && data.getData().size() != 0
                        && data.getData().get(0) != null) {
                    mmkv.encode("invite_url", data.getData().get(0).getWebUrl());
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Requests a token for the stored phone number. Posts true after saving the token and false on
     * failure, an expired session included.
     */
    public void getToken() {
        String number = mmkv.decodeString("PHONE_NUMBER");
        // The same timestamp string is sent in the request and fed into the signature, so both
        // must come from this one value.
        String date = TimeUtil.longToDate(System.currentTimeMillis());
        String deviceId = Installation.getID();
        GetTokenRequest request = new GetTokenRequest();
        request.setAccount(number);
        request.setTimeStamp(date);
        // The signature is the uppercased result of Utils.md5Encrypt over the phone number and the
        // timestamp.
        String sign = Utils.md5Encrypt(number, date).toUpperCase();
        request.setSign(sign);
        request.setDeviceId(deviceId);
        // The device token field is filled from the request object's own getToken value.
        request.setDevicetokens(request.getToken());
        request.setDeviceType("1");
        httpCallNoLoading(httpService.getToken(request), new HttpHandleLoginListener<GetTokenResponse>() {
            @Override
            public void onLoginFailure(GetTokenResponse data) {
                tokenLiveData.postValue(false);
            }

            @Override
            public void onSuccess(GetTokenResponse data) {
                // The token is stored before true is posted, so an observer reacting to true can
                // already read it from MMKV.
                mmkv.encode("token", data.getToken());
                tokenLiveData.postValue(true);
            }

            @Override
            public void onFailed(String msg) {
                tokenLiveData.postValue(false);
            }
        });
    }
}
