/*
 * Shows the user's book orders in a pull-to-refresh list, filtered by an order type chosen in a
 * radio group and loaded 20 at a time. The "flag" extra picks the starting tab and type. A tab
 * change, a pull-down or observer 8062 reloads page 1, while a pull-up asks for the next page only
 * when the list holds exactly full pages. Every request goes through one callback, which replaces
 * the list on page 1, appends on later pages, shows the no-data view for an empty first page, and
 * steps PAGE_INDEX back when a later page fails.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.adapter.bookstore.OrderInfoAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.BookOrderInfoNet;
import com.ixvivel.mobilebzt.bean.bookstore.OrderInfo;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：书店订单
 */
public class BookStoreOrderActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * 相关引用
     */
    private View mReturn;
    private View mSearch;
    private RadioGroup mRgOrderType;
    private PullToRefreshListView mPlvBookstoreOrder;
    private ListView mLvOrder;
    private OrderInfoAdapter mAdapter;
    private List<OrderInfo> mOrderInfos;
    private View mNoDataView;
    private TextView mTvNoData;


    private static final int PAGE_SIZE = 20;
    /**
     * Static, so one value is shared by every instance of this activity and kept between openings;
     * each reload path sets it back to 1.
     */
    private static int PAGE_INDEX = 1;

    private int flag = 0;
    /**
     * Server order type: 0 all, 1 awaiting payment, 2 awaiting delivery, 3 completed, 4 canceled.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_bookstore_order);
        init();
        BaseApplication.getApplication().registerObserver(8062, observerModeListener);
    }

    private void init() {
        flag = getIntent().getIntExtra("flag", 0);
        mReturn = findViewById(R.id.iv_return);
        mSearch = findViewById(R.id.iv_search);
        mRgOrderType = (RadioGroup) findViewById(R.id.rg_order_type);
        mPlvBookstoreOrder = (PullToRefreshListView) findViewById(R.id.plv_bookstore_order);
        // MODE_BOTH enables pull-down (refreshType 1) and pull-up (refreshType 2).
        mPlvBookstoreOrder.init(PullToRefreshBase.MODE_BOTH);
        mLvOrder = mPlvBookstoreOrder.getRefreshableView();

        mNoDataView = findViewById(R.id.no_data_view);
        mTvNoData = (TextView) mNoDataView.findViewById(R.id.no_data_tv);
        mTvNoData.setText("您还没有相关订单");

        mReturn.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        mRgOrderType.setOnCheckedChangeListener(this);
        mOrderInfos = new ArrayList<>();
        mAdapter = new OrderInfoAdapter(context, mOrderInfos);
        mLvOrder.setAdapter(mAdapter);

        // Flag 0 selects all orders, 1 selects awaiting delivery (type 2), and 2 selects awaiting
        // payment (type 1); any other flag keeps type 0 and checks no button here. The listener is
        // already attached, so a check that changes the button also runs onCheckedChanged and its
        // request.
        if (flag == 0) {
            type = 0;
            mRgOrderType.check(R.id.rb_all_order);
        } else if (flag == 1) {
            type = 2;
            mRgOrderType.check(R.id.rb_wait_delivery);
        } else if (flag == 2) {
            type = 1;
            mRgOrderType.check(R.id.rb_wait_payment);
        }

        if (Utils.checkNetInfo(context)) {
            // Without a network connection no initial request is made and nothing retries it.
            MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
        }
        mPlvBookstoreOrder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(int refreshType) {
                // Closes the refresh indicator straight away instead of waiting for the reply.
                mPlvBookstoreOrder.onRefreshComplete();
                switch (refreshType) {
                    case 1://下拉
                        PAGE_INDEX = 1;
                        MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                        break;
                    case 2://上拉
                        // For example, 40 items at PAGE_INDEX 2 equals 2 × 20, so page 3 is
                        // requested; with 35 items the last page was short and nothing more is
                        // loaded. Unlike the tab path, this path does not check the network.
                        if (mOrderInfos != null && mOrderInfos.size() == PAGE_INDEX * PAGE_SIZE) {
                            PAGE_INDEX++;
                            MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Observer 8062 is removed here so the list stops reloading once the activity is gone.
        BaseApplication.getApplication().unRegisterObserver(8062, observerModeListener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(context, BookStoreOrderSearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * This reloads the current type from page 1. Observer 8062 is registered in onCreate and
     * removed in onDestroy.
     */
    ObserverModeListener observerModeListener = new ObserverModeListener() {
        @Override
        public void toUpate(Bundle bundle, Object o) {
            PAGE_INDEX = 1;
            MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Each case resets to page 1 only when the network is up; otherwise the button changes but
        // type and the shown list stay as they were.
        switch (i) {
            case R.id.rb_all_order:
                if (Utils.checkNetInfo(context)) {
                    PAGE_INDEX = 1;
                    type = 0;
                    MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                }
                break;
            case R.id.rb_wait_payment:
                if (Utils.checkNetInfo(context)) {
                    PAGE_INDEX = 1;
                    type = 1;
                    MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                }
                break;
            case R.id.rb_wait_delivery:
                if (Utils.checkNetInfo(context)) {
                    PAGE_INDEX = 1;
                    type = 2;
                    MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                }
                break;
            case R.id.rb_completed_order:
                if (Utils.checkNetInfo(context)) {
                    PAGE_INDEX = 1;
                    type = 3;
                    MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                }
                break;
            case R.id.rb_canceled_order:
                if (Utils.checkNetInfo(context)) {
                    PAGE_INDEX = 1;
                    type = 4;
                    MobileEduService.getInstance().getBookOrderList("getBookOrderList", Constants.U_USER_ID, type, PAGE_INDEX, PAGE_SIZE, callBack);
                }
                break;
        }
    }

    RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            String requestFlag = responseInfo.getRequestFlag();
            String data = responseInfo.result;

            if ("getBookOrderList".equals(requestFlag)) {
                if ("1".equals(errorCode)) {
                    BookOrderInfoNet bookOrderInfoNet = JsonParse.toObject(data, BookOrderInfoNet.class);
                    List<OrderInfo> orderInfos = bookOrderInfoNet != null ? bookOrderInfoNet.data : null;
                    // A null, unparsable or empty first page hides the list and shows the no-data
                    // view; on later pages the loaded list stays shown.
                    if (bookOrderInfoNet != null && orderInfos != null && orderInfos.size() > 0) {
                        if (PAGE_INDEX == 1) {
                            // Clearing on page 1 makes a tab switch or refresh replace the list
                            // instead of adding to it.
                            mOrderInfos.clear();
                        }
                        mOrderInfos.addAll(orderInfos);
                        // The adapter receives the same list instance that this activity keeps
                        // filling.
                        mAdapter.resetList(mOrderInfos);
                        mPlvBookstoreOrder.setVisibility(View.VISIBLE);
                        mNoDataView.setVisibility(View.GONE);
                    } else if (PAGE_INDEX == 1) {
                        mPlvBookstoreOrder.setVisibility(View.GONE);
                        mNoDataView.setVisibility(View.VISIBLE);
                    }
                } else if ("2".equals(errorCode) && PAGE_INDEX > 1) {
                    // Code "2" on a later page undoes the increment made by pull-up, so the next
                    // pull-up asks for the same page again.
                    PAGE_INDEX--;
                }
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            super.onFailure(e, s);
            // For example, a failure while loading page 3 sets PAGE_INDEX back to 2, so with 40
            // items shown the next pull-up retries page 3; a failure on page 1 leaves it at 1.
            if (PAGE_INDEX > 1) {
                PAGE_INDEX--;
            }
        }

        @Override
        public void re_request(String FLAG) {
            super.re_request(FLAG);
        }
    };
}
