/*
 * Hosts one WebView page whose address, title tag and extra options come from the launching
 * Intent. onCreate inflates the layout and calls init, which reads the extras into fields and then
 * calls findView. findView binds the views, picks which header buttons show from mTag and the
 * login state, configures the WebView and loads mUrl. A load error swaps a lazily inflated error
 * view into the WebView's LinearLayout parent, and its refresh button reloads the page and puts
 * the WebView back. mTag is copied into the static Constants.TAG, and for tag 18 the live type and
 * id also go into Constants, so those values outlive this activity.
 */
package com.ixvivel.mobilebzt.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.tencent.mmkv.MMKV;

public class WebActivity extends AppCompatActivity {
    /**
     * Tag value that setWebTitle maps to the law-and-regulation title; callers can pass it as the
     * "tag" extra.
     */
    public static final int TAG_LAW = 11;
    private String mArg;
    private TextView mCreateVote;
    private View mErrorView;
    private View mGetCodeContainer;
    private ImageView mIvFavorites;
    private String mMsgType;
    private ProgressBar mPb;
    private TextView mReservation;
    private View mReservationContainer;
    private ImageView mReturnIv;
    /**
     * Selects the page variant: the header title, which buttons show, and whether a token is
     * appended to the URL.
     */
    private int mTag;
    private String mTitle;
    private TextView mTitleTv;
    private View mTitleView;
    private TextView mTvCreateFb;
    private TextView mTvSeeAll;
    private int mType;
    private String mUrl;
    private WebView mWebView;
    private TextView mYqRecordTv;
    private String newsId;
    private String newsTitle;
    private String standardSerialnumber;
    private String voteId;
    private String id;
    private String standardId;
    private String standardName;
    private int datamode;

