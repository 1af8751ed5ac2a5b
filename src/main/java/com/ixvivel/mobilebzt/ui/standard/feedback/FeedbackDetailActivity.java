/*
 * Shows one feedback record as a paged thread of replies and lets the user answer it with text and
 * up to three photos. initView reads the intent extras and decides which bars are visible,
 * initData wires the LiveData observers, and initEvent wires the input bar. A send calls
 * replyQuestion under a fresh replyId. When replyLiveData fires, each selected photo goes through
 * UploadPhotoViewModel.getImgStr, each resulting string is uploaded under replyId, and each upload
 * result reloads page 1. With no photos, the reply result reloads page 1 directly. The fields
 * list, pageNumber, mediaList and replyId are shared by all of these callbacks.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FeedbackDetailRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityFeedbackDetailBinding;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.presenter.CameraListener;
import com.ixvivel.mobilebzt.ui.standard.chapter.FeedbackChapterDetailDialogFragment;
import com.ixvivel.mobilebzt.utils.DialogHelper;
import com.ixvivel.mobilebzt.utils.EtAddImageUtil;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.TimeUtil;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.FeedbackDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.UploadPhotoViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.dialog.DisclaimerDialog;
import com.ixvivel.mobilebzt.widget.dialog.FeedbackServiceEvaluateDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 描述:反馈记录详细
 */
public class FeedbackDetailActivity extends BaseActivity<ActivityFeedbackDetailBinding, FeedbackDetailViewModel> {
    private List<LocalMedia> mediaList;
    private EtAddImageUtil etAddImageUtil;
    /**
     * Passed to getBitmapMime for each inserted photo preview, and stripped from the text by
     * sendMsg before the text is sent.
     */
    public static final String REPLACE = "&replace";
    private String feedbackId;
    /**
     * The 1-based page that loadData requests; load-more increments it, while refresh, reply and
     * upload results reset it to 1.
     */
    private int pageNumber = 1;
    /**
     * 0 is a suggestion, 1 a problem, and 2 or 3 a software issue, going by the titles set in
     * initView.
     */
    private int feedbackType = 0;
    /**
     * Picks the reply role sent by sendMsg and, with type and state, which bars initView shows.
     */
    private int flag = 1;
    private FeedbackDetailRecyclerAdapter adapter;
    private List<FeedbackDetailResponse.ContentsBean> list;
    private String standardName;
    private String serialNumber;
    private String chapterNumber;
    private VoiceDictationUtil voiceDictationUtil;
    /**
     * A new value is made on each send; photo uploads read it when their converted string arrives,
     * not when the photo was picked.
     */
    private String replyId;
    private String standardId;
    private String chapterId;
    private int type = 0;
    private int state;

