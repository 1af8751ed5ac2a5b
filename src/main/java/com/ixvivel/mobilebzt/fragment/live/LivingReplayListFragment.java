/*
 * Shows a pull-to-refresh expandable list of replay live entries, with an auto-scrolling image
 * banner as the list header. Creating the view and each pull-down refresh send two requests,
 * flagged "ReplayLiveList" and "BannerRequest", which share one callback that tells them apart by
 * flag. The list response refills liveList and expands every group. The banner response builds
 * mPhotoList and posts message 10002 so that initPhotoView builds the header, the indicator dots
 * and the pager. The handler drives the banner: 273 advances one page and reposts itself every 2
 * seconds, and 274 highlights the dot for the selected page.
 */
package com.ixvivel.mobilebzt.fragment.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ScrollFigureAdapter;
import com.ixvivel.mobilebzt.adapter.living.LivingReplayListAdapter;
import com.ixvivel.mobilebzt.bean.living.ReplayLiveInfoJson;
import com.ixvivel.mobilebzt.bean.living.ReplayLiveJson;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.BannerJson;
import com.ixvivel.mobilebzt.net.info.PhotoNews;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshExpandableListView;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.view.NoScrollViewPager;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 重播列表fragment
 */
public class LivingReplayListFragment extends BaseFragment {

	/**
	 * Header holding the banner pager and its dots; inflated once and reused, and attached to the
	 * list only while there are banner photos.
	 */
	private LinearLayout mHeadView;
	/**
	 * Holds one ImageView dot per banner photo, rebuilt by initPhotoView and highlighted by
	 * swapTip.
	 */
	private LinearLayout mViewGroup;
	private NoScrollViewPager mViewPager;

	/**
	 * Kept across onCreateView calls so the same inflated layout is returned instead of inflating
	 * a new one.
	 */
	private View view;
	/**
	 * Passed to the adapter; the list callback clears and refills this same instance and then
	 * calls notifyDataSetChanged.
	 */
	private ArrayList<ReplayLiveInfoJson> liveList = new ArrayList<ReplayLiveInfoJson>();

