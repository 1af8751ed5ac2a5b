/*
 * Sends a user's solved or unsolved vote on a Q&A item and posts a derived value to solveLiveData.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.UpdateSolveProblemRequest;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class QAViewModel extends BaseViewModel {

    /**
     * 有用数或者无用数
     */
    public MutableLiveData<Integer> solveLiveData = new MutableLiveData<>();

    /**
     * 点赞或点踩
     */
    public void updateSolve(String id, int type, int isSolve) {
        UpdateSolveProblemRequest request = new UpdateSolveProblemRequest(id, isSolve, type);
        httpCall(httpService.updateSolveProblem(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Posts the inverse of isSolve: an isSolve of 1 posts 0, and any other value, such
                // as 0 or 2, posts 1. Failures are ignored without a toast.
                solveLiveData.postValue(
                        isSolve == 1 ? 0 : 1
                );
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
