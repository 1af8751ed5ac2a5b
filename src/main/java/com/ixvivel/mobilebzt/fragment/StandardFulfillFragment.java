/*
 * Shows the standards equipped for one inspection record and lets the user browse, add and remove
 * them. There are four views: a tab pager of category pages, a delete-mode list of equipped
 * standards, an add-mode list of addable standards with search, and an expandable list of forced
 * chapters grouped by standard. init reads the intent extras and wires the views, then getData
 * builds the item-id filter and catalog trees in the background and, when done, starts the
 * chapter, equipped-standard and catalog loading. Page counters and the data lists are fields
 * shared by the listeners, tasks and network callback. Paging continues only while a list holds
 * exactly page number times PAGE_COUNT rows.
 */
package com.ixvivel.mobilebzt.fragment;

import android.app.ProgressDialog;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.adapter.AddStandardListAdapter;
import com.ixvivel.mobilebzt.adapter.AllItemAdapter;
import com.ixvivel.mobilebzt.adapter.ForcedChapterElvAdapter;
import com.ixvivel.mobilebzt.adapter.StandardAdapter;
import com.ixvivel.mobilebzt.bean.B_T_Chapter;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.bean.CheckItem;
import com.ixvivel.mobilebzt.bean.ForcedChapterNet;
import com.ixvivel.mobilebzt.bean.MyNodeBean;
import com.ixvivel.mobilebzt.bean.StandardEquip;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshExpandableListView;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.KeyBoardUtils;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.PagerSlidingTabStrip;
import com.ixvivel.mobilebzt.view.XCFlowLayout;
import com.ixvivel.mobilebzt.view.tree.Node;
import com.ixvivel.mobilebzt.view.tree.TreeListViewAdapter.OnTreeNodeClickListener;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 标准执行
 *
 */
public class StandardFulfillFragment extends BaseFragment implements OnClickListener {

