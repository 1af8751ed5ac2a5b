/*
 * Hosts BookStoreShoppingCartFragment in fl_container as a standalone screen.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.os.Bundle;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.fragment.bookstore.BookStoreShoppingCartFragment;

/**
 * 单独打开的购物车（图书详情页的购物车入口），内容同书城首页的购物车页
 */
public class BookStoreShoppingCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookstore_fragment_container);
        // Added only on first creation; after recreation the restored fragment is reused instead
        // of adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new BookStoreShoppingCartFragment()).commit();
        }
    }
}
