/*
 * Hosts feedback-record tabs in a ViewPager with a tab indicator. It shows three tabs, adding an
 * enterprise tab, or two, depending on the stored token and user type. init builds the first set
 * once along with the view. onResume rebuilds the same fragment list and titles when the network
 * is up and the user is logged in, then asks the adapter and indicator to redraw. The adapter
 * keeps a reference to this fragment's own list, so clearing and refilling that list changes what
 * the adapter serves.
 */
package com.ixvivel.mobilebzt.fragment.standardread;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.fragment.EditorFbFragment;
import com.ixvivel.mobilebzt.fragment.EnterpriseExpertFbFragment;
import com.ixvivel.mobilebzt.fragment.GeneralExpertFbFragment;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.PhoneUtil;
import com.ixvivel.mobilebzt.view.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordFragment extends BaseFragment {
	private View view;
	private View mReturn;
	private TabPageIndicator mIndicator;
	private ViewPager mViewPager;
	private List<Fragment> mFragments;
	private TabPageIndicatorAdapter mPagerAdapter;
	private String TITLE[];
	private int VIEW_PAGE_SIZE = 2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		inflater = inflater.cloneInContext(context);
		// The view is inflated and initialised once per fragment instance. Later calls detach it
		// from its previous parent so it can be attached again.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = inflater.inflate(R.layout.layout_stdfeedback_list_fragment,	container, false);
			init();
		}
		return view;
	}
	private void init() {
		mReturn = view.findViewById(R.id.iv_return);
		mIndicator = (TabPageIndicator) view.findViewById(R.id.pagerIndicator_fb);
		mViewPager = (ViewPager) view.findViewById(R.id.viewPager_fb);
		mFragments=new ArrayList<Fragment>();
		mFragments.clear();
		// Three tabs appear only with a non-empty token and a user type other than 2. Titles and
		// fragments are added in the same order, so position i pairs title i with fragment i.
		if (!TextUtils.isEmpty(Constants.U_TOKEN) && Constants.U_USER_TYPE != 2) {
			VIEW_PAGE_SIZE = 3;
			TITLE = new String[] { "企业平台", "云服务专家组", "主要起草人" };
			mFragments.add(new EnterpriseExpertFbFragment());
			mFragments.add(new GeneralExpertFbFragment());
			mFragments.add(new EditorFbFragment());
		}else{
			VIEW_PAGE_SIZE = 2;
			TITLE = new String[] { "云服务专家组", "主要起草人" };
			mFragments.add(new GeneralExpertFbFragment());
			mFragments.add(new EditorFbFragment());
		}
		// The offscreen limit equals the tab count, which keeps every tab's page alive.
		mViewPager.setOffscreenPageLimit(VIEW_PAGE_SIZE);
		// Uses the child fragment manager because these pages are nested inside this fragment.
		mPagerAdapter=new TabPageIndicatorAdapter(getChildFragmentManager(), mFragments,TITLE);
		mViewPager.setAdapter(mPagerAdapter);
		mIndicator.setViewPager(mViewPager);
		mReturn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}
	
	class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {
		List<Fragment> mFragments;
		String TITLE[];
		public TabPageIndicatorAdapter(FragmentManager fm,List<Fragment> fragments,String[] titles) {
			super(fm);
			this.mFragments=fragments;
			this.TITLE=titles;
		}
		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the title array; for positions below getCount it
			// is the position itself.
			return TITLE[position % TITLE.length];
		}
		@Override
		public int getCount() {
			// The tab count comes from the titles, which are always built with the same length as
			// the fragment list.
			return TITLE.length;
		}
		
		public void resetData(List<Fragment> fragments,String[] titles){
			this.mFragments=fragments;
			this.TITLE=titles;
			notifyDataSetChanged();
		}
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so a
			// rebuilt fragment list replaces the old tabs.
			return POSITION_NONE;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Nothing is rebuilt when offline or logged out; the tabs from init or the last resume
		// stay.
		if (!PhoneUtil.checkNetInfo(getActivity())) {
			return;
		}
		if(LoginUtils.isLogin()){
			// This clears the same list the adapter holds, so it is refilled before the adapter is
			// notified.
			mFragments.clear();
			if (!TextUtils.isEmpty(Constants.U_TOKEN) && Constants.U_USER_TYPE != 2) {
				VIEW_PAGE_SIZE = 3;
				TITLE = new String[] { "企业平台", "云服务专家组", "主要起草人" };
				mFragments.add(new EnterpriseExpertFbFragment());
				mFragments.add(new GeneralExpertFbFragment());
				mFragments.add(new EditorFbFragment());
			}else{
				VIEW_PAGE_SIZE = 2;
				TITLE = new String[] { "云服务专家组", "主要起草人" };
				mFragments.add(new GeneralExpertFbFragment());
				mFragments.add(new EditorFbFragment());
			}
			mPagerAdapter.resetData(mFragments, TITLE);
			// The indicator is notified separately after the adapter so its tabs follow the new
			// titles.
			mIndicator.notifyDataSetChanged();
		}
	}
}