	/**
	 * Read once from the activity intent in init; staRecordId is passed to every local database
	 * query and adapter in this class.
	 */
	private String areaId, staRecordId,project_type;
	/**
	 * Root view kept across onCreateView calls, so the layout is inflated and init runs only the
	 * first time.
	 */
	private View view;
	private BZTSystenDBOperation bztdb;
	private ViewPager mSlidePager;
	private PagerSlidingTabStrip mSlideTabs;
	// tabs
	private final static String[] mCategoryArray = new String[] {"全部", "设计规范","施工技术规范" ,"质量验收规范", "检验规范", "产品规范", "其他", "施工方案" };
	/**
	 * Used as the offscreen page limit, so all eight tab pages stay alive once created.
	 */
	private final static int VIEW_PAGE_SIZE = 8;
	private TabPageIndicatorAdapter mTabPageAdapter;
	private ToggleButton mTbAllOrStrong;
	private PopupWindow mPopupWindow;
	private XCFlowLayout mXcfLayout;
	private DisplayMetrics mDm;
	private TextView mArrow;
	private View pager_sliding_tab_strip;
	/**
	 * Page index highlighted in the category popup and set again when a label there is clicked.
	 */
	private int selectedIndex;
	private View mCatalog, mAllOrChapterContainer, mAddOrDeleteContainer, mAddStandard, mDeleteStandard, ll_catalog, rl_title;
	private PullToRefreshListView mPlvStandard;
	private PullToRefreshExpandableListView mPelvChapter;
	private ExpandableListView mElvChapter;
	/**
	 * Equipped standards shared by reference with StandardAdapter, so it is cleared and refilled
	 * in place rather than replaced.
	 */
	private List<StandardEquip> mEquipList;
	/**
	 * Check items of type "0", "1" and "3" loaded by getData; mSjItems is filled only when
	 * Constants.SERVICE_OBJECT is 3, the other two only otherwise.
	 */
	private List<CheckItem> mZlItems;
	private List<CheckItem> mAqItems;
	private List<CheckItem> mSjItems;
	/**
	 * Flattened trees for AllItemAdapter; a parent id of "0" marks a root node.
	 */
	private List<MyNodeBean> mZlDatas,mAqDatas,mSjDatas;
	private TextView tv_zl_item, tv_aq_item;
	private UserDBOperation udb;
	/**
	 * Comma-joined, SQL-escaped item ids built by getData, for example ids "a,b" gives 'a','b';
	 * used as the item filter in queries and passed to child pages.
	 */
	private StringBuffer mBuffItemIds;
	private StandardAdapter mAdapter;
	private ForcedChapterElvAdapter mFcAdapter;
	/**
	 * Offline chapter batch counter; batch n reads equipment at offset (n - 1) * 2.
	 */
	private int PAGE_QT = 1;
	/**
	 * Offline load round; a round keeps reading batches until pageCount reaches PAGE_QT_R * 3
	 * groups.
	 */
	private int PAGE_QT_R = 1;
	/**
	 * Online chapter page; reset to 1 for each new query, and only page 1 shows the progress
	 * dialog in callBack.onStart.
	 */
	private int PAGE_NUM = 1;
	/**
	 * Page size of 20 used by every paged query in this class.
	 */
	private int PAGE_COUNT = 20;
	/**
	 * Page of equipped standards; GetStandardTask reads offset PAGE_COUNT * (PAGE_STANDARD_NUM -
	 * 1).
	 */
	private int PAGE_STANDARD_NUM = 1;
	/**
	 * Page of addable standards; offset (PAGER - 1) * PAGE_COUNT, so page 2 starts at row 20.
	 */
	private int PAGER = 1;
	/**
	 * Leaf item id chosen in the catalog; when empty, the construction plan page receives
	 * mBuffItemIds instead.
	 */
	private String tempId;
	/**
	 * Comma-separated item ids from the intent, or built in getData from the local check items
	 * when the extra is empty.
	 */
	private String ids;
	/**
	 * Equipped standard ids; getData starts the forced-chapter load only when it is non-empty, and
	 * GetSearchAddStandardTask overwrites it with udb.getAllEquipStandardIds.
	 */
	private String standardIds = "";
	private View mAddStandardContainer, mSearch, mNodataView;
	private EditText mEtSearchText;
	/**
	 * Trimmed search text; when empty, scroll paging of the add list uses GetAddStandardTask
	 * instead of the search task.
	 */
	private String mKeyWord;
	private PullToRefreshListView mPlvAddStandardList;
	private ListView mLvAddStandardList;
	private ListView lv_catalog;
	/**
	 * Both observer callbacks in init synchronize on this object's monitor.
	 */
	private Lock lock;
	private TextView mTvNodataTip;
	private AddStandardListAdapter baseAdapter;
	private ProgressDialog proDialog;
	/**
	 * Mode flags set by onClick, where entering one mode clears the other; GetStandardTask reads
	 * them to set delete markers and choose which containers to show.
	 */
	private boolean isAddState, isDeleteState;
	private String projectId;
	private boolean hasMore = true;//强制性标准条文是否还有更多
	/**
	 * Taken from the intent; false makes forced chapters load in pages from the local databases
	 * instead of from MobileEduService.
	 */
	private boolean hasNetwork = true;//是否有网络
	/**
	 * Starts from the intent extra and is then overwritten with 1 or 2 by the catalog tab clicks.
	 */
	private int flag = -1;//标记用的
	/**
	 * Offline equipment rows read so far, and the latest batch.
	 */
	private List<StandardEquip> seList =  new ArrayList<StandardEquip>();
	private List<StandardEquip> subSeList =  new ArrayList<StandardEquip>();
	/**
	 * Parallel lists: childList.get(i) holds the chapters of groupList.get(i), so both must grow
	 * and shrink together.
	 */
	private List<StandardEquip> groupList =  new ArrayList<StandardEquip>();
	private List<List<B_T_Chapter>> childList =  new ArrayList<List<B_T_Chapter>>();
	private TranslateAnimation openAnimation;//展开目录动画
	private TranslateAnimation closeAnimation;//关闭目录动画
	private List<B_T_Standard> b_T_Standards = new ArrayList<B_T_Standard>();
	private List<B_T_Standard> b_T_Standards_item = new ArrayList<B_T_Standard>();
	private int refreshFlag;//0为全部列表，1为模糊查询结果
	private boolean refreshing;//上拉获取更多强制性标准条文时，是否加载完成执行完AsyncTask
	/**
	 * Reset to 0 in GetFcChaptersTask.onPreExecute and carried over between offline rounds.
	 */
	private int pageCount;//上拉获取更多强制性条文时，记录每页展示有强制性条的数量
	/**
	 * Lets GetFcChaptersTask.doInBackground, which runs off the UI thread, show a toast by posting
	 * message 274.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 274:// 网络连接异常
				showShortToast("网络连接异常，无法获取数据");
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflates with the fragment's own context field instead of the container's.
		LayoutInflater localInflater = inflater.cloneInContext(context);
		// A view can have only one parent, so a reused root is detached from its old container
		// before it is returned again.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = localInflater.inflate(R.layout.layout_standard_fulfill, container, false);
			init();
		}

		// Needed by setTabsValue to convert dp and sp sizes to pixels.
		mDm = getResources().getDisplayMetrics();

		mSlidePager = (ViewPager) view.findViewById(R.id.slide_pager);
		mSlideTabs = (PagerSlidingTabStrip) view.findViewById(R.id.slide_tabs);

		mArrow = (TextView) view.findViewById(R.id.arrow_tv);
		mArrow.setOnClickListener(this);

		pager_sliding_tab_strip = view.findViewById(R.id.pager_sliding_tab_strip);
		// On a reused view the pager keeps its adapter; the tab pages are nested fragments managed
		// by the child fragment manager.
		if (mSlidePager.getAdapter() == null) {
			mTabPageAdapter = new TabPageIndicatorAdapter(getChildFragmentManager());
			mSlidePager.setOffscreenPageLimit(VIEW_PAGE_SIZE);
			mSlidePager.setAdapter(mTabPageAdapter);
		}
		mSlideTabs.setViewPager(mSlidePager);
		setTabsValue();

		return view;
	}
	@SuppressWarnings("unchecked")
	private void init() {
		udb = UserDBOperation.getInstance(context);
		bztdb = BZTSystenDBOperation.getInstance(context);
		lock = new ReentrantLock();
		staRecordId = getActivity().getIntent().getStringExtra("staRecordId");
		projectId =  getActivity().getIntent().getStringExtra("projectId");
		areaId = getActivity().getIntent().getStringExtra("areaId");
		project_type = getActivity().getIntent().getStringExtra("project_type");
		ids = getActivity().getIntent().getStringExtra("ids");
		hasNetwork = getActivity().getIntent().getBooleanExtra("hasNetwork", true);
		flag = getActivity().getIntent().getIntExtra("flag", -1);
		mEquipList = new ArrayList<StandardEquip>();
		mZlItems = new ArrayList<CheckItem>();
		mAqItems = new ArrayList<CheckItem>();
		mSjItems = new ArrayList<CheckItem>();
		mZlDatas = new ArrayList<MyNodeBean>();
		mAqDatas = new ArrayList<MyNodeBean>();
		mSjDatas = new ArrayList<MyNodeBean>();
		mBuffItemIds = new StringBuffer();

		rl_title = view.findViewById(R.id.rl_title_container);
		mCatalog = view.findViewById(R.id.iv_catalog);
		mTbAllOrStrong = (ToggleButton) view.findViewById(R.id.tb_all_or_strong);
		mAllOrChapterContainer = view.findViewById(R.id.ll_all_or_chapter_container);
		mAddOrDeleteContainer = view.findViewById(R.id.ll_add_or_delete_container);
		mAddStandard = view.findViewById(R.id.iv_add_standard);
		mDeleteStandard = view.findViewById(R.id.iv_delete_standard);

		mPlvStandard = (PullToRefreshListView) view.findViewById(R.id.plv_standard);
		mPlvStandard.init(2);
		mPlvStandard.setOnRefreshListener(moreStandardListener);
		// Hidden until delete mode shows the equipped list.
		mPlvStandard.setVisibility(View.GONE);

		mPelvChapter = (PullToRefreshExpandableListView) view.findViewById(R.id.pelv_forced_chapter);
		mPelvChapter.init(2);
		mPelvChapter.setOnRefreshListener(moreFcChapterListener);
		mElvChapter = mPelvChapter.getRefreshableView();

		// Bound to groupList and childList by reference; code that reassigns groupList must also
		// build a new adapter.
		mFcAdapter = new ForcedChapterElvAdapter(groupList, childList, context, staRecordId);
		mElvChapter.setAdapter(mFcAdapter);
		mAddStandardContainer = view.findViewById(R.id.ll_add_standard_container);
		mEtSearchText = (EditText) view.findViewById(R.id.et_search_text);
		mSearch = view.findViewById(R.id.iv_search_standard);


		mPlvAddStandardList = (PullToRefreshListView) view.findViewById(R.id.plv_add_standard_list);
		mPlvAddStandardList.init(2);
		mPlvAddStandardList.setOnRefreshListener(refreshListener);
		mLvAddStandardList = mPlvAddStandardList.getRefreshableView();

		// Loads the next page of addable standards while scrolling, without a pull gesture. With
		// PAGER 1 and 20 rows loaded, reaching last visible position 16 makes PAGER 2 and loads
		// rows from offset 20. A short page leaves the size below PAGER * PAGE_COUNT and stops
		// paging.
		mPlvAddStandardList.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				int lastItem = view.getLastVisiblePosition();
				if(totalItemCount>4){
					if (lastItem == (totalItemCount - 4)&& b_T_Standards != null && b_T_Standards.size() == PAGER * PAGE_COUNT) {
						PAGER++;
						if (TextUtils.isEmpty(mKeyWord)) {
							new GetAddStandardTask().execute();
						} else {
							new GetSearchAddStandardTask().execute();
						}
					}
				}
			}
		});
		ll_catalog = view.findViewById(R.id.ll_catalog);
		tv_zl_item = (TextView) view.findViewById(R.id.tv_zl_item);
		tv_aq_item = (TextView) view.findViewById(R.id.tv_aq_item);
		lv_catalog = (ListView) view.findViewById(R.id.lv_catalog);
		mNodataView = view.findViewById(R.id.no_data_view);
		mTvNodataTip = (TextView)mNodataView.findViewById(R.id.no_data_tv);
		mTvNodataTip.setText("没有相关数据");


		mCatalog.setOnClickListener(this);
		mAddStandard.setOnClickListener(this);
		mDeleteStandard.setOnClickListener(this);
		mSearch.setOnClickListener(this);

		// Starts in all-standards mode: chapter list hidden and add and delete buttons shown.
		mTbAllOrStrong.setChecked(false);
		mPelvChapter.setVisibility(View.GONE);
		mAddOrDeleteContainer.setVisibility(View.VISIBLE);
		// getData loads the equipped standards and forced chapters when it finishes; the add list
		// is preloaded alongside it.
		getData();
		new GetAddStandardTask().execute();

		// Checked shows the forced chapters and loads them only while groupList is empty;
		// unchecked returns to the tab view and reloads equipped standards only when mEquipList is
		// empty.
		mTbAllOrStrong.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mPlvStandard.setVisibility(View.GONE);
					mPelvChapter.setVisibility(View.VISIBLE);
					mAddStandardContainer.setVisibility(View.GONE);
					mAddOrDeleteContainer.setVisibility(View.GONE);
					pager_sliding_tab_strip.setVisibility(View.GONE);
					if(groupList.size()<=0){
						// Uses the full item set, not a catalog selection in tempId.
						new GetFcChaptersTask(ids,mBuffItemIds.toString()).execute(1);
					}
				} else {
					mNodataView.setVisibility(View.GONE);
					mPlvStandard.setVisibility(View.GONE);
					pager_sliding_tab_strip.setVisibility(View.VISIBLE);
					mPelvChapter.setVisibility(View.GONE);
					mAddStandardContainer.setVisibility(View.GONE);
					mAddOrDeleteContainer.setVisibility(View.VISIBLE);

					if (mEquipList.size() <= 0) {	//等于0时重新初始化第一页数据
						PAGE_STANDARD_NUM = 1;
						new GetStandardTask(ids).execute(1);
					}
				}
			}
		});

		//重新加载已配备标准的第一页
		MyApplication.getInstance().registerObserver(8004, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle args, Object parm) {
				synchronized (lock) {
						// Argument 1 makes GetStandardTask reset the page to 1 and replace
						// mEquipList with the result.
						PAGE_STANDARD_NUM = 1;
						new GetStandardTask(ids).execute(1);
				}
			}
		});
		//重新加载可添加的标准列表
		MyApplication.getInstance().registerObserver(8038, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle args, Object parm) {
						Log.e("fulfill", "tag ===  "+args.getInt("tag", -1));

				synchronized (lock) {
					// PAGER 1 makes GetAddStandardTask clear b_T_Standards before adding, and this
					// task ignores any search keyword.
					PAGER = 1;
					new GetAddStandardTask().execute();
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrow_tv:
			showPopwindow();
			mArrow.setBackgroundResource(R.drawable.arrow_up_icon);
			break;
		case R.id.iv_catalog:
			// openAnimation and closeAnimation are created in setCatalog, which runs when getData
			// finishes.
			if(!ll_catalog.isShown()){
				ll_catalog.startAnimation(openAnimation);
				ll_catalog.setVisibility(View.VISIBLE);
			}else {
				ll_catalog.startAnimation(closeAnimation);
				ll_catalog.setVisibility(View.GONE);
			}
			break;
		case R.id.iv_add_standard:
			mNodataView.setVisibility(View.GONE);
			// Entering add mode clears delete markers and creates mAdapter if it is missing, so a
			// later switch to delete mode has an adapter to refresh.
			if (!isAddState) {
				isDeleteState = false;
				for (StandardEquip se : mEquipList) {
					se.setShowDelete(false);
				}
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				} else {
					mAdapter = new StandardAdapter(context, mEquipList,projectId,mBuffItemIds.toString(),staRecordId);
					mPlvStandard.getRefreshableView().setAdapter(mAdapter);
				}
				mDeleteStandard.setBackgroundResource(R.drawable.iv_standard_delete_default);

				pager_sliding_tab_strip.setVisibility(View.GONE);
				isAddState = true;
				mCatalog.setVisibility(View.GONE);
				mPlvStandard.setVisibility(View.GONE);
				mPelvChapter.setVisibility(View.GONE);
				mAllOrChapterContainer.setVisibility(View.GONE);
				mAddStandardContainer.setVisibility(View.VISIBLE);
				mAddStandard.setBackgroundResource(R.drawable.iv_standard_add_pressed);
			} else {
				isAddState = false;
				mCatalog.setVisibility(View.VISIBLE);
				mPelvChapter.setVisibility(View.GONE);
				mAddOrDeleteContainer.setVisibility(View.VISIBLE);
				mAllOrChapterContainer.setVisibility(View.VISIBLE);
				pager_sliding_tab_strip.setVisibility(View.VISIBLE);
				mAddStandardContainer.setVisibility(View.GONE);
				mAddStandard.setBackgroundResource(R.drawable.iv_standard_add_default);
			}
			mTabPageAdapter.notifyDataSetChanged();
			break;
		case R.id.iv_delete_standard:
			// Delete markers are set on every row before the emptiness checks; an empty list shows
			// a toast and returns without switching modes.
			if (!isDeleteState) {
				isAddState = false;
				mAddStandard.setBackgroundResource(R.drawable.iv_standard_add_default);
				for (StandardEquip se : mEquipList) {
					se.setShowDelete(true);
				}
				if(mEquipList.size()<=0){
					Toast.makeText(context, "没有任何标准配备，无法进行删除操作", Toast.LENGTH_SHORT).show();
					return;
				}
				if(mAdapter==null){
					Toast.makeText(context, "没有任何标准配备，无法进行删除操作", Toast.LENGTH_SHORT).show();
					return;
				}
				mAdapter.notifyDataSetChanged();
				isDeleteState = true;
				mCatalog.setVisibility(View.GONE);
				pager_sliding_tab_strip.setVisibility(View.GONE);
				mPlvStandard.setVisibility(View.VISIBLE);
				mPelvChapter.setVisibility(View.GONE);
				mAllOrChapterContainer.setVisibility(View.GONE);
				mAddStandardContainer.setVisibility(View.GONE);
				mDeleteStandard.setBackgroundResource(R.drawable.iv_standard_delete_pressed);
			} else {
				// Leaving delete mode needs a non-empty list and an adapter; otherwise the toast
				// is shown and the mode flag stays true.
				for (StandardEquip se : mEquipList) {
					se.setShowDelete(false);
				}
				if(mEquipList.size()>0 && mAdapter!=null){
					mAdapter.notifyDataSetChanged();
					isDeleteState = false;
					mCatalog.setVisibility(View.VISIBLE);
					mPelvChapter.setVisibility(View.GONE);
					mAllOrChapterContainer.setVisibility(View.VISIBLE);
					pager_sliding_tab_strip.setVisibility(View.VISIBLE);
					mPlvStandard.setVisibility(View.GONE);
					mAddStandardContainer.setVisibility(View.GONE);
					mDeleteStandard.setBackgroundResource(R.drawable.iv_standard_delete_default);
				}else{
					Toast.makeText(context, "没有任何标准配备，无法进行删除操作", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			mTabPageAdapter.notifyDataSetChanged();
			break;
		case R.id.iv_search_standard:
			// The search runs only when Utils.isClickAllowed() returns true.
			boolean clickAllowed = Utils.isClickAllowed();
			Log.e("fulfill", "是否重复点击     doubleClick = " + clickAllowed);
			if(clickAllowed){
				KeyBoardUtils.hideSoftInput(getActivity()); //隐藏键盘
				// Clearing the list and resetting PAGER makes the first search page replace the
				// earlier results; refreshFlag 1 makes pull-up paging use the fuzzy query.
				b_T_Standards.clear();
				PAGER = 1;
				//标记刷新为模糊查询结果
				refreshFlag = 1;
				mKeyWord = mEtSearchText.getText().toString().trim();
				// An empty keyword falls back to the full addable list.
				if (!TextUtils.isEmpty(mKeyWord)) {
					new GetSearchAddStandardTask().execute();
				} else {
					new GetAddStandardTask().execute();
				}
			}
			break;
		default:
			break;
		}
	}
	/**
	 * In the background, fills ids from local check items when it is empty and builds
	 * mBuffItemIds. It then loads the check items by type, flattens them into node lists and reads
	 * standardIds. On the UI thread it starts the forced-chapter load when standardIds is
	 * non-empty, always loads page 1 of equipped standards, and builds the catalog for the service
	 * type.
	 */
	private void getData(){
		new AsyncTask<Integer, Void, String>(){

			@Override
			protected void onPreExecute() {
			}

			@Override
			protected String doInBackground(Integer... params) {
				// Example: items a, b and c give "a,b,c"; substring drops the trailing comma. With
				// no items, ids stays "".
				if(TextUtils.isEmpty(ids)){
					List<CheckItem> offLineCAll = udb.getAllCheckItem(staRecordId);
					ids=""; 
					if(offLineCAll.size()>0){
						StringBuilder sb = new StringBuilder();
						for(CheckItem _CheckItem:offLineCAll){
							sb.append(_CheckItem.getItemId());
							sb.append(",");
						}
						ids = sb.substring(0, sb.length()-1);
					}
				}

				// sqlEscapeString wraps each id in single quotes and doubles any quote inside it,
				// so the result can be placed in an SQL IN list.
				if(!TextUtils.isEmpty(ids)) {
					String[] itemIds = ids.split(",");
					for (int i = 0; i < itemIds.length; i++) {
						if (i == itemIds.length - 1) {
							mBuffItemIds.append(DatabaseUtils.sqlEscapeString(itemIds[i]));
						} else {
							mBuffItemIds.append(DatabaseUtils.sqlEscapeString(itemIds[i]) + ",");
						}
					}

					//查询数据库检查项同时为质量和安全的检查项
					if(Constants.SERVICE_OBJECT!=3){
						mZlItems.addAll(udb.getCheckItems(staRecordId,mBuffItemIds.toString(),"0"));
						mAqItems.addAll(udb.getCheckItems(staRecordId,mBuffItemIds.toString(),"1"));
					}else {
						mSjItems.addAll(udb.getCheckItems(staRecordId,mBuffItemIds.toString(),"3"));
					}


					// Quality nodes are kept only when they have children. A root without
					// sub-items is dropped, and a second-level item without its own sub-items is
					// dropped too. Third-level entries are added as leaves with child count 0.
					for (CheckItem qute : mZlItems) {
						List<CheckItem> zlItems = qute.getSubItems();
						if (zlItems != null && zlItems.size() > 0) {
							mZlDatas.add(new MyNodeBean(qute.getItemId(), "0", qute.getItemName(), qute.getId(), zlItems.size(), false));
							for (CheckItem item : zlItems) {
								List<CheckItem> itemsList = item.getSubItems();
								if (itemsList != null && itemsList.size() > 0) {
									mZlDatas.add(new MyNodeBean(item.getItemId(), qute.getItemId(), item.getItemName(), item.getId(), itemsList.size(), false));
									for (CheckItem tiaomu : itemsList) {
										mZlDatas.add(new MyNodeBean(tiaomu.getItemId(), item.getItemId(), tiaomu.getItemName(), tiaomu.getId(), 0, false));
									}
								}
							}
						}
					}
					// Safety trees use two levels: second-level items are always added, with count
					// 0 when childless, third-level entries are not added, and childless roots are
					// kept.
					for (CheckItem qute : mAqItems) {
						List<CheckItem> aqItems = qute.getSubItems();
						if (aqItems != null && aqItems.size() > 0) {
							mAqDatas.add(new MyNodeBean(qute.getItemId(), "0", qute.getItemName(), qute.getId(), aqItems.size(), false));
							for (CheckItem item : aqItems) {
								List<CheckItem> itemsList = item.getSubItems();
								if (itemsList != null && itemsList.size() > 0) {
									mAqDatas.add(new MyNodeBean(item.getItemId(), qute.getItemId(), item.getItemName(), item.getId(), itemsList.size(), false));
								} else {
									mAqDatas.add(new MyNodeBean(item.getItemId(), qute.getItemId(), item.getItemName(), item.getId(), 0, false));
								}
							}
						} else {
							mAqDatas.add(new MyNodeBean(qute.getItemId(), "0", qute.getItemName(), qute.getId(), 0, false));
						}
					}

					// Design trees keep up to three levels and keep childless nodes at every level
					// with count 0.
					for (CheckItem qute : mSjItems) {
						List<CheckItem> sjItems = qute.getSubItems();
						if (sjItems != null && sjItems.size() > 0) {
							mSjDatas.add(new MyNodeBean(qute.getItemId(), "0", qute.getItemName(), qute.getId(), sjItems.size(), false));
							for (CheckItem item : sjItems) {
								List<CheckItem> itemsList = item.getSubItems();
								if (itemsList != null && itemsList.size() > 0) {
									mSjDatas.add(new MyNodeBean(item.getItemId(), qute.getItemId(), item.getItemName(), item.getId(), itemsList.size(), false));
									for (CheckItem tiaomu : itemsList) {
										mSjDatas.add(new MyNodeBean(tiaomu.getItemId(), item.getItemId(), tiaomu.getItemName(), tiaomu.getId(), 0, false));
									}
								} else {
									mSjDatas.add(new MyNodeBean(item.getItemId(), qute.getItemId(), item.getItemName(), item.getId(), 0, false));
								}
							}
						} else {
							mSjDatas.add(new MyNodeBean(qute.getItemId(), "0", qute.getItemName(), qute.getId(), 0, false));
						}
					}
				}
				// Runs even when ids is empty.
				standardIds = udb.getStandardIds(staRecordId,ids);
				return null;
			}

			@Override
			protected void onPostExecute(String according) {
				
				if(!TextUtils.isEmpty(standardIds)) {
					// execute passes no arguments; GetFcChaptersTask never reads its parameters.
					new GetFcChaptersTask(ids,mBuffItemIds.toString()).execute();
				}
				new GetStandardTask(ids).execute(1);
				if(Constants.SERVICE_OBJECT!=3){
					setCatalog(1);
				}else{
					setCatalog(2);
				}
			}

		}.execute();
	}

