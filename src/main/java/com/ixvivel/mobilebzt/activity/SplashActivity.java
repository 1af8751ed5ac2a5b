/*
 * Runs the launch screen: it shows an area-specific app name, prepares the local database in the
 * background, shows the guide pages on first launch, and then opens the home screen. Control
 * passes through application-wide observers and one Handler. The copy task ends by sending WHAT_1,
 * which notifies UPDATE_PACKET. While MyApplication.isFinish is set, that notification queues
 * WHAT_3, which starts the data package update. A notification on key 8012 queues WHAT_4, which
 * swaps in a backup database if there is one and then moves on to the guide pages or the home
 * screen.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ViewPagerAdapter;
import com.ixvivel.mobilebzt.bean.StandardInspectionRecord;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.dialog.ProgresssDialog;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.UpdateLocalData;
import com.ixvivel.mobilebzt.net.download.AppProtectService;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.FileUtils;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.OperateDbFile;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

	/**
	 * Message codes that the Handler uses to pick a branch; each value only needs to differ from
	 * the other three.
	 */
	private static int WHAT_1 = 185;
	private static int WHAT_2 = 186;
	private static int WHAT_3 = 273;
	private static int WHAT_4 = 274;

	private Handler mHandler;

	private SharedPreferences sp;

	private View mVContainer, mVSplash, mVContainerBig, mVContainerSmall;
	private ProgresssDialog mProgressDialog;

	private TextView mTvAppnameBig, mTvAppnameSmall;
	private TextView mTvDevCompanyOne, mTvDevCompanyTwo;
	private TextView mText;

	private String mTitle;
	private String mUnitName;

	private String token;
	private UserDBOperation udb;
	// 引导页背景图片
	private static int[] ids = { R.drawable.new_sp_2, R.drawable.new_sp_3,
	        R.drawable.new_sp_4, R.drawable.new_sp_5 };
	private ViewPager viewpager;
	private ViewPagerAdapter vpAdapter;
	private List<View> views = new ArrayList<View>();
	private LinearLayout ll_dot_container;
	private RelativeLayout rl_sp_1_container, rl_pager_container, rll_entry;
	private TextView tv_entry;
	/**
	 * Area code stored at login time and read once in onCreate; -1 matches no case in showAppName,
	 * so no title or unit names are set.
	 */
	private int areaId = -1;

	/**
	 * Stays true until an area notification on key 8025 reaches the listener registered in
	 * onCreate; init shows the progress dialog only while it is true.
	 */
	private boolean isShowDialog = true;

	/**
	 * Directory that the WHAT_4 branch searches for the backup database file and where it renames
	 * that file.
	 */
	private String path = Constants.SDPATH + "/.jky/com.ixvivel.mobilebzt";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_splash);

		udb = UserDBOperation.getInstance(context);
		mProgressDialog = new ProgresssDialog(SplashActivity.this);

		sp = getSharedPreferences(Constants.SP_FILE_NAME, MODE_PRIVATE);
		// A stored token means the user has logged in before; it triggers the automatic login at
		// the end of onCreate.
		token = sp.getString(Constants.KEY_USER_TOKEN, null);
		areaId = sp.getInt(Constants.KEY_USER_AREAID, -1);

		/** 是否首次启动 */
		isFirstAccessApp = sp.getBoolean("isFirstAccessApp", true);

		mVSplash = findViewById(R.id.rl_splash);
		mVContainer = findViewById(R.id.rl_container);
		mVContainerBig = findViewById(R.id.ll_container_big);
		mVContainerSmall = findViewById(R.id.ll_container_small);

		mTvAppnameBig = (TextView) findViewById(R.id.tv_appname_big);
		mTvAppnameSmall = (TextView) findViewById(R.id.tv_appname_small);

		mTvDevCompanyOne = (TextView) findViewById(R.id.tv_dev_company_one);
		mTvDevCompanyTwo = (TextView) findViewById(R.id.tv_dev_company_two);
		mText = (TextView) findViewById(R.id.tv_text);

		rll_entry = (RelativeLayout) findViewById(R.id.rll_entry);

		// 注册推送服务
		PushAgent mPushAgent = PushAgent.getInstance(context);
		// Starts the push agent and enables it before anything else runs, so push registration
		// does not wait for the database work.
		mPushAgent.onAppStart();
		mPushAgent.enable();

		// Created before checkUpdate and init, because the observers and the copy task they set up
		// post to this Handler.
		mHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				// Sent by copyDbFileTask when it finishes; this notification in turn reaches the
				// UPDATE_PACKET observer registered in checkUpdate.
				if (msg.what == WHAT_1) {
					MyApplication.getInstance().notifyObserver(
					        Constants.UPDATE_PACKET, null, null);
				}
				else if (msg.what == WHAT_2) {

				}
				else if (msg.what == WHAT_3) {
					// The listener only logs the start, error and end of the update; the splash
					// flow does not wait for it.
					AppProtectService.toUpdateLocalData(context,
					        new UpdateLocalData.UpdateCompleteListener() {

						        @Override
						        public void startUpdate() {
							        Log.w("SplashLog", "开始数据包更新...");
						        }

						        @Override
						        public void onLoading(long total, long current) {

						        }

						        @Override
						        public void isFirstInit(boolean isFirst) {

						        }

						        @Override
						        public void error() {
							        Log.e("SplashLog", "数据包更新出错");
						        }

						        @Override
						        public void endUpdate() {
							        Log.w("SplashLog", "数据包更新完成");
						        }
					        });
				}
				else if (msg.what == WHAT_4) {// 数据包检测完成

					// If a backup database exists, the current jkybzt.db is deleted and the backup
					// is renamed into its place; its journal file is also removed so it is not
					// applied to the renamed file.
					File file = new File(path + File.separator
					        + "jkybzt_backup.db");
					if (file.exists()) {
						Log.w("SplashLog", "backup db is have");
						FileUtils.deleteFile(path + File.separator
						        + "jkybzt.db");
						FileUtils.renameFile(path, "jkybzt_backup.db",
						        "jkybzt.db");
						FileUtils.deleteFile(path + File.separator
						        + "jkybzt_backup.db-journal");
					}

					// A one-second delay before the next screen; rl_pager_container is already
					// assigned, because init runs inside onCreate before any message can arrive.
					mHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (isFirstAccessApp) {
								mVSplash.setVisibility(View.GONE);
								rl_pager_container.setVisibility(View.VISIBLE);
							}
							else {
								// 非首次启动，直接进入主界面
								rl_pager_container.setVisibility(View.GONE);
								startNext(true);
							}
						}
					}, 1000);

					// The dialog is dismissed here, not in the task, so it stays up until the data
					// package check has reported.
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
				}
			};
		};

		// All three containers start hidden; showAppName then decides which of them to reveal.
		mVSplash.setBackgroundResource(R.drawable.splash_default_bg);
		mVContainer.setVisibility(View.GONE);
		mVContainerBig.setVisibility(View.GONE);
		mVContainerSmall.setVisibility(View.GONE);

		// 创建数据目录
		File dbDir = new File(Constants.SDPATH + ".jky" + File.separator
		        + context.getPackageName());
		if (!dbDir.exists())
			dbDir.mkdirs();

		// Posts area -1 on key 8025 before this activity registers its own listener on that key,
		// so this first notice does not re-run showAppName here.
		notifyAreaChange(-1);
		showAppName();

		// 收到地区通知时重新显示APP名称
		MyApplication.getInstance().registerObserver(
		        8025, new ObserverModeListener() {
			        @Override
			        public void toUpate(Bundle bb, Object obj) {
				        isShowDialog = false;
				        showAppName();
			        }
		        });

		checkUpdate();
		init();

		// Automatic login runs only when a token was stored; the personal-info update flag is
		// cleared first.
		if (!TextUtils.isEmpty(token)) {
			Constants.isupdatePersonalinfo = false;
			LoginUtils.login(context);
		}
	}

	/** 显示APP名称 */
	private void showAppName() {

		// Only area codes 1, 4, 12, 24 and 27 set a title and unit names; for any other code both
		// fields keep their previous values, which are null on the first call.
		switch (areaId) {
		case 1:
			mTitle = "北京市工程建设标准通";
			mUnitName = "示例单位甲;示例单位乙";
			break;
		case 4:
			mTitle = "重庆市工程建设标准通";
			mUnitName = "示例单位丙";
			break;
		case 12:
			mTitle = "安徽省工程建设标准通";
			mUnitName = "示例单位丁";
			break;
		case 24:
			mTitle = "云南省工程建设标准通";
			mUnitName = "示例单位戊";
			break;
		case 27:
			mTitle = "建设标准通";
			mUnitName = "示例单位己";
			break;

		default:
			break;
		}

		// With no title the big container is shown with whatever its layout already holds.
		if (!TextUtils.isEmpty(mTitle)) {
			// Titles of up to five characters use the big text view: "建设标准通" is 5 characters, so
			// it goes there, while "北京市工程建设标准通" is 10 and uses the small one.
			if (mTitle.length() <= 5) {
				mVContainerBig.setVisibility(View.VISIBLE);
				mVContainerSmall.setVisibility(View.GONE);
				mTvAppnameBig.setText(mTitle);
			}
			else {
				mVContainerBig.setVisibility(View.GONE);
				mVContainerSmall.setVisibility(View.VISIBLE);
				mTvAppnameSmall.setText(mTitle);
			}
		}
		else {
			mVContainerBig.setVisibility(View.VISIBLE);
			mVContainerSmall.setVisibility(View.GONE);
		}

		// 未知地区时没有单位名称
		String[] units = TextUtils.isEmpty(mUnitName) ? new String[0]
		        : mUnitName.split(";");
		// Unit names are separated by ';'. For example, area 1 gives two entries, so both company
		// lines and the linking text are shown, and area 4 gives one, so only the first line is
		// shown.
		int tempLength = units.length;
		if (tempLength > 0 && !isFirstAccessApp) {
			if (tempLength == 1) {
				mTvDevCompanyOne.setVisibility(View.VISIBLE);
				mTvDevCompanyTwo.setVisibility(View.GONE);
				mText.setVisibility(View.GONE);
				mTvDevCompanyOne.setText(mUnitName);
			}
			else if (tempLength > 1) {
				// Only the first two entries are shown; any further entries are ignored.
				mTvDevCompanyOne.setVisibility(View.VISIBLE);
				mTvDevCompanyTwo.setVisibility(View.VISIBLE);
				mText.setVisibility(View.VISIBLE);
				mTvDevCompanyOne.setText(mUnitName.split(";")[0]);
				mTvDevCompanyTwo.setText(mUnitName.split(";")[1]);
			}
			mVContainer.setVisibility(View.VISIBLE);
		}
		else {
			/** 首次启动或无单位名称时，显示所有信息 */
			mTvDevCompanyOne.setVisibility(View.VISIBLE);
			mTvDevCompanyTwo.setVisibility(View.VISIBLE);
			mText.setVisibility(View.VISIBLE);
			mVContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * With isOk true, hides the guide pager and opens HomeActivity; in both cases the splash
	 * screen is finished.
	 */
	private void startNext(boolean isOk) {
		if (isOk) {
			if (rl_pager_container.isShown())
				rl_pager_container.setVisibility(View.GONE);
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
		}
		finish();
	}

	/** 检测数据包更新 */
	private void checkUpdate() {
		// 数据包检测完成
		MyApplication.getInstance().registerObserver(8012,
		        new ObserverModeListener() {

			        // Queues WHAT_4 on the Handler so that the database swap and the screen change
			        // run on the main thread.
			        @Override
			        public void toUpate(Bundle bb, Object obj) {
				        mHandler.sendEmptyMessage(WHAT_4);
			        }
		        });

		// 标准通数据包更新
		MyApplication.getInstance().registerObserver(
		        Constants.UPDATE_PACKET, new ObserverModeListener() {

			        // The update is queued only while MyApplication.isFinish is set; otherwise
			        // this notification is ignored.
			        @Override
			        public void toUpate(Bundle bb, Object obj) {
				        if (MyApplication.isFinish)
					        mHandler.sendEmptyMessage(WHAT_3);

			        }
		        });
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics resume and pause calls are paired so that each visit to this screen is timed.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/** 初始化界面样式 */
	private void initView() {
		mVSplash.setBackgroundResource(R.drawable.splash_default_bg);
		notifyAreaChange(-1);
		showAppName();
	}

	/** 初始化引导界面 */
	private void init() {
		// The dialog is shown before the copy task starts, and the WHAT_4 branch closes it.
		if (isShowDialog)
			mProgressDialog.show();

		new copyDbFileTask().execute();

		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT);
		// The list is cleared first so that a repeated call does not add a second set of pages;
		// with four drawables the pager has four full-screen pages.
		views.clear();
		for (int i = 0; i < ids.length; i++) {
			ImageView mImg = new ImageView(this);
			mImg.setLayoutParams(mParams);
			mImg.setScaleType(ImageView.ScaleType.FIT_XY);
			mImg.setImageResource(ids[i]);
			views.add(mImg);
		}
		rl_sp_1_container = (RelativeLayout) findViewById(R.id.rl_sp_1_container);
		rl_pager_container = (RelativeLayout) findViewById(R.id.rl_pager_container);
		rl_sp_1_container.setVisibility(View.VISIBLE);
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		ll_dot_container = (LinearLayout) findViewById(R.id.ll_dot_container);
		tv_entry = (TextView) findViewById(R.id.tv_entry);
		tv_entry.setOnClickListener(clickListener);

		vpAdapter = new ViewPagerAdapter(views);
		viewpager.setAdapter(vpAdapter);
		viewpager.setOnPageChangeListener(pageListener);
		initDot();
	}

	/**
	 * Adds one dot per guide image, spaced 5dp on each side; the first dot is marked focused to
	 * match page 0.
	 */
	private void initDot() {
		ll_dot_container.removeAllViews();
		for (int i = 0; i < ids.length; i++) {
			ImageView mDot = new ImageView(context);
			// 设置默认选中第一个
			if (i == 0) {
				mDot.setBackgroundResource(R.drawable.dot_focus);
			}
			else {
				mDot.setBackgroundResource(R.drawable.dot_default);
			}
			ll_dot_container.addView(mDot);
			int width = (int) TypedValue.applyDimension(
			        TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
			                .getDisplayMetrics());
			LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
			        LinearLayout.LayoutParams.WRAP_CONTENT,
			        LinearLayout.LayoutParams.WRAP_CONTENT);
			mParams.setMargins(width, 0, width, 0);
			mDot.setLayoutParams(mParams);
		}
	}

	/**
	 * 设置当前显示的圆点
	 * 
	 * @param positon 当前页
	 */
	private void setCurDot(int positon) {
		// Highlights only the dot whose index equals the page; relies on initDot having added
		// exactly one dot per page.
		for (int i = 0; i < ll_dot_container.getChildCount(); i++) {
			if (positon == i) {
				ll_dot_container.getChildAt(i).setBackgroundResource(
				        R.drawable.dot_focus);
			}
			else {
				ll_dot_container.getChildAt(i).setBackgroundResource(
				        R.drawable.dot_default);
			}
		}
	}

	ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			setCurDot(position);

			// The entry button appears only on the last page, which is index 3 with four pages,
			// and is hidden again if the user swipes back.
			if (position == views.size() - 1) {
				rll_entry.setVisibility(View.VISIBLE);
			}
			else
				rll_entry.setVisibility(View.GONE);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
		        int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	/**
	 * Runs the asset and database copy off the main thread; it reports completion only by sending
	 * WHAT_1 from onPostExecute.
	 */
	private class copyDbFileTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected List<StandardInspectionRecord> doInBackground(Void... params) {
			// Copies the bundled database to the platform database, then writes its data into the
			// app database.
			OperateDbFile.getAsset(SplashActivity.this);
			UserDBOperation udb = UserDBOperation.getInstance(context);
			// 复制assets到平台数据库
			udb.copyDataBase(context);
			// 写到应用数据库
			if (udb.writeData(context)) {
				// The platform copy is deleted only when writeData reports success, so it is kept
				// if the write fails.
				udb.deleteDataBase(context); // 删除平台复制的数据库
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			// onPostExecute runs on the main thread; sending through the Handler keeps the same
			// path as the other messages.
			Message msg = new Message();
			msg.what = WHAT_1;
			msg.obj = true;
			mHandler.sendMessage(msg);
		}

	}

	/** 通知地区信息 */
	private void notifyAreaChange(int area) {
		// Listeners on key 8025 receive the area under the "areaid" key in the Bundle.
		Bundle bb = new Bundle();
		bb.putInt("areaid", area);
		MyApplication.getInstance().notifyObserver(8025, bb, null);
	}

	/** 跳转启动页面 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// On first launch the user is sent to area selection instead of home, with a new-task
			// flag because the start goes through context; this screen then finishes.
			if (isFirstAccessApp) {
				// 显示选择区域界面
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setClass(context, SelectCityActivity.class);
				context.startActivity(intent);
				finish();
			}
			else {
				startNext(true);
			}
		}
	};
}
