/*
 * Puts a single DynamicFragment into the window's content frame, with the requested page type and
 * a flag to show the back button.
 */
package com.ixvivel.mobilebzt.ui.dynamic;

import android.os.Bundle;

import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardSearchContainerBinding;

/**
 * 动态页：承载 DynamicFragment，DYNAMIC_PAGE_TYPE 选中对应的页（0 行业资讯，1 标准动态），并显示返回键。
 * 布局只是一个容器，与标准检索页共用；页放进窗口的内容框（FrameLayout），以铺满屏幕：
 * 容器 ConstraintLayout 给无约束的子视图的是包裹内容，动态页的标签条与 ViewPager2 就宽为 0。
 */
public class DynamicActivity extends BaseActivity<ActivityStandardSearchContainerBinding, DynamicViewModel> {

    @Override
    public void initView() {
        // After a recreation the fragment manager has already restored the fragment, and adding
        // another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }
        Bundle args = new Bundle();
        // A missing extra defaults to 0, the first page.
        args.putInt("DYNAMIC_PAGE_TYPE", getIntent().getIntExtra("DYNAMIC_PAGE_TYPE", 0));
        args.putBoolean("isShowBack", true);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void initData() {

    }
}