	/**
	 * 列表listView
	 */
	private PullToRefreshExpandableListView mListView;
	/**
	 * 适配器
	 */
	private LivingReplayListAdapter adapter;
	/**
	 * 图片新闻list
	 */
	private List<PhotoNews.PhotoNew> mPhotoList;
	/**
	 * Last parsed banner response, from which mPhotoList is built.
	 */
	private BannerJson mKjtgNews;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		inflater = inflater.cloneInContext(context);
		//防止切换fragment时view被销毁，需要重新加载view
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = inflater.inflate(R.layout.fragment_replay_list, container, false);
		}
		
		// Any exception in the setup below is only logged, and the view is still returned.
		try {
		if (mHeadView == null) {
			mHeadView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.header_replay_list, null);
		}
		mViewPager = (NoScrollViewPager) mHeadView.findViewById(R.id.viewPager);
		mViewGroup = (LinearLayout) mHeadView.findViewById(R.id.viewGroup);
		
		// Both requests go out before mListView is assigned below; their responses use mListView
		// when they arrive.
		MobileEduService.getInstance().getReplayLiveList("ReplayLiveList", callback);
		MobileEduService.getInstance().getReplayLiveBanner("BannerRequest", callback);
		
		mListView = (PullToRefreshExpandableListView) view.findViewById(R.id.living_replay_listview);
		// Only pull-down refresh is enabled, so the list is never paged.
		mListView.init(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH);
		mListView.setOnRefreshListener(refreshListener);
		mListView.getRefreshableView().setGroupIndicator(null);

		adapter = new LivingReplayListAdapter(context, liveList);
		mListView.getRefreshableView().setAdapter(adapter);
		
		} catch (Exception e) {
			Log.e("wbing", "error info is : " + e.toString());
		}
		return view;
	}

	/**
	 * 下拉刷新
	 */
	private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(int currentMode) {
			// Ignores the currentMode argument and asks the list itself; only mode 1 reloads both
			// the list and the banner.
			if (1 == mListView.getCurrentMode()) {
				MobileEduService.getInstance().getReplayLiveList("ReplayLiveList", callback);
				MobileEduService.getInstance().getReplayLiveBanner("BannerRequest", callback);
			}
		}
	};

	private RequestCallBack<String> callback = new RequestCallBackModel<String>() {

		@Override
		public void onSuccess(ResponseInfo<String> info) {
			super.onSuccess(info);

			// Either response ends the refresh animation; any flag other than "BannerRequest" is
			// treated as the replay list.
			String flag = info.getRequestFlag();
			mListView.onRefreshComplete();
			if (flag.equals("BannerRequest")) {
				// errorCode is not declared in this fragment; it is read after super.onSuccess has
				// run, and "0" means success here.
				if ("0".equals(errorCode)) {
					parsPhotoNews(info.result);
				}
			} else {
				if ("0".equals(errorCode)) {
					ReplayLiveJson json = JsonParse.toObject(info.result, ReplayLiveJson.class);
					// The list is cleared before the null check, so a response that does not parse
					// leaves it empty and hides the list view.
					liveList.clear();
					if (json != null) {
						if (null != json.data && json.data.size() > 0) {
							liveList.addAll(json.data);
						}
						// An empty but parsed response leaves the visibility as it was.
						if (liveList.size() > 0) {
							mListView.setVisibility(View.VISIBLE);
						}
						// Opens every group, e.g. three entries expand groups 0, 1 and 2.
						for (int j = 0; j < liveList.size(); j++) {
							mListView.getRefreshableView().expandGroup(j);
						}
						// Returning true consumes each group click, so the groups expanded above
						// cannot be collapsed by tapping.
						mListView.getRefreshableView()
								.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
									@Override
									public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
										return true;
									}
								});
						adapter.notifyDataSetChanged();
					}else{
						mListView.setVisibility(View.GONE);
					}
				}
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			closeConnectionProgress();
			mListView.onRefreshComplete();
		}
	};
	
	/**
	 * Copies each banner entry's image url, link, title, id and video source into a PhotoNew.
	 * mPhotoList is replaced even when parsing fails, but message 10002 is posted only when at
	 * least one entry exists.
	 */
	private void parsPhotoNews(String result) {
		mKjtgNews = JsonParse.toObject(result, BannerJson.class);
		mPhotoList = new ArrayList<PhotoNews.PhotoNew>();
		if (mKjtgNews != null && mKjtgNews.data != null && mKjtgNews.data.size() > 0) {
			for (int i = 0; i < mKjtgNews.data.size(); i++) {
				PhotoNews.PhotoNew pn = new PhotoNews.PhotoNew();
				pn.photoUrl = mKjtgNews.data.get(i).imgurl;
				pn.webUrl = mKjtgNews.data.get(i).url;
				pn.title = mKjtgNews.data.get(i).title;
				pn.liveId = mKjtgNews.data.get(i).id;
				pn.videoSource = mKjtgNews.data.get(i).videoSource;
				mPhotoList.add(pn);
			}
			handler.sendEmptyMessage(10002);
		}
	}
	
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 10002 builds the banner, 273 is the auto-advance tick, and 274 carries the photo
			// index in msg.obj.
			if (msg.what == 10002) {
				initPhotoView();
			} else if (msg.what == 273) {
				int index = mViewPager.getCurrentItem();
				mViewPager.setCurrentItem(++index, true);
				// Reposting here keeps the loop going until something calls removeMessages(273).
				sendEmptyMessageDelayed(273, 2000);
			} else if (msg.what == 274) {
				int index = (Integer) msg.obj;
				swapTip(index);
			}
		}
	};
	private void initPhotoView() {
		if(mPhotoList!=null&&mPhotoList.size()>0){
			// Added only once; later refreshes reuse the header already in the list.
			if(mListView.getRefreshableView().getHeaderViewsCount()==0){
				mListView.getRefreshableView().addHeaderView(mHeadView);
			}
			// Dots are rebuilt from scratch, and the first one starts highlighted.
			mViewGroup.removeAllViews();
			for (int i = 0; i < mPhotoList.size(); i++) {
				ImageView iv = new ImageView(context);
				if (i == 0) {
					iv.setBackgroundResource(R.drawable.tap2);
				} else {
					iv.setBackgroundResource(R.drawable.tap1);
				}
				mViewGroup.addView(iv);
				// getResources needs the fragment to be attached; if it is not, the dot keeps
				// default layout params without the 5dp margins.
				if (isAdded()) {
					int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(margin, margin, margin, margin);
					iv.setLayoutParams(lp);
				}
			}
			mViewPager.setAdapter(new ScrollFigureAdapter(context, mPhotoList, 1));
			// Starts deep into the pages: with 3 photos the pager opens at item 600, and 600 % 3
			// is 0, which maps to the first photo and dot.
			mViewPager.setCurrentItem(mPhotoList.size() * 200);
			// Cancels any running advance loop so a refresh never leaves two 273 chains pending.
			handler.removeMessages(273);
			if (mPhotoList.size() > 1) {
				handler.sendEmptyMessageDelayed(273, 2000);
				mViewPager.setScrollble(true);
				mViewGroup.setVisibility(View.VISIBLE);
				mViewPager.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {
						int action = arg1.getAction();
						// A press stops auto-advance; lifting or cancelling restarts it after 10
						// seconds. Returning false lets the pager still handle the swipe.
						switch (action) {
						case MotionEvent.ACTION_DOWN:
							handler.removeMessages(273);
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							handler.removeMessages(273);
							handler.sendEmptyMessageDelayed(273, 10000);
							break;
						}
						return false;
					}
				});
				mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {
						// Maps the page to a photo, e.g. page 601 with 3 photos selects dot 1.
						int index = arg0 % mPhotoList.size();
						Message msg = new Message();
						msg.obj = index;
						msg.what = 274;
						handler.sendMessage(msg);
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
			} else {
				// With a single photo, swiping is turned off, the dots are hidden, and no 273 is
				// reposted.
				mViewPager.setScrollble(false);
				mViewGroup.setVisibility(View.GONE);
			}
		}else{
			// Drops the header when a banner response has no photos.
			if(mListView.getRefreshableView().getHeaderViewsCount()>0){
				mListView.getRefreshableView().removeHeaderView(mHeadView);
			}
		}
	}
	/**
	 * Gives the dot at index the tap2 background and every other dot tap1.
	 */
	private void swapTip(int index) {
		for (int i = 0; i < mViewGroup.getChildCount(); i++) {
			if (index == i) {
				mViewGroup.getChildAt(i).setBackgroundResource(R.drawable.tap2);
			} else {
				mViewGroup.getChildAt(i).setBackgroundResource(R.drawable.tap1);
			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Removing first ensures this call leaves only one pending 273 before the 2 second loop
		// restarts.
		handler.removeMessages(273);
		handler.sendEmptyMessageDelayed(273, 2000);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the banner advancing while the fragment is paused.
		handler.removeMessages(273);
	}
	

}
