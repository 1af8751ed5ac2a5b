package com.ixvivel.mobilebzt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AbstractViewPageAdapter;
import com.ixvivel.mobilebzt.adapter.HistoryRecordAdapter;
import com.ixvivel.mobilebzt.adapter.StandardReadAdapter;
import com.ixvivel.mobilebzt.bean.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.bean.AreaInfo;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.bean.HistoryRecordEntity;
import com.ixvivel.mobilebzt.bean.InternationalLevelInfo;
import com.ixvivel.mobilebzt.bean.MyFavorite;
import com.ixvivel.mobilebzt.bean.StandardNet;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.downloader.StandardDLService;
import com.ixvivel.mobilebzt.fragment.EditorFbFragment;
import com.ixvivel.mobilebzt.fragment.EnterpriseExpertFbFragment;
import com.ixvivel.mobilebzt.fragment.GeneralExpertFbFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.download.Download;
import com.ixvivel.mobilebzt.net.download.DownloadDB;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.receiver.ConnectionChangeReceiver;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.SdDbToDataDbTools;
import com.ixvivel.mobilebzt.util.UnzipTools;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.viewpagerindicator.TabPageIndicator;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A single onClick serves as the listener for the activity's own controls, for the views inflated
 * in initViewPagerViews and for the two tab labels of the international popup, and it dispatches
 * on the view id.
 */
public class StdReadActivity extends BaseFragmentActivity implements OnClickListener {

	private ViewPager mViewpager;
	private RadioGroup mRgSelected;
	/**
	 * The seven level filters on the list page; every level handler marks one of them selected and
	 * clears the other six, so they behave like one radio set.
	 */
	private View  mAllStandard,mCountryStandard,mIndustryStandard, mAreaStandard, mAssociationStandard, mCompanyStandard,mInternationalStandard;
	private TextView mAreaName,mInternationalName;
	private PullToRefreshListView mPlvStandard,mPlvFavorite;
	private ListView mLvStandard,mLvFavorite;
	private BZTSystenDBOperation sDB;

	private List<B_T_Standard> mStandardList;
	private StandardReadAdapter mStandardAdapter;
	private View mStandardNoDataView;

	private View mReturn, mSearchContainer, mKeywordSearch, mSearch, mAdvancedSearch;
	private TextView mTitle, mEdit;
	private SharedPreferences sp;
	private PopupWindow areaPop,internationalPop;
	private List<AreaInfo> areas;

	/**
	 * standardLevel follows the click handlers: 0 all, 1 country, 2 industry, 3 area, 4 company, 5
	 * association, 6 international, 7 English version. Levels 1, 2, 4, 5, 6 and 7 are queried
	 * without an area, the rest with mAreaId. mAreaId comes from preferences (-1 when none is
	 * saved) and mAreaIndex is the highlighted position in the area grid.
	 */
	private int standardLevel,mAreaId,mAreaIndex;
	/**
	 * "0" stands for no international category picked; picking a row replaces it with that row's
	 * id, and the prepended "all" row carries the id "-1".
	 */
	private String internationalId = "0";

	/**
	 * Tab titles of the feedback pager; rebuilt together with mFragments so both always have the
	 * same length.
	 */
	private String[] TITLE;
	
	private List<Fragment> mFragments;
	private TabPageIndicator mFbIndicator;
	private ViewPager mFbViewPager;
	/**
	 * Request codes for the two search screens; onActivityResult also checks the result codes 101
	 * and 10002 before reloading.
	 */
	private static int REQUEST_CODE_SEARCH = 10001;
	private static int REQUEST_CODE_AdVANCE_SEARCH = 10011;
	/**
	 * Selections of the advanced search screen, sent to it on open and read back from its result
	 * so it reopens with the same choices.
	 */
	private int PROJECT_INDEX, SPECIALITY_INDEX, SERVICE_INDEX,BUSINESS_INDEX;

	private List<View> mListViews = new ArrayList<View>();
	/**
	 * Offscreen page limit of the feedback pager: 3 when the enterprise tab is shown, otherwise 2.
	 */
	private int VIEW_PAGE_SIZE = 2;

	private View mDelete,mFavoriteContainer,mFavoriteNodataView,mAllSelect;
	private TextView mDrEdit,mHrEdit;
	private PullToRefreshListView mPlvDownloadRecord;
	private ListView mLvDownloadRecord;
	private View mDrAllSelect,mDrDelete,mDrContainer,mDownloadRecordNodataView;

	private List<Download> infos = new ArrayList<Download>();
	private DownloadRecordAdapter downloadListAdapter;
	private UserDBOperation udb;
	// Records whose chapter (download address) request is out, keyed by the request flag,
	// "getChaptersByStaId" followed by the standard id, which the response carries back.
	private Map<String, Download> requestInfos = new HashMap<String, Download>();
	private String localPath;

	/**
	 * Edit mode flags of the favorite, download and history lists; while one is true its check
	 * boxes show, the RadioGroup is hidden and the matching select-all and delete bar is visible.
	 */
	private boolean isShow,isDrShow,isHrShow;

	private TabPageIndicatorAdapter mPagerAdapter;
	private TextView mNoDownloadRecord,mNoHistoryRecord;

	private StandardDLService standardDLService;
	/**
	 * Latest progress value per standard id, written by mHandler. 100 makes a downloading row show
	 * the unzip label and 101 marks it finished; rows without an entry show as waiting.
	 */
	private Map<String, Integer> progressMap = new HashMap<String, Integer>();

	private Dialog deleteDialog;
	private List<MyFavorite> mFavorites;
	private FavoriteAdapter mFavoriteAdapter;
	private View mHrContainer,mHrAllSelect,mHrDelete,mHistoryRecordNoDataView;
	private PullToRefreshListView mPlvHistoryRecord;
	private ListView mLvHistoryRecord;
	private List<HistoryRecordEntity> mHistoryRecords = new ArrayList<HistoryRecordEntity>();
	private HistoryRecordAdapter mHistoryRecordAdapter;

	/**
	 * Select-all toggles; each press flips the flag and writes it to every item of the matching
	 * list.
	 */
	private boolean isAllSelect,isDrAllSelect,isHrAllSelect;
	/**
	 * internationalIndex is the highlighted row of the international popup list (-1 for none);
	 * type picks which list that popup shows, 1 for internationalInfos and 2 for
	 * englishVersionInfos, and decides whether a pick sets level 6 or 7.
	 */
	private int internationalIndex=-1,type=1;

	private List<InternationalLevelInfo> internationalInfos,englishVersionInfos;
	ListView lv_type;
	TextView tv_international,tv_english_version;
	/**
	 * Overwritten in onCreate with the "tag" intent extra, which is null when the extra is absent.
	 */
	private String mTag = "1";
	private boolean isDateDesc = true;
	/**
	 * Passed as the sort argument of the local advanced search query in StandardCursorTask.
	 */
	private int sortMode = 1;
	/**
	 * Sampled once in init; true sends list requests to the server, false runs StandardCursorTask
	 * on the local database.
	 */
	private boolean isNet = false;
	/**
	 * Set when the scroll listener starts a page load and cleared when scrolling goes idle; while
	 * it is set, a finished page load does not move the list selection.
	 */
	private boolean isScroll; // 列表是否滚动（true:滚动了）
	
	/**
	 * The tag extra is read before init so it is in place when the pages are built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_standard_read);

		mTag = getIntent().getStringExtra("tag");

		init();
	}

	@Override
	public void supportFinishAfterTransition() {
		super.supportFinishAfterTransition();
	}

	/**
	 * Wires the whole screen. Adapters are created before initViewPagerViews, which attaches them
	 * and starts the first loads; listeners and observers follow, and the download service is
	 * started last.
	 */
	private void init() {
		sDB = BZTSystenDBOperation.getInstance(this);
		udb = UserDBOperation.getInstance(context);
		mStandardList = new ArrayList<B_T_Standard>();
		mFavorites = new ArrayList<>();
		mReturn = findViewById(R.id.iv_return);
		mTitle = (TextView) findViewById(R.id.tv_title);
		mSearchContainer = findViewById(R.id.ll_search_container);
		mKeywordSearch = findViewById(R.id.iv_keyword_search);
		mSearch = findViewById(R.id.et_search);
		mAdvancedSearch = findViewById(R.id.iv_advanced_search);
		mEdit = (TextView) findViewById(R.id.tv_edit);
		mDrEdit = (TextView) findViewById(R.id.tv_dr_edit);
		mHrEdit = (TextView) findViewById(R.id.tv_hr_edit);
		mViewpager = (ViewPager) findViewById(R.id.viewpager);
		mRgSelected = (RadioGroup) findViewById(R.id.rg_selected);

		sp = getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
		mAreaId = sp.getInt(Constants.KEY_USER_AREAID, -1);
		// Root under external storage where unzipFile extracts each downloaded standard into a
		// subfolder named by its standard id.
		localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.jky/" + getPackageName() + "/html/";
		if (Utils.checkNetInfo(context)) {
			isNet = true;
		} else {
			isNet = false;
		}
		// The adapters wrap the same list objects that the tasks and callbacks later clear and
		// refill, so a notifyDataSetChanged after a refill is enough to redraw.
		mStandardAdapter = new StandardReadAdapter(context, mStandardList);
		mFavoriteAdapter = new FavoriteAdapter();
		downloadListAdapter = new DownloadRecordAdapter();
		mHistoryRecordAdapter = new HistoryRecordAdapter(context, mHistoryRecords); // 浏览记录
		// Inflates the four pages in pager order and already starts the standard, download and
		// history loads.
		mListViews = initViewPagerViews();

		registerReceiver(new ConnectionChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// Observer 8052 receives the connection state as a Boolean. When the connection drops,
		// every record with finish 0 is set to 2 in memory and in the user database, so its row
		// offers the continue button instead of waiting on a lost transfer.
		MyApplication.getInstance().registerObserver(8052, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle bundle, Object object) {
				boolean isConnected = (Boolean) object;
				Log.e("jdoe", "网络连接状态： " + (isConnected?"已连接":"未连接"));
				if (!isConnected) {
					for (Download info : infos) {
						if (info.getFinish() == 0) {// 下载中
							info.setFinish(2);// 在下载列表里更新标志位
							udb.updateFinishById(info.getStandardId(), 2);// 中断
						}
					}
					downloadListAdapter.notifyDataSetChanged();
				}
			}
		});

		// 加载地区与国际标准分类（6:国际标准 7:英文版标准）
		new Thread() {
			@Override
			public void run() {
				// Runs on a worker thread; the area and the two international lists come from the
				// system database and each gets an "all" entry with id "-1" at position 0.
				areas = BZTSystenDBOperation.getInstance(context).getAreas();
				areas.add(0, new AreaInfo("-1", "全部"));
				internationalInfos = BZTSystenDBOperation.getInstance(context).getInternationalLevelInfo(6);
				internationalInfos.add(0, new InternationalLevelInfo("-1", "全部"));
				englishVersionInfos = BZTSystenDBOperation.getInstance(context).getInternationalLevelInfo(7);
				englishVersionInfos.add(0, new InternationalLevelInfo("-1", "全部"));
				// Message what 0 tells handler that the three lists are ready; only then is the
				// pager adapter set and the area label filled.
				Message msg = new Message();
				msg.what = 0;
				msg.obj = true;
				handler.sendMessage(msg);
			}
		}.start();
		// Called before the change listener is attached, so this initial check starts no load.
		mRgSelected.check(R.id.rb_standard_list);
		mReturn.setOnClickListener(this);
		mAdvancedSearch.setOnClickListener(this);
		mKeywordSearch.setOnClickListener(this);
		mSearch.setOnClickListener(this);
		mEdit.setOnClickListener(this);
		mDrEdit.setOnClickListener(this);
		mHrEdit.setOnClickListener(this);

