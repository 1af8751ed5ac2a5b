/*
 * Binds recommended books into a NestFullListView with the same row-filling code as the home page
 * list, HomePageBookAdapter.bindBook.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.view.View;

import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.view.nestListView.NestFullListViewAdapter;

import java.util.List;

/**
 * 图书详情页底部的推荐图书（点击由 NestFullListView 的监听处理）
 */
public class RecommendBookAdapter extends NestFullListViewAdapter<Book> {

    private final Context context;

    public RecommendBookAdapter(Context context, int layoutId, List<Book> datas) {
        // The layout given here must contain the view ids that bindBook looks up.
        super(layoutId, datas);
        this.context = context;
    }

    @Override
    public void onBind(int position, Book book, View itemView) {
        HomePageBookAdapter.bindBook(context, itemView, book);
    }
}
