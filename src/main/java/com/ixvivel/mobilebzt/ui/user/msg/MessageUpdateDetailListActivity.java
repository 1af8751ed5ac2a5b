/*
 * Loads one update summary by the "id" extra and shows its three category counts, a date taken
 * from its title, and its detail items. Three tabs filter the items by sType 1, 2 and 3. The
 * observer of updateMsgDetailLiveData appends details to list and shows them all. selectTab builds
 * a filtered copy of list, and setNoDataLayout toggles the empty layout and hands whichever list
 * it gets to the adapter. Pull-to-refresh clears list, resets the tab backgrounds and requests the
 * same id again. Load-more is turned off.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.databinding.ActivityMessageUpdateDetailListBinding;
import com.ixvivel.mobilebzt.entity.response.GetYesterdayUpdateSummaryResponse;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 昨日更新汇总
 **/
public class MessageUpdateDetailListActivity extends BaseActivity<ActivityMessageUpdateDetailListBinding, MessageViewModel> {
    private UpdateMessageDetailRecyclerAdapter adapter;
    /**
     * Read from the intent's "id" extra in initData and passed unchanged to every request. It
     * stays null when the extra is absent.
     */
    private String id;
    /**
     * The full, unfiltered details. Tabs never change this list, and initData replaces it before
     * the first load.
     */
    private ArrayList<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> list = new ArrayList<>();

    @Override
    public void initView() {
        binding.titleView.setTitle("昨日更新汇总");
        binding.layoutNoData.noDataIv.setBackgroundResource(R.mipmap.icon_no_data_standard_detail);
        binding.layoutNoData.noDataTv.setText("当前暂无任何消息");
        // One request returns the whole summary, so there is no paging.
        binding.refreshView.setEnableLoadMore(false);
        adapter = new UpdateMessageDetailRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // sType 2 and 3 both open the web screen and differ only in the tag passed. Every other
        // sType opens the standard info screen with the item's id and title. startActivity is
        // called on this activity even when the Intent was built with the application context.
        adapter.setOnItemContentClickListener((position, bean) -> {
            Intent intent;
            if (bean.sType == 2) {
                intent = new Intent(BaseApplication.context, CommonWebActivity.class);
                intent.putExtra("url", bean.newsUrl);
                intent.putExtra("id", bean.id);
                intent.putExtra("title", bean.title);
                intent.putExtra("tag", CommonWebActivity.TAG_INDUSTRY);
            } else if (bean.sType == 3) {
                intent = new Intent(BaseApplication.context, CommonWebActivity.class);
                intent.putExtra("url", bean.newsUrl);
                intent.putExtra("id", bean.id);
                intent.putExtra("title", bean.title);
                intent.putExtra("tag", CommonWebActivity.TAG_STANDARD_DYNAMIC);
            } else {
                intent = new Intent(this, StandardInfo2025Activity.class);
                intent.putExtra("standardId", bean.id);
                intent.putExtra("standardName", bean.title);
                intent.putExtra("serialNumber","");
            }
            startActivity(intent);
        });
        // Tab 1 is standards, tab 2 industry information and tab 3 dynamics. These match the sType
        // values used when filtering and when choosing a destination.
        binding.llStandard.setOnClickListener(view -> selectTab(1));
        binding.llInformation.setOnClickListener(view -> {
            selectTab(2);
        });
        binding.llDynamic.setOnClickListener(view -> {
            selectTab(3);
        });
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first stops the reply from being appended to the old details. Because
                // list is then empty, selectTab(0) only resets all three backgrounds and skips
                // filtering.
                list.clear();
                selectTab(0);
                loadData();
            }
        });
    }

    private void loadData() {
        viewModel.getYesterdayUpdateSummary(id);
    }

    @Override
    public void initData() {
        // id is left null when there is no intent.
        if (getIntent()!=null){
            id = getIntent().getStringExtra("id");
        }
        list = new ArrayList<>();
        loadData();
        viewModel.updateMsgDetailLiveData.observe(this, response -> {
            binding.refreshView.finishRefresh();
            if (response.data!=null){
                // The counts are turned into text by concatenation with an empty string.
                binding.tvUpdateNumStandard.setText(""+response.data.standSummary);
                binding.tvUpdateNumInformation.setText(""+response.data.industrySummary);
                binding.tvUpdateNumDynamic.setText(""+response.data.dynamicsSummary);
                // The lazy group takes the text inside the first bracket pair, so "A [X] [Y]"
                // gives "X". Without brackets, tvDate keeps its previous text.
                Pattern pattern = Pattern.compile("\\[(.*?)\\]");
                Matcher matcher = pattern.matcher(response.data.title);
                if (matcher.find()) {
                    binding.tvDate.setText(matcher.group(1));
                }
                // Details are appended and shown unfiltered, and the tabs filter this full list
                // later. An empty or null detail shows the current list, which may be empty.
                if (response.data.detail!=null&&response.data.detail.size()>0){
                    list.addAll(response.data.detail);
                }
                setNoDataLayout(list);
            }
        });
    }

    private void selectTab(int type) {
        binding.llStandard.setBackgroundResource(type == 1 ? R.drawable.shape_gradient_white_e6f7f2_border_60d8ac_corners_6dp : R.drawable.shape_solid_white_corners_4dp);
        binding.llInformation.setBackgroundResource(type == 2 ? R.drawable.shape_gradient_white_e6f7f2_border_60d8ac_corners_6dp : R.drawable.shape_solid_white_corners_4dp);
        binding.llDynamic.setBackgroundResource(type == 3 ? R.drawable.shape_gradient_white_e6f7f2_border_60d8ac_corners_6dp : R.drawable.shape_solid_white_corners_4dp);
        // With an empty list, nothing is filtered and the adapter and empty layout keep their
        // current state. For example, details with sType 1, 2, 1 give two items on tab 1 and none
        // on tab 3, which shows the no-data layout.
        if (list.size() > 0) {
            ArrayList<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> newList = new ArrayList<>();
            for (GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO item : list) {
                if (item.sType == type) {
                    newList.add(item);
                }
            }
            setNoDataLayout(newList);
        }
    }

    /**
     * The adapter always receives the given list. An empty one also shows the no-data layout.
     */
    private void setNoDataLayout(ArrayList<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> list) {
        if (list.size() == 0) {
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoData.getRoot().setVisibility(View.GONE);
        }
        // The parameter shadows the field, so a filtered list only reaches the adapter and the
        // full details stay in the field.
        adapter.setList(list);
    }
}
