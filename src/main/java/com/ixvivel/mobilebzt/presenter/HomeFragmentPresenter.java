/*
 * Groups the argument-free setup steps for a home screen's sections and its item-click wiring.
 */
package com.ixvivel.mobilebzt.presenter;

public interface HomeFragmentPresenter {

    void initMagicIndicator();

    void initHotSearch();

    void initBanner();

    void initVisibilitySearch();

    void initViewPager();

    void itemClick();
}
