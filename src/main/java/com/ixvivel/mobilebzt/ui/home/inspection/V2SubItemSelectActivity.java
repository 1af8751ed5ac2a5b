/*
 * Hosts two tabs, quality and security sub-items, over a ViewPager2 and passes the shared entity
 * between them and two other screens. The entity and the checked item list live in an
 * EquipGlobalViewModel scoped to this activity. The edit button sends the entity to
 * SubSummaryActivity, and the result launcher writes back the returned entity and item list, then
 * posts the entity through localEntityLivedata. Submit sends the combined quality and security
 * checked ids to ImplEquipActivity.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivtiySubitemSelectV2Binding;
import com.ixvivel.mobilebzt.db.dbold.SubItemEntity;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.SubItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分项选择
 */
public class V2SubItemSelectActivity extends BaseActivity<ActivtiySubitemSelectV2Binding, SubItemViewModel> {

    /**
     * Tab order must match the fragment order below: index 0 is quality and index 1 is security.
     */
    public static final String[] titles = new String[]{"质量分项", "安全分项"};
    private EquipGlobalViewModel globalViewModel;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.vpContainer, binding.indicator, true, null);

        // viewpager2初始化内容
        List<Fragment> fragments = new ArrayList<>();
        QualityItemFragment qualityItemFragment = new QualityItemFragment();
        SecurityItemFragment securityItemFragment = new SecurityItemFragment();
        fragments.add(qualityItemFragment);
        fragments.add(securityItemFragment);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this, fragments);
        binding.vpContainer.setAdapter(fragmentPagerAdapter);
        // A limit equal to the number of tabs keeps both pages created while the user switches
        // between them.
        binding.vpContainer.setOffscreenPageLimit(titles.length);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled edit or a missing data intent leaves the view model unchanged.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Intent data = result.getData();
                SubItemEntity newEntity = (SubItemEntity) data.getSerializableExtra("entity");
                ArrayList<String> newCheckedItemList = data.getStringArrayListExtra("itemList");
                // 重新设置数据
                globalViewModel.setLocalEntity(newEntity);
                globalViewModel.setItemList(newCheckedItemList);
                // 通知数据更新
                globalViewModel.localEntityLivedata.postValue(newEntity);
            }
        });
        // 加载点击事件
        binding.tvEditItem.setOnClickListener(view -> {
            Intent intent = new Intent(this, SubSummaryActivity.class);
            // globalViewModel is assigned in initData, so this click-time read relies on initData
            // having run.
            intent.putExtra("entity", globalViewModel.getLocalEntity());
            resultLauncher.launch(intent);
        });

        binding.tvSubmit.setOnClickListener(view -> {
            Intent intent = new Intent(this, ImplEquipActivity.class);
            // 合并到新集合，不改动实体中的质量分项集合
            ArrayList<String> list = new ArrayList<>(globalViewModel.getLocalEntity().getQualityCheckedItemIdList());
            // Quality ids come first, then security ids; any ids present in both lists appear
            // twice.
            list.addAll(globalViewModel.getLocalEntity().getSecurityCheckedItemIdList());
            intent.putStringArrayListExtra("itemList", list);
            startActivity(intent);
        });

    }

    @Override
    public void initData() {
        // Scoped to this activity through ViewModelProvider(this), so the same instance survives
        // configuration changes of this activity.
        globalViewModel = new ViewModelProvider(this).get(EquipGlobalViewModel.class);

    }
}
