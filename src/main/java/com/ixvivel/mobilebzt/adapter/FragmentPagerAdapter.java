/*
 * Serves a fixed list of Fragment pages to a ViewPager2, hosted by either an activity or a parent
 * fragment. createFragment hands back the instance already in the list instead of building a new
 * one. getItemCount treats a null list as no pages.
 */
package com.ixvivel.mobilebzt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器，页面为传入的 Fragment 列表
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentPagerAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public FragmentPagerAdapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position comes from the pager within 0..getItemCount()-1, so get never runs past the
        // list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
