/*
 * Shows the book store home screen as a pull-to-refresh list whose header holds a rotating banner,
 * category shortcuts and a title, followed by a paged list of hot books. The first onCreateView
 * inflates the layout and calls init, which builds the header, wires listeners and requests the
 * banner and page 1 of the books. Both requests share one callBack; it routes each response by its
 * request flag, parses the JSON into the list fields and posts handler messages that rebuild the
 * views on the main thread. The handler also runs the banner auto-advance loop and the dot
 * highlighting. PAGEINDEX is shared state: pull-down resets it, load-more raises it before
 * requesting, and failed or rejected responses roll it back.
 */
package com.ixvivel.mobilebzt.fragment.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.activity.bookstore.BookSearchResultActivity;
import com.ixvivel.mobilebzt.adapter.bookstore.BookStoreBannerAdapter;
import com.ixvivel.mobilebzt.adapter.bookstore.HomePageBookAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.bean.bookstore.BookBannerNewsJson;
import com.ixvivel.mobilebzt.bean.bookstore.HomePageBookInfoJson;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.CacheHandler;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准图书商城主界面
 */
public class BookStoreHomeFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Kept across onCreateView calls so the fragment reuses one inflated layout instead of
	 * building it again.
	 */
	private View view;
	private static final int PAGESIZE = 20;
	/**
	 * One-based page number of the last requested page. Its value also decides whether a parsed
	 * page replaces the list or is appended to it.
	 */
	private int PAGEINDEX = 1;
	private PullToRefreshListView mPlvBook;// pulltofresh的整体ListView
	private ListView mLvBook;// pulltorefresh中的ListView
	private EditText mEtSearch;// 搜索输入框
	private List<BookBannerNewsJson.BannerNewsInfo> mBannerInfos;// bannner的数据源
	private List<Book> mBookInfos;// 热门图书的List，listview的数据源
	private HomePageBookAdapter mBookAdapter;// 热门图书适配器
	/**
	 * Last parsed hot-book response; the handler reads the list title from it after parsing.
	 */
	HomePageBookInfoJson mBooksJson;

	// 列表头部的view
	private ViewPager mViewPager;// 广告条
	private LinearLayout mDotContainer;// 小圆点的容器
	private TextView mNationalStandard;// 国家标准
	private TextView mIndustryStandard;// 行业标准
	private TextView mLocalStandard;// 地方标准
	private TextView mEnglishStandard;// 英文标准
	private TextView mDesignAtlas;// 设计图集
	private TextView mBudgetQuato;// 预算定额
	private TextView mExamBook;// 考试书籍
	private TextView mCategory;// 分类

	private TextView mTvBookTitle;// 热门图书的标题（数据动态变化）
	private View mReturn;
	private View mSearch;

	/**
	 * Cache keys under which the raw JSON of successful responses is stored.
	 */
	private String bannerNewsKey = "bookBannerNewsKey";
	private String hotBooksKey = "hotBooksKey";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater localInflater = inflater.cloneInContext(context);
		// On a later call the saved view may still be attached to its old container, and a view
		// can have only one parent, so it is detached first; init is skipped so listeners and the
		// first requests are not repeated.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = localInflater.inflate(R.layout.layout_bookstore_homepage,
					container, false);
			init();
		}
		return view;
	}

	private void init() {
		mBannerInfos = new ArrayList<BookBannerNewsJson.BannerNewsInfo>();
		mBookInfos = new ArrayList<Book>();
		mReturn = view.findViewById(R.id.iv_return);
		mEtSearch = (EditText) view.findViewById(R.id.et_search);
		mSearch = view.findViewById(R.id.iv_search);
		mPlvBook = (PullToRefreshListView) view.findViewById(R.id.plv_book);
		// MODE_BOTH turns on both pull-down refresh and pull-up load-more, which the refresh
		// listener below tells apart.
		mPlvBook.init(PullToRefreshBase.MODE_BOTH);
		mLvBook = mPlvBook.getRefreshableView();
		// initHeadView assigns the header TextViews, so it must run before the setOnClickListener
		// calls below or they would hit null fields.
		mLvBook.addHeaderView(initHeadView());

		mReturn.setOnClickListener(this);
		mSearch.setOnClickListener(this);
		mNationalStandard.setOnClickListener(this);
		mIndustryStandard.setOnClickListener(this);
		mLocalStandard.setOnClickListener(this);

		mEnglishStandard.setOnClickListener(this);
		mDesignAtlas.setOnClickListener(this);
		mBudgetQuato.setOnClickListener(this);
		mExamBook.setOnClickListener(this);
		mCategory.setOnClickListener(this);

		// 获取广告栏数据 获取热门图书
		if (Utils.checkNetInfo(getActivity())) {
			//获取图书商城首页广告
			MobileEduService.getInstance().getBookBannerNews(
					"getBookBannerNews", callBack);
			//获取图书商城首页热门图书
			MobileEduService.getInstance().getHomePageBooks("getHomePageBooks",
					PAGEINDEX, PAGESIZE, callBack);
		} else {
			showShortToast("无法获取数据，请检查网络连接");
		}
		// 设置下拉刷新和上拉加载
		mPlvBook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh(int headOrFooter) {
				// The indicator is closed at once, before any request is sent, and onSuccess or
				// onFailure close it again when the response arrives.
				mPlvBook.onRefreshComplete();
				if (headOrFooter == PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH) {
					PAGEINDEX = 1;
					//刷新热门图书
					MobileEduService.getInstance().getHomePageBooks(
							"getHomePageBooks", PAGEINDEX, PAGESIZE, callBack);
				} else {
					// Loads more only when every page so far came back full: with PAGEINDEX 2 and
					// PAGESIZE 20 the list must hold exactly 40 books; 35 means the last page was
					// short, so nothing is requested. An empty list also stops it.
					if (mBookInfos != null && mBookInfos.size() > 0
							&& mBookInfos.size() == PAGEINDEX * PAGESIZE) {
						PAGEINDEX++;
						MobileEduService.getInstance().getHomePageBooks(
								"getHomePageBooks", PAGEINDEX, PAGESIZE,
								callBack);
					}
				}
			}

		});

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		// Drops pending messages, including the self-rescheduling 273 banner loop, so nothing runs
		// against the views after the fragment is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Fills the banner from the cached JSON through the same parse path a network response takes.
	 */
	private void readCache() {
		parseBannerNews(CacheHandler.getResultFromCache(bannerNewsKey));
	}

	// 轮播条
	private void parseBannerNews(String json) {
		BookBannerNewsJson bannerNewsJson = JsonParse.toObject(json,
				BookBannerNewsJson.class);
		// Null or empty data leaves the list as it was, but message 100 is still sent;
		// initBannerNewsView then does nothing while the list is empty.
		if (bannerNewsJson != null && bannerNewsJson.data != null&& bannerNewsJson.data.size() > 0) {
			mBannerInfos.addAll(bannerNewsJson.data);
		}
		handler.sendEmptyMessage(100);
	}

	// 解析热门图书List
	private void parseHomePageBooks(String json) {
		// Page 1 replaces the list, while later pages are appended to the books already shown.
		if (PAGEINDEX == 1) {
			mBookInfos.clear();
		}
		mBooksJson = JsonParse.toObject(json, HomePageBookInfoJson.class);
		Log.d("zlw======","mBookJson==="+mBooksJson);
		Log.d("zlw======","mBooksJson.data==="+(mBooksJson == null ? null : mBooksJson.data));
		Log.d("zlw======","mBooksJson.data.size()==="+(mBooksJson == null || mBooksJson.data == null ? 0 : mBooksJson.data.size()));
		if (mBooksJson!=null&&mBooksJson.data!=null&&mBooksJson.data.size()>0) {
			// Only the first data entry's products are used; the handler shows that same entry's
			// title.
			mBookInfos.addAll(mBooksJson.data.get(0).products);
		}
		handler.sendEmptyMessage(101);
	}

	// 创建轮播条、国家标准、预算额度等数据界面并增加到mLvBook的顶部
	private View initHeadView() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_book_homepage_head, null);
		mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
		mDotContainer = (LinearLayout) view
				.findViewById(R.id.ll_dot_container);
		mNationalStandard = (TextView) view
				.findViewById(R.id.tv_national_standard);
		mIndustryStandard = (TextView) view
				.findViewById(R.id.tv_industry_standard);
		mLocalStandard = (TextView) view.findViewById(R.id.tv_local_standard);
		mEnglishStandard = (TextView) view
				.findViewById(R.id.tv_english_standard);
		mDesignAtlas = (TextView) view.findViewById(R.id.tv_design_atlas);
		mBudgetQuato = (TextView) view.findViewById(R.id.tv_budget_quato);
		mExamBook = (TextView) view.findViewById(R.id.tv_exam_book);
		mCategory = (TextView) view.findViewById(R.id.tv_category);
		mTvBookTitle = (TextView) view.findViewById(R.id.tv_book_title);
		// The header is added to a ListView and was inflated with no parent, so it needs
		// AbsListView layout params to be laid out as a list header.
		view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	// 设置banner的adapter等数据
	private void initBannerNewsView() {
		if (mBannerInfos != null && mBannerInfos.size() > 0) {
			// 创建广告条小圆点
			mDotContainer.removeAllViews();
			// getResources needs the fragment to be attached, so dots are built only while it is
			// added.
			if (isAdded()) {
				for (int i = 0; i < mBannerInfos.size(); i++) {
					ImageView img = new ImageView(context);

					// The first dot is highlighted because the starting page below maps to banner
					// index 0.
					if (i == 0) {
						img.setBackgroundResource(R.drawable.tap2);
					} else {
						img.setBackgroundResource(R.drawable.tap1);
					}
					mDotContainer.addView(img);
					// Converts 5 dp to pixels for the dot margins; at density 2.0 this gives 10
					// px.
					int dimension = (int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
									.getDisplayMetrics());
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(dimension, dimension, dimension,
							dimension);
					img.setLayoutParams(params);
				}
			}
			mViewPager.setAdapter(new BookStoreBannerAdapter(context,
					mBannerInfos));
			// The start page is a multiple of the banner count, so it can be swiped far backward
			// and still maps to index 0: with 3 banners it starts at 600, and 600 % 3 = 0.
			int position = mBannerInfos.size() * 200;
			mViewPager.setCurrentItem(position);
			// Removing a pending 273 first keeps a second banner response from starting a second
			// advance loop.
			handler.removeMessages(273);
			handler.sendEmptyMessageDelayed(273, 2000);
			mViewPager.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int action = event.getAction();
					// A touch pauses the auto-advance; on release or cancel it resumes after 10
					// seconds instead of 2. Returning false lets the ViewPager still handle the
					// swipe.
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
				public void onPageSelected(int position) {
					// Maps the page to a dot index: with 3 banners, page 601 gives 1.
					position = position % mBannerInfos.size();
					Message msg = new Message();
					msg.obj = position;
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
		}
	}

	private void swapTip(int position) {
		// Highlights only the dot at position and resets every other dot to the normal drawable.
		for (int i = 0; i < mDotContainer.getChildCount(); i++) {
			if (position == i) {
				mDotContainer.getChildAt(i).setBackgroundResource(
						R.drawable.tap2);
			} else {
				mDotContainer.getChildAt(i).setBackgroundResource(
						R.drawable.tap1);
			}
		}
	}

	/**
	 * Built with the no-argument constructor on the main thread, so parse results from the network
	 * callback are applied to the views on that thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				initBannerNewsView();
				break;
			case 101:
				// 设置标题
				if (mBooksJson != null && mBooksJson.data != null && mBooksJson.data.size() > 0) {
					mTvBookTitle.setText(mBooksJson.data.get(0).title);
				}
				Log.e("wbing", "" + (mBookInfos==null));
				if(mBookInfos!=null){
					Log.e("wbing", "mBookInfos size is "+mBookInfos.size());
				}else{
					Log.e("wbing", "mBookInfos is empty");
				}
				
				// 热门图书
				int firstVisible = mLvBook.getFirstVisiblePosition();
				View firstChild = mLvBook.getChildAt(0);
				int firstTop = firstChild == null ? 0 : firstChild.getTop();
				mBookAdapter = new HomePageBookAdapter(context, mBookInfos);
				mLvBook.setAdapter(mBookAdapter);
				if (PAGEINDEX > 1) {
					mLvBook.setSelectionFromTop(firstVisible, firstTop);
				}
				break;
			case 273:
				// Moves one page forward with animation and schedules the next step, so 273 keeps
				// itself running until removed.
				int item = mViewPager.getCurrentItem() + 1;
				mViewPager.setCurrentItem(item, true);
				// 需要不断的发消息 切换广告
				handler.sendEmptyMessageDelayed(273, 2000);
				break;
			case 274:
				// onPageSelected boxes the dot index as an Integer in obj.
				int currentPosition = (Integer) msg.obj;
				swapTip(currentPosition);
				break;
			}

		};
	};

	/**
	 * Only a response whose errorCode is "1" is parsed and cached; other responses are dropped.
	 */
	private RequestCallBack<String> callBack = new RequestCallBackModel<String>() {

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String requestFlag = responseInfo.getRequestFlag();
			String json = responseInfo.result;
			if ("getBookBannerNews".equals(requestFlag)) {
				if ("1".equals(errorCode)) {
					// The list is cleared first because parseBannerNews appends, so a repeated
					// banner response does not duplicate banners.
					mBannerInfos.clear();
					parseBannerNews(json);
					CacheHandler.saveResultToCache(json, bannerNewsKey);
				}
			} else if ("getHomePageBooks".equals(requestFlag)) {
				mPlvBook.onRefreshComplete();
				if ("1".equals(errorCode)) {
					parseHomePageBooks(json);
					CacheHandler.saveResultToCache(json, hotBooksKey);
				} else if (PAGEINDEX > 1) {
					PAGEINDEX--;
				}
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			mPlvBook.onRefreshComplete();
			// The same rollback applies to network failures, for banner and book requests alike.
			if (PAGEINDEX > 1) {
				PAGEINDEX--;
			}
			closeConnectionProgress();
		}

		@Override
		public void onStart() {
		}

		@Override
		public void re_request(String msg) {

		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			KeyBoardUtil.hideSoftInput(getActivity());
			getActivity().finish();
			break;
		case R.id.iv_search:
			Intent intent = new Intent(context, BookSearchResultActivity.class);
			// The keyword is trimmed, so blank input shows the toast instead of starting a search.
			String s = mEtSearch.getText().toString().trim();
			if (!TextUtils.isEmpty(s)) {
				intent.putExtra("keyword", s);
				startActivity(intent);
			} else {
				showShortToast("请输入搜索关键字");
			}

			break;
		case R.id.tv_national_standard:
			Intent Nintent = new Intent(context, BookSearchResultActivity.class);
			// Each category shortcut opens the search screen with a fixed typeId and uses the
			// shortcut's visible text as typeName.
			Nintent.putExtra("typeId", "173");
			Nintent.putExtra("typeName", mNationalStandard.getText().toString());
			startActivity(Nintent);
			break;
		case R.id.tv_industry_standard:
			Intent Iintent = new Intent(context, BookSearchResultActivity.class);
			Iintent.putExtra("typeId", "174");
			Iintent.putExtra("typeName", mIndustryStandard.getText().toString());
			startActivity(Iintent);
			break;
		case R.id.tv_local_standard:
			Intent Lintent = new Intent(context, BookSearchResultActivity.class);
			Lintent.putExtra("typeId", "175");
			Lintent.putExtra("typeName", mLocalStandard.getText().toString());
			startActivity(Lintent);
			break;

		case R.id.tv_english_standard:
			Intent Eintent = new Intent(context, BookSearchResultActivity.class);
			Eintent.putExtra("typeId", "176");
			Eintent.putExtra("typeName", mEnglishStandard.getText().toString());
			startActivity(Eintent);
			break;
		case R.id.tv_design_atlas:
			Intent Dintent = new Intent(context, BookSearchResultActivity.class);
			Dintent.putExtra("typeId", "177");
			Dintent.putExtra("typeName", mDesignAtlas.getText().toString());
			startActivity(Dintent);
			break;
		case R.id.tv_budget_quato:
			Intent Bintent = new Intent(context, BookSearchResultActivity.class);
			Bintent.putExtra("typeId", "178");
			Bintent.putExtra("typeName", mBudgetQuato.getText().toString());
			startActivity(Bintent);
			break;
		case R.id.tv_exam_book:
			Intent Mintent = new Intent(context, BookSearchResultActivity.class);
			Mintent.putExtra("typeId", "179");
			Mintent.putExtra("typeName", mExamBook.getText().toString());
			startActivity(Mintent);
			break;
		case R.id.tv_category:
			// This entry starts no activity here; it sends code 8063 to the application's
			// observers.
			BaseApplication.getApplication().notifyObserver(8063, null, null);
			break;
		default:
			break;
		}
	}
}
