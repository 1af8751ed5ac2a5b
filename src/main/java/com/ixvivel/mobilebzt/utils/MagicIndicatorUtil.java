/*
 * Builds MagicIndicator tab bars from a title array and ties each one to a ViewPager or ViewPager2
 * when one is passed. Each builder follows the same order. It creates a CommonNavigator and gives
 * it an adapter whose title count comes from the array, whose title views switch pages on click,
 * and whose indicator, if any, marks the selected page. It then installs the navigator with
 * setNavigator and binds the pager last, so scroll events move the indicator. ViewPager2 is bound
 * through the private bindViewPager2 forwarder and the classic ViewPager through the library's
 * ViewPagerHelper. The builders differ in title view type, text size, colours, padding,
 * background, indicator shape and when the click listener fires.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.widget.JKYSimple1PagerTitleView;
import com.ixvivel.mobilebzt.widget.JKYSimplePagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MagicIndicatorUtil {

    /**
     * 把ViewPager和指示器绑
     *
     * @param magicIndicator
     * @param viewPager
     */
    private static void bindViewPager2(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // ViewPagerHelper.bind accepts only the classic ViewPager, so the three ViewPager2 page
        // events are relayed one to one into the indicator; without this the underline and title
        // states would not follow swipes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Uses 16sp titles and otherwise behaves exactly like the overload below.
     */
    public static void initMagicIndicatorWithPager2(final Context context, final String[] titleArray, final ViewPager2 mPager, final MagicIndicator magicIndicator,
                                                    final boolean AdjustMode, final OnItemClickListener onItemClickListener) {
        initMagicIndicatorWithPager2(context, titleArray, mPager, magicIndicator, AdjustMode, onItemClickListener, 16);
    }

    /**
     * mPager may be null, in which case the bar works standalone: taps move the indicator directly
     * and nothing is bound. onItemClickListener may also be null.
     */
    public static void initMagicIndicatorWithPager2(final Context context, final String[] titleArray, final ViewPager2 mPager, final MagicIndicator magicIndicator,
                                                    final boolean AdjustMode, final OnItemClickListener onItemClickListener,
                                                    final int titleTextSize) {
        // Opaque white background behind the whole bar.
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode on, the library spreads the titles across the full width instead of
        // letting them scroll; with it off, each title keeps its natural width and the strip
        // scrolls.
        commonNavigator.setAdjustMode(AdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null array yields zero titles, so getTitleView is never asked for an index
                // into it.
                return titleArray == null ? 0 : titleArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                JKYSimplePagerTitleView simplePagerTitleView = new JKYSimplePagerTitleView(context);
                simplePagerTitleView.setText(titleArray[index]);
                // titleTextSize is read in sp, so it scales with the user's font size setting.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                // Normal and selected colours are the same here, so any difference between states
                // has to come from the indicator line or the title view itself.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a pager the tap only requests a smooth scroll, and the indicator
                        // then follows through the forwarded page callbacks; without one,
                        // onPageSelected updates the indicator directly.
                        if (mPager != null) {
                            mPager.setCurrentItem(index, true);
                        } else {
                            magicIndicator.onPageSelected(index);
                        }
                        // The listener fires on every tap, with or without a pager, after the page
                        // change has been requested.
                        if (onItemClickListener != null) {
                            onItemClickListener.OnClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than the title's
                // width. Example: 16dp wide and 4dp tall with a 2dp radius, which is half the
                // height, so the ends are fully rounded; on a 3.0 density screen dip2px gives 48,
                // 12 and 6 px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // Accelerating one edge and decelerating the other makes the line stretch and then
                // shrink while it travels between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(R.color.color_green));
                return indicator;
            }
        });
        // The navigator is installed before binding so the first forwarded page event already has
        // titles and an indicator to update.
        magicIndicator.setNavigator(commonNavigator);
        if (mPager != null) {
            bindViewPager2(magicIndicator, mPager);
        }
    }

    /**
     * Classic ViewPager builder with fixed 16sp titles. Unlike the ViewPager2 builders,
     * onItemClickListener is called only when mPager is null; with a pager, a tap just changes the
     * page.
     */
    public static void initMagicIndicator(final Context context, final String[] titleArray, final ViewPager mPager, final MagicIndicator magicIndicator, final boolean AdjustMode, final OnItemClickListener onItemClickListener) {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(AdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArray == null ? 0 : titleArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                JKYSimplePagerTitleView simplePagerTitleView = new JKYSimplePagerTitleView(context);
                simplePagerTitleView.setText(titleArray[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPager != null) {
                            // ViewPager.setCurrentItem(int) scrolls smoothly once the pager has
                            // been laid out.
                            mPager.setCurrentItem(index);
                        } else {
                            magicIndicator.onPageSelected(index);
                            if (onItemClickListener != null) {
                                onItemClickListener.OnClick(index);
                            }
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(R.color.color_green));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        if (mPager != null) {
            // ViewPagerHelper.bind registers a page change listener that forwards the pager's
            // events to the indicator, doing for ViewPager what bindViewPager2 does for
            // ViewPager2.
            ViewPagerHelper.bind(magicIndicator, mPager);
        }

    }

    /**
     * Builds a tab bar with JKYSimple1PagerTitleView titles at 14sp and no visible underline.
     * mPager must not be null, because both the click handler and the final bind use it
     * unconditionally. No click listener is taken.
     */
    public static void initMagicIndicator1(final Context context, final String[] titleArray, final ViewPager mPager, final MagicIndicator magicIndicator, final boolean AdjustMode) {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(AdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArray == null ? 0 : titleArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                JKYSimple1PagerTitleView simplePagerTitleView = new JKYSimple1PagerTitleView(context);
                // The margin values passed to setMargins are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 0, 10, 0);
                simplePagerTitleView.setLayoutParams(params);
                simplePagerTitleView.setText(titleArray[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Zero dp converts to zero pixels, so an indicator object exists but its line has
                // no size.
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mPager);
    }

    /**
     * ViewPager2 builder with no underline that never sets a background, so the bar keeps whatever
     * background the layout gives it. Titles take normal and selected colours from resources and
     * padding1 dp on each side. Click handling matches initMagicIndicatorWithPager2.
     */
    public static void initMagicIndicatorWithPagerNoIndicator(final Context context, final String[] titleArray, final ViewPager2 mPager, final MagicIndicator magicIndicator,
                                                              final boolean AdjustMode, final OnItemClickListener onItemClickListener,
                                                              final int titleTextSize, final int padding1) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(AdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArray == null ? 0 : titleArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                JKYSimplePagerTitleView simplePagerTitleView = new JKYSimplePagerTitleView(context);
                simplePagerTitleView.setText(titleArray[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_808897));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_353849));
                // padding1 is in dp and is converted for each side; for example, padding1 = 12 on
                // a 3.0 density screen gives 36 px left and right, widening each title and its
                // touch area.
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, padding1), 0, UIUtil.dip2px(context, padding1), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPager != null) {
                            mPager.setCurrentItem(index, true);
                        } else {
                            magicIndicator.onPageSelected(index);
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.OnClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn, so the selected title is marked only
                // by its normal and selected colours.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        if (mPager != null) {
            bindViewPager2(magicIndicator, mPager);
        }
    }

    /**
     * ViewPager2 builder with a transparent background, bold titles with distinct normal and
     * selected colours, fixed 15dp side padding and a thinner underline. A null mPager or listener
     * behaves as in initMagicIndicatorWithPager2.
     */
    public static void initMagicIndicatorStandardInfo(final Context context, final String[] titleArray, final ViewPager2 mPager, final MagicIndicator magicIndicator,
                                                      final boolean AdjustMode, final OnItemClickListener onItemClickListener,
                                                      final int titleTextSize) {
        // Alpha is zero, so whatever lies behind the bar shows through.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(AdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArray == null ? 0 : titleArray.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                JKYSimplePagerTitleView simplePagerTitleView = new JKYSimplePagerTitleView(context);
                simplePagerTitleView.setText(titleArray[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF808897"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF1ABE8E"));
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPager != null) {
                            mPager.setCurrentItem(index, true);
                        } else {
                            magicIndicator.onPageSelected(index);
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.OnClick(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Example: on a 2.0 density screen the line is 6 px tall and 40 px wide, with a 16
                // px corner radius.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 8));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(R.color.color_1abe8e));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        if (mPager != null) {
            bindViewPager2(magicIndicator, mPager);
        }
    }
}
