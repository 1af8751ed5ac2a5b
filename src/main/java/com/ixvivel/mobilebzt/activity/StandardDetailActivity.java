/*
 * Shows the details of one standard as a pull-to-refresh list, and lets the user download it,
 * share it, open its chapters, leave feedback or open linked pages. The standard's id, name and
 * serial number come from intent extras, or from push-message extras when msgtype is "6", and
 * every later request and launched screen uses them. Detail rows, purchase state and link URLs
 * arrive through one shared request callback and fill mStandInfoList, which the adapter displays.
 * Downloads go through a second callback to StandardDLService, which reports progress and results
 * back through a Handler. The text of mdownloadTv serves as the download state that every download
 * button reads before acting.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.StandardDetailAdapter;
import com.ixvivel.mobilebzt.bean.Bean_T_Standard;
import com.ixvivel.mobilebzt.bean.StandardDetailEntityNew;
import com.ixvivel.mobilebzt.bean.StandardInfoNet;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.dialog.LiveShareDialog;
import com.ixvivel.mobilebzt.downloader.StandardDLService;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.livinghelper.HttpRequestUrl;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that coordinates the detail list, the download flow, sharing through QQ and Umeng, and
 * the return path to HomeActivity.
 */
public class StandardDetailActivity extends BaseActivity implements OnClickListener {

	private ProgressDialog mProDialog;
	/**
	 * Backing list owned by mAdapter; it is cleared and refilled in place, never replaced, so the
	 * adapter keeps its reference.
	 */
	private List<StandardDetailEntityNew.StandardInfo> mStandInfoList = new ArrayList<StandardDetailEntityNew.StandardInfo>();
	private PullToRefreshListView mPullToRefreshListView;
	private ListView mListView;
	private StandardDetailAdapter mAdapter;
	private View footerView;
	private View mReturn, mAddFeedback;
	private ImageView mIvDownload, mIvShare;
	/**
	 * Identity of the standard; it is taken from the intent and may be overwritten by push-message
	 * extras in onCreate.
	 */
	private String mStandardId;
	private String mStandardName;
	private String mSerialNumber;
	private BZTSystenDBOperation bztdb;
	private boolean mIsLoadLocalData;
	private View mNoDataView;

	// 分享面板
	private Dialog mShareDialog;
	private Tencent mTencent;

	private TextView mStdDownload;
	private View mBottom;
	private View mStandardXg, mBuyBookTv;
	/**
	 * Link targets from the server response; when empty, the matching button only shows a toast.
	 */
	private String mBuyBookUrl;
	private String mBzxgUrl;
	private View mStdChapter;
	private TextView mTitleTv;
	private TextView mdownloadTv;
	private UserDBOperation udb;
	private View mTitle;
	/**
	 * Purchase state used by the download buttons: 0 does nothing, 2 opens the purchase/download
	 * info screen, and any other value starts a download.
	 */
	private int buyState;
	/**
	 * 判断当前是否为刷新前期动作
	 */
	private boolean mIsRefresh;
	/**
	 * Read only when re-requesting a favorite toggle: true sends 0, false sends 1.
	 */
	private boolean mIsHaveFavorite;
	private String mShareDes;
	/**
	 * Share link base; onCreate appends the standard id, and a non-empty shareurl in the detail
	 * response replaces it.
	 */
	private String mShareUrl = HttpRequestUrl.share_url + "/Standard/ShareStandard/?standardId=";
	private String mShareTitle = "我新找到了一份标准规范，一起来看看吧！";
	/**
	 * Set from the "msgtype" extra; the value "6" switches on push-message handling for the id
	 * fields, the local insert and the exit mode.
	 */
	private String msgtype;
	private String result;
	private IWXAPI wxApi;
	/**
	 * req_type passed to the Qzone share.
	 */
	private int shareType = 1;

	private View mEnterStaChapter;
	/**
	 * 1 just finishes the activity on return; 2 also starts HomeActivity first (see onResume).
	 */
	private int exitMode = 1;

