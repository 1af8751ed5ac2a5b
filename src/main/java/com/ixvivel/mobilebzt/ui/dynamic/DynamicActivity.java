package com.ixvivel.mobilebzt.ui.dynamic;

import android.os.Bundle;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardSearchContainerBinding;

/**
 * 动态页：承载 DynamicFragment，DYNAMIC_PAGE_TYPE 选中对应的页（0 行业资讯，1 标准动态），并显示返回键。
 * 布局只是一个容器，与标准检索页共用。
 */
public class DynamicActivity extends BaseActivity<ActivityStandardSearchContainerBinding, DynamicViewModel> {

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("DYNAMIC_PAGE_TYPE", getIntent().getIntExtra("DYNAMIC_PAGE_TYPE", 0));
        args.putBoolean("isShowBack", true);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void initData() {

    }
}
