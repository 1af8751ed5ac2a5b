/*
 * Hosts the favourites screen: a ViewPager2 of six tabs joined to a MagicIndicator, plus a search
 * box. Typed keys are posted to searchKeyLiveData on this activity's FavorViewModel, and the page
 * fragments observe searchKeyLiveData on a FavorViewModel they obtain with this activity as owner,
 * reloading their own page.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityFavorBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.FavorViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavorActivity extends BaseActivity<ActivityFavorBinding, FavorViewModel> {

    /**
     * Tab order fixes each page's content, because the loop below turns index i into the type
     * argument of that page's fragment.
     */
    public static final String[] titles = {"全部", "标准规范", "法律法规", "行业资讯", "科技成果", "移动课堂"};

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(FavorActivity.this, titles, binding.viewPager, binding.indicator, false, null);
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            // The last tab, index 5, lists favourite videos; indexes 0 to 4 get a
            // FavoritesFragment whose type is the index, so the third tab gets type 2.
            if (i == 5) {
                fragments.add(new FavoriteVideoFragment());
            } else {
                FavoritesFragment fragment = new FavoritesFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
        //点击搜索
        binding.tvDoSearch.setOnClickListener(view -> doSearch());
        //点击软键盘上面的搜索
        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Returning true consumes the keyboard's search action; any other action returns false
            // so the default handling still runs.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
    }

    //搜索
    private void doSearch() {
        // The key is trimmed, so leading or trailing spaces do not change the query; the observer
        // attached here writes any value posted to cleanSearchKeyLiveData back into the search
        // box.
        viewModel.searchKeyLiveData.postValue(binding.etSearch.getText().toString().trim());
        viewModel.cleanSearchKeyLiveData.observe(this, searchKey -> binding.etSearch.setText(searchKey));
    }
}
