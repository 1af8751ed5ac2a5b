/*
 * Collects a .docx or .pdf file together with its standard name, number and type, and submits them
 * for upload through the view model. The picker result stores the uri and its display name in
 * fields, and the spinner listener stores the selected type text and position. The submit button
 * checks those fields and the two text inputs before calling uploadFile. When uploadLiveData
 * emits, the activity shows a toast, opens the share record screen with FLAG_ACTIVITY_CLEAR_TOP
 * and finishes. The title bar's right button opens the record screen directly.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardShareBinding;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.StandardShareViewModel;

public class StandardShareActivity extends BaseActivity<ActivityStandardShareBinding, StandardShareViewModel> {

    /**
     * Registered in initView and launched from the file row's click.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Text of the current spinner selection; the placeholder entry "请选择" is rejected on submit.
     */
    private String standardType;
    private int standardTypePosition;
    /**
     * Display name of the picked file; it stays null until a file is picked or when the provider
     * gives no name, and null blocks submit.
     */
    private String fileName;
    /**
     * The picked content uri, passed unchanged to uploadFile.
     */
    private Uri uri;

    @Override
    public void initView() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        uri = result.getData().getData();
                        if (uri == null) {
                            ToastUtils.show("文件选择失败");
                            return;
                        }
                        // The name shown and later uploaded comes from the provider's DISPLAY_NAME
                        // column; if it is null, submit refuses with the choose-file message.
                        fileName = getDisplayName(uri);
                        binding.tvSelectFile.setText(fileName);
                    }

                });

        binding.titleView.setRightClickListener(()->{
            startActivity(new Intent(this,StandardShareRecordActivity.class));
        });

        binding.spStandardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                standardType = parent.getItemAtPosition(position).toString();
                standardTypePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.llSelectFile.setOnClickListener(v -> {
            // isGranted is not checked in this callback; the picker is launched whenever the
            // callback runs.
            PermissionUtil.requestPermission(this, isGranted -> {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // 设置MIME类型
                intent.setType("*/*");

                // 可接受的多种文件类型
                String[] mimetypes = {
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                        "application/pdf" // .pdf

                };
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                // 只显示可打开的文件
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                resultLauncher.launch(intent);
            }, PermissionUtil.FILE);
        });

        // Checks run in the order file, name, number, type, and the first failure shows its toast
        // and stops; with no file and an empty name, only the choose-file toast appears.
        binding.btnSubmit.setOnClickListener(v->{
            String standardName = binding.etStandardName.getText().toString().trim();
            String standardId = binding.etStandardId.getText().toString().trim();
            if(TextUtils.isNullOrEmpty(fileName)){
                ToastUtils.show("请选择文件");
                return;
            }
            if(android.text.TextUtils.isEmpty(standardName)){
                ToastUtils.show("请填写标准名称");
                return;
            }
            if(android.text.TextUtils.isEmpty(standardId)){
                ToastUtils.show("请填写标准编号");
                return;
            }
            if(android.text.TextUtils.isEmpty(standardType) || android.text.TextUtils.equals(standardType,"请选择")){
                ToastUtils.show("请选择标准类型");
                return;
            }

            // The uri and the application context go to the view model, so the file content is
            // read there, not in this activity.
            viewModel.uploadFile(getApplicationContext(),uri,fileName, standardName, standardId, standardType, standardTypePosition);
        });
    }

    @Override
    public void initData() {

        // Any emitted value means success, and the value itself is unused; CLEAR_TOP brings an
        // existing record screen in the task to the front and closes the activities above it, and
        // finish removes this form.
        viewModel.uploadLiveData.observe(this, s -> {
            ToastUtils.show("文件上传成功");
            Intent intent = new Intent(this,StandardShareRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Queries only the DISPLAY_NAME column and returns the first row's value. It returns null when
     * there is no cursor, no row, or no such column. The cursor is closed whether or not a name
     * was found.
     */
    private String getDisplayName(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        String fileName = null;
        if (cursor != null && cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex != -1) {
                fileName = cursor.getString(nameIndex);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return fileName;
    }
}
