/*
 * Drives the launch screen: it reads the saved token and region from shared preferences, shows a
 * region-specific title and unit name, and then either runs a swipeable intro pager or goes
 * straight to HomeActivity. Most steps are chained through application-wide observers and mHandler
 * messages. notifyAreaChange fires key 8025, whose listener runs GetDevInfoTask, then init, which
 * copies databases and sends WHAT_1. WHAT_1 may notify UPDATE_PACKET, leading to WHAT_3 (local
 * data update); completion observers send WHAT_4, which swaps in a backup database and, after 1.5
 * s, routes the user. Login is attempted separately according to the stored platform type.
 */
package com.ixvivel.mobilebzt.fragment;

import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.HomeActivity;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.adapter.ViewPagerAdapter;
import com.ixvivel.mobilebzt.bean.StandardCountNet;
import com.ixvivel.mobilebzt.bean.StandardInspectionRecord;
import com.ixvivel.mobilebzt.db.AreaDBOperation;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.dialog.ProgresssDialog;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.UpdateLocalData;
import com.ixvivel.mobilebzt.net.download.AppProtectService;
import com.ixvivel.mobilebzt.net.info.UserEntity;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.FileUtils;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.OperateDbFile;
import com.ixvivel.mobilebzt.util.TimeUtil;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc :启动闪屏页 ;
 */
public class SplashFragmet extends BaseFragment {

