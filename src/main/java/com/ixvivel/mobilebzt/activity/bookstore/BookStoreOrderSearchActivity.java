/*
 * Searches orders on the client. A tap on the search icon fetches page 1 of the order list, up to
 * 1000 entries, with type 0. The callback keeps the orders whose number or any book name contains
 * the keyword, using matches. The adapter is built once over mOrders and refreshed with resetList.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.bookstore.OrderInfoAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.BookOrderInfoNet;
import com.ixvivel.mobilebzt.bean.bookstore.OrderBookInfo;
import com.ixvivel.mobilebzt.bean.bookstore.OrderInfo;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索：在全部订单中找订单号或书名含关键字的订单
 */
public class BookStoreOrderSearchActivity extends BaseActivity {
    private EditText mEtSearch;
    private View mNoData;
    private final List<OrderInfo> mOrders = new ArrayList<OrderInfo>();
    private OrderInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookstore_list);
        ((TextView) findViewById(R.id.tv_title_text)).setText("搜索订单");
        findViewById(R.id.ll_search_container).setVisibility(View.VISIBLE);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mNoData = findViewById(R.id.no_data_view);
        ((TextView) mNoData.findViewById(R.id.no_data_tv)).setText("没有找到相关订单");
        // Created once over mOrders; later results go through resetList instead of a new adapter.
        mAdapter = new OrderInfoAdapter(context, mOrders);
        ((ListView) findViewById(R.id.lv_list)).setAdapter(mAdapter);
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation, so it also closes when the keyword is
                // rejected.
                KeyBoardUtil.hideSoftInput(BookStoreOrderSearchActivity.this);
                // A blank or whitespace-only keyword only shows a toast and sends no request.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    showShortToast("请输入搜索关键字");
                } else if (Utils.checkNetInfo(context)) {
                    // The keyword is not part of the request; filtering happens in callBack after
                    // the whole list arrives.
                    MobileEduService.getInstance().getBookOrderList("searchBookOrder", Constants.U_USER_ID, 0, 1, 1000, callBack);
                }
            }
        });
    }

    private final RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            if (!"1".equals(errorCode)) {
                return;
            }
            // The keyword is read again when the response arrives, so edits made while waiting
            // count; if the field was cleared meanwhile, contains("") matches and every order is
            // kept.
            String keyword = mEtSearch.getText().toString().trim();
            BookOrderInfoNet json = JsonParse.toObject(responseInfo.result, BookOrderInfoNet.class);
            // Cleared even when data is null, so an empty or unparsed response shows the empty
            // view.
            mOrders.clear();
            if (json != null && json.data != null) {
                for (OrderInfo order : json.data) {
                    if (matches(order, keyword)) {
                        mOrders.add(order);
                    }
                }
            }
            mAdapter.resetList(mOrders);
            mNoData.setVisibility(mOrders.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Case-sensitive substring match that returns on the first hit. For example, keyword "123"
     * matches orderId "A1234"; otherwise each product name is checked in turn.
     */
    private static boolean matches(OrderInfo order, String keyword) {
        if (order.orderId != null && order.orderId.contains(keyword)) {
            return true;
        }
        if (order.products != null) {
            for (OrderBookInfo book : order.products) {
                // Products without a name are skipped rather than failing the match.
                if (book.name != null && book.name.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }
}
