/*
 * Shows paged book search results for a keyword and category passed in the Intent, with price and
 * sales sorting and a right-hand category drawer. Every request goes through MobileEduService with
 * a request flag, and the single callBack dispatches on that flag: "getFirstSearchBooks" replaces
 * the list, "getMoreSearchBooks" appends to it, and "getSelectionInfo" fills the drawer's
 * expandable category list. Sort, search, refresh and category taps all reuse the shared order,
 * asc, typeId and mKeyword fields, so whichever state was set last decides the next request.
 * SelectionAdapter keeps one category marked through tempSelectedInfo and writes the tapped
 * categoryId back into typeId.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.AbstractExpandableListViewAdapter;
import com.ixvivel.mobilebzt.adapter.bookstore.SearchBookAdapter;
import com.ixvivel.mobilebzt.bean.SelectionInfoJson;
import com.ixvivel.mobilebzt.bean.SelectionInfoJson.SelectionInfo;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.bean.bookstore.SearchBookInfoJson;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.util.StatusBarUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 书籍搜索结果界面
 * 
 */
public class BookSearchResultActivity extends BaseActivity implements
		OnClickListener {

	private DrawerLayout drawerLayout;
	/**
	 * Drawer panel; init sizes it to five sixths of the screen width and fills it with the
	 * inflated drawerView.
	 */
	private FrameLayout flContainer;

	private View mReturn;
	private EditText mEtSearch;
	private View mSearch;

	private TextView mTvSortPrice;
	private TextView mTvSortSalesVolume;
	private TextView mTvSelection;// 分类下拉

	private PullToRefreshListView mPlvBook;
	private ListView mLvBook;
	private SearchBookAdapter mBookAdapter;
	/**
	 * The same list instance is handed to SearchBookAdapter, so it is cleared and refilled in
	 * place rather than replaced.
	 */
	private List<Book> mBooks;
	private boolean isScroll;
	private View mNoData;
	private TextView mTvNoDataTip;

	private List<SelectionInfo> selectionInfos;
	private SelectionAdapter mAdapter;

	private int order = 1;// 1(按价格排序);2(按销售数量排序)
	private int asc = 1;// 1(升序);0(降序)
	private String typeId = "";
	private String typeName = "";
	private String mKeyword;
	/**
	 * Next page number to request. It is static, so every instance of this activity shares it.
	 * First-page requests set it to 1, and each non-empty result page increments it.
	 */
	private static int PAGER = 1;
	/**
	 * Page size sent with every search request.
	 */
	private static int PAGER_COUNT = 10;
	private Context context;
	private View drawerView;
	private View mDrawerReturn;
	private ExpandableListView mElvSelection;
	/**
	 * The one category entry currently marked selected, or null; selecting another entry clears
	 * the old one's isSelected flag first.
	 */
	private SelectionInfo tempSelectedInfo;
	private int currentSort = 0;// 0(价格排序);1(销量排序)

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_booksearch_result);
		init();
	}

	private void init() {
		context = this;
		// keyword, typeId and typeName may all be absent from the Intent. Null values are replaced
		// with "" only when the network check below passes.
		mKeyword = getIntent().getStringExtra("keyword");
		typeId = getIntent().getStringExtra("typeId");
		typeName = getIntent().getStringExtra("typeName");
		mBooks = new ArrayList<Book>();
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		flContainer = (FrameLayout) findViewById(R.id.fl_container);

		mReturn = findViewById(R.id.iv_return);
		mEtSearch = (EditText) findViewById(R.id.et_search);
		mSearch = findViewById(R.id.iv_search);

		mTvSortPrice = (TextView) findViewById(R.id.tv_sort_price);
		mTvSortSalesVolume = (TextView) findViewById(R.id.tv_sort_sales_volume);
		mTvSelection = (TextView) findViewById(R.id.tv_selection);

		mPlvBook = (PullToRefreshListView) findViewById(R.id.plv_book);
		// 3: 同时支持下拉刷新和上拉加载
		mPlvBook.init(PullToRefreshBase.MODE_BOTH);
		// The inner ListView is what the adapter and setSelection act on; mPlvBook wraps it for
		// the pull gestures.
		mLvBook = mPlvBook.getRefreshableView();
		mBookAdapter = new SearchBookAdapter(context, mBooks);
		mLvBook.setAdapter(mBookAdapter);
		mNoData = findViewById(R.id.no_data_view);
		mTvNoDataTip = (TextView) mNoData.findViewById(R.id.no_data_tv);
		mTvNoDataTip.setText("没有找到相关商品");

		mEtSearch.setText(mKeyword);
		if (!TextUtils.isEmpty(typeName)) {
			mTvSelection.setText(typeName);
		}
		setListeners();
		DisplayMetrics metrics =new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;
		ViewGroup.LayoutParams ll = flContainer.getLayoutParams();
		ll.height = h;
		// Example: a 1080 px wide screen gives a 900 px wide drawer panel (1080 * 5 / 6) at full
		// screen height.
		ll.width = w * 5 / 6;
		flContainer.setLayoutParams(ll);
		// Locked closed so a swipe cannot open the drawer; the tv_selection tap opens it and
		// unlocks it.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
				flContainer);
		initDrawerView();// 初始化侧滑界面
		// Replaces whatever the layout put in the container with the inflated drawer content.
		flContainer.removeAllViews();
		flContainer.addView(drawerView);
		// Without a network connection no first search is sent and the list stays empty.
		if (Utils.checkNetInfo(context)) {
			if (TextUtils.isEmpty(mKeyword)) {
				mKeyword = "";
			}
			if (TextUtils.isEmpty(typeId)) {
				typeId = "";
			}
			PAGER = 1;
			loadingDialog.setMessage("正在加载中，请稍候...");
			MobileEduService.getInstance().getSearchBooks("getFirstSearchBooks",
					order, asc, typeId, mKeyword, PAGER, PAGER_COUNT, callBack);
		}
	}

	/**
	 * Inflates the drawer and binds an initially empty category list to SelectionAdapter. If
	 * online, it requests the categories; the callback later fills selectionInfos in place and
	 * calls setData.
	 */
	private void initDrawerView() {
		drawerView = LayoutInflater.from(context).inflate(
				R.layout.layout_right_selection_drawer, null);
		selectionInfos = new ArrayList<SelectionInfo>();
		// The group count starts at 0 because the list is still empty; setData updates it once
		// categories arrive.
		mAdapter = new SelectionAdapter(context, selectionInfos.size(),
				selectionInfos);
		mDrawerReturn = drawerView.findViewById(R.id.iv_drawer_return);
		mElvSelection = (ExpandableListView) drawerView
				.findViewById(R.id.elv_selection);
		mElvSelection.setAdapter(mAdapter);
		mElvSelection.setPadding(0, 0, 0,
				StatusBarUtil.getStatusBarHeight(context));
		mElvSelection
				.setOnGroupExpandListener(new OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {
						// Expanding one group collapses every other one, so at most one group is
						// open at a time.
						int groupCount = mElvSelection
								.getExpandableListAdapter().getGroupCount();
						for (int i = 0; i < groupCount; i++) {
							if (i != groupPosition) {
								mElvSelection.collapseGroup(i);
							}
						}
					}
				});
		mDrawerReturn.setOnClickListener(new OnClickListener() {// 侧滑返回，让选中的分类显示在标题分类控件
					@Override
					public void onClick(View v) {
						drawerLayout.closeDrawers();
						// Only a non-null selection updates the title; after a deselection the
						// title keeps its previous text.
						if (tempSelectedInfo != null) {
							mTvSelection.setText(tempSelectedInfo.name);
						}
					}
				});
		if (Utils.checkNetInfo(context)) {
			MobileEduService.getInstance().getSelectionInfo("getSelectionInfo",
					callBack);
		}
	}

	/**
	 * Header, sort and category taps land here. Each search branch resets PAGER to 1 and sends a
	 * first-page request, so the result list is replaced, not appended.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			KeyBoardUtil.hideSoftInput(this);
			finish();
			break;
		case R.id.iv_search:
			loadingDialog.setMessage("正在加载中，请稍候...");
			PAGER = 1;
			KeyBoardUtil.hideSoftInput(this);
			// The keyword is read from the text box only on search and sort taps. Pull-to-refresh
			// and category taps reuse the stored mKeyword, so text that was typed but not
			// submitted is ignored there.
			mKeyword = mEtSearch.getText().toString().trim();
			if (TextUtils.isEmpty(mKeyword)) {
				mKeyword = "";
			}
			MobileEduService.getInstance().getSearchBooks("getFirstSearchBooks",
					order, asc, typeId, mKeyword, PAGER, PAGER_COUNT, callBack);
			break;
		case R.id.tv_selection:
			// Categories are refetched only if none are loaded yet. The drawer opens either way
			// and fills in when the response arrives.
			if (selectionInfos == null || selectionInfos.size() <= 0) {
				if (Utils.checkNetInfo(context)) {
					MobileEduService.getInstance().getSelectionInfo(
							"getSelectionInfo", callBack);
				}
			}
			drawerLayout.openDrawer(flContainer);
			// Unlocking after opening lets the user swipe the open drawer closed.
			drawerLayout.setDrawerLockMode(
					DrawerLayout.LOCK_MODE_UNLOCKED, flContainer);
			break;
		case R.id.tv_sort_price:
			loadingDialog.setMessage("正在加载中，请稍候...");
			PAGER = 1;
			order = 1;
			// Tapping price while sales is active switches to price ascending; tapping price again
			// flips asc. Example: price ascending (asc 1), tap, asc 0 with the high-to-low icon,
			// tap, asc 1 again.
			if (currentSort == 1) {
				// 切换成价格排序,默认为升序
				currentSort = 0;
				asc = 1;
				mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null,
						null,
						getResources().getDrawable(R.drawable.sort_from_low_to_high),
						null);
			} else if (currentSort == 0){
				// 切换成升序或降序
				if (asc == 1) {
					// 已经是升序,再点击则变成降序
					asc = 0;
					mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null,
							null,
							getResources().getDrawable(R.drawable.sort_from_high_to_low),
							null);
				} else if (asc == 0) {
					asc = 1;
					mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null,
							null,
							getResources().getDrawable(R.drawable.sort_from_low_to_high),
							null);
				}
			}
			// Whichever branch ran, the sales column is reset to the neutral icon and black text,
			// and price is shown in red.
			mTvSortSalesVolume.setCompoundDrawablesWithIntrinsicBounds(null,
					null, getResources().getDrawable(R.drawable.sort_default),
					null);
			mTvSortPrice.setTextColor(getResources().getColor(
					R.color.red));
			mTvSortSalesVolume.setTextColor(getResources().getColor(
					R.color.black));
			mKeyword = mEtSearch.getText().toString().trim();
			if (TextUtils.isEmpty(mKeyword)) {
				mKeyword = "";
			}
			MobileEduService.getInstance().getSearchBooks("getFirstSearchBooks",
					order, asc, typeId, mKeyword, PAGER, PAGER_COUNT, callBack);
			break;
		case R.id.tv_sort_sales_volume:
			loadingDialog.setMessage("正在加载中，请稍候...");
			PAGER = 1;
			order = 2;
			// Mirrors the price case with order 2: coming from price resets to ascending, and a
			// repeated tap flips asc.
			if (currentSort == 0) {
				// 切换成销量排序，默认升序
				currentSort = 1;
				asc = 1;
				mTvSortSalesVolume.setCompoundDrawablesWithIntrinsicBounds(
						null,
						null,
						getResources().getDrawable(
								R.drawable.sort_from_low_to_high),
						null);
			} else if (currentSort == 1){// 切换成升序或降序
				if (asc == 1) {
					// 已经是升序
					asc = 0;
					mTvSortSalesVolume.setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							getResources().getDrawable(
									R.drawable.sort_from_high_to_low),
							null);
				} else if (asc == 0){
					asc = 1;
					mTvSortSalesVolume.setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							getResources().getDrawable(
									R.drawable.sort_from_low_to_high),
							null);
				}
			}
			mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.sort_default), null);
			mTvSortPrice.setTextColor(getResources().getColor(
					R.color.black));
			mTvSortSalesVolume.setTextColor(getResources().getColor(
					R.color.red));
			mKeyword = mEtSearch.getText().toString().trim();
			if (TextUtils.isEmpty(mKeyword)) {
				mKeyword = "";
			}
			MobileEduService.getInstance().getSearchBooks("getFirstSearchBooks",
					order, asc, typeId, mKeyword, PAGER, PAGER_COUNT, callBack);
			break;
		default:
			break;
		}
	}

	private void setListeners() {
		mReturn.setOnClickListener(this);
		mSearch.setOnClickListener(this);
		mTvSortPrice.setOnClickListener(this);
		mTvSortSalesVolume.setOnClickListener(this);
		mTvSelection.setOnClickListener(this);
		
		mPlvBook.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh(int mode) {
				// The refresh indicator is dismissed at once, before the request is sent, so no
				// spinner stays up while the page loads.
				mPlvBook.onRefreshComplete();
				// 1: 下拉刷新; 2: 上拉加载更多
				if (mode == 1) {
					// A pull-down restarts from page 1, and the response replaces the list.
					PAGER = 1;
					MobileEduService.getInstance().getSearchBooks(
							"getFirstSearchBooks", order, asc, typeId,
							mKeyword, PAGER, PAGER_COUNT, callBack);
				} else if (mode == 2) {
					// A pull-up asks for PAGER, which already points one past the last page
					// loaded, and the response is appended.
					MobileEduService.getInstance().getSearchBooks(
							"getMoreSearchBooks", order, asc, typeId,
							mKeyword, PAGER, PAGER_COUNT, callBack);
				}
			}
		});
	}

	/**
	 * 网络请求相应的回调
	 */
	private RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
		// Dispatches on the flag the request was made with. Each branch acts only when errorCode
		// is "1", and super.onSuccess runs before errorCode is read.
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String requestFlag = responseInfo.getRequestFlag();
			String resultJson = responseInfo.result;
			if ("getFirstSearchBooks".equals(requestFlag)) {
				if ("1".equals(errorCode)) {
					SearchBookInfoJson bookInfoJson = JsonParse.toObject(
							resultJson, SearchBookInfoJson.class);
					// A null parse result or an empty first page shows the no-data view and
					// disables the pull gestures. A non-empty page enables them again.
					if (bookInfoJson != null && bookInfoJson.data != null
							&& bookInfoJson.data.size() > 0) {
						mBooks.clear();
						mPlvBook.setPullToRefreshEnabled(true);
						mPlvBook.setVisibility(View.VISIBLE);
						mNoData.setVisibility(View.GONE);
						mBooks.addAll(bookInfoJson.data);
						mBookAdapter.resetList(mBooks);
						// Example: a first page of 10 books leaves PAGER at 2, the page the next
						// pull-up requests.
						PAGER++;
					} else {// 没有搜索到相关书籍的显示
						mNoData.setVisibility(View.VISIBLE);
						mPlvBook.setVisibility(View.GONE);
						mBooks.clear();
						mBookAdapter.resetList(mBooks);
						mPlvBook.setPullToRefreshEnabled(false);
					}
				}
			} else if ("getMoreSearchBooks".equals(requestFlag)) {
				if ("1".equals(errorCode)) {
					SearchBookInfoJson bookInfoJson = JsonParse.toObject(
							resultJson, SearchBookInfoJson.class);
					// An empty page leaves the list and PAGER unchanged, so the next pull-up asks
					// for the same page again.
					if (bookInfoJson != null) {
						if (bookInfoJson.data != null
								&& bookInfoJson.data.size() > 0) {
							mBooks.addAll(bookInfoJson.data);
							mBookAdapter.resetList(mBooks);
							// Scrolls so that the row 5 above the first new one is at the top.
							// Example: 10 old plus 10 new books gives setSelection(20 - 10 - 5) =
							// 5.
							if (PAGER > 1 && !isScroll) {// 自动滑动到上次刷新完的位置
								mLvBook.setSelection(mBooks.size()
										- bookInfoJson.data.size() - 5);
							}
							PAGER++;
						}
					}
				}
			} else if ("getSelectionInfo".equals(requestFlag)) {
				if ("1".equals(errorCode)) {
					SelectionInfoJson infoJson = JsonParse.toObject(
							resultJson, SelectionInfoJson.class);
					if (infoJson != null && infoJson.data != null
							&& infoJson.data.size() > 0) {
						// Refills the same list the adapter was built with. Then it marks each
						// child entry whose categoryId equals the current typeId. Groups are not
						// compared, and if several children match, the last one becomes
						// tempSelectedInfo.
						selectionInfos.clear();
						selectionInfos.addAll(infoJson.data);
						Iterator<SelectionInfo> iterator = selectionInfos
								.iterator();
						while (iterator.hasNext()) {
							SelectionInfo info = iterator.next();
							for (SelectionInfo item : info.items) {
								if (item.categoryId.equals(typeId)) {
									item.isSelected = true;
									tempSelectedInfo = item;
								}
							}
						}
						mAdapter.setData(selectionInfos);
					}
				}
			}
		}

		// On failure, the pull indicator is completed and closeConnectionProgress is called. The
		// list, PAGER and sort state are left as they were.
		public void onFailure(HttpException e, String s) {
			mPlvBook.onRefreshComplete();
			closeConnectionProgress();
		}

		// This empty override and re_request replace the base behaviour, so nothing runs here when
		// a request starts or is re-requested.
		@Override
		public void onStart() {
		}

		@Override
		public void re_request(String requestFlag) {
		}
	};

	@Override
	public void onBackPressed() {
		// Back closes an open drawer first; only a second press leaves the activity.
		if (drawerLayout.isDrawerOpen(flContainer)) {
			drawerLayout.closeDrawers();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Expandable category list for the drawer. Groups without children act as selectable entries
	 * themselves. Groups with children only expand, and their children are the selectable entries.
	 * Both kinds share the single selection held in tempSelectedInfo.
	 */
	class SelectionAdapter extends
			AbstractExpandableListViewAdapter<SelectionInfo> {
		public SelectionAdapter(Context context, int groupCount,
				List<SelectionInfo> mDatas) {
			super(context, groupCount);
			this.selectionInfos = mDatas;
		}

		/**
		 * Shadows the activity's field of the same name. init passes that same list, so both refer
		 * to one object unless setData is given another.
		 */
		private List<SelectionInfo> selectionInfos;

		@Override
		public int getChildrenCount(int groupPosition) {
			return selectionInfos.get(groupPosition).items.size();
		}

		/**
		 * groupCount is kept apart from the list and is updated only here, so this must be called
		 * whenever the list changes size.
		 */
		public void setData(List<SelectionInfo> list) {
			this.selectionInfos = list;
			groupCount = selectionInfos.size();
			notifyDataSetChanged();
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			ViewHolderGroup viewHolder;
			// A recycled row is reused only when it carries a holder; otherwise a new row is
			// inflated and the holder is attached.
			if (convertView != null && convertView.getTag() != null) {
				viewHolder = (ViewHolderGroup) convertView.getTag();
			} else {
				// 获取父级布局文件
				convertView = LayoutInflater.from(context).inflate(
						R.layout.start_check_group_item, null);
				viewHolder = new ViewHolderGroup();
				viewHolder.text = (TextView) convertView.findViewById(R.id.text);
				convertView.setTag(viewHolder);
			}
			// Group rows are fixed at 50 dp high, converted to pixels by DensityUtil.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(50.0f));
			viewHolder.text.setLayoutParams(layoutParams);
			viewHolder.text.setGravity(Gravity.CENTER_VERTICAL);
			final SelectionInfo firstInfo = selectionInfos.get(groupPosition);
			// A group with no children behaves like a selectable item: it shows the selected state
			// and handles taps itself.
			if (firstInfo.items.size() == 0) {
				if (firstInfo.isSelected) {
					Drawable drawable = context.getResources().getDrawable(
							R.drawable.selected_icon);
					viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(
							null, null, drawable, null);
					viewHolder.text.setTextColor(context.getResources().getColor(
							R.color.red));
				} else {
					viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(
							null, null, null, null);
					viewHolder.text.setTextColor(context.getResources().getColor(
							R.color.black));
				}
				convertView.setClickable(true);
				convertView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						loadingDialog.setMessage("正在加载中，请稍候...");
						// Toggles the selection. Selecting clears the previous entry so only one
						// stays marked. Deselecting clears tempSelectedInfo only if it pointed
						// here.
						firstInfo.isSelected = !firstInfo.isSelected;
						if (firstInfo.isSelected == true) {
							if (tempSelectedInfo != null) {
								tempSelectedInfo.isSelected = false;
							}
							tempSelectedInfo = firstInfo;
						} else {
							if (tempSelectedInfo == firstInfo) {
								tempSelectedInfo = null;
							}
						}
						notifyDataSetChanged();
						drawerLayout.closeDrawers();
						if (tempSelectedInfo != null) {
							mTvSelection.setText(tempSelectedInfo.name);
						}
						// typeId takes this entry's categoryId whether it was just selected or
						// deselected, and a first-page search is sent.
						PAGER = 1;
						typeId = firstInfo.categoryId;
						MobileEduService.getInstance().getSearchBooks(
								"getFirstSearchBooks", order, asc, typeId,
								mKeyword, PAGER, PAGER_COUNT, callBack);
					}
				});
			} else {
				// Clickable stays off here, so the tap reaches the list's expand handling; the
				// arrow icon follows isExpanded.
				convertView.setClickable(false);
				if (isExpanded) {
					Drawable drawable = context.getResources().getDrawable(
							R.drawable.book_xiangshang);
					viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(
							null, null, drawable, null);
				} else {
					Drawable drawable = context.getResources().getDrawable(
							R.drawable.book_xiangxia);
					viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(
							null, null, drawable, null);
				}
			}
			viewHolder.text.setText(firstInfo.name);
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ViewHolderChild viewHolder;
			if (convertView != null && convertView.getTag() != null) {
				viewHolder = (ViewHolderChild) convertView.getTag();
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.start_check_child_item, null);
				viewHolder = new ViewHolderChild();
				viewHolder.text = (TextView) convertView.findViewById(R.id.text);
				convertView.setTag(viewHolder);
			}
			final SelectionInfo info = selectionInfos.get(groupPosition).items
					.get(childPosition);
			if (info.isSelected) {
				Drawable drawable = context.getResources().getDrawable(
						R.drawable.selected_icon);
				viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(null,
						null, drawable, null);
				viewHolder.text.setTextColor(context.getResources().getColor(
						R.color.red));
			} else {
				viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(null,
						null, null, null);
				viewHolder.text.setTextColor(context.getResources().getColor(
						R.color.black));
			}
			// Child rows are 55 dp high, a little taller than the 50 dp groups.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(55.0f));
			viewHolder.text.setLayoutParams(layoutParams);
			viewHolder.text.setGravity(Gravity.CENTER_VERTICAL);
			// Example: name "X" with bookCount 12 shows "X  (12)"; a count of 0 or less shows the
			// name alone.
			viewHolder.text
					.setText(info.name
							+ (info.bookCount > 0 ? "  (" + info.bookCount
									+ ")" : ""));
			// The listener is set on the TextView and replaced each time the row is bound, so a
			// recycled row acts on the entry it currently shows.
			viewHolder.text.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Uses the same single-selection toggle as childless groups, and shares that
					// selection with them through tempSelectedInfo.
					info.isSelected = !info.isSelected;
					if (info.isSelected == true) {
						if (tempSelectedInfo != null) {
							tempSelectedInfo.isSelected = false;
						}
						tempSelectedInfo = info;
					} else {
						if (tempSelectedInfo == info) {
							tempSelectedInfo = null;
						}
					}
					notifyDataSetChanged();
					drawerLayout.closeDrawers();
					if (tempSelectedInfo != null) {
						mTvSelection.setText(tempSelectedInfo.name);
					}
					PAGER = 1;
					typeId = info.categoryId;
					MobileEduService.getInstance().getSearchBooks(
							"getFirstSearchBooks", order, asc, typeId,
							mKeyword, PAGER, PAGER_COUNT, callBack);
				}
			});

			return convertView;
		}

		class ViewHolderGroup {
			TextView text;
		}

		class ViewHolderChild {
			TextView text;
		}
	}
}
