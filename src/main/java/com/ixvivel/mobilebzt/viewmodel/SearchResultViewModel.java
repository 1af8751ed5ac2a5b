/*
 * Sends the search-result screen's requests to the server and posts each result on its own
 * LiveData for the view to observe. The standard search, accurate search and content search follow
 * one pattern. Each builds a paged request sized by Constants.DEFAULT_PAGE_COUNT and raises a
 * negative specialType to zero. It then sets the inherited fullScreenLoadingStatus to LOADING or
 * LOADING_END according to isShowLoad. On success it posts the response and ends loading, showing
 * NO_DATA for an empty list when loading was shown; on failure it posts ERROR and toasts the
 * message. The area lookup and the add-to-list call only post the response or toast the error.
 */
package com.ixvivel.mobilebzt.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseViewModel;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.request.AIScanResultCityListRequest;
import com.ixvivel.mobilebzt.entity.request.AddToStandardListRequest;
import com.ixvivel.mobilebzt.entity.request.SearchContentListRequest;
import com.ixvivel.mobilebzt.entity.request.SearchStandardListAccurateRequest;
import com.ixvivel.mobilebzt.entity.request.SearchStandardListRequest;
import com.ixvivel.mobilebzt.entity.response.AIScanResultCityListResponse;
import com.ixvivel.mobilebzt.entity.response.SearchContentListResponse;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.net.callback.HttpListener;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class SearchResultViewModel extends BaseViewModel {

    /**
     * Filled by every getStandardList overload, since all of them end in the fifteen-argument
     * version.
     */
    public MutableLiveData<SearchStandardListResponse> standardListLiveData = new MutableLiveData<>();

    /**
     * Filled only by getStandardListAccurate, so observers of the plain search never receive
     * accurate-search results.
     */
    public MutableLiveData<SearchStandardListResponse> standardAccurateListLiveData = new MutableLiveData<>();

    public MutableLiveData<SearchContentListResponse> contentListLiveData = new MutableLiveData<>();

    /**
     * Written only on success of getUnitInfo; a failure leaves the previous value in place.
     */
    public MutableLiveData<AIScanResultCityListResponse> cityListLiveData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> addMultiStandardLiveData = new MutableLiveData<>();


    /**
     * 获取单位信息
     */
    public void getUnitInfo(String searchKey) {
        AIScanResultCityListRequest request = new AIScanResultCityListRequest();
        request.searchKey = searchKey;

        // Runs without the base class's loading handling and does not touch
        // fullScreenLoadingStatus, so the full-screen view is unaffected by this lookup.
        httpCallNoLoading(httpService.getAreaListByAIPicSearch(request), new HttpListener<AIScanResultCityListResponse>() {
            @Override
            public void onSuccess(AIScanResultCityListResponse response) {
                cityListLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
    }

    /**
     * Shortcut for the plain search with fixed choices: state "0", scope from sca_code, and all
     * other filters empty. It uses sortCount 1 and sort_type 0 and always shows loading. For
     * example, level 2 is sent as standard_level "2".
     */
    public void getStandardList(String keyword, int level, String sca_code, int newDefinitionText, int pageNum, int specialType) {
        getStandardList("0", sca_code, String.valueOf(level), "", "", "", "", "", 1,
                keyword, pageNum, true, 0, newDefinitionText, specialType);
    }


    public void getStandardList(String state, String standard_acope, String standard_level, String leveldetail, String project_type, String professional_type, String service_object, String business_category, int sortCount,
                                String query, int pageNum, boolean isShowLoad, int sort_type, int newDefinitionText, int specialType) {
        // Raises a negative value to zero so the request never carries a negative type; for
        // example, -1 becomes 0, and 3 is left as 3.
        if (specialType < 0) specialType = 0;
        // Page number and page size are sent as strings, while sortCount, sort_type and
        // newDefinitionText stay ints.
        SearchStandardListRequest request = new SearchStandardListRequest(state, standard_acope, standard_level, leveldetail, project_type, professional_type, service_object, business_category, query, specialType, String.valueOf(pageNum), String.valueOf(Constants.DEFAULT_PAGE_COUNT), sortCount, sort_type, newDefinitionText);
        // Posted before the call, so observers see the loading state before any response can
        // overwrite it.
        fullScreenLoadingStatus.postValue(isShowLoad ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);

        httpCallNoLoading(httpService.getSearchStandardList(request), new HttpListener<SearchStandardListResponse>() {
            @Override
            public void onSuccess(SearchStandardListResponse response) {
                // A response whose data is null posts nothing, so fullScreenLoadingStatus keeps
                // the value set before the call.
                if (response.getData() != null) {
                    standardListLiveData.postValue(response);
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    // Runs after LOADING_END so that an empty list ends as NO_DATA when loading
                    // was shown. postValue keeps only the latest pending value, so the view may
                    // see NO_DATA alone. For example, zero rows with isShowLoad true give NO_DATA,
                    // and with false they give LOADING_END.
                    if (response.getData().size() == 0) fullScreenLoadingStatus.postValue(isShowLoad ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
                }
            }

            @Override
            public void onFailed(String errMess) {
                // ERROR is posted even when isShowLoad was false, so a background page load can
                // still switch the view to its error state.
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(errMess);
            }
        });
    }

    /**
     * 精确搜索
     */
    public void getStandardListAccurate(String standard_state, String standard_level, String leveldetail, String project_type, String professional_type, String service_object, String business_category, int sortCount,
                                        String query, int pageNum, boolean isShowLoad, int sort_type, int specialType) {
        // Swaps each ASCII comma for a full-width comma before the query is sent; for example,
        // "a,b" becomes "a，b".
        query = query.replace(",", "，");
        if (specialType < 0) specialType = 0;
        SearchStandardListAccurateRequest request = new SearchStandardListAccurateRequest(standard_state, standard_level, leveldetail, project_type, professional_type, service_object, business_category, query, specialType, String.valueOf(pageNum), String.valueOf(Constants.DEFAULT_PAGE_COUNT), sortCount, sort_type);
        // Same choice as the plain search, written with the condition inverted: true gives
        // LOADING, false gives LOADING_END.
        fullScreenLoadingStatus.postValue(!isShowLoad ? FullScreenLoadingView.LOADING_END : FullScreenLoadingView.LOADING);

        httpCallNoLoading(httpService.getSearchStandardListAccurate(request), new HttpListener<SearchStandardListResponse>() {
            @Override
            public void onSuccess(SearchStandardListResponse response) {
                if (response.getData() != null) {
                    standardAccurateListLiveData.postValue(response);
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    if (response.getData().size() == 0) fullScreenLoadingStatus.postValue(isShowLoad ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
                }
            }

            @Override
            public void onFailed(String errMess) {
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(errMess);
            }
        });
    }

    /**
     * Fourteen-argument form for callers without a newDefinitionText value; it passes 0 for it.
     */
    public void getStandardList(String state, String standard_acope, String standard_level, String leveldetail, String project_type, String professional_type, String service_object, String business_category, int sortCount,
                                String keyword, int pageNum, boolean isShowLoad, int sort_type, int specialType) {
        getStandardList(state, standard_acope, standard_level, leveldetail, project_type, professional_type, service_object, business_category, sortCount, keyword, pageNum, isShowLoad, sort_type, 0, specialType);
    }

    /**
     * Same flow as the standard search, with content-specific filters (areacode, standard_rank,
     * family), and results are posted to contentListLiveData.
     */
    public void getContentList(String state, String areacode, String standard_rank, String leveldetail, String project_type, String family, String service_object, String business_category, int sortCount, String query, int pageNum, boolean isShowLoad, int sort_type, int specialType) {
        if (specialType < 0) specialType = 0;
        SearchContentListRequest request = new SearchContentListRequest(state, areacode, standard_rank, leveldetail, project_type, family, service_object, business_category, query, specialType, String.valueOf(pageNum), String.valueOf(Constants.DEFAULT_PAGE_COUNT), sortCount, sort_type);
        fullScreenLoadingStatus.postValue(isShowLoad ? FullScreenLoadingView.LOADING : FullScreenLoadingView.LOADING_END);

        httpCallNoLoading(httpService.getSearchContentList(request), new HttpListener<SearchContentListResponse>() {
            @Override
            public void onSuccess(SearchContentListResponse response) {
                // As in the other searches, null data posts nothing and leaves the loading state
                // unchanged.
                if (response.getData() != null) {
                    contentListLiveData.postValue(response);
                    fullScreenLoadingStatus.postValue(FullScreenLoadingView.LOADING_END);
                    if (response.getData().size() == 0) fullScreenLoadingStatus.postValue(isShowLoad ? FullScreenLoadingView.NO_DATA : FullScreenLoadingView.LOADING_END);
                }
            }

            @Override
            public void onFailed(String errMess) {
                fullScreenLoadingStatus.postValue(FullScreenLoadingView.ERROR);
                ToastUtils.show(errMess);
            }
        });
    }

    /**
     * 加入标准清单
     */
    public void addMultiStandardLiveData(String standardId, String serialNumber, String standardName, String levelName) {
        // The request constructor takes the name before the serial number, the reverse of this
        // method's parameter order, so arguments are reordered here.
        AddToStandardListRequest request = new AddToStandardListRequest(standardId, standardName, serialNumber, levelName);
        // Uses httpCall rather than httpCallNoLoading, unlike the searches above; the response is
        // posted whole for the view to read its result.
        httpCall(httpService.addToStandardList(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                addMultiStandardLiveData.postValue(response);
            }

            @Override
            public void onFailed(String errMess) {
                ToastUtils.show(errMess);
            }
        });
    }
}
