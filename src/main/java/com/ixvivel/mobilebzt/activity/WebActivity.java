/*
 * Shows a web page in an embedded WebView under a title bar whose title, buttons and extra panels
 * depend on the integer "tag" extra, and shares the page to WeChat, QQ or Qzone. onCreate creates
 * the share SDK handles, then init copies intent extras into fields and findView wires views,
 * listeners and the WebView before loading mUrl. Tag 17 adds a vote button and tag 18 a
 * live-reservation bar; their server replies and share reports all arrive in the single callBack,
 * which dispatches on the request flag string. Pages reach the activity through a JavaScript
 * bridge named "myObj". Several values are also written to static Constants fields.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.living.LiveActivity;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.dialog.LiveShareDialog;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity {
	private WebView mWebView;
	private String mUrl;
	private String mShareDes;
	/**
	 * Request type for the Qzone share; nothing here reassigns it, so it stays 1.
	 */
	private int shareType = 1;
	/**
	 * Filled from the "msgtype" extra in onResume; when it is "3" the return button opens
	 * DynamicActivity before finishing.
	 */
	private String mMsgType;
	private View mErrorView;
	private TextView mTitleTv;
	private ProgressBar mPb;
	private IWXAPI wxApi;
	private ImageView mShareIv;
	/**
	 * mTag comes from the "tag" extra (default 0) and selects the title, panels and per-tag
	 * behaviour; mType 100 carries the standard-detail extras.
	 */
	private int mTag,mType;
	private String mTitle,id,standardId,standardSerialnumber,standardName,newsTitle;
	private TextView mTvSeeAll,mTvCreateFb;
	private View mTitleView;
	private ImageView mReturnIv;//返回
	private TextView mCreateVote;
	private String voteId;
	private Tencent mTencent;
	private Dialog mShareDialog;
	private View mReservationContainer;//预约
	private View mGetCodeContainer;//获取邀请码
	private TextView mReservation;//预约按钮
	private String trailerId;
	private int liveType;
	/**
	 * Left at -1 when the extra is missing, which makes findView ask the server instead.
	 */
	private int status;//预约状态 1可预约 2已预约
	private int needCode;//是否需要邀请码 1要
	/**
	 * Defaults to -1, so without the extra the feedback button rather than the see-all button is
	 * shown.
	 */
	private int datamode;
	private String hostId;//直播主播id
	/**
	 * Written in onPageStarted and read by isOwnPage from bridge calls, which WebView runs off the
	 * UI thread, hence volatile.
	 */
	private volatile String mPageUrl;//当前页面地址
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_web);
		context = this;
		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
		wxApi.registerApp("YOUR_WX_APP_ID");
		// Created before init so share2QQ, share2Qzone and onActivityResult all find an instance.
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
		init();
		if(mTag != 12){
			setTranslucentStatus();
		}
	}
	/**
	 * 初始化
	 */
	private void init() {
		context = this;
		mUrl = getIntent().getStringExtra("url");
		mTag = getIntent().getIntExtra("tag", 0);
		// Missing "type" gives -1, so only an explicit 100 loads the standard extras below.
		mType = getIntent().getIntExtra("type", -1);
		Log.w("wbing", "type ==  "+mType);
		// For any other type standardId stays null, which hides both standard buttons further
		// down.
		if(mType == 100){
			id = getIntent().getStringExtra("id");
			newsTitle = getIntent().getStringExtra("newsTitle");
			standardId = getIntent().getStringExtra("standardId");
			standardName = getIntent().getStringExtra("standardName");
			standardSerialnumber = getIntent().getStringExtra("standardSerialnumber");
			datamode = getIntent().getIntExtra("datamode", -1);
		}
		// Tag 18 carries live-trailer extras; type and id are also copied to static Constants
		// fields for other screens.
		if(mTag == 18){
			 trailerId = getIntent().getStringExtra("trailerId");
			 hostId = getIntent().getStringExtra("hostId");
			 liveType = getIntent().getIntExtra("liveType", -1);
			 needCode = getIntent().getIntExtra("needCode", -1);
			 status = getIntent().getIntExtra("status", -1);
			 Constants.VIDEO_TYPE = liveType;
			 Constants.VIDEO_ID = trailerId;
		}
		mTitle = getIntent().getStringExtra("title");
		// A missing title becomes "", so later concatenation and setText never see null here.
		if(TextUtils.isEmpty(mTitle)){
			mTitle="";
		}
		// Must run after the extras are read, since findView branches on mTag, hostId, needCode
		// and status, and before the visibility switch, which uses the views it finds.
		findView();
		// Example: standardId "5" with datamode 1 shows see-all only; the same id with datamode -1
		// shows only create-feedback.
		if (TextUtils.isEmpty(standardId)) {
			mTvSeeAll.setVisibility(View.GONE);
			mTvCreateFb.setVisibility(View.GONE);
		} else {
			if (datamode == 1) {
				mTvSeeAll.setVisibility(View.VISIBLE);
				mTvCreateFb.setVisibility(View.GONE);
			} else {
				mTvSeeAll.setVisibility(View.GONE);
				mTvCreateFb.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 初始化控件
	 */
	private void findView() {
		voteId = getIntent().getStringExtra("mVoteId");
		mCreateVote = (TextView) findViewById(R.id.create_vote);
		mCreateVote.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!LoginUtils.isLogin()){
					LoginUtils.ifLoginDialog(context);
					return;
				}
				// Takes the raw title extra, not mTitle, so the vote list receives null when no
				// title was passed.
				String voteTitle = getIntent().getStringExtra("title");
				Intent intent = new Intent(WebActivity.this, VoteListActivity.class);
				intent.putExtra("mVoteId", voteId);
				intent.putExtra("title", voteTitle);
				intent.putExtra("url", mUrl);
				startActivity(intent);
			}
		});

		mTitleView =  findViewById(R.id.title_view);
		// Tag 12 runs without the title bar.
		if(mTag == 12){
			mTitleView.setVisibility(View.GONE);
		}
		// Only tag 17 keeps the vote button; its text and clickability are set later by callBack
		// when the vote state arrives.
		if(mTag == 17){
			MobileEduService.getInstance().getVoteState("getVoteState", voteId, callBack);
		}else{
			mCreateVote.setVisibility(View.GONE);
		}
		
		mReturnIv = (ImageView) findViewById(R.id.iv_return);
		mTitleTv = (TextView) findViewById(R.id.tv_title_name);
		mTvSeeAll = (TextView) findViewById(R.id.tv_see_all);
		mTvCreateFb = (TextView) findViewById(R.id.tv_create_opinion_fb);
		mReturnIv.setVisibility(View.VISIBLE);
		mTitleTv.setVisibility(View.VISIBLE);
		mWebView = (WebView) findViewById(R.id.wv_content);
		mReservationContainer = findViewById(R.id.ll_reservation_container);;
		mGetCodeContainer = findViewById(R.id.ll_get_code_container);;
		mReservation = (TextView)findViewById(R.id.tv_reservation);
		Constants.TAG = mTag;
		// Default share text; setWebTitle replaces it for tags up to 12 and the tag 18 branch
		// below replaces it with the title.
		mShareDes = "标准动态";
		if(mTag == 18){
			mShareDes = mTitle;
			// Example: speaker "A" and title "T" give the share text "AT".
			if(!TextUtils.isEmpty(CurLiveInfo.speaker)){
				mShareDes = CurLiveInfo.speaker + mShareDes;
			}
			mReservationContainer.setVisibility(View.VISIBLE);
			// The host viewing their own trailer gets a start-live button and no invite-code
			// panel.
			if(Constants.U_USER_ID.equals(hostId)){
				mGetCodeContainer.setVisibility(View.GONE);
				mReservation.setText("开始直播");				
				mReservation.setClickable(true);
				mReservation.setBackgroundColor(getResources().getColor(R.color.green_));
			}else{
				if(needCode == 1){
					mGetCodeContainer.setVisibility(View.VISIBLE);
				}else{
					mGetCodeContainer.setVisibility(View.GONE);
				}
				// Status 1 or 2 from the intent sets the button directly; any other value,
				// including -1 when missing, hides it and asks the server, and the
				// "getPreLiveStatus" reply shows it again.
				if(status == 1){
					mReservation.setText("立即预约");					
					mReservation.setClickable(true);
					mReservation.setBackgroundColor(getResources().getColor(R.color.green_));
				}else if(status == 2){
					mReservation.setText("已预约");					
					mReservation.setClickable(false);
					mReservation.setBackgroundColor(getResources().getColor(R.color.lt_gray));
				}else{
					mReservation.setVisibility(View.GONE);
					MobileEduService.getInstance().getPreLiveStatus("getPreLiveStatus", trailerId, Constants.U_USER_ID, callBack);
				}
			}
		}else{
			mReservationContainer.setVisibility(View.GONE);
		}
		// The host opens LiveActivity for this trailer and closes this screen; anyone else sends a
		// reservation of type "1", answered under the "revervation" flag.
		mReservation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(Constants.U_USER_ID.equals(hostId)){
					Intent intent2 = new Intent(context,
							LiveActivity.class);
					intent2.putExtra("trailerId", trailerId);
					intent2.putExtra("mLiveTag", "1");
					CurLiveInfo.setHostID(Constants.U_USER_ID);
					context.startActivity(intent2);
					finish();
				}else{
					revervation("1");
				}
			}
		});
		
		// The share icon is shown for every tag.
		mShareIv = (ImageView) findViewById(R.id.share_iv);
		mShareIv.setVisibility(View.VISIBLE);
		mShareIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShareLiveDialog();
			}
		});
		mReturnIv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Web history is walked back first; the activity only closes when the WebView has
				// no earlier page.
				if (mWebView.canGoBack()) {
					mWebView.goBack(); // goBack()表示返回WebView的上一页面
					return;
				}
				if ("3".equals(mMsgType)) {
					startActivity(new Intent(context, DynamicActivity.class));
				}
				finish();
			}
		});
		mTvSeeAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, DraftDetailActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("newsTitle", newsTitle);
				intent.putExtra("standard_id", standardId);
				intent.putExtra("standardSerialnumber", standardSerialnumber);
				intent.putExtra("standardName", standardName);
				startActivity(intent);
			}
		});
		mTvCreateFb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!LoginUtils.isLogin()) {
					LoginUtils.ifLoginDialog(context);
					return;
				}
				Intent intent = new Intent(context, CreateOpnionFeedbackActivity.class);
				intent.putExtra("newsId", id);
				startActivity(intent);
			}
		});
		// Runs after the tag 18 branch has set mShareDes; tag 18 is above 12, so setWebTitle
		// leaves that text alone.
		setWebTitle();

		WebSettings webSetting = mWebView.getSettings();

		webSetting.setAllowFileAccess(true);
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//加载缓存时，不使用缓存，只从网络加载
		// 是否允许缩放，默认true
		webSetting.setSupportZoom(true);
		// 是否显示缩放按钮，默认false
		webSetting.setBuiltInZoomControls(true);
		// 隐藏原生的缩放控件
		webSetting.setDisplayZoomControls(false);
		// 是否可以打开窗口,默认false
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		// 支持缩放，默认为true。
		webSetting.setSupportZoom(true);
		// 调整图片至适合webview的大小
		webSetting.setUseWideViewPort(true);
		// 缩放至屏幕的大小
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setDomStorageEnabled(true);
		mWebView.getSettings().setDefaultTextEncodingName("utf-8");
		webSetting.setJavaScriptEnabled(true);
		// From API 17 only methods annotated with @JavascriptInterface are exposed, so the
		// annotated class is used there; older versions expose every public method. The token
		// getter is funFromAndroid in one class and funFromAndroidLow in the other.
		if (Build.VERSION.SDK_INT >= 17) {
			mWebView.addJavascriptInterface(new JavaScriptObject(context), "myObj");
		} else {
			mWebView.addJavascriptInterface(new JavaScriptObjectLow(context), "myObj");
		}

		mPb = (ProgressBar) findViewById(R.id.pb);
		// Matches the 0 to 100 range that onProgressChanged reports.
		mPb.setMax(100);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Recording each page start keeps mPageUrl on the page now showing, which is what
				// isOwnPage compares.
				mPageUrl = url;
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link is loaded inside this WebView; returning true tells WebView the app
				// has handled the navigation.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// 页面加载失败
				showErrorPage();
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				mPb.setProgress(newProgress);
				// No code here makes the bar visible again, so later page loads show no progress.
				if (newProgress == 100) {
					mPb.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, newProgress);

			}
		});

		mWebView.setDownloadListener(new MyDownloadStart());
		// Url字符串的拼接
		if (mTag == 17) {
			mUrl += "&token=" + Constants.U_TOKEN;
		}

		mWebView.loadUrl(mUrl);

	}

	private boolean isOwnPage() {
		// Read once into a local so the check uses one consistent value while the UI thread may be
		// updating it.
		String page = mPageUrl;
		String start = mUrl;
		if (page == null || start == null) {
			return false;
		}
		// Example: a start URL with host h1 and a current page on host h1 give true; a page on h2,
		// or a URL without a host, gives false.
		String host = Uri.parse(start).getHost();
		return host != null && host.equals(Uri.parse(page).getHost());
	}

	private void showErrorPage() {
		// Relies on the WebView's parent being a LinearLayout.
		LinearLayout webParentView = (LinearLayout) mWebView.getParent();
		initErrorPage();
		// Removes children from the front until only the last one remains, then puts the error
		// view first at full size.
		while (webParentView.getChildCount() > 1) {
			webParentView.removeViewAt(0);
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		webParentView.addView(mErrorView, 0, layoutParams);
	}

	/**
	 * 初始化自定义页面
	 */
	protected void initErrorPage() {

		// Inflated once and reused, so the refresh listener is attached only once.
		if (mErrorView == null) {
			mErrorView = View.inflate(this, R.layout.webview_load_error_page,
					null);

			mErrorView.findViewById(R.id.refresh).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Reloads the start URL, then rebuilds the parent the same way as
							// showErrorPage but puts the WebView back at the front.
							mWebView.loadUrl(mUrl);
							LinearLayout webParentView = (LinearLayout) mErrorView
									.getParent();
							while (webParentView.getChildCount() > 1) {
								webParentView.removeViewAt(0);
							}
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);

							webParentView.addView(mWebView, 0, layoutParams);
						}
					});
		}
	}

	/**
	 * 预约
	 */
	public void revervation(String type){
		// The reply is handled in callBack under the "revervation" flag.
		MobileEduService.getInstance().revervation("revervation",Constants.U_USER_ID, trailerId, type, callBack);
	}
	private void showShareLiveDialog() {

		// A new dialog is created for each show; the field keeps the latest one so
		// mOnClickListener can dismiss it.
		mShareDialog = new LiveShareDialog(context, mOnClickListener);
		mShareDialog.show();
	}

	/**
	 * 监听
	 */
	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Returning early when offline leaves the share dialog open; in every other case it is
			// dismissed after the switch.
			if (!Utils.checkNetInfo(context)) {
				showShortToast("请检查网络连接！");
				return;
			}
			switch (v.getId()) {

			case R.id.tv_share_wx://微信
				// Only the WeChat targets check that the app is installed; the QQ and Qzone paths
				// do not.
				if (Utils.isWeixinAvilible(context))
					wxShare(SHARE_MEDIA.WEIXIN);
				else
					showShortToast("对不起，当前设备没有安装微信！");

				break;
			case R.id.tv_share_wx_pyq:
				if (Utils.isWeixinAvilible(context))
					wxShare(SHARE_MEDIA.WEIXIN_CIRCLE);
				else
					showShortToast("对不起，当前设备没有安装微信！");
				break;
			case R.id.tv_share_qq:
			
				share2QQ();
		
				break;
			case R.id.tv_share_qq_kj:
				share2Qzone();
				break;
			}
			mShareDialog.dismiss();
		}
	};
	IUiListener BaseUiListener = new IUiListener() {
		@Override
		public void onComplete(Object response) {
			// Logged-in users on tag 18 also report the share to the server; the toast is the same
			// either way.
			if(LoginUtils.isLogin()){
				showShortToast("分享成功！");
				if(mTag == 18){
					MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_USER_ID, liveType, trailerId, callBack);
				}
			}else{
				showShortToast("分享成功！");
			}
			
		}

		@Override
		public void onError(UiError e) {
			Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			Toast.makeText(context, "取消分享！", Toast.LENGTH_SHORT).show();
		}

		protected void doComplete(JSONObject values) {
		}
	};

	
	private void share2QQ() {
		// Static flag set before sharing: 1 for QQ, 2 for Qzone.
		Constants.SHARE_FLAG = 1;// 设置分享类型
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", "建设标准通");
		params.putString("targetUrl", mUrl);
		params.putString("summary", mShareDes);
		params.putString("imageUrl",
				"http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");

		// Posted to the main handler, and skipped if the Tencent instance is missing.
		ThreadManager.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				if (mTencent != null) {
					mTencent.shareToQQ(WebActivity.this, params,
							BaseUiListener);
				}

			}
		});
	}

	private void share2Qzone() {
		Constants.SHARE_FLAG = 2;// 设置分享类型
		final Bundle params = new Bundle();
		params.putInt("req_type", shareType);
		params.putString("title", "建设标准通");
		params.putString("summary", mShareDes);
		params.putString("targetUrl", mUrl);
		// Qzone takes a list of image URLs, unlike the single imageUrl string in share2QQ.
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls
				.add("http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
		params.putStringArrayList("imageUrl", imageUrls);
		doShareToQzone(params);

	}

	private void doShareToQzone(final Bundle params) {
		// QZone分享要在主线程做
		ThreadManager.getMainHandler().post(new Runnable() {

			@Override
			public void run() {
				if (mTencent != null) {
					mTencent.shareToQzone(WebActivity.this, params,
							BaseUiListener);
				}
			}
		});
	}

	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Extras are read again on every resume; getString yields null for non-string extras such
		// as "tag", but only "msgtype" and "url" are used.
		Bundle bundle = getIntent().getExtras();
		if (null != bundle) {
			for (String key : bundle.keySet()) {
				String value = bundle.getString(key);
				if (key.equals("msgtype")) {
					mMsgType = value;
				} else if (key.equals("url")) {
					mUrl = value;
					// The token is appended to the fresh extra value, so repeated resumes do not
					// stack tokens.
					if (mTag == 17) {
						mUrl += "&token=" + Constants.U_TOKEN;
					}
				}

			}
			// A message type forces the fixed title and reloads the page.
			if (!TextUtils.isEmpty(mMsgType)) {
				mTitleTv.setText("标准动态");
				mWebView.loadUrl(mUrl);
			}
		}

		// Paired with onPause; pauseTimers there pauses timers for every WebView in the process,
		// so they must be resumed here.
		mWebView.onResume();
		mWebView.resumeTimers();
		// Forces portrait unless landscape has been explicitly requested.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		Log.e("wbing", "onResume mTag = "+mTag);
		// Tag 17 reloads the page and fetches the vote state on each resume, so the button
		// reflects changes made while away.
		if (mTag == 17) {
			if(!TextUtils.isEmpty(mUrl)){
				mWebView.loadUrl(mUrl);
			}
			
			MobileEduService.getInstance().getVoteState("getVoteState", voteId, callBack);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		mWebView.onPause();
		mWebView.pauseTimers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A blank page is loaded and both clients cleared before destroy, so no late callback
		// reaches this activity; the field is null afterwards.
		mWebView.loadUrl("about:blank");
		mWebView.stopLoading();
		mWebView.setWebChromeClient(null);
		mWebView.setWebViewClient(null);
		mWebView.destroy();
		mWebView = null;
	}

	private void setWebTitle() {
		String title = "";
		// Example: tag 3 with appName "X" gives "X" followed by the software suffix; unknown tags
		// such as 1 or 14 get the recommend title.
		switch (mTag) {
		case 0:
			title = "标准动态";
			break;
		case 3:
			title = getIntent().getStringExtra("appName") + "应用软件";
			break;
		case 5:
			title = "科技成果";
			break;
		case 6:
			title = mTitle;
			break;
		case 7:
			title = "网上书城";
			break;
		case 8:
			title = "标准宣贯";
			break;
		case 9:
			title = "行业资讯";
			break;
		case 10:
			title = mTitle;
			break;
		case 11:
			title = "法律法规";
			break;
		case 12:
			title = "在线教育";
			break;
		case 13:
			title = "参编单位";
			break;
		case 15:
			title = mTitle;
			break;
		case 16:
			title = Constants.U_HOME_PAGE_WEB_TITLE;
			break;
		case 17:
			title = mTitle;
			break;
		case 18:
			title = mTitle;
			break;
		default:
			title = "推荐";
			break;
		}
		// Only tags up to 12 use the title as share text; e.g. tag 9 shares with the news title,
		// while tag 17 keeps the default from findView.
		if(mTag <= 12){
			mShareDes = title;
		}
		mTitleTv.setText(title);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 100020 is the code the bridge's login call uses; after any result, even a cancel, the
		// page's login function receives the current token.
		if (requestCode == 100020) {
			mWebView.loadUrl("javascript:login('" + Constants.U_TOKEN + "')");
		}

		if (requestCode == 10104
				|| requestCode == 10103) {
			// These request codes are handed to the Tencent SDK so that BaseUiListener receives
			// the share outcome.
			Tencent.onActivityResultData(requestCode, resultCode, data,
					BaseUiListener);
		}
	}

	/**
	 * 分享微信
	 */
	private void wxShare(SHARE_MEDIA platform) {
		// The thumbnail is always the app icon.
		UMImage image = new UMImage(this, R.drawable.ic_launcher);//资源文件

		// Setting mTitle here makes the fallback stick for later shares from this screen.
		if(TextUtils.isEmpty(mTitle)){
			mTitle = "建设标准通";
		}
		
		UMWeb web = new UMWeb(mUrl);
		// A WeChat chat share uses the title as its heading; a timeline share uses the share text.
		web.setTitle(platform.equals(SHARE_MEDIA.WEIXIN) ? mTitle : mShareDes);//标题
		web.setThumb(image);  //缩略图
		web.setDescription(mShareDes);//描述
		
		new ShareAction(this).setPlatform(platform)//传入平台
		.withMedia(web)
		.setCallback(umShareListener)//回调监听器
		.share();
	}



	
	/**
	 * Same outcome handling as BaseUiListener, but also requires network for the logged-in path
	 * and the tag 18 report.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
		
			if(LoginUtils.isLogin() && Utils.checkNetInfo(context)){
				showShortToast("分享成功！");
				if(mTag == 18){
					MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_USER_ID, liveType, trailerId, callBack);
				}
			}else {
				showShortToast("分享成功");
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			showShortToast("分享失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			showShortToast("分享被取消");
		}
	};
	
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("wbing", "webActivity关闭了");
	}

	/**
	 * 在此处理 的回调接口
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>() {

		@Override
		public void onSuccess(ResponseInfo<String> response) {
			super.onSuccess(response);
			String result = response.result;
			String flag = response.getRequestFlag();
			// Vote action 1 enables voting, 2 means already voted, 3 means voting ended; any other
			// action leaves the text as it was but still shows the button, and a parse failure
			// hides it.
			if ("getVoteState".equals(flag)) {
				if ("1".equals(errorCode)) {
					try {
						JSONObject obj = new JSONObject(result);
						int type = obj.getInt("action");
						if (type == 1) {
							mCreateVote.setClickable(true);
							mCreateVote.setText("参与投票");
							mCreateVote.setBackgroundColor(context.getResources().getColor(R.color.color_green));
						} else if (type == 2) {
							mCreateVote.setClickable(false);
							mCreateVote.setText("已投票");
							mCreateVote.setBackgroundColor(context.getResources().getColor(R.color.ltgray_d3));
						} else if (type == 3) {
							mCreateVote.setClickable(false);
							mCreateVote.setText("投票已结束");
							mCreateVote.setBackgroundColor(context.getResources().getColor(R.color.ltgray_d3));
						}
						mCreateVote.setVisibility(View.VISIBLE);
					} catch (JSONException e) {
						e.printStackTrace();
						mCreateVote.setVisibility(View.GONE);
					}

				} else {
					mCreateVote.setVisibility(View.GONE);
				}
			}else if(flag.equals("revervation")){
				// A successful reservation locks the button, notifies observers with event 8031
				// and, when an invite code is needed, opens the share dialog.
				if ("1".equals(errorCode)) {
					mReservation.setText("已预约");	
					mReservation.setClickable(false);
					mReservation.setBackgroundColor(getResources().getColor(R.color.lt_gray));
					MyApplication.getInstance().notifyObserver(8031, null, null);
					if(needCode == 1){
						showShareLiveDialog();//弹窗分享
					}
				}else if("2".equals(errorCode)){
					showShortToast("预约失败");
				}
			}else if("getShareResult".equals(flag)){
				// Only user type 2 with isShared 0 goes on to log in again, by the stored
				// platform: 0 plain login, 1 QQ or 2 WeChat, the last two only if already
				// authorised.
				if("1".equals(errorCode) && mTag == 18){
					Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
					if(Constants.U_USER_TYPE == 2){
						try {
							JSONObject obj = new JSONObject(response.result);
							int type = obj.getInt("isShared");
							if(type == 0){
								SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.SP_FILE_NAME, 0);
								int platformType = sharedPreferences.getInt("platformType", 0);
								boolean isAuth = false;
								if(platformType == 0)
									LoginUtils.login(context);
								else{
									if(platformType == 1){
										isAuth = UMShareAPI.get(context).isAuthorize(WebActivity.this, SHARE_MEDIA.QQ);
									}else if(platformType == 2){
										isAuth = UMShareAPI.get(context).isAuthorize(WebActivity.this, SHARE_MEDIA.WEIXIN);
									}
									if(isAuth){
										LoginUtils.thirdPartLogin(context);
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}else if("getPreLiveStatus".equals(flag)){
				// Updates the status and needCode fields from the reply; a status other than 1 or
				// 2 leaves the button visible with its layout text, and any parse error hides it
				// again.
				if("1".equals(errorCode)){
					mReservation.setVisibility(View.VISIBLE);
					try {
						JSONObject obj = new JSONObject(response.result);
						status = obj.getInt("status");
						needCode = obj.getInt("needCode");
					if(needCode == 1){
						mGetCodeContainer.setVisibility(View.VISIBLE);
					}else{
						mGetCodeContainer.setVisibility(View.GONE);
					}
					if(status == 1){
						mReservation.setText("立即预约");	
						mReservation.setClickable(true);
						mReservation.setBackgroundColor(getResources().getColor(R.color.green_));
					}else if(status == 2){
						mReservation.setText("已预约");					
						mReservation.setClickable(false);
						mReservation.setBackgroundColor(getResources().getColor(R.color.lt_gray));
					}
					} catch (Exception e) {
						mReservation.setVisibility(View.GONE);
					}	
				}
			}

		}

		@Override
		public void re_request(String flag) {
			super.re_request(flag);
			if ("getVoteState".equals(flag)) {
				MobileEduService.getInstance().getVoteState("getVoteState", voteId, callBack);
			}else if("getShareResult".equals(flag)){
				MobileEduService.getInstance().getShareResult("getShareResult", Constants.U_USER_ID, liveType, trailerId, callBack);
			}
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// Runs for a failure of any request, so the vote button is hidden and, on tag 18, a
			// share-failure toast appears regardless of which request failed.
			mCreateVote.setVisibility(View.GONE);
			if(mTag == 18){
				showShortToast("分享失败，请重试！");
			}
		}
	};


	/**
	 * The stored context is not used; every method acts on the enclosing activity.
	 */
	class JavaScriptObject {
		Context mContxt;

		public JavaScriptObject(Context c) {
			mContxt = c;
		}

		@JavascriptInterface
		public void funFromAndroidReturn() {
			// Lets the page close this screen.
			finish();
		}
		@JavascriptInterface
		public String funFromAndroid() {
			// The login token is returned only while the current page is on the start URL's host;
			// otherwise the page gets "".
			return isOwnPage() ? Constants.U_TOKEN : "";
		}
		@JavascriptInterface
		public void funFromAndroidLogin() {
			Intent intent = new Intent(WebActivity.this, LoginActivity.class);
			// The result code lets onActivityResult push the token back into the page after login.
			startActivityForResult(intent, 100020);
		}
	}
	
	class JavaScriptObjectLow {
		Context mContxt;

		public JavaScriptObjectLow(Context c) {
			mContxt = c;
		}

		public void funFromAndroidReturn() {
			finish();
		}
		public String funFromAndroidLow() {
			return isOwnPage() ? Constants.U_TOKEN : "";
		}
		public void funFromAndroidLogin() {
			
			Intent intent = new Intent(WebActivity.this, LoginActivity.class);
			// The pre-17 variant also passes tag "1" to the login screen.
			intent.putExtra("tag", "1");
			startActivityForResult(intent, 100020);
		}
	}
	
	

	// 通过监听
	class MyDownloadStart implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDispositior, String mimetype, long contentLength) {
			// Downloads are handed to whatever app handles a view intent for the URL, with a toast
			// when no such app exists.
			Uri download = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, download);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				showShortToast("无法打开下载链接");
			}
		}
	}

}
