/*
 * Runs the home screen: two alternative grids of feature tiles, a banner carousel with indicator
 * dots, a message badge, a QR scanner entry and a forced-offline prompt. onCreate builds the views
 * and starts background work. onResume picks the tile layout and asks for the message count and
 * banner data, and the two shared callbacks route each response by its request-flag string. Banner
 * JSON, from the cache or the network, goes through parsPhotoNews, which posts message 10002 to
 * the handler to build the carousel. The same handler drives auto-scrolling with message 273 and
 * dot switching with 274. The stored area id and static Constants fields (user type, token,
 * message count, account flag) decide which layout shows and which tiles open.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jauker.widget.BadgeView;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.living.LiveMainActivity;
import com.ixvivel.mobilebzt.adapter.ScrollFigureAdapter;
import com.ixvivel.mobilebzt.bean.InfoNet;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.livinghelper.LoginHelper;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.BannerJson;
import com.ixvivel.mobilebzt.net.info.PhotoNews;
import com.ixvivel.mobilebzt.update.CheckAppUpdate;
import com.ixvivel.mobilebzt.util.CacheHandler;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.PhoneUtil;
import com.ixvivel.mobilebzt.util.SystemStatusManager;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.NoScrollViewPager;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends Activity implements View.OnClickListener {

	/**
	 * Request code given to startActivityForResult for the scanner; onActivityResult matches on it
	 * before reading the scan result.
	 */
	private static final int SCANNIN_GREQUEST_CODE = 1;
	private boolean mIsSend;
	private SharedPreferences mSp;
	/**
	 * Key for the raw banner JSON; it is written after a successful network response and read back
	 * by readCacheForList at startup.
	 */
	private String photoCacheKey = "photoCacheKey";
	/**
	 * Set once a network banner response succeeds; the cached-banner reader checks it so a late
	 * cache read cannot replace fresher data.
	 */
	private boolean mPhotoLoaded;
	/**
	 * Area id from shared preferences, -1 when absent; used in banner requests, in the layout
	 * choice and in the tile gate.
	 */
	private int mAreaId;
	private LinearLayout viewGroup;
	private NoScrollViewPager viewPager;
	private BannerJson mPhotoNews;
	private List<PhotoNews.PhotoNew> mPhotoList;
	/**
	 * Static, so onNewIntent and the confirm button reach the same dialog; it is set in showPrompt
	 * and nulled when confirm is pressed.
	 */
	public static Dialog mOfflineDialog;
	private LoginHelper mLoginHelper;
	private ImageView home_ie_im;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.fragment_home_page);
		context = this;
		initView();
		BZTSystenDBOperation.getInstance(context).closeDatabase();
		PushAgent mPushAgent = PushAgent.getInstance(context);
		// 向友盟推送服务器注册应用的通知服务
		mPushAgent.onAppStart();
		mPushAgent.enable();
	}

	public void setTranslucentStatus() {
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			window.setAttributes(winParams);
		}
		SystemStatusManager tintManager = new SystemStatusManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(R.color.color_green);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing before sending keeps a single pending 273, so the carousel advances only once
		// per tick after the screen returns.
		handler.removeMessages(273);
		handler.sendEmptyMessageDelayed(273, 2 * 1000);
		// mSp is set in initView during onCreate, which always runs before onResume; re-reading
		// here gives the layout and banner request the current stored area id.
		mAreaId = mSp.getInt(Constants.KEY_USER_AREAID, -1);
		// The count comes from Constants.U_MSG_COUNT, which the getMsgCount response updates.
		if (Constants.U_MSG_COUNT > 0) {
			mBadgeViewDynamic.setVisibility(View.VISIBLE);
			mBadgeViewDynamic.setBadgeCount(Constants.U_MSG_COUNT);
		} else {
			mBadgeViewDynamic.setVisibility(View.GONE);
		}
		// mPage1 shows only for a logged-in user in area 24 whose type is not 8, 10 or 2; for
		// example type 5 in area 24 sees mPage1, while type 2 in area 24 sees mPage. Every other
		// case shows mPage.
		if (LoginUtils.isLogin()) {
			if (mAreaId == 24 && Constants.U_USER_TYPE != 8 && Constants.U_USER_TYPE != 10
					&& Constants.U_USER_TYPE != 2) {
				mPage.setVisibility(View.GONE);
				mPage1.setVisibility(View.VISIBLE);
			} else {
				mPage.setVisibility(View.VISIBLE);
				mPage1.setVisibility(View.GONE);
			}
		} else {
			mPage.setVisibility(View.VISIBLE);
			mPage1.setVisibility(View.GONE);
		}
		getData();
	}

	/**
	 * The message count is fetched only when logged in, and the banner always for the current area
	 * id; both responses go to callback and are told apart by the flag strings.
	 */
	public void getData() {
		if (LoginUtils.isLogin()) {
			MobileEduService.getInstance().getMsgCount("getMsgCount", callback);
		}
		MobileEduService.getInstance().getBannerNew("getPhotoNews", "3", String.valueOf(mAreaId), callback);
	}

	private View mPersonanCenter;
	private BadgeView mBadgeViewDynamic;

	private View mStandardDynamic;
	private View mStandardRead;
	private View mOnlineEducation;
	private View mTechAchieve;
	private View mStandardImplement;
	private View mOnlineBookstore;
	private View mFlfgView;
	private TextView mStandardImplementTv;
	private View mPage, mPage1;
	private View mStandardDynamic_1;
	private View mStandardRead_1;
	private View mOnlineEducation_1;
	private View mTechAchieve_1;
	private View mOnlineBookstore_1;
	private View mFlfgView_1;
	private TextView mStandardDynamicTv;
	private BadgeView mBadgeViewImplement;
	private View mQrCode;

	/**
	 * Must run before onResume because it sets mSp. After finding views and wiring listeners it
	 * starts the update check, cached banner read, device info upload, banner request and receiver
	 * registration.
	 */
	private void initView() {
		udb = UserDBOperation.getInstance(context);
		mQrCode = findViewById(R.id.iv_qr_code);
		mPersonanCenter = findViewById(R.id.tv_personal_center);
		viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
		viewGroup = (LinearLayout) findViewById(R.id.viewGroup);
		mPage = findViewById(R.id.ll_home_page);
		mStandardDynamic = findViewById(R.id.rl_standard_dynamic);
		mStandardRead = findViewById(R.id.rl_standard_read);
		mTechAchieve = findViewById(R.id.rl_tech_achieve);
		mStandardImplement = findViewById(R.id.rl_standard_implement);
		mOnlineBookstore = findViewById(R.id.rl_online_bookstore);
		mOnlineEducation = findViewById(R.id.rl_online_education);
		mFlfgView = findViewById(R.id.rl_flfg_implement);
		// The badge is attached to the personal center entry; onResume and the getMsgCount
		// response show or hide it.
		mBadgeViewDynamic = new BadgeView(this);
		mBadgeViewDynamic.setTextSize(6);
		mBadgeViewDynamic.setTargetView(mPersonanCenter);

		mPage1 = findViewById(R.id.ll_page_1);
		mStandardDynamic_1 = findViewById(R.id.rl_standard_dynamic_1);
		mStandardRead_1 = findViewById(R.id.rl_standard_read_1);
		mTechAchieve_1 = findViewById(R.id.rl_tech_achieve_1);
		mOnlineBookstore_1 = findViewById(R.id.rl_online_bookstore_1);
		mOnlineEducation_1 = findViewById(R.id.rl_online_education_1);
		mFlfgView_1 = findViewById(R.id.rl_flfg_implement_1);
		mStandardDynamicTv = (TextView) findViewById(R.id.standard_dynamic_tv);
		mStandardImplementTv = (TextView) findViewById(R.id.standard_implement_tv);

		home_ie_im = (ImageView) findViewById(R.id.home_ie_im);
		// The web shortcut appears only when a home page URL is configured, since its click
		// appends the token to that URL.
		if (TextUtils.isEmpty(Constants.U_HOME_PAGE_WEB_URL))
			home_ie_im.setVisibility(View.GONE);
		else
			home_ie_im.setVisibility(View.VISIBLE);
		
		home_ie_im.setOnClickListener(this);
		mQrCode.setOnClickListener(this);
		mPersonanCenter.setOnClickListener(this);
		mStandardDynamic.setOnClickListener(this);
		mStandardRead.setOnClickListener(this);
		mTechAchieve.setOnClickListener(this);
		mStandardImplement.setOnClickListener(this);
		mOnlineBookstore.setOnClickListener(this);
		mOnlineEducation.setOnClickListener(this);
		mFlfgView.setOnClickListener(this);

		mStandardDynamic_1.setOnClickListener(this);
		mStandardRead_1.setOnClickListener(this);
		mTechAchieve_1.setOnClickListener(this);
		mOnlineBookstore_1.setOnClickListener(this);
		mOnlineEducation_1.setOnClickListener(this);
		mFlfgView_1.setOnClickListener(this);

		// The update check runs on its own thread and is skipped while the download service is
		// already running.
		if (!Utils.isServiceWork(context, serviceName)) {
			// 检测更新
			new Thread(new CheckAppUpdate(context, false)).start();
		}

		// The cache is read before any network request, so a banner can appear even offline.
		readCacheForList();

		String deviceType = UmengRegistrar.getRegistrationId(context);
		String ipAddress = PhoneUtil.getIpAddress(context);
		String mobileModel = android.os.Build.MODEL;
		String screenResolution = PhoneUtil.getResolution(context);
		String imei = PhoneUtil.getDeviceID(context);
		String version = PhoneUtil.getVerName(context);

		mSp = this.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
		mIsSend = mSp.getBoolean(Constants.IS_SEND, false);
		mAreaId = mSp.getInt(Constants.KEY_USER_AREAID, -1);
		// Device info is uploaded only while the stored IS_SEND flag is false; a retry through
		// callBack.re_request gathers the values again.
		if (!mIsSend) {
			MobileEduService.getInstance().sendDeviceinfo("sendDeviceinfo", deviceType, ipAddress, mobileModel,
					screenResolution, imei, version, mAreaId + "", callBack);
		}
		// Sent only when the network check passes; onResume's getData requests the banner again
		// regardless.
		if (Utils.checkNetInfo(this))
			MobileEduService.getInstance().getBannerNew("getPhotoNews", "3", String.valueOf(mAreaId), callback);
		recv = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// The offline prompt appears only if a user is still logged in when the broadcast
				// arrives.
				if (action.equals("bd_sxb_exit")) {
					if (LoginUtils.isLogin()) {
						showPrompt("您的帐号已在其他设备登录");
					}
				}
			}

		};
		IntentFilter ii = new IntentFilter();
		ii.addAction("bd_sxb_exit");
		// Registered only when this activity is on top at creation; the try in onDestroy absorbs
		// the error when it was never registered.
		if ("com.ixvivel.mobilebzt.activity.HomeActivity".equals(Utils.getTopActivityName(context))) {
			// 仅当本界面位于栈顶时注册
			registerReceiver(recv, ii);
		}
		mLoginHelper = new LoginHelper(context);
	}

	private UserDBOperation udb;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A flag extra of 10001 closes any open offline prompt; a missing extra defaults to -1 and
		// does nothing.
		if (intent.getIntExtra("flag", -1) == 10001) {
			if (mOfflineDialog != null)// 如果存在则关闭
				mOfflineDialog.dismiss();
		}
	}

	/**
	 * 下线提示弹出窗口
	 * 
	 * @param message
	 */
	private void showPrompt(String message) {
		// Builds the prompt that is not cancelable: back and outside touches are ignored, so
		// confirm is the only way to close it.
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_logout_prompt_dialog, null);
		final View confirm = contentView.findViewById(R.id.tv_confirm);
		TextView title = (TextView) contentView.findViewById(R.id.tv_title);
		TextView content = (TextView) contentView.findViewById(R.id.tv_tip_msg);
		title.setText("下线通知");
		content.setText(message);
		mOfflineDialog = new Dialog(context, R.style.filletDialog);
		mOfflineDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mOfflineDialog.setContentView(contentView);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point screen = new Point();
		display.getSize(screen);
		mOfflineDialog.setCancelable(false);
		mOfflineDialog.setCanceledOnTouchOutside(false);
		// Integer division runs first: a 1080 px wide screen gives 1080 / 3 = 360, then 360 * 2 =
		// 720 px; a 1000 px screen gives 333 * 2 = 666.
		mOfflineDialog.getWindow().setLayout(screen.x / 3 * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
		mOfflineDialog.show();
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mOfflineDialog != null) {
					mOfflineDialog.dismiss();
					mOfflineDialog = null;
				}
				// Confirm logs out of IM, clears the stored user data and unregisters the
				// receiver; nulling recv stops this button from unregistering it a second time.
				mLoginHelper.imLogout();
				LoginUtils.clearUserData(context);
				if (recv != null) {
					unregisterReceiver(recv);
					recv = null;
				}
			}
		});
	}

	private void readCacheForList() {
		// 获取外部缓存
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String cache = CacheHandler.getResultFromCache(photoCacheKey);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!mPhotoLoaded)
							parsPhotoNews(cache);
					}
				});
			}
		}).start();
	}

	/**
	 * 解析数据
	 * 
	 * @param result
	 */
	private void parsPhotoNews(String result) {
		try {
			// Each banner item is copied into a PhotoNews.PhotoNew. Vote fields are filled only
			// when voteModel is present. Null, empty or unparsable input returns without posting,
			// which leaves the current carousel as it is.
			mPhotoNews = JsonParse.toObject(result, BannerJson.class);
			if (mPhotoNews != null && mPhotoNews.data != null && mPhotoNews.data.size() > 0) {
				mPhotoList = new ArrayList<PhotoNews.PhotoNew>();
				for (int i = 0; i < mPhotoNews.data.size(); i++) {
					PhotoNews.PhotoNew pn = new PhotoNews.PhotoNew();

					pn.photoUrl = mPhotoNews.data.get(i).imgurl;
					pn.webUrl = mPhotoNews.data.get(i).url;
					pn.title = mPhotoNews.data.get(i).title;
					pn.pressType = mPhotoNews.data.get(i).pressType;
					if (mPhotoNews.data.get(i).voteModel != null) {
						pn.voteId = mPhotoNews.data.get(i).voteModel.id;
						pn.voteName = mPhotoNews.data.get(i).voteModel.name;
						pn.voteUrl = mPhotoNews.data.get(i).voteModel.url;
					}
					mPhotoList.add(pn);
				}
			} else {
				return;
			}
			// The views are built through message 10002 rather than directly, so building always
			// runs on the handler's thread.
			handler.sendEmptyMessage(10002);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 小圆点的切换
	 * 
	 * @param i
	 */
	private void swapTip(int i) {
		// Index i gets the tap2 background and every other dot gets tap1; an index at or past the
		// child count highlights none.
		for (int z = 0; z < viewGroup.getChildCount(); z++) {
			if (i == z) {
				viewGroup.getChildAt(z).setBackgroundResource(R.drawable.tap2);
			} else {
				viewGroup.getChildAt(z).setBackgroundResource(R.drawable.tap1);
			}
		}
	}

	private void initPhotoView() {

		if (mPhotoList != null && mPhotoList.size() > 0) {
			// Clearing first keeps one dot per photo when this runs twice, once from the cache and
			// once from the network.
			viewGroup.removeAllViews();
			for (int i = 0; i < mPhotoList.size(); i++) {

				ImageView imageView = new ImageView(this);
				if (i == 0)
					imageView.setBackgroundResource(R.drawable.tap2);
				else
					imageView.setBackgroundResource(R.drawable.tap1);
				viewGroup.addView(imageView);

				// The 5 dp margin is converted to pixels for the current density; at density 2.0
				// it becomes 10 px on each side.
				int imgSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics()));
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(imgSize, imgSize, imgSize, imgSize);
				imageView.setLayoutParams(lp);

			}
			ScrollFigureAdapter mAdapter = new ScrollFigureAdapter(this, mPhotoList, 0);
			viewPager.setAdapter(mAdapter);

			viewPager.setCurrentItem(0);
			// Any pending advance is dropped; it is rescheduled below only when there is more than
			// one photo.
			handler.removeMessages(273);
			if (mPhotoList.size() > 1) {
				handler.sendEmptyMessageDelayed(273, 2 * 1000);
				viewPager.setScrollble(true);
				viewGroup.setVisibility(View.VISIBLE);
				viewPager.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int action = event.getAction();
						// Touching down pauses the auto-advance. Lifting or cancelling restarts it
						// after 10 s instead of the usual 2 s. Returning false lets the pager
						// still handle the swipe.
						switch (action) {
						case MotionEvent.ACTION_DOWN:
							handler.removeMessages(273);
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							handler.removeMessages(273);
							handler.sendEmptyMessageDelayed(273, 2 * 5000);
						default:
							break;
						}
						return false;
					}
				});
				viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {
						// The page position is reduced modulo the photo count so the dot index
						// stays in range; with 3 photos, page 7 lights dot 1.
						arg0 %= mPhotoList.size();
						Message msg = new Message();
						msg.obj = arg0;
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

				// With a single photo the dots are hidden and swiping is turned off.
				viewGroup.setVisibility(View.GONE);
				viewPager.setScrollble(false);
			}

		}
	}

	/**
	 * Created on the thread that builds the activity, the main thread, so the view changes in
	 * handleMessage run on the UI thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 10002) {
				initPhotoView();
			} else if (msg.what == 273) {
				// Message 273 advances one page with animation and reschedules itself every 2 s;
				// the loop stops only when onPause, initPhotoView or a touch removes it.
				int i = viewPager.getCurrentItem();
				i += 1;
				viewPager.setCurrentItem(i, true);
				sendEmptyMessageDelayed(273, 2 * 1000);
			} else if (msg.what == 274) {
				int index = (Integer) msg.obj;
				swapTip(index);
			}

		};
	};

	@Override
	public void onClick(View v) {

		// Both layouts' tiles map to shared cases. Most are gated: a logged-in user of type 2 in
		// area 24 with U_ACCOUNT_IS_INVALID equal to 1 gets the expiry dialog instead of the
		// target screen.
		switch (v.getId()) {
		case R.id.home_ie_im:
			Intent intent = new Intent(context, WebActivity.class);
			intent.putExtra("tag", 16);
			// The session token is appended as a query parameter to the configured home page URL.
			intent.putExtra("url", Constants.U_HOME_PAGE_WEB_URL + "?token=" + Constants.U_TOKEN);
			startActivity(intent);
			break;
		case R.id.iv_qr_code:
			Intent intent2 = new Intent();
			intent2.setClass(context, MipcaActivityCapture.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent2, SCANNIN_GREQUEST_CODE);
			break;
		case R.id.rl_flfg_implement:
		case R.id.rl_flfg_implement_1:
			if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else
				startActivity(new Intent(context, FlfgActivity.class));

			break;
		case R.id.rl_online_bookstore:
		case R.id.rl_online_bookstore_1:

			if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else {

				Intent intent3 = new Intent(context, WebActivity.class);
				intent3.putExtra("tag", 12);
				intent3.putExtra("url", "http://shop.example:8080/mall/?type=1&loginToken=" + Constants.U_TOKEN);
				startActivity(intent3);
			}
			break;
		case R.id.rl_online_education:
		case R.id.rl_online_education_1:

			// Online education first demands a login; users who are not logged in get the login
			// dialog and return before the gate is checked.
			if (!LoginUtils.isLogin()) {
				LoginUtils.ifLoginDialog(context);
				return;
			} else if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else
				startActivity(new Intent(context, LiveMainActivity.class));
			break;
		case R.id.rl_standard_dynamic:
		case R.id.rl_standard_dynamic_1:

			if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else
				startActivity(new Intent(context, DynamicActivity.class));
			break;
		case R.id.rl_standard_implement:

			if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else
				startActivity(new Intent(context, StandardImplementActivity.class));
			break;
		case R.id.rl_standard_read:
		case R.id.rl_standard_read_1:
			if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else {
				Intent intent6 = new Intent(context, StdReadActivityNew.class);
				intent6.putExtra("tag", "1");
				startActivity(intent6);
			}
			break;
		case R.id.rl_tech_achieve:
		case R.id.rl_tech_achieve_1:

			if (Constants.U_USER_TYPE == 2 && mAreaId == 24 && Constants.U_ACCOUNT_IS_INVALID == 1
					&& LoginUtils.isLogin())
				showTipDialog();
			else
				startActivity(new Intent(context, TechAchieveActivity.class));
			break;
		// The personal center opens without the expiry gate.
		case R.id.tv_personal_center:
			startActivity(new Intent(context, PersonalCenterActivity.class));
			break;
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// The receiver may never have been registered, or may have been cleared by the offline
			// prompt; the empty catch absorbs the resulting error so destruction completes.
			unregisterReceiver(recv);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	String code;
	/**
	 * Shared by the banner and message-count requests. super.onSuccess runs first, then the
	 * response is handled only when the inherited errorCode is "1".
	 */
	private RequestCallBack<String> callback = new RequestCallBackModel<String>() {
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String flag = responseInfo.getRequestFlag();
			if ("getPhotoNews".equals(flag)) {
				if ("1".equals(errorCode)) {
					// Set before parsing so a cache read that is still pending will skip.
					mPhotoLoaded = true;
					parsPhotoNews(responseInfo.result);
					// The raw JSON that succeeded is stored for readCacheForList at the next
					// start.
					CacheHandler.saveResultToCache(responseInfo.result, photoCacheKey);
				}
			} else if ("getMsgCount".equals(flag)) {
				if ("1".equals(errorCode)) {
					JSONObject json;
					try {
						json = new JSONObject(responseInfo.result);
						Constants.U_MSG_COUNT = json.getInt("msgcount");
						int num = json.getInt("spCheckCount");// 标准实施中的待审核数量
						if (Constants.U_MSG_COUNT > 0) {
							// The count badge is only hidden here when zero; becoming visible
							// again is left to onResume.
							mBadgeViewDynamic.setBadgeCount(Constants.U_MSG_COUNT);
						} else {
							if (mBadgeViewDynamic != null) {
								mBadgeViewDynamic.setVisibility(View.GONE);
							}
						}
						if (num > 0) {
							// The implement badge is created on the first positive count and
							// reused afterwards.
							if (mBadgeViewImplement == null) {
								mBadgeViewImplement = new BadgeView(HomeActivity.this);
								mBadgeViewImplement.setTargetView(mStandardImplementTv);
							}
							mBadgeViewImplement.setVisibility(View.VISIBLE);
							mBadgeViewImplement.setBadgeCount(num);
						} else {
							if (mBadgeViewImplement != null) {
								mBadgeViewImplement.setVisibility(View.GONE);
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}

		@Override
		public void re_request(String requestFlag) {
			// Only the message count is retried here; a failed banner request is not repeated.
			if ("getMsgCount".equals(requestFlag)) {
				MobileEduService.getInstance().getMsgCount("getMsgCount", callback);
			}
		}
	};
	private Context context;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SCANNIN_GREQUEST_CODE:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				// The scanned text is kept in a field so re_request can resend the same code.
				code = bundle.getString("result");
				Log.e("QrScan", "QR code = " + code);
				MobileEduService.getInstance().getScanCodeResult("getScanCodeResult", Constants.U_TOKEN, code,
						callBack);
			}
			break;
		}
	}

	private long mPressedTime = 0;

	@Override
	public void onBackPressed() {
		long mNowTime = System.currentTimeMillis();
		// Two presses within 1500 ms exit. Since mPressedTime starts at 0, the first press always
		// shows the toast; a second press 1.2 s later exits, while one 2 s later shows the toast
		// again and resets the timer.
		if ((mNowTime - mPressedTime) > 1500) {
			showShortToast("再按一次退出程序");
			mPressedTime = mNowTime;
		} else { // 完全退出
			if (Utils.isServiceWork(context, serviceName))// 检测服务是否在运行。
				sendBroadcast(new Intent(MyApplication.DOWNLOAD_APP_STOP));
			this.finish();
			System.exit(0);

		}
	}

	public void showShortToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
		@Override
		public void onStart() {
		};

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String result = responseInfo.result;
			String requestFlag = responseInfo.getRequestFlag();
			// Empty results are ignored. Scan response type 1 shows msg unless errorCode is "99";
			// type 2 opens url; type 3 opens certificate details when items exist; type 4 or 5
			// shows msg, or a default unrecognised text when it is empty.
			if (!TextUtils.isEmpty(result)) {
				if (requestFlag.equals("getScanCodeResult")) {
					try {
						JSONObject json = new JSONObject(responseInfo.result);
						int type = json.getInt("type");
						if (type == 1) {
							String msg = json.getString("msg");
							if (!errorCode.equals("99")) {
								showShortToast(msg);
							}
						} else if (type == 2) {
							String url = json.getString("url");
							Intent intent = new Intent(context, WebActivity.class);
							intent.putExtra("url", url);
							intent.putExtra("tag", 10);
							intent.putExtra("title", "");
							startActivity(intent);
						} else if (type == 3) {
							InfoNet info = JsonParse.toObject(result, InfoNet.class);
							if (info != null && info.data != null && info.data.size() > 0) {
								Intent intent = new Intent(context, CertificateInfoActivity.class);
								intent.putExtra("info", info.data);
								startActivity(intent);
							}
						} else if (type == 4 || type == 5) {
							String msg = json.getString("msg");
							if (TextUtils.isEmpty(msg))
								msg = "无法识别";
							showShortToast(msg);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (requestFlag.equals("sendDeviceinfo")) {

				}
			}
		}

		@Override
		public void re_request(String requestFlag) {
			super.re_request(requestFlag);
			// Resends the scan with the stored code, or redoes the device upload with values read
			// again now.
			if ("getScanCodeResult".equals(requestFlag)) {
				MobileEduService.getInstance().getScanCodeResult("getScanCodeResult", Constants.U_TOKEN, code, callBack);
			} else if ("sendDeviceinfo".equals(requestFlag)) {
				MobileEduService.getInstance().sendDeviceinfo("sendDeviceinfo", UmengRegistrar.getRegistrationId(context),
						PhoneUtil.getIpAddress(context), android.os.Build.MODEL, PhoneUtil.getResolution(context),
						PhoneUtil.getDeviceID(context), PhoneUtil.getVerName(context), mAreaId + "", callBack);
			}

		}

		@Override
		public void onFailure(HttpException ex, String error) {
			super.onFailure(ex, error);
		}
	};
	private Dialog mDialog;
	private String serviceName = "com.ixvivel.mobilebzt.downloader.ApkDLService";
	private BroadcastReceiver recv;

	/***
	 * 提示账号过期
	 */
	private void showTipDialog() {
		// A single-button expiry notice: cancel and divider are hidden and the width is two thirds
		// of the screen, as in showPrompt. Unlike that prompt it keeps the default cancelable
		// behaviour.
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_select_area_tip_dialog, null);
		TextView cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
		View line = contentView.findViewById(R.id.divider);
		TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
		TextView content = (TextView) contentView.findViewById(R.id.tv_tip_msg);
		cancle.setVisibility(View.GONE);
		line.setVisibility(View.GONE);
		content.setGravity(Gravity.CENTER);
		content.setText("您的账号已经超过有效期，如需继续使用请联系0000-00000000");
		mDialog = new Dialog(context, R.style.filletDialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(contentView);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point screen = new Point();
		display.getSize(screen);
		mDialog.getWindow().setLayout(screen.x / 3 * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
		mDialog.show();
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the auto-advance while the screen is hidden; onResume schedules it again.
		handler.removeMessages(273);
	}
}
