/*
 * Hosts the two bookshelf tabs in a pager and drives them through a shared, activity-scoped view
 * model. The manage toggle, select-all checkbox, search box and delete button only post values to
 * that model, and the tab fragments observe them and do the work. When a finished delete is posted
 * back, manage mode ends here.
 */
package com.ixvivel.mobilebzt.ui.bookshelf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.FragmentBookShelfBinding;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.BookShelfViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架页
 */
public class BookShelfContainerActivity extends BaseActivity<FragmentBookShelfBinding, BookShelfViewModel> {

    //顶部分tab标题
    public static final String[] titles = {"我的下载", "浏览历史"};
    //是否是管理状态
    private boolean isManage;

    @Override
    public void initView() {

        // Re-posting the manage state on every page change lets the newly shown tab pick up the
        // current mode.
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.vpContainer, binding.indicator, true, position -> onManageStatusChange());

        List<Fragment> list = new ArrayList<>();

        BookShelfDownloadFragment myDownload = new BookShelfDownloadFragment();

        BookshelfHistoryFragment history = new BookshelfHistoryFragment();

        list.add(myDownload);

        list.add(history);

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(this, list);

        binding.vpContainer.setAdapter(pagerAdapter);

        binding.tvManage.setOnClickListener(v -> {

            isManage = !isManage;

            onManageStatusChange();
        });

        binding.tvSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.tvSelectAll.setText(isChecked ? "全不选" : "全选");

            viewModel.isAllSelected.postValue(isChecked);
        });

        binding.tvSearch.setOnClickListener(v -> doSearch());

        //软键盘搜索回调
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the keyboard's search action. Other actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                doSearch();

                return true;
            }
            return false;
        });

        binding.tvDelete.setOnClickListener(v -> viewModel.notifyDelete());

        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

        // Scoping the model to this activity gives the tab fragments, which ask their activity for
        // the same class, this same instance.
        viewModel = new ViewModelProvider(this).get(BookShelfViewModel.class);

        viewModel.deleteLiveData.observe(this, isDelete -> {

            if (isDelete) {

                isManage = false;

                onManageStatusChange();
            }
        });
    }

    /**
     * 管理状态改变
     */
    private void onManageStatusChange() {

        // postValue delivers later on the main thread, and several posts made before delivery
        // collapse into the last one.
        viewModel.isManage.postValue(isManage);

        if (isManage) {

            binding.tvManage.setText("完成");

            binding.rlBottom.setVisibility(View.VISIBLE);
        } else {

            // Unchecking fires the checkbox listener, which posts false and clears every selection
            // in the tabs.
            binding.tvSelectAll.setChecked(false);

            binding.tvManage.setText("管理");

            binding.rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 执行搜索
     */
    private void doSearch() {

        // The key is trimmed, so surrounding spaces do not change the search. An empty key still
        // makes the tabs reload their lists.
        viewModel.searchKeyLiveData.postValue(binding.etSearch.getText().toString().trim());

        KeyBoardUtil.hideSoftInput(this);
    }
}
