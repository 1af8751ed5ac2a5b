/*
 * Activity form of the feedback page with the same category, text and photo picking. Photos go
 * through one UploadPhotoViewModel in two steps: getImgStr turns a path into a string that arrives
 * on imgLiveData, and uploadPhoto then sends that string under the saved opinion id. RESULT_OK is
 * set as soon as the opinion is created. The activity finishes either at once when there are no
 * photos or on an upload reply. The camera button hides once three photos are held.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ImagePreviewRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityFeedbackBinding;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.viewmodel.FeedbackViewModel;
import com.ixvivel.mobilebzt.viewmodel.UploadPhotoViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * 2 pairs with rb_system_bug and 3 with rb_suggestion, through the group listener in initView.
     */
    private int type = 2;   //默认选中系统故障

    private List<LocalMedia> mediaList;

    private ImagePreviewRecyclerAdapter imagePreviewRecyclerAdapter;

    private String opinionId;

    @Override
    public void initView() {
        initPhotoSelector();

        //实例化意见反馈多图显示的RecyclerAdapter
        imagePreviewRecyclerAdapter = new ImagePreviewRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvPhoto.setAdapter(imagePreviewRecyclerAdapter);
        binding.rvPhoto.setLayoutManager(linearLayoutManager);

        binding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_suggestion:
                    type = 3;
                    break;
                case R.id.rb_system_bug:
                    type = 2;
                    break;
            }
        });

        // Whitespace-only text is treated as empty, and the request is not sent.
        binding.submitButton.setOnClickListener(v -> {
            String reqContent = binding.feedbackContentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(reqContent)) {
                Toast.makeText(this, R.string.request_content, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.addOpinion(reqContent, type);
        });
    }

    @Override
    public void initData() {
        // One view model for every photo, scoped to this activity, so all conversions and uploads
        // share imgLiveData and uploadLiveData.
        UploadPhotoViewModel uploadPhotoViewModel = new ViewModelProvider(this).get(UploadPhotoViewModel.class);

        viewModel.addLiveData.observe(this, opinionResponse -> {
            // Stored here because the imgLiveData observer needs it for every upload. Conversions
            // are requested only after this point, so the id is always set by the time the
            // observer reads it.
            opinionId = opinionResponse.getOpinionId();
            // The caller gets RESULT_OK once the opinion is saved, even if the photo uploads never
            // finish.
            setResult(RESULT_OK);
            if (mediaList.size() == 0) {
                finish();
                return;
            }
            // Each path is queued for conversion, and the results arrive one by one on
            // imgLiveData.
            for (int i = 0; i < mediaList.size(); i++) {
                uploadPhotoViewModel.getImgStr(mediaList.get(i).getRealPath());
            }
        });

        uploadPhotoViewModel.imgLiveData.observe(this, s -> {
            uploadPhotoViewModel.uploadPhoto(opinionId, s);
        });
        // Any upload reply, whatever its content, finishes the activity, including the reply for
        // the first photo.
        uploadPhotoViewModel.uploadLiveData.observe(this, uploadPhotoResponse -> {
            finish();
        });
    }

    //拍照上传
    private void initPhotoSelector() {
        //存放回调照片的LocalMedia集合
        mediaList = new ArrayList<>();
        //拍照上传的Button
        binding.ivTakephoto.setOnClickListener(v -> {
            PermissionUtil.requestPermission(FeedbackActivity.this, aBoolean -> {
                if (aBoolean) {
                    DialogHelper.cameraDialog(FeedbackActivity.this, 3, new CameraListener() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            setPhotoPreview(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }, PermissionUtil.PHOTO);
        });

    }

    /**
     * Keeps the three newest photos, dropping the oldest first. The camera button is hidden once
     * three are held.
     */
    private void setPhotoPreview(ArrayList<LocalMedia> result) {
        for (int i = 0; i < result.size(); i++) {
            if (mediaList.size() >= 3) {
                mediaList.remove(0);
            }
            mediaList.add(result.get(i));
        }
        if (mediaList.size() >= 3) {
            binding.ivTakephoto.setVisibility(View.GONE);
        } else {
            binding.ivTakephoto.setVisibility(View.VISIBLE);
        }
        imagePreviewRecyclerAdapter.setMediaList(mediaList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard as the activity is torn down.
        KeyBoardUtil.hideSoftInput(this);
    }
}