    @Override
    public void initView() {
        standardId = getIntent().getStringExtra("standardId");
        chapterId = getIntent().getStringExtra("chapterId");
        standardName = getIntent().getStringExtra("standardName");
        serialNumber = getIntent().getStringExtra("standardSerialnumber");
        chapterNumber = getIntent().getStringExtra("chapterSerialnumber");
        feedbackId = getIntent().getStringExtra("feedbackId");
        // When the extra is absent, the default is 1, so the record is treated as a problem, not
        // as the field's initial 0.
        feedbackType = getIntent().getIntExtra("feedbackType", 1);
        type = getIntent().getIntExtra("type", 0);
        flag = getIntent().getIntExtra("flag", 1);
        state = getIntent().getIntExtra("state", -1);
        binding.titleView.tvRight.setVisibility(View.GONE);
        if (feedbackType == 0) {
            binding.titleView.setTitle("反馈记录-建议");
            binding.titleView.tvRight.setVisibility(View.VISIBLE);
        } else if (feedbackType == 1) {
            binding.titleView.setTitle("反馈记录-问题");
            binding.titleView.tvRight.setVisibility(View.VISIBLE);
        } else if (feedbackType == 2 || feedbackType == 3) {
            binding.titleView.setTitle("软件问题建议");
        }
        // The resolve bar needs all of: a problem record, flag 1, type other than 1, and state 3.
        // For example, feedbackType 1, flag 1, type 0 and state 3 shows it, while state 1 hides
        // it.
        if (feedbackType == 1 && flag == 1 && type != 1) {
            if (state == 3) {
                binding.llIsresolveContainer.setVisibility(View.VISIBLE);
            } else {
                binding.llIsresolveContainer.setVisibility(View.GONE);
            }
        } else {
            binding.llIsresolveContainer.setVisibility(View.GONE);
        }
        // With type 1, the input bar shows for flag 1 or 3. Otherwise it shows only for flag 3,
        // state 1 and a problem record.
        if (type == 1) {
            if (flag == 1 || flag == 3) {
                binding.llSendMsgContainer.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.llSendMsgContainer.getRoot().setVisibility(View.GONE);
            }
        } else {
            if (flag == 3 && state == 1 && feedbackType == 1) {
                binding.llSendMsgContainer.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.llSendMsgContainer.getRoot().setVisibility(View.GONE);
            }
        }
        // With no chapter, the line is plain dark text and initEvent sets no click listener on it.
        // For example, serial "S1" and name "N" give "S1 《N》".
        if (TextUtils.isEmpty(chapterNumber)) {
            binding.tvRelateChapter.setText(serialNumber + " " + "《" + standardName + "》");
            binding.tvRelateChapter.setTextColor(getResources().getColor(R.color.color_1a1a1a));
        } else {
            // With a chapter, the whole line is underlined and green, and initEvent makes it open
            // the chapter dialog.
            SpannableString underlineString = new SpannableString(serialNumber + " " + "《" + standardName + "》" + " " + chapterNumber);
            underlineString.setSpan(new UnderlineSpan(), 0, underlineString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvRelateChapter.setText(underlineString);
            binding.tvRelateChapter.setTextColor(getResources().getColor(R.color.color_098568));
        }
        initRecycler();
        initEvent();
        // Creates mediaList, which sendMsg and the reply observer dereference, so it must run
        // before either is reached.
        initPhotoSelector();
        etAddImageUtil = new EtAddImageUtil(this);
        voiceDictationUtil = new VoiceDictationUtil(this, binding.llSendMsgContainer.etTextContent);
        binding.titleView.setRightClickListener(() -> new DisclaimerDialog(this).showDialog());
    }

    /**
     * Always asks for 100 rows, which matches the size-below-100 test in the detail observer. Only
     * the first load from initData passes true.
     */
    private void loadData(boolean isLoading) {
        viewModel.getDetail(isLoading, feedbackId, pageNumber, 100);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // Scoped to this activity. It converts and uploads the photos that go with a reply.
        UploadPhotoViewModel uploadPhotoViewModel = new ViewModelProvider(this).get(UploadPhotoViewModel.class);
        viewModel.fullScreenLoadingStatus.observe(this, integer -> binding.loadingView.setStatus(integer));
        loadData(true);
        // Both refresh and load-more indicators stop first, so the spinner ends whatever the
        // response holds.
        viewModel.detailLiveData.observe(this, response -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();
            // Null or empty contents turn off load-more and, while the list is empty, post status 1
            // to the loading view. The list keeps whatever was loaded earlier.
            if (response.getContents() != null &&
                    response.getContents() != null &&
                    response.getContents().size() > 0) {
                //已经加载了所有的数据，不能上拉加载了
                if (response.getContents().size() < 100) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    // A full page of exactly 100 rows means another page may exist. For example,
                    // 100 rows keep load-more on, while 37 rows turn it off.
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }

                // Pages accumulate in this list. Refresh and the reply/upload paths clear it
                // before reloading, and a first page replaces whatever is held.
                if (pageNumber == 1) {
                    list.clear();
                }
                list.addAll(response.getContents());
                adapter.setList(list);
            } else {
                binding.refreshView.setEnableLoadMore(false);
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });
        // Clears the input, then either queues the selected photos for conversion and leaves the
        // reload to the upload results, or reloads page 1 right away.
        viewModel.replyLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.llSendMsgContainer.etTextContent.setText("");
                if (mediaList.size() > 0) {
                    for (int i = 0; i < mediaList.size(); i++) {
                        uploadPhotoViewModel.getImgStr(mediaList.get(i).getRealPath());
                    }
                    // Cleared once every photo is queued, so the next reply starts with none. The
                    // picker button returns because the count is now below three.
                    mediaList.clear();
                    binding.llSendMsgContainer.btnSelectPhoto.setVisibility(View.VISIBLE);
                } else {
                    list.clear();
                    pageNumber = 1;
                    loadData(false);
                }
            }
        });
        uploadPhotoViewModel.imgLiveData.observe(this, s -> uploadPhotoViewModel.uploadPhoto(replyId, s));
        // Each upload response reloads from page 1. Three photos therefore cause three reloads.
        uploadPhotoViewModel.uploadLiveData.observe(this, response -> {
            list.clear();
            pageNumber = 1;
            loadData(false);
        });
    }

    private void initEvent() {
        binding.llSendMsgContainer.btnSetModeVoice.setOnClickListener(view -> {
            voiceDictationUtil.click(FeedbackDetailActivity.this);
        });
        binding.llSendMsgContainer.etTextContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus hides the face and more panels and both emoticon icons, so only
                // the keyboard takes the space.
                if (b) {
                    binding.llSendMsgContainer.llFaceContainer.setVisibility(View.GONE);
                    binding.llSendMsgContainer.llMoreContainer.setVisibility(View.GONE);
                    binding.llSendMsgContainer.ivEmoticonsNormal.setVisibility(View.GONE);
                    binding.llSendMsgContainer.ivEmoticonsChecked.setVisibility(View.GONE);
                }
            }
        });
        binding.llSendMsgContainer.etTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the field holds text, after any change to
                // it.
                if (!TextUtils.isEmpty(s)) {
                    binding.llSendMsgContainer.tvSend.setVisibility(View.VISIBLE);
                } else {
                    binding.llSendMsgContainer.tvSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The face panel is set GONE just before the isShown test, so that test always passes. A
        // click therefore always opens the panel and hides the keyboard.
        binding.llSendMsgContainer.ivEmoticonsNormal.setOnClickListener((view1) -> {
            binding.llSendMsgContainer.ivEmoticonsNormal.setVisibility(View.GONE);
            binding.llSendMsgContainer.ivEmoticonsChecked.setVisibility(View.GONE);
            binding.llSendMsgContainer.llFaceContainer.setVisibility(View.GONE);
            if (!binding.llSendMsgContainer.llFaceContainer.isShown()) {
                binding.llSendMsgContainer.llFaceContainer.setVisibility(View.VISIBLE);
                //将软键盘隐藏
                KeyBoardUtil.hideSoftInput(this);
            }
        });
        // Hides both icons, and closes the face panel if it is open.
        binding.llSendMsgContainer.ivEmoticonsChecked.setOnClickListener((view1) -> {
            binding.llSendMsgContainer.ivEmoticonsNormal.setVisibility(View.GONE);
            binding.llSendMsgContainer.ivEmoticonsChecked.setVisibility(View.GONE);
            if (binding.llSendMsgContainer.llFaceContainer.isShown()) {
                binding.llSendMsgContainer.llFaceContainer.setVisibility(View.GONE);
            }
        });
        // Toggles the more panel, and hides the keyboard only when opening it.
        binding.llSendMsgContainer.ivMore.setOnClickListener((view1) -> {
            binding.llSendMsgContainer.ivEmoticonsNormal.setVisibility(View.GONE);
            binding.llSendMsgContainer.ivEmoticonsChecked.setVisibility(View.GONE);
            binding.llSendMsgContainer.llFaceContainer.setVisibility(View.GONE);
            if (!binding.llSendMsgContainer.llMoreContainer.isShown()) {
                binding.llSendMsgContainer.llMoreContainer.setVisibility(View.VISIBLE);
                KeyBoardUtil.hideSoftInput(this);
            } else {
                binding.llSendMsgContainer.llMoreContainer.setVisibility(View.GONE);
            }
        });
        binding.llSendMsgContainer.tvSend.setOnClickListener(view -> sendMsg());
        // The resolved dialog is built with 2 and the unresolved one with 1. Both send the ratings
        // through resolve and then hide the resolve bar.
        binding.tvResolved.setOnClickListener(v -> {
            FeedbackServiceEvaluateDialog dialog = new FeedbackServiceEvaluateDialog(this, 2);
            dialog.setOnConfirmClickListener((score, attitudeScore, evaluate) -> {
                KeyBoardUtil.hideSoftInput(FeedbackDetailActivity.this);
                viewModel.resolve(feedbackId, score, attitudeScore, evaluate);
                binding.llIsresolveContainer.setVisibility(View.GONE);
            });
            dialog.showDialog();
        });
        binding.tvUnresolved.setOnClickListener(v -> {
            FeedbackServiceEvaluateDialog dialog = new FeedbackServiceEvaluateDialog(this, 1);
            dialog.setOnConfirmClickListener((score, attitudeScore, evaluate) -> {
                KeyBoardUtil.hideSoftInput(FeedbackDetailActivity.this);
                viewModel.resolve(feedbackId, score, attitudeScore, evaluate);
                binding.llIsresolveContainer.setVisibility(View.GONE);
            });
            dialog.showDialog();
        });
        // Matches initView, where only a record with a chapter gets the underlined, clickable
        // style.
        if (!TextUtils.isEmpty(chapterNumber)) {
            binding.tvRelateChapter.setOnClickListener(v -> showChapterDetailDialog());
        }
    }

    private void sendMsg() {
        // The text is trimmed and every REPLACE marker removed. A message is refused only when the
        // text ends up empty and no photo is selected. For example, text made only of markers plus
        // one photo becomes "" and is still sent.
        String content = binding.llSendMsgContainer.etTextContent.getText().toString().trim();
        content = content.replaceAll(REPLACE, "");
        if (TextUtils.isEmpty(content) && mediaList.size() == 0) {
            ToastUtils.show("请输入内容");
        } else {
            // Stored so that photo uploads, which start after the reply succeeds, attach to this
            // reply.
            replyId = UUID.randomUUID().toString();
            String createTime = TimeUtil.longToDate(System.currentTimeMillis());
            // flag 1 sends role 1, and any other flag, such as 3, sends 2.
            viewModel.replyQuestion(replyId, feedbackId, flag == 1 ? 1 : 2, content, createTime);
        }
    }

    private void initRecycler() {
        adapter = new FeedbackDetailRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The detail observer appends this page to list, because pageNumber is no longer
                // 1.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // The removed range uses the list size from before the clear.
                adapter.notifyItemRangeRemoved(0, list.size());
                list.clear();
                loadData(false);
            }
        });
    }

    private void initPhotoSelector() {
        // Holds the photos picked for the next reply, at most three.
        mediaList = new ArrayList<>();
        binding.llSendMsgContainer.btnSelectPhoto.setOnClickListener(view -> {
            // Picked photos are passed to setPhotoPreview, and a cancel does nothing.
            DialogHelper.cameraDialog(this, 1, new CameraListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> arrayList) {
                    setPhotoPreview(arrayList);
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    /**
     * Keeps at most three photos by dropping the oldest for each new one. For example, [a,b,c]
     * plus d gives [b,c,d]. The picker button hides once three are held.
     */
    private void setPhotoPreview(ArrayList<LocalMedia> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (mediaList.size() < 3) {
                mediaList.add(arrayList.get(i));
            } else {
                mediaList.remove(0);
                mediaList.add(arrayList.get(i));
            }
        }
        if (mediaList.size() >= 3) {
            binding.llSendMsgContainer.btnSelectPhoto.setVisibility(View.GONE);
        } else {
            binding.llSendMsgContainer.btnSelectPhoto.setVisibility(View.VISIBLE);
        }
        // The bitmap is decoded on the io scheduler and inserted on the main thread. The preview
        // is built from the most recently picked photo.
        String path = mediaList.get(mediaList.size() - 1).getRealPath();
        Observable.create(e -> {
            Uri uri = etAddImageUtil.setUri(path);
            Bitmap bitmap = etAddImageUtil.getBitmap(uri);
            e.onNext(bitmap);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(arg1 -> {
            Bitmap bitmap = (Bitmap) arg1;
            etAddImageUtil.insertIntoEditText(binding.llSendMsgContainer.etTextContent,
                    etAddImageUtil.getBitmapMime(bitmap, REPLACE));
        });
    }

    /**
     * The bundle carries the chapter and standard ids, name and numbers that the dialog fragment
     * reads.
     */
    private void showChapterDetailDialog() {
        FeedbackChapterDetailDialogFragment chapterDetailDialogFragment = new FeedbackChapterDetailDialogFragment();
        chapterDetailDialogFragment.show(getSupportFragmentManager(), null);
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", chapterId);
        bundle.putString("standardId", standardId);
        bundle.putString("standardName", standardName);
        bundle.putString("serialNumber", serialNumber);
        bundle.putString("chapterNumber", chapterNumber);
        chapterDetailDialogFragment.setArguments(bundle);
    }
}
