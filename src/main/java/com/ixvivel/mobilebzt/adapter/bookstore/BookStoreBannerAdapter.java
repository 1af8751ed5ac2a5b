/*
 * Makes a banner ViewPager look endless. When any banners exist it reports Integer.MAX_VALUE pages
 * and maps each page to a banner by position modulo the list size. instantiateItem inflates a
 * fresh page, adds it to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem both rely on that key.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.bookstore.BookBannerNewsJson;
import com.ixvivel.mobilebzt.utils.PicassoUtil;

import java.util.List;

/**
 * 书城首页的循环广告条：页数不限，第 position 页显示第 position % size 条广告
 */
public class BookStoreBannerAdapter extends PagerAdapter {
    private final Context context;
    private final List<BookBannerNewsJson.BannerNewsInfo> infos;

    public BookStoreBannerAdapter(Context context, List<BookBannerNewsJson.BannerNewsInfo> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        // An empty list reports zero pages, which also keeps instantiateItem from taking a modulo
        // by zero.
        return infos.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 banners page 7 shows banner 7 % 3 = 1, and pages 1, 4 and 7 all show
        // the same banner.
        BookBannerNewsJson.BannerNewsInfo info = infos.get(position % infos.size());
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_book_banner, container, false);
        ImageView iv = (ImageView) view.findViewById(R.id.imageview);
        iv.setContentDescription(info.title);
        PicassoUtil.displayImg(context, info.imageUrl, R.drawable.banner_default, iv);
        // The page must be added to the container here, because destroyItem removes this same view
        // object later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
