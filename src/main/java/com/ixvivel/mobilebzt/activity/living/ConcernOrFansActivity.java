/*
 * Shows a paged list of the accounts one user follows (flag 1) or of that user's fans (flag 2),
 * for the hostUid extra, and lets each row follow or unfollow. getData requests pageCount rows of
 * page pageNum. Pull-down resets pageNum to 1; pull-up and scrolling near the end advance it.
 * callBack clears the list on page 1, appends rows and sets hasMore when a full page came back.
 * concernCallBack notifies observer id 8032 on success, and this screen's observer for that id
 * reloads page 1.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.adapter.living.ConcernOrFansListAdapter;
import com.ixvivel.mobilebzt.bean.living.ConcernOrFans;
import com.ixvivel.mobilebzt.bean.living.ConcernOrFansJson;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's follow listener and as the pull-to-refresh listener.
 */
public class ConcernOrFansActivity extends BaseActivity implements ConcernOrFansListAdapter.ConcernListener, PullToRefreshBase.OnRefreshListener{

    private View mNoDataView;
    private TextView mTvNoData;
    private ImageView mIvNoData;

    private View mReturn;
    private TextView mTitle;
    private PullToRefreshListView mPlvList;
    private ConcernOrFansListAdapter mAdapter;
    private List<ConcernOrFans> lists = new ArrayList<>();

