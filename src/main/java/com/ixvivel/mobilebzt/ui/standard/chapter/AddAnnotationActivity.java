/*
 * Shows an editor where the user writes a chapter annotation and picks who can see it, then
 * submits it through the view model and closes with RESULT_OK. Intent extras carry the chapter id,
 * a header text, any existing text to prefill and the starting visibility. The three select
 * methods each set all three visibility rows at once and update commentType, which submitComment
 * sends with the trimmed text. When addAnnotationLiveData emits, the observer set up in initData
 * ends the screen so the launching fragment can reload its list.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.Intent;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityAddStandardAnnotationBinding;
import com.ixvivel.mobilebzt.viewmodel.AddAnnotationViewModel;

public class AddAnnotationActivity extends BaseActivity<ActivityAddStandardAnnotationBinding, AddAnnotationViewModel> {

    /**
     * Extra keys that ChapterAnnotationFragment.toAddActivity uses when it launches this screen;
     * "standardId" and "chapterId" are passed under literal keys instead.
     */
    public static final String BRIEF = "brief";
    public static final String INPUTTEXT = "inputinfo";
    public static final String TYPE = "type";
    /**
     * Starting visibility read from the TYPE extra, which defaults to 1 when absent; 1 and 2 map
     * to public and enterprise, and any other value falls through to only-self.
     */
    private int type =1;
    // 1 = public, 2 = enterprise, 3 = only self
    private int commentType = 1;
    private String  inputInfo;
    private String standardId;
    private String chapterId;
    private String brief;

    @Override
    public void initView() {
        binding.titleView.setTitle("标准批注");
        binding.titleView.setClickListener(() -> finish());
        Intent intent = getIntent();
        standardId = intent.getStringExtra("standardId");
        chapterId = intent.getStringExtra("chapterId");
        brief = intent.getStringExtra(BRIEF);
        inputInfo = intent.getStringExtra(INPUTTEXT);
        type = intent.getIntExtra(TYPE,1);
        binding.standardDetails.setText(brief);
        initCheck();
        // Only a non-empty prefill is applied, so a new annotation launched with "" leaves the
        // editor blank, while editing one's own annotation shows its current text.
        if (!TextUtils.isEmpty(inputInfo)) {
            binding.etAddComment.setText(inputInfo);
        }
        binding.btnSubmit.setOnClickListener(view -> submitComment());
        // Turns the launch type into a selection, which also sets commentType; for example type 2
        // calls selectEnterprise and leaves commentType at 2, and type 0 selects only-self with
        // commentType 3.
        if (type == 1){
            selectPublic();
        } else if (type == 2){
            selectEnterprise();
        } else {
            selectOnlySelf();
        }
    }

    @Override
    public void initData() {
        // Any emission counts as success, because the response is not inspected; RESULT_OK is what
        // makes the fragment's result launcher call refresh.
        viewModel.addAnnotationLiveData.observe(this, response -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    private void initCheck() {
        binding.llPublic.setOnClickListener(view -> selectPublic());
        binding.llEnterprise.setOnClickListener(view -> selectEnterprise());
        binding.llOnlySelf.setOnClickListener(view -> selectOnlySelf());
    }

    /**
     * Each select method sets the checked state, icon and text colour of all three rows, so only
     * one row appears chosen and matches commentType; a new option would have to be added to all
     * three methods.
     */
    private void selectOnlySelf() {
        binding.ibtnPublic.setChecked(false);
        binding.ibtnEnterorise.setChecked(false);
        binding.ibtnOnlySelf.setChecked(true);

        binding.ibtnPublicImg.setImageResource(R.mipmap.annotate_public_unselect);
        binding.ibtnEnteroriseImg.setImageResource(R.mipmap.annotate_neibu_unselect);
        binding.ibtnOnlySelfImg.setImageResource(R.mipmap.annotate_private_select);

        commentType = 3;
        binding.ibtnPublicTv.setTextColor(getResources().getColor(R.color.text_999999));
        binding.ibtnEnteroriseTv.setTextColor(getResources().getColor(R.color.text_999999));
        binding.ibtnOnlySelfTv.setTextColor(getResources().getColor(R.color.color_green));
    }

    private void selectEnterprise() {
        binding.ibtnPublic.setChecked(false);
        binding.ibtnEnterorise.setChecked(true);
        binding.ibtnOnlySelf.setChecked(false);

        binding.ibtnPublicImg.setImageResource(R.mipmap.annotate_public_unselect);
        binding.ibtnEnteroriseImg.setImageResource(R.mipmap.annotate_neibu_select);
        binding.ibtnOnlySelfImg.setImageResource(R.mipmap.annotate_private_unselect);

        commentType = 2;
        binding.ibtnPublicTv.setTextColor(getResources().getColor(R.color.text_999999));
        binding.ibtnEnteroriseTv.setTextColor(getResources().getColor(R.color.color_green));
        binding.ibtnOnlySelfTv.setTextColor(getResources().getColor(R.color.text_999999));
    }

    private void selectPublic() {
        binding.ibtnPublic.setChecked(true);
        binding.ibtnEnterorise.setChecked(false);
        binding.ibtnOnlySelf.setChecked(false);

        binding.ibtnPublicImg.setImageResource(R.mipmap.annotate_public_select);
        binding.ibtnEnteroriseImg.setImageResource(R.mipmap.annotate_neibu_unselect);
        binding.ibtnOnlySelfImg.setImageResource(R.mipmap.annotate_private_unselect);

        commentType = 1;
        binding.ibtnPublicTv.setTextColor(getResources().getColor(R.color.color_green));
        binding.ibtnEnteroriseTv.setTextColor(getResources().getColor(R.color.text_999999));
        binding.ibtnOnlySelfTv.setTextColor(getResources().getColor(R.color.text_999999));
    }

    /**
     * Trims the text before the empty check, so whitespace-only input shows a toast and never
     * reaches the view model; otherwise the text, chapterId and the current commentType are sent.
     */
    private void submitComment() {
        String comment = binding.etAddComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.show("请输入批注！");
            return;
        }
        viewModel.getAddAnnotationLiveData(comment, chapterId,commentType);
    }
}
