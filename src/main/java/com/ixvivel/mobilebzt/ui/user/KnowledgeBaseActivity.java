/*
 * Shows knowledge-base documents in six pager tabs, lets the user pick a Word, PDF, PowerPoint or
 * Excel file and hand it to the add dialog for upload, and forwards search keywords to the view
 * model. initView builds the tabs and registers one picker launcher. Each click on the title bar's
 * right button creates a new dialog: its file button asks for file permission and launches the
 * picker, and its confirm button calls uploadFile. The picker result goes into whichever dialog is
 * stored in addKnowledgeBaseDialog, so that field must be set before the picker returns. initData
 * connects the search button and the keyboard search action to doSearch.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityKnowledgeBaseBinding;
import com.ixvivel.mobilebzt.utils.LocalFileUtil;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.KnowledgeBaseViewModel;
import com.ixvivel.mobilebzt.widget.dialog.AddKnowledgeBaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class KnowledgeBaseActivity extends BaseActivity<ActivityKnowledgeBaseBinding, KnowledgeBaseViewModel> {

    /**
     * Tab titles; each index is also the "type" argument of its list fragment, so this order fixes
     * which category each tab loads, e.g. index 0 loads type 0.
     */
    public static final String[] titles = new String[]{"最近","企业管理制度","施工方案","技术交底","安全交底","其他"};
    /**
     * Replaced on every title-bar click; the picker callback writes the chosen file into the
     * current instance.
     */
    private AddKnowledgeBaseDialog addKnowledgeBaseDialog;

    @Override
    public void initView() {
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.viewPager, binding.indicator, false, null);

        List<Fragment> mFragments = new ArrayList<>();

        // One fragment per title, so the pager's page count equals titles.length.
        for (int i = 0; i < titles.length; i++) {
            knowledgeBaseListFragment fragment = new knowledgeBaseListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, mFragments);
        binding.viewPager.setAdapter(adapter);

        // The launcher is registered once here and reused by every dialog's file button.
        ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Uri uri = result.getData().getData();
                        if (uri == null) {
                            ToastUtils.show("文件选择失败");
                            return;
                        }

                        // Uris from this file-manager authority are first copied into the cache
                        // directory and the copy's path is used; any other uri is resolved to a
                        // path by LocalFileUtil.getRealPathFromUri. In both cases the display name
                        // comes from the uri.
                        if ("com.android.filemanager.fileprovider".equalsIgnoreCase(uri.getAuthority())) {
                            String filePath = copyFileFromUri(uri);
                            // copyFileFromUri returns an empty string on every failure, so an
                            // empty path means the copy could not be made.
                            if (TextUtils.isNullOrEmpty(filePath)) {
                                ToastUtils.show("文件无法打开，请重试。");
                            } else {
                                addKnowledgeBaseDialog.setFileName(filePath,LocalFileUtil.getFileName(uri));
                            }
                        } else {
                            addKnowledgeBaseDialog.setFileName(LocalFileUtil.getRealPathFromUri(this, uri), LocalFileUtil.getFileName(uri));

                        }
                    }
        });

        binding.titleView.setRightClickListener(() -> {
            addKnowledgeBaseDialog = new AddKnowledgeBaseDialog(this);
            addKnowledgeBaseDialog.setOnBtnClickListener(new AddKnowledgeBaseDialog.OnBtnClickListener() {
                @Override
                public void onSelectFileClick() {
                    // The picker is launched only when permission is granted; a denial does
                    // nothing here.
                    PermissionUtil.requestPermission(KnowledgeBaseActivity.this, isGranted -> {
                        if (isGranted) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            // 设置MIME类型
                            intent.setType("*/*");

                            // 可接受的多种文件类型
                            String[] mimetypes = {
                                    "application/msword", // .doc
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                                    "application/pdf", // .pdf
                                    "application/vnd.ms-powerpoint", // .ppt
                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
                                    "application/vnd.ms-excel", "application/x-excel", // .xls
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" // .xlsx
                            };
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                            // 只显示可打开的文件
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            resultLauncher.launch(intent);
                        }
                    }, PermissionUtil.FILE);
                }

                @Override
                public void onConfirmClick(int position, String filePath, String name) {
                    // The view model takes the arguments in the order path, position, name, not in
                    // the callback's order.
                    viewModel.uploadFile(filePath,position,name);
                }
            });
            addKnowledgeBaseDialog.showDialog();
        });

    }

    /**
     * Copies the uri's content into the external cache directory, under the uri's last path
     * segment, and returns the absolute path. It returns an empty string when no stream opens,
     * when an IOException occurs, or when the written file is not readable. Picking a file with
     * the same segment again overwrites the earlier copy, because FileOutputStream truncates.
     */
    private String copyFileFromUri(Uri uri) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return "";
            }

            // 目标文件，存储到应用的外部缓存目录下
            File file = new File(getExternalCacheDir(), uri.getLastPathSegment());
            outputStream = new FileOutputStream(file);
            int read;
            // Copies in 4096-byte chunks until read returns -1; only the count read is written, so
            // a short last chunk of, say, 1000 bytes adds no leftover bytes.
            byte[] buffers = new byte[4096];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

            if (file.exists() && file.canRead()) {
               return file.getAbsolutePath();
            }

        } catch (IOException e) {
            return "";
        } finally {
            // Both streams are closed in finally on every return path; a failure to close is only
            // printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached when the copy finished but the file does not exist or cannot be read.
        return "";
    }

    @Override
    public void initData() {

        binding.tvDoSearch.setOnClickListener(v -> {
            doSearch();
        });

        // Only the keyboard's search action is consumed; returning false leaves other actions to
        // default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }

            return false;
        });
    }

    /**
     * Posts the trimmed keyword, which is empty for a blank field, and observes
     * cleanSearchKeyLiveData so that a value posted there replaces the field's text; each call
     * adds this observer again.
     */
    private void doSearch() {
        viewModel.searchKeyLiveData.postValue(binding.etSearch.getText().toString().trim());
        viewModel.cleanSearchKeyLiveData.observe(this, s -> binding.etSearch.setText(s));
    }

}
