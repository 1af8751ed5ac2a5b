/*
 * Shows one kind of book record list. onCreate sets up the title, back button and empty view.
 * onResume requests page 1 of the records of recordType(), and the callback replaces the list
 * contents. Subclasses change only recordType and title.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.bookstore.HomePageBookAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.bean.bookstore.SearchBookInfoJson;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏（图书）：收藏过的图书，最近的在前；点一本打开详情
 */
public class BookFavoriteRecordActivity extends BaseActivity {
    private View mNoData;
    private ListView mListView;
    private final List<Book> mBooks = new ArrayList<Book>();

    /** getBookRecords 的记录类型：3 收藏 */
    protected int recordType() {
        return 3;
    }

    protected String title() {
        return "我的收藏";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookstore_list);
        ((TextView) findViewById(R.id.tv_title_text)).setText(title());
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNoData = findViewById(R.id.no_data_view);
        ((TextView) mNoData.findViewById(R.id.no_data_tv)).setText("暂无记录");
        mListView = (ListView) findViewById(R.id.lv_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume so changes made on other screens show up;
        // without a network nothing is requested and the previous list stays.
        if (Utils.checkNetInfo(context)) {
            // Page 1 with size 100, so at most the first 100 records are ever listed.
            MobileEduService.getInstance().getBookRecords("getBookRecords", Constants.U_USER_ID, recordType(), 1, 100, callBack);
        }
    }

    private final RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // Only errorCode "1" updates the screen; any other code leaves the list and empty view
            // as they were.
            if ("1".equals(errorCode)) {
                SearchBookInfoJson json = JsonParse.toObject(responseInfo.result, SearchBookInfoJson.class);
                mBooks.clear();
                if (json != null && json.data != null) {
                    mBooks.addAll(json.data);
                }
                // A new adapter is set on every response rather than refreshing the old one.
                mListView.setAdapter(new HomePageBookAdapter(context, mBooks));
                // The empty view also appears when the response carries no data, since the list
                // was cleared beforehand.
                mNoData.setVisibility(mBooks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    };
}
