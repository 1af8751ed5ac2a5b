/*
 * Shows one order from intent extras alone, with no network call: the order number in the title,
 * its books in the list, and a bottom button that opens logistics for the same orderId.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.bookstore.PlaceOrderBookAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.OrderBookInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情：订单号、订单中的图书，可查看物流
 */
public class BookOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookstore_list);
        // Final because the logistics click listener captures it; if the extra is missing, string
        // concatenation puts "null" into the title.
        final String orderId = getIntent().getStringExtra("orderId");
        List<OrderBookInfo> books = (List<OrderBookInfo>) getIntent().getSerializableExtra("orderBookInfos");
        // A missing book list becomes an empty list, so the adapter never receives null.
        if (books == null) {
            books = new ArrayList<OrderBookInfo>();
        }
        ((TextView) findViewById(R.id.tv_title_text)).setText("订单号：" + orderId);
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.lv_list)).setAdapter(new PlaceOrderBookAdapter(context, books));
        // The shared list layout's bottom text view is made visible here and used as the logistics
        // button.
        TextView logistics = (TextView) findViewById(R.id.tv_bottom);
        logistics.setVisibility(View.VISIBLE);
        logistics.setText("查看物流");
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogisticsInfoActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }
}
