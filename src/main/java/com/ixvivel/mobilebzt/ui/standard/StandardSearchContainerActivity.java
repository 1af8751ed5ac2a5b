/*
 * Adds StandardSearchFragment to R.id.container once, with a copy of the launching intent's extras
 * plus isShowBack.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.os.Bundle;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardSearchContainerBinding;
import com.ixvivel.mobilebzt.viewmodel.StandardSearchViewModel;

/**
 * 标准检索页：承载 StandardSearchFragment，调用方的 extras（sortCount、specialType、specialTypeName）原样作为参数交给它，并显示返回键。
 */
public class StandardSearchContainerActivity extends BaseActivity<ActivityStandardSearchContainerBinding, StandardSearchViewModel> {

    @Override
    public void initView() {
        // A fragment restored after recreation is kept instead of a second one being added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Copying the Bundle leaves the intent's own extras without isShowBack; a missing extras
        // bundle gives an empty one.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putBoolean("isShowBack", true);
        StandardSearchFragment fragment = new StandardSearchFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void initData() {

    }
}
