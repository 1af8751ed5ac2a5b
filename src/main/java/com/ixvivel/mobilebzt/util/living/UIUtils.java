/*
 * Helpers that shorten display text and crop a bitmap into a disc.
 */
package com.ixvivel.mobilebzt.util.living;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * 直播列表的显示工具。
 */
public class UIUtils {

    /**
     * 超过 limit 个字符的文字截断并加 "..."，null 按空串处理。
     */
    public static String getLimitString(String source, int limit) {
        if (source == null) {
            return "";
        }
        // With limit 5, "abcdefg" becomes "abcde...", so the result can be up to limit + 3
        // characters long.
        return source.length() > limit ? source.substring(0, limit) + "..." : source;
    }

    /**
     * 把位图裁成圆形（以短边为直径，居中），min 大于 0 时按 min 作直径。
     */
    public static Bitmap createCircleImage(Bitmap source, int min) {
        // When min is given the source is not scaled, only centred, so a source larger than min is
        // cropped to the circle.
        int size = min > 0 ? min : Math.min(source.getWidth(), source.getHeight());
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps the bitmap's pixels only where the opaque circle was drawn, cutting the
        // square into a disc.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A larger source gets negative offsets: a 300x200 source in a 200px square is drawn at
        // x=-50, y=0.
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
        return target;
    }
}
