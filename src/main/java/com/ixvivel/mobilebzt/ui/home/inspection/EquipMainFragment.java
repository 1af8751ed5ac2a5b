/*
 * Switches between the equipped list, the add screen and the minus screen with two toggles instead
 * of swiping. The pager holds the three fragments at indexes 0, 1 and 2. Checking Add shows page
 * 1, checking Minus shows page 2, and when neither is checked page 0 shows again. A click on
 * either toggle unchecks the other, so at most one stays checked after a tap.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentEquipMainBinding;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.ArrayList;
import java.util.List;

public class EquipMainFragment extends BaseFragment<FragmentEquipMainBinding, ImplEquipViewModel> {

    @Override
    public void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        EquipFragment equipFragment = new EquipFragment();
        EquipAddFragment equipAddFragment = new EquipAddFragment();
        EquipMinusFragment equipMinusFragment = new EquipMinusFragment();
        // This list order fixes the page indexes used by setCurrentItem below.
        fragmentList.add(equipFragment);
        fragmentList.add(equipAddFragment);
        fragmentList.add(equipMinusFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.vpContainer.setAdapter(adapter);
        // Swiping is off, so only the toggles can change the page.
        binding.vpContainer.setUserInputEnabled(false);

        binding.rbAdd.setOnClickListener(view -> {
            if (binding.rbMinus.isChecked()) {
                binding.rbMinus.setChecked(false);
            }
        });

        binding.rbMinus.setOnClickListener(view -> {
            if (binding.rbAdd.isChecked()) {
                binding.rbAdd.setChecked(false);
            }
        });

        // Switching from Add to Minus ends on page 2: Minus selects page 2, and Add being
        // unchecked leaves the pager alone because Minus is checked.
        binding.rbAdd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.vpContainer.setCurrentItem(1, false);
            } else {
                if (!binding.rbMinus.isChecked()) {
                    binding.vpContainer.setCurrentItem(0, false);
                }
            }
        });

        binding.rbMinus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.vpContainer.setCurrentItem(2, false);
            } else {
                if (!binding.rbAdd.isChecked()) {
                    binding.vpContainer.setCurrentItem(0, false);
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
