/*
 * Lists common questions and opens any one of them in QuestionWebActivity; tvProblem leads on to
 * QAActivity. One page is requested in initData, and whatever commonLiveData delivers is appended
 * to list and set on the adapter.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.CommonQuestionRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityCommonProblemBinding;
import com.ixvivel.mobilebzt.entity.response.CommonQuestionResponse;
import com.ixvivel.mobilebzt.viewmodel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表
 */
public class HelpActivity extends BaseActivity<ActivityCommonProblemBinding,HelpViewModel> {

    private CommonQuestionRecyclerAdapter adapter;
    private int pageNumber = 1;
    private List<CommonQuestionResponse.DataBean> list;

    @Override
    public void initView() {
        adapter= new CommonQuestionRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        // The extras "url", "title" and "id" use the keys that QuestionWebActivity reads back.
        adapter.setOnItemContentClickListener((pos, bean) -> {
            Intent intent = new Intent(this, QuestionWebActivity.class);
            intent.putExtra("url",bean.getProblemUrl());
            intent.putExtra("title",bean.getProblemTitle());
            intent.putExtra("id",bean.getProblemId());
            startActivity(intent);
        });

        binding.tvProblem.setOnClickListener(view -> startActivity(new Intent(this,QAActivity.class)));
    }

    @Override
    public void initData() {
        list=new ArrayList<>();
        // Only page 1 is requested: pageNumber never changes in this class, and there is no
        // refresh or load more.
        viewModel.getCommonQuestion(pageNumber, Constants.DEFAULT_PAGE_COUNT);
        viewModel.commonLiveData.observe(this,commonQuestionResponse -> {
            // Each emission is appended, not swapped in, so a second delivery would add to the
            // items already shown.
            list.addAll(commonQuestionResponse.getData());
            adapter.setList(list);
        });
    }

}
