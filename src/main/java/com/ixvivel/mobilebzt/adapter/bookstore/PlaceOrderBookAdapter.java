/*
 * Shows the books of an order at checkout or in the order detail. It reuses the book row layout to
 * show name, publish info, price with a ¥ prefix, quantity, and cover image. Rows have no click
 * handling.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.OrderBookInfo;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.List;

/**
 * 订单结算、订单详情中的图书及数量
 */
public class PlaceOrderBookAdapter extends AbstractListViewAdapter<OrderBookInfo> {

    public PlaceOrderBookAdapter(Context context, List<OrderBookInfo> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_info_layout, parent, false);
        }
        OrderBookInfo info = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_book_name)).setText(info.name);
        ((TextView) convertView.findViewById(R.id.tv_publish_info)).setText(info.publishInfo);
        ((TextView) convertView.findViewById(R.id.tv_book_current_price)).setText("¥" + Utils.formatData(info.price));
        ((TextView) convertView.findViewById(R.id.tv_count)).setText("x" + info.count);
        PicassoUtil.displayImg(context, info.imageUrl, R.drawable.book_default_icon,
                (ImageView) convertView.findViewById(R.id.iv_book_cover));
        return convertView;
    }
}
