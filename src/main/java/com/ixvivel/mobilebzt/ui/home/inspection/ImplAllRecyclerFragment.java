/*
 * Shows one category of standards for inspection. Tapping a row opens
 * StandardCheckChapterDetailActivity with that standard's id, name, serial number, item ids and an
 * INSPECTION flag. The type comes from the "arg" argument that ImplAllFragment sets. Two sources
 * feed the list: fetched standards, which the all-types tab also publishes to the shared
 * EquipGlobalViewModel, and the shared standardListLivedata, from which each tab rebuilds its
 * rows.
 */
package com.ixvivel.mobilebzt.ui.home.inspection;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.adapter.ImplAllRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.FaragmentImplAllRecyclerBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.ui.standard.StandardCheckChapterDetailActivity;
import com.ixvivel.mobilebzt.viewmodel.EquipGlobalViewModel;
import com.ixvivel.mobilebzt.viewmodel.ImplEquipViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImplAllRecyclerFragment extends BaseFragment<FaragmentImplAllRecyclerBinding, ImplEquipViewModel> {
    private ImplAllRecyclerAdapter adapter;
    /**
     * Starts empty so the first fetched batch can be appended.
     */
    private List<Standard> list = new ArrayList<>();
    private ArrayList<String> itemList;
    private EquipGlobalViewModel globalViewModel;
    // 0全部, 1设计规范 2施工技术规范 3质量验收规范 4检验规范 5产品规范 6其他
    private int mType = 0;
    private String projectId;
    private String staRecordId;
    private int PAGE_STANDARD_NUM = 1;
    /**
     * True after the list was rebuilt from the shared LiveData and not yet replaced by a fetch.
     */
    private boolean listFromShared = false;

    @Override
    public void initView() {
        adapter = new ImplAllRecyclerAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter.setOnItemContentClickListener((position, standard) -> {
            Intent intent = new Intent(getActivity(), StandardCheckChapterDetailActivity.class);
            intent.putExtra(Constants.INTENT_KEY_STANDARD_ID, standard.get_id());
            intent.putExtra(Constants.INTENT_KEY_STANDARD_NAME, standard.getName());
            intent.putExtra(Constants.INTENT_KEY_SERIAL_NUMBER, standard.getSerialnumber());
            intent.putExtra(Constants.INTENT_KEY_CHAPTER_ID, standard.getItemIds());
            intent.putExtra("INSPECTION", true);

            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Arguments are required here, and ImplAllFragment sets them for every tab.
        mType = getArguments().getInt("arg", 0);
        globalViewModel = new ViewModelProvider(getActivity()).get(EquipGlobalViewModel.class);
        itemList = globalViewModel.getItemList();

        // Fetching before observing still works, because a LiveData observer receives the latest
        // value when it becomes active.
        viewModel.getEquipStandard(itemList, mType);
        viewModel.standardLiveData.observe(this, standards -> {
            // Each emission is appended to list; a category tab first drops a list rebuilt from the
            // shared list.
            if (mType != 0 && listFromShared) {
                list = new ArrayList<>();
                listFromShared = false;
            }
            list.addAll(standards);
            // Only the all-types tab publishes, so the shared list holds every category rather
            // than just one.
            if (mType == 0) {
                globalViewModel.setStandardList(list);
            }
            adapter.setList(list);
        });

        globalViewModel.standardListLivedata.observe(this, standards -> {
            list = new ArrayList<>();
            listFromShared = true;
            // Only equipped standards are kept, and a category tab also needs a matching type. For
            // example, tab 3 keeps a standard whose standard_type is "3", while tab 0 keeps every
            // equipped one.
            for (Standard standard : standards) {
                if (standard.isEquipState()) {
                    if (mType == 0) {
                        list.add(standard);
                    } else {
                        if (String.valueOf(mType).equals(standard.getStandard_type())) {
                            list.add(standard);
                        }
                    }
                }
            }
            adapter.setList(list);
        });
    }

}
