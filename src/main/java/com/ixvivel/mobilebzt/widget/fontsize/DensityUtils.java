package com.ixvivel.mobilebzt.widget.fontsize;

import android.content.Context;

/**
 * Unit conversions for the font size setting and list spacing.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Pixels to sp, with the user's system font scale. Callers truncate the result.
     */
    public static float px2sp(Context context, float pxValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / scaledDensity + 0.5f;
    }
}
