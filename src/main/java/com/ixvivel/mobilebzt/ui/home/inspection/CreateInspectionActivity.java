/*
 * Collects the fields of a new inspection record and submits it. Standard and chapter details come
 * from the intent; the part comes back from CheckPartActivity, the time from a picker, the
 * description typed or by voice, the result from radio buttons, plus up to three photos. On
 * confirm, saveData validates the text fields, stores them in fields and asks UploadPhotoViewModel
 * to encode the photos. Its LiveData observer then calls the create request with the stored
 * fields. When createLiveData reports success, the screen opens the inspection main screen and
 * finishes, so the data flows saveData → photo encoding → create → navigation.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ImagePreviewRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityCreateInspectionBinding;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.ui.home.SearchActivity;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckViewModel;
import com.ixvivel.mobilebzt.viewmodel.UploadPhotoViewModel;
import com.ixvivel.mobilebzt.widget.dialog.ChapterDetailDialog;
import com.ixvivel.mobilebzt.widget.dialog.DateTimePickDialogUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建检查
 */
public class CreateInspectionActivity extends BaseActivity<ActivityCreateInspectionBinding, StandardCheckViewModel> {

    private String standardId;
    private String standardName;
    private String projectName;
    private String serialNumber;
    private String chapterId;

    private VoiceDictationUtil voiceDictationUtil;
    private ImagePreviewRecyclerAdapter imagePreviewRecyclerAdapter;
    private List<LocalMedia> mediaList;

    private String check_time;
    private String check_des;
    private String check_part;
    private String check_basis;
    /**
     * Sent as a string in the create request; 0 and 1 are the only values set, and 0 is used when
     * neither radio button is chosen.
     */
    private int checkResult = 0;

    //查看规范规程内容的viewmodel
    private ChapterDetailViewModel chapterDetailViewModel;

    //上传照片的viewModel
    private UploadPhotoViewModel uploadPhotoViewModel;

    /**
     * Registered in initView; AndroidX requires this registration before the activity is started,
     * so initView must run that early.
     */
    private ActivityResultLauncher<Intent> partLauncher;

    /**
     * Replaces the stored intent so that initIntent reloads the standard, chapter and basis text
     * from the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initIntent();
    }

    @Override
    public void initView() {
        initIntent();
        voiceDictationUtil = new VoiceDictationUtil(this, binding.etCheckDes);
        binding.ivVoice.setOnClickListener(view -> voiceDictationUtil.click(CreateInspectionActivity.this));

        initPhotoSelector();

        // A returned "part" replaces the part text only when it is non-empty; a cancelled or empty
        // result keeps what was there.
        partLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    String part = result.getData().getStringExtra("part");
                    if (!TextUtils.isEmpty(part)) {
                        binding.setCheckPart.setText(part);
                    }
                    int position = result.getData().getIntExtra("position", 0);
                }
            }
        });

        binding.setCheckPart.setOnClickListener(view -> {
            Intent intent = new Intent(CreateInspectionActivity.this, CheckPartActivity.class);
            partLauncher.launch(intent);
        });

        binding.tvCheckTime.setOnClickListener(v -> new DateTimePickDialogUtil(CreateInspectionActivity.this, "").dateTimePicKDialog(binding.tvCheckTime));

        // Without a chapter the user is sent to search with the INSPECTION flag; with one, the
        // chapter detail is requested and its LiveData observer opens the detail dialog.
        binding.tvCheckBasis.setOnClickListener(view -> {
            if (chapterId == null) {
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("INSPECTION", true);
                startActivity(intent);
            } else {
                chapterDetailViewModel.getChapterDetailLiveData(chapterId);
            }
        });

        // Radio ids other than the two handled leave checkResult unchanged.
        binding.rgResultSelect.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_eligibility:
                    checkResult = 0;
                    break;
                case R.id.rb_not_need_recheck:
                    checkResult = 1;
                    break;
            }
        });

        binding.buttonComfirm.setOnClickListener(view -> saveData());
    }


    @Override
    public void initData() {
        chapterDetailViewModel = new ViewModelProvider(this).get(ChapterDetailViewModel.class);

        uploadPhotoViewModel = new ViewModelProvider(this).get(UploadPhotoViewModel.class);
        // Fires once photo encoding completes and sends the create request using the field values
        // captured by the latest saveData call.
        uploadPhotoViewModel.imgLiveData.observe(this, base64S -> viewModel.create(check_time, check_basis, checkResult + "", check_des, projectName, standardId, chapterId, check_part, base64S));

        chapterDetailViewModel.chapterDetailLiveData.observe(this, response -> showChapterDetailDialog(response.getContentUrl(), response.getCaptionUrl()));

        // This runs after creation succeeds. The activity sets RESULT_OK, opens the main
        // inspection screen and finishes itself.
        viewModel.createLiveData.observe(this, data -> {
            MobclickUtils.statistics(this, "standard_inspection_create");
            setResult(RESULT_OK);
            startActivity(new Intent(this, StandardInspectionMainActivity.class));
            finish();
        });
    }

    /**
     * 获取intent传过来的信息
     */
    private void initIntent() {
        // Any of these extras may be null; the basis text is only filled in when a serial number
        // was passed.
        standardId = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getIntent().getStringExtra(Constants.INTENT_KEY_SERIAL_NUMBER);
        chapterId = getIntent().getStringExtra(Constants.INTENT_KEY_CHAPTER_ID);
        if (serialNumber != null) {
            binding.tvCheckBasis.setText(serialNumber + " " + standardName);
        }
    }