	/**
	 * Loads identity, sets up share SDKs and the download service, applies push-message overrides,
	 * then starts the first data load and registers observers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 设置状态栏透明（NavgationBar透明） **/
		setTranslucentStatus();
		setContentView(R.layout.activity_standard_detail);
		bztdb = BZTSystenDBOperation.getInstance(this);
		udb = UserDBOperation.getInstance(this);
		Intent intent = getIntent();
		// 标准id
		mStandardId = intent.getStringExtra("standard_id");
		mStandardName = intent.getStringExtra("standard_name");
		mSerialNumber = intent.getStringExtra("serial_number");

		mShareDes = mStandardName;
		// Built before the push-message loop below, so it uses the standard_id extra, not any "id"
		// override.
		mShareUrl = mShareUrl + mStandardId;

		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);

		// The download service is started up front; downloads are later queued through its static
		// instance.
		startService(new Intent(context, StandardDLService.class));

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			Set<String> set = bundle.keySet();

			// First pass only finds msgtype, so the second pass can test it whatever order the
			// keys come in.
			for (String key : set) {
				String val = bundle.getString(key);
				if (key.equals("msgtype")) {
					msgtype = val;
				}
			}
			// With msgtype "6", the "id", "name" and "serialNumber" extras replace the values read
			// from the intent above.
			for (String key : set) {
				String val = bundle.getString(key);
				if ("6".equals(msgtype)) {
					if (key.equals("result")) {
						result = val;
					} else if (key.equals("id")) {
						mStandardId = val;
					} else if (key.equals("name")) {
						mStandardName = val;
					} else if (key.equals("serialNumber")) {
						mSerialNumber = val;
					}
				}
			}
			Log.w("stdlog", "result =  " + result);
			Log.e("stdlog", "mStandardId is " + mStandardId + "  mStandardName is " + mStandardName + "  mSerialNumber is "
					+ mSerialNumber);
		}
		// Fetches the standard's record for a push message; the "getStandardInfoNews" branch of
		// callBack stores it in the local database.
		if ("6".equals(msgtype)) {
			MobileEduService.getInstance().getStandardInfoNews("getStandardInfoNews", mStandardId, callBack);
		}

		findView();

		// Shows the loading dialog and starts the detail request; callBack or the offline branch
		// dismisses it.
		new GetDataTask().execute();

		// Any notify on key 8008 re-requests the details, for example to refresh buyState and the
		// list.
		MyApplication.getInstance().registerObserver(8008, new ObserverModeListener() {

			@Override
			public void toUpate(Bundle bundle, Object obj) {
				MobileEduService.getInstance().getStandardInfoNew("getStandardInfo", mStandardId, Constants.U_TOKEN,
						callBack);
			}
		});

		// 标准购买成功后,更新该标准的购买状态
		MyApplication.getInstance().registerObserver(8059, new ObserverModeListener() {
			@Override
			public void toUpate(Bundle bundle, Object obj) {
				if (null != obj) {
					buyState = (Integer) obj;
				}
			}
		});

	}

	/**
	 * Binds views and puts the download and chapter buttons into a footer below the detail rows.
	 */
	private void findView() {
		mTitle = findViewById(R.id.rl_title);
		mTitleTv = (TextView) findViewById(R.id.title_name);
		mIvDownload = (ImageView) findViewById(R.id.iv_download);
		mIvShare = (ImageView) findViewById(R.id.iv_share);
		mStandardXg = findViewById(R.id.ll_standard_xg);
		mAddFeedback = findViewById(R.id.ll_add_feedback);
		mBuyBookTv = findViewById(R.id.buy_book_tv);
		mEnterStaChapter = findViewById(R.id.tv_enter_sta_chapter);

		mReturn = findViewById(R.id.iv_return);
		mNoDataView = findViewById(R.id.no_data_view);
		mTitleTv.setVisibility(View.VISIBLE);
		mReturn.setVisibility(View.VISIBLE);
		mBottom = findViewById(R.id.ll_bottom);
		mTitleTv.setText("标准详情");
		mdownloadTv = (TextView) findViewById(R.id.tv_download);

		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_lv);
		mAdapter = new StandardDetailAdapter(this, mStandInfoList);

		mListView = mPullToRefreshListView.getRefreshableView();
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Inflated without a parent and added as a list footer before setAdapter, so it scrolls
		// after the last detail row.
		footerView = LayoutInflater.from(context).inflate(R.layout.layout_detail_footer, null);
		mStdDownload = (TextView) footerView.findViewById(R.id.tv_sta_download);
		mStdChapter = footerView.findViewById(R.id.tv_sta_chapter);
		mListView.addFooterView(footerView);
		mListView.setAdapter(mAdapter);
		// Footer download button; it uses the same rules as the header icon in onClick, except
		// that for buyState 2 it starts the info screen without asking for a result.
		mStdDownload.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!(Utils.checkNetInfo(StandardDetailActivity.this))) {
					showShortToast("请检查网络连接！");
					return;
				}
				if (!LoginUtils.isLogin()) {
					LoginUtils.ifLoginDialog(StandardDetailActivity.this);
					return;
				}
				// The label is the state: "已下载" (downloaded) stops here, "下载中" (downloading) only
				// warns, and anything else may start a download.
				String info = mdownloadTv.getText().toString().trim();
				System.out.println("xyz=========info = " + info);
				if ("已下载".equals(info)) {
					return;
				} else if ("下载中".equals(info)) {
					showShortToast("下载中...请稍后");
				} else {
					if (buyState == 0) {
						return;
					} else if (buyState == 2) {
						Intent intent = new Intent(context, StandardDownloadInfoActivity.class);
						intent.putExtra("standardId", mStandardId);
						intent.putExtra("standardName", mStandardName);
						intent.putExtra("serialNumber", mSerialNumber);
						startActivity(intent);
					} else {
						// Setting "下载中" first blocks repeat taps until a callback or handler
						// message resets the label.
						mdownloadTv.setText("下载中");
						MobileEduService.getInstance().getChaptersByStaId("getChaptersByStaId", Constants.U_TOKEN,
								mStandardId, Utils.getLocalMacAddress(context), downLoadcallBack);
					}
				}
			}
		});
		// Chapters open with a login; offline, they open only if the chapters are already stored
		// locally.
		mStdChapter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!LoginUtils.isLogin()) {
					LoginUtils.ifLoginDialog(context);
					return;
				} else {
					if (Utils.checkNetInfo(context)) {
						enterStandardDetail();
					} else {
						if (bztdb.isChaptersDownloaded(mStandardId)) {
							enterStandardDetail();
						} else {
							Toast.makeText(context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});

		mReturn.setOnClickListener(this);
		mIvDownload.setOnClickListener(this);
		mIvShare.setOnClickListener(this);
		mStandardXg.setOnClickListener(this);
		mAddFeedback.setOnClickListener(this);
		mBuyBookTv.setOnClickListener(this);
		mEnterStaChapter.setOnClickListener(this);
	}

	/**
	 * 设置下载状态
	 */
	private void setDownLoadState() {
		// Checks the local database off the main thread, then syncs the header icon, the footer
		// button and mdownloadTv to the result; it runs on each onResume and after each successful
		// download.
		new AsyncTask<Void, Void, Void>() {
			protected void onPreExecute() {
				showConnectionProgress();
			};

			@Override
			protected Void doInBackground(Void... params) {
				mIsLoadLocalData = bztdb.isChaptersDownloaded(mStandardId);
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				closeConnectionProgress();
				// Once downloaded, the header icon stops taking clicks and both labels read "已下载",
				// which the click handlers treat as done.
				if (mIsLoadLocalData) {
					mIvDownload.setClickable(false);
					mIvDownload.setImageResource(R.drawable.standard_download_icon_default);
					mStdDownload.setBackgroundResource(R.drawable.icon_downloaded);
					mStdDownload.setText("已下载");
					mdownloadTv.setText("已下载");
				} else {
					mIvDownload.setClickable(true);
					mIvDownload.setImageResource(R.drawable.standard_download_icon);
					mStdDownload.setBackgroundResource(R.drawable.new_check_btn);
					mStdDownload.setText("下载标准");
					mdownloadTv.setText("下载");
				}
				mAdapter.notifyDataSetChanged();
			};
		}.execute();
	}

	/**
	 * A new dialog is created on each tap; mOnClickListener dismisses it after a choice.
	 */
	private void showShareDialog() {
		mShareDialog = new LiveShareDialog(context, mOnClickListener);
		mShareDialog.show();
	}

	/**
	 * 分享到qq或空间
	 */
	private void share2QQ() {
		// Sets a global share marker (1 for QQ, 2 for Qzone) before the Tencent call.
		Constants.SHARE_FLAG = 1;
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", mShareTitle);
		params.putString("targetUrl", mShareUrl);
		params.putString("summary", mShareDes);
		params.putString("imageUrl", "http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
		// The Tencent call is posted to the main thread; a null mTencent skips the share silently.
		ThreadManager.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				if (null != mTencent) {
					mTencent.shareToQQ(StandardDetailActivity.this, params, BaseUiListener);
				}
			}
		});
	}

	/**
	 * Unlike QQ, Qzone takes its image as a list and its type from shareType.
	 */
	private void share2Qzone() {
		Constants.SHARE_FLAG = 2;
		final Bundle params = new Bundle();
		params.putInt("req_type", shareType);
		params.putString("title", mShareTitle);
		params.putString("summary", mShareDes);
		params.putString("targetUrl", mShareUrl);
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add("http://pp.myapp.com/ma_icon/0/icon_12126543_1460452808/96");
		params.putStringArrayList("imageUrl", imageUrls);
		doShareToQzone(params);
	}

	private void doShareToQzone(final Bundle params) {
		ThreadManager.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				if (null != mTencent) {
					mTencent.shareToQzone(StandardDetailActivity.this, params, BaseUiListener);
				}
			}
		});
	}

	private void wxShare(SHARE_MEDIA share) {
		UMImage thumb = new UMImage(this, R.drawable.ic_launcher);
		UMWeb web = new UMWeb(mShareUrl);
		// WeChat chats get the fixed invitation title; Moments get the standard name as the title.
		web.setTitle(share.equals(SHARE_MEDIA.WEIXIN) ? mShareTitle : mShareDes);
		web.setThumb(thumb); // 缩略图
		web.setDescription(mShareDes); // 描述
		new ShareAction(this).setPlatform(share).withMedia(web).setCallback(umShareListener).share();
	}

	/**
	 * Handles taps in the share dialog; with no network it returns early and the dialog stays
	 * open, while every other tap dismisses it at the end.
	 */
	OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!(Utils.checkNetInfo(context))) {
				showShortToast("请检查网络连接！");
				return;
			}
			switch (v.getId()) {
			case R.id.tv_share_wx:
				if (Utils.isWeixinAvilible(context)) {
					wxShare(SHARE_MEDIA.WEIXIN);
				} else
					showShortToast("对不起，当前设备没有安装微信！");
				break;
			case R.id.tv_share_wx_pyq:
				if (Utils.isWeixinAvilible(context)) {
					wxShare(SHARE_MEDIA.WEIXIN_CIRCLE);
				} else
					showShortToast("对不起，当前设备没有安装微信！");
				break;
			case R.id.tv_share_qq:
				share2QQ();
				break;
			case R.id.tv_share_qq_kj:
				share2Qzone();
				break;
			default:
				break;
			}
			mShareDialog.dismiss();

		}
	};

	/**
	 * QQ and Qzone result listener, also handed to Tencent.onActivityResultData; it only shows
	 * toasts.
	 */
	IUiListener BaseUiListener = new IUiListener() {
		@Override
		public void onComplete(Object response) {
			if (LoginUtils.isLogin()) {
				showShortToast("分享成功！");
			} else {
				showShortToast("分享成功！");
			}
		}

		protected void doComplete(JSONObject values) {
		}

		@Override
		public void onError(UiError e) {
			Toast.makeText(context, "分享失败！", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			Toast.makeText(context, "取消分享！", Toast.LENGTH_SHORT).show();
		}

	};

	/**
	 * Umeng share result listener for WeChat shares; it only shows toasts.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			if (LoginUtils.isLogin() && Utils.checkNetInfo(context)) {
				showShortToast("分享成功！");
			} else {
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

		@Override
		public void onStart(SHARE_MEDIA media) {
		}
	};

	/**
	 * Shows the loading dialog, then decides in onPostExecute whether to parse a result or ask the
	 * server.
	 */
	class GetDataTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProDialog = new ProgressDialog(context);
			mProDialog.setMessage("正在加载中，请稍候...");
			mProDialog.setCanceledOnTouchOutside(false);
			mProDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The parse branch matches the "getStandardInfo" handling in callBack, except that it
			// leaves buyState unchanged.
			if (!TextUtils.isEmpty(result)) {
				try {
					Log.w("stdlog", "local result = " + result);
					StandardDetailEntityNew standardInfo = JsonParse.toObject(result, StandardDetailEntityNew.class);
					if (!TextUtils.isEmpty(standardInfo.shareurl)) {
						mShareUrl = HttpRequestUrl.share_url + standardInfo.shareurl;
					}
					mBuyBookUrl = standardInfo.buyurl;
					mBzxgUrl = standardInfo.videourl;
					if (mStandInfoList.size() > 0) {
						mStandInfoList.clear();
					}
					if (standardInfo != null
							&& standardInfo.data != null
							&& standardInfo.data.size() > 0) {
						mStandInfoList.addAll(standardInfo.data);
						mAdapter.notifyDataSetChanged();
						mListView.setSelection(mStandInfoList.size()
								- standardInfo.data.size() - 5);
					}

					mPullToRefreshListView.onRefreshComplete();

					if (null != mProDialog) {
						mProDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// With network, the dialog stays up until callBack dismisses it; offline, it is
				// closed here with an error toast.
				if (Utils.checkNetInfo(context)) {
					MobileEduService.getInstance().getStandardInfoNew("getStandardInfo", mStandardId, Constants.U_TOKEN,
							callBack);
				} else {
					if (null != mProDialog) {
						mProDialog.dismiss();
					}
					showShortToast("网络连接失败，无法查看标准详情");
				}
			}
		}

	}

	/**
	 * Shared callback for detail, favorite and push-record requests, dispatched by request flag.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>() {

		@Override
		public void onSuccess(ResponseInfo<String> info) {
			super.onSuccess(info);
			String flag = info.getRequestFlag();
			String result = info.result;
			// Fills links, rows and buyState from the detail response; any parse exception is only
			// printed, which leaves the dialog and refresh indicator as they were.
			if ("getStandardInfo".equals(flag)) {
				try {
					Log.e("stdlog", result);
					StandardDetailEntityNew standardInfo = JsonParse.toObject(result, StandardDetailEntityNew.class);
					if (!TextUtils.isEmpty(standardInfo.shareurl)) {
						mShareUrl = HttpRequestUrl.share_url + standardInfo.shareurl;
					}
					mBuyBookUrl = standardInfo.buyurl;
					mBzxgUrl = standardInfo.videourl;
					// Clearing before addAll makes a refresh replace rows instead of appending to
					// them.
					if (mStandInfoList.size() > 0) {
						mStandInfoList.clear();
					}

					if (standardInfo != null
							&& standardInfo.data != null
							&& standardInfo.data.size() > 0) {
						mStandInfoList.addAll(standardInfo.data);
						mAdapter.notifyDataSetChanged();
						mListView.setSelection(mStandInfoList.size()
								- standardInfo.data.size() - 5);
					}

					// buyState comes from the server here, while observer 8059 can change it after
					// a purchase.
					buyState = standardInfo.buyState;

					mPullToRefreshListView.onRefreshComplete();

					if (null != mProDialog) {
						mProDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if ("favorite".equals(flag)) {
				Log.e("stdlog", "add or delete favorite result is  :" + result);
				if ("1".equals(errorCode)) {

				} else if ("2".equals(errorCode)) {

				}
			} else if ("getStandardInfoNews".equals(flag)) {
				// Stores each returned standard locally, so enterStandardDetail can later find it
				// with getStandardById.
				if ("1".equals(errorCode)) {
					StandardInfoNet standardinfo;
					standardinfo = JsonParse.toObject(result, StandardInfoNet.class);
					if (standardinfo.data != null && standardinfo.data.size() > 0) {
						for (StandardInfoNet.SysStandard syss : standardinfo.data) {
							bztdb.insertStandard(syss);
						}
					}
				}
			}
		}

		// Closes the dialog and ends any pull-to-refresh, so the screen does not stay blocked
		// after a failed request.
		@Override
		public void onFailure(HttpException e, String msg) {
			if (null != mProDialog) {
				mProDialog.dismiss();
			}
			mPullToRefreshListView.onRefreshComplete();
		}

		// Re-sends the request named by flag with the current id and token.
		@Override
		public void re_request(String flag) {
			if ("getStandardInfo".equals(flag)) {
				MobileEduService.getInstance().getStandardInfoNew("getStandardInfo", mStandardId, Constants.U_TOKEN,
						callBack);
			} else if ("favorite".equals(flag)) {
				MobileEduService.getInstance().sendStandardCollect("favorite", Constants.U_TOKEN, mStandardId,
						mIsHaveFavorite ? 0 : 1, callBack);
			}
		}

		@Override
		public void onStart() {
		}
	};

	/**
	 * Callback for the chapter download request; it is given the activity, and its onStart updates
	 * the activity's loadingDialog text.
	 */
	public RequestCallBack<String> downLoadcallBack = new RequestCallBackModel<String>(this) {

		@Override
		public void onStart() {
			// Sets the message before super.onStart so it is in place when the base class acts on
			// the dialog.
			StandardDetailActivity.this.loadingDialog.setMessage("正在下载中，请稍候...");
			super.onStart();
		}

		@Override
		public void onSuccess(ResponseInfo<String> info) {
			super.onSuccess(info);
			String flag = info.getRequestFlag();
			String result = info.result;
			if ("getChaptersByStaId".equals(flag)) {
				// Needs errorCode "1" and a non-empty "url" field; otherwise it shows a toast and
				// resets the label to "下载".
				if ("1".equals(errorCode)) {
					String url = "";
					try {
						JSONObject jsonObj = new JSONObject(result);
						if (jsonObj.has("url")) {
							url = jsonObj.getString("url");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (!TextUtils.isEmpty(url)) {
						// Only the first entry of the parsed URL array is queued.
						String[] urls = Utils.getDownLoadUrl(result);
						StandardDLService standardDLService = StandardDLService.getInstance();
						if (null != standardDLService) {
							Bundle bundle = new Bundle();
							bundle.putString("standardId", mStandardId);
							bundle.putString("standardName", mStandardName);
							bundle.putString("serialNumber", mSerialNumber);
							bundle.putString("url", urls[0]);
							// Random task id from 0 to 1023; for example, Math.random() = 0.5
							// gives 512.
							bundle.putInt("id", (int) (Math.random() * 1024));
							bundle.putInt("buyState", buyState);
							bundle.putInt("dataMode", 1);
							standardDLService.addStandardDownload(bundle, handler);
						} else {
							showShortToast("下载失败");
							mdownloadTv.setText("下载");
						}
					} else {
						showShortToast("下载地址无效，无法下载");
						mdownloadTv.setText("下载");
					}
				} else if ("2".equals(errorCode)) {
					showShortToast("下载失败");
					mdownloadTv.setText("下载");
				}
			}
		}

		@Override
		public void re_request(String flag) {
			if ("getChaptersByStaId".equals(flag)) {
				MobileEduService.getInstance().getChaptersByStaId("getChaptersByStaId", Constants.U_TOKEN, mStandardId,
						Utils.getLocalMacAddress(StandardDetailActivity.this), downLoadcallBack);
			}
		}

		// A failed request resets the label so the download can be tried again.
		@Override
		public void onFailure(HttpException e, String msg) {
			StandardDetailActivity.this.closeConnectionProgress();
			mIsLoadLocalData = false;
			showShortToast("下载失败");
			mdownloadTv.setText("下载");
		}
	};

	/**
	 * Receives download reports from StandardDLService and, for the ids it handles, updates the
	 * label, the no-data view and local state on the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 273) {
				// 下载进度
				int progress = (Integer) msg.obj;
			} else if (msg.what == 2456) {
				// State 0 shows the no-data view; any other state hides it.
				int state = (Integer) msg.obj;
				if (state == 0) {
					mNoDataView.setVisibility(View.VISIBLE);
				} else
					mNoDataView.setVisibility(View.GONE);
			} else if (msg.what == 514) {
				// On success it marks the standard downloaded, refreshes the buttons, then renews
				// the login for the stored platform.
				mdownloadTv.setText("已下载");
				showShortToast("下载成功");
				mIsLoadLocalData = true;
				setDownLoadState();
				SharedPreferences spf = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
				int type = spf.getInt("platformType", 0);
				boolean flag = false;
				// platformType 0 runs a normal login; 1 checks QQ and 2 checks WeChat
				// authorization, and thirdPartLogin runs only when that check is true; other
				// values do nothing.
				if (type == 0) {
					LoginUtils.login(context);
				} else {
					if (type == 1) {
						flag = UMShareAPI.get(context).isAuthorize(StandardDetailActivity.this, SHARE_MEDIA.QQ);
					} else if (type == 2) {
						flag = UMShareAPI.get(context).isAuthorize(StandardDetailActivity.this, SHARE_MEDIA.WEIXIN);
					}
					if (flag)
						LoginUtils.thirdPartLogin(context);
				}
			} else if (msg.what == 515) {
				mdownloadTv.setText("下载");
				showShortToast("下载失败");
			} else if (msg.what == 277) {
				mdownloadTv.setText("下载");
			} else if (msg.what == 2457) {
				// Reports for other standards are ignored, since this screen tracks only its own
				// id.
				if (mStandardId.equals((String) msg.obj)) {
					// arg1 1 means success and -1 means failure; other arg1 values change nothing.
					if (msg.arg1 == 1) {
						mdownloadTv.setText("已下载");
						showShortToast("下载成功！");
						mIsLoadLocalData = true;
						setDownLoadState();
						// Tells the observers on keys 8013, 8037 and 8036 that a download
						// finished.
						MyApplication.getInstance().notifyObserver(8013, null, null);
						MyApplication.getInstance().notifyObserver(8037, null, null);
						MyApplication.getInstance().notifyObserver(8036, null, null);
					} else if (msg.arg1 == -1) {
						mdownloadTv.setText("下载");
						showShortToast("下载失败");
					}
				}
			}
		}
	};

	/**
	 * Refreshes the download buttons on each return to the screen and, for push messages, picks
	 * the exit mode.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		setDownLoadState();
		MobclickAgent.onResume(this);
		// Returning to HomeActivity is needed only when it is not already running; then exitMode 2
		// makes return and back start it.
		if ("6".equals(msgtype)) {
			if (Utils.isExsitActivity(context, HomeActivity.class)) {
				exitMode = 1;
			} else {
				exitMode = 2;
			}
			Log.e("stdlog", "exitMode is " + exitMode);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

	}

	/**
	 * Click handler for the header, bottom bar and chapter-entry views registered in findView.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_recharge:
			if (Utils.checkNetInfo(context)) {
				if (LoginUtils.isLogin()) {
					startActivity(new Intent(context, IntegralRechargeActivity.class));
				} else {
					LoginUtils.ifLoginDialog(context);
				}
			} else {
				showShortToast("请检查网络连接");
				if (!LoginUtils.isLogin()) {
					LoginUtils.ifLoginDialog(context);
				}
			}
			break;
		case R.id.iv_return:
			if (exitMode == 2) {
				Intent intent = new Intent(context, HomeActivity.class);
				startActivity(intent);
			}
			finish();
			break;
		case R.id.buy_book_tv:
			if (Utils.checkNetInfo(this)) {
				if (TextUtils.isEmpty(mBuyBookUrl)) {
					showShortToast("暂无对应纸质版标准");
					return;
				}
				// Relaunches this activity with tag 7 and the purchase URL as extras.
				Intent intent = new Intent(context, StandardDetailActivity.class);
				intent.putExtra("tag", 7);
				intent.putExtra("url", mBuyBookUrl);
				startActivity(intent);
			} else {
				showShortToast("请检查网络连接！");
			}
			break;
		case R.id.ll_standard_xg:
			if (Utils.checkNetInfo(this)) {
				if (TextUtils.isEmpty(mBzxgUrl)) {
					showShortToast("暂无此标准宣贯");
					return;
				}
				Intent intent = new Intent(context, StandardDetailActivity.class);
				intent.putExtra("tag", 8);
				intent.putExtra("url", mBzxgUrl);
				startActivity(intent);
			} else {
				showShortToast("请检查网络连接！");
			}
			break;
		case R.id.ll_add_feedback:
			if (!LoginUtils.isLogin()) {
				LoginUtils.ifLoginDialog(context);
				break;
			}
			Intent intent = new Intent(context, FeedBackListActivity.class);
			intent.putExtra("flag", 1);// 1表示标准的反馈，2表示章节的反馈
			intent.putExtra("standard_id", mStandardId);
			intent.putExtra("serial_number", mSerialNumber);
			intent.putExtra("standard_name", mStandardName);
			intent.putExtra("flag_standard_or_chapter", 1);// 1表示标准的反馈，2表示章节的反馈
			startActivity(intent);
			break;
		case R.id.iv_download:
			if (!(Utils.checkNetInfo(this))) {
				showShortToast("请检查网络连接！");
				return;
			}
			if (!LoginUtils.isLogin()) {
				LoginUtils.ifLoginDialog(this);
				return;
			}
			// Same label and buyState rules as the footer download button.
			String info = mdownloadTv.getText().toString().trim();
			if ("已下载".equals(info)) {
				return;
			} else if ("下载中".equals(info)) {
				showShortToast("下载中...请稍后");
				return;
			} else {
				if (buyState == 0) {
					return;
				} else if (buyState == 2) {
					Intent shopCart = new Intent(context, StandardDownloadInfoActivity.class);
					shopCart.putExtra("standardId", mStandardId);
					shopCart.putExtra("standardName", mStandardName);
					shopCart.putExtra("serialNumber", mSerialNumber);
					// For buyState 2 it opens the info screen with request code 200.
					startActivityForResult(shopCart, 200);
				} else {
					mdownloadTv.setText("下载中");
					MobileEduService.getInstance().getChaptersByStaId("getChaptersByStaId", Constants.U_TOKEN,
							mStandardId, Utils.getLocalMacAddress(this), downLoadcallBack);
				}
			}
			break;
		case R.id.iv_share:
			showShareDialog();
			break;
		case R.id.tv_enter_sta_chapter:
			if (!LoginUtils.isLogin()) {
				LoginUtils.ifLoginDialog(context);
				return;
			} else {
				// Same login and offline rules as the footer chapter button.
				if (Utils.checkNetInfo(context)) {
					enterStandardDetail();
				} else {
					if (bztdb.isChaptersDownloaded(mStandardId)) {
						enterStandardDetail();
					} else {
						Toast.makeText(context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the chapter screen, preferring the local database record's id, name and serial number,
	 * and falling back to this screen's values when no record exists.
	 */
	private void enterStandardDetail() {
		Bean_T_Standard standard = bztdb.getStandardById(mStandardId);
		Intent intent = new Intent(context, StandardDetailAct.class);
		if (standard != null) {
			intent.putExtra("standard_id", standard.getId());
			intent.putExtra("standard_name", standard.getName());
			intent.putExtra("serial_number", standard.getSerialnumber());
		} else {
			intent.putExtra("standard_id", mStandardId);
			intent.putExtra("standard_name", mStandardName);
			intent.putExtra("serial_number", mSerialNumber);
		}
		startActivity(intent);
	}

	/**
	 * Passes Tencent share results to BaseUiListener so its toasts show; other request codes only
	 * reach the superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// QQ / QQ空间分享的回调
		if (requestCode == 10104 || requestCode == 10103) {
			Tencent.onActivityResultData(requestCode, resultCode, data, BaseUiListener);
		}
	}

	/**
	 * Follows exitMode like the return button, so back from a push-opened screen lands on
	 * HomeActivity.
	 */
	@Override
	public void onBackPressed() {
		if (exitMode == 2) {
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
		}
		finish();
	}
}
