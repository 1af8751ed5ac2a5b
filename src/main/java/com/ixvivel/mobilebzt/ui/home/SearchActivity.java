/*
 * Collects a search keyword and opens SearchResultActivity with it, the chosen search type, the
 * inspection flag and any advanced-search filters. initView wires the clicks, the debounced
 * suggestion stream, the hot-word list and the result launcher. initData reads the launch extras
 * and observes hot words, suggestions and history; its hot-word observer fills the adapter that
 * initHotSearch creates, so initView must run first. Submitting by button, keyboard action, hot
 * word or suggestion also records history, while tapping a history entry only opens results. A 101
 * result from AdvanceSearchActivity refreshes the saved indexes and the filter bundle that every
 * later search carries.
 */
package com.ixvivel.mobilebzt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ixvivel.mobilebzt.adapter.HotSearchRankAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivitySearchBinding;
import com.ixvivel.mobilebzt.db.entity.SearchKeyWordsEntity;
import com.ixvivel.mobilebzt.entity.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.VoiceDictationUtil;
import com.ixvivel.mobilebzt.viewmodel.SearchViewModel;
import com.ixvivel.mobilebzt.widget.SearchPopupWindow;
import com.ixvivel.mobilebzt.widget.SearchRecordItemView;
import com.ixvivel.mobilebzt.widget.TypeSelectorPopupWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Created on the first suggestion list and reused for every later one.
     */
    private SearchPopupWindow searchPopupWindow;
    /**
     * Suggestion list last shown; the popup's click position indexes into it.
     */
    private List<String> monomerList;
    /**
     * Values are 1 to 3, set from the type popup as position + 1. The default TYPE_NAME matches
     * popup position 1.
     */
    private int searchType = SearchResultActivity.TYPE_NAME;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * These start as AdvanceSearchActivity's own "nothing chosen" (level 0 is 全部标准, the rest -1)
     * and are replaced only by a result with code 101 from it. They are sent back on every launch,
     * so the last returned values round-trip.
     */
    private int LEVEL_INDEX, AREA = -1, PROJECT_INDEX = -1, SPECIALITY_INDEX = -1, SERVICE_INDEX = -1, BUSINESS_INDEX = -1;
    /** 高级搜索选定的筛选条件，用 SearchResultActivity 读取的键；收到 101 结果之前为空。 */
    private final Bundle filters = new Bundle();
    private HotSearchRankAdapter hotSearchRankAdapter;
    private VoiceDictationUtil voiceDictationUtil;
    /**
     * Read from the INSPECTION extra and passed unchanged to every result launch.
     */
    private boolean isInspection;
    /**
     * Subscription to the debounced text-change stream, kept so onDestroy can dispose it.
     */
    private Disposable searchDisposable;

    @Override
    public void initView() {

        // Voice input is written into etSearch; the voice button triggers it through click.
        voiceDictationUtil = new VoiceDictationUtil(this, binding.etSearch);

        initClickEvent();
        initSearchEdit();
        initHotSearch();
        initResultLauncher();
    }

    @Override
    public void initData() {

        isInspection = getIntent().getBooleanExtra("INSPECTION", false);
        String keyword = getIntent().getStringExtra("keyword");
        // A missing extra keeps the same default, TYPE_NAME, as the field.
        searchType = getIntent().getIntExtra("searchType", SearchResultActivity.TYPE_NAME);
        if (!StringUtils.isEmpty(keyword)) {
            // Setting the text fires a change event, so a suggestion request for this keyword
            // follows after the one-second debounce.
            binding.etSearch.setText(keyword);
        }

        viewModel.getHotWord().observe(this, data -> {
            String hotWord = data.getHotWord();
            // Hot words arrive as one comma-separated string, so "a,b,c" becomes three ranked
            // rows.
            String[] split = hotWord.split(",");
            hotSearchRankAdapter.setStrings(split);
        });
        viewModel.connectWords.observe(this, data -> {
            // A null or empty suggestion list leaves any open popup as it is.
            if (data.getData() != null && data.getData().size() > 0) {
                showMonomerList(data.getData());
            }
        });
        viewModel.getSearchHistory().observe(this, this::updateSearchHistory);

    }

    private void initClickEvent() {
        binding.ivReturn.setOnClickListener(v -> {
            KeyBoardUtil.hideSoftInput(SearchActivity.this);
            finish();
        });
        binding.tvSearchType.setOnClickListener(v -> showTypePopupWindow());
        // Clears the stored history through the view model; the list view is redrawn only if the
        // history observer emits again.
        binding.searchHistoryIv.setOnClickListener(v -> viewModel.deleteSearchHistory());
        binding.ivVoice.setOnClickListener(v -> voiceDictationUtil.click(SearchActivity.this));
        binding.tvSearch.setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty.
            String keyword = binding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.show("您没有输入关键词");
            } else {
                // Results open with the current filters before history is saved with the current
                // searchType. Clearing the box afterwards fires a change event, but the debounced
                // handler skips empty text, so no suggestion request follows.
                toResultActivity(keyword);
                viewModel.updateSearchHistory(keyword, searchType);
                KeyBoardUtil.hideSoftInput(SearchActivity.this);
                binding.etSearch.setText("");
            }
        });

        // Advanced search opens only when every FILE permission is granted; otherwise the tap does
        // nothing.
        binding.ivFilter.setOnClickListener(v -> PermissionUtil.requestPermission(this, allGranted -> {

            if (allGranted) {
                Intent intent = new Intent(this, AdvanceSearchActivity.class);
                // The current indexes are sent so AdvanceSearchActivity can restore the previous
                // selection.
                intent.putExtra("LEVEL_INDEX", LEVEL_INDEX);
                intent.putExtra("AREA_INDEX", AREA);
                intent.putExtra("PROJECT_INDEX", PROJECT_INDEX);
                intent.putExtra("SPECIALITY_INDEX", SPECIALITY_INDEX);
                intent.putExtra("SERVICE_INDEX", SERVICE_INDEX);
                intent.putExtra("BUSINESS_INDEX", BUSINESS_INDEX);
                resultLauncher.launch(intent);
            }
        }, PermissionUtil.FILE));
    }


    private void initHotSearch() {
        hotSearchRankAdapter = new HotSearchRankAdapter();
        binding.recyclerHotWords.setAdapter(hotSearchRankAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        binding.recyclerHotWords.setLayoutManager(layoutManager);
        // Unlike the search button, a hot-word tap neither hides the keyboard nor clears the box.
        hotSearchRankAdapter.setOnItemClickListener((OnItemContentClickListener<String>) (position, content) -> {
            viewModel.updateSearchHistory(content, searchType);
            toResultActivity(content);
        });
    }

    private void initSearchEdit() {
        // Same steps as the search button; returning true consumes the search action, and any
        // other action returns false for default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("您没有输入关键词");
                } else {
                    toResultActivity(keyword);
                    viewModel.updateSearchHistory(keyword, searchType);
                    KeyBoardUtil.hideSoftInput(SearchActivity.this);
                    binding.etSearch.setText("");
                }
                return true;
            }
            return false;
        });

        // debounce emits only after 1000 ms without a further change, so typing "abc" quickly
        // sends one request for "abc". It emits on a background scheduler, hence observeOn the
        // main thread before onNext touches the view.
        RxTextView.textChangeEvents(binding.etSearch)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Reads the box's current text rather than the event's, and skips empty
                        // text.
                        if (!TextUtils.isEmpty(binding.etSearch.getText())) {
                            viewModel.getConnectWords(binding.etSearch.getText().toString().trim());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showMonomerList(List<String> monomerList) {
        KeyBoardUtil.hideSoftInput(this);
        // The popup is reused, so clicks must read the latest list
        this.monomerList = monomerList;
        if (searchPopupWindow == null) {
            // The listener is created once and reads this.monomerList, which the next line keeps
            // current.
            searchPopupWindow = new SearchPopupWindow(this, position -> {
                toResultActivity(this.monomerList.get(position));
                viewModel.updateSearchHistory(this.monomerList.get(position), searchType);
            });
        }
        searchPopupWindow.setValues(monomerList);
        searchPopupWindow.showAsDropDown(binding.etSearch);
    }


    private void initResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Any other code, such as a cancelled return, keeps the previous indexes and filters.
            if (result.getResultCode() == 101) {
                initIntent(data);
            }
        });
    }

    private void initIntent(Intent intent) {
        // Missing extras become 0 here, not the -1 the fields start with.
        LEVEL_INDEX = intent.getIntExtra("LEVEL_INDEX", 0);
        AREA = intent.getIntExtra("AREA", 0);
        PROJECT_INDEX = intent.getIntExtra("PROJECT_INDEX", 0);
        SPECIALITY_INDEX = intent.getIntExtra("SPECIALITY_INDEX", 0);
        SERVICE_INDEX = intent.getIntExtra("SERVICE_INDEX", 0);
        BUSINESS_INDEX = intent.getIntExtra("BUSINESS_INDEX", 0);
        // AdvanceSearchActivity 把选中项的编码和名称写在 AdvancedSearchInfo 里
        filters.putString("STANDARD_STATE_CODE", AdvancedSearchInfo.standardStateCode);
        filters.putString("STANDARD_STATE_NAME", AdvancedSearchInfo.standardStateName);
        filters.putString("STANDARD_LEVEL_CODE", AdvancedSearchInfo.standardLevel);
        filters.putString("STANDARD_LEVEL_NAME", AdvancedSearchInfo.standardLevelName);
        filters.putString("STANDARD_AREA_CODE", AdvancedSearchInfo.areaId);
        filters.putString("STANDARD_INDUSTRY_TYPE_CODE", AdvancedSearchInfo.projectType);
        filters.putString("STANDARD_INDUSTRY_TYPE_NAME", AdvancedSearchInfo.projectTypeName);
        filters.putString("STANDARD_SPECIALITY_TYPE_CODE", AdvancedSearchInfo.professionalType);
        filters.putString("STANDARD_SPECIALITY_TYPE_NAME", AdvancedSearchInfo.professionalTypeName);
        filters.putString("STANDARD_SERVICE_OBJECT_CODE", AdvancedSearchInfo.serviceObject);
        filters.putString("STANDARD_SERVICE_OBJECT_NAME", AdvancedSearchInfo.serviceObjectName);
        filters.putString("STANDARD_BUSINESS_TYPE_CODE", AdvancedSearchInfo.businessCategory);
        filters.putString("STANDARD_BUSINESS_TYPE_NAME", AdvancedSearchInfo.businessCategoryName);
        // Unlike the other filters, the hot-topic index comes from the result intent, defaulting
        // to -1, while its name still comes from AdvancedSearchInfo.
        filters.putInt("STANDARD_HOT_TOPIC_INDEX", intent.getIntExtra("HOT_TYPE", -1));
        filters.putString("STANDARD_HOT_TOPIC_NAME", AdvancedSearchInfo.hotTypeName);
    }

    private void showTypePopupWindow() {
        List<String> stringList = Arrays.asList("搜索内容", "搜索名称", "精确搜索(关键词间隔请用\",\"隔开)");
        // A new popup is built each time the type label is tapped.
        TypeSelectorPopupWindow typeSelectorPopupWindow = new TypeSelectorPopupWindow(this);
        typeSelectorPopupWindow.setItemClickListener(position -> {
            // Popup position 0 gives type 1 (content), 1 gives 2 (name), 2 gives 3 (exact); the
            // label and hint change to match.
            searchType = position + 1;
            switch (position) {
                case 0:
                    binding.tvSearchType.setText("内容");
                    binding.etSearch.setHint("搜索关键词");
                    break;
                case 1:
                    binding.tvSearchType.setText("名称");
                    binding.etSearch.setHint("搜索关键词");
                    break;
                case 2:
                    binding.tvSearchType.setText("精确");
                    binding.etSearch.setHint("示例：脚手架，安全，北京");
                    break;
            }
            typeSelectorPopupWindow.dismiss();
        });
        typeSelectorPopupWindow.setValues(stringList);
        typeSelectorPopupWindow.showAsDropDown(binding.tvSearchType);
    }

    private void updateSearchHistory(List<SearchKeyWordsEntity> searchKeyWordsEntities) {
        // Existing rows are removed first, so each emission redraws the whole list without
        // duplicates.
        binding.lvSearchRecord.removeAllViews();
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < searchKeyWordsEntities.size(); i++) {
            SearchRecordItemView searchRecordItemView = new SearchRecordItemView(this);
            // Captured per row, so each click listener opens its own keyword.
            String keyword = searchKeyWordsEntities.get(i).getKeyWord();
            searchRecordItemView.setText(keyword);
            binding.lvSearchRecord.addView(searchRecordItemView);
            searchRecordItemView.setOnClickListener(v -> {
                // Uses the current searchType and does not record the keyword again.
                toResultActivity(keyword);
                KeyBoardUtil.hideSoftInput(this);
            });
        }
    }


    private void toResultActivity(String keyword) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("searchType", searchType);
        intent.putExtra("INSPECTION", isInspection);
        // Adds the advanced filters; before any 101 result the bundle is empty and results get no
        // filter keys.
        intent.putExtras(filters);
        startActivity(intent);
        // Zero resources for both directions, so the result screen appears without a transition
        // animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        KeyBoardUtil.hideSoftInput(SearchActivity.this);
        // Null if the text stream never subscribed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
