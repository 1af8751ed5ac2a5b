/*
 * Empty activity whose initView and initData hooks both do nothing.
 */
package com.ixvivel.mobilebzt.ui.home;

import com.ixvivel.mobilebzt.base.BaseActivity;

public class SearchLawActivity extends BaseActivity {


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
