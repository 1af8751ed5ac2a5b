/*
 * Fetches a standard's PDF details, starts a purchase of it through one of two payment endpoints,
 * and reports a completed charge to the server. getPdf and the purchase calls post their responses
 * to public LiveData. Both purchase paths build the same BuyPDFStandardRequest and post to the
 * shared buyLiveData, so an observer cannot tell from that value which endpoint produced the
 * PaymentEntity. chargeSuccessCallback sends the amount with the configured city name and posts
 * nothing on success.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.BuyPDFStandardRequest;
import com.ixvivel.mobilebzt.entity.request.ChargeSuccessCallbackRequest;
import com.ixvivel.mobilebzt.entity.request.PDFStandardRequest;
import com.ixvivel.mobilebzt.entity.response.PDFStandardResponse;
import com.ixvivel.mobilebzt.entity.response.PaymentEntity;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class PDFViewModel extends BaseViewModel {
  public MutableLiveData<PDFStandardResponse> standardLiveData = new MutableLiveData<>();

  public MutableLiveData<PaymentEntity> buyLiveData = new MutableLiveData<>();

  public void getPdf(String standardId) {
    httpCall(httpService.getStandardPDF(new PDFStandardRequest(standardId)),
            new HttpListener<PDFStandardResponse>() {
              @Override
              public void onSuccess(PDFStandardResponse baseResponse) {
                standardLiveData.postValue(baseResponse);
              }

              @Override
              public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
              }
            });
  }

  // payType 1 is Alipay, anything else WeChat
  public void doPay(int payType, String standardId, String year, String title, String address) {
    // Only payType 1 takes the first branch; 0, 2 or any other value goes to the second.
    if (payType == 1) {
      alipay(standardId, year, title, address);
    } else {
      wechat(standardId, year, title, address);
    }
  }

  /**
   * Sends the same four fields as wechat, and only the service method differs.
   */
  private void alipay(String standardId, String year, String title, String address) {
    BuyPDFStandardRequest request = new BuyPDFStandardRequest(standardId,
            year,
            title,
            address);
    httpCall(httpService.buyPDFStandardAlipay(request), new HttpListener<PaymentEntity>() {
      @Override
      public void onSuccess(PaymentEntity baseResponse) {
        buyLiveData.postValue(baseResponse);
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
      }
    });
  }

  private void wechat(String standardId, String year, String title, String address) {
    BuyPDFStandardRequest request = new BuyPDFStandardRequest(standardId,
            year,
            title,
            address);
    httpCall(httpService.buyPDFStandardWechat(request), new HttpListener<PaymentEntity>() {
      @Override
      public void onSuccess(PaymentEntity baseResponse) {
        buyLiveData.postValue(baseResponse);
      }

      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
      }
    });
  }

  public void chargeSuccessCallback(double payMoney) {
    ChargeSuccessCallbackRequest request = new ChargeSuccessCallbackRequest();
    // The area name is read from the shared Constants.CITY_NAME at the moment of the call.
    request.areaName = Constants.CITY_NAME;
    request.payMoney = payMoney;
    httpCall(httpService.chargeSuccessCallback(request), new HttpListener<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse paymentEntity) {

      }
      @Override
      public void onFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
      }
    });
  }
}