		// Each radio button moves the pager to its page (list 0, feedback 1, downloads 2, history
		// 3) and swaps the header between the search box and a title with the matching edit
		// button.
		mRgSelected.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_standard_list:
					// 标准列表
					mViewpager.setCurrentItem(0);
					mTitle.setText("标准查询");
					mSearchContainer.setVisibility(View.VISIBLE);
					mSearch.setVisibility(View.VISIBLE);
					mTitle.setVisibility(View.GONE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.GONE);
					mHrEdit.setVisibility(View.GONE);
					break;
				case R.id.rb_download_record:
					// 下载记录
					PAGER_DOWNLOAD = 1;
					new DownloadDataTask().execute();
					mViewpager.setCurrentItem(2);
					mTitle.setText("下载记录");
					mSearchContainer.setVisibility(View.GONE);
					mSearch.setVisibility(View.GONE);
					mTitle.setVisibility(View.VISIBLE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.VISIBLE);
					mHrEdit.setVisibility(View.GONE);

					// Switching to the download page while in edit mode leaves edit mode: check
					// boxes are hidden, the label goes back and the select/delete bar is closed.
					if (isDrShow) {
						isDrShow = false;
						mDrEdit.setText("编辑");
						for (Download download : infos) {
							download.setShow(isDrShow);
						}
						if (downloadListAdapter != null) {
							downloadListAdapter.notifyDataSetChanged();
						}
						mRgSelected.setVisibility(View.VISIBLE);
						mDrContainer.setVisibility(View.GONE);
					}
					break;
				case R.id.rb_standard_feedback:
					// 标准反馈
					mViewpager.setCurrentItem(1);
					mTitle.setText("反馈记录");
					mSearchContainer.setVisibility(View.GONE);
					mSearch.setVisibility(View.GONE);
					mTitle.setVisibility(View.VISIBLE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.GONE);
					mHrEdit.setVisibility(View.GONE);
					mRgSelected.setVisibility(View.VISIBLE);
					break;
				case R.id.rb_history_record:
					// 浏览记录
					PAGER_HISTORY = 1;
					new GetHistoryRecordTask().execute();
					mViewpager.setCurrentItem(3);
					mTitle.setText("浏览记录");
					mSearchContainer.setVisibility(View.GONE);
					mSearch.setVisibility(View.GONE);
					mTitle.setVisibility(View.VISIBLE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.GONE);
					mHrEdit.setVisibility(View.VISIBLE);
					if (isHrShow) {
						isHrShow = false;
						mHrEdit.setText("编辑");
						for (HistoryRecordEntity hEntity : mHistoryRecords) {
							hEntity.isShow = isHrShow;
						}
						if(mHistoryRecordAdapter!=null){
							mHistoryRecordAdapter.resetList(mHistoryRecords);
						}
						mRgSelected.setVisibility(View.VISIBLE);
						mHrContainer.setVisibility(View.GONE);
					}
					break;

