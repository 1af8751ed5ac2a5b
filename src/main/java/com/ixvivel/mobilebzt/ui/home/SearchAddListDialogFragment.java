/*
 * Bottom dialog listing the standards held by MultiStandardViewModel; from it the user can delete
 * one, clear all, or copy all to the clipboard. initView builds the list and clicks, then calls
 * initData, which creates the view model and observes the delete-one, delete-all and list
 * responses. Single deletes are matched to rows through a first-in, first-out queue of tapped
 * items. The dialog dismisses itself when the last row is removed, and after clear-all, copy or
 * "add more".
 */
package com.ixvivel.mobilebzt.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.MultiStandardRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.DialogfragmentSearchAddListBinding;
import com.ixvivel.mobilebzt.entity.response.MulitStandardResponse;
import com.ixvivel.mobilebzt.viewmodel.MultiStandardViewModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class SearchAddListDialogFragment extends BaseDialogFragment<DialogfragmentSearchAddListBinding> {

    private MultiStandardRecyclerAdapter adapter;
    /**
     * Last list received; null until the first response, in which case copy does nothing.
     */
    private List<MulitStandardResponse.DataBean> list;
    /**
     * Items whose single delete was sent, oldest first; each delete response takes one.
     */
    private final ArrayDeque<MulitStandardResponse.DataBean> pendingDeletes = new ArrayDeque<>();
    private MultiStandardViewModel viewModel;

    @Override
    public void initView() {
        adapter = new MultiStandardRecyclerAdapter();
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(androidx.recyclerview.widget.RecyclerView.VERTICAL);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setLayoutManager(linearLayoutManager);

        adapter.setOnItemContentClickListener(((position, bean) -> {
            // Queued so each delete response removes its own row, even when several are pending.
            pendingDeletes.add(bean);
            viewModel.delete(bean.getId());
        }));
        // "Add more" only closes the dialog.
        binding.tvAddMore.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvClear.setOnClickListener(v -> viewModel.delete());
        binding.tvCopy.setOnClickListener(v -> {
            if (list == null) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (MulitStandardResponse.DataBean dataBean : list) {
                // One line per standard: name, serial number and level name, separated by spaces.
                stringBuilder.append(dataBean.getName()).append(" ").append(dataBean.getSerialnumber()).append(" ").append(dataBean.getLevelname()).append("\n");
            }
            ClipboardManager systemService = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("标准合集", stringBuilder);
            systemService.setPrimaryClip(clipData);
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        });
        // Called here, so the view model exists before any click can reach it.
        initData();
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(MultiStandardViewModel.class);
        viewModel.deleteSingleLiveData.observe(this, response -> {
            // Takes the oldest pending item; if it is no longer in the list (or the queue is
            // empty), indexOf gives -1 and the response is ignored.
            int position = adapter.getList().indexOf(pendingDeletes.poll());
            if (position < 0) {
                return;
            }
            adapter.getList().remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds every row after the removed one so their positions stay current.
            adapter.notifyItemRangeChanged(position, adapter.getList().size() - position);
            if (adapter.getList().size() == 0) {
                dismissAllowingStateLoss();
            }
        });
        viewModel.deleteAllLiveData.observe(this, response -> {
            adapter.setList(new ArrayList<>());
            dismissAllowingStateLoss();
        });
        viewModel.getListLiveData().observe(this, response -> {
            list = response.getData();
            adapter.setList(response.getData());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window is available by then: 0.4 dim, bottom
        // gravity and a slide animation style.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        params.windowAnimations = R.style.Animation_Bottom_Dialog;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }
}
