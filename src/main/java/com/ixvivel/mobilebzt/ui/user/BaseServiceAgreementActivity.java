/*
 * Shows the service agreement page in a WebView, with a progress bar and a back button, and swaps
 * in an error page when loading fails. onCreate enables JavaScript, loads mUrl and installs a
 * client that keeps every navigation inside the WebView. showErrorPage and the error page's
 * refresh button swap the WebView and the error view inside the same LinearLayout parent, so the
 * layout must keep the WebView as a child of a LinearLayout.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvivel.mobilebzt.R;

/**
 * 服务协议网页
 */
public class BaseServiceAgreementActivity extends AppCompatActivity {
    /**
     * Loaded in onCreate and loaded again by the error page's refresh button.
     */
    public String mUrl = "http://www.service-news.example/BZTNews/index?id=705976f9-c80f-412b-8195-b5574ddaa7cf";
    WebView mWebView;
    private ProgressBar mPb;
    //return
    private ImageView iv_return;
    //加载错误的页面
    private View mErrorView;

    /**
     * Empties the WebView's parent, including any other children, and puts the error view at index
     * 0, filling the parent.
     */
    private void showErrorPage() {
        LinearLayout webParent = (LinearLayout) mWebView.getParent();
        initErrorPage();//初始化错误页面
        // Always removes index 0 until the parent has no children.
        while (webParent.getChildCount() >= 1) {
            webParent.removeViewAt(0);
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webParent.addView(mErrorView, 0, linearParams);
    }
    TextView dialog_tv_content;

    protected void initErrorPage() {
        // Inflated once and reused, so the refresh listener is attached only the first time.
        if (mErrorView == null) {
            mErrorView = View.inflate(this, R.layout.webview_load_error_page, null);
            mErrorView.findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts reloading first, then removes the error view and puts the WebView
                    // back in the same parent at full size.
                    mWebView.loadUrl(mUrl);
                    LinearLayout webParent = (LinearLayout) mErrorView.getParent();
                    while (webParent.getChildCount() >= 1) {
                        webParent.removeViewAt(0);
                    }
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    webParent.addView(mWebView, 0, linearParams);
                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        mWebView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(mUrl);
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setVisibility(View.VISIBLE);
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPb = (ProgressBar) findViewById(R.id.pb);
        // Matches the 0 to 100 range of newProgress.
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
                mPb.setProgress(newProgress);
                // Once hidden at 100, the bar is not shown again by this code.
                if (newProgress == 100) {
                    mPb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
