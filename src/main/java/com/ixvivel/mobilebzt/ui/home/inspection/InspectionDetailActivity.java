/*
 * Shows one inspection record, fetched by the id passed as the "recordId" extra, and lets the user
 * delete it after a confirmation dialog or switch into edit mode and save changes. initData
 * requests the detail and observes three LiveData streams of the view model. The detail fills the
 * form and the cached fields. A delete result finishes the activity with RESULT_OK. An update
 * result fetches the detail again and sets RESULT_OK so the launching list reloads. The ids and
 * check result cached from the detail are sent back by update together with the edited text.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.PhotoGridViewAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardInspectionDetailBinding;
import com.ixvivel.mobilebzt.entity.response.InspectionDetailResponse;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckViewModel;

public class InspectionDetailActivity extends BaseActivity<ActivityStandardInspectionDetailBinding, StandardCheckViewModel> {
    private String inspectionId;
    private String chapterId;
    private String standardId;
    /**
     * Result code sent on save: 0 for the passed option, 1 for the other radio option. It is
     * loaded from the record and then overwritten by the radio selection. chapterId and standardId
     * stay null until the first detail response arrives.
     */
    private int checkResult;
    @Override
    public void initView() {
        // Only this field changes when a radio option is checked; a checked id matching neither
        // option keeps the previous value.
        binding.rgResultSelect.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_eligibility:        //合格
                    checkResult = 0;
                    break;
                case R.id.rb_not_need_recheck:
                    checkResult = 1;
                    break;
                default:
                    break;
            }
        });
        // Deletion goes through a confirmation dialog, and only its positive button calls delete;
        // the outcome arrives through deleteLiveData.
        binding.buttonDel.setOnClickListener(v ->
                new AlertDialog.Builder(InspectionDetailActivity.this,3)
                        .setTitle("删除提示")//设置对话框标题
                        .setMessage("确定要删除此条记录？")//设置显示的内容
                        .setPositiveButton("确定", new DialogInterface.OnClickListener(){//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                delete();
                            }
                        }).setNegativeButton("取消",null).create().show());
        binding.buttonEdit.setOnClickListener(v -> handleEdit());
    }

    @Override
    public void initData() {
        inspectionId = getIntent().getStringExtra("recordId");
        viewModel.getDetail(inspectionId);
        viewModel.detailLiveData.observe(this, response -> {
            InspectionDetailResponse.RecordsBean records = response.getRecords();
            binding.tvCheckTime.setText(records.getCheckTime());
            binding.etCheckDes.setText(records.getCheckDes());
            binding.tvCheckBasis.setText(records.getCheckBasis());
            binding.projectEt.setText(records.getProjectName());
            binding.setCheckPart.setText(records.getCheckPoint());
            // Any non-zero finding is shown with the failed label and selects the second radio
            // option, so a stored 1 and a stored 2 both display as failed.
            checkResult = records.getInspectionFindings();
            chapterId = records.getChapterId();
            standardId = records.getStandardId();
            if (checkResult == 0) {
                binding.tvCheckResult.setText("合格");
                binding.rbEligibility.setChecked(true);
            }
            else {
                binding.tvCheckResult.setText("不合格");
                binding.rbNotNeedRecheck.setChecked(true);
            }
            // With no images, the photo label is hidden and the grid adapter is left as it was.
            if (records.getImgRocords() != null && records.getImgRocords().size() > 0) {
                binding.textview4.setVisibility(View.VISIBLE);
                binding.gvScenePhoto.setAdapter(new PhotoGridViewAdapter(InspectionDetailActivity.this, records.getImgRocords()));
            }
            else {
                binding.textview4.setVisibility(View.GONE);
            }
        });
        viewModel.deleteLiveData.observe(this, o -> {
            setResult(RESULT_OK);
            finish();
        });
        // After a save the record is fetched again, so the form shows what the server returns, and
        // the activity stays open.
        viewModel.updateLiveData.observe(this, o -> {
            viewModel.getDetail(inspectionId);
            setResult(RESULT_OK);
        });
    }

    private void delete() {
        viewModel.delete(inspectionId);
    }

    private void update() {
        String checkDes = binding.etCheckDes.getText().toString().trim();
        String part = binding.setCheckPart.getText().toString().trim();
        String checkBasis = binding.tvCheckBasis.getText().toString().trim();
        String projectName = binding.projectEt.getText().toString().trim();
        // The checks run in the order project name, part, description, and the first empty one
        // stops the save with a toast. The check basis may be empty.
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.show("请填写工程名称");
            return;
        }
        if (TextUtils.isEmpty(part)) {
            ToastUtils.show("请填写检查部位");
            return;
        }
        if (TextUtils.isEmpty(checkDes)) {
            ToastUtils.show("请填写检查描述");
            return;
        }
        // checkResult is sent as a string, so 0 becomes "0".
        viewModel.update(inspectionId, checkBasis, checkResult+"", checkDes, projectName, standardId, chapterId, part);
    }

    private void handleEdit() {
        // The button label itself is the mode flag. While it reads the edit label, a click enters
        // edit mode; otherwise the click leaves edit mode, locks the fields and then saves.
        // Because the fields are locked before update validates, a failed check leaves the form
        // read-only with the typed text kept.
        if (binding.buttonEdit.getText().toString().equals("编辑")) {
            binding.buttonEdit.setText("保存");
            binding.etCheckDes.setEnabled(true);
            binding.tvCheckBasis.setEnabled(false);
            binding.projectEt.setEnabled(true);
            binding.setCheckPart.setEnabled(true);
            binding.tvCheckResult.setVisibility(View.GONE);
            binding.rgResultSelect.setVisibility(View.VISIBLE);
            binding.rgResultSelect.setEnabled(false);
        }
        else {
            binding.buttonEdit.setText("编辑");
            binding.etCheckDes.setEnabled(false);
            binding.tvCheckBasis.setEnabled(true);
            binding.projectEt.setEnabled(false);
            binding.setCheckPart.setEnabled(false);
            binding.tvCheckResult.setEnabled(false);
            binding.tvCheckResult.setVisibility(View.VISIBLE);
            binding.rgResultSelect.setVisibility(View.GONE);
            update();
        }
    }
}
