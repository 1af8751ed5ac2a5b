/*
 * Shows the annotations on one standard as a paged list with pull-to-refresh and load-more.
 * initData reads the standard id from the arguments and registers the one observer that appends
 * each returned page to a shared list and sets the empty or finished state. Refresh and load-more
 * only change pageNumber and send the request again. Row actions send agree, disagree or delete
 * requests to the view model. A finished delete, or an OK result from the edit screen, reloads the
 * list from page 1.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.StandardAnnotationAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.BaseResponse;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.ui.standard.chapter.AddAnnotationActivity;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardAnnotationFragment extends BaseFragment<LayoutRecyclerBinding, StandardDetailViewModel> {

    private StandardAnnotationAdapter adapter;

    /**
     * Filter sent with every request. It is never changed here, and the inline note marks 0 as all
     * annotations.
     */
    private int commentType = 0; //0全部

    /**
     * One-based page index. Load-more increments it and refresh resets it to 1.
     */
    private int pageNumber = 1;   //分页码

    private String standardId;

    /**
     * Accumulates every loaded page in order, so adapter positions index into it. Refresh empties
     * it.
     */
    private List<StandardAnnotationResponse.DataBean> list;

    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        binding.loadingView.setNoDataText("暂无批注信息");
        binding.loadingView.setNoDataImage(R.mipmap.icon_no_data_standard_detail);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after the first page the next load
                // asks for page 2.
                pageNumber++;
                loadData();
            }
        });
        binding.loadingView.setVisibility(View.GONE);
        adapter = new StandardAnnotationAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemContentClickListener((position, dataBean) -> {
            if(dataBean.getIsSelf()==1){//只有自己的批注可以跳转到批注编辑页
                toAddActivity(position,dataBean);
            }
        });
        adapter.setListener(new StandardAnnotationAdapter.AnnotationClickListener() {
            @Override
            public void onAgreementClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean dataBean) {
                // Agreement is sent with 1 and disagreement with 2. Neither reloads the list here.
                viewModel.getAnnotationAgreement(dataBean.getStandardAnnotationId(),1);
            }

            @Override
            public void onDisagreementClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean dataBean) {
                viewModel.getAnnotationAgreement(dataBean.getStandardAnnotationId(),2);
            }

            @Override
            public void onDeleteClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean dataBean) {
                // The list is reloaded from page 1 once the delete request reports back, whatever
                // the response contains.
                viewModel.deleteAnnotation(dataBean.standardAnnotationId).observe(StandardAnnotationFragment.this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        refresh();
                    }
                });
            }
        });

        // The edit screen's result triggers a reload only when it is RESULT_OK, so cancelling
        // leaves the list unchanged.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    refresh();
                }
            }
        });

    }

    @Override
    public void initData() {
        list =new ArrayList<>();
        // The arguments must carry the standard id. The first request uses pageNumber 1 and filter
        // 0.
        standardId = getArguments().getString(Constants.INTENT_KEY_STANDARD_ID);
        viewModel.getAnnotation(standardId, pageNumber, commentType).observe(this, new Observer<StandardAnnotationResponse>() {
            @Override
            public void onChanged(StandardAnnotationResponse standardAnnotationResponse) {
                // Both spinners are stopped because this observer answers refreshes and load-more
                // requests alike.
                binding.refreshView.finishLoadMore();
                binding.refreshView.finishRefresh();
                list.addAll(standardAnnotationResponse.getData());
                adapter.setListDatas(list);
                // A page with fewer items than DEFAULT_PAGE_COUNT marks the end. For example, if
                // the count were 20, a page of 7 stops load-more, while a full page of 20 allows
                // another load.
                binding.refreshView.setNoMoreData(standardAnnotationResponse.getData().size() < Constants.DEFAULT_PAGE_COUNT);
                // The no-data status applies only to an empty first page. An empty later page
                // ends loading instead.
                if (pageNumber == 1 && (list == null || list.size() == 0)) {
                    binding.loadingView.setStatus(FullScreenLoadingView.NO_DATA);
                    return;
                }
                binding.loadingView.setStatus(FullScreenLoadingView.LOADING_END);
            }
        });
    }

    /**
     * Sends the request with the current page and filter. Its return value is not observed here,
     * so results reach the screen only through the observer added in initData.
     */
    private void loadData() {
        viewModel.getAnnotation(standardId, pageNumber, commentType);
    }

    private void refresh() {
        pageNumber = 1;
        // Load-more is enabled again because setNoMoreData may have stopped it on the last page.
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableAutoLoadMore(true);
        // The removal is announced with the old size before clearing, since after clear() the
        // count would be 0.
        adapter.notifyItemRangeRemoved(0,list.size());
        list.clear();
        loadData();
    }

    private void toAddActivity(int pos, StandardAnnotationResponse.DataBean.AnnotationListBean dataBean) {
        // pos indexes the outer list, which supplies the chapter id and brief. dataBean supplies
        // the annotation text and type that prefill the edit screen.
        StandardAnnotationResponse.DataBean bean = list.get(pos);
        Intent intent = new Intent(getActivity(), AddAnnotationActivity.class);
        intent.putExtra("standardId", standardId);
        intent.putExtra("chapterId", bean.getChapterId());
        intent.putExtra("brief", bean.getBrief());
        intent.putExtra("inputinfo", dataBean.getCommentContent());
        intent.putExtra("type", dataBean.getAnnotationType());
        resultLauncher.launch(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes and forgets any swiped-open row, so it is not left open when the fragment comes
        // back.
        SwipeLayoutManager.getInstance().closeCurrentLayout();
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }

}
