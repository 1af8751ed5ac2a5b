/*
 * Hosts two pages that cannot be swiped, the implementation fragment and EquipMainFragment, under
 * a tab indicator. The "itemList" extra is stored in the activity-scoped EquipGlobalViewModel. The
 * child fragments get that view model with the activity as owner, so they share it.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityImplEquipBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImplEquipActivity extends BaseActivity<ActivityImplEquipBinding, ImplEquipViewModel> {
    /**
     * The title order must match the fragment order below.
     */
    public static final String[] titles = new String[]{"落实", "配备"};
    private ArrayList<String> itemList;
    private EquipGlobalViewModel globalViewModel;

    @Override
    public void initView() {
        itemList = getIntent().getStringArrayListExtra("itemList");

        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.vpContainer, binding.indicator, false, null);
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new StandardImplFragment());
        fragmentList.add(new EquipMainFragment());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.vpContainer.setAdapter(adapter);
        binding.vpContainer.setUserInputEnabled(false);

        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        globalViewModel = new ViewModelProvider(this).get(EquipGlobalViewModel.class);
        // The fragments read this through getItemList when they load, so it has to be set before
        // they fetch.
        globalViewModel.setItemList(itemList);

    }
}
