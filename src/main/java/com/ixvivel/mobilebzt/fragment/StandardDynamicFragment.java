/*
 * Hosts a tabbed ViewPager whose pages come from TabPageIndicatorAdapter and are linked to a
 * TabPageIndicator. The inflated view is cached across onCreateView calls. The adapter is built
 * once in findView with mNewsData and rebuilt whenever event 8030 arrives. mSelectPosition tracks
 * the selected tab, so a rebuilt adapter returns the pager to it.
 */
package com.ixvivel.mobilebzt.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.adapter.TabPageIndicatorAdapter;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.view.viewpagerindicator.TabPageIndicator;

/**
 * 国标专区标准动态
 * 
 */
public class StandardDynamicFragment extends BaseFragment {
	
	/**
	 * Used as the ViewPager offscreen page limit, so up to five pages on each side of the current
	 * one stay alive.
	 */
	private static final int VIEW_PAGE_SIZE = 5; // 标题滚动栏数量

	private TabPageIndicatorAdapter mPagerAdapter;
	private View view;
	private TabPageIndicator indicator;
	private ViewPager mViewPager;
	private int mNewsData;
	private int mSelectPosition;
	private ObserverModeListener newsStateListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		inflater = inflater.cloneInContext(context);
		// Reuses the cached view by detaching it from its old parent. findView runs only on first
		// inflation, so mViewPager and the indicator persist across view recreation.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = inflater.inflate(R.layout.fragment_standard_dynamic, container, false);
			findView();
		}
		
		// A listener is registered on each onCreateView and unregistered in onDestroyView. Each
		// event rebuilds the adapter, keeps the last newsState when the key is absent and returns
		// to the last selected tab.
		MyApplication.getInstance().registerObserver(8030, newsStateListener = new ObserverModeListener() {
			
			@Override
			public void toUpate(Bundle stateBundle, Object stateObject) {
				if (stateBundle.containsKey("newsState")) {
					mNewsData = stateBundle.getInt("newsState", 0);
				}
				if (getActivity() == null) {
					return;
				}
				mPagerAdapter = new TabPageIndicatorAdapter(getActivity().getSupportFragmentManager(), mNewsData);
				mViewPager.setAdapter(mPagerAdapter);
				mViewPager.setCurrentItem(mSelectPosition);
			}
		});
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in onCreateView, so at most one listener per view lifetime
		// stays registered for 8030.
		MyApplication.getInstance().unRegisterObserver(8030, newsStateListener);
	}

	private void findView() {
		// 设置ViewPager
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		mViewPager.setOffscreenPageLimit(VIEW_PAGE_SIZE);
		mPagerAdapter = new TabPageIndicatorAdapter(getActivity().getSupportFragmentManager(), mNewsData);
		mViewPager.setAdapter(mPagerAdapter);
		indicator = (TabPageIndicator) view.findViewById(R.id.indicator);
		indicator.setViewPager(mViewPager);
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Kept so that the 8030 handler can restore this tab after it replaces the
				// adapter.
				mSelectPosition = position;
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}

}
