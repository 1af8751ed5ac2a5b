/*
 * Converts dp to pixels with the screen density, rounding to nearest: 10dp at density 2.75 gives
 * 28px.
 */
package com.ixvivel.mobilebzt.utils;

import com.ixvivel.mobilebzt.base.BaseApplication;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        float scale = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
