/*
 * Shows a paged search list of technology entries for a keyword passed in the launching intent. A
 * first-page request ("getSearchStandardContent") is sent on creation, on pull-to-refresh and from
 * the search button. Next-page requests ("getSearchStandardContent_more") come from a pull-up or
 * from scrolling near the end of the list. One shared callback tells the two apart by request
 * flag: a first page replaces mTechnologyInfoList and resets mPage to 1, and a later page appends
 * and advances mPage. mLoadingMore stops the scroll trigger from sending a second next-page
 * request while one is pending.
 */
package com.ixvivel.mobilebzt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.TechnologyAdapter;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.TechnologyInfos;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.CalcPixelValues;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.KeyBoardUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class FullTechSearchActivity extends BaseActivity implements View.OnClickListener {
    private EditText mSearchEt;// 搜索框
    private PullToRefreshListView mListRefreshView;// 科技列表

    private View mNoDataView;

    private List<TechnologyInfos.TechnologyInfo> mTechnologyInfoList = new ArrayList<>();
    private TechnologyAdapter mAdapter;

    /**
     * Page size for every request; a full page means more data may follow.
     */
    private final int PAGE_COUNT = 20;// 每页的数据量
    /**
     * Number of pages held so far; a next-page request always asks for mPage + 1.
     */
    private int mPage = 1;
    private boolean mLoadingMore;

    private String mKeyWords;

    /**
     * Half the screen width, read only by resetMoveViewW.
     */
    private int moveViewWidth;


    PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {

        @Override
        public void onRefresh(int refreshType) {
            // Type 1 reloads from the first page; type 2 asks for the next page.
            if (refreshType == 1) {
                getData();
            } else if (refreshType == 2) {
                // Holding fewer items than mPage * PAGE_COUNT means the last page came back short,
                // so there is nothing more to fetch. With mPage 2 and 35 items, 35 < 40 ends the
                // refresh with no request; with 40 items, page 3 is requested.
                if (mTechnologyInfoList != null && mTechnologyInfoList.size() < mPage * PAGE_COUNT) {
                    mListRefreshView.onRefreshComplete();
                } else {
                    MobileEduService.getInstance().getTyPromotionList("getSearchStandardContent_more", mKeyWords, mPage + 1, PAGE_COUNT, callBack);
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_tech_search);

        findView();
    }

    private void findView() {
        mKeyWords = getIntent().getStringExtra("keyword");

        // An absent extra becomes "" so setSelection and the adapter never see null.
        if(mKeyWords == null) {
            mKeyWords = "";
        }

        mSearchEt = (EditText) findViewById(R.id.et_search);
        mSearchEt.setText(mKeyWords);
        mSearchEt.setSelection(mKeyWords.length());

        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.cancle_tv).setOnClickListener(this);
        findViewById(R.id.search_iv).setOnClickListener(this);

        mNoDataView = findViewById(R.id.no_data_view);
        TextView tvNoData = (TextView) findViewById(R.id.no_data_tv);
        tvNoData.setText(context.getResources().getString(R.string.no_about_data));
        // The adapter holds this same list instance, so later clear/addAll followed by
        // notifyDataSetChanged updates the rows.
        mAdapter = new TechnologyAdapter(context, mTechnologyInfoList, mKeyWords);

        mListRefreshView = (PullToRefreshListView) findViewById(R.id.plv_standard);
        mListRefreshView.init(2);
        mListRefreshView.getRefreshableView().setAdapter(mAdapter);
        mListRefreshView.setOnRefreshListener(refreshListener);

        moveViewWidth = CalcPixelValues.getScreenW(this) / 2;
        resetMoveViewW();
        getData();

        mListRefreshView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastPosition = view.getLastVisiblePosition();

                // Fires when the last visible row is exactly four from the end, e.g. position 16
                // of 20 rows. onScroll repeats while scrolling, so mLoadingMore keeps this from
                // sending duplicate requests.
                if ((totalItemCount > 4 && lastPosition == totalItemCount - 4)) {

                    if (mTechnologyInfoList != null && mTechnologyInfoList.size() < mPage * PAGE_COUNT) {

                        mListRefreshView.onRefreshComplete();

                    } else if (!mLoadingMore) {

                        mLoadingMore = true;
                        MobileEduService.getInstance().getTyPromotionList
                                ("getSearchStandardContent_more", mKeyWords, mPage + 1, PAGE_COUNT, callBack);

                    }

                }

            }

        });

    }

    private void getData() {
        MobileEduService.getInstance().getTyPromotionList
                ("getSearchStandardContent", mKeyWords, 1, PAGE_COUNT, callBack);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void resetMoveViewW() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(moveViewWidth * 3 / 4, CalcPixelValues.dip2px(this, 3));
        params.leftMargin = moveViewWidth / 8;
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    RequestCallBack<String> callBack = new RequestCallBackModel<String>() {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);

            // The flag given when the request was made identifies which request this response
            // answers.
            String flag = responseInfo.getRequestFlag();

            if ("getSearchStandardContent".equals(flag)) {
                // mPage returns to 1 even when errorCode is not "1". errorCode is an inherited
                // field, checked only after super.onSuccess has run.
                mPage = 1;
                if ("1".equals(errorCode)) {//请求成功

                    TechnologyInfos techInfos = JsonParse.toObject(responseInfo.result, TechnologyInfos.class);

                    if (mTechnologyInfoList.size() > 0) {
                        mTechnologyInfoList.clear();
                    }

                    // An empty or unparsable result hides the list and shows the no-data view
                    // instead.
                    if (techInfos != null && techInfos.data != null && techInfos.data.size() > 0) {
                        mListRefreshView.setVisibility(View.VISIBLE);
                        mNoDataView.setVisibility(View.GONE);

                        mTechnologyInfoList.addAll(techInfos.data);
                    } else {
                        mListRefreshView.setVisibility(View.GONE);
                        mNoDataView.setVisibility(View.VISIBLE);
                    }

                    mAdapter.notifyDataSetChanged();
                    // A new search always starts the list at its top.
                    mListRefreshView.getRefreshableView().setSelection(0);

                }
                mListRefreshView.onRefreshComplete();

            }

            if ("getSearchStandardContent_more".equals(flag)) {

                if ("1".equals(errorCode)) {//请求成功

                    TechnologyInfos techInfos = JsonParse.toObject(responseInfo.result, TechnologyInfos.class);

                    if (techInfos != null && techInfos.data != null && techInfos.data.size() > 0) {

                        mTechnologyInfoList.addAll(techInfos.data);

                        mAdapter.notifyDataSetChanged();
                        // Scrolls to five rows before the first new item. With 20 items held and
                        // 20 new ones, this gives 40 - 20 - 5 = 15.
                        mListRefreshView.getRefreshableView().setSelection(mTechnologyInfoList.size() - techInfos.data.size() - 5);

                        // mPage advances only when a non-empty page arrives, so an empty reply
                        // leaves the paging position unchanged.
                        mPage++;
                    }

                }
                // Cleared whether or not the page had data, so scrolling can trigger the next
                // attempt.
                mLoadingMore = false;
                mListRefreshView.onRefreshComplete();

            }

        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // Failures stop the indicator and clear the load-more flag; the list and mPage are left as they were.
            mLoadingMore = false;
            mListRefreshView.onRefreshComplete();
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                KeyBoardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.cancle_tv:
                // Clearing the box leaves mKeyWords and the shown results unchanged.
                mSearchEt.setText("");
                KeyBoardUtils.hideSoftInput(this);
                break;
            case R.id.search_iv:
                // The trimmed text becomes the keyword for this request and for later next-page
                // requests.
                mKeyWords = mSearchEt.getText().toString().trim();
                getData();
                KeyBoardUtils.hideSoftInput(this);
                break;
        }
    }

}
