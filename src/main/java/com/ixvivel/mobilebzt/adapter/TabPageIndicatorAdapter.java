/*
 * Supplies the pages of a tabbed pager: each page is a new StandardFragment for one of five fixed
 * category titles, and its argument Bundle carries its tab index and the type given at
 * construction. getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager
 * recreate every page instead of keeping the existing fragments.
 */
package com.ixvivel.mobilebzt.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixvivel.mobilebzt.fragment.StandardFragment;

public class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {
	private static final String[] TITLE = new String[] { "房屋建筑", "市政工程","轨道交通", "综合", "其他" };
	private int mType;
	
	public TabPageIndicatorAdapter(FragmentManager fm,int type) {
		super(fm);
		this.mType = type;
	}

	@Override
	public Fragment getItem(int position) {
		// A new fragment is created on each call, and the pager calls this only when it has no
		// fragment for the position.
		StandardFragment standardFragment = new StandardFragment();
		Bundle args = new Bundle();
		args.putInt("arg", position);
		args.putInt("newsState", mType);
		standardFragment.setArguments(args);
		return standardFragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps the index within the five titles, so position 5 would map back to
		// "房屋建筑".
		return TITLE[position % TITLE.length];
	}

	@Override
	public int getCount() {
		return TITLE.length;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
