/*
 * Builds a standard search request from the filter arguments, sends it with httpCall, and posts
 * the response to standardList. A failure only shows a toast and leaves standardList unchanged.
 * The shorter overload is the same search with esc fixed at 0.
 */
package com.ixvivel.mobilebzt.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.entity.request.StandardSearchRequest;
import com.ixvivel.mobilebzt.entity.response.StandardSearchResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;

public class StandardSearchViewModel extends BaseViewModel {
    public MutableLiveData<StandardSearchResponse> standardList=new MutableLiveData<>();

    /**
     * Convenience overload that forwards every argument and passes 0 for esc.
     */
    public void getStandardList(String state,String areaId,String standard_level,String leveldetail,
    String project_type,String professional_type,String service_object,String business_category,
                                int localStandard,int pageIndex,int pageSize,int orderBy) {
        getStandardList(state,areaId,standard_level,leveldetail,project_type,professional_type,service_object,business_category,localStandard,pageIndex,pageSize,orderBy,0);
    }

    public void getStandardList(String state,String areaId,String standard_level,String leveldetail,
                                String project_type,String professional_type,String service_object,String business_category,
                                int localStandard,int pageIndex,int pageSize,int orderBy,int esc) {
        int localStandardValue;
        // A negative localStandard is sent as 0, e.g. -1 becomes 0; zero and positive values pass
        // through unchanged.
        if (localStandard<0){
            localStandardValue=0;
        }else {
            localStandardValue=localStandard;
        }
        // orderBy is sent as its decimal string, e.g. 2 becomes "2", and the slot between
        // business_category and orderBy always gets an empty string.
        StandardSearchRequest request=new StandardSearchRequest(state,areaId,standard_level,leveldetail,
                project_type,professional_type,service_object,business_category,"",String.valueOf(orderBy),
                localStandardValue,pageIndex,pageSize,esc);
        // A null or empty area id, "-1" or "0" all clear the area field to "", so these three
        // inputs produce the same request. Any other id is kept, and the null check comes first so
        // equals is never called on null.
        if (TextUtils.isEmpty(areaId)||areaId.equals("-1")||areaId.equals("0")) {
            request.setArea_id("");
        }
        httpCall(httpService.searchStandard(request), new HttpListener<StandardSearchResponse>() {
            @Override
            public void onSuccess(StandardSearchResponse response) {
                standardList.postValue(response);
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
