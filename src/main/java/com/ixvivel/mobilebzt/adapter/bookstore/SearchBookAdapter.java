/*
 * Shows book search results with the same row binding and tap-to-detail behavior as
 * HomePageBookAdapter, through its static helpers. Changes to those helpers apply here as well.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.Book;

import java.util.List;

/**
 * 图书搜索结果；点击一行打开图书详情
 */
public class SearchBookAdapter extends AbstractListViewAdapter<Book> {

    public SearchBookAdapter(Context context, List<Book> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_info_layout, parent, false);
        }
        final Book book = lists.get(position);
        HomePageBookAdapter.bindBook(context, convertView, book);
        // Re-set on each bind, so a recycled row opens its current book.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageBookAdapter.openDetail(context, book);
            }
        });
        return convertView;
    }
}
