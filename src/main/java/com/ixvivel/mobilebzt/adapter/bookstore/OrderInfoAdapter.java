/*
 * Renders book orders as rows showing the order number, a summary of the books, the status text
 * and the total price. Tapping a row opens the order detail with the order id and product list. A
 * separate logistics link, visible only for status 2 or 3, opens tracking for the same order id.
 * Both listeners are reset on each bind, so recycled rows act on their current order.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.bookstore.BookOrderDetailActivity;
import com.ixvivel.mobilebzt.activity.bookstore.LogisticsInfoActivity;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.OrderInfo;
import com.ixvivel.mobilebzt.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * 图书订单列表：点击一行打开订单详情，已发货的订单可查看物流
 */
public class OrderInfoAdapter extends AbstractListViewAdapter<OrderInfo> {

    public OrderInfoAdapter(Context context, List<OrderInfo> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bookstore_order, parent, false);
        }
        final OrderInfo info = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_id)).setText("订单号：" + info.orderId);
        // Summary rule: the first book's name, plus a count suffix when there are more. For
        // example, books A, B and C show "A 等3种", a single book shows just "A", and a null or
        // empty list shows nothing.
        String names = "";
        if (info.products != null && info.products.size() > 0) {
            names = info.products.get(0).name + (info.products.size() > 1 ? " 等" + info.products.size() + "种" : "");
        }
        ((TextView) convertView.findViewById(R.id.tv_book_name)).setText(names);
        ((TextView) convertView.findViewById(R.id.tv_order_status)).setText(info.statusDes);
        ((TextView) convertView.findViewById(R.id.tv_total_price)).setText("¥" + Utils.formatData(info.totalPrice));
        View logistics = convertView.findViewById(R.id.tv_logistics);
        // 待收货、已完成的订单才有物流
        logistics.setVisibility(info.status == 2 || info.status == 3 ? View.VISIBLE : View.GONE);
        // Attached even when the link is hidden; a GONE view receives no taps.
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogisticsInfoActivity.class);
                intent.putExtra("orderId", info.orderId);
                context.startActivity(intent);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BookOrderDetailActivity.class);
                intent.putExtra("orderId", info.orderId);
                // The cast means the list object itself must be Serializable, or a
                // ClassCastException is thrown at tap time.
                intent.putExtra("orderBookInfos", (Serializable) info.products);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
