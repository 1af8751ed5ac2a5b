/*
 * Lists the results of a novelty check. It receives the list through its launch intent and shows
 * it in a vertical RecyclerView.
 */
package com.ixvivel.mobilebzt.ui.standard.novelty;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardNoveltySearchResultBinding;
import com.ixvivel.mobilebzt.entity.response.StandardNoveltySearchResult;

import java.util.List;

public class StandardNoveltySearchResultActivity extends BaseActivity<ActivityStandardNoveltySearchResultBinding, StandardNoveltySearchViewModel> {

    private StandardNoveltySearchResultAdapter adapter;
    private List<StandardNoveltySearchResult.DataDTO> dataList;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false);
        adapter = new StandardNoveltySearchResultAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Reads the list that StandardNoveltySearchActivity puts under this key as a
            // Serializable extra. The key must match on both sides.
            dataList = (List<StandardNoveltySearchResult.DataDTO>) getIntent().getSerializableExtra("STANDARD_NOVELTY_SEARCH_RESULT");
            adapter.setDataList(dataList);
        }
    }
}
