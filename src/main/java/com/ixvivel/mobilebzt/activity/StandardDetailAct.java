/*
 * Displays one standard's clauses in a pull-to-refresh list with three tabs (forced, all,
 * commented), reading them from the local chapter database when the standard has been downloaded
 * and otherwise paging them through MobileEduService. init reads the intent extras, writes a
 * history entry and a count update, and then starts a background task that picks the first tab
 * from login state, user type and download state. The radio group listener, the catalog adapter,
 * the scroll listener and the refresh listener all load pages into the shared chapters list, which
 * ChapterAdapter draws. Every network call goes through the single callBack, whose onSuccess
 * branches on the request flag string, while the isRefresh field keeps pulls from overlapping.
 * Tapping a row opens ChapterDetailDialog, which shows the content and caption in WebViews, lists
 * feedback records and saves the comment 1200 ms after typing stops.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.bean.B_T_Chapter;
import com.ixvivel.mobilebzt.bean.HistoryRecordEntity;
import com.ixvivel.mobilebzt.bean.LeftMenuItem;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.Catalog;
import com.ixvivel.mobilebzt.net.info.ChaptersDetails;
import com.ixvivel.mobilebzt.net.info.StandardChapters;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.StandardData;
import com.ixvivel.mobilebzt.util.TimeUtil;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StandardDetailAct extends BaseActivity {

	private LeftMenuDirAdapter leftMenuDirAdapter;
	private ChapterAdapter chapterAdapter;
	private Context context;
	private String standard_id;
	private String standard_name,serial_number,content_id;
	private boolean isfirstcomein;
	private RelativeLayout rl_title, rl_title1;

	private ImageView iv_return;
	private TextView tv_standard_name;
	private ImageView iv_catelog;

	private RadioGroup rg_container;
	private RadioButton rb_comment, rb_all_chapter, rb_forced_chapter;

	private View ll_catelog;
	private ListView lv_catelog, lv_chapter, lv_fb_record;
	private PullToRefreshListView pullToRefreshListView;
	/**
	 * Catalog entries for the side list. A local getLeftMenuItems query or a getCatalog response
	 * replaces the whole list, and LeftMenuDirAdapter reads whatever list the field holds at that
	 * moment.
	 */
	private List<LeftMenuItem> leftMenuItems = new ArrayList<LeftMenuItem>();
	private UserDBOperation udb;
	private BZTSystenDBOperation bztdb;
	private Map<String, List<B_T_Chapter>> allChaptersMap = new HashMap<String, List<B_T_Chapter>>();
	/**
	 * Rows that ChapterAdapter draws. Local loads swap in a new list object, while network
	 * responses clear and append in place, so code must read this field each time rather than keep
	 * a reference to the list.
	 */
	private List<B_T_Chapter> chapters = new ArrayList<B_T_Chapter>();
	/**
	 * Bounds of the ordered value for the standard, taken from the local db or from the most
	 * recent server page. Pull-down stops when the first row's ordered is <= minOrdered, and
	 * pull-up stops when the last row's ordered is >= maxOrdered. For example, with maxOrdered 300
	 * and a last row at 300, no further page is requested.
	 */
	private int maxOrdered = 0, minOrdered = 0;
	private byte[] bKey;

	private boolean isLoadLocalData = false;// 条文是否已下载到本地
	/**
	 * Purchase state from the user db, later replaced by the getStandardBuyState response. Before
	 * a local pull loads a page, the refresh listener shows "加载失败" for 0 and the buy dialog for 2.
	 */
	private int buyState = 0;
	/**
	 * Set by the startup task. When true, onPostExecute selects the forced tab, and when false it
	 * selects the all tab.
	 */
	private boolean isforced;
	private TranslateAnimation openAnimation, closeAnimation;

	private ProgressDialog proDialog;
	/**
	 * currentFlag tracks the active tab: 1 is forced, 2 is all and 3 is comment. ChapterAdapter
	 * uses it to pick row backgrounds, and the createComment branch uses 3 to drop a row.
	 * currentCheckId is the last accepted tab id, which is restored when a logged-out user is
	 * refused the comment tab.
	 */
	private int currentFlag = 1, currentCheckId;;
	/**
	 * Busy flag for page loads. It is set before a local or network fetch and cleared when that
	 * fetch finishes, in each page callback and in onFailure. While it is set, a new pull only
	 * ends the refresh animation.
	 */
	private boolean isRefresh = false;
	/**
	 * Cleared once the all tab has been chosen. The 2456 handler message shows the no-forced tip
	 * only while this flag and isfirstcomein are both set, or whenever data is not local.
	 */
	private boolean isShowTip = true;
	private View mRecharge;
	private View noDataView;
	private TextView error_tip;

	/**
	 * Anchor chapter id shared by remote pulls, catalog taps and comment requests. re_request
	 * reads it again so that a failed page is retried with the same anchor.
	 */
	private String chapterId = "";
	/**
	 * Intent extra, -1 when absent. A value of 1 makes the first all-chapter page start at
	 * content_id instead of the first catalog entry. It also keeps a logged-out start from being
	 * forced onto the forced tab.
	 */
	private int mFlag;
	/**
	 * Buy-prompt dialog. It is created the first time a response returns errorCode 3 and shown
	 * again on later 3s if it is hidden.
	 */
	Dialog mDialog;
	/**
	 * Page size passed to every local and remote chapter query.
	 */
	private static int PAGE_COUNT = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_standard_detail_act);
		init();
	}

	/**
	 * Order matters here: the extras must be read before findView sets the title from
	 * standard_name, and findView must create the list and radio buttons before the tab check and
	 * the startup task below use them.
	 */
	private void init() {
		context = this;

		bztdb = BZTSystenDBOperation.getInstance(this);
		udb = UserDBOperation.getInstance(this);

		Intent intent = getIntent();
		standard_id = intent.getStringExtra("standard_id");
		standard_name = intent.getStringExtra("standard_name");
		serial_number = intent.getStringExtra("serial_number");
		content_id = intent.getStringExtra("content_id");
		mFlag = intent.getIntExtra("mFlag", -1);

		findView();
		setListener();
		// For a logged-in user the history record for this standard is reused or created, then
		// refreshed with the current date and saved, after which observers of 8044 are notified.
		if(LoginUtils.isLogin()){
			HistoryRecordEntity entity = udb.getHistoryRecordEntity(
					Constants.U_PHONE_NUMBER, standard_id);
			if (entity == null)
				entity = new HistoryRecordEntity();
			entity.user_name = Constants.U_PHONE_NUMBER;
			entity.standard_id = standard_id;
			entity.name = standard_name;
			entity.serialnumber = serial_number;
			entity.dataMode = "1";
			entity.date = TimeUtil.getStringDate();
			udb.insertOrUpdateHistoryRecord(entity);
			MyApplication.getInstance().notifyObserver(8044,null,null);
		}

		// When the inflated layout does not start on the forced tab, the page is treated as the
		// all tab until the startup task decides, so the empty-data view is hidden.
		if (!rb_forced_chapter.isChecked()) {
			currentFlag = 2;
			noDataView.setVisibility(View.GONE);
		}

		// Observer 8023 reloads the feedback records for the chapter currently held in
		// currentSelectChapter, which a row tap sets. The response goes to the getFbByChapterId
		// branch, which refills the open dialog's feedback list.
		MyApplication.getInstance().registerObserver(8023, new ObserverModeListener(){

			@Override
			public void toUpate(Bundle bundle, Object observer) {
				MobileEduService.getInstance().getFbByChapterId("getFbByChapterId", Constants.U_TOKEN,standard_id,currentSelectChapter.getId(), callBack);
			}
		});

		// Adds one to the first of the three stored counts for this standard and writes the other
		// two back unchanged, then notifies observer 8053.
		int[] counts = bztdb.getSysStandardCount(standard_id);
		bztdb.updateStandard(standard_id, counts[0] + 1, counts[1], counts[2]);

		MyApplication.getInstance().notifyObserver(8053,null,null);

		// Sends a read report for this standard; the stdRead branch only logs the response.
		MobileEduService.getInstance().sendStandardRead("stdRead", Constants.U_TOKEN, standard_id, callBack);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause in onPause so the analytics SDK can time the session.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Binds the views, wires the list, catalog, animations and recharge button, and starts the
	 * task that picks the first tab. It relies on standard_name, mFlag and the other extras
	 * already having been read.
	 */
	private void findView() {

		rl_title = (RelativeLayout) findViewById(R.id.rl_title_container);
		rl_title1 = (RelativeLayout) findViewById(R.id.rl_title1);
		iv_return = (ImageView) findViewById(R.id.iv_return);
		tv_standard_name = (TextView) findViewById(R.id.tv_standard_name);
		mRecharge = (View) findViewById(R.id.tv_recharge);
		noDataView = findViewById(R.id.no_data_view);
		error_tip = (TextView)findViewById(R.id.no_data_tv);

		rl_title.setVisibility(View.VISIBLE);
		iv_return.setVisibility(View.VISIBLE);
		tv_standard_name.setVisibility(View.VISIBLE);

		iv_catelog = (ImageView) findViewById(R.id.iv_catelog);
		iv_catelog.setVisibility(View.INVISIBLE);

		rg_container = (RadioGroup) findViewById(R.id.rg_container);

		rb_comment = (RadioButton) findViewById(R.id.rb_comment);
		rb_all_chapter = (RadioButton) findViewById(R.id.rb_all_chapter);
		rb_forced_chapter = (RadioButton) findViewById(R.id.rb_forced_chapter);


		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_lv);
		pullToRefreshListView.init(3);
		pullToRefreshListView.setOnRefreshListener(refreshListener);
		// lv_chapter is the inner ListView of the pull-to-refresh wrapper, so selection jumps and
		// adapter binding go to it and not to the wrapper.
		lv_chapter = pullToRefreshListView.getRefreshableView();
		chapterAdapter = new ChapterAdapter();
		lv_chapter.setAdapter(chapterAdapter);

		ll_catelog = findViewById(R.id.ll_catelog);
		lv_catelog = (ListView) findViewById(R.id.lv_catelog);
		leftMenuDirAdapter = new LeftMenuDirAdapter();
		lv_catelog.setAdapter(leftMenuDirAdapter);
		// The catalog panel starts hidden and is shown only through the iv_catelog toggle.
		ll_catelog.setVisibility(View.GONE);

		tv_standard_name.setText(standard_name);

		// 初始化动画，目录的显示和隐藏动画
		openAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		// Both animations slide horizontally by one width of the panel itself: open moves from -1
		// to 0 and close moves from 0 to -1, each over 500 ms.
		closeAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		openAnimation.setDuration(500);
		closeAnimation.setDuration(500);


		// 小目录

		findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping this view slides the open catalog out and hides it.
				ll_catelog.startAnimation(closeAnimation);
				ll_catelog.setVisibility(View.GONE);
			}
		});

		mRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recharge needs both a network connection and a login. Each missing condition is
				// reported on its own, so an offline, logged-out user gets both the toast and the
				// login dialog.
				if (Utils.checkNetInfo(context) && LoginUtils.isLogin()) {
					Intent rechargeIntent = new Intent(context,
							IntegralRechargeActivity.class);
					startActivity(rechargeIntent);
				} else {
					if (!Utils.checkNetInfo(context)) {
						showShortToast("请检查网络连接");
					}
					if (!LoginUtils.isLogin()) {
						LoginUtils.ifLoginDialog(context);
					}
				}
			}
		});

		// Reads the buy state and download state off the main thread. onPreExecute and
		// onPostExecute run on the UI thread, so the progress dialog opens before the reads and
		// closes after them.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				showConnectionProgress();
				allChaptersMap.clear();

			}

			@Override
			protected Void doInBackground(Void... voids) {
				buyState = udb.getStandardBuyState(standard_id);
				isLoadLocalData = bztdb.isChaptersDownloaded(standard_id);

				// Logged in with local data, the task loads the ordered bounds, and for user type
				// "2" it also loads the forced chapters into chapters while isforced stays false.
				// Logged out with mFlag other than 1, it loads forced chapters if they are local
				// and forces the forced tab.
				if (LoginUtils.isLogin()) {
					if (isLoadLocalData) {
						minOrdered = bztdb.getMinOrdered(standard_id);//原来的章节序号
						maxOrdered = bztdb.getMaxOrdered(standard_id);

						// U_USER_TYPE is joined with "" so that the comparison with "2" is a
						// string comparison.
						if((Constants.U_USER_TYPE+"").equals("2")){
							chapters = bztdb.getForcedChaptersByStaId(standard_id);
							isforced=false;
						}

					}
				}else{
					if(mFlag!=1){
						if(isLoadLocalData){
							chapters = bztdb.getForcedChaptersByStaId(standard_id);
						}
						isforced =true;
					}

				}
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				closeConnectionProgress();
				if (isforced) {
					rb_comment.setChecked(false);
					rb_all_chapter.setChecked(false);
					rb_forced_chapter.setChecked(true);
					iv_catelog.setVisibility(View.INVISIBLE);
					currentFlag = 1;

					if (isLoadLocalData) {
						if (chapters.size() <= 0) {
							error_tip.setText("该标准没有强条");
							noDataView.setVisibility(View.VISIBLE);

						} else {
							noDataView.setVisibility(View.GONE);
						}
					}
				} else {
					isShowTip = false;
					rb_comment.setChecked(false);
					rb_all_chapter.setChecked(true);
					rb_forced_chapter.setChecked(false);
					iv_catelog.setVisibility(View.VISIBLE);
					currentFlag = 2;

				}
				leftMenuDirAdapter.notifyDataSetChanged();
				chapterAdapter.notifyDataSetChanged();
				// With buy state 0 the state is requested from the server, and the
				// getStandardBuyState branch stores the answer in buyState and the user db.
				if (buyState == 0) {
					MobileEduService.getInstance().getStandardBuyState("getStandardBuyState",standard_id,Constants.U_TOKEN,callBack);
				}
			}
		}.execute();


		if (buyState == 1 || buyState == 3) {
			pullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {

				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
					// Loads the next page once the last visible row is exactly five from the end
					// of a list of more than five rows. For example, with 25 rows this happens
					// when position 20 becomes the last visible one.
					int lastItemNum = view.getLastVisiblePosition();
					if (totalItemCount > 5) {
						// 滚动到距末尾5条时加载下一页
						if (lastItemNum == totalItemCount - 5) {

							// A load is already running, so this scroll event only ends the
							// refresh animation.
							if (isRefresh) {
								pullToRefreshListView.onRefreshComplete();
								return;
							}

							isRefresh = true;

							// Local data: forced chapters have no further pages, all chapters page
							// from the db, and the comment tab still pages from the server.
							if (isLoadLocalData) {
								if (rb_forced_chapter.isChecked()) {
									isRefresh = false;//没有更多数据
								} else if (rb_all_chapter.isChecked()) {
									if (chapters.size() == 0) {
										pullToRefreshListView.onRefreshComplete();
										isRefresh = false;
										return;
									}
									// The ordered value of the last row; reaching maxOrdered means
									// the end of the standard has been loaded.
									int lastMinOrdered = chapters.get(chapters.size() - 1).getOrdered();//原来的章节序号
									if (lastMinOrdered >= maxOrdered) {

										pullToRefreshListView.onRefreshComplete();
										isRefresh = false;

										return;
									}
									String chapterId = chapters.get(chapters.size() - 1).getId();
									List<B_T_Chapter> bak = bztdb.getChaptersBySid(standard_id, chapterId, 2, 2, PAGE_COUNT);//章节的id

									chapters.addAll(bak);


									// If the new page does not open a group, the row just before
									// it is no longer the last of its group, so its isLast flag is
									// cleared and it takes the middle background. For example,
									// with 20 old rows and 20 new rows, index 19 is cleared.
									if (!bak.get(0).isFirst() && chapters.size() > bak.size())
										chapters.get(chapters.size() - bak.size() - 1).setLast(false);
									chapterAdapter.notifyDataSetChanged();
									pullToRefreshListView.onRefreshComplete();
									isRefresh = false;
								} else {
									chapterId = chapters.get(chapters.size()-1).getId();
									MobileEduService.getInstance().getChapters("getCommentChapter",Constants.U_TOKEN, standard_id, chapterId,3, 2, 2,PAGE_COUNT, callBack);

								}
							} else {
								// Remote data: forced pages stop once qtHasMore is false, all
								// pages follow the ordered bounds, and comment pages are requested
								// after the last row.
								if (rb_forced_chapter.isChecked()) {
									if(qtHasMore==false){
										pullToRefreshListView.onRefreshComplete();
										isRefresh = false;
										return;
									}
									if(chapters.size()<=0){
										pullToRefreshListView.onRefreshComplete();
										isRefresh = false;
										return;
									}
									chapterId = chapters.get(chapters.size()-1).getId();
									MobileEduService.getInstance().getChapters("getForcedChaptersMore",Constants.U_TOKEN, standard_id,chapterId, 1, 2, 2,PAGE_COUNT, callBack);
								} else if (rb_all_chapter.isChecked()){
									if (chapters.size() > 0) {
										int lastMinOrdered = chapters.get(chapters.size() - 1).getOrdered();
										if (lastMinOrdered >= maxOrdered) {

											pullToRefreshListView.onRefreshComplete();
											isRefresh = false;

											return;
										}

										chapterId = chapters.get(chapters.size()-1).getId();
										MobileEduService.getInstance().getChaptersNew("getPullUpChapter",Constants.U_TOKEN,standard_id,chapterId,2,2,2,PAGE_COUNT,0,callBack);
									} else {
										pullToRefreshListView.onRefreshComplete();
										isRefresh = false;
									}
								}else{
									chapterId = chapters.get(chapters.size()-1).getId();
									MobileEduService.getInstance().getChapters("getCommentChapter",Constants.U_TOKEN, standard_id, chapterId,3, 2, 2,PAGE_COUNT, callBack);

								}
							}
						}
					}
				}
			});
		}
	}




	/**
	 * Handles pull gestures. getCurrentMode() 1 is a pull-down that loads the previous page, and 2
	 * is a pull-up that loads the next page, as the local loads below show. Each branch either
	 * ends the refresh and clears isRefresh right away, or leaves both to the network callback.
	 */
	private PullToRefreshBase.OnRefreshListener refreshListener  = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(int mode) {
			// Local branch: the forced tab has nothing more to page, the all tab pages from the db
			// after bounds and buy-state checks, and the comment tab pages from the server.
			if (isLoadLocalData) {
				if (isRefresh) {
					pullToRefreshListView.onRefreshComplete();
					return;
				}

				isRefresh = true;

				if (rb_forced_chapter.isChecked()) {
					pullToRefreshListView.onRefreshComplete();
					isRefresh = false;
				} else if (rb_all_chapter.isChecked()) {
					if (1 == pullToRefreshListView.getCurrentMode()) {
						if (chapters.size() == 0) {
							pullToRefreshListView.onRefreshComplete();
							showShortToast("无更多条文内容");
							isRefresh = false;
							return;
						}

						// A first row whose ordered is at or below minOrdered is already the start
						// of the standard, so there is nothing earlier to load.
						int firstMinOrdered = chapters.get(0).getOrdered();
						if (firstMinOrdered <= minOrdered) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}

						// Local paging past the first page requires a buy state other than 0 and
						// 2: state 0 reports a load failure and state 2 shows the buy dialog.
						if (buyState == 0) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							showShortToast("加载失败");
							return;
						}

						if (buyState == 2) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							showTipDialog();
							return;
						}


						String chapterId = chapters.get(0).getId();
						List<B_T_Chapter> bak = bztdb.getChaptersBySid(standard_id,chapterId,2,1,PAGE_COUNT);//下拉加载前一页
						// Prepends the previous page. For example, after inserting 20 rows the
						// former first row sits at index 20, and if it does not open a group, the
						// inserted row at index 19 loses its isLast flag.
						chapters.addAll(0,bak);

						if (!chapters.get(bak.size()).isFirst())
							chapters.get(bak.size() - 1).setLast(false);
						chapterAdapter.notifyDataSetChanged();
						// Scrolls to the last inserted row, so the user stays near where they were
						// instead of jumping to the top of the new rows.
						lv_chapter.setSelection(bak.size()-1);


						pullToRefreshListView.onRefreshComplete();
						isRefresh = false;
					}else if (2 == pullToRefreshListView.getCurrentMode()) {
						if (chapters.size() == 0) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}

						// Same bound and buy-state checks as the pull-down branch, but against
						// maxOrdered and the last row.
						int lastMinOrdered = chapters.get(chapters.size()-1).getOrdered();
						if (lastMinOrdered >= maxOrdered) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}

						if (buyState == 0) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							showShortToast("加载失败");
							return;
						}

						if (buyState == 2) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							showTipDialog();
							return;
						}
						String chapterId = chapters.get(chapters.size()-1).getId();
						List<B_T_Chapter> morechapters = bztdb.getChaptersBySid(standard_id,chapterId,2,2,PAGE_COUNT);//上拉加载后一页
						chapters.addAll(morechapters);

						// Clears isLast on the row before the appended page when that page does
						// not open a group, so the earlier group takes the middle background.
						if (!morechapters.get(0).isFirst() && chapters.size() > morechapters.size())
							chapters.get(chapters.size() - morechapters.size() - 1).setLast(false);
						chapterAdapter.notifyDataSetChanged();

						pullToRefreshListView.onRefreshComplete();
						isRefresh = false;
					}

				} else {
					// Comment tab with local data: pull-down loads nothing, and pull-up requests
					// the commented chapters after the last row.
					if (1 == pullToRefreshListView.getCurrentMode()) {
						pullToRefreshListView.onRefreshComplete();
						isRefresh = false;
					} else if (2 == pullToRefreshListView.getCurrentMode()) {
						Log.e("StdDetail","条文数量为：  "+chapters.size());
						if (chapters.size()>0) {
							chapterId = chapters.get(chapters.size() - 1).getId();
							MobileEduService.getInstance().getChapters("getCommentChapter", Constants.U_TOKEN, standard_id, chapterId, 3, 2, 2, PAGE_COUNT, callBack);
						}else{
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							showShortToast("没有相关条文");
						}
					}
				}
			} else {

				// Remote branch: the same busy guard applies, and every load below completes in a
				// network callback.
				if (isRefresh) {
					pullToRefreshListView.onRefreshComplete();
					return;
				}

				isRefresh = true;

				if (rb_forced_chapter.isChecked()) {
					// The forced tab cannot page backward; pull-up continues only while qtHasMore
					// is set and at least one row exists.
					if (1 == pullToRefreshListView.getCurrentMode()) {
						pullToRefreshListView.onRefreshComplete();
						isRefresh = false;
					} else if (2 == pullToRefreshListView.getCurrentMode()) {
						if(qtHasMore==false){
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}
						if(chapters.size()<=0){
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}
						chapterId = chapters.get(chapters.size()-1).getId();
						MobileEduService.getInstance().getChapters("getForcedChaptersMore",Constants.U_TOKEN, standard_id,chapterId, 1, 2, 2,PAGE_COUNT, callBack);

					}
				} else if (rb_all_chapter.isChecked()) {

					if (1 == pullToRefreshListView.getCurrentMode()) {

						if (chapters.size() == 0) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}
						int firstMinOrdered = chapters.get(0).getOrdered();
						if (firstMinOrdered <= minOrdered) {
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							return;
						}

						// Requests the page before the first row. The getPullDownChapter branch
						// prepends it and clears isRefresh.
						chapterId = chapters.get(0).getId();
						MobileEduService.getInstance().getChaptersNew("getPullDownChapter",Constants.U_TOKEN,standard_id,chapterId,2,2,1,PAGE_COUNT,0,callBack);

					}else if (2 == pullToRefreshListView.getCurrentMode()) {

						if(chapters.size()>0){
							int lastMinOrdered = chapters.get(chapters.size() - 1).getOrdered();
							if (lastMinOrdered >= maxOrdered) {

								pullToRefreshListView.onRefreshComplete();
								isRefresh = false;

								return;
							}

							chapterId = chapters.get(chapters.size()-1).getId();
							// Requests the page after the last row. The getPullUpChapter branch
							// appends it and clears isRefresh.
							MobileEduService.getInstance().getChaptersNew("getPullUpChapter",Constants.U_TOKEN,standard_id,chapterId,2,2,2,PAGE_COUNT,0,callBack);
						}else{
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
						}
					}
				} else {
					if (1 == pullToRefreshListView.getCurrentMode()) {
						pullToRefreshListView.onRefreshComplete();
						isRefresh = false;
					} else if (2 == pullToRefreshListView.getCurrentMode()) {
						Log.e("StdDetail","条文数量:   "+chapters.size());
						if (chapters.size()>0) {
							chapterId = chapters.get(chapters.size() - 1).getId();
							MobileEduService.getInstance().getChapters("getCommentChapter", Constants.U_TOKEN, standard_id, chapterId, 3, 2, 2, PAGE_COUNT, callBack);
						}else{
							pullToRefreshListView.onRefreshComplete();
							isRefresh = false;
							showShortToast("没有相关条文");
						}
					}
				}
			}
		}
	};

	private void setListener() {
		iv_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Tapping the title bar closes the catalog if it is open.
		rl_title1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closelist();
			}
		});
		//---------大目录
		iv_catelog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the catalog, using isShown to choose between the open and close
				// animations.
				if (!ll_catelog.isShown()) {
					ll_catelog.startAnimation(openAnimation);
					ll_catelog.setVisibility(View.VISIBLE);
				} else {
					ll_catelog.startAnimation(closeAnimation);
					ll_catelog.setVisibility(View.GONE);

				}

			}
		});

		// Each case clears chapters and reloads the list for the chosen tab. Because setChecked
		// calls inside a case can fire this listener again, the listener also runs when startup
		// code or other cases check a button.
		rg_container.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				closelist();

				switch (checkedId) {
					case R.id.rb_forced_chapter:
						currentFlag = 1;
						currentCheckId = checkedId;
						iv_catelog.setVisibility(View.INVISIBLE);
						rb_comment.setChecked(false);
						rb_all_chapter.setChecked(false);
						rb_forced_chapter.setChecked(true);
						chapters.clear();
						chapterAdapter.notifyDataSetChanged();
						showConnectionProgress();

						// The forced chapters are queried on a worker thread, and the list is
						// swapped and the adapter notified on the main thread through
						// handler.post.
						if (isLoadLocalData) {
							new Thread(new Runnable() {
								@Override
								public void run() {
									final List<B_T_Chapter> forced = bztdb.getForcedChaptersByStaId(standard_id);
									handler.post(new Runnable() {
										@Override
										public void run() {
											chapters = forced;
											closeConnectionProgress();
											iv_catelog.setVisibility(View.INVISIBLE);
											if (chapters.size() <= 0) {
												error_tip.setText("该标准没有强条");
												noDataView.setVisibility(View.VISIBLE);
											} else {
												noDataView.setVisibility(View.GONE);
												chapterAdapter.notifyDataSetChanged();
											}
										}
									});
								}
							}).start();
						} else {
							// Remote forced load: qtHasMore is reset so paging is allowed again,
							// and the request uses content_id as its anchor only for a logged-in
							// user.
							showConnectionProgress();
							qtHasMore = true;
							if(LoginUtils.isLogin()){
								MobileEduService.getInstance().getChapters("getForcedChapters",Constants.U_TOKEN, standard_id,content_id, 1, 2, 2,PAGE_COUNT, callBack);
							}

						}
						break;
					case R.id.rb_all_chapter:
						currentFlag = 2;
						iv_catelog.setVisibility(View.VISIBLE);
						// The all tab needs a login. A logged-out user gets the login dialog, and
						// the selection is pushed back to the forced tab.
						if (!LoginUtils.isLogin()) {
							LoginUtils.ifLoginDialog(context);
							rb_comment.setChecked(false);
							rb_all_chapter.setChecked(false);
							rb_forced_chapter.setChecked(true);
							iv_catelog.setVisibility(View.INVISIBLE);
							return;
						}
						noDataView.setVisibility(View.GONE);

						rb_comment.setChecked(false);
						rb_all_chapter.setChecked(true);
						rb_forced_chapter.setChecked(false);
						currentCheckId = checkedId;
						chapters.clear();
						chapterAdapter.notifyDataSetChanged();
						isShowTip = false;
						if (isLoadLocalData) {
							showConnectionProgress();
							new Thread(new Runnable() {
								@Override
								public void run() {
									// Catalog entries at level 2 are read off the main thread; the
									// adapter is notified only after the result is posted back.
									leftMenuItems = bztdb.getLeftMenuItems(standard_id, 2);

									handler.post(new Runnable() {
										@Override
										public void run() {

											iv_catelog.setVisibility(View.VISIBLE);
											leftMenuDirAdapter.notifyDataSetChanged();

											// A nested AsyncTask then loads the first group. An
											// empty catalog leaves loaded null, so chapters keeps
											// the list cleared above.
											AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
												private List<B_T_Chapter> loaded;
												@Override
												protected Void doInBackground(Void... voids) {
													if (leftMenuItems == null || leftMenuItems.size() == 0)
														return null;
													String sid = leftMenuItems.get(0).getId();
													if(mFlag==1){
														sid=content_id;
													}
													loaded = bztdb.getChaptersBySid(standard_id, sid, 1, 2, PAGE_COUNT);//大目录id点   只获取了第一组
													return null;
												}

												@Override
												protected void onPostExecute(Void aVoid) {
													if (loaded != null)
														chapters = loaded;
													closeConnectionProgress();
													chapterAdapter.notifyDataSetChanged();
													udb.updateHistoryRecord(Constants.U_PHONE_NUMBER, standard_id);
												}
											};
											task.execute();
										}
									});
								}

							}).start();
						} else {
							// Remote all tab: the catalog is fetched first, and its getCatalog
							// branch chains the first-page request.
							proDialog = new ProgressDialog(context);
							proDialog.setMessage("正在加载中，请稍候");
							proDialog.setCanceledOnTouchOutside(false);
							proDialog.show();
							MobileEduService.getInstance().getCatalog("getCatalog",Constants.U_TOKEN, standard_id, callBack);
						}
						break;
					case R.id.rb_comment:
						currentFlag = 3;
						noDataView.setVisibility(View.GONE);
						iv_catelog.setVisibility(View.INVISIBLE);
						if (!LoginUtils.isLogin()) {
							LoginUtils.ifLoginDialog(context);
							// A logged-out user is refused the comment tab, and the previously
							// accepted tab is checked again.
							rg_container.check(currentCheckId);
							return;
						}
						rb_comment.setChecked(true);
						rb_all_chapter.setChecked(false);
						rb_forced_chapter.setChecked(false);
						chapters.clear();
						chapterAdapter.notifyDataSetChanged();
						// chapterId is reset before the first comment page, and re_request reuses
						// this field when it repeats the call.
						chapterId = "";//getCommentChapter
						MobileEduService.getInstance().getChapters("getCommentChapter",Constants.U_TOKEN, standard_id,chapterId,3, 2, 2,PAGE_COUNT, callBack);
						break;

				}

			}


		});


	}

	/**
	 * Hides the catalog with the close animation only when it is visible, so calling it while the
	 * catalog is closed does nothing.
	 */
	private void closelist() {
		if (ll_catelog.isShown()) {
			ll_catelog.startAnimation(closeAnimation);
			ll_catelog.setVisibility(View.GONE);

		}

	}

	/**
	 * 判断条文说明能否点击
	 * @param progressView
	 */
	private void isCaptionClickable(TextView progressView, String capPath,B_T_Chapter mChapter){
		// Local mode tests the written caption file path, and remote mode tests the chapter's
		// caption URL. The view is only ever disabled here, never re-enabled.
		if (isLoadLocalData) {
			  if(TextUtils.isEmpty(capPath)){
				  progressView.setTextColor(getResources().getColor(R.color.gray));
				  progressView.setEnabled(false);
			  }else{
				  progressView.setTextColor(getResources().getColor(R.color.black));
			  }

		}else{
			if(TextUtils.isEmpty(mChapter.getCaptionUrl())){
				progressView.setTextColor(getResources().getColor(R.color.gray));
				progressView.setEnabled(false);
			}else{
				progressView.setTextColor(getResources().getColor(R.color.black));
			}
		}
	}


	/**
	 * Feedback rows for the chapter shown in the dialog. A new adapter is built for each non-empty
	 * getFbByChapterId response.
	 */
	class FbAdapter extends AbstractListViewAdapter<FbInfo> {

		public FbAdapter(Context context, List<FbInfo> lists) {
			super(context, lists);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			View view = null;
			if(convertView==null){
				holder = new ViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_fb_layout, parent,false);
				holder.ll_container = view.findViewById(R.id.ll_container);
				holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
				holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
				holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
				view.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
				view = convertView;
			}
			final FbInfo fbInfo = lists.get(position);
			String[] times = fbInfo.CreateDate.split("T");
			// CreateDate is split at 'T' and shown as the date plus the first five time
			// characters, so yyyy-MM-ddTHH:mm:ss is shown as "yyyy-MM-dd HH:mm".
			holder.tv_date.setText(times[0]+" "+times[1].substring(0,5));
			holder.tv_content.setText(fbInfo.FeedbackDescribe);

			int state  = fbInfo.SolvedState;
			holder.tv_status.setVisibility(View.VISIBLE);
			if(state==1){ //未答复
				holder.tv_status.setText("未回复");
				holder.tv_status.setBackgroundResource(R.drawable.tv_to_be_resolved_bg);
			}else if(state==2){//已解决
				holder.tv_status.setText("已解决");
				holder.tv_status.setBackgroundResource(R.drawable.tv_resolved_bg);
			}else if(state==3){ //已回复
				holder.tv_status.setText("已回复");
				holder.tv_status.setBackgroundResource(R.drawable.tv_unresolved_bg);
			}else if(state==4){ //驳回
				holder.tv_status.setText("被驳回");
				holder.tv_status.setBackgroundResource(R.drawable.tv_turn_down_bg);
			}else{
				// A state outside 1 to 4 hides the badge but keeps its space, because the view is
				// INVISIBLE rather than GONE.
				holder.tv_status.setVisibility(View.INVISIBLE);
			}

			holder.ll_container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the record screen for this feedback. The chapter serial number comes
					// from currentSelectChapter, which is the chapter whose dialog is open.
					Intent intent = new Intent(context,StandardFeedbackRecordActivity.class);
					intent.putExtra("feedbackId",fbInfo.Id);
					intent.putExtra("standardSerialnumber",serial_number);
					intent.putExtra("standardName",standard_name);
					intent.putExtra("chapterId",fbInfo.ChapterId);
					intent.putExtra("chapterSerialnumber",currentSelectChapter.getSerialnumber());
					intent.putExtra("state",fbInfo.SolvedState);
					intent.putExtra("feedbackType",fbInfo.feedType);
					intent.putExtra("flag",1);
					intent.putExtra("type",fbInfo.FeedBackTo+1);
					startActivity(intent);
				}
			});
			return view;
		}

		class ViewHolder{
			View  ll_container;
			TextView tv_date,tv_content,tv_status;
		}
	}

	// 章节列表的adapter
	class ChapterAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list counts as zero rows, so the list stays empty instead of failing.
			return chapters != null ? chapters.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return chapters.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			final View view = LayoutInflater.from(context).inflate(R.layout.chapter_item, parent, false);
			holder.ll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
			holder.tv_chapter_brief = (TextView) view.findViewById(R.id.tv_chapter_brief);
			holder.iv_is_have_fb = (ImageView) view.findViewById(R.id.iv_is_have_fb);
			holder.iv_is_have_comment = (ImageView) view.findViewById(R.id.iv_is_have_comment);

			final B_T_Chapter chapter = chapters.get(position);
			String contentAll = chapter.getBrief();

			// A brief longer than 99 characters gets " . . ." appended, and a shorter one is shown
			// as it is. With no brief, the serial number (or an empty string) is joined to the
			// name.
			if (!TextUtils.isEmpty(contentAll)) {
				if(contentAll.length()>99)
					contentAll+=" . . .";
				holder.tv_chapter_brief.setText(contentAll);
			} else {
				String serialNumber = chapter.getSerialnumber();
				serialNumber = TextUtils.isEmpty(serialNumber) ? "" : serialNumber;
				String text = serialNumber + chapter.getName();
				holder.tv_chapter_brief.setText(text);
			}

			if (chapter.isForced()) {
				holder.tv_chapter_brief.setTextColor(Color.RED);
			} else {
				holder.tv_chapter_brief.setTextColor(Color.BLACK);
			}

			// isFirst rows are group headers and cannot be clicked. A header that is also isLast
			// uses detail_item_bg, while other headers use the top background with padding. Every
			// header gets a top margin that separates groups.
			if (chapter.isFirst()) {
				view.setClickable(false);
				int padding = (int) Utils.px2dip(StandardDetailAct.this, getResources().getDimension(R.dimen.item_padding));
				if (chapter.isLast()) // 目录dir
					holder.ll_parent.setBackgroundResource(R.drawable.detail_item_bg);
				else {
					holder.ll_parent.setBackgroundResource(R.drawable.chapter_top_item_bg);
					holder.tv_chapter_brief.setPadding(padding, padding, padding, padding);
				}

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, padding, 0, 0);
				holder.ll_parent.setLayoutParams(params);
			} else {
				view.setClickable(true);
				// Only the all tab (flag 2) draws grouped middle and bottom backgrounds; the
				// forced and comment tabs use the plain selector.
				if (currentFlag != 1 && currentFlag != 3) {
					if (chapter.isLast())
						view.setBackgroundResource(R.drawable.chapter_bottom_item_bg_selector);
					else
						view.setBackgroundResource(R.drawable.chapter_mid_item_bg_selector);
				}else{
					view.setBackgroundResource(R.drawable.list_item_bg_selector);
				}

				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if (ll_catelog.isShown())
							ll_catelog.setVisibility(View.GONE);

						// The detail dialog opens only when Utils.isClickAllowed() returns
						// true; otherwise the tap does nothing.
						if (Utils.isClickAllowed()) {
							// The tapped chapter and its position are kept so that the content
							// callback, the comment save and observer 8023 can find them.
							currentSelectChapter = chapter;
							currentIndex = position;
							if (isLoadLocalData) {
								// When either the content or the caption byte array is empty, the
								// row is read again by id before the dialog shows it.
								if (currentSelectChapter.getContent().length == 0 || currentSelectChapter.getCaption().length == 0) {
									currentSelectChapter = bztdb.getChapterById(chapter.getId());
								}

								toShowChapterDetailDialog(currentSelectChapter,true);

							}else{
								// Remote mode: the content URLs are fetched first, and the
								// getChapterContent branch fills them in and opens the dialog.
								if (Utils.checkNetInfo(context)) {
									proDialog = new ProgressDialog(context);
									proDialog.setMessage("正在加载中，请稍候");
									proDialog.setCanceledOnTouchOutside(false);
									proDialog.show();
									MobileEduService.getInstance().getChapterContent("getChapterContent",chapter.getId(), callBack);
								}else{
									showShortToast("网络连接不可用!");
								}

							}
						}
					}
				});
			}

			return view;
		}

		class ViewHolder {
			LinearLayout ll_parent;
			TextView tv_chapter_brief;
			ImageView iv_is_have_fb;
			ImageView iv_is_have_comment;
		}
	}

	/**
	 * Main-thread handler for message codes 273, 2456, 513, 514, 515, 277 and 2457. It also runs
	 * the Runnables posted by the worker threads and the comment save timer.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 273) {
				int cachePercent = (Integer) msg.obj;
			} else if (msg.what==2456) {
				if ((Integer) msg.obj == 0) { //没有章节
					// Because && binds tighter than ||, the condition reads (isShowTip &&
					// isfirstcomein) || !isLoadLocalData. For example, with local data, isShowTip
					// true and isfirstcomein false, no tip is shown.
					if(isShowTip&&isfirstcomein||!isLoadLocalData){
						error_tip.setText("该标准没有强条");
						noDataView.setVisibility(View.VISIBLE);
					}
					isfirstcomein = true;
				}else {
					noDataView.setVisibility(View.GONE);
				}
			} else if (msg.what == 513) {
				showShortToast("添加到下载列表成功");
			}else if (msg.what == 514) {
				showShortToast("下载成功");
				// After a successful download the user is logged in again according to the saved
				// platformType: 0 uses the normal login, while 1 and 2 use the third-party login
				// only if the QQ or WEIXIN share media is authorized.
				isLoadLocalData = true;
				int type = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE).getInt("platformType", 0);
				if (type==0) {
					LoginUtils.login(context);
				}else if (type==1) {
					boolean ista = UMShareAPI.get(context).isAuthorize(StandardDetailAct.this, SHARE_MEDIA.QQ);
					if (ista) {
						LoginUtils.thirdPartLogin(context);
					}
				}else if (type==2) {
					boolean ista = UMShareAPI.get(context).isAuthorize(StandardDetailAct.this, SHARE_MEDIA.WEIXIN);
					if (ista) {
						LoginUtils.thirdPartLogin(context);
					}
				}
			} else if (msg.what == 515) {
				showShortToast("下载失败");
			} else if(msg.what == 277){
				if(rb_forced_chapter != null){
					rb_comment.setChecked(false);
					rb_all_chapter.setChecked(false);
					rb_forced_chapter.setChecked(true);
				}
			}else if (msg.what==2457){
				// Only download results for this standard are handled: arg1 1 marks the data as
				// local and notifies observer 8013, and -1 reports failure.
				if (standard_id.equals((String)msg.obj)) {
					if (msg.arg1==1) {
						showShortToast("下载成功！");
						isLoadLocalData = true;
						MyApplication.getInstance().notifyObserver(8013, null, null);
					}else if (msg.arg1==-1) {
						showShortToast("下载失败");
					}
				}
			}
		}
	};
	/**
	 * A single callback shared by every request in this screen, with responses routed by
	 * getRequestFlag(). super.onSuccess runs before any branch, and any open proDialog is
	 * dismissed first.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
		@Override
		public void onStart() {
		}

		@Override
		public void onCancelled() {
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			if (proDialog != null) {
				proDialog.dismiss();
			}
			String requestFlag = responseInfo.getRequestFlag();
			// On errorCode 1 with entries, the catalog is stored and the first page is requested,
			// starting at content_id when mFlag is 1. On errorCode 2 the selection returns to the
			// forced tab.
			if ("getCatalog".equals(requestFlag)) {// 左侧目录
				String result = responseInfo.result;
				if (TextUtils.isEmpty(result))
					return;
				Catalog catalog = JsonParse.toObject(result, Catalog.class);
				if (catalog == null)
					return;

				if (catalog.errorCode == 1) {
					if (catalog.catalogs != null && catalog.catalogs.size() > 0) {
						leftMenuItems = catalog.catalogs;
						leftMenuDirAdapter.notifyDataSetChanged();
						udb.updateHistoryRecord(Constants.U_PHONE_NUMBER, standard_id);
						chapterId = "";
						if(mFlag==1){
							chapterId = content_id;
						}
						MobileEduService.getInstance().getChaptersNew("getFirstPageChapters",Constants.U_TOKEN,standard_id,chapterId,2,1,2,PAGE_COUNT,1,callBack);
					}
				} else if (catalog.errorCode == 2) {
					if (proDialog != null) {
						Toast.makeText(context, "获取全部条文失败", Toast.LENGTH_SHORT).show();
						rb_comment.setChecked(false);
						rb_all_chapter.setChecked(false);
						rb_forced_chapter.setChecked(true);
						proDialog.dismiss();
					}
				}
			} else if ("getFirstPageChapters".equals(requestFlag)) {
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					if (lastSChap != null) {
						// errorCode 1 replaces the list and takes the new ordered bounds.
						// errorCode 3 shows the buy dialog, reusing mDialog once it exists.
						if (lastSChap.errorCode == 1) {
							chapters.clear();
							minOrdered = lastSChap.minOrdered;
							maxOrdered = lastSChap.maxOrdered;
							Log.e("StdDetailOrder","minOrdered = " +minOrdered);
							if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
								List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
								chapters.addAll(bts);
								chapterAdapter.notifyDataSetChanged();
							}
						} else if (lastSChap.errorCode == 3) {
							if(mDialog == null){
								showTipDialog();
							}else if (!mDialog.isShowing()){
								mDialog.show();
							}
						}
					}
				}
				if (proDialog != null)
					proDialog.dismiss();


			} else if ("getChaptersByMenu".equals(requestFlag)) {
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					if (lastSChap != null) {
						// Same handling as the first page, except that the adapter is notified
						// even when the chosen catalog entry has no chapters, so the cleared list
						// appears.
						if (lastSChap.errorCode == 1) {
							chapters.clear();
							minOrdered = lastSChap.minOrdered;
							maxOrdered = lastSChap.maxOrdered;
							Log.e("StdDetailOrder","minOrdered = " +minOrdered);
							if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
								List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
								chapters.addAll(bts);
							}
							chapterAdapter.notifyDataSetChanged();
						} else if (lastSChap.errorCode == 3) {
							if(mDialog == null){
								showTipDialog();
							}else if (!mDialog.isShowing()){
								mDialog.show();
							}
						}
					}
				}
				if (proDialog != null)
					proDialog.dismiss();
			} else if ("getPullDownChapter".equals(requestFlag)) {
				// Cleared before parsing, so a malformed reply still frees the next pull.
				isRefresh = false;
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					if (lastSChap != null) {
						if (lastSChap.errorCode == 1) {
							minOrdered = lastSChap.minOrdered;
							maxOrdered = lastSChap.maxOrdered;
							if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
								List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
								// Prepends the earlier page and clears isLast on its last row when
								// the former first row does not open a group, then scrolls to that
								// row.
								chapters.addAll(0, bts);

								if (!chapters.get(bts.size()).isFirst())
									chapters.get(bts.size() - 1).setLast(false);
								chapterAdapter.notifyDataSetChanged();
								lv_chapter.setSelection(bts.size() - 1);

							}
						} else if (lastSChap.errorCode == 3) {
							if(mDialog == null){
								showTipDialog();
							}else if (!mDialog.isShowing()){
								mDialog.show();
							}
						}
					}
				}

				// The refresh animation ends whatever the response contained.
				pullToRefreshListView.onRefreshComplete();

			} else if ("getPullUpChapter".equals(requestFlag)) {
				isRefresh = false;
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					if (lastSChap != null) {
						if (lastSChap.errorCode == 1) {
							minOrdered = lastSChap.minOrdered;
							maxOrdered = lastSChap.maxOrdered;
							if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
								List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
								chapters.addAll(bts);
								if (!bts.get(0).isFirst() && chapters.size() > bts.size())
									chapters.get(chapters.size() - bts.size() - 1).setLast(false);
								chapterAdapter.notifyDataSetChanged();
							}
						} else if (lastSChap.errorCode == 3) {
							if(mDialog == null){
								showTipDialog();
							}else if (!mDialog.isShowing()){
								mDialog.show();
							}
						}
					}
				}
				pullToRefreshListView.onRefreshComplete();
			} else if ("getChapterContent".equals(requestFlag)) {

				if (proDialog != null){
					proDialog.dismiss();
					proDialog=null;
				}
				ChaptersDetails chapDetails = JsonParse.toObject(responseInfo.result, ChaptersDetails.class);
				// Remote chapters are marked with encrypt state 0 and take the returned content
				// and caption URLs, and then the dialog opens in remote mode.
				currentSelectChapter.setEncryptState(0);
				currentSelectChapter.setCaptionUrl(chapDetails.CaptionUrl);
				currentSelectChapter.setContentUrl(chapDetails.ContentUrl);

				toShowChapterDetailDialog(currentSelectChapter,false);

			}else if ("getForcedChapters".equals(requestFlag)) {
				// Replaces the list with the first forced page. An empty result shows the
				// no-forced tip and clears qtHasMore, so later pulls stop.
				closeConnectionProgress();
				if(chapters.size()>0) chapters.clear();
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					if (lastSChap.errorCode == 1){
						if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
							noDataView.setVisibility(View.GONE);
							List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
							chapters.addAll(bts);
							chapterAdapter.notifyDataSetChanged();
							lv_chapter.setSelection(0);
						}else{
							error_tip.setText("该标准没有强条");
							noDataView.setVisibility(View.VISIBLE);
							qtHasMore=false;
						}
					}
				}
			}else if ("getForcedChaptersMore".equals(requestFlag)) {
				isRefresh = false;
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					// Appends the next forced page, or clears qtHasMore when it comes back empty.
					if (lastSChap != null && lastSChap.errorCode == 1){
						if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
							List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
							chapters.addAll(bts);
							chapterAdapter.notifyDataSetChanged();
						}else{
							qtHasMore=false;
						}
					}
				}
				pullToRefreshListView.onRefreshComplete();
			} else if ("createComment".equals(requestFlag)) {
				Log.e("StdDetail",responseInfo.result);
				// tempComment holds the text that was sent, and mComment the last saved text. A
				// successful non-empty send toasts that it was saved, an empty send over an
				// existing comment toasts that it was deleted, and an empty send with no prior
				// comment is silent.
				if ("1".equals(errorCode)) {
					if(TextUtils.isEmpty(tempComment)){
						if(TextUtils.isEmpty(mComment)){
						}else{
							showShortToast("批注已删除");
						}
					}else{
						showShortToast("批注已保存");
					}
					mComment = tempComment;
					tempComment = "";
					// When the comment was cleared, in comment mode (3) the row at currentIndex is
					// removed. In other modes that row's comment flag is set to 0. currentIndex is
					// the position tapped to open the dialog.
					if(TextUtils.isEmpty(mComment)){
					if(currentFlag==3){
						chapters.remove(currentIndex);
					}else{
						chapters.get(currentIndex).setIsComent(0);
					}
					}
					chapterAdapter.notifyDataSetChanged();
					// Marks the current text as uploaded so that a pending timer skips a resend;
					// the next edit clears the mark again.
					isUpload = true;
				}else{
					if(TextUtils.isEmpty(tempComment)){
						if(TextUtils.isEmpty(mComment)){

						}else{
							showShortToast("批注删除失败");
						}
					}else{
						showShortToast("批注保存失败");
					}
				}

			} else if ("getComment".equals(requestFlag)) {
				String result = (String) responseInfo.result;
				Log.e("StdDetail",result);
				// The last comment in the list becomes the current one. mComment is set before
				// setText, so the save that the text watcher schedules finds equal text and sends
				// nothing unless trimming changes it.
				if ("1".equals(errorCode)) {
					CommentInfoNet commentInfos = JsonParse.toObject(result, CommentInfoNet.class);
					final List<CommentInfo> lastcomments =commentInfos.contents;
					if (lastcomments != null && lastcomments.size() > 0) {
						CommentInfo commentInfo = lastcomments.get(lastcomments.size() - 1);
						mComment = commentInfo.Comment;
						et_comment.setText(commentInfo.Comment);
					}
				}
			} else if ("getFbByChapterId".equals(requestFlag)) {
				String result = (String) responseInfo.result;
				Log.e("StdDetail",result);
				// The dialog's feedback list gets a new adapter only for a non-empty result; an
				// empty result leaves whatever adapter it had.
				if ("1".equals(errorCode)) {
					FbInfoNet fbTemps = JsonParse.toObject(result,FbInfoNet.class);
					final List<FbInfo> lastfbinfos =fbTemps.contents;
					if (lastfbinfos != null && lastfbinfos.size() > 0) {

						FbAdapter fbAdapter = new FbAdapter(context,lastfbinfos);
						lv_fb_record.setAdapter(fbAdapter);
					}
				}
			}else if ("getCommentChapter".equals(requestFlag)) {
				isRefresh = false;
				String result = (String) responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					StandardChapters lastSChap = JsonParse.toObject(responseInfo.result, StandardChapters.class);
					// Each returned chapter gets this standard's id and its name set to
					// standard_name before conversion. Pages are appended, clearing isLast on the
					// row before a page that does not open a group. An empty first page shows the
					// no-comment tip.
					if (lastSChap != null && lastSChap.errorCode == 1){
						if (lastSChap.chapters != null && lastSChap.chapters.size() > 0) {
							noDataView.setVisibility(View.GONE);
							for (StandardChapters.StandardChapter chapter:lastSChap.chapters) {
								chapter.standardId = standard_id;
								chapter.name=standard_name;
							}
							List<B_T_Chapter> bts = StandardChapters.toB_T_Chapters(lastSChap.chapters);
							chapters.addAll(bts);
							if (!bts.get(0).isFirst() && chapters.size() > bts.size())
								chapters.get(chapters.size() - bts.size() - 1).setLast(false);
							chapterAdapter.notifyDataSetChanged();

						}else{
							if (chapters.size()<=0){
								noDataView.setVisibility(View.VISIBLE);
								error_tip.setText("暂无有批注的条文");
							}
						}
					}
				}
				pullToRefreshListView.onRefreshComplete();
			} else if ("stdRead".equals(requestFlag)) {
				Log.e("StdDetail", "stdRead result is  :"+(String) responseInfo.result);
			} else if ("getStandardBuyState".equals(requestFlag)) {
				// Stores the parsed buyState in the field and the user db. A parse error is
				// swallowed and leaves buyState unchanged.
				if ("1".equals(errorCode)) {
					try {
						JSONObject object = new JSONObject((String)responseInfo.result);
						buyState = object.getInt("buyState");
						udb.updateStandardBuyState(standard_id, buyState);
					} catch (Exception e) {
					}
				}
			}

		}

		// Resets every progress view and the busy flag, whichever request failed, and then reads
		// the download state from the db again.
		@Override
		public void onFailure(HttpException error, String msg) {
			if (proDialog != null) {
				proDialog.dismiss();
				proDialog=null;
			}
			closeConnectionProgress();
			isRefresh = false;
			pullToRefreshListView.onRefreshComplete();

			isLoadLocalData = bztdb.isChaptersDownloaded(standard_id);
		}

		// Rebuilds a request from its flag using current fields: chapterId for anchored pages and
		// currentSelectChapter for content. This means a retry uses the anchor held at retry time.
		@Override
		public void re_request(String requestFlag) {
			if ("getCatalog".equals(requestFlag)) {// 左侧目录
				MobileEduService.getInstance().getCatalog("getCatalog",Constants.U_TOKEN, standard_id, callBack);
			}else if ("getFirstPageChapters".equals(requestFlag)) {// 第一组条文
				MobileEduService.getInstance().getChaptersNew("getFirstPageChapters",Constants.U_TOKEN, standard_id,chapterId,2,1,2,PAGE_COUNT,1,callBack);
			} else if ("getChaptersByMenu".equals(requestFlag)) {// 目录下的条文
				MobileEduService.getInstance().getChaptersNew("getChaptersByMenu",Constants.U_TOKEN, standard_id,chapterId,2,1,2,PAGE_COUNT,0,callBack);
			} else if ("getPullDownChapter".equals(requestFlag)) {
				MobileEduService.getInstance().getChaptersNew("getPullDownChapter",Constants.U_TOKEN,standard_id,chapterId,2,2,1,PAGE_COUNT,0,callBack);
			} else if ("getPullUpChapter".equals(requestFlag)) {
				MobileEduService.getInstance().getChaptersNew("getPullUpChapter",Constants.U_TOKEN,standard_id,chapterId,2,2,2,PAGE_COUNT,0,callBack);
			} else if ("getChapterContent".equals(requestFlag)) {

				MobileEduService.getInstance().getChapterContent("getChapterContent",currentSelectChapter.getId(), callBack);
			}else if ("getForcedChapters".equals(requestFlag)) {// 强条列表
				MobileEduService.getInstance().getChapters("getForcedChapters",Constants.U_TOKEN, standard_id,"", 1, 2, 2,PAGE_COUNT, callBack);
			}else if ("getForcedChaptersMore".equals(requestFlag)) {// 更多强条

				MobileEduService.getInstance().getChapters("getForcedChaptersMore",Constants.U_TOKEN, standard_id,chapterId, 1, 2, 2,PAGE_COUNT, callBack);
			}else if ("getCommentChapter".equals(requestFlag)) {// 有批注的条文

				MobileEduService.getInstance().getChapters("getCommentChapter",Constants.U_TOKEN, standard_id,chapterId,3, 2, 2,PAGE_COUNT, callBack);
			}
		}
	};

	/**
	 * Chapter behind the open or loading dialog. A row tap sets it, and the content callback,
	 * re_request and observer 8023 read it.
	 */
	private  B_T_Chapter currentSelectChapter=null;

	/**
	 * List position of the tapped row, used by the createComment branch to remove or update that
	 * row.
	 */
	private int currentIndex;
	/**
	 * Editor of the current dialog, reassigned each time a dialog is created so that the
	 * getComment branch fills the newest one.
	 */
	private EditText et_comment;
	ChapterDetailDialog dialog;

	/**
	 * isUpload blocks a duplicate save for unchanged text. mComment is the last saved comment, and
	 * tempComment is the text of the request in flight.
	 */
	private boolean isUpload= false;
	private String mComment,tempComment="";
	/**
	 * Cleared when a forced page comes back empty, and set again when the forced tab is reloaded
	 * from the server.
	 */
	private boolean qtHasMore=true;

	/**
	 * Sizes the window after show(), to 95% of display width and 75% of height. For example, a
	 * 1080x1920 display gives 1026x1440.
	 */
	private void toShowChapterDetailDialog(B_T_Chapter chapter, boolean isLocal) {
		dialog = new ChapterDetailDialog(context, chapter, isLocal, chapter.getEncryptState());
		dialog.setCancelable(false);
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		double width = getWindowManager().getDefaultDisplay().getWidth();
		params.width = (int) (width * 0.95);
		double height = getWindowManager().getDefaultDisplay().getHeight();
		params.height = (int) (height * 0.75);
		dialog.getWindow().setAttributes(params);
	}

	/**
	 * Detail view for one chapter with content, caption, comment and feedback tabs. It reads the
	 * activity's isLoadLocalData when created to choose between writing local HTML files and
	 * loading remote URLs.
	 */
	class ChapterDetailDialog extends AlertDialog {

		private B_T_Chapter mChapter;
		private int encrypt_state ;
		private String conPath, capePath;
		protected ChapterDetailDialog(Context context, B_T_Chapter chapter, boolean b,int encrypt_state) {
			super(context);
			mChapter=chapter;
			this.encrypt_state=encrypt_state;
		}

		protected ChapterDetailDialog(Context context, int theme) {
			super(context, theme);
		}

		/**
		 * Deletes the HTML files written for local display so they do not stay on disk after the
		 * dialog closes.
		 */
		@Override
		public void dismiss() {
			super.dismiss();
				if(!TextUtils.isEmpty(conPath)){
					File file = new File(conPath);
					file.delete();
				}
				if(!TextUtils.isEmpty(capePath)){
					File file1 = new File(capePath);
					file1.delete();
				}
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.chapter_detail);

			final TextView tv_chapter_content = (TextView) findViewById(R.id.tv_chapter_content);
			final TextView tv_chapter_caption = (TextView) findViewById(R.id.tv_chapter_caption);
			final View bottom_line_1 = findViewById(R.id.view_bottom_line_1);
			final View bottom_line_2 = findViewById(R.id.view_bottom_line_2);

			final View no_data_view = findViewById(R.id.no_data_view);
			final TextView tvNoData = (TextView) no_data_view.findViewById(R.id.no_data_tv);

			TextView feedbackView =  (TextView)findViewById(R.id.tv_standard_feedback);
			final WebView wv_chapter_content = (WebView) findViewById(R.id.wv_chapter_content);
			final WebView wv_chapter_caption = (WebView) findViewById(R.id.wv_chapter_caption);

			et_comment = (EditText) findViewById(R.id.et_comment);
			et_comment.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			et_comment.setSingleLine(false);
			et_comment.setHorizontallyScrolling(false);

			 // Assigned to the activity field so that the getFbByChapterId branch can fill this
			 // dialog's list.
			 lv_fb_record = (ListView)findViewById(R.id.lv_fb_record);
			final TextView tv_comment = (TextView) findViewById(R.id.tv_comment);
			View fbRecordContainer = findViewById(R.id.rl_fb_record_container);
			final TextView tv_fb_record = (TextView) findViewById(R.id.tv_fb_record);
			final TextView countTip = (TextView) findViewById(R.id.tv_count_tip);
			final View bottom_line_3 = findViewById(R.id.view_bottom_line_3);
			final View bottom_line_4 = findViewById(R.id.view_bottom_line_4);

			countTip.setVisibility(View.GONE);

			WebSettings contentSettings = wv_chapter_content.getSettings();
			contentSettings.setBuiltInZoomControls(true);  //设置出现缩放工具
			contentSettings.setUseWideViewPort(true);     //设置此属性，可任意比例缩放
			contentSettings.setLoadWithOverviewMode(true);//默认满屏显示


			WebSettings captionSettings = wv_chapter_caption.getSettings();
			captionSettings.setBuiltInZoomControls(true);  //设置出现缩放工具
			captionSettings.setUseWideViewPort(true);     //设置此属性，可任意比例缩放
			captionSettings.setLoadWithOverviewMode(true);//默认满屏显示

			wv_chapter_content.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// Returning true consumes long presses, so neither WebView starts text
					// selection or opens a context menu.
					return true;
				}
			});

			wv_chapter_caption.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return true;
				}
			});

			wv_chapter_content.setVisibility(View.VISIBLE);
			if (isLoadLocalData) {
				// Content and caption are written to files marked 'a' and 'b', and the content is
				// loaded through a file URL. An empty caption path greys out the caption tab.
				conPath = StandardData.writeChapterHtml(mChapter, bKey, 'a',true,encrypt_state);
				capePath = StandardData.writeChapterHtml(mChapter, bKey, 'b',true,encrypt_state);
				wv_chapter_content.loadUrl("file:///" + conPath);
				if(TextUtils.isEmpty(capePath)){
					tv_chapter_caption.setTextColor(getResources().getColor(R.color.gray));
					tv_chapter_caption.setEnabled(false);
				}

			} else {
				wv_chapter_content.loadUrl(mChapter.getContentUrl());
				if(TextUtils.isEmpty(mChapter.getCaptionUrl())){
					tv_chapter_caption.setTextColor(getResources().getColor(R.color.gray));
					tv_chapter_caption.setEnabled(false);
				}
			}

			tv_chapter_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					wv_chapter_content.setVisibility(View.VISIBLE);
					wv_chapter_caption.setVisibility(View.GONE);
					et_comment.setVisibility(View.GONE);
					lv_fb_record.setVisibility(View.GONE);
					no_data_view.setVisibility(View.GONE);

					tv_chapter_content.setTextColor(getResources().getColor(R.color.green_));
					// Recomputes the caption tab's color from the caption source, because this tab
					// is now the highlighted one.
					isCaptionClickable(tv_chapter_caption,capePath,mChapter);
					tv_comment.setTextColor(getResources().getColor(R.color.black));
					tv_fb_record.setTextColor(getResources().getColor(R.color.black));


					if (isLoadLocalData) {
						wv_chapter_content.loadUrl("file:///" + conPath);
					} else {
						wv_chapter_content.loadUrl(mChapter.getContentUrl());
					}

					bottom_line_1.setVisibility(View.VISIBLE);
					bottom_line_2.setVisibility(View.GONE);
					bottom_line_3.setVisibility(View.GONE);
					bottom_line_4.setVisibility(View.GONE);
				}
			});

			tv_chapter_caption.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					wv_chapter_content.setVisibility(View.GONE);
					wv_chapter_caption.setVisibility(View.VISIBLE);
					et_comment.setVisibility(View.GONE);
					lv_fb_record.setVisibility(View.GONE);
					no_data_view.setVisibility(View.GONE);

					tv_chapter_content.setTextColor(getResources().getColor(R.color.black));
					tv_chapter_caption.setTextColor(getResources().getColor(R.color.green_));
					tv_comment.setTextColor(getResources().getColor(R.color.black));
					tv_fb_record.setTextColor(getResources().getColor(R.color.black));

					// When there is no caption, the WebView is hidden and "无条文说明" is shown
					// instead.
					if (isLoadLocalData) {
						if(TextUtils.isEmpty(capePath)){
							no_data_view.setVisibility(View.VISIBLE);
							wv_chapter_caption.setVisibility(View.GONE);
							tvNoData.setText("无条文说明");
						}else{
							no_data_view.setVisibility(View.GONE);
							wv_chapter_caption.setVisibility(View.VISIBLE);
							wv_chapter_caption.loadUrl("file:///" + capePath);
						}
					} else {
						if(TextUtils.isEmpty(mChapter.getCaptionUrl())){
							no_data_view.setVisibility(View.VISIBLE);
							wv_chapter_caption.setVisibility(View.GONE);
							tvNoData.setText("无条文说明");
						}else{
							no_data_view.setVisibility(View.GONE);
							wv_chapter_caption.setVisibility(View.VISIBLE);
							wv_chapter_caption.loadUrl(mChapter.getCaptionUrl());
						}
					}
					bottom_line_1.setVisibility(View.GONE);
					bottom_line_2.setVisibility(View.VISIBLE);
					bottom_line_3.setVisibility(View.GONE);
					bottom_line_4.setVisibility(View.GONE);

				}
			});

			feedbackView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Feedback needs a login. The new activity is started with
					// FLAG_ACTIVITY_NEW_TASK and receives the chapter's id, name and serial
					// number.
					if(!LoginUtils.isLogin()){
						LoginUtils.ifLoginDialog(StandardDetailAct.this);
						return;
					}

					Intent intent = new Intent(context,StandardFeedBackActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("flag",1);
					intent.putExtra("standard_id",standard_id);
					intent.putExtra("chapter_id",mChapter.getId());
					intent.putExtra("serial_number",serial_number);
					intent.putExtra("standard_name",standard_name);
					intent.putExtra("chapter_name",mChapter.getName());
					intent.putExtra("chapter_serial_number",mChapter.getSerialnumber());
					startActivity(intent);

				}
			});


			tv_comment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opening the comment tab clears the upload mark, so the next pending timer
					// can save.
					isUpload = false;
					tv_chapter_content.setTextColor(getResources().getColor(R.color.black));
					isCaptionClickable(tv_chapter_caption,capePath,mChapter);
					tv_comment.setTextColor(getResources().getColor(R.color.green_));
					tv_fb_record.setTextColor(getResources().getColor(R.color.black));

					wv_chapter_content.setVisibility(View.GONE);
					wv_chapter_caption.setVisibility(View.GONE);
					et_comment.setVisibility(View.VISIBLE);
					lv_fb_record.setVisibility(View.GONE);
					no_data_view.setVisibility(View.GONE);

					// Clears the flags that block focus and input methods, and asks for the soft
					// keyboard so the user can type the comment at once.
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

					bottom_line_1.setVisibility(View.GONE);
					bottom_line_2.setVisibility(View.GONE);
					bottom_line_3.setVisibility(View.VISIBLE);
					bottom_line_4.setVisibility(View.GONE);
				}
			});
			fbRecordContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					tv_chapter_content.setTextColor(getResources().getColor(R.color.black));
					isCaptionClickable(tv_chapter_caption,capePath,mChapter);
					tv_comment.setTextColor(getResources().getColor(R.color.black));
					tv_fb_record.setTextColor(getResources().getColor(R.color.green_));

					wv_chapter_content.setVisibility(View.GONE);
					wv_chapter_caption.setVisibility(View.GONE);
					et_comment.setVisibility(View.GONE);
					lv_fb_record.setVisibility(View.VISIBLE);

					bottom_line_1.setVisibility(View.GONE);
					bottom_line_2.setVisibility(View.GONE);
					bottom_line_3.setVisibility(View.GONE);
					bottom_line_4.setVisibility(View.VISIBLE);

					// Shows "无反馈记录" when the feedback list has no rows, which includes the case
					// where no adapter has been set yet.
					if(lv_fb_record.getCount()>0){
						no_data_view.setVisibility(View.GONE);
						lv_fb_record.setVisibility(View.VISIBLE);
					}else{
						no_data_view.setVisibility(View.VISIBLE);
						lv_fb_record.setVisibility(View.GONE);
						tvNoData.setText("无反馈记录");
					}
				}
			});

			findViewById(R.id.chapter_detail_close_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

			// 批注输入停止后延时提交
			final Runnable r = new Runnable() {
				@Override
				public void run() {
					// Skips the save when the current text has already been uploaded. Otherwise
					// only a change is sent, and empty text is sent as well, which the
					// createComment branch reports as a deletion.
					if(!isUpload){
					tempComment = et_comment.getText().toString().trim();
					if (!tempComment.equals(mComment)) {
						String id = mChapter.getId();
						MobileEduService.getInstance().createComment("createComment",Constants.U_TOKEN, standard_id, id,tempComment, callBack);
					}
					}

				}
			};


			et_comment.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {

					if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
						Log.e("StdDetail", "软键盘已显示");
					} else {
						Log.w("StdDetail", "软键盘已隐藏");
					}

					// Each edit cancels the pending save and schedules a new one 1200 ms later.
					// For example, typing "abc" quickly sends one request 1200 ms after the last
					// key.
					if (r != null) {
						handler.removeCallbacks(r);
					}
					isUpload = false;
					handler.postDelayed(r, 1200);
				}
			});
			// Loads the saved comment and the feedback records as soon as the dialog is built.
			MobileEduService.getInstance().getComment("getComment",Constants.U_TOKEN, standard_id,mChapter.getId(), callBack);
			MobileEduService.getInstance().getFbByChapterId("getFbByChapterId",Constants.U_TOKEN,standard_id,mChapter.getId(), callBack);
		}
	}

	class LeftMenuDirAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list counts as zero entries.
			return leftMenuItems != null ? leftMenuItems.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return leftMenuItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			View view = null;
			if (convertView == null) {
				holder = new ViewHolder();
				view = LayoutInflater.from(StandardDetailAct.this).inflate(R.layout.standard_catelog_item, parent, false);
				holder.tv_catelog = (TextView) view.findViewById(R.id.tv_catelog);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				view = convertView;
			}

			final LeftMenuItem leftMenuItem = leftMenuItems.get(position);
			holder.tv_catelog.setText(leftMenuItem.getName());
			// The selected entry gets a grey background and every other entry stays white.
			if (leftMenuItem.isSelected()) {
				view.setBackgroundColor(getResources().getColor(R.color.ltgray_d2));
			} else {
				view.setBackgroundColor(getResources().getColor(R.color.white));
			}

			view.setOnClickListener(new View.OnClickListener() {

				private String id;

				@Override
				public void onClick(View v) {
				//左侧目录点击
					id = leftMenuItem.getId();
					chapterId=id;
					// Toggles the tapped entry and clears every other one, so at most one entry
					// stays selected. Tapping the selected entry deselects it and loads nothing.
					leftMenuItem.setSelected(!leftMenuItem.isSelected());
					for (LeftMenuItem item : leftMenuItems) {
						if (!item.getId().equals(id)) {
							item.setSelected(false);
						}
					}
					leftMenuDirAdapter.notifyDataSetChanged();

					if (!leftMenuItem.isSelected()) {
						return;
					}

					if (isLoadLocalData) {
						new Thread(new Runnable() {
							@Override
							public void run() {
								// Loads the first page of the group that starts at this entry off
								// the main thread, then swaps the list on the main thread.
								final List<B_T_Chapter> loaded = bztdb.getChaptersBySid(standard_id, id, 1, 2, PAGE_COUNT);
								handler.post(new Runnable() {
									@Override
									public void run() {
										chapters = loaded;
										chapterAdapter.notifyDataSetChanged();
									}
								});
							}
						}).start();
					} else {

						proDialog = new ProgressDialog(context);
						proDialog.setMessage("正在加载中，请稍候");
						proDialog.setCanceledOnTouchOutside(false);
						proDialog.show();


						MobileEduService.getInstance().getChaptersNew("getChaptersByMenu",Constants.U_TOKEN,standard_id,id,2,1,2,PAGE_COUNT,0,callBack);


					}
				}
			});

			return view;
		}

		class ViewHolder {
			TextView tv_catelog;
		}
	}


	/******************
	 *
	 * 以下是用于批注和反馈记录 数据实体对象
	 */

	class FbInfo {
		public String  ChapterId;
		public String	StandId;
		public String	Id;
		public String	CreateDate;
		public String	UserName;
		public String	FeedbackDescribe;
		public int			FeedBackTo;
		public int			SolvedState;
		public int			IsDelete;
		public int 			feedType;
	}

	class FbInfoNet {
		public int errorCode;
		public List<FbInfo> contents;
	}

	/**
	 *  批注对象
	 *
	 */
	class CommentInfo {
		public String ChapterId;

		public String	StandId;
		public String	Id;
		public String	SrotNumber;
		public String	CreateDate;
		public String	UserName;
		public String	Comment;
		public int			IsDelete;
	}

	class CommentInfoNet {
		public int errorCode;
		public List<CommentInfo> contents;
	}

	/**
	 * 弹出对话框，购买提示
	 */
	private void showTipDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_tip,null);
		TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
		TextView buyView = (TextView) view.findViewById(R.id.tv_buy);
		mDialog = new Dialog(context, R.style.filletDialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(view);

		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		final int width = size.x;
		mDialog.getWindow().setLayout(width/3*2, ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.show();

		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		buyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, StandardDownloadInfoActivity.class);
				intent.putExtra("standardId", standard_id);
				intent.putExtra("standardName", standard_name);
				intent.putExtra("serialNumber",serial_number);
				startActivity(intent);
				mDialog.dismiss();
			}
		});
	}

}