				default:
					break;
				}
			}
		});

		// Keeps the RadioGroup in step when the user swipes; for pages 2 and 3 it also reloads the
		// first page of records and hides the delete bar.
		mViewpager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					mRgSelected.check(R.id.rb_standard_list);
					mTitle.setText("标准查询");
					mSearchContainer.setVisibility(View.VISIBLE);
					mSearch.setVisibility(View.VISIBLE);
					mTitle.setVisibility(View.GONE);
					mEdit.setVisibility(View.GONE);
				} else if (position == 1) {
					mRgSelected.check(R.id.rb_standard_feedback);
					mTitle.setText("反馈记录");
					mSearchContainer.setVisibility(View.GONE);
					mSearch.setVisibility(View.GONE);
					mTitle.setVisibility(View.VISIBLE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.GONE);
					mHrEdit.setVisibility(View.GONE);
				} else if (position == 2) {
					// Page 2 is the download record page, so swiping onto it reloads that list
					// from its first page.
					PAGER_DOWNLOAD = 1;
					new DownloadDataTask().execute();
					mRgSelected.check(R.id.rb_download_record);
					mTitle.setText("下载记录");
					mSearchContainer.setVisibility(View.GONE);
					mSearch.setVisibility(View.GONE);
					mTitle.setVisibility(View.VISIBLE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.VISIBLE);
					mHrEdit.setVisibility(View.GONE);
					mDrContainer.setVisibility(View.GONE);
				} else if (position == 3) {
					PAGER_HISTORY = 1;
					new GetHistoryRecordTask().execute();
					mRgSelected.check(R.id.rb_history_record);
					mTitle.setText("浏览记录");
					mSearchContainer.setVisibility(View.GONE);
					mSearch.setVisibility(View.GONE);
					mTitle.setVisibility(View.VISIBLE);
					mEdit.setVisibility(View.GONE);
					mDrEdit.setVisibility(View.GONE);
					mHrEdit.setVisibility(View.VISIBLE);
					mHrContainer.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		// Observer 8036, also notified by deleteDownloaded, reloads the first page of the standard
		// list from the local database so download states are marked again; levels 0 and 3 keep
		// the area filter, the others pass area 0.
		MyApplication.getInstance().registerObserver(8036, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle bundle, Object object) {
				if (standardLevel != 1 && standardLevel != 2
						&& standardLevel != 4
						&& standardLevel != 5
						&& standardLevel != 6
						&& standardLevel != 7) {
					// Type 2 resets PAGER to 1 inside the task and replaces the list.
					new StandardCursorTask()
							.execute(2, mAreaId);
				} else {
					new StandardCursorTask()
							.execute(2, 0);
				}
			}
		});

		// Observer 8037 reloads download records from page 1.
		MyApplication.getInstance().registerObserver(8037, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle bundle, Object object) {
				PAGER_DOWNLOAD = 1;
				new DownloadDataTask().execute();
			}
		});

		// Observer 8044 reloads browsing history from page 1.
		MyApplication.getInstance().registerObserver(8044, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle bundle, Object object) {
				PAGER_HISTORY = 1;
				new GetHistoryRecordTask().execute();
			}
		});

		// Observer 8053 does the same local reload as 8036.
		MyApplication.getInstance().registerObserver(8053, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle bundle, Object object) {
				if (standardLevel != 1 && standardLevel != 2
						&& standardLevel != 4
						&& standardLevel != 5
						&& standardLevel != 6
						&& standardLevel != 7) {
					new StandardCursorTask()
							.execute(2, mAreaId);
				}else{
					new StandardCursorTask()
							.execute(2, 0);
				}
			}
		});

		// The advanced search filters are static, so they are emptied here to keep filters from an
		// earlier visit out of this screen's queries.
		AdvancedSearchInfo.businessCategory = "";
		AdvancedSearchInfo.professionalType = "";
		AdvancedSearchInfo.projectType = "";
		AdvancedSearchInfo.serviceObject = "";

		// startService returns before the service is running, so getInstance may still return null
		// here; callBack starts and looks the service up again when a download URL arrives.
		startService(new Intent(context, StandardDLService.class));
		standardDLService = StandardDLService.getInstance();
		// The UI handler lets the service post progress messages that mHandler stores in
		// progressMap.
		if (standardDLService != null) {
			standardDLService.setUiHandler(mHandler);
		}
	}

	
	/**
	 * After a login the feedback tabs are rebuilt: three tabs when a token is present and the user
	 * type is not 2, otherwise two. The empty-list texts set for a logged-out user are replaced
	 * with the normal ones.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(LoginUtils.isLogin()){
			mNoDownloadRecord.setText(context.getResources().getString(R.string.no_download_record_data));
			mNoHistoryRecord.setText(context.getResources().getString(R.string.no_history_record_data));
			// mFragments is the same list object held by the pager adapter, so it is cleared and
			// refilled before resetData.
			mFragments.clear();
			if(!TextUtils.isEmpty(Constants.U_TOKEN)&&Constants.U_USER_TYPE!=2){
				VIEW_PAGE_SIZE = 3;
				TITLE = new String[] { "企业平台","云服务专家组","主要起草人"};
				mFragments.add(new EnterpriseExpertFbFragment());
				mFragments.add(new GeneralExpertFbFragment());
				mFragments.add(new EditorFbFragment());
			} else {
				VIEW_PAGE_SIZE = 2;
				TITLE = new String[] { "云服务专家组","主要起草人"};
				mFragments.add(new GeneralExpertFbFragment());
				mFragments.add(new EditorFbFragment());
			}
			
			// resetData together with getItemPosition returning POSITION_NONE makes the pager drop
			// its old fragments and create the new set.
			mPagerAdapter.resetData(mFragments, TITLE);
			mFbIndicator.notifyDataSetChanged();
		}
	}

	/**
	 * Handles every registered click by view id: back, the two search screens,
	 * edit/select-all/delete for the three record lists, the seven level filters and the
	 * international popup tabs.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.iv_return:
			finish();
			break;
		// 高级搜索
		case R.id.iv_advanced_search:
			// The saved advanced search indexes go out so that screen can restore its selections;
			// the result comes back in onActivityResult.
			Intent intent = new Intent(context, AdvancedSearchActivity.class);
			intent.putExtra("PROJECT_INDEX", PROJECT_INDEX);
			intent.putExtra("SPECIALITY_INDEX", SPECIALITY_INDEX);
			intent.putExtra("SERVICE_INDEX", SERVICE_INDEX);
			intent.putExtra("BUSINESS_INDEX", BUSINESS_INDEX);
			startActivityForResult(intent, REQUEST_CODE_AdVANCE_SEARCH);
			break;

		// The search icon and the search field both open the keyword search screen.
		case R.id.iv_keyword_search:
		case R.id.et_search:
			intent = new Intent(context, SearchActivity.class);
			startActivityForResult(intent, REQUEST_CODE_SEARCH);
			break;

		case R.id.tv_delete:
			// A confirmation dialog is shown only when at least one favorite is selected;
			// deleteFavorite relies on that.
			int count = 0;
			for(MyFavorite favorite:mFavorites){
				if(favorite.isSelected()){
					count++;
				}
			}
			if(count>0){
				deleteDialog(1);
			}else{
				showShortToast("请选择要删除的收藏记录");
			}
			break;
		case R.id.tv_edit:
			// With no favorites, edit mode is not entered and the flag stays unchanged.
			if(mFavorites.size()==0){
				showShortToast("没有收藏标准");
				return;
			}
			isShow = !isShow;
			if(isShow){
				mEdit.setText("完成");
				mRgSelected.setVisibility(View.GONE);
				mFavoriteContainer.setVisibility(View.VISIBLE);
				// 全部清除一次
				for(MyFavorite favorite:mFavorites){
					// Entering edit mode first clears every selection, so the user starts with
					// nothing ticked; the loop below then sets the show flag for all rows.
					favorite.setShow(false);
					favorite.setSelected(false);
				}
			}else {
				mEdit.setText("编辑");
				mRgSelected.setVisibility(View.VISIBLE);
				mFavoriteContainer.setVisibility(View.GONE);
			}
			// Leaving edit mode hides the boxes but keeps the selected flags; entering again
			// clears them above.
			for(MyFavorite favorite:mFavorites){
				favorite.setShow(isShow);
			}
			if(mFavoriteAdapter!=null){
				mFavoriteAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_all_select:
			// 全选
			isAllSelect = !isAllSelect;
			// Select-all writes the toggled flag to every favorite and redraws.
			for(MyFavorite favorite:mFavorites){
				favorite.setSelected(isAllSelect);
			}
			if(mFavoriteAdapter!=null){
				mFavoriteAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_dr_edit:
			// Same edit toggle as the favorites, applied to download records.
			if(infos.size()==0){
				showShortToast("没有下载记录");
				return;
			}
			isDrShow = !isDrShow;
			if(isDrShow){
				mDrEdit.setText("完成");
				mRgSelected.setVisibility(View.GONE);
				mDrContainer.setVisibility(View.VISIBLE);
				// 全部清除一次
				for(Download info:infos){
					info.setShow(false);
					info.setSelected(false);
				}
			}else {
				mDrEdit.setText("编辑");
				mRgSelected.setVisibility(View.VISIBLE);
				mDrContainer.setVisibility(View.GONE);
			}
			for(Download info:infos){
				info.setShow(isDrShow);
			}
			if(downloadListAdapter!=null){
				downloadListAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_dr_all_select:
			// Select-all for download records, same pattern as the favorites.
			isDrAllSelect = !isDrAllSelect;
			for(Download info:infos){
				info.setSelected(isDrAllSelect);
			}
			if(downloadListAdapter!=null){
				downloadListAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_dr_delete:
			// Counts selected download records; deleteDialog(2) is only opened when the count is
			// above zero.
			int i = 0;
			for(Download info:infos){
				if(info.isSelected()){
					i++;
				}
			}
			if(i>0){
				deleteDialog(2);
			}else{
				showShortToast("请选择需要删除的下载记录");
			}
			break;
		case R.id.tv_hr_edit:
			if(mHistoryRecords.size()==0){
				showShortToast("没有浏览记录");
				return;
			}
			isHrShow = !isHrShow;
			if(isHrShow){
				mHrEdit.setText("完成");
				mRgSelected.setVisibility(View.GONE);
				mHrContainer.setVisibility(View.VISIBLE);
				// 全部清除一次
				for(HistoryRecordEntity hEntity:mHistoryRecords){
					hEntity.isShow = false;
					hEntity.isSelected = false;
				}
			}else {
				mHrEdit.setText("编辑");
				mRgSelected.setVisibility(View.VISIBLE);
				mHrContainer.setVisibility(View.GONE);
			}
			for(HistoryRecordEntity hEntity:mHistoryRecords){
				hEntity.isShow = isHrShow;
			}
			if(mHistoryRecordAdapter!=null){
				mHistoryRecordAdapter.resetList(mHistoryRecords);
			}
			break;
		case R.id.tv_hr_all_select:
			isHrAllSelect = !isHrAllSelect;
			for(HistoryRecordEntity h:mHistoryRecords){
				h.isSelected = isHrAllSelect;
			}
			if(mHistoryRecordAdapter!=null){
				mHistoryRecordAdapter.resetList(mHistoryRecords);
			}
			break;
		case R.id.tv_hr_delete:
			int j = 0;
			for(HistoryRecordEntity hEntity:mHistoryRecords){
				if(hEntity.isSelected){
					j++;
				}
			}
			if(j>0){
				deleteDialog(3);
			}else{
				showShortToast("请选择需要删除的浏览记录");
			}
			break;
		// Each level button below repeats one pattern: highlight itself, log an analytics event,
		// set standardLevel, then query from page 1 either locally or on the server.
		case R.id.ll_all_standard:
			// 全部标准
			mAllStandard.setSelected(true);
			mCountryStandard.setSelected(false);
			mIndustryStandard.setSelected(false);
			mAreaStandard.setSelected(false);
			mAssociationStandard.setSelected(false);
			mCompanyStandard.setSelected(false);
			mInternationalStandard.setSelected(false);

			MobclickAgent.onEvent(context, "click_bzcy_qb");
			
			// Level 0 sends empty area, level and category arguments, so the server is asked for
			// all standards.
			standardLevel = 0;
			// Offline, type 2 restarts the local query at page 1 with area 0.
			if (!isNet) {
				new StandardCursorTask().execute(2,0);
			} else {
				// PAGER is reset before the request because the response handler clears the list
				// only when PAGER is 1.
				PAGER = 1;
				MobileEduService.getInstance().getStandardList("getStandardList",
						"","","",
						AdvancedSearchInfo.projectType,
						AdvancedSearchInfo.professionalType,
						AdvancedSearchInfo.serviceObject,
						AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
			}
			break;
		case R.id.rl_country_standard:
			// 国家标准
			mAllStandard.setSelected(false);
			mCountryStandard.setSelected(true);
			mIndustryStandard.setSelected(false);
			mAreaStandard.setSelected(false);
			mAssociationStandard.setSelected(false);
			mCompanyStandard.setSelected(false);
			mInternationalStandard.setSelected(false);
			
			MobclickAgent.onEvent(context, "click_bzcy_gj");

			// Country level: the server request carries only the level, no area.
			standardLevel = 1;
			if (!isNet) {
				new StandardCursorTask().execute(2,0);
			} else {
				PAGER = 1;
				MobileEduService.getInstance().getStandardList("getStandardList",
						"",String.valueOf(standardLevel),"",
						AdvancedSearchInfo.projectType,
						AdvancedSearchInfo.professionalType,
						AdvancedSearchInfo.serviceObject,
						AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
			}
			break;
		case R.id.rl_industry_standard:
			// 行业标准,
			mAllStandard.setSelected(false);
			mCountryStandard.setSelected(false);
			mIndustryStandard.setSelected(true);
			mAreaStandard.setSelected(false);
			mAssociationStandard.setSelected(false);
			mCompanyStandard.setSelected(false);
			mInternationalStandard.setSelected(false);
			
			MobclickAgent.onEvent(context, "click_bzcy_hy");

			standardLevel = 2;
			if (!isNet) {
				new StandardCursorTask().execute(2,0);
			} else {
				PAGER = 1;
				MobileEduService.getInstance().getStandardList("getStandardList",
						"",String.valueOf(standardLevel),"",
						AdvancedSearchInfo.projectType,
						AdvancedSearchInfo.professionalType,
						AdvancedSearchInfo.serviceObject,
						AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
			}
			break;
		case R.id.rl_area_standard:
			// 地方标准,
			mAllStandard.setSelected(false);
			mCountryStandard.setSelected(false);
			mIndustryStandard.setSelected(false);
			mAreaStandard.setSelected(true);
			mAssociationStandard.setSelected(false);
			mCompanyStandard.setSelected(false);
			mInternationalStandard.setSelected(false);

			MobclickAgent.onEvent(context, "click_bzcy_df");
			
			// With no saved area (id 0 or below) the area popup is shown and the level is set only
			// after a pick; otherwise level 3 is queried with the saved area.
			if (mAreaId <= 0) {
				showAreaPop(v);
			} else {
				// Level 3 is the only case here that passes the area id both to the local task and
				// to the server.
				standardLevel = 3;
				if (!isNet) {
					new StandardCursorTask().execute(2, mAreaId);
				} else {
					PAGER = 1;
					MobileEduService.getInstance().getStandardList("getStandardList",
							String.valueOf(mAreaId),String.valueOf(standardLevel),"",
							AdvancedSearchInfo.projectType,
							AdvancedSearchInfo.professionalType,
							AdvancedSearchInfo.serviceObject,
							AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
				}
			}
			break;
		case R.id.rl_association_standard:
			// 协会标准,
			mAllStandard.setSelected(false);
			mCountryStandard.setSelected(false);
			mIndustryStandard.setSelected(false);
			mAreaStandard.setSelected(false);
			mAssociationStandard.setSelected(true);
			mCompanyStandard.setSelected(false);
			mInternationalStandard.setSelected(false);
			
			MobclickAgent.onEvent(context, "click_bzcy_xh");

			// Association level keeps the area filter only when the saved area id is 4; any other
			// saved area, or none, queries without an area.
			standardLevel = 5;
			if(mAreaId<=0){
				if (!isNet) {
					new StandardCursorTask().execute(2,0);
				} else {
					PAGER = 1;
					MobileEduService.getInstance().getStandardList("getStandardList",
							"",String.valueOf(standardLevel),"",
							AdvancedSearchInfo.projectType,
							AdvancedSearchInfo.professionalType,
							AdvancedSearchInfo.serviceObject,
							AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
				}
			}else if(mAreaId==4){
				// Area id 4 is passed through to both the local query and the server request.
				if (!isNet) {
					new StandardCursorTask().execute(2,mAreaId);
				} else {
					PAGER = 1;
					MobileEduService.getInstance().getStandardList("getStandardList",
							String.valueOf(mAreaId),String.valueOf(standardLevel),"",
							AdvancedSearchInfo.projectType,
							AdvancedSearchInfo.professionalType,
							AdvancedSearchInfo.serviceObject,
							AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
				}
			} else {
				if (!isNet) {
					new StandardCursorTask().execute(2,0);
				} else {
					PAGER = 1;
					MobileEduService.getInstance().getStandardList("getStandardList",
							"",String.valueOf(standardLevel),"",
							AdvancedSearchInfo.projectType,
							AdvancedSearchInfo.professionalType,
							AdvancedSearchInfo.serviceObject,
							AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
				}
			}
			break;
		case R.id.rl_company_standard:
			// 企业标准,
			mAllStandard.setSelected(false);
			mCountryStandard.setSelected(false);
			mIndustryStandard.setSelected(false);
			mAreaStandard.setSelected(false);
			mAssociationStandard.setSelected(false);
			mCompanyStandard.setSelected(true);
			mInternationalStandard.setSelected(false);
			
			MobclickAgent.onEvent(context, "click_bzcy_qy");

			standardLevel = 4;
			if (!isNet) {
				new StandardCursorTask().execute(2,0);
			} else {
				PAGER = 1;
				MobileEduService.getInstance().getStandardList("getStandardList",
						"",String.valueOf(standardLevel),"",
						AdvancedSearchInfo.projectType,
						AdvancedSearchInfo.professionalType,
						AdvancedSearchInfo.serviceObject,
						AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
			}
			break;
		case R.id.rl_international_standard:
			// 国际标准,
			//6:国际标准  7：英文版标准
			MobclickAgent.onEvent(context, "click_bzcy_guoji");

			// The popup sets the level and runs the query only when a row is picked, so this click
			// alone changes no filter.
			showInternationalPop(v);

			break;
		case R.id.tv_international:
			tv_international.setTextColor(getResources().getColor(R.color.color_green));
			tv_english_version.setTextColor(getResources().getColor(R.color.black));
			// Switching the popup to the international list clears the highlight and makes a later
			// pick set level 6.
			type=1;
			// The new list starts with no highlighted row.
			internationalIndex=-1;
			lv_type.setAdapter(new InternationalAdapter(internationalInfos));
			break;
		case R.id.tv_english_version:
			tv_international.setTextColor(getResources().getColor(R.color.black));
			tv_english_version.setTextColor(getResources().getColor(R.color.color_green));
			type=2;
			internationalIndex=-1;
			lv_type.setAdapter(new InternationalAdapter(englishVersionInfos));
			break;
		default:
			break;

		}
	}
	
	/**
	 * Builds a modal confirmation dialog; flag 1 deletes favorites, 2 download records and 3
	 * history records, and the dialog closes after either button.
	 */
	private void deleteDialog(final int flag){
		View view = LayoutInflater.from(context).inflate(R.layout.buy_service_tip_layout, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		TextView buy_tip_msg = (TextView) view.findViewById(R.id.tv_tip_msg);
		TextView tv_buy = (TextView) view.findViewById(R.id.tv_buy);
		TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);


		buy_tip_msg.setGravity(Gravity.CENTER);
		tv_title.setText("提示");
		buy_tip_msg.setText("确认要删除吗？");
		tv_buy.setText("确定");

		// A new dialog is stored in the field on each call, so the button listeners below dismiss
		// the one just created.
		deleteDialog = new Dialog(context, R.style.filletDialog);
		deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		deleteDialog.setContentView(view);

		WindowManager m = ((WindowManager) context.getSystemService(Activity.WINDOW_SERVICE));
		Display d= m.getDefaultDisplay();
		Point point = new Point();
		d.getSize(point);
		// Width is two thirds of the screen with integer division first: 1080 px gives 1080/3 =
		// 360, times 2 = 720.
		deleteDialog.getWindow().setLayout((int)(point.x/3*2), LayoutParams.WRAP_CONTENT);
		deleteDialog.show();

		tv_buy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(flag==1){ // 删除我的收藏
					deleteFavorite();
				}else if(flag==2){ // 删除下载记录
					deleteDownloaded();
				}else if(flag==3){ // 删除浏览记录
					deleteHistory();
				}
				deleteDialog.dismiss();
			}
		});

		tv_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteDialog.dismiss();
			}
		});
	}
	/**
	 * Removes every selected favorite from the list and the local database, then sends their ids
	 * to the server as one comma-joined string. At least one favorite must be selected, since the
	 * trailing-comma cut below needs a non-empty buffer.
	 */
	private void deleteFavorite() {
		StringBuffer sds = new StringBuffer();
		// The iterator's remove is used so items can be dropped while the list is walked.
		Iterator<MyFavorite> it = mFavorites.iterator();
		while (it.hasNext()) {
			MyFavorite info = it.next();
			if (info.isSelected()) {
				sds.append(info.getStandardId());
				sds.append(",");
				udb.deleteFavorite(Constants.U_PHONE_NUMBER, info.getStandardId()); // 本地数据
				it.remove();
			}
		}
		// Drops the trailing comma: selected ids 12 and 34 build "12,34," and the substring gives
		// "12,34".
		String mUserId = sds.substring(0,(sds.toString().length()-1));
		// The server reply comes to callBack under the flag "deleteFavorite", which only logs it.
		MobileEduService.getInstance().sendStandardCollect("deleteFavorite", Constants.U_TOKEN, mUserId, 1, callBack);
		
		mFavoriteAdapter.notifyDataSetChanged();
		// When the last favorite is gone, edit mode ends and the empty view replaces the list.
		if(mFavorites.size()==0){
			isShow = false;
			mEdit.setText("编辑");
			mRgSelected.setVisibility(View.VISIBLE);
			mFavoriteContainer.setVisibility(View.GONE);
			mFavoriteNodataView.setVisibility(View.VISIBLE);
			mPlvFavorite.setVisibility(View.GONE);
		}
	}

	/**
	 * Removes selected download records from infos at once on the main thread, while a worker
	 * thread per record cancels any running download and deletes its chapter rows and
	 * download_history entry.
	 */
	private void deleteDownloaded() {
		Iterator<Download> it = infos.iterator();
		while (it.hasNext()) {
			final Download info = it.next();
			if (info.isSelected()) {
				// The record object is captured as final, so the worker thread can still use its
				// id after the row is removed from infos.
				new Thread(new Runnable() {
					@Override
					public void run() {
						// The service can be absent; then there is no running download to cancel.
						StandardDLService service = StandardDLService.getInstance();
						if (service != null) {
							service.cancelDownload(info.getStandardId());// 如果正在下载，取消下载
						}
						BZTSystenDBOperation.getInstance(context).deleteChapter(info.getStandardId());
						DownloadDB.getInstance(context).open().delete("download_history",
								" standard_id = ? ", new String[] { info.getStandardId() });
						// 通知更新资源列表
						MyApplication.getInstance().notifyObserver(8036, null, null);
						// Adapter changes must happen on the main thread, so the redraw is posted
						// through mHandler.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								downloadListAdapter.notifyDataSetChanged();
							}
						});
					}
				}).start();
				// The row leaves the list before the worker thread finishes.
				it.remove();
			}
		}
		// An emptied list ends edit mode and shows the empty view.
		if(infos.size()==0){
			isDrShow = false;
			mDrEdit.setText("编辑");
			mRgSelected.setVisibility(View.VISIBLE);
			mDrContainer.setVisibility(View.GONE);
			mDownloadRecordNodataView.setVisibility(View.VISIBLE);
			mPlvDownloadRecord.setVisibility(View.GONE);
		}
	}

	/**
	 * History deletion is local only: each selected record is removed from the user database for
	 * the current phone number and from the list, and no server request is sent.
	 */
	private void deleteHistory() {
		Iterator<HistoryRecordEntity> it = mHistoryRecords.iterator();
		while (it.hasNext()) {
			HistoryRecordEntity info = it.next();
			if (info.isSelected) {
				udb.deleteHistoryRecord(info.standard_id, Constants.U_PHONE_NUMBER); // 本地数据
				it.remove();
			}
		}
		// resetList hands the trimmed list to the history adapter for redraw.
		mHistoryRecordAdapter.resetList(mHistoryRecords);
		if(mHistoryRecords.size()==0){
			isHrShow = false;
			mHrEdit.setText("编辑");
			mRgSelected.setVisibility(View.VISIBLE);
			mHrContainer.setVisibility(View.GONE);
			mHistoryRecordNoDataView.setVisibility(View.VISIBLE);
			mPlvHistoryRecord.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Receives the worker thread's what 0 message on the main thread, after areas and the
	 * international lists are loaded.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Position 0 is the prepended "all" entry, so the label starts as "all".
				mInternationalName.setText(internationalInfos.get(0).getName());
				mViewpager.setAdapter(new MyPagerAdapter(mListViews));
				mViewpager.setCurrentItem(0);
				
				// The area grid will highlight position 0 until the user picks an area.
				mAreaIndex = 0;
				if(mAreaId>0){
					// The saved area id is used as a position in areas, whose position 0 is the
					// "all" entry.
					mAreaName.setText(areas.get(mAreaId).getName());
					mAllStandard.setSelected(false);
					mAreaStandard.setSelected(true);
				}else{
					mAreaName.setText("全部");
					mAllStandard.setSelected(true);
					mAreaStandard.setSelected(false);
				}
				
				mCountryStandard.setSelected(false);
				mIndustryStandard.setSelected(false);
				mAssociationStandard.setSelected(false);
				mCompanyStandard.setSelected(false);
				mInternationalStandard.setSelected(false);
			} 
		};
	};

	/**
	 * PAGER is static, so the current page of the standard list is one value shared by both
	 * loading paths and by every instance of this activity.
	 */
	private static int PAGER = 1;
	/**
	 * Page size for the standard list and the download records.
	 */
	private static int PAGER_COUNT = 20;
	/**
	 * Page counters of the download and history lists; each reload sets its counter back to 1 so
	 * the task replaces the list.
	 */
	private static int PAGER_DOWNLOAD = 1;
	private int PAGER_HISTORY = 1;
	// 标准列表
	PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
		// State 2 is the pull-up load. The next page is requested only when the list holds exactly
		// PAGER * PAGER_COUNT rows, meaning the last page came back full: 20 rows on page 1 leads
		// to page 2, while 15 rows stops paging.
		@Override
		public void onRefresh(int state) {
			if (state == 2) {// 加载更多
				mPlvStandard.onRefreshComplete();
				if (mStandardList != null && mStandardList.size() == PAGER * PAGER_COUNT) {
					PAGER++;
					if(!isNet){
						// Levels without an area filter page with area 0; levels 0 and 3 page with
						// mAreaId.
						if(standardLevel==1||standardLevel==2||standardLevel==4||standardLevel==5||standardLevel==6||standardLevel==7){
							new StandardCursorTask().execute(1,0);
						} else {
							new StandardCursorTask().execute(1,mAreaId);
						}
					} else {
						if(standardLevel==1||standardLevel==2||standardLevel==4||standardLevel==5||standardLevel==6||standardLevel==7){
							// Without a picked international category the fourth argument is left
							// empty.
							if (internationalId.equals("0")) {
								MobileEduService.getInstance().getStandardList("getStandardList",
										"",String.valueOf(standardLevel),"",
										AdvancedSearchInfo.projectType,
										AdvancedSearchInfo.professionalType,
										AdvancedSearchInfo.serviceObject,
										AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
							} else {
								MobileEduService.getInstance().getStandardList("getStandardList",
										"",String.valueOf(standardLevel),String.valueOf(internationalId),
										AdvancedSearchInfo.projectType,
										AdvancedSearchInfo.professionalType,
										AdvancedSearchInfo.serviceObject,
										AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
							}
						} else {
							// Levels 0 and 3 page on the server with the area and an empty level
							// argument.
							MobileEduService.getInstance().getStandardList("getStandardList",
									String.valueOf(mAreaId),"","",
									AdvancedSearchInfo.projectType,
									AdvancedSearchInfo.professionalType,
									AdvancedSearchInfo.serviceObject,
									AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
						}
					} 
				}
			}
		}
	};
	
	// 下载记录
	PullToRefreshBase.OnRefreshListener refreshListener2 = new PullToRefreshBase.OnRefreshListener() {
		// Same full-page test for download records: 40 rows on page 2 matches 2 * 20, so page 3 is
		// loaded.
		@Override
		public void onRefresh(int state) {
			if (state == 2) {// 加载更多
				mPlvDownloadRecord.onRefreshComplete();
				// The list view is shown before the task returns, so a next page that comes back
				// empty does not switch back to the empty view.
				if (infos != null && infos.size() == PAGER_DOWNLOAD * PAGER_COUNT) {
					PAGER_DOWNLOAD++;
					new DownloadDataTask().execute();
					mDownloadRecordNodataView.setVisibility(View.GONE);
					mPlvDownloadRecord.setVisibility(View.VISIBLE);
				}else{
					mPlvDownloadRecord.onRefreshComplete();
				}
			}
		}
	};
	
	// 浏览记录
	PullToRefreshBase.OnRefreshListener historyRefreshListener = new PullToRefreshBase.OnRefreshListener() {
		// Same full-page test for browsing history, paged by PAGER_HISTORY.
		@Override
		public void onRefresh(int state) {
			if (state == 2) {// 加载更多
				mPlvHistoryRecord.onRefreshComplete();
				if (mHistoryRecords != null && mHistoryRecords.size() == PAGER_HISTORY * PAGER_COUNT) {
					PAGER_HISTORY++;
					new GetHistoryRecordTask().execute();
					mHistoryRecordNoDataView.setVisibility(View.GONE);
					mPlvHistoryRecord.setVisibility(View.VISIBLE);
				}else{
					mPlvHistoryRecord.onRefreshComplete();
				}
			}
		}
	};

	/**
	 * One callback for all server requests of this screen, told apart by the request flag.
	 * errorCode is read after super.onSuccess, and "1" is taken as success.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
		@Override
		public void onStart() {
			super.onStart();
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			// Chapter requests use the flag "getChaptersByStaId" plus the standard id, so
			// startsWith matches all of them and the full flag finds the row in requestInfos.
			String requestFlag = responseInfo.getRequestFlag();
			if (requestFlag.startsWith("getChaptersByStaId")) {
				Download info = requestInfos.get(requestFlag);
				// On success the first download URL of the response goes to StandardDLService
				// together with the row's id, name and serial number.
				if("1".equals(errorCode)){
					String[] url = Utils.getDownLoadUrl(responseInfo.result);
					if (standardDLService != null) {
						Bundle bundle = new Bundle();
						bundle.putString("standardId", info.getStandardId());
						bundle.putString("standardName", info.getName());
						bundle.putString("serialNumber", info.getStandardSerialnumber());
						bundle.putString("url", url[0]);
						// A random number from 0 to 1023, from Math.random() * 1024 cut to int, is
						// sent as the bundle's "id".
						bundle.putInt("id", (int) (Math.random() * 1024));
						standardDLService.updateDownloadStandard(bundle);
					} else {
						startService(new Intent(context, StandardDLService.class));
						standardDLService = StandardDLService.getInstance();
						Bundle bundle = new Bundle();
						bundle.putString("standardId", info.getStandardId());
						bundle.putString("standardName", info.getName());
						bundle.putString("serialNumber", info.getStandardSerialnumber());
						bundle.putString("url", url[0]);
						bundle.putInt("id", (int) (Math.random() * 1024));
						standardDLService.updateDownloadStandard(bundle);
					}
				}
			} else if ("deleteFavorite".equals(requestFlag)) {
				Log.e("jdoe", "deleteFavorite result is : " + responseInfo.result);
			} else if ("getStandardList".equals(requestFlag)) {
				// The pull view's refresh indicator is ended on every list response, before the
				// result is checked.
				mPlvStandard.onRefreshComplete();
				if("1".equals(errorCode)){  //成功返回
					// Page 1 replaces the list and later pages append to it.
					if (PAGER == 1) {
						mStandardList.clear();
					}
					mStandardNoDataView.setVisibility(View.GONE);
					StandardNet standardNet = JsonParse.toObject(responseInfo.result, StandardNet.class);
					List<StandardNet.Standard> standards = standardNet.data;
					// Each parsed standard is marked with state "1" when the user database records
					// it as downloaded, as StandardCursorTask does for local rows.
					if (standards != null && standards.size()>0) {
						List<B_T_Standard> btlist = StandardNet.toBtStandards(standards);
						for (B_T_Standard info : btlist) {
							String standardId = info.getId();
							boolean downloaded = udb.isDownloadStandard(standardId);
							if (downloaded) {
								info.setState("1");
							}
						}
						mStandardList.addAll(btlist);// 更新数据
						
						
					}
					// The empty view comes back only when the list stays empty after this
					// response.
					if(mStandardList.size()==0){
						mStandardNoDataView.setVisibility(View.VISIBLE);
					}
					mStandardAdapter.notifyDataSetChanged();
					// After a later page that was not started by scrolling, the list jumps to five
					// rows above the first new row: 40 rows after a page of 20 gives
					// setSelection(15).
					if (PAGER > 1 && standards!=null&& standards.size()>0) {
						if (!isScroll) {
							mLvStandard.setSelection(mStandardList.size() - standards.size() - 5);
						}
					}
				}else if("2".equals(errorCode)){
					// Error code "2" shows a failure toast for the first page only; a failing
					// later page changes nothing visible.
					if (PAGER == 1) {
						showShortToast("获取标准列表失败");
					}
				}
			}
		}

		// Any transport failure closes the progress indicator and leaves lists as they are.
		@Override
		public void onFailure(HttpException error, String msg) {
			closeConnectionProgress();
		}

		// re_request resends a chapter request with the same flag, so the answer still finds its
		// row in requestInfos.
		@Override
		public void re_request(String type) {
			if(type.startsWith("getChaptersByStaId")){
				MobileEduService.getInstance().getChaptersByStaId(type,Constants.U_TOKEN,requestInfos.get(type).getStandardId(), Utils.getLocalMacAddress(context), callBack);
			}else if("deleteFavorite".equals(type)){
				
			}
		}
	};
	

	/**
	 * Only logs the current list size.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Log.e("jdoe", "mStandardList.size =  " + mStandardList.size());
	}

	/**
	 * Data mode "1" opens the detail screen, "2" the PDF viewer, and any other value the detail
	 * screen; all three extras are sent either way.
	 */
	private void startReadStandar(String standardId, String standardName,
			String serialNumber, String standardDataMode) {
		Intent intent = null;
		if (standardDataMode.equals("1")) {
			intent = new Intent(context, StandardDetailActivity.class);
		} else if (standardDataMode.equals("2")) {
			intent = new Intent(context, PDFViewActivity.class);
		} else {
			try {
				intent = new Intent(context, StandardDetailActivity.class);
			} catch (Exception e) {
				intent = new Intent(context, PDFViewActivity.class);
			}

		}

		intent.putExtra("standard_id", standardId);
		intent.putExtra("standard_name", standardName);
		intent.putExtra("serial_number", serialNumber);
		startActivity(intent);
	}

	/**
	 * Both search screens end in a local reload of page 1 through StandardCursorTask, whatever
	 * isNet says; the query reads its filters from the AdvancedSearchInfo statics.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 101 from the advanced search also returns the four selection indexes, kept
		// for the next opening.
		if (requestCode == REQUEST_CODE_AdVANCE_SEARCH && resultCode == 101) {
			PROJECT_INDEX = data.getIntExtra("PROJECT_INDEX", 0);
			SPECIALITY_INDEX = data.getIntExtra("SPECIALITY_INDEX", 0);
			SERVICE_INDEX = data.getIntExtra("SERVICE_INDEX", 0);
			BUSINESS_INDEX = data.getIntExtra("BUSINESS_INDEX", 0);
			if(standardLevel==1||standardLevel==2||standardLevel==4||standardLevel==5||standardLevel==6||standardLevel==7){
				new StandardCursorTask().execute(2,0);
			} else {
				new StandardCursorTask().execute(2,mAreaId);
			}
		}else if (requestCode == REQUEST_CODE_SEARCH && resultCode == 10002) {
			// Result code 10002 from the keyword search reloads with the same area rule as above.
			if(standardLevel==1||standardLevel==2||standardLevel==4||standardLevel==5||standardLevel==6||standardLevel==7){
				new StandardCursorTask().execute(2,0);
			}else {
				new StandardCursorTask().execute(2,mAreaId);
			}
			
		}
	}

	
	/**
	 * Grid adapter over areas, including the "all" entry at position 0; rows are inflated fresh
	 * each time.
	 */
	private class AreaAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return areas.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Views are never recycled here, so each row gets its own click listener bound to its
			// position.
			View view = LayoutInflater.from(context).inflate(R.layout.layout_text, null);
			TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
			tv_area.setText(areas.get(position).getName());
			// The row at mAreaIndex gets the highlight background and the others a transparent
			// one.
			if(mAreaIndex ==position){
				tv_area.setBackground(context.getResources().getDrawable(R.drawable.area_text_bg));
			}else{
				tv_area.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
			}
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A pick updates the label and highlight, closes the popup, switches to level
					// 3 and runs the area query.
					mAreaName.setText(areas.get(position).getName());
					mAreaIndex = position;
					areaPop.dismiss();
					standardLevel = 3;
					// The id string is parsed as an int; the "all" entry gives -1, which later
					// reads as no saved area.
					mAreaId = Integer.parseInt(areas.get(position).get_id());
					// The area is saved to preferences, so init restores it on the next start.
					sp.edit().putInt(Constants.KEY_USER_AREAID, mAreaId).commit();
					// Offline the local task pages from 1 with the area; online the server request
					// carries area and level 3.
					if(!isNet){
						new StandardCursorTask().execute(2,mAreaId);
					} else {
						PAGER = 1;
						MobileEduService.getInstance().getStandardList("getStandardList",
								String.valueOf(mAreaId),String.valueOf(standardLevel),"",
								AdvancedSearchInfo.projectType,
								AdvancedSearchInfo.professionalType,
								AdvancedSearchInfo.serviceObject,
								AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
					}
				}
			});
			return view;
		}
	}
	
	/**
	 * List adapter for one of the two international lists; the list is passed in, so the popup
	 * tabs can switch lists by creating a new adapter.
	 */
	private class InternationalAdapter extends BaseAdapter{
		private List<InternationalLevelInfo> infos;

		public InternationalAdapter(List<InternationalLevelInfo> infos) {
			this.infos = infos;
		}

		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Rows are inflated fresh each time with black text; the selected row gets a green
			// background.
			View view = LayoutInflater.from(context).inflate(R.layout.layout_internatinal_text, null);
			TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
			tv_area.setTextColor(context.getResources().getColor(R.color.black));
			tv_area.setText(infos.get(position).getName());
			// internationalIndex is reset to -1 when the popup switches lists, so no row is
			// highlighted until a pick.
			if(internationalIndex ==position){
				view.setBackgroundColor(context.getResources().getColor(R.color.color_green));
			}else{
				view.setBackgroundColor(context.getResources().getColor(R.color.white));
			}
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A pick makes the international button the only selected level.
					mAllStandard.setSelected(false);
					mCountryStandard.setSelected(false);
					mIndustryStandard.setSelected(false);
					mAreaStandard.setSelected(false);
					mAssociationStandard.setSelected(false);
					mCompanyStandard.setSelected(false);
					mInternationalStandard.setSelected(true);

					Log.e("jdoe", "position =  " + position);
					Log.w("jdoe", "infos.size =   " + infos.size());
					// Names of up to 4 characters are shown whole; longer ones keep the first and
					// last two: a 6-character name ABCDEF becomes "AB...EF".
					String name = infos.get(position).getName();
					if(name.length()<=4){
						mInternationalName.setText(name);
					}else{
						mInternationalName.setText(name.substring(0,2)+"..."+name.substring(name.length()-2, name.length()));
					}
					internationalIndex = position;
					internationalPop.dismiss();
					// type 1 (international list) gives level 6 and type 2 (English list) gives
					// level 7.
					if (type == 1) {
						standardLevel = 6;
					} else if (type == 2) {
						standardLevel = 7;
					}
					// Picking a category clears the advanced search filters, so the query runs on
					// the category alone.
					AdvancedSearchInfo.businessCategory = "";
					AdvancedSearchInfo.professionalType = "";
					AdvancedSearchInfo.projectType = "";
					AdvancedSearchInfo.serviceObject = "";
					// The row id is kept in internationalId, which later page loads reuse.
					internationalId = infos.get(position).get_id();
					// For levels 6 and 7 the query carries no area, only the level and the picked
					// category id.
					if (standardLevel == 1 || standardLevel == 2
							|| standardLevel == 4
							|| standardLevel == 5
							|| standardLevel == 6
							|| standardLevel == 7) {
						if (!isNet) {
							new StandardCursorTask().execute(2,0);
						} else {
							PAGER = 1;
							MobileEduService.getInstance().getStandardList("getStandardList",
									"",String.valueOf(standardLevel),String.valueOf(internationalId),
									AdvancedSearchInfo.projectType,
									AdvancedSearchInfo.professionalType,
									AdvancedSearchInfo.serviceObject,
									AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
						}
					} else {
						if (!isNet) {
							new StandardCursorTask().execute(2,mAreaId);
						} else {
							PAGER = 1;
							MobileEduService.getInstance().getStandardList("getStandardList",
									String.valueOf(mAreaId),String.valueOf(standardLevel),String.valueOf(internationalId),
									AdvancedSearchInfo.projectType,
									AdvancedSearchInfo.professionalType,
									AdvancedSearchInfo.serviceObject,
									AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
						}
					}
				}
			});
			return view;
		}
	}

	/**
	 * Builds a fresh grid popup anchored below the clicked level view; a pick in AreaAdapter
	 * dismisses it.
	 */
	private void showAreaPop(View v){
		View view = LayoutInflater.from(context).inflate(R.layout.area_pop_layout, null);
		GridView gv_area = (GridView) view.findViewById(R.id.gv_area);
		
		gv_area.setAdapter(new AreaAdapter());
		
		Display d = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		d.getSize(point);
		areaPop = new PopupWindow(view);
		// Width is three fifths of the screen with integer division first: 1080 px gives 1080/5 =
		// 216, times 3 = 648.
		areaPop.setWidth((int)(point.x/5*3));
		areaPop.setHeight(LayoutParams.WRAP_CONTENT);
		areaPop.setFocusable(true);
		// A background drawable together with focusable and outside-touchable lets a touch outside
		// or the back key close the popup.
		areaPop.setBackgroundDrawable(new BitmapDrawable());
		// 设置一个监听类，如果用户的点击落在此PopupWindow外边，则取消此设置PopupWindow
		areaPop.setOutsideTouchable(true);
		// Shifted 6 px right and down from the anchor's lower left corner.
		areaPop.showAsDropDown(v, 6, 6);
	}

	/**
	 * Rebuilds the popup on each open and reassigns lv_type and the two tab views, which onClick
	 * uses to switch lists while it is shown.
	 */
	private void showInternationalPop(View v) {
		View view = LayoutInflater.from(context).inflate(R.layout.international_pop_layout, null);
		// These fields point at the newest popup's views, so the tab clicks in onClick work on the
		// popup on screen.
		lv_type = (ListView) view.findViewById(R.id.lv_type);
		tv_international = (TextView) view.findViewById(R.id.tv_international);
		tv_english_version = (TextView) view.findViewById(R.id.tv_english_version);
		tv_international.setOnClickListener(this);
		tv_english_version.setOnClickListener(this);
		
		// The tab colours and the list follow the last chosen type, so the popup reopens on the
		// same list.
		if(type==1){
			tv_international.setTextColor(getResources().getColor(R.color.color_green));
			tv_english_version.setTextColor(getResources().getColor(R.color.black));
			lv_type.setAdapter(new InternationalAdapter(internationalInfos));
		}else if(type==2){
			tv_international.setTextColor(getResources().getColor(R.color.black));
			tv_english_version.setTextColor(getResources().getColor(R.color.color_green));
			lv_type.setAdapter(new InternationalAdapter(englishVersionInfos));
		}
		
		Display d = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		d.getSize(point);
		internationalPop = new PopupWindow(view);
		// The popup spans the full width.
		internationalPop.setWidth(point.x);
		int[] outLocation = new int[2];
		v.getLocationOnScreen(outLocation);
		// The height fills from the anchor's bottom edge to the screen bottom: a 1920 px screen,
		// anchor top at 400 and height 120 gives 1400.
		internationalPop.setHeight(point.y - outLocation[1] - v.getHeight());
		internationalPop.setFocusable(true);
		internationalPop.setBackgroundDrawable(new BitmapDrawable());
		// 设置一个监听类，如果用户的点击落在此PopupWindow外边，则取消此设置PopupWindow
		internationalPop.setOutsideTouchable(true);
		internationalPop.showAsDropDown(v);
	}

	/** 获取搜索结果数据 */
	class StandardCursorTask extends AsyncTask<Integer, Void, List<B_T_Standard>> {
		/**
		 * 1 appends the next page and 2 restarts from page 1; it is set on the worker thread and
		 * read in onPostExecute.
		 */
		private int type;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected List<B_T_Standard> doInBackground(Integer... params) {
			type = params[0];
			Log.e("jdoe", "StandardCursorTask 执行了， type is " + type);
			// Type 2 restarts from the first page, and onPostExecute empties the current list. Type 1
			// appends the next page at the current PAGER.
			if (type == 2) {
				PAGER = 1;
			}
			// The area id is the second parameter; callers pass 0 for levels queried without an
			// area.
			int areaId = params[1];
			// The offset comes from the current page: page 3 skips (3 - 1) * 20 = 40 rows and
			// reads up to 20. The filters are read from the AdvancedSearchInfo statics and
			// internationalId.
			List<B_T_Standard> btlist = BZTSystenDBOperation.getInstance(context).getAdvancedSearchList(standardLevel,
					AdvancedSearchInfo.projectType, AdvancedSearchInfo.serviceObject,
					AdvancedSearchInfo.professionalType, AdvancedSearchInfo.businessCategory, "",0, context,
					PAGER_COUNT, (PAGER-1)*PAGER_COUNT,areaId,internationalId,sortMode);

			/** 设置下载状态 */
			for (B_T_Standard info : btlist) {
				// State "1" marks standards already in the user's download records, as the server
				// path does.
				String standardId = info.getId();
				boolean downloaded = udb.isDownloadStandard(standardId);
				if (downloaded) {
					info.setState("1");
				}
			}
			return btlist;
		}

		@Override
		protected void onPostExecute(List<B_T_Standard> result) {
			// The list bound to the ListView is emptied here on the main thread, for type 2 only,
			// and rows that arrive are appended.
			if (type == 2 && mStandardList.size() > 0) {
				mStandardList.clear(); // 清除数据
			}
			// Non-empty results hide the empty view; an empty result shows it only on page 1, so
			// an empty later page leaves the current rows on screen.
			if (result != null && result.size() > 0) {
				 mStandardList.addAll(result);
				mStandardNoDataView.setVisibility(View.GONE);
			}else{
				if (PAGER == 1) {
					mStandardNoDataView.setVisibility(View.VISIBLE);
				}
			}
			mStandardAdapter.notifyDataSetChanged();
			// Same jump as the server path: after appending a later page, and only when the load
			// was not started by scrolling, the selection moves to five rows above the first new
			// row.
			if (PAGER > 1 && result!=null && result.size()>0) {
				if (!isScroll) {
					mLvStandard.setSelection(mStandardList.size() - result.size() - 5);
				}
			}
		}
	}

	/**
	 * 解压压缩包
	 */
	private void unzipFile(Download download) {
		// Unzips a finished download into localPath plus the standard id, copies its chapter table
		// and then its standard info table from the packed database into the system database, and
		// reports to mHandler with arg1 101 on success or -1 on any failure.
		String standardId = download.getStandardId();
		File zip = new File(download.getPath());
		try {
			// The returned path is the extraction folder; the packed database is looked for in its
			// DB subfolder.
			String path = UnzipTools.upZipFile(zip, localPath + standardId + "/");
			// An empty result means no database file was found and counts as a failure.
			String dbAbsPath = SdDbToDataDbTools.getDbAbsPath(path + "DB/");
			if (!TextUtils.isEmpty(dbAbsPath)) {
				// The info table is copied only after the chapter table copied successfully.
				boolean isChapterSuccess = BZTSystenDBOperation.getInstance(context).copyChapterDB(dbAbsPath, "t_chapter", standardId);
				if (isChapterSuccess) {
					boolean isInfoSuccess = BZTSystenDBOperation.getInstance(context).copyStandardInfoDB(dbAbsPath, "t_standardInfo", standardId);
					if (isInfoSuccess) {
						// Only after both copies is the record marked finished (1) with its size,
						// and the extracted DB folder removed.
						StandardDLService.getInstance().updateFinishById(standardId, 1, download.getSize());
						Utils.deleteDir(new File(path + "DB/"));
						if (mHandler != null) {
							Message m = new Message();
							m.arg1 = 101;
							m.obj = standardId;
							mHandler.sendMessage(m);
						}
					} else {
						// Each failure branch sends the same -1 message, which makes mHandler
						// delete the record and its chapters.
						if (mHandler != null) {
							Message m = new Message();
							m.arg1 = -1;
							m.obj = standardId;
							mHandler.sendMessage(m);
						}
					}
				} else {
					if (mHandler != null) {
						Message m = new Message();
						m.arg1 = -1;
						m.obj = standardId;
						mHandler.sendMessage(m);
					}
				}
			} else {
				if (mHandler != null) {
					Message m = new Message();
					m.arg1 = -1;
					m.obj = standardId;
					mHandler.sendMessage(m);
				}
			}

		} catch (Exception e) {
			// On an exception the zip file is also deleted before the failure is reported.
			e.printStackTrace();
			Utils.deleteFile(zip);
			if (mHandler != null) {
				Message m = new Message();
				m.arg1 = -1;
				m.obj = standardId;
				mHandler.sendMessage(m);
			}
		}
	}

	/**
	 * Main-thread receiver for progress and unzip results; arg1 carries the value and obj the
	 * standard id.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int argument = msg.arg1;
			Log.e("jdoe", " argument is :" + argument);
			// -1 is a failure: the matching record is removed from the list, its download
			// cancelled and its chapters and download_history entry deleted.
			if (argument == -1) {
				Iterator<Download> it = infos.iterator();
				while (it.hasNext()) {
					Download info = it.next();
					// msg.obj holds the standard id string, compared with equals against each
					// record's id.
					if (info.getStandardId().equals(msg.obj)) {
						showShortToast("下载失败");

						StandardDLService service = StandardDLService.getInstance();
						if (service != null) {
							service.cancelDownload(info.getStandardId());// 如果正在下载，取消下载
						}
						// The chapter and history rows go in the same order as in
						// deleteDownloaded.
						BZTSystenDBOperation.getInstance(context).deleteChapter(info.getStandardId());
						DownloadDB.getInstance(context).open().delete("download_history"
								, " standard_id = ? ", new String[] { info.getStandardId() });
						it.remove();
					}
				}
			} else {
				// Any other value is stored as that standard's progress; getView reads it and
				// treats 100 as unzip and 101 as finished.
				progressMap.put((String) msg.obj, msg.arg1);
			}
			// The list is redrawn after every message so the progress bars follow.
			downloadListAdapter.notifyDataSetChanged();
		};
	};
	
	/**
	 * Adapter over infos. Each getView maps a record's finish code and its progressMap entry to
	 * the button label, button action, progress bar and long-press delete.
	 */
	class DownloadRecordAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return infos.size();
		}
		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		class ViewHolder{
			TextView tv_load_name,tv_size,tv_standsnumber;
			Button btn_update;
			ProgressBar progressBar1;
			ImageView iv_check;
		}

		@Override
		public View getView(final int index, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// A recycled view without a holder tag gets a fresh layout.
			if(convertView==null||convertView.getTag()==null){
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_downloaded, null);
				holder.tv_load_name = (TextView) convertView.findViewById(R.id.tv_load_name);
				holder.tv_size = (TextView) convertView.findViewById(R.id.tv_size);
				holder.tv_standsnumber = (TextView) convertView.findViewById(R.id.tv_standsnumber);
				holder.btn_update = (Button) convertView.findViewById(R.id.btn_update);
				holder.progressBar1 = (ProgressBar) convertView.findViewById(R.id.progressBar1);
				holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The record is final so the listeners below act on this row's object even after it
			// moves in the list.
			final Download info = infos.get(index);
			holder.tv_load_name.setText(info.getName());
			holder.tv_standsnumber.setText(info.getStandardSerialnumber());
			
			// In edit mode the check box replaces the action button.
			if(info.isShow()){
				holder.iv_check.setVisibility(View.VISIBLE);
				holder.btn_update.setVisibility(View.GONE);
			}else{
				holder.iv_check.setVisibility(View.GONE);
				holder.btn_update.setVisibility(View.VISIBLE);
			}
			if(info.isSelected()){
				holder.iv_check.setImageResource(R.drawable.icon_selected);
			}else{
				holder.iv_check.setImageResource(R.drawable.icon_unselect);
			}
			holder.iv_check.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					info.setSelected(!info.isSelected());
					notifyDataSetChanged();
				}
			});

			// Sizes under 0.1 MB get two decimals, larger ones one: 52,428 bytes is 0.04999 MB and
			// rounds to 0.05MB, while 5,000,000 bytes is 4.768 MB and rounds to 4.8MB.
			if (info.getSize() / (1024f * 1024f) < 0.1) {//两位小数，四舍五入
				holder.tv_size.setText((double)Math.round((info.getSize() / (1024f * 1024f) * 100)) / 100 + "MB");
			} else {//一位小数点，四舍五入
				holder.tv_size.setText((double)Math.round((info.getSize() / (1024f * 1024f) * 10)) / 10 + "MB");
			}

			// The bar first shows the completed size stored with the record; live progress from
			// progressMap replaces it below.
			holder.progressBar1.setProgress(info.getCompletedSize());
			holder.progressBar1.setMax(100);


			int finish = info.getFinish();
			// A recycled row keeps the button listener of the row it showed before. Rows in progress
			// set none, so it is cleared first.
			holder.btn_update.setOnClickListener(null);
			Log.w("jdoe", "info id =  " + info.getId());
			Log.e("jdoe", "info getPid = " + info.getPid());
			// The live progress of this standard, or null when the service sent nothing for it.
			Integer pro = progressMap.get(info.getStandardId());
			// Finish 0 with progress 101 means the work is complete: the record turns to finish 1
			// in memory and through the service, the progress entry is dropped and the button
			// opens the reader.
			if (finish == 0) {
				Log.e("jdoe", "progress =  " + pro);
				if (pro != null) { // 下载中
					holder.progressBar1.setVisibility(View.VISIBLE);
					holder.progressBar1.setProgress(pro);
					// notifyDataSetChanged here makes the list bind this row again in its finished
					// state.
					if (pro == 101) {// 下载完成
						info.setFinish(1);
						standardDLService.updateFinishById(info.getStandardId(),1,info.getSize());
						notifyDataSetChanged();
						
						progressMap.remove(info.getStandardId());
						holder.progressBar1.setVisibility(View.GONE);
						holder.btn_update.setText("查阅");
						holder.btn_update.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								startReadStandar(info.getStandardId(), info.getName(),
										info.getStandardSerialnumber(), "1");
							}
						});
					} else if (pro == 100) { // 解压
						// Progress 100 shows the unzip label; values below it show the downloading
						// label.
						holder.btn_update.setText("解压");
					} else {
						holder.btn_update.setText("下载中");
					}
				} else {
					// Finish 0 without progress shows the waiting label, and tapping it sends the
					// chapter request again.
					holder.btn_update.setText("等待");
					holder.btn_update.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!Utils.checkNetInfo(context)) {
								showShortToast("无法下载，请检查网络连接");
								return;
							}
							// The request is sent only when Utils.isClickAllowed() returns
							// true. The same gate is used for the continue and update buttons.
							if (Utils.isClickAllowed()) {
								holder.btn_update.setText("下载中");
								// The response handler for getChaptersByStaId finds this row by
								// the request flag, so each response is paired with its own row.
								requestInfos.put("getChaptersByStaId" + info.getStandardId(), info);
								info.setFinish(0);// 在下载列表里更新标志位
								MobileEduService.getInstance().getChaptersByStaId(
										"getChaptersByStaId" + info.getStandardId(), Constants.U_TOKEN,
										info.getStandardId(), Utils.getLocalMacAddress(context), callBack);
							}
						}
					});
				}
			} else if (finish == 2) { // 下载中断--->继续
				// Finish 2 (interrupted) sends the same chapter request when the button is tapped;
				// the response restarts the download through the service.
				holder.btn_update.setText("继续");
				holder.progressBar1.setVisibility(View.GONE);
				holder.btn_update.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!Utils.checkNetInfo(context)) {
							showShortToast("无法下载，请检查网络连接");
							return;
						}
						if (Utils.isClickAllowed()) {
							holder.btn_update.setText("下载中");
							requestInfos.put("getChaptersByStaId" + info.getStandardId(), info);
							info.setFinish(0);// 在下载列表里更新标志位
							MobileEduService.getInstance().getChaptersByStaId(
									"getChaptersByStaId" + info.getStandardId(), Constants.U_TOKEN,
									info.getStandardId(), Utils.getLocalMacAddress(context), callBack);
						}
					}
				});
				
			} else if (finish == 1) { // 下载完成
				// A finished record drops any leftover progress entry and its button opens the
				// reader in detail mode.
				progressMap.remove(info.getStandardId());
				holder.btn_update.setText("查阅");
				holder.progressBar1.setProgress(100);
				holder.progressBar1.setVisibility(View.GONE);
				holder.btn_update.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						startReadStandar(info.getStandardId(), info.getName(),
								info.getStandardSerialnumber(), "1");
					}
				});

			} else if (finish == 3) { // 有新版本
				// Finish 3 offers an update, sent through the same chapter request.
				holder.btn_update.setText("更新");
				holder.progressBar1.setVisibility(View.GONE);
				holder.btn_update.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!Utils.checkNetInfo(context)) {
							showShortToast("无法更新，请检查网络连接");
							return;
						}
						if (Utils.isClickAllowed()) {
							holder.btn_update.setText("下载中");
							requestInfos.put("getChaptersByStaId" + info.getStandardId(), info);
							info.setFinish(0);// 在下载列表里更新标志位
							MobileEduService.getInstance().getChaptersByStaId(
									"getChaptersByStaId" + info.getStandardId(), Constants.U_TOKEN,
									info.getStandardId(), Utils.getLocalMacAddress(context), callBack);
						}
					}
				});

			} else if (finish == 4) { // 下载完成,手动解压
				// Finish 4 waits for unzipping; once progress 101 is seen the row shows as
				// finished.
				holder.btn_update.setText("解压");
				// 101 here comes from unzipFile's success message.
				if (pro != null && pro == 101) {
					info.setFinish(1);
					progressMap.remove(info.getStandardId());
					holder.progressBar1.setVisibility(View.GONE);

					holder.btn_update.setText("查阅");
					holder.btn_update.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							startReadStandar(info.getStandardId(), info.getName(),
									info.getStandardSerialnumber(), "1");
						}
					});
				} else {
					// unzipFile runs right here during list binding, and its result message
					// redraws the row.
					unzipFile(info); // 解压
				}
			}

			// Long-press delete is offered only when nothing is in progress for the record or it
			// is finished; rows with live progress get no long-press listener.
			if (pro == null || info.getFinish() == 1) {
				convertView.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
				        View view = LayoutInflater.from(context).inflate(R.layout.buy_service_tip_layout, null);
						TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
				        TextView buy_tip_msg = (TextView) view.findViewById(R.id.tv_tip_msg);
				        TextView tv_buy = (TextView) view.findViewById(R.id.tv_buy);
				        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);

				        tv_title.setText(info.getName());
				        buy_tip_msg.setText("确定删除该标准吗？");
				        buy_tip_msg.setGravity(Gravity.CENTER);
				        tv_buy.setText("确定");

				        final Dialog dialog = new Dialog(context, R.style.filletDialog);
				        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				        dialog.setContentView(view);

				        WindowManager m = ((WindowManager) context.getSystemService(Activity.WINDOW_SERVICE));
				        Display d= m.getDefaultDisplay();
				        Point point = new Point();
				        d.getSize(point);
				        dialog.getWindow().setLayout((int)(point.x/3*2), LayoutParams.WRAP_CONTENT);
				        dialog.show();

				        tv_buy.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
								// Cancelling and the database deletes run on a worker thread,
								// while the row removal and list refresh are posted back to the
								// main thread.
								new Thread(new Runnable() {
									@Override
									public void run() {
										showConnectionProgress();
										StandardDLService service = StandardDLService.getInstance();
										if (service != null) {
											service.cancelDownload(info.getStandardId());// 如果正在下载，取消下载
										}
										BZTSystenDBOperation.getInstance(context).deleteChapter(info.getStandardId());
										DownloadDB.getInstance(context).open().delete("download_history"
												, " standard_id = ? ", new String[] { info.getStandardId() });
										
										closeConnectionProgress();
										// Posting to mHandler brings the list change back to the
										// main thread.
										mHandler.post(new Runnable() {
											@Override
											public void run() {
												infos.remove(info);
												downloadListAdapter.notifyDataSetChanged();
												
												// The standard list is reloaded from page 1 so the
												// removed download no longer shows as downloaded.
												if(standardLevel==1||standardLevel==2||
														standardLevel==4||standardLevel==5||
														standardLevel==6||standardLevel==7){
													new StandardCursorTask().execute(2,0);
												} else {
													new StandardCursorTask().execute(2,mAreaId);
												}
											}
										});
									}
								}).start();
							}
						});

						tv_cancle.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
						        dialog.dismiss();
							}
						});
						return true;
					}
				});
			} else {
				// A recycled view may carry the long-press listener of another row, so it is
				// cleared here.
				convertView.setOnLongClickListener(null);
			}
			
			// Tapping a row toggles its selection only in edit mode; outside it the tap does
			// nothing.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(info.isShow()){
						info.setSelected(!info.isSelected());
						notifyDataSetChanged();
					}
				}
			});
			return convertView;
		}

	}

	/**
	 * Loads the current user's favorites from the user database and toggles the empty view.
	 */
	class GetFavoriteTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// With no phone number the list is left as it was.
			if (!TextUtils.isEmpty(Constants.U_PHONE_NUMBER)) {
				mFavorites = udb.getFavorites(Constants.U_PHONE_NUMBER);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The adapter reads the mFavorites field, so a notify after the field was replaced is
			// enough to show the new list.
			if(mFavorites.size()>0){
				mFavoriteNodataView.setVisibility(View.GONE);
				mPlvFavorite.setVisibility(View.VISIBLE);
				if(mFavoriteAdapter!=null){
					mFavoriteAdapter.notifyDataSetChanged();
				}else{
					mFavoriteAdapter = new FavoriteAdapter();
					mLvFavorite.setAdapter(mFavoriteAdapter);
				}
			}else{
				mFavoriteNodataView.setVisibility(View.VISIBLE);
				mPlvFavorite.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Loads one page of the current user's browsing history, selected by PAGER_HISTORY.
	 */
	class GetHistoryRecordTask extends AsyncTask<Void, Void, List<HistoryRecordEntity>> {
		
		@Override
		protected List<HistoryRecordEntity> doInBackground(Void... params) {
			return udb.queryHistoryRecords(PAGER_HISTORY,Constants.U_PHONE_NUMBER);
		}
		
		@Override
		protected void onPostExecute(List<HistoryRecordEntity> result) {
			super.onPostExecute(result);
			// Page 1 replaces the list and later pages append to it.
			if (result != null&&result.size()>0) {
				if(PAGER_HISTORY==1){
					mHistoryRecords.clear();
				}
				Log.e("jdoe", "result.size ==  "+result.size());
				mHistoryRecords.addAll(result);
				mHistoryRecordNoDataView.setVisibility(View.GONE);
				mPlvHistoryRecord.setVisibility(View.VISIBLE);
			}else{
				// An empty first page shows the empty view; an empty later page keeps the current
				// rows.
				if (PAGER_HISTORY == 1) {
					mHistoryRecordNoDataView.setVisibility(View.VISIBLE);
					mPlvHistoryRecord.setVisibility(View.GONE);
				}
			}
			mHistoryRecordAdapter.resetList(mHistoryRecords);
			
			// The selection moves to five rows above the first new row after every non-empty
			// result.
			if(result!=null&&result.size()>0){
				mLvHistoryRecord.setSelection(mHistoryRecords.size() - result.size() - 5);
			}
		}
	}
	
    /**
     * Loads one page of download records of size PAGER_COUNT at PAGER_DOWNLOAD and fills infos
     * with the same replace-or-append rule as the history task.
     */
    class DownloadDataTask extends AsyncTask<Void, Integer, List<Download>> {
		@Override
		protected List<Download> doInBackground(Void... params) {
			return udb.getDownloadDatas(PAGER_DOWNLOAD,PAGER_COUNT);
		}

		@Override
		protected void onPostExecute(List<Download> result) {
			super.onPostExecute(result);
			// Page 1 replaces infos, later pages append to it.
			if (result != null&&result.size()>0) {
				if(PAGER_DOWNLOAD==1){
					infos.clear();
				}
				Log.e("johndoe", "result.size ==  "+result.size());
				infos.addAll(result);
				mDownloadRecordNodataView.setVisibility(View.GONE);
				mPlvDownloadRecord.setVisibility(View.VISIBLE);
			}else{
				if (PAGER_DOWNLOAD == 1) {
					mDownloadRecordNodataView.setVisibility(View.VISIBLE);
					mPlvDownloadRecord.setVisibility(View.GONE);
				}
			}
			downloadListAdapter.notifyDataSetChanged();
			// Same jump to five rows above the first new row as the history list.
			if(result!=null&&result.size()>0){
				mLvDownloadRecord.setSelection(infos.size() - result.size() - 5);
			}
		}
    }

	/**
	 * Pager adapter over the four page views from initViewPagerViews; it is set only once handler
	 * gets the ready message.
	 */
	public class MyPagerAdapter extends AbstractViewPageAdapter {

		public MyPagerAdapter(List<View> lists) {
			super(lists);
		}
	}

	/**
	 * Inflates the four pages in the order the RadioGroup expects: standard list, feedback,
	 * download records, history. It also binds their lists and buttons and starts each page's
	 * first load.
	 */
	private List<View> initViewPagerViews() {

		// Each page's views are found in its own inflated layout, and the fields read elsewhere
		// are set here.
		List<View> list = new ArrayList<View>();
			View layoutAll = getLayoutInflater().inflate(R.layout.layout_vp_bzlb_all, null);
			mAreaName = (TextView) layoutAll.findViewById(R.id.tv_area_name);
			mInternationalName = (TextView) layoutAll.findViewById(R.id.tv_international_name);
			mAllStandard = layoutAll.findViewById(R.id.ll_all_standard);
			mCountryStandard = layoutAll.findViewById(R.id.rl_country_standard);
			mIndustryStandard = layoutAll.findViewById(R.id.rl_industry_standard);
			mAreaStandard = layoutAll.findViewById(R.id.rl_area_standard);
			mAssociationStandard = layoutAll.findViewById(R.id.rl_association_standard);
			mCompanyStandard = layoutAll.findViewById(R.id.rl_company_standard);
			mInternationalStandard = layoutAll.findViewById(R.id.rl_international_standard);
			// The pull-up listener handles load-more for the standard list.
			mPlvStandard = (PullToRefreshListView) layoutAll.findViewById(R.id.plv_standard);
			mPlvStandard.init(2);
			mPlvStandard.setOnRefreshListener(refreshListener);
			mStandardNoDataView = layoutAll.findViewById(R.id.no_data_view);
			TextView tv_nodata = (TextView) layoutAll.findViewById(R.id.no_data_tv);
			tv_nodata.setText(context.getResources().getString(R.string.no_about_data));

			mLvStandard = mPlvStandard.getRefreshableView();
			mLvStandard.setAdapter(mStandardAdapter);
			
			// Page 0 of the pager.
			list.add(layoutAll);
			// 点击事件
			mAllStandard.setOnClickListener(this);
			mCountryStandard.setOnClickListener(this);
			mIndustryStandard.setOnClickListener(this);
			mAreaStandard.setOnClickListener(this);
			mAssociationStandard.setOnClickListener(this);
			mCompanyStandard.setOnClickListener(this);
			mInternationalStandard.setOnClickListener(this);
			
			// The area button starts selected; handler sets the final selection once areas are
			// loaded.
			mAllStandard.setSelected(false);
			mCountryStandard.setSelected(false);
			mIndustryStandard.setSelected(false);
			mAreaStandard.setSelected(true);
			mAssociationStandard.setSelected(false);
			mCompanyStandard.setSelected(false);
			mInternationalStandard.setSelected(false);
			
			// 初始化
			PAGER = 1;
			// standardLevel is still at its default 0 on the first run, so the area branch below
			// is taken.
			if(standardLevel==1||standardLevel==2||
					standardLevel==4||standardLevel==5||
					standardLevel==6||standardLevel==7){
				if (!isNet) {
					new StandardCursorTask().execute(2,0);
				}else{
					if(internationalId.equals("0")){
						MobileEduService.getInstance().getStandardList("getStandardList",
								"",String.valueOf(standardLevel),"",
								AdvancedSearchInfo.projectType,
								AdvancedSearchInfo.professionalType,
								AdvancedSearchInfo.serviceObject,
								AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
					}else{
						MobileEduService.getInstance().getStandardList("getStandardList",
								"",String.valueOf(standardLevel),String.valueOf(internationalId),
								AdvancedSearchInfo.projectType,
								AdvancedSearchInfo.professionalType,
								AdvancedSearchInfo.serviceObject,
								AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
					}
				}
			} else {
				if (!isNet) {
					new StandardCursorTask().execute(2,mAreaId);
				}else{
					// Level 0 with no picked category asks the server for the saved area;
					// otherwise level and category go out without an area.
					if(standardLevel==0&&internationalId.equals("0")){
						MobileEduService.getInstance().getStandardList("getStandardList",
								String.valueOf(mAreaId),"","",
								AdvancedSearchInfo.projectType,
								AdvancedSearchInfo.professionalType,
								AdvancedSearchInfo.serviceObject,
								AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
					}else{
						MobileEduService.getInstance().getStandardList("getStandardList",
								"",String.valueOf(standardLevel),String.valueOf(internationalId),
								AdvancedSearchInfo.projectType,
								AdvancedSearchInfo.professionalType,
								AdvancedSearchInfo.serviceObject,
								AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
					}
				}
			}

			// A second load-more path: when the last visible row is the fourth from the end (row
			// index 16 of 20), the next page is requested if the last page was full.
			mPlvStandard.setOnScrollListener(new AbsListView.OnScrollListener() {
				private int lastVisibleIndex;
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					// Idle scrolling clears isScroll, so later load results may move the selection
					// again.
					if(scrollState==SCROLL_STATE_IDLE){
						isScroll = false;
					}
				}
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					lastVisibleIndex = view.getLastVisiblePosition();
					// The test needs more than four rows, so a short list never pages through this
					// listener.
					if(totalItemCount>4&&lastVisibleIndex==totalItemCount-4){
						// 加载更多
						if (mStandardList != null && mStandardList.size() == PAGER * PAGER_COUNT) {
							// PAGER advances before the request, and isScroll keeps the list from
							// jumping when the rows arrive.
							PAGER++;
							isScroll = true;
							if(standardLevel==1||standardLevel==2||
									standardLevel==4||standardLevel==5||
									standardLevel==6||standardLevel==7){
								if(!isNet){
									new StandardCursorTask().execute(1,0);
								}else{
									// The category id is sent only for levels 6 and 7.
									MobileEduService.getInstance().getStandardList("getStandardList",
											"",""+standardLevel,(standardLevel==6||standardLevel==7)?internationalId:"",
											AdvancedSearchInfo.projectType,
											AdvancedSearchInfo.professionalType,
											AdvancedSearchInfo.serviceObject,
											AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
								}
							} else {
								if(!isNet){
									new StandardCursorTask().execute(1,mAreaId);
								}else{
									MobileEduService.getInstance().getStandardList("getStandardList",
											String.valueOf(mAreaId),"","",
											AdvancedSearchInfo.projectType,
											AdvancedSearchInfo.professionalType,
											AdvancedSearchInfo.serviceObject,
											AdvancedSearchInfo.businessCategory,"",PAGER,PAGER_COUNT, callBack);
								}
								
							}
						}
					}
				}
			});
			
			// 标准列表
			mLvStandard.setOnItemClickListener(new OnItemClickListener() {
				// A tap opens the reader chosen by the standard's data mode.
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					B_T_Standard info = mStandardList.get(position);
					String standardId = info.getId();
					String standardName = info.getName();
					String serialNumber = info.getSerialnumber();
					String standardDataMode = info.getDataMode();
					startReadStandar(standardId, standardName, serialNumber, standardDataMode);
				}
			});

			// 标准反馈
			View layoutStandardFeedback = getLayoutInflater().inflate(
					R.layout.layout_standard_feedback_list, null);
			
			// Page 1 holds a tab indicator bound to an inner pager of feedback fragments.
			mFbIndicator = (TabPageIndicator) layoutStandardFeedback
					.findViewById(R.id.pagerIndicator_fb);
			mFbViewPager = (ViewPager) layoutStandardFeedback
					.findViewById(R.id.viewPager_fb);
			
			// The tab set depends on the login token and user type at build time; onResume
			// rebuilds it after a login.
			mFragments = new ArrayList<Fragment>();
			if (!TextUtils.isEmpty(Constants.U_TOKEN)&&Constants.U_USER_TYPE!=2) {
				mFragments.clear();
				VIEW_PAGE_SIZE = 3;
				TITLE = new String[] { "企业平台","云服务专家组","主要起草人"};
				mFragments.add(new EnterpriseExpertFbFragment());
				mFragments.add(new GeneralExpertFbFragment());
				mFragments.add(new EditorFbFragment());
			} else {
				mFragments.clear();
				VIEW_PAGE_SIZE = 2;
				TITLE = new String[] { "云服务专家组","主要起草人"};
				mFragments.add(new GeneralExpertFbFragment());
				mFragments.add(new EditorFbFragment());
			}
			
			// The offscreen limit equals the tab count, so every feedback fragment stays alive.
			mFbViewPager.setOffscreenPageLimit(VIEW_PAGE_SIZE);
			mPagerAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager(), mFragments, TITLE);
			mFbViewPager.setAdapter(mPagerAdapter);
			mFbIndicator.setViewPager(mFbViewPager);
			
			// Page 1 of the pager.
			list.add(layoutStandardFeedback);
			
			// 下载记录
			View layoutDownload = getLayoutInflater().inflate(R.layout.layout_vp_download_record, null);
			// Page 2: download records with their own pull-up listener and select/delete bar.
			mPlvDownloadRecord = (PullToRefreshListView) layoutDownload.findViewById(R.id.plv_downloaded);
			mPlvDownloadRecord.init(2);
			mPlvDownloadRecord.setOnRefreshListener(refreshListener2);
			mLvDownloadRecord = mPlvDownloadRecord.getRefreshableView();
			mDrContainer = layoutDownload.findViewById(R.id.ll_container);
			mDrAllSelect = layoutDownload.findViewById(R.id.tv_dr_all_select);
			mDrDelete = layoutDownload.findViewById(R.id.tv_dr_delete);
			mDownloadRecordNodataView = layoutDownload.findViewById(R.id.no_data_view);
			mNoDownloadRecord = (TextView) layoutDownload.findViewById(R.id.no_data_tv);
			mNoDownloadRecord.setText(context.getResources().getString(R.string.no_download_record_data));
			
			// Binds the adapter created in init, which reads the shared infos list.
			mLvDownloadRecord.setAdapter(downloadListAdapter);
			list.add(layoutDownload);
			
			// 全选、删除
			mDrAllSelect.setOnClickListener(this);
			mDrDelete.setOnClickListener(this);
			
			// 下载记录
			PAGER_DOWNLOAD = 1;
			// Records load only for a logged-in user; otherwise the empty view shows a
			// not-logged-in text.
			if(LoginUtils.isLogin()){
				new DownloadDataTask().execute();
			}else{
				mDownloadRecordNodataView.setVisibility(View.VISIBLE);
				mNoDownloadRecord.setText("您还没有登录，无法获取数据");
			}
			
			// 浏览记录
			View layoutHistory = getLayoutInflater().inflate(R.layout.layout_vp_history_record, null);
			// Page 3: browsing history with its own pull-up listener and select/delete bar.
			mPlvHistoryRecord = (PullToRefreshListView) layoutHistory.findViewById(R.id.plv_history_record);
			mPlvHistoryRecord.init(2);
			mPlvHistoryRecord.setOnRefreshListener(historyRefreshListener);
			mLvHistoryRecord = mPlvHistoryRecord.getRefreshableView();
			mHrAllSelect = layoutHistory.findViewById(R.id.tv_hr_all_select);
			mHrDelete = layoutHistory.findViewById(R.id.tv_hr_delete);
			mHrContainer = layoutHistory.findViewById(R.id.ll_container);
			mHrAllSelect = layoutHistory.findViewById(R.id.tv_hr_all_select);
			mHrDelete = layoutHistory.findViewById(R.id.tv_hr_delete);
			mHistoryRecordNoDataView = layoutHistory.findViewById(R.id.no_data_view);
			mNoHistoryRecord = (TextView) layoutHistory.findViewById(R.id.no_data_tv);
			mNoHistoryRecord.setText(context.getResources().getString(R.string.no_history_record_data));
			
			mLvHistoryRecord.setAdapter(mHistoryRecordAdapter);
			list.add(layoutHistory);
			
			mHrAllSelect.setOnClickListener(this);
			mHrDelete.setOnClickListener(this);
			
			PAGER_HISTORY = 1;
			// History loads only when logged in; otherwise only the empty text is changed.
			if(LoginUtils.isLogin()){
				new GetHistoryRecordTask().execute();
			}else{
				mNoHistoryRecord.setText("您还没有登录，无法获取数据");
			}
		return list;
	}
	
	/**
	 * Adapter over mFavorites. Outside edit mode a tap opens the standard in detail mode; in edit
	 * mode a tap on the row or the box toggles its selection.
	 */
	class FavoriteAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mFavorites.size();
		}

		@Override
		public Object getItem(int position) {
			return mFavorites.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View view;
			// Views are recycled through the holder stored in the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.layout_favorite_item, parent, false);
				holder.tv_standard_name = (TextView) view.findViewById(R.id.tv_standard_name);
				holder.iv_check = (ImageView) view.findViewById(R.id.iv_check);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				view = convertView;
			}
			final MyFavorite favorite = mFavorites.get(position);
			holder.tv_standard_name.setText(favorite.getStandardName()+"\n"+favorite.getSerialNumber());
			
			// INVISIBLE keeps the check box's space, so row text does not shift when edit mode
			// toggles.
			if(favorite.isShow()){
				holder.iv_check.setVisibility(View.VISIBLE);
			}else{
				holder.iv_check.setVisibility(View.INVISIBLE);
			}
			if(favorite.isSelected()){
				holder.iv_check.setImageResource(R.drawable.icon_selected);
			}else{
				holder.iv_check.setImageResource(R.drawable.icon_unselect);
			}
			holder.iv_check.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					favorite.setSelected(!favorite.isSelected());
					notifyDataSetChanged();
				}
			});
			// The listener is bound on each call, so a recycled row acts on its current favorite.
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Favorites always open in data mode "1", the detail screen.
					if(!favorite.isShow()){
						startReadStandar(favorite.getStandardId(), favorite.getStandardName(), 
								favorite.getSerialNumber(), "1");
					}else{
						favorite.setSelected(!favorite.isSelected());
						notifyDataSetChanged();
					}
				}
			});
			return view;
		}
		
		class ViewHolder{
			TextView tv_standard_name;
			ImageView iv_check;
		}
	}

	/**
	 * State pager adapter over the feedback fragments; getItem indexes into mFragments and the tab
	 * count comes from TITLE.
	 */
	class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {

		List<Fragment> mFragments;
		String[] TITLE;

		public TabPageIndicatorAdapter(FragmentManager fm,
				List<Fragment> fragments, String[] title) {
			super(fm);
			this.mFragments = fragments;
			this.TITLE = title;
		}

		@Override
		public Fragment getItem(int index) {
			return mFragments.get(index);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps a position within the title array.
			return TITLE[position % TITLE.length];
		}

		@Override
		public int getCount() {
			// The count comes from the titles, which are always built with one entry per fragment.
			return TITLE.length;
		}
		
		/**
		 * Swaps in a new fragment list and titles; with POSITION_NONE below, every page is rebuilt
		 * on the next layout.
		 */
		public void resetData(List<Fragment> fragments, String[] title){
		    mFragments = fragments;
		    this.TITLE = title;
		    notifyDataSetChanged();
	    }
		
		/**
		 * Reporting every page as gone makes the pager discard and recreate all fragments after
		 * notifyDataSetChanged.
		 */
		@Override
	    public int getItemPosition(Object object) {
	        return POSITION_NONE;
	    }
	}
}