    /**
     * 1 lists followed accounts and 2 lists fans. Any other value makes getData send no request
     * and leaves the title unset.
     */
    private int flag = 1;
    /**
     * 1-based page index. The refresh modes and the scroll trigger move it, and onFailure steps it
     * back when above 1.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server; a reply with fewer rows than this sets hasMore false.
     */
    private int pageCount = 20;
    private String hostUid;
    /**
     * Last status passed to onConcernListener; concernCallBack reads it to pick its toast text.
     */
    private int concernStatus;
    /**
     * Set only by the scroll trigger and cleared on either callback outcome, so scrolling cannot
     * request a further page while one is pending.
     */
    private boolean isLoading;
    private boolean hasMore = true;
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private ObserverModeListener concernChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_concern_or_fans);
        init();
    }

    private void init() {
        hostUid = getIntent().getStringExtra("hostUid");
        flag = getIntent().getIntExtra("flag", 1);
        mReturn = findViewById(R.id.iv_return);
        mTitle = (TextView) findViewById(R.id.title);
        mPlvList = (PullToRefreshListView) findViewById(R.id.plv_list);
        // MODE_BOTH enables pull-down and pull-up, which onRefresh handles.
        mPlvList.init(PullToRefreshBase.MODE_BOTH);

        mNoDataView = findViewById(R.id.no_data_view);
        mTvNoData = (TextView) findViewById(R.id.no_data_tv);
        mIvNoData = (ImageView) findViewById(R.id.no_data_iv);

        mAdapter = new ConcernOrFansListAdapter(context, lists);
        mPlvList.getRefreshableView().setAdapter(mAdapter);
        mPlvList.setOnRefreshListener(this);

        mAdapter.setListener(this);

        mIvNoData.setImageResource(R.drawable.no_live_data);

        getData();

        if(flag == 1){
            mTvNoData.setText(getResources().getString(R.string.no_concern_other));
        }else if(flag == 2){
            mTvNoData.setText(getResources().getString(R.string.no_fans_data));
        }

        mReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //-4下标数据作为判断条件
        mPlvList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastVisiblePosition = view.getLastVisiblePosition();
                // Fires when the last visible row is the fourth from the end, e.g. with 20 items
                // when position 16 is last visible. isLoading and hasMore block repeats and
                // requests past the end.
                if(totalItemCount > 4 && lastVisiblePosition == totalItemCount-4 && !isLoading && hasMore){
                    isLoading = true;
                    pageNum ++;
                    getData();
                }
            }
        });

        // Every observer registered under 8032, this one included, runs after a successful follow
        // change; this one reloads page 1.
        BaseApplication.getApplication().registerObserver(8032, concernChangeListener = new ObserverModeListener() {
            @Override
            public void toUpate(Bundle data, Object object) {
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the stored listener instance; otherwise the observer would keep referring to
        // this finished screen.
        BaseApplication.getApplication().unRegisterObserver(8032, concernChangeListener);
        super.onDestroy();
    }

    /**
     * 取消关注，或者 关注
     * @param concernStatus
     * @param concernUid
     */
    @Override
    public void onConcernListener(int concernStatus, String concernUid) {

        // Saved for concernCallBack's toasts. Status 1 sends "2" and status 2 sends "1"; other
        // values send nothing.
        this.concernStatus = concernStatus;
        /**
         * 1-取消关注；
         * 2-关注；
         */
        if(concernStatus == 1){

            MobileEduService.getInstance().uploadConcern(Constants.U_USER_ID, concernUid, "2", concernCallBack);
        }else if(concernStatus == 2){

            MobileEduService.getInstance().uploadConcern(Constants.U_USER_ID, concernUid, "1", concernCallBack);
        }
    }

    @Override
    public void onRefresh(int mode) {

        // Other modes leave pageNum unchanged but still fetch.
        if(mode == PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH){
            pageNum = 1;
        }else if(mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH){
            pageNum++;
        }
        getData();
    }

    private void getData() {
        // The title is set on each fetch. The two branches differ only in the title and in the
        // "1"/"2" type sent.
        if(flag == 1){
            mTitle.setText("关注");
            MobileEduService.getInstance().getConcernOrFansData("getConcernOrFansData", Constants.U_USER_ID, hostUid
                    , "1", pageNum, pageCount, callBack);
        }else if(flag == 2){
            mTitle.setText("粉丝");
            MobileEduService.getInstance().getConcernOrFansData("getConcernOrFansData", Constants.U_USER_ID, hostUid
                    , "2", pageNum, pageCount, callBack);
        }
    }

    RequestCallBack<String> callBack = new RequestCallBackModel<String>(){
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            String data = responseInfo.result;
            // The refresh indicator and isLoading are reset before errorCode is checked, so any
            // reply ends loading.
            mPlvList.onRefreshComplete();
            isLoading = false;
            if (errorCode.equals("1")) {
                //成功
                ConcernOrFansJson dataBean = JsonParse.toObject(data, ConcernOrFansJson.class);
                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    lists.clear();
                }
                if(dataBean != null){
                    // hasMore is true only for a full page: 20 rows with pageCount 20 keeps it
                    // true, while 19 rows make it false.
                    hasMore = dataBean.datas != null && dataBean.datas.size() >= pageCount;
                    if(dataBean.datas != null && dataBean.datas.size() > 0){
                        lists.addAll(dataBean.datas);
                    }
                    // Visibility depends on the whole accumulated list, not only the page just
                    // loaded.
                    if(lists.size() > 0){
                        mPlvList.setVisibility(View.VISIBLE);
                        mNoDataView.setVisibility(View.GONE);
                    }else{
                        mNoDataView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.resetList(lists);
                }else{
                    // A null parse result hides the list only when no rows have loaded.
                    if (lists.isEmpty()) {
                        mPlvList.setVisibility(View.GONE);
                        mNoDataView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (errorCode.equals("2")) {
                //失败
            }
        }

        @Override
        public void onFailure(HttpException error, String err) {
            mPlvList.onRefreshComplete();
            isLoading = false;
            // Steps pageNum back so the next pull-up or scroll asks for the same page again. Page
            // 1 never goes below 1.
            if (pageNum > 1) {
                pageNum--;
            }
        }

        @Override
        public void re_request(String ret) {
            super.re_request(ret);
        }
    };

    RequestCallBack<String> concernCallBack = new RequestCallBackModel<String>(){

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // Notifying 8032 makes this screen reload page 1.
            if(errorCode.equals("1")){
                if (concernStatus == 1) {
                    showShortToast("取消关注成功");
                } else if (concernStatus == 2) {
                    showShortToast("关注成功");
                }
                BaseApplication.getApplication().notifyObserver(8032, null, null);
            }else if(errorCode.equals("2")){
                //失败
                if (concernStatus == 1) {
                    showShortToast("取消关注失败");
                } else if (concernStatus == 2) {
                    showShortToast("关注失败");
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String err) {
            // For a network failure, any status other than 1 gets the follow-failure message.
            if (concernStatus == 1) {
                showShortToast("取消关注失败");
            } else {
                showShortToast("关注失败");
            }
        }

        @Override
        public void re_request(String ret) {

        }
    };

}
