/*
 * Lets the user pick a Word or Excel file, upload it, run a novelty check on the uploaded path and
 * open a screen with the results. The picker result is checked for extension and size, then passed
 * to viewModel.uploadFile. That call's filePathLiveData answer stores pathUrl and shows the file
 * card with a start button. Pressing the button shows a progress dialog and calls viewModel.check.
 * Its checkResultLiveData answer fills checkResultList and switches the button to view mode. The
 * check can only start after an upload has set pathUrl.
 */
package com.ixvivel.mobilebzt.ui.standard.novelty;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.databinding.ActivityStandardNoveltySearchBinding;
import com.ixvivel.mobilebzt.entity.response.StandardNoveltySearchResult;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.widget.dialog.StandardNoveltySearchProgressDialog;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StandardNoveltySearchActivity extends BaseActivity<ActivityStandardNoveltySearchBinding, StandardNoveltySearchViewModel> {

    private String fileName;
    private String fileSize;
    private String pathUrl;
    /**
     * Set when the user cancels the progress dialog, so a check result that arrives later is
     * ignored. It is cleared again before each new check starts.
     */
    private boolean isClickCancel = false;
    /**
     * Holds the last non-empty check result. It is emptied on every new upload and on delete, and
     * an empty list makes the view button show a no-data toast instead of opening the results
     * screen.
     */
    private List<StandardNoveltySearchResult.DataDTO> checkResultList = new ArrayList<>();
    private StandardNoveltySearchProgressDialog progressDialog;

    private ActivityResultLauncher<Intent> resultLauncher;
    private static final String[] MIME_TYPES = {
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    };

    @Override
    public void initView() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        Uri uri = data.getData();
                        if (uri != null) {
                            String selectedName = getFileNameByQuery(uri);
                            // The picker filter is only a hint to the picker app, so the returned
                            // display name is checked again. A null name, which happens when the
                            // provider gives no name, is rejected the same way as a wrong
                            // extension.
                            if (selectedName == null || (!selectedName.endsWith(".docx") && !selectedName.endsWith(".xlsx"))) {
                                ToastUtils.show("文件格式不符，请重新选择。");
                                return;
                            }
                            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. The lower bound
                            // also rejects a size of -1, which getFileSizeByQuery returns when the
                            // size can't be read. For example, a 12 MB file fails the upper bound
                            // and shows the too-large toast.
                            if (getFileSizeByQuery(uri) >= 0 && getFileSizeByQuery(uri) <= 10 * 1024 * 1024) {
                                // Each call to these helpers runs a new ContentResolver query. The
                                // name and size stored here are shown on the file card only after
                                // the upload succeeds.
                                fileName = getFileNameByQuery(uri);
                                fileSize = PictureFileUtils.formatFileSize(getFileSizeByQuery(uri));
                                viewModel.uploadFile(getApplicationContext(), uri, fileName);
                            } else {
                                ToastUtils.show("文件过大，请重新选择。");
                            }
                        } else {
                            ToastUtils.show("文件选择失败");
                        }
                    }
                });

        // The picker opens from the permission callback, which runs after
        // PermissionUtil.requestPermission is asked for file access.
        binding.llSelectFile.setOnClickListener(v -> PermissionUtil.requestPermission(this, isGranted -> {
            // 创建一个文件选择器的 Intent
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES);
            // 仅允许选择可以打开的文件
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // 启动文件选择器
            resultLauncher.launch(intent);
        }, PermissionUtil.FILE));

        // Hides the file card and button and clears the shown file data and results. pathUrl is
        // left as it was.
        binding.ivDelete.setOnClickListener(v -> {
            binding.llFileResult.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            fileName = "";
            fileSize = "";
            checkResultList.clear();
        });

        binding.btn.setOnClickListener(v -> {
            // The button's current text decides its action. The check observer sets the
            // view-results text and the upload observer sets the start-check text, so changing
            // either string without the other breaks the switch.
            if (binding.btn.getText().equals("查看结果")) {
                if (checkResultList.size() > 0) {
                    Intent intent = new Intent(this, StandardNoveltySearchResultActivity.class);
                    intent.putExtra("STANDARD_NOVELTY_SEARCH_RESULT", (Serializable) checkResultList);
                    startActivity(intent);
                } else {
                    ToastUtils.show("未查到相关数据，请重新选择文件再试。");
                }
            } else {
                // The dialog is created once and reused. Its cancel button only sets isClickCancel
                // and dismisses it; the request itself keeps running.
                if (progressDialog == null) {
                    progressDialog = new StandardNoveltySearchProgressDialog(this);
                    progressDialog.setOnBtnClickListener(() -> {
                        isClickCancel = true;
                        progressDialog.dismiss();
                    });
                }
                progressDialog.show();
                isClickCancel = false;
                viewModel.check(pathUrl);
            }
        });
    }

    @Override
    public void initData() {
        // Runs after a successful upload. It clears results from any earlier file and puts the
        // button in start-check mode with its style.
        viewModel.filePathLiveData.observe(this, url -> {
            pathUrl = url;
            EventBusManager.showLoading(false);
            ToastUtils.show("导入成功");
            checkResultList.clear();
            binding.llFileResult.setVisibility(View.VISIBLE);
            binding.tvFileName.setText(fileName);
            binding.tvFileSize.setText(fileSize);
            // Only .docx and .xlsx names get past the picker check, so in practice .docx shows the
            // Word icon and .xlsx falls through to the Excel icon.
            if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                binding.ivFileType.setImageResource(R.mipmap.icon_file_word);
            } else {
                binding.ivFileType.setImageResource(R.mipmap.icon_file_excel);
            }
            binding.btn.setBackgroundResource(R.drawable.shape_solid_1abe8e);
            binding.btn.setText("开始检查");
            binding.llBtn.setVisibility(View.VISIBLE);
        });

        // Skipped entirely if the user cancelled, so the dialog, list and button stay as they are.
        viewModel.checkResultLiveData.observe(this, result -> {
            if (!isClickCancel) {
                progressDialog.dismiss();
                if (result != null) {
                    if (result.data != null) {
                        // An empty or null data list keeps the list cleared at upload time. The
                        // button still switches to view mode, and tapping it then shows the
                        // no-data toast.
                        if (result.data.size() > 0) {
                            checkResultList = result.data;
                        }
                    }
                }
                binding.btn.setBackgroundResource(R.drawable.shape_solid_429bff_corners_4dp);
                binding.btn.setText("查看结果");
            }
        });
    }

    /**
     * Returns null when the query gives no cursor, no row or no display-name column. The cursor is
     * closed on every path that opened one.
     */
    private String getFileNameByQuery(Uri uri) {
        String fileName = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // 获取 _display_name 的索引
            int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (displayNameIndex != -1) {
                fileName = cursor.getString(displayNameIndex);
            }
        }
        if (cursor != null) {
            cursor.close(); // 关闭 cursor
        }
        return fileName;
    }

    /**
     * getColumnIndexOrThrow throws when a column is missing. That throw and any other query
     * failure are caught, and the method falls through to -1.
     */
    private long getFileSizeByQuery(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        String[] projection = new String[]{
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE
        };
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
                Log.d("FileInfo", "文件名：" + displayName);
                Log.d("FileInfo", "文件大小：" + size + " 字节（" + PictureFileUtils.formatFileSize(size) + "）");
                return size;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // -1 means the size is unknown, and the caller's >= 0 check rejects it.
        return -1;
    }
}
