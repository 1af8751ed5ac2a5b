/*
 * Shows a dialog with two tabs, each backed by its own WebView: one holds a content page and the
 * other a caption page, and both URLs come from the constructor. onCreate hides the layout's
 * feedback, comment and record areas and sets up both WebViews the same way. It then loads the
 * content page at once and wires the two tab labels so each tap swaps the visible WebView and
 * underline. When the caption URL is null or empty, the caption tab is grayed and disabled, so
 * only the content page can be shown. The close button ends the dialog.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;

/**
 * 标准review详情Dialog
 */
public class ChapterDetailDialog extends AlertDialog {
    /**
     * Only the three-argument constructor sets context and the two urls; onCreate reads the two urls.
     */
    private Context context;
    private String contentUrl;
    private String captionUrl;

    public ChapterDetailDialog(Context context, String contentUrl, String captionUrl) {
        super(context);
        this.context = context;
        this.contentUrl = contentUrl;
        this.captionUrl = captionUrl;
    }

    /**
     * With this constructor and the two below, both urls stay null, which onCreate treats as an
     * empty caption and passes on as the content url.
     */
    public ChapterDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ChapterDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChapterDetailDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which otherwise finds nothing.
        setContentView(R.layout.chapter_detail);

        final View tv_standard_feedback = findViewById(R.id.tv_standard_feedback);
        final TextView tv_chapter_content = (TextView) findViewById(R.id.tv_chapter_content);
        final TextView tv_chapter_caption = (TextView) findViewById(R.id.tv_chapter_caption);
        final View bottom_line_1 = findViewById(R.id.view_bottom_line_1);
        final View bottom_line_2 = findViewById(R.id.view_bottom_line_2);
        final View vertical_line_1 = findViewById(R.id.vertical_line_1);
        final View vertical_line_2 = findViewById(R.id.vertical_line_2);
        final View rl_comment_container = findViewById(R.id.rl_comment_container);
        final View rl_fb_record_container = findViewById(R.id.rl_fb_record_container);
        final WebView wv_chapter_content = (WebView) findViewById(R.id.wv_chapter_content);
        final WebView wv_chapter_caption = (WebView) findViewById(R.id.wv_chapter_caption);
        // Only the tab text views and the two WebViews are used here, so the feedback text,
        // vertical lines and comment and record containers are hidden.
        tv_standard_feedback.setVisibility(View.GONE);
        wv_chapter_content.setVisibility(View.VISIBLE);
        vertical_line_1.setVisibility(View.GONE);
        vertical_line_2.setVisibility(View.GONE);
        rl_comment_container.setVisibility(View.GONE);
        rl_fb_record_container.setVisibility(View.GONE);

        View chapter_detail_close_btn = findViewById(R.id.chapter_detail_close_btn);

        // Both WebViews get the same settings: pinch zoom, JavaScript, and a wide viewport scaled
        // to fit, so wide pages open fully zoomed out to the screen width.
        WebSettings settings = wv_chapter_content.getSettings();
        settings.setBuiltInZoomControls(true); // 允许网页缩放
        settings.setJavaScriptEnabled(true); // 允许调用javascript
        settings.setUseWideViewPort(true); // 将页面调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        WebSettings settings_2 = wv_chapter_caption.getSettings();
        settings_2.setBuiltInZoomControls(true); // 允许网页缩放
        settings_2.setJavaScriptEnabled(true); // 允许调用javascript
        settings_2.setUseWideViewPort(true); // 将页面调整到适合webView的大小
        settings_2.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Returning true consumes the long press on either WebView, so their own long-press
        // handling, such as text selection, does not start.
        wv_chapter_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;//返回true消费长按事件
            }
        });

        wv_chapter_caption.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;//返回true消费长按事件
            }
        });

        // The content tab is the one shown on open, and the caption page is not fetched until its
        // tab is tapped.
        wv_chapter_content.loadUrl(contentUrl);

        //若captionUrl无效，即置灰控件
        if(TextUtils.isEmpty(captionUrl)){
            tv_chapter_caption.setTextColor(getContext().getResources().getColor(R.color.gray));
            // A disabled view gets no click callbacks, so the caption listener below never runs
            // with an empty url.
            tv_chapter_caption.setEnabled(false);
        }

        // Each tap reloads contentUrl, so the page starts over rather than keeping its place. The
        // gray check repeats the one above, and since captionUrl is never changed after
        // construction it always gives the same result.
        tv_chapter_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv_chapter_content.setVisibility(View.VISIBLE);
                wv_chapter_caption.setVisibility(View.GONE);
                wv_chapter_content.loadUrl(contentUrl);

                bottom_line_1.setVisibility(View.VISIBLE);
                bottom_line_2.setVisibility(View.GONE);

                //若captionUrl无效，即置灰控件
                if(TextUtils.isEmpty(captionUrl)){
                    tv_chapter_caption.setTextColor(getContext().getResources().getColor(R.color.gray));
                    tv_chapter_caption.setEnabled(false);
                }
            }
        });

        tv_chapter_caption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv_chapter_content.setVisibility(View.GONE);
                wv_chapter_caption.setVisibility(View.VISIBLE);
                // The caption page is also fetched again on every tap of this tab.
                wv_chapter_caption.loadUrl(captionUrl);

                bottom_line_1.setVisibility(View.GONE);
                bottom_line_2.setVisibility(View.VISIBLE);
            }
        });

        chapter_detail_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