    private String trailerId;
    private String hostId;
    private int liveType;
    private int needCode;
    private int status;
    /**
     * Favorite state as text: "1" shows the filled icon, "2" the add icon, and any other value
     * hides it; init overwrites this default with the extra, which may be null.
     */
    private String isFavorite = "2";
    private int favoriteCount;
    /**
     * Set by the first favorite tap of a logged-in user, so later taps do nothing.
     */
    private boolean clickFavotite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        init();
    }

    private void init() {
        mUrl = getIntent().getStringExtra("url");
        mTag = getIntent().getIntExtra("tag", 0);
        mArg = getIntent().getStringExtra("arg");
        isFavorite = getIntent().getStringExtra("isFavorite");
        favoriteCount = getIntent().getIntExtra("favoriteCount", 0);
        newsId = getIntent().getStringExtra("id");
        // getIntExtra returns the default 0 when "tag" was put as a String, so the string form is
        // parsed instead; non-numeric text makes Integer.valueOf throw NumberFormatException,
        // which aborts onCreate.
        if (mTag == 0) {
            String tag = getIntent().getStringExtra("tag");
            if (!TextUtils.isEmpty(tag)) {
                mTag = Integer.valueOf(tag);
            }
        }
        mType = getIntent().getIntExtra("type", -1);
        Log.w("wbing", "type ==  " + mType);
        // Only type 100 reads standardId and datamode; for any other type standardId stays null,
        // so both bottom buttons end up hidden.
        if (mType == 100) {
            id = getIntent().getStringExtra("id");
            newsTitle = getIntent().getStringExtra("newsTitle");
            standardId = getIntent().getStringExtra("standardId");
            standardName = getIntent().getStringExtra("standardName");
            standardSerialnumber = getIntent().getStringExtra("standardSerialnumber");
            datamode = getIntent().getIntExtra("datamode", -1);

        }

        if (mTag == 18){ //直播
            trailerId = getIntent().getStringExtra("trailerId");
            hostId = getIntent().getStringExtra("hostId");
            liveType = getIntent().getIntExtra("liveType", -1);
            needCode = getIntent().getIntExtra("needCode", -1);
            status = getIntent().getIntExtra("status", -1);
            // Stored in static fields, so the current live stream's type and id stay readable
            // after this activity closes.
            Constants.VIDEO_TYPE = liveType;
            Constants.VIDEO_ID = trailerId;
        }

        mTitle = getIntent().getStringExtra("title");
        // Normalized to "" so the setWebTitle cases that use mTitle never pass null to the title
        // view.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "";
        }

        // Must run before the checks below, because it binds mTvSeeAll and mTvCreateFb.
        findView();

        if (TextUtils.isEmpty(standardId)){
            mTvSeeAll.setVisibility(View.GONE);
            mTvCreateFb.setVisibility(View.GONE);
        }else {
            // datamode 1 shows "see all"; any other value, including the -1 default, shows the
            // create-feedback button instead.
            if (datamode == 1){
                mTvSeeAll.setVisibility(View.VISIBLE);
                mTvCreateFb.setVisibility(View.GONE);
            }else {
                mTvSeeAll.setVisibility(View.GONE);
                mTvCreateFb.setVisibility(View.VISIBLE);
            }
        }
    }

    private void findView() {
        voteId = getIntent().getStringExtra("mVoteId");
        mCreateVote = findViewById(R.id.create_vote);
        mYqRecordTv = findViewById(R.id.yq_record_tv);
        mYqRecordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mCreateVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLogin()) {
                    LoginUtils.ifLoginDialog(WebActivity.this);
                }
            }
        });


        mTitleView = findViewById(R.id.title_view);
        // Tag 12 hides the whole title bar, only tag 17 keeps the create-vote button, and only tag
        // 200 shows the record button.
        if (mTag == 12){
            mTitleView.setVisibility(View.GONE);
        }
        if (mTag != 17){
            mCreateVote.setVisibility(View.GONE);
        }
        if (mTag == 200){
            mYqRecordTv.setVisibility(View.VISIBLE);
        }else {
            mYqRecordTv.setVisibility(View.GONE);
        }
        mReturnIv = findViewById(R.id.iv_return);
        mTitleTv = findViewById(R.id.tv_title_name);

        mTvSeeAll = findViewById(R.id.tv_see_all);
        mTvCreateFb = findViewById(R.id.tv_create_opinion_fb);

        mReturnIv.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        mWebView = findViewById(R.id.wv_content);
        mReservationContainer = findViewById(R.id.ll_reservation_container);
        mGetCodeContainer = findViewById(R.id.ll_get_code_container);
        mReservation = findViewById(R.id.tv_reservation);
        // Shared static copy of the tag, written before the page starts loading.
        Constants.TAG = mTag;
        mIvFavorites = findViewById(R.id.title_imag1);
        // The favorite icon shows only with a login, a network connection, tag 5 and isFavorite of
        // "1" or "2"; every other combination hides it.
        if (LoginUtils.isLogin() && Utils.checkNetInfo(this)){
            if (mTag == 5){
                mIvFavorites.setVisibility(View.VISIBLE);
                System.out.println("isFavorite" + isFavorite);
                if (TextUtils.equals(isFavorite, "1")) {
                    mIvFavorites.setImageResource(R.mipmap.icon_favorite);
                } else if (TextUtils.equals(isFavorite, "2")) {
                    mIvFavorites.setImageResource(R.mipmap.icon_add_favorite);
                } else {
                    mIvFavorites.setVisibility(View.GONE);
                }
            }else {
                mIvFavorites.setVisibility(View.GONE);
            }
        }else {
            mIvFavorites.setVisibility(View.GONE);
        }


        mIvFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFavorites();
            }
        });

        mReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first and closes the activity only when there is
                // nothing left to go back to.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    "3".equals(mMsgType);
                    finish();
                }

            }
        });
        // Depends on mTitleTv, which is bound above.
        setWebTitle();

        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        // Pages are always fetched from the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);// 设置是否支持变焦
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        // Wide viewport together with overview mode lays pages out at their declared width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        mPb = findViewById(R.id.pb);
        mPb.setMax(100);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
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
                // Once the bar reaches 100 it is hidden, and nothing makes it visible again, so
                // later navigations show no progress.
                mPb.setProgress(newProgress);
                if (newProgress == 100) {
                    mPb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Downloads are not saved by the WebView itself; MyDownloadStart passes them on.
        mWebView.setDownloadListener(new MyDownloadStart());


        if (mTag == 200 || mTag == 17){
            // Tags 200 and 17 get the stored login token as a query parameter, joined with "&"
            // when the URL already has "?" and with "?" otherwise; for example "page?a=1" becomes
            // "page?a=1&token=T", and "page" becomes "page?token=T".
            mUrl = mUrl + (mUrl.contains("?") ? "&" : "?") + "token=" + MMKV.defaultMMKV().decodeString(Constants.TOKEN);
        }
        System.out.println("zlw======mUrl = " + mUrl);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Acts only for a logged-in user and only on the first tap, guarded by clickFavotite; without
     * a login it opens the login dialog.
     */
    private void setFavorites() {
        if (LoginUtils.isLogin()) {
            if (!clickFavotite){
                clickFavotite = true;
                if (!TextUtils.equals(isFavorite, "1")) {
                    TextUtils.equals(isFavorite, "2");
                }
            }
        } else {
            LoginUtils.ifLoginDialog(WebActivity.this);
        }
    }



    private void showErrorPage() {
        //加载错误的时候显示定制的页面
        LinearLayout webParentView = (LinearLayout) mWebView.getParent();
        // Must run first so that mErrorView exists before addView below.
        initErrorPage();
        // Removes children from index 0 until one is left, so only the parent's last child
        // survives; the error view is then inserted in front of it at full size.
        while (webParentView.getChildCount() > 1) {
            webParentView.removeViewAt(0);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webParentView.addView(mErrorView, 0, params);


    }

    protected void initErrorPage() {  //通用错误页面

        // Inflated once and reused, so the refresh listener is attached only on the first error.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.webview_load_error_page, null);
            mErrorView.findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restarts loading the original mUrl, then trims the error view's parent down
                    // to its last child and inserts the WebView at index 0 at full size.
                    mWebView.loadUrl(mUrl);
                    LinearLayout webParentView = (LinearLayout) mErrorView.getParent();
                    while (webParentView.getChildCount() > 1) {
                        webParentView.removeViewAt(0);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    webParentView.addView(mWebView, 0, params);
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one.
        mWebView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the page and clears both clients before destroy, so pending loads no longer call
        // showErrorPage or update mPb; mWebView is null from here on, so no other method may use
        // it afterwards.
        mWebView.loadUrl("about:blank");
        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.destroy();
        mWebView = null;
    }

    private void setWebTitle() {
        String title = "";
        // Known tags get fixed titles; tags 6, 10, 15, 17, 18, 200 and 203 use mTitle from the
        // extra, tag 16 gets an empty title, and any other tag gets the default.
        switch (mTag) {
            case 0:
                title = "标准动态";
                break;
            case 3:
                // A missing appName extra is concatenated as the text "null".
                title = getIntent().getStringExtra("appName") + "应用软件";
                break;
            case 6:
                title = mTitle;
                break;
            case 5:
                title = "科技成果";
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
            case TAG_LAW:
                title = "法律法规";
                break;
            case 12:
                title = "在线教育";
                break;
            case 13:
                title = "参编单位";
                break;
            case 16:
                title = "";
                break;
            case 15:
                title = mTitle;
                break;
            case 200:
                title = mTitle;
                break;
            case 19:
                title = "充值消息";
                break;
            case 18:
                title = mTitle;
                break;
            case 17:
                title = mTitle;
                break;
            case 203:
                title = mTitle;
                break;
            case 10:
                title = mTitle;
                break;
            default:
                title = "推荐";
                break;
        }
        mTitleTv.setText(title);
    }

    /**
     * Passes each download URL to whichever app handles ACTION_VIEW for it; when no app can, a
     * short toast is shown instead.
     */
    class MyDownloadStart implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(WebActivity.this, "无法打开下载链接", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100020){
            // Request code 100020 calls the page's JavaScript login function with the stored
            // token, placed between the parentheses as is, without quotes.
            mWebView.loadUrl("javascript:login(" + MMKV.defaultMMKV().decodeString(Constants.TOKEN) + ")");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
