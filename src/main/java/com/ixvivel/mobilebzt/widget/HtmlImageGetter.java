package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml: each &lt;img&gt; gets an empty placeholder at once; the picture
 * is loaded with Glide, scaled to the text width, and the text is laid out again when it arrives.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context.getApplicationContext();
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || source.isEmpty()) {
            return urlDrawable;
        }
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                int width = resource.getWidth();
                int height = resource.getHeight();
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView measure the new image size.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * Placeholder that draws the loaded picture once it is there.
     */
    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        UrlDrawable() {
            setBounds(0, 0, 1, 1);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
