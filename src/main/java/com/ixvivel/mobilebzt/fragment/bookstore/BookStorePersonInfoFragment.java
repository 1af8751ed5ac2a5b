/*
 * Shows a bookstore personal page: a header with the user's nickname, avatar and order and record
 * shortcuts with count badges, above a list of recommended books that loads more pages on pull-up.
 * onCreateView inflates the page once and reuses it, while init wires the header, the adapter, the
 * click handling, a registered observer that refetches counts, and the refresh listener. onStart,
 * the refresh listener and the observer all send requests through the shared callBack, which
 * dispatches on the request flag. Recommendation responses are appended to mBookInfos and then
 * signalled to the handler with message 101, and count responses update four badges. PAGEINDEX and
 * type are shared between the places that send requests and onSuccess, which clears the list only
 * when PAGEINDEX is 1.
 */
package com.ixvivel.mobilebzt.fragment.bookstore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.jauker.widget.BadgeView;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.activity.bookstore.BookBrowseRecordActivity;
import com.ixvivel.mobilebzt.activity.bookstore.BookFavoriteRecordActivity;
import com.ixvivel.mobilebzt.activity.bookstore.BookStoreOrderActivity;
import com.ixvivel.mobilebzt.activity.bookstore.DeliveryAddressActivity;
import com.ixvivel.mobilebzt.adapter.bookstore.HomePageBookAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.bean.bookstore.CountInfoNet;
import com.ixvivel.mobilebzt.bean.bookstore.RecommendBooksInfoNet;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.CacheHandler;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.view.CircularImageView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unused", "deprecation" })
public class BookStorePersonInfoFragment extends BaseFragment implements
		View.OnClickListener {
	private View mReturn;
	private View view;
	private PullToRefreshListView mPlvBook;
	private ListView mLvBook;
	private List<Book> mBookInfos;
	private HomePageBookAdapter mBookAdapter;
	// Cache key under which the raw JSON of each successful recommendation page is saved;
	// readCache parses whatever was stored last.
	private String hotBooksKey = "BookStorePersonInfo_hotBooks";
	private TextView tv_book_title;
	private TextView tv_goods_tobe_received;
	private TextView tv_pending_payment;
	private TextView tv_my_order;
	private TextView tv_browse_record;
	private TextView tv_my_collection;
	private TextView tv_address_manage;
	private View mContainer1;
	private View mContainer2;
	private View mContainer3;
	private View mContainer4;
	private View mContainer5;
	private View mContainer6;
	private TextView tv_account = null;
	// Last parsed recommendation response; the handler reads its title, so the title follows the
	// most recently parsed page.
	RecommendBooksInfoNet recommendBooksInfoNet = null;
	// 1-based page number of the latest recommendation request; reset to 1 by onStart and by
	// refresh code 1.
	private int PAGEINDEX = 1;
	// Recommendation type sent with each request: 3 when logged in, 1 otherwise, recomputed before
	// every request.
	private int type = 1;
	// Page size sent to the server and also used to decide whether another page may exist.
	private static final int PAGESIZE = 20;
	// Badges are created lazily on the first positive count for their label and reused afterwards.
	BadgeView tobeReceivedBadge,pendingPaymentBadge,browseRecordBadge,collectionBadge;
	// Kept in a field so onDestroy can unregister the same listener instance that init registered.
	private ObserverModeListener countChangeListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the context field from BaseFragment rather than the inflater's own context.
		LayoutInflater localInflater = inflater.cloneInContext(context);
		// A reused view is detached from its old parent, because a view can have only one parent;
		// init is not run again, so listeners and the observer are registered only once per view.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		} else {
			view = localInflater.inflate(R.layout.layout_bookstore_personinfo,
					container, false);
			init();
		}
		return view;
	}

	@SuppressLint("InflateParams")
	private void init() {

		mBookInfos = new ArrayList<Book>();
		mReturn = view.findViewById(R.id.iv_return);
		mPlvBook = (PullToRefreshListView) view.findViewById(R.id.plv_book);
		// Only pull-up is enabled, which triggers loading the next page in the refresh listener.
		mPlvBook.init(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);
		mLvBook = mPlvBook.getRefreshableView();
		mReturn.setVisibility(View.GONE);

		View head_view = LayoutInflater.from(context).inflate(
				R.layout.layout_bookstore_pinfo_head, null);
		// On older Android versions addHeaderView must be called before setAdapter, so keep this
		// order.
		mLvBook.addHeaderView(head_view);
		// The header was inflated without a parent, so it gets list layout params explicitly.
		head_view.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));

		CircularImageView user_photo_iv = (CircularImageView) head_view
				.findViewById(R.id.user_photo_iv);

		tv_account = (TextView) head_view.findViewById(R.id.tv_account);
		tv_goods_tobe_received = (TextView) head_view
				.findViewById(R.id.tv_goods_tobe_received);
		tv_pending_payment = (TextView) head_view
				.findViewById(R.id.tv_pending_payment);
		tv_my_order = (TextView) head_view.findViewById(R.id.tv_my_order);
		tv_browse_record = (TextView) head_view
				.findViewById(R.id.tv_browse_record);
		tv_my_collection = (TextView) head_view
				.findViewById(R.id.tv_my_collection);
		tv_address_manage = (TextView) head_view
				.findViewById(R.id.tv_address_manage);

		// container
		mContainer1 = head_view.findViewById(R.id.ll_container_tobe_received);
		mContainer2 = head_view
				.findViewById(R.id.ll_container_pending_payment);
		mContainer3 = head_view.findViewById(R.id.ll_container_my_order);
		mContainer4 = head_view.findViewById(R.id.ll_container_browse_record);
		mContainer5 = head_view.findViewById(R.id.ll_container_my_collection);
		mContainer6 = head_view.findViewById(R.id.ll_container_address_manage);

		// 图书
		tv_book_title = (TextView) head_view.findViewById(R.id.tv_book_title);
		tv_book_title.setText("为您推荐");

		// The title stays hidden until the handler sees at least one book.
		tv_book_title.setVisibility(View.GONE);
		// The adapter is built over the same mBookInfos list that parseHomePageBooks appends to.
		mBookAdapter = new HomePageBookAdapter(context, mBookInfos);
		mLvBook.setAdapter(mBookAdapter);

		// 初始化用户名称
		tv_account.setText(Constants.U_NICK_NAME);
		// Loads the avatar from Constants.U_IMG_URL, showing the given drawable as the
		// placeholder.
		PicassoUtil.displayImg(context, Constants.U_IMG_URL,
				R.drawable.gaoceng, user_photo_iv);

		// Both the labels and their containers route to onClick, which treats each label and
		// container pair as one case.
		mReturn.setOnClickListener(this);
		tv_goods_tobe_received.setOnClickListener(this);
		tv_pending_payment.setOnClickListener(this);
		tv_my_order.setOnClickListener(this);
		tv_browse_record.setOnClickListener(this);
		tv_my_collection.setOnClickListener(this);
		tv_address_manage.setOnClickListener(this);
		// container
		mContainer1.setOnClickListener(this);
		mContainer2.setOnClickListener(this);
		mContainer3.setOnClickListener(this);
		mContainer4.setOnClickListener(this);
		mContainer5.setOnClickListener(this);
		mContainer6.setOnClickListener(this);

		// Observer registered under key 8068; when notified it refetches counts only with a
		// network connection and a logged-in user, and the reply arrives in callBack under the
		// getCountInfo flag.
		BaseApplication.getApplication().registerObserver(
				8068, countChangeListener = new ObserverModeListener() {

					@Override
					public void toUpate(Bundle bundle, Object result) {

						if (Utils.checkNetInfo(context)) {
							if (LoginUtils.isLogin()) {
								MobileEduService.getInstance().getCountInfo("getCountInfo", 
										Constants.U_USER_ID, callBack);
								
							}
						}
					}
				});
		// 刷新加载更多的相关操作监听
		mPlvBook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh(int refreshCode) {
				// Ends the refresh indicator at once, before the request returns.
				mPlvBook.onRefreshComplete();
				// Code 1 restarts from page 1, so onSuccess clears the list before adding the new
				// page.
				if (refreshCode == 1) {
					PAGEINDEX = 1;
					if (LoginUtils.isLogin()) {
						type = 3;
					}else {
						type = 1;
					}
						MobileEduService.getInstance().getRecommendBooks(
								"getRecommendBooks", Constants.U_USER_ID, "",
								type, PAGEINDEX, PAGESIZE, callBack);
				} else {
					// Any other code loads the next page only if every page so far was full: after
					// page 1 returns 20 books, 20 equals 1 times 20 and page 2 is requested; if
					// page 1 returned 13, nothing more is requested.
					if (mBookInfos != null && mBookInfos.size() > 0) {
						if (mBookInfos.size() == PAGEINDEX * PAGESIZE) {
							// The index advances before the response arrives, so the next size
							// check compares against the new index.
							PAGEINDEX = PAGEINDEX + 1;
							if (LoginUtils.isLogin()) {
								type = 3;
							}else {
								type = 1;
							}
							MobileEduService.getInstance().getRecommendBooks(
									"getRecommendBooks", Constants.U_USER_ID,
									"", type, PAGEINDEX, PAGESIZE, callBack);
						}
					}
				}
			}
		});

	}

	@Override
	public void onStart() {
		super.onStart();
		// Counts are fetched only for a logged-in user; recommendations are fetched either way,
		// from page 1, so onSuccess clears the list before adding it.
		if (Utils.checkNetInfo(context)) {
			// Resets paging so the page-1 response replaces the list rather than appending to it.
			PAGEINDEX = 1;
			mLvBook.setVisibility(View.VISIBLE);
			if (LoginUtils.isLogin()) {
				type = 3;
				MobileEduService.getInstance().getCountInfo("getCountInfo", 
						Constants.U_USER_ID, callBack);
			}else {
				type = 1;
			}
				MobileEduService.getInstance().getRecommendBooks(
						"getRecommendBooks", Constants.U_USER_ID, "", type,
						PAGEINDEX, PAGESIZE, callBack);
			
		} else {
			// Without a network connection, both the list and its title are hidden.
			tv_book_title.setVisibility(View.GONE);
			mLvBook.setVisibility(View.GONE);
			showShortToast("无法获取数据，请检查网络连接");
		}
	}

	@Override
	public void onDestroy() {
		BaseApplication.getApplication().unRegisterObserver(8068, countChangeListener);
		super.onDestroy();
	}

	// Appends cached books to the current list without clearing it, then signals the handler the
	// same way a network page does.
	private void readCache() {
		String json = CacheHandler.getResultFromCache(hotBooksKey);
		parseHomePageBooks(json);
	}

	// 解析热销图书
	private void parseHomePageBooks(String jsonString) {
		// A response that cannot be parsed, or that has no data, leaves the list unchanged, but
		// the handler is still signalled so the view reflects the current list.
		recommendBooksInfoNet = JsonParse.toObject(jsonString,
				RecommendBooksInfoNet.class);
		if (recommendBooksInfoNet != null) {
			if (recommendBooksInfoNet.data != null) {
				mBookInfos.addAll(recommendBooksInfoNet.data.products);
			}
		}
		handler.sendEmptyMessage(101);
	}

	@Override
	public void onClick(View view) {
		Intent i = null;
		// Every destination except the return button requires login; otherwise a login dialog is
		// shown instead.
		switch (view.getId()) {
		case R.id.iv_return:
			getActivity().finish();
			break;
		case R.id.tv_my_collection:
		case R.id.ll_container_my_collection:
			if (LoginUtils.isLogin()) {
				startActivity(new Intent(context,
						BookFavoriteRecordActivity.class));
			} else {
				LoginUtils.ifLoginDialog(context);
			}
			break;
		case R.id.tv_my_order:
		case R.id.ll_container_my_order:
			if (LoginUtils.isLogin()) {
				startActivity(new Intent(context, BookStoreOrderActivity.class));
			} else {
				LoginUtils.ifLoginDialog(context);
			}
			break;
		case R.id.tv_address_manage:
		case R.id.ll_container_address_manage:
			if (LoginUtils.isLogin()) {
				startActivity(new Intent(context, DeliveryAddressActivity.class));
			} else {
				LoginUtils.ifLoginDialog(context);
			}
			break;
		case R.id.tv_browse_record:
		case R.id.ll_container_browse_record:
			if (LoginUtils.isLogin()) {
				startActivity(new Intent(context,
						BookBrowseRecordActivity.class));
			} else {
				LoginUtils.ifLoginDialog(context);
			}
			break;
		case R.id.ll_container_tobe_received:
		case R.id.tv_goods_tobe_received:
			if (LoginUtils.isLogin()) {
				i = new Intent(context, BookStoreOrderActivity.class);
				// Opens the same order screen as the order shortcut, but with flag 1; the
				// pending-payment case passes 2, and the plain order shortcut passes no flag.
				i.putExtra("flag", 1);
				startActivity(i);
			} else {
				LoginUtils.ifLoginDialog(context);
			}
			break;
		case R.id.ll_container_pending_payment:
		case R.id.tv_pending_payment:
			if (LoginUtils.isLogin()) {
				i = new Intent(context, BookStoreOrderActivity.class);
				i.putExtra("flag", 2);
				startActivity(i);
			} else {
				LoginUtils.ifLoginDialog(context);
			}
			break;
		default:
			break;
		}
	}

	// Built with the no-argument constructor, so it runs on the looper of the thread that
	// constructs the fragment; parseHomePageBooks posts to it instead of updating views directly.
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// An empty list hides the title. Otherwise a logged-out user sees the server's title; a
			// page that had no data or could not be parsed keeps the title an earlier page set.
			if (msg.what == 101) {
				// With no books, the adapter is reset to the now-empty list.
				if (mBookInfos.size() == 0) {
					tv_book_title.setVisibility(View.GONE);
					mBookAdapter.resetList(mBookInfos);
				}else{
					tv_book_title.setVisibility(View.VISIBLE);
					if (!LoginUtils.isLogin()) {
						if (recommendBooksInfoNet != null && recommendBooksInfoNet.data != null) {
							tv_book_title.setText(recommendBooksInfoNet.data.title);
						}
					}else {
						tv_book_title.setText("为你推荐");
					}
					// For a non-empty list, a fresh adapter over the same list is set instead of
					// notifying the existing one.
					mBookAdapter = new HomePageBookAdapter(context, mBookInfos);
					mLvBook.setAdapter(mBookAdapter);
				}
			}
		}
	};

	// One callback serves both requests; onSuccess tells them apart by the request flag passed
	// when each request was sent.
	private RequestCallBack<String> callBack = new RequestCallBackModel<String>() {

		@Override
		public void onStart() {

		}

		@Override
		public void re_request(String requestFlag) {
			super.re_request(requestFlag);
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// errorCode, inherited from RequestCallBackModel, is read only after the superclass
			// has handled the response; "1" is treated as success for both flags.
			super.onSuccess(responseInfo);
			String requestFlag = responseInfo.getRequestFlag();
			String rep = responseInfo.result;
			
			if ("getRecommendBooks".equals(requestFlag)) {
				if ("1".equals(this.errorCode)) {
					// Only page 1 clears the list; later pages append to it, which keeps the size
					// check in the refresh listener valid.
					if (PAGEINDEX == 1) {
						mBookInfos.clear();
					}
					parseHomePageBooks(rep);
					// Each successful page overwrites the cache, so the cache holds only the most
					// recent page.
					CacheHandler.saveResultToCache(rep, hotBooksKey);
				}
			}
			if ("getCountInfo".equals(requestFlag)) {
				if ("1".equals(errorCode)) {
					// When the parsed data is null, no badge is touched.
					CountInfoNet.CountInfo countInfo = JsonParse.toObject(rep, CountInfoNet.class).data;
					if (countInfo != null){
						int waitRecive = countInfo.waitRecive;
						int waitPay = countInfo.waitPay;
						int history = countInfo.history;
						int collect = countInfo.collect;
						// Each of the four counts follows the same rule: a positive count creates
						// the badge on its label or updates it, and zero or less hides an existing
						// badge.
						if (waitRecive > 0) {
							if (tobeReceivedBadge == null) {
								tobeReceivedBadge = new BadgeView(context);
								tobeReceivedBadge.setTargetView(tv_goods_tobe_received);
								tobeReceivedBadge.setBadgeCount(waitRecive);
								tobeReceivedBadge.setTextSize(10);
								tobeReceivedBadge.setVisibility(View.VISIBLE);
							} else {
								tobeReceivedBadge.setBadgeCount(waitRecive);
							}
						} else {
							if (tobeReceivedBadge != null) {
								tobeReceivedBadge.setVisibility(View.GONE);
							}
						}
						if (waitPay > 0) {
							if (pendingPaymentBadge == null) {
								pendingPaymentBadge = new BadgeView(context);
								pendingPaymentBadge
										.setTargetView(tv_pending_payment);
								pendingPaymentBadge.setBadgeCount(waitPay);
								pendingPaymentBadge.setTextSize(10);
								pendingPaymentBadge.setVisibility(View.VISIBLE);
							} else {
								pendingPaymentBadge.setBadgeCount(waitPay);
							}
						} else {
							if (pendingPaymentBadge  != null) {
								pendingPaymentBadge.setVisibility(View.GONE);
							}
						}
						if (history > 0) {
							if (browseRecordBadge == null) {
								browseRecordBadge = new BadgeView(context);
								browseRecordBadge.setTargetView(tv_browse_record);
								browseRecordBadge.setBadgeCount(history);
								browseRecordBadge.setTextSize(10);
								browseRecordBadge.setVisibility(View.VISIBLE);
							} else {
								browseRecordBadge.setBadgeCount(history);
							}
						} else {
							if (browseRecordBadge != null) {
								browseRecordBadge.setVisibility(View.GONE);
							}
						}
						if (collect > 0) {
							if (collectionBadge == null) {
								collectionBadge = new BadgeView(context);
								collectionBadge.setTargetView(tv_my_collection);
								collectionBadge.setBadgeCount(collect);
								collectionBadge.setTextSize(10);
								collectionBadge.setVisibility(View.VISIBLE);
							} else {
								collectionBadge.setBadgeCount(collect);
							}
						} else {
							if (collectionBadge  != null) {
								collectionBadge.setVisibility(View.GONE);
							}
						}
					}
				}
			}

		}

		/**
		 * 网络错误时调用
		 */
		@Override
		public void onFailure(HttpException error, String msg) {
			// A network failure only closes the progress indicator; the list, paging state and
			// badges stay as they were.
			closeConnectionProgress();
		}
	};

}
