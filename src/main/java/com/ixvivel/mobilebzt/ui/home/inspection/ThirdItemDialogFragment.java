/*
 * Dialog that lets the user toggle the third-level check items under one second-level item of a
 * SubItemEntity's quality list, keeping the selection counts in step. The two positions pick
 * qualityList[first].checkItems[second], and the entity is read from the fragment arguments under
 * "entity". Each toggle updates the child's selected flag, the entity's quality checked-id list
 * and the second-level childSelectCount at once. Confirm then adjusts the first-level count and
 * hands the entity to the optional listener.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.ThirdItemRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.ThirdItemDialogBinding;
import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;
import com.ixvivel.mobilebzt.db.dbold.SubItemEntity;
import com.ixvivel.mobilebzt.utils.DensityUtil;

/**
 * 分项内容选中dialog
 */
public class ThirdItemDialogFragment extends BaseDialogFragment<ThirdItemDialogBinding> {

    private OnThirdDialogConfirmClick onThirdDialogConfirmClick;

    private SubItemEntity bean;
    /**
     * Index into getQualityList(); together with currentSecondPosition it selects the item whose
     * children are shown.
     */
    private int currentFirstPosition;
    private int currentSecondPosition;
    /**
     * Running count of selected children, starting from the item's stored childSelectCount.
     */
    private int selectCount;
    /**
     * The count when the dialog opened; confirm compares it with selectCount to see whether the
     * item crossed between zero and non-zero selections.
     */
    private int initialSelectCount;

    public ThirdItemDialogFragment() {
    }

    /**
     * The positions are also saved in onSaveInstanceState, because a recreated fragment is built
     * with the no-arg constructor and would otherwise have 0 for both.
     */
    public ThirdItemDialogFragment(int currentFirstPosition, int currentSecondPosition) {
        this.currentFirstPosition = currentFirstPosition;
        this.currentSecondPosition = currentSecondPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current field value is the default, so a bundle without these keys leaves the
            // positions unchanged.
            currentFirstPosition = savedInstanceState.getInt("currentFirstPosition", currentFirstPosition);
            currentSecondPosition = savedInstanceState.getInt("currentSecondPosition", currentSecondPosition);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentFirstPosition", currentFirstPosition);
        outState.putInt("currentSecondPosition", currentSecondPosition);
    }

    public void setOnThirdDialogConfirmClick(OnThirdDialogConfirmClick onThirdDialogConfirmClick) {
        this.onThirdDialogConfirmClick = onThirdDialogConfirmClick;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixes the width at 320 dp converted to pixels and lets the height follow the content.
        getDialog().getWindow().setLayout(DensityUtil.dip2px(320), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        // 得到当前的第三级分项内容
        bean = (SubItemEntity) getArguments().getSerializable("entity");
        B_T_CheckItem nowSelectBean = bean.getQualityList().get(currentFirstPosition).getCheckItems().get(currentSecondPosition);
        selectCount = nowSelectBean.getChildSelectCount();
        initialSelectCount = selectCount;
        binding.title.setText(nowSelectBean.getName());
        // 接下来是内容,内容就是把当前选中的三级分项对应的内容的集合展示出来
        ThirdItemRecyclerAdapter adapter = new ThirdItemRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.itemThirdDialogLv.setLayoutManager(linearLayoutManager);
        binding.itemThirdDialogLv.setAdapter(adapter);
        adapter.setList(nowSelectBean.getCheckItems());
        adapter.setOnItemContentClickListener((position, b_t_checkItem) -> {

            // Flips the tapped child; for example, with selectCount 1, selecting a second child
            // makes it 2 and adds that child's id to the quality checked list.
            nowSelectBean.getCheckItems().get(position).setSelected(!nowSelectBean.getCheckItems().get(position).isSelected());
            String selectTempId = nowSelectBean.getCheckItems().get(position).get_id();
            if (nowSelectBean.getCheckItems().get(position).isSelected()) {
                selectCount++;
                bean.getQualityCheckedItemIdList().add(selectTempId);
            } else {
                selectCount--;
                // Removes entries matching the deselected child's id from the entity's quality
                // checked list.
                for (int i = 0; i < bean.getQualityCheckedItemIdList().size(); i++) {
                    if (bean.getQualityCheckedItemIdList().get(i).equals(selectTempId)) {
                        bean.getQualityCheckedItemIdList().remove(i);
                    }
                }
            }
            // Written back on every toggle, so the second-level count has already changed before
            // confirm or cancel is pressed.
            bean.getQualityList().get(currentFirstPosition).getCheckItems().get(currentSecondPosition).setChildSelectCount(selectCount);
        });
        binding.tvCancle.setOnClickListener(view -> {
            // Closes without calling the listener or touching the first-level count; changes
            // already made to bean by the toggles above stay in it.
            dismissAllowingStateLoss();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // The first-level count moves by one only when this item changes between having no
            // selections and having some. For example, with firstSize 2 it becomes 3 or 1.
            int firstSize = bean.getQualityList().get(currentFirstPosition).getChildSelectCount();
            if (selectCount > 0 && initialSelectCount <= 0) {
                bean.getQualityList().get(currentFirstPosition).setChildSelectCount(++firstSize);
            } else if (selectCount <= 0 && initialSelectCount > 0 && firstSize > 0) {
                bean.getQualityList().get(currentFirstPosition).setChildSelectCount(--firstSize);
            }
            if (null != onThirdDialogConfirmClick) {
                onThirdDialogConfirmClick.onClick(bean);
            }
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw
            // once the host's state has been saved.
            dismissAllowingStateLoss();
        });
    }

    /**
     * Callback that receives the edited entity when confirm is pressed.
     */
    public interface OnThirdDialogConfirmClick {
        void onClick(SubItemEntity newBean);
    }
}
