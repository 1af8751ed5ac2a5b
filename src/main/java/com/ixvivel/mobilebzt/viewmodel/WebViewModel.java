/*
 * Sends two user actions: a like toggle on a dynamic item and a favourite toggle on a standard
 * entry identified by criteriaId. dynamicAdmir sends the request and discards both success and
 * failure. favorLaw posts the server reply to favorLiveData and shows errors as toasts.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.DynamicAdmireRequest;
import com.ixvivel.mobilebzt.entity.request.StandardFavoriteRequest;
import com.ixvivel.mobilebzt.entity.response.StandardFavoriteResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class WebViewModel extends BaseViewModel {

    public MutableLiveData<StandardFavoriteResponse> favorLiveData = new MutableLiveData<>();

    public void dynamicAdmir(String id, int admired) {
        // admired is passed through unchanged, so the caller decides its values.
        DynamicAdmireRequest dynamicAdmireRequest = new DynamicAdmireRequest(admired, id);
        httpCallNoLoading(httpService.dynamicAdmire(dynamicAdmireRequest), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    public void favorLaw(String criteriaId, boolean islike, int favoreType) {
        // "2" when already favorited, otherwise "1"
        String isLike = islike ? "2" : "1";
        // favoreType goes out as decimal text, so 3 becomes "3", alongside the criteria id and the
        // toggle code.
        StandardFavoriteRequest standardFavoriteRequest = new StandardFavoriteRequest(String.valueOf(favoreType), criteriaId, isLike);
        httpCallNoLoading(httpService.standardFavorite(standardFavoriteRequest), new HttpListener<StandardFavoriteResponse>() {
            @Override
            public void onSuccess(StandardFavoriteResponse standardFavoriteResponse) {
                // The reply is posted as it is; a failure posts nothing and only shows a toast.
                favorLiveData.postValue(standardFavoriteResponse);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
