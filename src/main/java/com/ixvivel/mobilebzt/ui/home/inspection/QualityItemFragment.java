/*
 * Shows the quality check items (category 0) in an expandable list and keeps them in the
 * SubItemEntity held by the activity-scoped EquipGlobalViewModel. Third-level items are loaded
 * lazily. A child click either requests them and caches the result on that child, or, when they
 * are already cached, opens ThirdItemDialogFragment at once with the whole entity passed as a
 * serializable argument. The dialog's confirm callback and changes posted to the global entity
 * both replace localEntity and redraw the list.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.os.Bundle;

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

public class QualityItemFragment extends BaseFragment<FragmentQualityItemBinding, SubItemViewModel> {
    private EquipGlobalViewModel globalViewModel;
    private SubItemEntity localEntity;
    private QualityItemExpanableAdapter adapter;
    /**
     * Position of the last clicked child. The third-level response is attached at the position
     * whose request is pending, which is kept separately from later clicks.
     */
    private int currentFirstPosition;
    private int currentSecondPosition;
    /**
     * Position of the child whose third-level request is in flight. For example, clicking child
     * (2,3) with no items sets these to 2 and 3. If cached child (0,1) is then clicked before the
     * reply, a dialog opens for (0,1), and the reply is still stored under (2,3).
     */
    private int pendingFirstPosition;
    private int pendingSecondPosition;
    @Override
    public void initView() {
        adapter = new QualityItemExpanableAdapter();
        binding.elItem.setAdapter(adapter);
        adapter.setOnItemContentClickListener(new OnChildItemClickListener<B_T_CheckItem>() {
            @Override
            public void onChildClick(int parentPosition, int position, B_T_CheckItem bean) {
                currentFirstPosition = parentPosition;
                currentSecondPosition = position;
                B_T_CheckItem secondBean = localEntity.getQualityList().get(currentFirstPosition).getCheckItems().get(currentSecondPosition);
                // A null item list means the items were not fetched yet. An empty list counts as
                // fetched and opens the dialog without a request.
                if (secondBean.getCheckItems() == null) {
                    pendingFirstPosition = currentFirstPosition;
                    pendingSecondPosition = currentSecondPosition;
                    viewModel.getThirdItem(bean.get_id());
                }
                else {
                    showThirdDialog();
                }
            }

            @Override
            public void onParentClick(int position, B_T_CheckItem bean) {
            }
        });
    }

    @Override
    public void initData() {
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        localEntity = globalViewModel.getLocalEntity();
        // Requests the item tree for category 0. The observer below copies the list into the
        // shared entity before the adapter is given the entity's quality list.
        viewModel.getItem(0);
        viewModel.itemLiveData.observe(this, list -> {
            localEntity.setList(list);
            adapter.setList(localEntity.getQualityList());
        });
        viewModel.thirdLiveData.observe(this, list -> {
            currentFirstPosition = pendingFirstPosition;
            currentSecondPosition = pendingSecondPosition;
            localEntity.getQualityList().get(currentFirstPosition).getCheckItems().get(currentSecondPosition).setCheckItems(list);
            showThirdDialog();
        });
        globalViewModel.localEntityLivedata.observe(this, new Observer<SubItemEntity>() {
            @Override
            public void onChanged(SubItemEntity entity) {
                localEntity = entity;
                adapter.setList(localEntity.getQualityList());
            }
        });
    }

    private void showThirdDialog() {
        ThirdItemDialogFragment fragment = new ThirdItemDialogFragment(currentFirstPosition, currentSecondPosition);
        fragment.setOnThirdDialogConfirmClick(entity -> {
            localEntity = entity;
            adapter.setList(localEntity.getQualityList());
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", localEntity);
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), null);
    }
}
