/*
 * Shows books in item_book_info_layout rows and opens the book detail screen when a row is tapped.
 * Row filling and navigation live in two package-level static helpers, bindBook and openDetail.
 * The search and recommendation adapters in this package call them too, so all of these lists show
 * a book and open its detail the same way.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.bookstore.BookDetailActivity;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.List;

/**
 * 书城首页、个人中心推荐的图书列表；点击一行打开图书详情
 */
public class HomePageBookAdapter extends AbstractListViewAdapter<Book> {

    public HomePageBookAdapter(Context context, List<Book> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_info_layout, parent, false);
        }
        final Book book = lists.get(position);
        bindBook(context, convertView, book);
        // Set on every bind, so a recycled row opens the book it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(context, book);
            }
        });
        return convertView;
    }

    /**
     * Fills the cover, name, publish info and price of any row that has these view ids. The price
     * goes through Utils.formatData and gets a ¥ prefix.
     */
    static void bindBook(Context context, View row, Book book) {
        ImageView ivCover = (ImageView) row.findViewById(R.id.iv_book_cover);
        ((TextView) row.findViewById(R.id.tv_book_name)).setText(book.name);
        ((TextView) row.findViewById(R.id.tv_publish_info)).setText(book.publishInfo);
        ((TextView) row.findViewById(R.id.tv_book_current_price)).setText("¥" + Utils.formatData(book.price));
        PicassoUtil.displayImg(context, book.imageUrl, R.drawable.book_default_icon, ivCover);
    }

    /**
     * Puts the product id, image URL and publish info in the extras productId, imgUrl and
     * publishInfo. Changing a key here changes it for every caller of openDetail.
     */
    static void openDetail(Context context, Book book) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("productId", book.productId);
        intent.putExtra("imgUrl", book.imageUrl);
        intent.putExtra("publishInfo", book.publishInfo);
        context.startActivity(intent);
    }
}