	/**
	 * Intro pages in display order; its length also sets how many pager images and indicator dots
	 * are built.
	 */
	private static int[] ids = { R.drawable.new_sp_2, R.drawable.new_sp_3,
			R.drawable.new_sp_4, R.drawable.new_sp_5 };
	private View view = null;
	/**
	 * Loaded from preferences in onCreateView and set to false in preferences only when the entry
	 * button is tapped; decides between showing the pager and skipping to the home screen.
	 */
	protected boolean isFirstAccessApp = true;
	private List<View> views = new ArrayList<View>();
	/**
	 * Message codes for mHandler; WHAT_2 is matched but nothing is done for it.
	 */
	private static int WHAT_1 = 185, WHAT_2 = 186;
	private RelativeLayout rl_sp_1_container, rl_pager_container;
	private RelativeLayout rll_entry;// 立即体验
	private TextView tv_entry;
	private LinearLayout ll_dot_container;
	private ViewPager viewpager;
	private ViewPagerAdapter vpAdapter;
	private Handler mHandler;
	private ProgresssDialog mProgressDialog;
	private UserDBOperation udb;
	private SharedPreferences sp;
	private String lastModified;
	private String token;
	private BZTSystenDBOperation bztdb;
	/**
	 * Falls back to region 1 in onCreateView when the stored value is below 1, so showAppName and
	 * notifyAreaChange always get a value of at least 1 from there.
	 */
	private int areaId = -1;
	private TextView mTvAppnameBig, mTvAppnameSmall, mTvDevCompanyOne,
			mTvDevCompanyTwo;
	private View mVContainerBig, mVContainerSmall, mVContainer, mVSplash;
	private String mTitle;
	private String mUnitName;
	/**
	 * Cleared by the key 8025 listener just before GetDevInfoTask runs init, which shows the
	 * progress dialog only while this is true.
	 */
	private boolean isShowDialog = true;
	private static int WHAT_3 = 273, WHAT_4 = 274;
	/**
	 * Folder holding jkybzt.db and its backup, used by the WHAT_4 handler and the key 8048
	 * listener.
	 */
	private String path = Constants.SDPATH + "/.jky/"
			+ "com.ixvivel.mobilebzt";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// If a view from an earlier call is still cached, it is detached from its old parent so
		// the same view can be returned and attached again.
		inflater = inflater.cloneInContext(context);
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
				parent.removeView(view);
		} else {
			view = inflater.inflate(R.layout.fragment_splash, container, false);
		}
		udb = UserDBOperation.getInstance(context);
		mProgressDialog = new ProgresssDialog(context);

		sp = getActivity().getSharedPreferences(Constants.SP_FILE_NAME,
				Context.MODE_PRIVATE);
		token = sp.getString(Constants.KEY_USER_TOKEN, null);
		areaId = sp.getInt(Constants.KEY_USER_AREAID, -1);
		Constants.U_USER_ID = sp.getString(Constants.KEY_USER_ID, "");
		isFirstAccessApp = sp.getBoolean("isFirstAccessApp", true);
		System.out.println("zlw====onCreateView=======areaId = " + areaId);
		// A missing preference gives -1, so a fresh install becomes region 1, and that value is
		// written back.
		if (areaId < 1) {
			areaId = 1;
			sp.edit().putInt(Constants.KEY_USER_AREAID, areaId).commit();
		}

		// The background step does nothing; running through AsyncTask only puts notifyAreaChange
		// in a later main-thread turn instead of calling it during view creation.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPostExecute(Void result) {
				// 通知区域切换;
				notifyAreaChange(areaId);
			}

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

		}.execute();

		mVSplash = view.findViewById(R.id.rl_splash); // 闪屏页_2_帧标准通
		mVContainer = view.findViewById(R.id.rl_container);
		mVContainerBig = view.findViewById(R.id.ll_container_big);
		mVContainerSmall = view.findViewById(R.id.ll_container_small);
		mTvAppnameBig = (TextView) view.findViewById(R.id.tv_appname_big);// 闪屏页_标准通字标
		mTvAppnameSmall = (TextView) view.findViewById(R.id.tv_appname_small);
		mTvDevCompanyOne = (TextView) view.findViewById(R.id.tv_dev_company_one);
		mTvDevCompanyTwo = (TextView) view.findViewById(R.id.tv_dev_company_two);
		rll_entry = (RelativeLayout) view.findViewById(R.id.rll_entry);

		// The push agent is started and enabled on every launch, before the login branch below.
		PushAgent pushAgent = PushAgent.getInstance(context);
		pushAgent.onAppStart();
		pushAgent.enable(); // 开启消息推送

		initView();

		// All the steps driven by observers meet here on the main thread; WHAT_1, WHAT_3 and
		// WHAT_4 are the ones that take action.
		mHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				if (msg.what == WHAT_1) {
					// Constants.isUpdate acts as a one-time latch, so UPDATE_PACKET is notified at
					// most once while it stays true.
					if (!Constants.isUpdate) {
						Constants.isUpdate = true;
						MyApplication.getInstance().notifyObserver(
								Constants.UPDATE_PACKET, null, null);
					}
				} else if (msg.what == WHAT_2) {
				} else if (msg.what == WHAT_3) {
					AppProtectService.toUpdateLocalData(context,
							new UpdateLocalData.UpdateCompleteListener() {

								@Override
								public void startUpdate() {
									Log.w("wbing", "开始数据包更新...");
								}

								@Override
								public void onLoading(long current, long total) {
								}

								@Override
								public void isFirstInit(boolean isFirst) {
								}

								@Override
								public void error() {
									Log.e("wbing", "数据包更新出错");
								}

								@Override
								public void endUpdate() {
									Log.w("wbing", "数据包更新完成");
								}
							});
				} else if (msg.what == WHAT_4) {
					// If a backup database exists, it replaces the live one: the live file is
					// deleted, the backup is renamed to jkybzt.db, and the backup journal is
					// deleted.
					File backupFile = new File(path + File.separator
							+ "jkybzt_backup.db");
					if (backupFile.exists()) {
						Log.w("wbing", "backup db is have");
						FileUtils.deleteFile(path + File.separator
								+ "jkybzt.db");
						FileUtils.renameFile(path, "jkybzt_backup.db",
								"jkybzt.db");
						FileUtils.deleteFile(path + File.separator
								+ "jkybzt_backup.db-journal");
					}

					// After 1.5 s a first-time user sees the pager; anyone else goes to the home
					// screen through startNext(true).
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (isFirstAccessApp) {
								mVSplash.setVisibility(View.GONE);
								rl_pager_container.setVisibility(View.VISIBLE);
							} else {// 跳过闪屏：默认进入首页
								rl_pager_container.setVisibility(View.GONE);
								startNext(true);
							}
						}
					}, 1500);

					if (mProgressDialog != null)
						mProgressDialog.dismiss();
				}
			}
		};

		mVSplash.setBackgroundResource(R.drawable.splash_default_bg);

		mVContainer.setVisibility(View.GONE);
		mVContainerBig.setVisibility(View.GONE);
		mVContainerSmall.setVisibility(View.GONE);

		// Makes sure the app folder on external storage exists before any database step writes to
		// it.
		File filet = new File(Constants.SDPATH + ".jky" + File.separator
				+ context.getPackageName());
		if (!filet.exists()) {
			filet.mkdirs();
		}

		// 注册数据包更新广播;
		checkUpdate();
		
		SharedPreferences sp = context.getSharedPreferences(
				Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
		// Login type saved in preferences, defaulting to 0: 0 is the app's own login, 3 is a token
		// request by user name, 1 and 2 are QQ and WeChat through the share API, and any other
		// value does nothing.
		int platformType = sp.getInt("platformType", 0);

		Log.e("wbing","登陆方式： "+platformType);
		// Logging in is attempted only when a token was saved earlier.
		if (!TextUtils.isEmpty(token)) {
			Constants.isupdatePersonalinfo = false;
			boolean isAuthorize = false;

			if (platformType == 0) {
				LoginUtils.login(context);
			} else if (platformType == 3) {
				String userName = context.getSharedPreferences(
						Constants.SP_FILE_NAME, Context.MODE_PRIVATE)
						.getString(Constants.KEY_USER_NAME, "");
				String timestamp = TimeUtil.longToDate(System
						.currentTimeMillis());// 时间戳
				String deviceToken = UmengRegistrar.getRegistrationId(context);

				Log.e("wbing", "userName =  " + userName + "  platformType = "
						+ platformType);

				Constants.U_PHONE_NUMBER = userName;

				// The request is signed with Utils.md5Encrypt of the user name and the current
				// timestamp, uppercased; the answer comes back to callBack under the "getToken"
				// flag.
				MobileEduService.getInstance()
						.getToken(
								"getToken",
								userName,
								timestamp,
								Utils.md5Encrypt(userName, timestamp)
										.toUpperCase(),
								MyApplication.getInstance().uniqueID,
								deviceToken, "1", callBack);

			} else {
				if (platformType == 1) {// qq
					isAuthorize = UMShareAPI.get(context).isAuthorize(
							getActivity(), SHARE_MEDIA.QQ);
				} else if (platformType == 2) {// 微信
					isAuthorize = UMShareAPI.get(context).isAuthorize(
							getActivity(), SHARE_MEDIA.WEIXIN);
				}
				Log.e("wbing", "第三方登陆是否验证：" + isAuthorize);
				// Third-party login runs only if the share API still reports the QQ or WeChat
				// account as authorized.
				if (isAuthorize)
					LoginUtils.thirdPartLogin(context);
			}
		}

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Observers are registered in onStart, so they are added again each time the fragment
		// starts.
		MyApplication.getInstance().registerObserver(
				8025, new ObserverModeListener() {
					@Override
					public void toUpate(Bundle udapteData,
							Object objectGetDataFromHashMap) {
						// 发广播通知数据包更新并显示界面;
						isShowDialog = false;
						// Moves to GetDevInfoTask, which rebuilds the title and starts init.
						new GetDevInfoTask().execute();
					}
				});

		// 计算数据量完成
		MyApplication.getInstance().registerObserver(8046,
				new ObserverModeListener() {
					@Override
					public void toUpate(Bundle udapteData,
							Object objectGetDataFromHashMap) {
						mHandler.sendEmptyMessage(WHAT_3);
					}
				});

		// 批量插入数据完成
		MyApplication.getInstance().registerObserver(8049,
				new ObserverModeListener() {
					@Override
					public void toUpate(Bundle udapteData,
							Object objectGetDataFromHashMap) {
						Log.e("wbing",
								"MyApplication.insertCount = "
										+ MyApplication.insertCount);
						Log.e("wbing", "insertCount = "
								+ objectGetDataFromHashMap);
						// WHAT_4 is sent only when the count passed with the event equals
						// MyApplication.insertCount; if they differ, nothing happens. The cast
						// expects an Integer and fails on anything else.
						if (MyApplication.insertCount == ((Integer) objectGetDataFromHashMap)
								.intValue()) {
							mHandler.sendEmptyMessage(WHAT_4);
						}
					}
				});

		MyApplication.getInstance().registerObserver(8048,
				new ObserverModeListener() {
					@Override
					public void toUpate(Bundle udapteData,
							Object objectGetDataFromHashMap) {
						// Here the backup database is thrown away, not restored, before the same
						// 1.5 s routing as WHAT_4.
						File backupFile1 = new File(path + File.separator
								+ "jkybzt_backup.db");
						if (backupFile1.exists()) {
							Log.w("wbing", "backup db is have");
							FileUtils
									.deleteFile(path + File.separator
											+ "jkybzt_backup.db");
							FileUtils.deleteFile(path + File.separator
									+ "jkybzt_backup.db-journal");
						}
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (isFirstAccessApp) {
									mVSplash.setVisibility(View.GONE);
									rl_pager_container
											.setVisibility(View.VISIBLE);
								} else {// 跳过闪屏：默认进入首页
									rl_pager_container.setVisibility(View.GONE);
									startNext(true);
								}
							}
						}, 1500);
					}
				});
	}

	private void getStandardCountInfo() {
		// Sends the last stored modification stamp, or "" if none, so the server can return only
		// newer counts.
		lastModified = sp.getString(Constants.KEY_LASTMODIFIED, "");
		MobileEduService.getInstance().getStandardCountInfo(
				"getStandardCountInfo", lastModified, callBack);
	}

	// ////回调数据处理/////////////////////////////////////////////////////////
	RequestCallBackModel<String> callBack = new RequestCallBackModel<String>() {

		@Override
		public void onStart() {
			super.onStart();
		}

		// One callback handles several requests and branches on the request flag; getToken leads
		// to getUserInfo only when errorCode in the JSON is 1.
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String result = responseInfo.result;
			String mRequestFlag = responseInfo.getRequestFlag();
			if ("getToken".equals(mRequestFlag)) {
				if (!TextUtils.isEmpty(result)) {
					try {
						JSONObject object = new JSONObject(result);
						if (object.getInt("errorCode") == 1) {
							Constants.U_TOKEN = object.getString("token");
							SharedPreferences.Editor edit = context.getSharedPreferences(
									Constants.SP_FILE_NAME,
									Context.MODE_PRIVATE).edit();
							edit.putString(Constants.KEY_USER_TOKEN,
									Constants.U_TOKEN).commit();

							MobileEduService.getInstance().getUserInfo(
									"getUserInfo", Constants.U_TOKEN, callBack);
						} else {
							// 通知区域切换;
							notifyAreaChange(areaId);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if ("getUserInfo".equals(mRequestFlag)) {
				// Profile fields are copied into Constants; the organisation name is filled only
				// when empty, and only the user type is saved to preferences. A non-numeric
				// userType makes parseInt throw.
				if ("1".equals(errorCode)) {
					UserEntity entity = JsonParse.toObject(
							responseInfo.result, UserEntity.class);
					Constants.U_NICK_NAME = entity.user.displayname;
					Constants.U_IMG_URL = entity.user.imgurl;

					Constants.U_USER_TYPE = Integer
							.parseInt(entity.user.userType);
					if (TextUtils.isEmpty(Constants.U_ORGRNAME)) {
						Constants.U_ORGRNAME = entity.user.orgrname;
					}

					Constants.U_INTEGRAL = String.valueOf(entity.user.integral);
					Constants.U_BALANCE = entity.user.balance;
					Constants.U_ISSIGN = entity.user.isSign;
					SharedPreferences.Editor edit = context.getSharedPreferences(
							Constants.SP_FILE_NAME, Context.MODE_PRIVATE)
							.edit();
					edit.putInt(Constants.KEY_USER_TYPE,
							Constants.U_USER_TYPE).commit();
				}
			} else if ("getStandardCountInfo".equals(mRequestFlag)) {
				if ("1".equals(errorCode)) {
					Log.e("wbing", "result is " + result);
					final StandardCountNet standardCountNet = JsonParse
							.toObject(result, StandardCountNet.class);
					// The new lastModified is saved before the rows are updated, so the next
					// request asks from this stamp even if the update thread fails.
					sp.edit()
							.putString(Constants.KEY_LASTMODIFIED,
									standardCountNet.lastModified).commit();
					if (standardCountNet.data != null
							&& standardCountNet.data.size() > 0) {
						bztdb = BZTSystenDBOperation.getInstance(context);
						// Each record's read, download and collect counts are written on a plain
						// background thread so the main thread does not wait on the database.
						new Thread(new Runnable() {
							@Override
							public void run() {
								for (StandardCountNet.StdCountInfoNet net : standardCountNet.data) {
									bztdb.updateStandard(net._id,
											net.readCount, net.downloadCount,
											net.collectCount);
								}
							}
						}).start();
					}
				}
			}
		}

		@Override
		public void onFailure(HttpException arg0, String arg1) {
			// Any request failure sends region -1 to key 8025 listeners; the local areaId is
			// unchanged.
			notifyAreaChange(-1);
		};
	};

	/**
	 * With false nothing happens; with true it refreshes standard counts, hides the pager and
	 * opens HomeActivity, finishing the host activity only when the fragment still has one.
	 */
	private void startNext(boolean isCheckUpdate) {
		if (isCheckUpdate) {
			getStandardCountInfo();
			if (rl_pager_container.isShown()) {
				rl_pager_container.setVisibility(View.GONE);
			}
			Intent intent = new Intent(context, HomeActivity.class);
			Log.e("wbing", "getActivity() is null ?   "
					+ (getActivity() == null));
			if (getActivity() != null) {
				startActivity(intent);
				getActivity().finish();
			}
		}
	}

	private void checkUpdate() {
		// Key 8012 sends WHAT_4 directly, skipping the local data update.
		MyApplication.getInstance().registerObserver(8012,
				new ObserverModeListener() {
					@Override
					public void toUpate(Bundle udapteData,
							Object objectGetDataFromHashMap) {
						mHandler.sendEmptyMessage(WHAT_4);
					}
				});
		MyApplication.getInstance().registerObserver(Constants.UPDATE_PACKET,
				new ObserverModeListener() {
					@Override
					public void toUpate(Bundle udapteData,
							Object objectGetDataFromHashMap) {
						// UPDATE_PACKET leads to WHAT_3 only when MyApplication.isFinish is true;
						// otherwise the event is ignored.
						if (MyApplication.isFinish) {
							mHandler.sendEmptyMessage(WHAT_3);
						}
					}
				});
	}

	private void initView() {
		mVSplash.setBackgroundResource(R.drawable.splash_default_bg);
		// 显示对应区域的应用名称;
		showAppName();

	}

	private class copyDbFileTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<StandardInspectionRecord> doInBackground(Void... params) {
			// Copy order: asset files, then the user database, then the region database, then
			// import of user history; the user database is deleted only if writeData returns true.
			OperateDbFile.getAsset(context);
			UserDBOperation udb = UserDBOperation.getInstance(context);
			udb.copyDataBase(context);

			// 复制区域数据库;
			AreaDBOperation.getInstance(context).copyAreaDb(context);

			// 导入用户历史数据;
			boolean isUploadUserData = udb.writeData(context);
			if (isUploadUserData) {
				udb.deleteDataBase(context);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {

			// 通知数据包更新
			Message msg = new Message();
			// The true in obj is not read by the WHAT_1 handler.
			msg.what = WHAT_1;
			msg.obj = true;
			mHandler.sendMessage(msg);

		}
	}

	private void init() {
		if (isShowDialog) {
			mProgressDialog.show();
		}
		// The database copy runs in the background while the pager views below are built on the
		// main thread.
		new copyDbFileTask().execute();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		views.clear();
		// One full-size, stretched ImageView per drawable in ids; clearing views first keeps
		// repeated calls from adding duplicate pages.
		for (int i = 0; i < ids.length; i++) {
			ImageView iv = new ImageView(context);
			iv.setLayoutParams(params);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setImageResource(ids[i]);
			views.add(iv);
		}
		rl_sp_1_container = (RelativeLayout) view
				.findViewById(R.id.rl_sp_1_container);
		rl_pager_container = (RelativeLayout) view
				.findViewById(R.id.rl_pager_container);
		rl_sp_1_container.setVisibility(View.VISIBLE);

		viewpager = (ViewPager) view.findViewById(R.id.viewpager);
		ll_dot_container = (LinearLayout) view
				.findViewById(R.id.ll_dot_container);
		tv_entry = (TextView) view.findViewById(R.id.tv_entry);
		tv_entry.setOnClickListener(clickListener);

		vpAdapter = new ViewPagerAdapter(views);
		viewpager.setAdapter(vpAdapter);
		viewpager.setOnPageChangeListener(pageListener);
		initDot();
	}

	private void initDot() {
		ll_dot_container.removeAllViews();
		// Dots are built only while the fragment is attached, because getResources is needed for
		// the margin.
		if (isAdded()) {
			for (int i = 0; i < ids.length; i++) {
				ImageView dot = new ImageView(context);
				if (i == 0) {
					dot.setBackgroundResource(R.drawable.dot_focus);
				} else {
					dot.setBackgroundResource(R.drawable.dot_default);
				}
				ll_dot_container.addView(dot);

				// 5 dp is converted to pixels; at a density of 2.0 each dot gets 10 px on its left
				// and right.
				int p = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
								.getDisplayMetrics());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(p, 0, p, 0);
				dot.setLayoutParams(lp);
			}
		}
	}

	private void setCurDot(int position) {
		// Exactly one dot gets the focus drawable; if the position is past the last dot, none
		// does.
		for (int i = 0; i < ll_dot_container.getChildCount(); i++) {
			if (position == i) {
				ll_dot_container.getChildAt(i).setBackgroundResource(
						R.drawable.dot_focus);
			} else {
				ll_dot_container.getChildAt(i).setBackgroundResource(
						R.drawable.dot_default);
			}
		}
	}

	ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			setCurDot(position);
			// With four pages the entry button shows only at position 3 and hides on every other
			// page.
			if (position == views.size() - 1) {
				rll_entry.setVisibility(View.VISIBLE);
			} else {
				rll_entry.setVisibility(View.GONE);
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	};

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Saving false here makes later launches skip the pager.
			SharedPreferences.Editor edit = sp.edit();
			edit.putBoolean("isFirstAccessApp", false);
			edit.commit();
			startNext(true);
		}
	};

	// //////////////////////////////////////////////////////////////////////////
	/**
	 * 重新显示界面并初始化引导页;
	 */
	class GetDevInfoTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}

		/**
		 * Runs on the main thread after an empty background step, so initView and init touch views
		 * safely.
		 */
		@Override
		protected void onPostExecute(Void result) {

			initView();

			init();
		}

	}

	/**
	 * @param areaId 区域标志;
	 */
	private void notifyAreaChange(int areaId) {
		// 要修改的数据数据
		Bundle udapteData = new Bundle();
		// The key 8025 listener ignores the bundle and only starts GetDevInfoTask.
		udapteData.putInt("areaid", areaId);
		MyApplication.getInstance().notifyObserver(
				8025, udapteData, null);
	}

	/**
	 * 根据区域显示闪屏页的应用名称和单位
	 * 
	 */
	private void showAppName() {
		// Known region ids pick a fixed title and unit name; any other id uses the generic default
		// title with no unit.
		switch (areaId) {
		case 1:// 北京
			mTitle = "北京市工程建设标准通";
			mUnitName = "中国工程建设标准化协会;" + "示例开发单位";
			break;
		case 4:// 重庆
			mTitle = "重庆市工程建设标准通";
			mUnitName = "重庆市城乡建设委员会";
			break;
		case 12:// 安徽
			mTitle = "安徽省工程建设标准通";
			mUnitName = "安徽省住房和城乡建设厅";
			break;
		case 24:// 云南
			mTitle = "云南省工程建设标准通";
			mUnitName = "云南省住房和城乡建设厅标准定额处";
			break;
		case 27:// 广西
			mTitle = "建设标准通";
			mUnitName = "广西工程建设标准化协会";
			break;
		default:
			mTitle = "建设标准通";
			mUnitName = "";
			break;
		}

		if (!TextUtils.isEmpty(mTitle)) {
			// Titles of five characters or fewer go in the big container, so the five-character
			// default title is shown large and the longer region titles are shown small.
			if (mTitle.length() <= 5) {
				mVContainerBig.setVisibility(View.VISIBLE);
				mVContainerSmall.setVisibility(View.GONE);
				mTvAppnameBig.setText(mTitle);
			} else {
				mVContainerBig.setVisibility(View.GONE);
				mVContainerSmall.setVisibility(View.VISIBLE);
				mTvAppnameSmall.setText(mTitle);
			}
		} else {
			mVContainerBig.setVisibility(View.VISIBLE);
			mVContainerSmall.setVisibility(View.GONE);
		}

		// With no unit name, both unit lines are shown with their layout text unchanged.
		if (TextUtils.isEmpty(mUnitName)) {
			mTvDevCompanyOne.setVisibility(View.VISIBLE);
			mTvDevCompanyTwo.setVisibility(View.VISIBLE);
			mVContainer.setVisibility(View.VISIBLE);
		} else {
			// Semicolons split the unit into lines: region 1 gives two parts and fills both lines,
			// while the others give one part. A name made only of ";" splits to zero parts and
			// falls through to the last branch.
			int length = mUnitName.split(";").length;
			if (length > 0) {
				if (length == 1) {
					mTvDevCompanyOne.setVisibility(View.VISIBLE);
					mTvDevCompanyTwo.setVisibility(View.GONE);
					mTvDevCompanyOne.setText(mUnitName);
				} else if (length > 1) {
					mTvDevCompanyOne.setVisibility(View.VISIBLE);
					mTvDevCompanyTwo.setVisibility(View.VISIBLE);
					mTvDevCompanyOne.setText(mUnitName.split(";")[0]);
					mTvDevCompanyTwo.setText(mUnitName.split(";")[1]);
				}
				mVContainer.setVisibility(View.VISIBLE);
			} else {
				mTvDevCompanyOne.setVisibility(View.VISIBLE);
				mTvDevCompanyTwo.setVisibility(View.VISIBLE);
				mVContainer.setVisibility(View.VISIBLE);
			}
		}
	}

}
