/*
 * Shows HTML text in which each picture with a source can be tapped, reporting that source to the
 * listener. setHtmlText parses the HTML with the caller's image getter, lays a ClickableSpan over
 * the exact range of each ImageSpan, and records the source in imageUrls. Sources pile up in
 * imageUrls across calls until clearImageSpanData empties them.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView for chapter HTML whose pictures can be tapped: every &lt;img&gt; in the text becomes a
 * clickable span that reports the picture's source to the OnImageClickListener.
 */
public class ClickableImageTextView extends AppCompatTextView {
    /**
     * Holds each recorded source in the order getSpans returns the image spans; only
     * clearImageSpanData removes entries.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(String imgUrl);
    }

    public ClickableImageTextView(Context context) {
        super(context);
    }

    public ClickableImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    /**
     * Forgets the pictures of the text shown before. Rows are recycled, so callers clear before
     * each bind.
     */
    public void clearImageSpanData() {
        imageUrls.clear();
    }

    public void setHtmlText(String html, Html.ImageGetter imageGetter) {
        // A null html is shown as empty text; the image getter is called once for each img tag
        // while parsing.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        // The parsed Spanned cannot take new spans, so it is copied into a builder that can.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ImageSpan[] imageSpans = builder.getSpans(0, builder.length(), ImageSpan.class);
        for (ImageSpan imageSpan : imageSpans) {
            // Captured per image, so each click span reports its own picture even though they
            // share one loop.
            final String source = imageSpan.getSource();
            // An img without src gets no click span and is not recorded.
            if (source == null) {
                continue;
            }
            imageUrls.add(source);
            int start = builder.getSpanStart(imageSpan);
            int end = builder.getSpanEnd(imageSpan);
            // The click span spans the same characters as the image, so a tap on the picture hits
            // it; the listener is read at tap time, so one set after setHtmlText still works.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(source);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // ClickableSpan only receives taps with LinkMovementMethod; text without images leaves
        // whatever movement method the view already has.
        if (imageSpans.length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(builder);
    }
}
