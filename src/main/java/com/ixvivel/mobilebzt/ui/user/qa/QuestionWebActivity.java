/*
 * Loads one common question's page in a web view from the "url" extra and titles the screen with
 * "title". tvWjj and tvYjj each send one updateSolve call for the "id" extra; they differ only in
 * the last argument, 0 or 1, and both disable the two buttons first.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityQuestionWebBinding;
import com.ixvivel.mobilebzt.viewmodel.QAViewModel;

public class QuestionWebActivity extends BaseActivity<ActivityQuestionWebBinding, QAViewModel> {

    private String url,title,id;

    @Override
    public void initView() {
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        id=getIntent().getStringExtra("id");
        binding.webView.loadUrl(url);
        binding.titleView.setTitle(title);

        binding.tvWjj.setOnClickListener(view -> {
            // Both buttons are disabled before the call, so one screen sends at most one answer;
            // nothing in this class enables them again.
            binding.tvWjj.setEnabled(false);
            binding.tvYjj.setEnabled(false);
            viewModel.updateSolve(id,1,0);
        });
        binding.tvYjj.setOnClickListener(view -> {
            binding.tvWjj.setEnabled(false);
            binding.tvYjj.setEnabled(false);
            viewModel.updateSolve(id,1,1);
        });
    }

    @Override
    public void initData() {

    }
}
