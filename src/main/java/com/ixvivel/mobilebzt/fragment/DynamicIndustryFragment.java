/*
 * Shows industry news as a paged, pull-to-refresh list under an auto-scrolling banner of photo
 * news, using cached JSON first and network results afterwards. initView wires the list, starts a
 * background read of both caches and, when the network is available, requests the banner and the
 * first page. Results reach the UI through callbacks and one handler, which also drives banner
 * auto-advance and dot highlighting. page, loadingMore and newsDynamics are shared by the scroll
 * listener, the refresh listener and newsCallback to decide when to fetch page + 1 and when
 * everything is loaded. The inflated root is kept and reused when the view is created again.
 */
package com.ixvivel.mobilebzt.fragment;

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
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ArticleAdapter;
import com.ixvivel.mobilebzt.adapter.ScrollFigureAdapter;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.BannerJson;
import com.ixvivel.mobilebzt.net.info.NewsInfos;
import com.ixvivel.mobilebzt.net.info.PhotoNews;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.CacheHandler;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.NoScrollViewPager;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class DynamicIndustryFragment extends BaseFragment {

	private NoScrollViewPager viewPager;
	private LinearLayout viewGroup;
	private View mNoDataView;
	/**
	 * Request flags: NDT replaces the list with page 1, and NDT_MORE appends the next page.
	 */
	private final String NDT = "newsDynamicsTag";
	private final String NDT_MORE = "newsDynamicsTagMore";
	private final int PAGE_COUNT = 20;
	/**
	 * Number of pages currently loaded; all pages are considered loaded once newsDynamics.size()
	 * is below page * PAGE_COUNT.
	 */
	private int page = 1;
	/**
	 * Set while a next-page request from the scroll listener is in flight, and cleared by either
	 * callback outcome so that the next request is not blocked.
	 */
	private boolean loadingMore = false;
	private PullToRefreshListView list_refresh_view;
	private ListView listView;
	private ArticleAdapter adapter;
	private List<NewsInfos.NewsInfo> newsDynamics = new ArrayList<NewsInfos.NewsInfo>();
	private View absListView;
	private List<PhotoNews.PhotoNew> photoList;
	
	private View mLoadAllDataView;
	private TextView mTvLoadAll;
	private String cacheKey = "8028f492-f40a-4ec4-b424-1700b8aca0e5";//行业动态列表缓存的key
	private String photoCacheKey = "photoCacheKeyDyindustry";
	/**
	 * Read from shared preferences in initView (default 0) and sent as a string with every news
	 * request.
	 */
	private int areaId = -1;

	public DynamicIndustryFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		inflater = inflater.cloneInContext(context);
		// A reused root view is detached from its old parent before being returned, because a view
		// cannot be attached to two parents; initView runs only on the first inflation.
		if (absListView != null) {
			ViewGroup parent = (ViewGroup) absListView.getParent();
			if (parent != null) {
				parent.removeView(absListView);
			}
		} else {
			absListView = inflater.inflate(R.layout.fragment_dynamic_industry, container, false);
			initView();
		}
		return absListView;
	}

	private void initView() {
		areaId = context.getSharedPreferences(Constants.SP_FILE_NAME, 0).getInt(Constants.KEY_USER_AREAID, 0);
		viewPager = (NoScrollViewPager) absListView.findViewById(R.id.viewPager);
		viewGroup = (LinearLayout) absListView.findViewById(R.id.viewGroup);
		mNoDataView = absListView.findViewById(R.id.no_data_view);
		TextView tv = (TextView) absListView.findViewById(R.id.no_data_tv);
		tv.setText(context.getResources().getString(R.string.no_about_data));
		list_refresh_view = (PullToRefreshListView) absListView.findViewById(R.id.list_refresh_view);
		list_refresh_view.setOnRefreshListener(refreshListener);
		list_refresh_view.init(3);

		listView = list_refresh_view.getRefreshableView();

		adapter = new ArticleAdapter(context, newsDynamics, 9);
		listView.setAdapter(adapter);

		readCacheForList();
		// The footer is added once and only shown when all news is loaded.
		mLoadAllDataView = LayoutInflater.from(context).inflate(R.layout.layout_load_all_data, null);
		mTvLoadAll = (TextView) mLoadAllDataView.findViewById(R.id.tv_load_all);
		listView.addFooterView(mLoadAllDataView);
		mTvLoadAll.setVisibility(View.GONE);
		if (Utils.checkNetInfo(context)) {
			MobileEduService.getInstance().getKjtgPhoto("1", "getPhotoNews", callback);
			MobileEduService.getInstance().getNews(NDT, -1, 0, 1, 1, PAGE_COUNT, String.valueOf(areaId), newsCallback);
		}

		list_refresh_view.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				int lastItemPosition = view.getLastVisiblePosition();
				// 滚动到倒数第四项时加载下一页
				if(totalItemCount > 4 && lastItemPosition == (totalItemCount - 4)){
					if (newsDynamics != null && newsDynamics.size() < page * PAGE_COUNT) {
						list_refresh_view.onRefreshComplete();
						list_refresh_view.setPullToRefreshEnabled(false);
						mTvLoadAll.setVisibility(View.VISIBLE);
					} else if (!loadingMore) {
						loadingMore = true;
						MobileEduService.getInstance().getNews(NDT_MORE, -1, 0, 1, page + 1, PAGE_COUNT, String.valueOf(areaId), newsCallback);
					}
				}
			}
		});
	}

	PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(int scrollOncle) {
			if (scrollOncle == 1) {
				MobileEduService.getInstance().getNews(NDT, -1, 0, 1, 1, PAGE_COUNT, String.valueOf(areaId), newsCallback);
			} else if (scrollOncle == 2) {
				if (newsDynamics != null && newsDynamics.size() < page * PAGE_COUNT) {
					list_refresh_view.onRefreshComplete();
					list_refresh_view.setPullToRefreshEnabled(false);
					mTvLoadAll.setVisibility(View.VISIBLE);
				} else {
					MobileEduService.getInstance().getNews(NDT_MORE, -1, 0, 1, page + 1, PAGE_COUNT, String.valueOf(areaId), newsCallback);
				}
			}
		}
	};

	private RequestCallBack<String> callback = new RequestCallBackModel<String>(){
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String flag = responseInfo.getRequestFlag();
			if ("getPhotoNews".equals(flag)) {
				// errorCode is an inherited field of RequestCallBackModel; the raw photo JSON is
				// cached only after a successful parse is triggered.
				if ("1".equals(errorCode)) {
					parsPhotoNews(responseInfo.result);
					CacheHandler.saveResultToCache(responseInfo.result, photoCacheKey);
				}
			}
		}
		@Override
		public void onFailure(HttpException error, String msg) {}
		
	};
	
	private RequestCallBack<String> newsCallback = new RequestCallBackModel<String>() {
		@Override
		public void onFailure(HttpException error, String msg) {
			Log.i("xiaoming", "获取文章失败");
			loadingMore = false;
			list_refresh_view.onRefreshComplete();
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			Log.i("xiaoming", "获取文章成功");
			super.onSuccess(responseInfo);
			String flag = responseInfo.getRequestFlag();
			if (NDT.equals(flag)) {
				// Page is reset to 1 for every first-page response, whatever its error code.
				page = 1;
				if ("1".equals(errorCode)) {
					NewsInfos newsInfos = JsonParse.toObject(responseInfo.result, NewsInfos.class);
					Log.i("lihua", "newsInfos: === " + responseInfo.result);
					if (newsInfos != null && newsInfos.news != null && newsInfos.news.size() > 0) {
						// The network result replaces any cached or earlier items and is saved to
						// the cache as raw JSON; fewer than PAGE_COUNT items means there is no
						// next page.
						if(newsDynamics.size() > 0){
							newsDynamics.clear();
						}
						list_refresh_view.setVisibility(View.VISIBLE);
						mNoDataView.setVisibility(View.GONE);
						newsDynamics.addAll(newsInfos.news);
						adapter.notifyDataSetChanged();
						listView.setSelection(0);

						//保存数据到缓存中
						CacheHandler.saveResultToCache(responseInfo.result, cacheKey);
						if(newsDynamics.size() < PAGE_COUNT){
							list_refresh_view.setPullToRefreshEnabled(false);
							mTvLoadAll.setVisibility(View.VISIBLE);
						}else{
							list_refresh_view.setPullToRefreshEnabled(true);
							mTvLoadAll.setVisibility(View.GONE);
						}
					} else {
						list_refresh_view.setVisibility(View.GONE);
						mNoDataView.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();
					}
				}
				// Ends the refresh animation on every first-page response, including errors and
				// empty results.
				list_refresh_view.onRefreshComplete();
			}

			if (NDT_MORE.equals(flag)) {
				if ("1".equals(errorCode)) {
					NewsInfos newsInfos = JsonParse.toObject(responseInfo.result, NewsInfos.class);
					if (newsInfos != null && newsInfos.news != null) {

						if (newsInfos.news.size() > 0) {
							mTvLoadAll.setVisibility(View.GONE);
							list_refresh_view.setPullToRefreshEnabled(true);
							newsDynamics.addAll(newsInfos.news);
							adapter.notifyDataSetChanged();
							// Keeps the view near where the user was: with 20 old items and 20 new
							// ones, the selection goes to 40 - 20 - 4 = 16.
							listView.setSelection(newsDynamics.size() - newsInfos.news.size() - 4);
							// Page advances only when the next page has items; an empty page marks
							// the list as fully loaded instead.
							page++;
						}else{
							list_refresh_view.setPullToRefreshEnabled(false);
							mTvLoadAll.setVisibility(View.VISIBLE);
						}
					}
				}
				loadingMore = false;
				list_refresh_view.onRefreshComplete();
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Restarts banner auto-advance two seconds after resume, clearing any pending step first
		// so that only one chain of delayed messages runs; onPause stops it.
		handler.removeMessages(273);
		handler.sendEmptyMessageDelayed(273, 2000);
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeMessages(273);
	}

		// 读取缓存的文章列表和轮播图
		private void readCacheForList() {
			// Cache reads and parsing run off the main thread, and their results reach the UI only
			// through handler messages.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					NewsInfos newsInfos = JsonParse.toObject(CacheHandler.getResultFromCache(cacheKey), NewsInfos.class);
					if (newsInfos != null) {
						Message msg = new Message();
						msg.obj = newsInfos;
						msg.what = 10001;
						handler.sendMessage(msg);
					}
					parsPhotoNews(CacheHandler.getResultFromCache(photoCacheKey));
				}
			}).start();
		}
		
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 10001) {
					NewsInfos newsInfos = (NewsInfos)msg.obj;
					// Cached news is applied only while the list is still empty, so a network
					// result that arrived first is never overwritten by older cached data.
					if (newsDynamics.isEmpty() && newsInfos.news != null) {
						newsDynamics.addAll(newsInfos.news);
						adapter.notifyDataSetChanged();
					}
				} else if (msg.what == 10002) {
					photoList = (List<PhotoNews.PhotoNew>) msg.obj;
					initPhotoView();
				} else if (msg.what == 273) {
					// Message 273 advances the banner by one page and schedules the next step two
					// seconds later, which keeps auto-advance running until the messages are
					// removed.
					int currentItem = viewPager.getCurrentItem();
					currentItem++;
					viewPager.setCurrentItem(currentItem, true);
					handler.sendEmptyMessageDelayed(273, 2000);
				} else if (msg.what == 274) {
					swapTip((Integer) msg.obj);
				}
			};
		};
		
		private void swapTip(int i) {
			// The dot at index i gets tap2 and every other dot gets tap1, matching the first-dot
			// highlight set up in initPhotoView.
			for (int j = 0; j < viewGroup.getChildCount(); j++) {
				if (i == j) {
					viewGroup.getChildAt(j).setBackgroundResource(R.drawable.tap2);
				} else {
					viewGroup.getChildAt(j).setBackgroundResource(R.drawable.tap1);
				}
			}
		}
		
		/**
		 * 初始化轮播图
		 */
		private void initPhotoView() {
			// An empty or null photo list leaves the existing banner and dots untouched.
			if (photoList != null && photoList.size() > 0) {
				viewGroup.removeAllViews();
				// 导航小圆点
				for (int i = 0; i < photoList.size(); i++) {
					ImageView im = new ImageView(context);
					if (i == 0) {
						im.setBackgroundResource(R.drawable.tap2);
					} else {
						im.setBackgroundResource(R.drawable.tap1);
					}
					// 把imageview添加到LinearLayout中去
					viewGroup.addView(im);

					int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params.setMargins(dp, dp, dp, dp);
					im.setLayoutParams(params);
				}
				viewPager.setAdapter(new ScrollFigureAdapter(context, photoList, 0));
				// The start position is a multiple of the list size, so position % size maps it to
				// the first photo; for example, 3 photos start at 600 and 600 % 3 = 0.
				viewPager.setCurrentItem(photoList.size() * 200);
				handler.removeMessages(273);
				// Only a multi-photo banner auto-advances, allows swiping and shows dots; a single
				// photo is fixed and its dots are hidden.
				if (photoList.size() > 1) {
					handler.sendEmptyMessageDelayed(273, 2000);
					viewPager.setScrollble(true);// 多条新闻可以滚动
					viewGroup.setVisibility(View.VISIBLE);
					viewPager.setOnTouchListener(new View.OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {

							// Touching stops auto-advance, and releasing restarts it after ten
							// seconds; returning false lets the pager still handle the swipe.
							switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								handler.removeMessages(273);
								break;

							case MotionEvent.ACTION_UP:
							case MotionEvent.ACTION_CANCEL:
								handler.removeMessages(273);
								handler.sendEmptyMessageDelayed(273, 10 * 1000);
								break;
							}
							return false;
						}
					});
					viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

						@Override
						public void onPageSelected(int position) {
							// Maps the page position back to a photo index for the dots; for
							// example, position 601 with 3 photos gives dot 1.
							int pos = position % photoList.size();
							Message msg = new Message();
							msg.obj = pos;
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
					viewPager.setScrollble(false);// 只一条新闻不滚动
					viewGroup.setVisibility(View.GONE);
				}
			}
		}
		
		private void parsPhotoNews(final String result) {
			// Called both from the photo callback on the main thread and from the cache thread;
			// each entry's image URL, link and title are copied into a new PhotoNew, and the list
			// is handed to the handler as message 10002.
			BannerJson photoNews = JsonParse.toObject(result, BannerJson.class);
			// photoList is replaced on the main thread, and only when result holds items.
			List<PhotoNews.PhotoNew> newList = new ArrayList<PhotoNews.PhotoNew>();
			if (photoNews != null && photoNews.data != null && photoNews.data.size() > 0) {
				for (int i = 0; i < photoNews.data.size(); i++) {
					PhotoNews.PhotoNew pn = new PhotoNews.PhotoNew();
					pn.photoUrl = photoNews.data.get(i).imgurl;
					pn.webUrl = photoNews.data.get(i).url;
					pn.title = photoNews.data.get(i).title;
					newList.add(pn);
				}
				handler.sendMessage(handler.obtainMessage(10002, newList));
			}
		}
}