	/**
	 * Sizes the catalog drawer to two fifths of the screen width. The division comes first, so a
	 * 1080 px screen gives 1080 / 5 * 2 = 432. It then builds 500 ms slide animations that move
	 * the drawer by its own width. Case 1 shows quality and safety tabs and opens the quality
	 * tree; case 2 shows a single design tab and opens the design tree. Any other value sets only
	 * sizes, animations and listeners.
	 */
	private void setCatalog(int f) {

		Point screenSize = new Point();
		getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
		LayoutParams params = ll_catalog.getLayoutParams();
		params.width = screenSize.x / 5 * 2;
		ll_catalog.setLayoutParams(params);
		openAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		closeAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		openAnimation.setDuration(500);
		closeAnimation.setDuration(500);
		try {
			if (f == 1) {
				tv_zl_item.setText("质量分项");
				tv_zl_item.setBackgroundResource(R.drawable.catalog_title_pressed_);
				tv_aq_item.setVisibility(View.VISIBLE);
				setItemAdapter(0);
			} else if (f == 2) {
				tv_zl_item.setText("设计分项");
				tv_zl_item.setBackgroundResource(R.drawable.catalog_title_default_);
				tv_aq_item.setVisibility(View.GONE);
				setItemAdapter(2);
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Consumes touches that reach the drawer container so they do not fall through to the
		// views behind it.
		ll_catalog.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}

		});
		rl_title.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				closedirectory();
			}

		});
		tv_zl_item.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only case 1 reacts, so the single design tab does nothing when clicked.
				if (f == 1) {
					flag = 1;
					toggleMenuItem(flag);
				}
			}

		});
		tv_aq_item.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				flag = 2;
				toggleMenuItem(flag);
			}

		});
	}

	/**
	 * Index 1 selects the quality tree (adapter 0); any other index selects the safety tree
	 * (adapter 1).
	 */
	private void toggleMenuItem(int index) {
		if (index == 1) {
			tv_zl_item.setBackgroundResource(R.drawable.catalog_title_pressed_);
			tv_aq_item.setBackgroundResource(R.drawable.catalog_title_default_);
			setItemAdapter(0);
		} else {
			tv_zl_item.setBackgroundResource(R.drawable.catalog_title_default_);
			tv_aq_item.setBackgroundResource(R.drawable.catalog_title_pressed_);
			setItemAdapter(1);
		}
	}

	/**
	 * Animates only when the drawer is visible, so calling it while closed does nothing.
	 */
	protected void closedirectory() {
		if(ll_catalog.isShown()){
			ll_catalog.startAnimation(closeAnimation);
			ll_catalog.setVisibility(View.GONE);
		}
	}

	/**
	 * Converts sizes with the screen density. At density 3, the 2 dp underline is 6 px and the 1
	 * dp indicator is 3 px; at a scaled density of 3, the 14 sp text is 42 px.
	 */
	private void setTabsValue() {
		mSlideTabs.setShouldExpand(true);

		mSlideTabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mDm));// TAB底部线宽

		mSlideTabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, mDm));// 游标高度

		mSlideTabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, mDm));// tab字体大小

		mSlideTabs.setIndicatorColor(getResources().getColor(R.color.color_green));// 游标颜色
		
		mSlideTabs.setTabBackground(0);//无背景色
	}

	/**
	 * Builds a new full-screen popup of category labels below the tab strip each time it is
	 * opened. Any touch on the layout outside a label dismisses it, and dismissing resets the
	 * arrow icon.
	 */
	private void showPopwindow() {
		LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.pop_tech_achieve, null, false);
		layout.setGravity(Gravity.CENTER);
		mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);

		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mXcfLayout = (XCFlowLayout) layout.findViewById(R.id.fl_xl);
		//获取当前选中的索引
		selectedIndex = mSlidePager.getCurrentItem();

		initHotWordViews();
		mPopupWindow.showAsDropDown(mSlideTabs);
		layout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (mPopupWindow != null && mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		mPopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				mArrow.setBackgroundResource(R.drawable.arrow_bottom_icon);
			}
		});

	}
	
	/**
	 * Adds one label per category with pixel margins, colours the label of the current page green,
	 * and maps a clicked label back to its page index through getId. For example, the fifth label
	 * gives index 4.
	 */
	private void initHotWordViews() {
		
		MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 20;
		lp.rightMargin = 20;
		lp.topMargin = 8;
		lp.bottomMargin = 8;
		for (int i = 0; i < mCategoryArray.length; i++) {
			final String key = mCategoryArray[i];
			TextView tv = new TextView(context);
			tv.setGravity(Gravity.CENTER);
			tv.setText(mCategoryArray[i]);
			tv.setTextColor(Color.BLACK);
			tv.setBackground(getResources().getDrawable(R.drawable.hot_word_selector));
			mXcfLayout.addView(tv, lp);

			if (i == selectedIndex) {//高亮选择当前索引
				tv.setTextColor(getResources().getColor(R.color.color_green));
			}
			tv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					selectedIndex = getId(key);
					mSlidePager.setCurrentItem(selectedIndex);
					mPopupWindow.dismiss();
				}
			});
		}
	}

	/**
	 * Tab pages are rebuilt from the current field values each time getItem is called.
	 */
	class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {
		public TabPageIndicatorAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			Bundle b = null;
			// Positions 0 to 6 get a category page with the position as "arg" and the full filter;
			// position 7 gets the construction plan page, filtered by tempId when one is selected.
			if(position <7) {

				fragment = new StandardCategoryFragment();
				b = new Bundle();
				b.putInt("arg", position);
				b.putString("staRecordId",staRecordId);
				b.putString("projectId",projectId);
				b.putString("ids",ids);
				b.putString("tempId",tempId);
				b.putString("mBuffItemIds",mBuffItemIds.toString());
				fragment.setArguments(b);
			}else{
				fragment = new ConstructionPlanFragment();
				b = new Bundle();
				b.putInt("arg", position);
				b.putString("staRecordId",staRecordId);
				b.putString("projectId",projectId);
				if(TextUtils.isEmpty(tempId)){
					b.putString("itemId",mBuffItemIds.toString());
				}else{
					b.putString("itemId",tempId);
				}
				fragment.setArguments(b);
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// getCount equals the array length, so the modulo only keeps the index in range.
			return mCategoryArray[position % mCategoryArray.length];
		}

		@Override
		public int getCount() {
			return mCategoryArray.length;
		}
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged recreate every page, so new tempId and
			// filter values reach the pages through their arguments.
			return POSITION_NONE;
		}
	}

	/**
	 * 
	 * @Description 上拉获取更多已配备标准
	 */
	private OnRefreshListener moreStandardListener = new OnRefreshListener() {

		@Override
		public void onRefresh(int refreshArg) {
			// Only argument 2 is handled. The pull indicator is reset first. Example: 40 rows with
			// PAGE_STANDARD_NUM 2 loads page 3 at offset 40 and appends it, while 35 rows stops
			// paging. The query uses the ids field, not tempId.
			if (refreshArg == 2) {
				mPlvStandard.onRefreshComplete();
				if (mEquipList != null && mEquipList.size() == PAGE_STANDARD_NUM * PAGE_COUNT) {
					PAGE_STANDARD_NUM++;
					new GetStandardTask(ids).execute(2);
				}
			}
		}
	};
	/**
	 *
	 * @Description 获取更多强制性标准条文
	 * void
	 */
	private OnRefreshListener moreFcChapterListener = new OnRefreshListener() {

		@Override
		public void onRefresh(int refreshArg) {
			if (refreshArg == 2) {
				mPelvChapter.onRefreshComplete();

				// Online paging checks the intent flag, then real connectivity. It requests the
				// next page under the "getChaptersMore" flag until callBack sets hasMore false.
				if(hasNetwork){
					Log.w("fulfill", "PAGE_NUM ==   "+PAGE_NUM);
					if(!Utils.checkNetInfo(context)){
						showShortToast("网络连接异常，加载数据失败");
					}else{
						if(hasMore){
							PAGE_NUM++;
							MobileEduService.getInstance().getChaptersByItemIds("getChaptersMore", ids, standardIds, PAGE_NUM, PAGE_COUNT, callBack);
						}
					}
				}else{
					// Offline paging works in pairs: a full seList holds PAGE_QT * 2 rows.
					// PAGE_QT_R raises the target to PAGE_QT_R * 3 groups. As in
					// GetFcChaptersTask, getChapterBySId is filtered by the item ids and equip
					// state "2" is skipped.
					if (seList != null && seList.size() == PAGE_QT * 2) {
						PAGE_QT_R++;
						// Groups found in the background are held in moreGroups and moreChildren
						// and appended to the shared lists only in onPostExecute, on the UI
						// thread.
						new AsyncTask<Void, Void, Void>() {
							private List<StandardEquip> moreGroups = new ArrayList<StandardEquip>();
							private List<List<B_T_Chapter>> moreChildren = new ArrayList<List<B_T_Chapter>>();
							@Override
							protected void onPreExecute() {
							}
							@Override
							protected Void doInBackground(Void... params) {
								refreshing = true;
								do {
									PAGE_QT++;
									// Example: PAGE_QT 3 reads offset 4. The loop ends when
									// pageCount reaches PAGE_QT_R * 3, for example 6 in round 2,
									// or when a batch comes back empty.
									subSeList = udb.getStandardEquips(staRecordId, 2, (PAGE_QT - 1) * 2);
									seList.addAll(subSeList);
									for (int i = 0; i < subSeList.size(); i++) {
										List<B_T_Chapter> subChapterList = bztdb.getChapterBySId(subSeList.get(i).getStandardId(),mBuffItemIds.toString(),1);
										//如果标准下的章节有强制性章节时
										if(subChapterList.size()>0 && !"2".equals(subSeList.get(i).getEquipState())) {
											moreGroups.add(subSeList.get(i));
											moreChildren.add(subChapterList);
											pageCount++;
										}
									}
								} while (pageCount < PAGE_QT_R * 3 && subSeList.size() > 0);
								refreshing = false;
								return null;
							}
							@Override
							protected void onPostExecute(Void result) {
								if(!refreshing){
									groupList.addAll(moreGroups);
									childList.addAll(moreChildren);
									if (mFcAdapter == null) {
										mFcAdapter = new ForcedChapterElvAdapter(groupList, childList, context, staRecordId);
										mElvChapter.setAdapter(mFcAdapter);
									}
									mFcAdapter.notifyDataSetChanged();
									// Every group, old and new, is expanded again after the
									// refresh.
									for (int i = 0; i < groupList.size(); i++) {
										mElvChapter.expandGroup(i);
									}
								}
							}

						}.execute();
					}
				}

			}
		}
	};
	/**
	 * Builds a new tree adapter for the quality (0), safety (1) or design (2) nodes. Clicking an
	 * unchecked leaf filters by that item alone; clicking a checked leaf goes back to the full
	 * item set. The toggle decides whether forced chapters or equipped standards are reloaded from
	 * page 1. The three branches differ only in their data list and adapter field.
	 */
	private void setItemAdapter(int num) {
		try {
			if (num == 0) {
				mZlItemAdapter = new AllItemAdapter(lv_catalog, context, mZlDatas, 10, true);
				lv_catalog.setAdapter(mZlItemAdapter);
				mZlItemAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {

					@Override
					public void onClick(Node node, int position) {
						if (node.isLeaf()) {
							Log.e("fulfill", "node.isChecked = "+node.isChecked());
							if(!node.isChecked()) {
								tempId = node.getId();
								Log.e("fulfill", "select itemId = "+tempId);
								PAGE_NUM = 1;
								if(mTbAllOrStrong.isChecked()){
									// A single id is escaped on its own, so item x becomes 'x' as
									// the filter.
									new GetFcChaptersTask(tempId,DatabaseUtils.sqlEscapeString(tempId)).execute(1);
								}else{
									new GetStandardTask(tempId).execute(1);
								}
							}else{
								Log.e("fulfill", "ids = "+ids);
								PAGE_NUM = 1;
								if(mTbAllOrStrong.isChecked()){
									new GetFcChaptersTask(ids,mBuffItemIds.toString()).execute(1);
								}else{
									new GetStandardTask(ids).execute(1);
								}
							}
							// Marks the clicked node as selected in the adapter, then closes the
							// drawer.
							for (MyNodeBean mnb : mZlDatas) {
								if (mnb.getId().equals(node.getId())) {
									String updateid = mnb.getId();
									mZlItemAdapter.updateSelectView(updateid);
								}
							}
							closedirectory();
						}
					}

					@Override
					public void onCheckChange(Node node, int position, List<Node> mSelectNodes) {
					}
				});
				mZlItemAdapter.updateView(true);
			} else if (num == 1) {
				// Same flow as the quality branch, over mAqDatas.
				mAqItemAdapter = new AllItemAdapter(lv_catalog, context, mAqDatas, 10, true);
				lv_catalog.setAdapter(mAqItemAdapter);
				mAqItemAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {

					@Override
					public void onClick(Node node, int position) {
						if (node.isLeaf()) {
							Log.e("fulfill", "node.isChecked = "+node.isChecked());
							if(!node.isChecked()) {
								tempId = node.getId();
								Log.e("fulfill", "select itemId = "+tempId);
								PAGE_NUM = 1;
								if(mTbAllOrStrong.isChecked()){
									new GetFcChaptersTask(tempId,DatabaseUtils.sqlEscapeString(tempId)).execute(1);
								}else{
									new GetStandardTask(tempId).execute(1);
								}
							}else{
								Log.e("fulfill", "ids = "+ids);
								PAGE_NUM = 1;
								if(mTbAllOrStrong.isChecked()){
									new GetFcChaptersTask(ids,mBuffItemIds.toString()).execute(1);
								}else{
									new GetStandardTask(ids).execute(1);
								}
							}
							for (MyNodeBean mnb : mAqDatas) {
								if (mnb.getId().equals(node.getId())) {
									String updateid = mnb.getId();
									mAqItemAdapter.updateSelectView(updateid);
								}
							}
							closedirectory();
						}
					}

					@Override
					public void onCheckChange(Node node, int position, List<Node> mSelectNodes) {
					}
				});
				mAqItemAdapter.updateView(true);
			} else if (num == 2) {
				// Same flow as the quality branch, over mSjDatas.
				mSjItemAdapter = new AllItemAdapter(lv_catalog, context, mSjDatas, 10, true);
				lv_catalog.setAdapter(mSjItemAdapter);
				mSjItemAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {

					@Override
					public void onClick(Node node, int position) {
						if (node.isLeaf()) {
							Log.e("fulfill", "node.isChecked = "+node.isChecked());
							if(!node.isChecked()) {
								tempId = node.getId();
								Log.e("fulfill", "select itemId = "+tempId);
								PAGE_NUM = 1;
								if(mTbAllOrStrong.isChecked()){
									new GetFcChaptersTask(tempId,DatabaseUtils.sqlEscapeString(tempId)).execute(1);
								}else{
									new GetStandardTask(tempId).execute(1);
								}
							}else{
								Log.e("fulfill", "ids = "+ids);
								PAGE_NUM = 1;
								if(mTbAllOrStrong.isChecked()){
									new GetFcChaptersTask(ids,mBuffItemIds.toString()).execute(1);
								}else{
									new GetStandardTask(ids).execute(1);
								}
							}
							for (MyNodeBean mnb : mSjDatas) {
								if (mnb.getId().equals(node.getId())) {
									String updateid = mnb.getId();
									mSjItemAdapter.updateSelectView(updateid);
								}
							}
							closedirectory();
						}
					}

					@Override
					public void onCheckChange(Node node, int position, List<Node> mSelectNodes) {
					}
				});
				mSjItemAdapter.updateView(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Replaced whenever a catalog tab is switched; kept so the click handlers can call
	 * updateSelectView.
	 */
	private AllItemAdapter mZlItemAdapter, mAqItemAdapter, mSjItemAdapter;
	/**
	 *
	 * @Description 上拉获取更多可添加的标准
	 */

	OnRefreshListener refreshListener = new OnRefreshListener() {

		@Override
		public void onRefresh(int refreshArg) {

			Log.e("fulfill", "执行了获取更多方法");
			if (refreshArg == 2) {
				mPlvAddStandardList.onRefreshComplete();
				// Uses the same full-page test as the scroll listener. refreshFlag 1 pages through
				// the fuzzy search, which uses the standardIds field; 0 pages through all addable
				// standards.
				if (b_T_Standards != null && b_T_Standards.size() == PAGER * PAGE_COUNT) {
					PAGER++;
					new AsyncTask<Void, Void, Void>(){
						@Override
						protected void onPreExecute() {
						}
						@Override
						protected Void doInBackground(Void... arg0) {
							String allStandardIds = udb.getAllEquipStandardIds(staRecordId);
							if(refreshFlag==1){
								b_T_Standards_item = bztdb.getStandardMoHuList(standardIds,mKeyWord,PAGE_COUNT,(PAGER - 1) * PAGE_COUNT);
							}else {
								b_T_Standards_item = bztdb.getAllstandardList(allStandardIds, PAGE_COUNT, (PAGER - 1) * PAGE_COUNT);
							}
							b_T_Standards.addAll(b_T_Standards_item);
							return null;
						}
						@Override
						protected void onPostExecute(Void result) {
							if (baseAdapter == null) {
								baseAdapter = new AddStandardListAdapter(context, b_T_Standards, projectId, staRecordId);
								mLvAddStandardList.setAdapter(baseAdapter);
							} else {
								baseAdapter.resetList(b_T_Standards);
							}
							if(b_T_Standards_item!=null && b_T_Standards_item.size()>0) {
								// Example: 40 rows after a 20-row page gives selection 15, five
								// rows above the first new row.
								mLvAddStandardList.setSelection(b_T_Standards.size() - b_T_Standards_item.size() - 5);
							}
						}
					}.execute();
				}
			}
		}
	};
	/**
	 * Loads forced chapters for one item filter. Offline, it reads equipment in batches of two, up
	 * to three groups per round, and keeps standards that have matching chapters and whose equip
	 * state is not "2". Online, it only sends the first-page request; callBack fills the lists.
	 */
	class GetFcChaptersTask extends AsyncTask<Integer,Void,Void>{
		String ids;
		String itemIds;
		public GetFcChaptersTask(String ids,String itemIds){
			this.ids=ids;
			this.itemIds=itemIds;
		}
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread, so the shared lists and counters are reset before the
			// background read starts.
			seList.clear();
			groupList.clear();
			childList.clear();
			if (mFcAdapter != null) {
				mFcAdapter.notifyDataSetChanged();
			}
			PAGE_QT = 1;
			PAGE_QT_R = 1;
			pageCount = 0;
		}

		@Override
		protected Void doInBackground(Integer... params) {
			if(!hasNetwork){
				subSeList = udb.getStandardEquips(staRecordId,2,(PAGE_QT-1)*2);
				seList.addAll(subSeList);
				// seList holds only the first batch at this point, offset 0.
				for(int i=0;i<seList.size();i++){
					List<B_T_Chapter> subChapterList = bztdb.getChapterBySId(seList.get(i).getStandardId(),itemIds,1);
					if(subChapterList.size() >0 && !"2".equals(seList.get(i).getEquipState())){
						groupList.add(seList.get(i));
						childList.add(subChapterList);
						pageCount++;
					}
				}
				System.out.println("sbf.toString() = "+itemIds.toString());
				do {
					PAGE_QT++;
					subSeList = udb.getStandardEquips(staRecordId,2,(PAGE_QT-1)*2);
					seList.addAll(subSeList);
					for(int i=0;i<subSeList.size();i++){
						List<B_T_Chapter> subChapterList = bztdb.getChapterBySId(subSeList.get(i).getStandardId(),itemIds.toString(),1);
						if(subChapterList.size() >0 && !"2".equals(subSeList.get(i).getEquipState())){
							groupList.add(subSeList.get(i));
							childList.add(subChapterList);
							pageCount++;
						}
					}
				}while (pageCount < PAGE_QT_R * 3 && subSeList.size() > 0);
			}else{
				if(!Utils.checkNetInfo(context)){
					handler.sendEmptyMessage(274);
				}else{
					PAGE_NUM = 1;
					hasMore = true;
					// Both null and the literal text "null" are sent as "".
					if("null".equals(ids) || ids==null) ids = "";
					MobileEduService.getInstance().getChaptersByItemIds("getChaptersByItemIds", ids, standardIds, PAGE_NUM, PAGE_COUNT, callBack);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// In online mode the lists were cleared in onPreExecute, so unless callBack has
			// already filled them, this shows the no-data view while the toggle is on; callBack
			// hides it when results arrive.
			if(groupList.size()>0){
				mPelvChapter.setVisibility(View.VISIBLE);
				mNodataView.setVisibility(View.GONE);
				mFcAdapter = new ForcedChapterElvAdapter(groupList, childList, context, staRecordId);
				mElvChapter.setAdapter(mFcAdapter);
				for (int i = 0; i < groupList.size(); i++) {
					mElvChapter.expandGroup(i);
				}
			}else{
				if(mTbAllOrStrong.isChecked()){
					mPelvChapter.setVisibility(View.GONE);
					mNodataView.setVisibility(View.VISIBLE);
				}
			}

		}
	}
	/**
	 * 强制性条文数据回调
	 */
	private RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
		
		// Only page 1 shows the progress dialog; later pages load without one.
		@Override
		public void onStart() {
			//加载更多时不弹框
			if(PAGE_NUM==1){
				showConnectionProgress();
			}
			
		}
		
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String requestFlag = responseInfo.getRequestFlag();
				if("getChaptersByItemIds".equals(requestFlag)){
					ForcedChapterNet fcNet = JsonParse.toObject(responseInfo.result, ForcedChapterNet.class);
					// A first page is used only when errorCode is 1; an empty contents list sets
					// hasMore false.
					if(fcNet != null && fcNet.errorCode == 1){
						if (fcNet.contents.size() > 0) {
							if(groupList.size()>0){
								groupList.clear();
							}
							if(childList.size()>0){
								childList.clear();
							}

								// groupList now points to a new list, so the old adapter still
								// holds the previous one; a new adapter is created below for that
								// reason.
								groupList = ForcedChapterNet.toStandardEquip(fcNet.contents);
								for(int i=0;i<fcNet.contents.size();i++) {
									List<B_T_Chapter> chapterList = ForcedChapterNet.toB_T_Chapters(fcNet.contents.get(i).chapters);
									childList.add(chapterList);
								}
								mFcAdapter = new ForcedChapterElvAdapter(groupList, childList, context, staRecordId);
								mElvChapter.setAdapter(mFcAdapter);
								if(mTbAllOrStrong.isChecked()){
									mPelvChapter.setVisibility(View.VISIBLE);
									mNodataView.setVisibility(View.GONE);
								}
								// Scrolls back to the first group after a fresh load.
								mElvChapter.setSelectedGroup(0);
								for (int i = 0; i < groupList.size(); i++) {
									mElvChapter.expandGroup(i);
								}
						}else{
							hasMore = false;
						}
						
					}
				}else if("getChaptersMore".equals(requestFlag)){
					ForcedChapterNet fcNet = JsonParse.toObject(responseInfo.result, ForcedChapterNet.class);
					if (fcNet != null && fcNet.contents.size() > 0) {
						List<StandardEquip> ses = ForcedChapterNet.toStandardEquip(fcNet.contents);
						// A standard can span two pages. When the new page starts with the last
						// shown standard, its entries are removed from ses and contents[0]'s
						// chapters are appended to the last child list. Contents from index 1
						// become new groups. Example: groups A, B and page B, C give groups A, B,
						// C, with B's chapters merged. The lists stay aligned only while that
						// standard appears only as contents[0].
						if(groupList.size()>0 && ses.get(0).getStandardId().equals(groupList.get(groupList.size()-1).getStandardId())){
							Iterator<StandardEquip> iterator = ses.iterator();
							while(iterator.hasNext()){
								StandardEquip se = iterator.next();
								if(se.getStandardId().equals(groupList.get(groupList.size()-1).getStandardId())){
									iterator.remove();
								}
							}
							groupList.addAll(ses);
							List<B_T_Chapter> chapterList = ForcedChapterNet.toB_T_Chapters(fcNet.contents.get(0).chapters);
							List<B_T_Chapter> oldChapterList = childList.get(childList.size() - 1);
							oldChapterList.addAll(chapterList);
							for(int i=1;i<fcNet.contents.size();i++) {
								List<B_T_Chapter> subchapterList = ForcedChapterNet.toB_T_Chapters(fcNet.contents.get(i).chapters);
								childList.add(subchapterList);
							}
						}else{
							groupList.addAll(ses);
							for(int i=0;i<fcNet.contents.size();i++) {
								List<B_T_Chapter> chapterList = ForcedChapterNet.toB_T_Chapters(fcNet.contents.get(i).chapters);
								childList.add(chapterList);
							}
						}
						mFcAdapter = new ForcedChapterElvAdapter(groupList, childList, context, staRecordId);
						mElvChapter.setAdapter(mFcAdapter);
						for (int i = 0; i < groupList.size(); i++) {
							mElvChapter.expandGroup(i);
						}
					}else{
						// A missing or empty page ends online paging.
						hasMore = false;
					}
				}
			}
		
		@Override
		public void onFailure(HttpException error, String msg) {
			super.onFailure(error, msg);
		}
		
		@Override
		public void re_request(String request) {
		}
	};
	/**
	 * Loads one page of equipped standards for an item filter. Argument 1 reloads from page 1 and
	 * replaces the list, and any other value appends. onPostExecute also refreshes the tab pages
	 * and notifies observer 8042.
	 */
	class GetStandardTask extends AsyncTask<Integer, Void, List<StandardEquip>> {

		private String ids;
		private boolean clearList;
		public GetStandardTask(String ids) {
			this.ids = ids;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected List<StandardEquip> doInBackground(Integer... params) {
			// The offset is PAGE_COUNT * (PAGE_STANDARD_NUM - 1); page 3 starts at row 40. Passing
			// 1 to execute reloads from page 1 and replaces mEquipList; passing 2 appends to it.
			if(params[0]==1){
				PAGE_STANDARD_NUM = 1;
				clearList = true;
			}
			List<StandardEquip> eqs = udb.getStandardEquips(staRecordId, PAGE_COUNT, PAGE_COUNT * (PAGE_STANDARD_NUM - 1),ids,0,"-1");
			for(StandardEquip sw :eqs){
				// Each row is stamped with the current record id before it reaches the adapter.
				sw.setStandardInspectionRecordId(staRecordId);
			}
			return eqs;
		}

		@Override
		protected void onPostExecute(List<StandardEquip> result) {
			super.onPostExecute(result);
			if(mTabPageAdapter!=null){
				MyApplication.getInstance().notifyObserver(8042,null,null);
				mTabPageAdapter.notifyDataSetChanged();
			}
			// Cleared on the UI thread just before new rows are added, because the list is shared
			// with the adapter.
			if(clearList){
				mEquipList.clear();
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			}
			if(result.size()>0){
				mEquipList.addAll(result);
				// Markers are reapplied to every row so old and new rows match the current mode.
				if (isDeleteState) {
					for (StandardEquip mse : mEquipList) {
						mse.setShowDelete(true);
					}
				} else {
					for (StandardEquip mse : mEquipList) {
						mse.setShowDelete(false);
					}
				}
				if (mAdapter == null) {
					mAdapter = new StandardAdapter(context, mEquipList,projectId,mBuffItemIds.toString(),staRecordId);
					((ListView) mPlvStandard.getRefreshableView()).setAdapter(mAdapter);
				} else {
					mAdapter.notifyDataSetChanged();
				}
			}
			// Layout is left alone in add mode so a reload does not hide the add list.
			if (!isAddState) {
				mPelvChapter.setVisibility(View.GONE);
				mAddOrDeleteContainer.setVisibility(View.VISIBLE);
				if (isDeleteState) {
					mAllOrChapterContainer.setVisibility(View.GONE);
				} else {
					mAllOrChapterContainer.setVisibility(View.VISIBLE);
				}
				pager_sliding_tab_strip.setVisibility(View.VISIBLE);
				mAddStandardContainer.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 分页获取可添加的标准
	 */
	class GetAddStandardTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The local standardIds hides the field, which keeps its value.
			String standardIds = udb.getAllEquipStandardIds(staRecordId);
			b_T_Standards_item = bztdb.getAllstandardList(standardIds,PAGE_COUNT, (PAGER - 1) * PAGE_COUNT);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Page 1 starts from an empty list.
			if (PAGER == 1) {
				b_T_Standards.clear();
			}
			b_T_Standards.addAll(b_T_Standards_item);
			if (b_T_Standards.size() > 0) {
				if (baseAdapter == null) {
					baseAdapter = new AddStandardListAdapter(context, b_T_Standards, projectId, staRecordId);
					mLvAddStandardList.setAdapter(baseAdapter);
				} else {
					baseAdapter.resetList(b_T_Standards);
				}
			}
		}
	}

	/**
	 * 搜索获取数据
	 */
	class GetSearchAddStandardTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			if (proDialog == null) {
				proDialog = new ProgressDialog(context);
				proDialog.setCancelable(false);
				proDialog.setCanceledOnTouchOutside(false);
				proDialog.setMessage("正在搜索,请稍后....");
			}
			proDialog.show();
			if (PAGER== 1) {
				b_T_Standards.clear();
				if (baseAdapter != null) {
					baseAdapter.resetList(b_T_Standards);
				}
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Reads the text box again, so later pages use whatever is typed at that moment.
			mKeyWord = mEtSearchText.getText().toString().trim();
			// Overwrites the field, which pull-up paging in search mode then uses.
			standardIds = udb.getAllEquipStandardIds(staRecordId);
			b_T_Standards_item = bztdb.getStandardMoHuList(standardIds,mKeyWord,PAGE_COUNT,(PAGER- 1) * PAGE_COUNT);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			b_T_Standards.addAll(b_T_Standards_item);
			if (proDialog != null) {
				proDialog.dismiss();
				proDialog = null;
			}
			if (b_T_Standards.size() > 0) {
				if(baseAdapter==null){
					baseAdapter = new AddStandardListAdapter(context, b_T_Standards, projectId, staRecordId);
					mLvAddStandardList.setAdapter(baseAdapter);
				}else{
					baseAdapter.resetList(b_T_Standards);
				}
			}
		}
	}

	/** 
	 * 根据分类名称得到对应的页索引 
	 */ 
	private int getId(String data){
		int id = 0;
		switch (data){
			case "全部":
				id = 0;
				break;
			case "设计规范":
				id = 1;
				break;
			case "施工技术规范":
				id = 2;
				break;
			case "质量验收规范":
				id = 3;
				break;
			case "检验规范":
				id = 4;
				break;
			case "产品规范":
				id = 5;
				break;
			case "其他":
				id = 6;
				break;
			case "施工方案":
				id = 7;
				break;

		}

		return id;
	}
}
