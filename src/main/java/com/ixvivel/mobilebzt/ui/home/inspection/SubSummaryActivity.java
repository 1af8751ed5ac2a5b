/*
 * Shows the sub-items of a SubItemEntity as a checkable tree, lets the user delete checked items,
 * and starts the inspection with whatever items remain. The entity arrives in the launching intent
 * under "entity". The view model turns it into SubNodeBean nodes and publishes them through
 * nodeLiveData, whose observer builds the list adapter. The tree listener keeps checkedNodes
 * current. The delete button filters nodeLis against that selection, asks the view model for an
 * edited entity, and sets it as this activity's result together with the remaining item list.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.SubSummaryListViewAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivitySubSummaryBinding;
import com.ixvivel.mobilebzt.db.dbold.SubItemEntity;
import com.ixvivel.mobilebzt.entity.SubNodeBean;
import com.ixvivel.mobilebzt.viewmodel.SubItemViewModel;
import com.ixvivel.mobilebzt.widget.mytree.MyNode;
import com.ixvivel.mobilebzt.widget.mytree.MyTreeListViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubSummaryActivity extends BaseActivity<ActivitySubSummaryBinding, SubItemViewModel> {

    /**
     * Null until nodeLiveData first emits, and replaced with a fresh adapter after each delete
     * that leaves nodes.
     */
    private SubSummaryListViewAdapter<SubNodeBean> adapter;
    /**
     * Replaced wholesale, either by the adapter's checked list or by all nodes on select-all;
     * delete reads it to decide what to remove.
     */
    private List<MyNode> checkedNodes = new ArrayList<>();
    private SubItemEntity localEntity;
    /**
     * The list the adapter was built from; deletions remove entries from this same list, which
     * then feeds the result entity and the item lists.
     */
    private List<SubNodeBean> nodeLis;

    MyTreeListViewAdapter.OnTreeNodeClickListener nodeClickListener = new MyTreeListViewAdapter.OnTreeNodeClickListener() {
        @Override
        public void onClick(MyNode node, int position) {

        }

        @Override
        public void onCheckChange(MyNode node, int position, List<MyNode> checkedNData) {
            // Stores the adapter-supplied list of every checked node, not just the one that
            // changed, so delete sees the full selection.
            checkedNodes = checkedNData;

        }
    };

    @Override
    public void initView() {
        initEvent();
    }

    @Override
    public void initData() {
        // 分项数据集合
        localEntity = (SubItemEntity) getIntent().getSerializableExtra("entity");
        // Must run after localEntity is read, since the nodes are built from it; they come back
        // through nodeLiveData below.
        viewModel.initNode(localEntity);
        // 接收节点数据集合
        viewModel.nodeLiveData.observe(this, new Observer<List<SubNodeBean>>() {
            @Override
            public void onChanged(List<SubNodeBean> subNodeBeans) {
                nodeLis = subNodeBeans;
                // Each emission builds a new adapter over the new list and re-attaches the shared
                // click listener.
                adapter = new SubSummaryListViewAdapter(
                        binding.zlTreeLv,
                        SubSummaryActivity.this,
                        subNodeBeans,
                        10,
                        true
                );
                binding.zlTreeLv.setAdapter(adapter);
                // 设置节点点击监听
                adapter.setOnTreeNodeClickListener(nodeClickListener);
            }
        });
    }

    private void initEvent() {
        // 编辑分项内容
        binding.editDataBtn.setOnClickListener(view -> {
            adapter.updateView(false, false);
            binding.bottomEditStartLl.setVisibility(View.GONE);
            binding.bottomDeleteLl.setVisibility(View.VISIBLE);
        });
        // 全选
        binding.selectAllBtn.setOnClickListener(view -> {
            adapter.updateView(false, true);
            // Takes every node from the adapter as the selection, so a following delete removes
            // all of them.
            checkedNodes = adapter.getAllNodes();
        });
        // 列表删除
        binding.deleteBtn.setOnClickListener(view -> {
            // With an empty selection, edit mode, the node list and the result are all left as
            // they were.
            if (checkedNodes.size() == 0) {
                ToastUtils.show("你没有选择任何分项，无法删除");
                return;
            }
            binding.bottomEditStartLl.setVisibility(View.VISIBLE);
            binding.bottomDeleteLl.setVisibility(View.GONE);
            // 从当前页面的节点数据中删除选中的节点
            Iterator<SubNodeBean> iterator = nodeLis.iterator();
            while (iterator.hasNext()) {
                SubNodeBean element = iterator.next();
                for (MyNode checkedNode : checkedNodes) {
                    if (checkedNode.getId().equals(element.getId())) {
                        iterator.remove(); // 删除当前元素
                    }
                }
            }
            localEntity = viewModel.getEditResult(localEntity, nodeLis);
            // 返回数据给上级页面
            Intent intent = new Intent();
            intent.putExtra("entity", localEntity);
            intent.putExtra("itemList", viewModel.getItemList(nodeLis));
            // Each delete overwrites the result, and the caller receives the last one set when
            // this activity finishes.
            setResult(RESULT_OK, intent);
            // 改变视图
            if (nodeLis.size() <= 0) {
                binding.zlTreeLv.setVisibility(View.GONE);
            } else {
                binding.zlTreeLv.setVisibility(View.VISIBLE);
                adapter = new SubSummaryListViewAdapter(
                        binding.zlTreeLv,
                        SubSummaryActivity.this,
                        nodeLis,
                        10,
                        true
                );
                binding.zlTreeLv.setAdapter(adapter);
                // 设置节点点击监听
                adapter.setOnTreeNodeClickListener(nodeClickListener);
            }
        });
        // 取消
        binding.cancleBtn.setOnClickListener(view -> {
            adapter.updateView(true, false);
            binding.bottomEditStartLl.setVisibility(View.VISIBLE);
            binding.bottomDeleteLl.setVisibility(View.GONE);
        });

        // 开始检查
        binding.checkStartBtn.setOnClickListener(view -> {
            Intent intent = new Intent(SubSummaryActivity.this, ImplEquipActivity.class);
            // Built from the current nodeLis, so items deleted on this screen are not sent.
            ArrayList<String> itemList = viewModel.getItemList(nodeLis);
            intent.putStringArrayListExtra("itemList", itemList);
            startActivity(intent);
        });
    }

}
