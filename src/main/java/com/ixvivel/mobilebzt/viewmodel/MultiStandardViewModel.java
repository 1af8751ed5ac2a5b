/*
 * Lists the user's multi-standard entries and deletes one entry or all of them, each through the
 * inherited httpCall. On a successful delete, the target LiveData is chosen by whether the id
 * given was empty, so the no-argument delete() sends an empty id and reports on deleteAllLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseRequest;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DeleteMultiStandardRequest;
import com.ixvivel.mobilebzt.entity.response.MulitStandardResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.utils.StringUtils;

public class MultiStandardViewModel extends BaseViewModel {
  /**
   * Private, and reached only through getListLiveData, which also starts a new request on every
   * call.
   */
  private MutableLiveData<MulitStandardResponse> listLiveData = new MutableLiveData<>();
  public MutableLiveData<BaseResponse> deleteAllLiveData = new MutableLiveData<>();
  public MutableLiveData<BaseResponse> deleteSingleLiveData = new MutableLiveData<>();

  public void delete() {
    // An empty id makes this a delete-all request, and its result lands on deleteAllLiveData.
    delete("");
  }

  public void delete(String standardId) {
    DeleteMultiStandardRequest deleteMultiStandardRequest = new DeleteMultiStandardRequest(standardId);
    httpCall(httpService.deleteMultiStandard(deleteMultiStandardRequest), new HttpListener<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        // The choice depends on the captured argument, not the response: delete("") posts to
        // deleteAllLiveData, while delete("42") posts to deleteSingleLiveData.
        if (StringUtils.isEmpty(standardId)) {
          deleteAllLiveData.postValue(baseResponse);
        } else {
          deleteSingleLiveData.postValue(baseResponse);
        }
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
      }
    });
  }

  public MutableLiveData<MulitStandardResponse> getListLiveData() {
    httpCall(httpService.getMultiStandardList(new BaseRequest()), new HttpListener<MulitStandardResponse>() {
      @Override
      public void onSuccess(MulitStandardResponse baseResponse) {
        listLiveData.postValue(baseResponse);
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
      }
    });
    return listLiveData;
  }
}
