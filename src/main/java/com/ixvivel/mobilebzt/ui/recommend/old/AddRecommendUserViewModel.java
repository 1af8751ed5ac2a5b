/*
 * Wraps the two network calls used by the add screen and hands the results to the activity through
 * LiveData. checkPhoneNumber sends the numbers to be checked. addRecommendUser submits the sender
 * details plus the rows, and the activity calls it only after a clean check. On failure, each call
 * shows the server message as a toast and posts nothing, so the activity's observers do not fire.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AddRecommendUserParam;
import com.ixvivel.mobilebzt.entity.request.RecommendCheckPhoneNumberParam;
import com.ixvivel.mobilebzt.entity.response.RecommendCheckPhoneNumberResult;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddRecommendUserViewModel extends BaseViewModel {
    /**
     * postValue is used so that the callback can deliver results from any thread; observers
     * receive them on the main thread.
     */
    public MutableLiveData<RecommendCheckPhoneNumberResult> checkPhoneLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> addRecommendLiveData = new MutableLiveData<>();

    public void checkPhoneNumber(List<String> phoneNumberList) {
        RecommendCheckPhoneNumberParam param = new RecommendCheckPhoneNumberParam();
        param.mobiles = phoneNumberList;
        httpCall(httpService.CheckInviteUsersPhone(param), new HttpListener<RecommendCheckPhoneNumberResult>() {
            @Override
            public void onSuccess(RecommendCheckPhoneNumberResult response) {
                checkPhoneLiveData.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void addRecommendUser(String userName, String phone, List<AddRecommendUserParam.RecommendUsersDTO> dataList) {
        AddRecommendUserParam param = new AddRecommendUserParam();
        param.usersendname = userName;
        param.usersendphone = phone;
        // The list is sent as given. The activity passes only rows where name or phone is filled
        // and every phone has passed isMobile.
        param.recommendUsers = dataList;
        httpCall(httpService.addRecommendUser(param), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                addRecommendLiveData.postValue(response);
                // The string "1000" is the signal RecommendRecordBuyListFragment listens for to
                // reload its summary while the user is logged in.
                EventBus.getDefault().post("1000");
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
