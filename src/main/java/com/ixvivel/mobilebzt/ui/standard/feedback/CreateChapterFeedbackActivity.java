/*
 * A form for feedback on one chapter of a standard. The user picks problem or suggestion, picks an
 * audience, writes a description and may attach up to three photos. Submitting calls commit on the
 * view model. When uploadLiveData replies with the new feedback id, the page finishes at once if
 * there are no photos. Otherwise each photo is Base64-encoded and uploaded under that id through
 * its own UploadPhotoViewModel, and the page finishes once every upload has replied. The members
 * share mediaList, feedbackId and uploadPhotoCount, and the count is reset on each submit.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityCreateChapterFeedbackBinding;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.viewmodel.StandardFeedbackViewModel;
import com.ixvivel.mobilebzt.viewmodel.UploadPhotoViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CreateChapterFeedbackActivity extends BaseActivity<ActivityCreateChapterFeedbackBinding, StandardFeedbackViewModel> {

    private int feedbackType = 1;//1问题反馈 0 改善建议 默认问题反馈
    private int feedbackTo = 2;//1面向企业 2 面向专家 3面向编辑 默认专家
    /**
     * Read from the launching intent in initData. feedbackId is set only when the commit reply
     * arrives.
     */
    private String standardId,standardName,serialNumber,contentId,chapterId,chapterNumber,feedbackId;
    private ImagePreviewRecyclerAdapter2025 imagePreviewRecyclerAdapter;
    /**
     * Holds at most three photos. It is created in initPhotoSelector, which initView calls.
     */
    private List<LocalMedia> mediaList;

    private UploadPhotoViewModel uploadPhotoViewModel;
    /**
     * Counts photo-upload replies for the current submission.
     */
    private int uploadPhotoCount = 0;

    @Override
    public void initView() {
        initEvent();
        initPhotoSelector();
        imagePreviewRecyclerAdapter = new ImagePreviewRecyclerAdapter2025();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvPhoto.setAdapter(imagePreviewRecyclerAdapter);
        binding.rvPhoto.setLayoutManager(layoutManager);

        // Only the description is required. The feedback type and audience keep their defaults, 1
        // and 2, unless the user changed them.
        binding.btSubmit.setOnClickListener(view -> {
            String content = binding.etInstruction.getText().toString();
            if(TextUtils.isNullOrEmpty(content)){
                ToastUtils.show("请输入问题描述");
                return;
            }
            // Reset before committing, so a repeated submit starts counting from zero.
            uploadPhotoCount = 0;
            viewModel.commit(feedbackType,feedbackTo,standardId,chapterId,content);
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        standardId = intent.getStringExtra("standardId");
        standardName = intent.getStringExtra("standardName");
        serialNumber = intent.getStringExtra("serialNumber");
        contentId = intent.getStringExtra("contentId");
        chapterId = intent.getStringExtra("chapterId");
        chapterNumber = intent.getStringExtra("chapterNumber");

        // The serial number is joined directly to the name, and the chapter number follows after a
        // space when present. For example, serial "S1", name "N" and chapter "3.2" give "S1N 3.2".
        binding.tvStaContent.setText(serialNumber+(android.text.TextUtils.isEmpty(chapterNumber)? standardName  : standardName+" "+chapterNumber) );

        // Fetched under the default key, separate from the per-photo instances keyed
        // "feedbackId#i".
        uploadPhotoViewModel = new ViewModelProvider(this).get(UploadPhotoViewModel.class);

        viewModel.uploadLiveData.observe(this, id -> {
            feedbackId = id;
            if(mediaList == null || mediaList.size() == 0){
                setResult(Activity.RESULT_OK);
                finish();
            }else{
                // For example, with two photos the keys are "id#0" and "id#1". The page finishes
                // on the second reply.
                for (int i = 0; i < mediaList.size(); i++) {
                    // Each photo has a view model of its own, so each reply is an emission of its
                    // own: replies posted close together to one LiveData would merge into one.
                    UploadPhotoViewModel photoViewModel = new ViewModelProvider(this).get(feedbackId + "#" + i, UploadPhotoViewModel.class);
                    // Every reply counts, whatever its content. The page finishes when the count
                    // reaches the number of selected photos.
                    photoViewModel.uploadLiveData.observe(this, response -> {
                        uploadPhotoCount = uploadPhotoCount + 1;
                        if(uploadPhotoCount == mediaList.size()){
                            finish();
                        }
                    });
                    photoViewModel.uploadPhoto(feedbackId,Base64Util.imageToBase64(mediaList.get(i).getRealPath()));
                }
                // RESULT_OK is set as soon as the uploads start, while finish() waits for the
                // counter.
                setResult(Activity.RESULT_OK);
            }
        });
        // Uploads each image string from the shared view model under the feedbackId held at that
        // moment.
        uploadPhotoViewModel.imgLiveData.observe(this,s -> {
            uploadPhotoViewModel.uploadPhoto( feedbackId,s);
        });
    }

    private void initEvent() {

        // Maps the checked button to feedbackTo (expert 2, company 1, editor 3) and shows the
        // selected icon on that button alone.
        binding.rgSelect.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rb_type_expert:
                    feedbackTo = 2;
                    binding.rbTypeCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.rbTypeExpert.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_feedback_object_selected), null);
                    binding.rbTypeEditor.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case R.id.rb_type_company:
                    feedbackTo = 1;
                    binding.rbTypeCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_feedback_object_selected), null);
                    binding.rbTypeExpert.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.rbTypeEditor.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case R.id.rb_type_editor:
                    feedbackTo = 3;
                    binding.rbTypeCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.rbTypeExpert.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.rbTypeEditor.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_feedback_object_selected), null);
                    break;
            }
        });

        // The listener is registered first, so checking the expert button here runs it and sets
        // feedbackTo to 2. It leaves expert as the only enabled option for user type 2.
        if (Constants.U_USER_TYPE == 2) {
            binding.rbTypeCompany.setEnabled(false);
            binding.rbTypeExpert.setChecked(true);
            binding.rbTypeEditor.setEnabled(false);
        }

        binding.clProblem.setOnClickListener(view -> {
            feedbackType = 1;
            binding.clProblem.setBackgroundResource(R.drawable.shape_solid_white_border_1abe8e_corners_8dp);
            binding.clSuggest.setBackgroundResource(R.drawable.shape_solid_white_ccffffff_corners_4dp);
            binding.llFeedbacktoContainer.setVisibility(View.VISIBLE);
        });
        // Suggestion hides the audience row, but feedbackTo keeps its last value and is still
        // passed to commit.
        binding.clSuggest.setOnClickListener(view -> {
            feedbackType = 0;
            binding.clSuggest.setBackgroundResource(R.drawable.shape_solid_white_border_1abe8e_corners_8dp);
            binding.clProblem.setBackgroundResource(R.drawable.shape_solid_white_ccffffff_corners_4dp);
            binding.llFeedbacktoContainer.setVisibility(View.GONE);
        });
    }

    private void initPhotoSelector(){
        mediaList = new ArrayList<>();

        binding.ivTakephoto.setOnClickListener(view -> {
            // Selected photos are merged by setPhotoPreview. Cancelling leaves the current
            // selection unchanged.
            DialogHelper.cameraDialog(this, 3, new CameraListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    setPhotoPreview(result);
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    /**
     * Each new photo evicts the oldest once three are held. For example, [a,b] plus [c,d] becomes
     * [a,b,c], then [b,c,d]. At three photos the camera button is hidden.
     */
    private void setPhotoPreview(ArrayList<LocalMedia> result){
        for (int i = 0; i < result.size(); i++) {
            if(mediaList.size() >= 3){
                mediaList.remove(0);
            }
            mediaList.add(result.get(i));
        }
        if(mediaList.size() >= 3){
            binding.ivTakephoto.setVisibility(View.GONE);
        }else{
            binding.ivTakephoto.setVisibility(View.VISIBLE);
        }
        imagePreviewRecyclerAdapter.setMediaList(mediaList);
    }
}
