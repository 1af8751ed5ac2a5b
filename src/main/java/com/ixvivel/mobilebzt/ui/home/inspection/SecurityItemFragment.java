/*
 * Shows the security check items (category 1) and lets the user tick parents and children. Both
 * the selected flags and a list of ticked ids are stored in the entity of the activity-scoped
 * EquipGlobalViewModel. Each click reads and writes that shared entity through the global view
 * model each time, so a replacement made elsewhere is picked up by the next click. A change posted
 * through localEntityLivedata redraws the list.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.adapter.QualityItemExpanableAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentQualityItemBinding;
import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;
import com.ixvivel.mobilebzt.db.dbold.SubItemEntity;
import com.ixvivel.mobilebzt.presenter.OnChildItemClickListener;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.SubItemViewModel;

public class SecurityItemFragment extends BaseFragment<FragmentQualityItemBinding, SubItemViewModel> {
    private QualityItemExpanableAdapter adapter;
    private EquipGlobalViewModel globalViewModel;
    @Override
    public void initView() {
        adapter = new QualityItemExpanableAdapter();
        binding.elItem.setAdapter(adapter);
        adapter.setOnItemContentClickListener(new OnChildItemClickListener<B_T_CheckItem>() {
            @Override
            public void onParentClick(int position, B_T_CheckItem bean) {
                // Ticking a parent flips only its own flag and its id in the ticked list; its
                // children and their count are untouched.
                boolean checked = globalViewModel.getLocalEntity().getSecurityList().get(position).isSelected();
                globalViewModel.getLocalEntity().getSecurityList().get(position).setSelected(!checked);
                adapter.setList(globalViewModel.getLocalEntity().getSecurityList());
                if (!checked) {
                    globalViewModel.getLocalEntity().getSecurityCheckedItemIdList().add(bean.get_id());
                }
                else {
                    globalViewModel.getLocalEntity().getSecurityCheckedItemIdList().remove(bean.get_id());
                }
            }

            @Override
            public void onChildClick(int parentPosition, int position, B_T_CheckItem bean) {
                boolean checked = globalViewModel.getLocalEntity().getSecurityList().get(parentPosition).getCheckItems().get(position).isSelected();
                globalViewModel.getLocalEntity().getSecurityList().get(parentPosition).getCheckItems().get(position).setSelected(!checked);
                // childSelectCount is adjusted by one rather than recounted, so 2 ticked children
                // become 3 on a new tick. It stays correct only while every child toggle goes
                // through this method.
                int count = globalViewModel.getLocalEntity().getSecurityList().get(parentPosition).getChildSelectCount();
                if (!checked) {
                    count += 1;
                    globalViewModel.getLocalEntity().getSecurityCheckedItemIdList().add(bean.get_id());
                }
                else {
                    count -= 1;
                    globalViewModel.getLocalEntity().getSecurityCheckedItemIdList().remove(bean.get_id());
                }
                globalViewModel.getLocalEntity().getSecurityList().get(parentPosition).setChildSelectCount(count);
                adapter.setList(globalViewModel.getLocalEntity().getSecurityList());
            }
        });
    }

    @Override
    public void initData() {
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        viewModel.getItem(1);
        viewModel.itemLiveData.observe(this, list -> {
            // The fetched list replaces the shared security list, so the selection flags come from
            // the new items; the ticked-id list is left as it is.
            globalViewModel.getLocalEntity().setSecurityList(list);
            adapter.setList(list);
        });
        globalViewModel.localEntityLivedata.observe(this, new Observer<SubItemEntity>() {
            @Override
            public void onChanged(SubItemEntity entity) {
                adapter.setList(globalViewModel.getLocalEntity().getSecurityList());
            }
        });
    }
}