    /**
     * 拍照
     */
    private void initPhotoSelector() {
        imagePreviewRecyclerAdapter = new ImagePreviewRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreateInspectionActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPhoto.setAdapter(imagePreviewRecyclerAdapter);
        binding.rvPhoto.setLayoutManager(linearLayoutManager);
        mediaList = new ArrayList<>();
        binding.ivTakephoto.setOnClickListener(view -> DialogHelper.cameraDialog(CreateInspectionActivity.this, 3, new CameraListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                setPhotoPreview(result);
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /**
     * 选择图片后的逻辑操作
     */
    private void setPhotoPreview(ArrayList<LocalMedia> result) {
        // Keeps at most three photos by dropping the oldest before each add: [a, b] plus [c, d]
        // gives [a, b, c] and then [b, c, d].
        for (int i = 0; i < result.size(); i++) {
            if (mediaList.size() >= 3) {
                mediaList.remove(0);
            }
            mediaList.add(result.get(i));
        }
        // The take-photo button is hidden once three photos are held and shown again below that.
        if (mediaList.size() >= 3) {
            binding.ivTakephoto.setVisibility(View.GONE);
        } else
            binding.ivTakephoto.setVisibility(View.VISIBLE);
        imagePreviewRecyclerAdapter.setMediaList(mediaList);
    }


    /**
     * 显示检查依据的章节内容
     */
    private void showChapterDetailDialog(String contentUrl, String captionUrl) {
        ChapterDetailDialog dialog = new ChapterDetailDialog(CreateInspectionActivity.this, contentUrl, captionUrl);
        dialog.show();

        // The size is applied after show() so it is set on the dialog's live window: 80% of
        // display width and 60% of its height.
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        params.height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.6);
        dialog.getWindow().setAttributes(params);
    }


    /**
     * 保存数据
     */
    private void saveData() {
        // Fields are checked in the order project name, part, time, description; the first empty
        // one shows its toast and stops the save, and the basis is not checked.
        check_time = binding.tvCheckTime.getText().toString().trim();
        check_des = binding.etCheckDes.getText().toString().trim();
        check_part = binding.setCheckPart.getText().toString().trim();
        check_basis = binding.tvCheckBasis.getText().toString().trim();
        projectName = binding.projectEt.getText().toString().trim();
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.show("请填写工程名称");
            return;
        } else if (TextUtils.isEmpty(check_part)) {
            ToastUtils.show("请填写检查部位");
            return;
        } else if (TextUtils.isEmpty(check_time)) {
            ToastUtils.show("请填写检查时间");
            return;
        } else if (TextUtils.isEmpty(check_des)) {
            ToastUtils.show("请填写检查描述");
            return;
        }
        // Does not create the record itself; creation happens in the imgLiveData observer once the
        // photos are encoded.
        uploadPhotoViewModel.getMultiImageBase64Str(mediaList);
    }
}
