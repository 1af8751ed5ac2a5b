/*
 * Fragment form of the feedback page: the user picks a category, types text and attaches up to
 * three photos. Submit sends the text and category through FeedbackViewModel. When the reply with
 * the new opinion id arrives, each photo is Base64-encoded and uploaded under that id. Replies are
 * counted in uploadPhotoCount, and once all photos of the batch have answered, clearPage shows a
 * success dialog and resets the form. mediaList is the single photo store, shared by the picker,
 * the preview adapter, the upload loop and the reset.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ImageAddRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.ActivityFeedbackBinding;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.utils.Base64Util;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.viewmodel.FeedbackViewModel;
import com.ixvivel.mobilebzt.viewmodel.UploadPhotoViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AddSuggestFeedbackFragment extends BaseFragment<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * 2 matches rb_system_bug and 3 matches rb_suggestion. clearPage re-checks rb_system_bug, and
     * through the group listener that sets this back to 2.
     */
    private int type = 2;   //默认选中系统故障

    /**
     * Created in initPhotoSelector, which initView calls first, so every later handler can use it
     * without a null check.
     */
    private List<LocalMedia> mediaList;

    private ImageAddRecyclerAdapter imagePreviewRecyclerAdapter;

    private String opinionId;

    private UploadPhotoViewModel uploadPhotoViewModel;

    @Override
    public void initView() {
        initPhotoSelector();

        //实例化意见反馈多图显示的RecyclerAdapter
        imagePreviewRecyclerAdapter = new ImageAddRecyclerAdapter();
        // The adapter reports clicks by position. A position equal to mediaList.size() is the slot
        // after the last photo and opens the camera or gallery picker.
        imagePreviewRecyclerAdapter.setOnItemClickListener(new ImageAddRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (getActivity() != null) {
                    KeyBoardUtil.hideSoftInput(getActivity());
                }
                if (mediaList.size() > 3) {
                    return;
                }
                // Example: with two photos held, positions 0 and 1 are photos, and a click on
                // position 2 opens the picker.
                if (position == mediaList.size()) {
                    PermissionUtil.requestPermission(getActivity(), aBoolean -> {
                        if (aBoolean) {
                            // The cap of 3 passed here matches the three-photo limit that
                            // setPhotoPreview enforces.
                            DialogHelper.cameraDialog(getActivity(), 3, new CameraListener() {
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
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // The position is an index into mediaList. The whole list is handed back to the
                // adapter so its rows match after the removal.
                mediaList.remove(position);
                imagePreviewRecyclerAdapter.setMediaList(mediaList);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvPhoto.setAdapter(imagePreviewRecyclerAdapter);
        binding.rvPhoto.setLayoutManager(linearLayoutManager);

        // Check ids other than the two buttons leave type unchanged.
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

        binding.submitButton.setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input counts as empty and only shows the
            // toast. Photos are optional.
            String reqContent = binding.feedbackContentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(reqContent)) {
                Toast.makeText(getActivity(), R.string.request_content, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.addOpinion(reqContent, type);
        });
    }

    @Override
    public void initData() {
        // Photo uploads start only after this reply, because each upload needs the opinion id it
        // returns.
        viewModel.addLiveData.observe(this, opinionResponse -> {
            opinionId = opinionResponse.getOpinionId();
            // With no photos there is nothing to wait for, so the form resets at once.
            if (mediaList.size() == 0) {
                clearPage();
                return;
            }
            // The counter is reset for each new opinion. batchSize is fixed before the loop, so
            // with three photos only the third reply calls clearPage.
            uploadPhotoCount = 0;
            final int batchSize = mediaList.size();
            for (int i = 0; i < mediaList.size(); i++) {
                // Encodes the whole file from its real path inside this observer, on the main
                // thread, before the upload request is made.
                String imgStr = Base64Util.imageToBase64(mediaList.get(i).getRealPath());
                // Each photo has a view model of its own, so each reply is an emission of its own:
                // replies posted close together to one LiveData would merge into one.
                uploadPhotoViewModel = new ViewModelProvider(this).get(opinionId + "#" + i, UploadPhotoViewModel.class);
                // Every upload reply counts, whatever its content. The form resets when this
                // submission's replies equal the number of photos it sent.
                uploadPhotoViewModel.uploadLiveData.observe(this, response -> {
                    uploadPhotoCount++;
                    if (uploadPhotoCount == batchSize) {
                        clearPage();
                    }
                });
                // Sends the image tagged with opinionId, which ties the photo to the opinion just
                // created.
                uploadPhotoViewModel.uploadPhoto(opinionId, imgStr);
            }
        });
    }

    /**
     * Shows the success dialog, then resets the category, text and photos. mediaList is cleared in
     * place, so the adapter keeps the same list object.
     */
    private void clearPage() {
        new FeedbackSuccessDialog(getActivity()).show();
        binding.rgContainer.check(R.id.rb_system_bug);
        binding.feedbackContentEdit.setText("");
        mediaList.clear();
        imagePreviewRecyclerAdapter.setMediaList(mediaList);
    }

    //拍照上传
    private void initPhotoSelector() {
        //存放回调照片的LocalMedia集合
        mediaList = new ArrayList<>();
        //拍照上传的Button
        binding.ivTakephoto.setOnClickListener(v -> {
            PermissionUtil.requestPermission(getActivity(), aBoolean -> {
                if (aBoolean) {
                    DialogHelper.cameraDialog(getActivity(), 3, new CameraListener() {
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
     * Keeps only the three newest photos. Example: with two held and two new, the first new one
     * makes three, and the second drops index 0 before it is added, which leaves three.
     */
    private void setPhotoPreview(ArrayList<LocalMedia> result) {
        for (int i = 0; i < result.size(); i++) {
            if (mediaList.size() >= 3) {
                mediaList.remove(0);
            }
            mediaList.add(result.get(i));
        }
        imagePreviewRecyclerAdapter.setMediaList(mediaList);
    }

    /**
     * Counts upload replies for the current batch and is compared with batchSize inside each
     * observer.
     */
    private int uploadPhotoCount = 0;

    /**
     * Hides the soft keyboard when the fragment is destroyed, if it is still attached to an
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            KeyBoardUtil.hideSoftInput(getActivity());
        }
    }

    /**
     * Non-static inner class, so it can be built only from a fragment instance. It sizes and
     * styles its own window before showing its layout.
     */
    class FeedbackSuccessDialog extends Dialog {

        private Context context;

        public FeedbackSuccessDialog(Context context) {
            super(context);
            this.context = context;
            initDialog();
        }

        /**
         * Edits the LayoutParams object from getAttributes directly, before setContentView. The
         * transparent window background lets the layout's own shape show through.
         */
        private void initDialog() {
            Window mWindow = getWindow();
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mWindow.setWindowAnimations(R.style.modifyAvatarDialogWindowAnim);
            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            // Width is 80% of the screen, e.g. 1080 px gives 864 px. Height follows the content.
            attributes.width = (int) (screenWidth * 0.8);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;

            setContentView(R.layout.dialog_fb_success);

            // The close icon dismisses the dialog.
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch outside the dialog dismisses it. Returning true consumes every touch
                    // that reaches the decor view.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        dismiss();
                    }
                    return true;
                }
            });
        }
    }
}
