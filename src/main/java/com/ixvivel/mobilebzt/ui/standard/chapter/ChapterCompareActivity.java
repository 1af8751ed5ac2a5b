/*
 * Shows one chapter of a standard next to two comparison tabs, a content fragment and a standard
 * fragment, in a swipeable pager. init reads the standard and chapter extras and fills the header,
 * then initViewPgaer gives both fragments the same argument bundle and links the tab indicator to
 * the pager. initData does nothing.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityChapterCompareBinding;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.ChapterCompareViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChapterCompareActivity extends BaseActivity<ActivityChapterCompareBinding, ChapterCompareViewModel> {

    private String standardId;
    private String standardName;
    private String serialNumber;
    private String brief;
    private String contentId;
    private String chapterId;
    /**
     * The tab titles are matched to the fragments list by index, so index 0 is the content
     * fragment and index 1 is the standard fragment.
     */
    private static final String[] titles = {"条文", "规范"};
    private List<Fragment> fragments;

    @Override
    public void initView() {
        init();
        binding.titleView.setClickListener(this::finish);

        initViewPgaer();
    }

    private void init() {
        Intent intent = getIntent();
        standardId = intent.getStringExtra("standardId");
        standardName = intent.getStringExtra("standardName");
        serialNumber = intent.getStringExtra("serialNumber");
        brief = intent.getStringExtra("brief");
        contentId = intent.getStringExtra("contentId");
        chapterId = intent.getStringExtra("chapterId");

        // For example, name "A" with serial "B" shows as "A(B)"; a missing extra is concatenated
        // as the text "null".
        binding.tvStandardInfo.setText(standardName + "(" + serialNumber + ")");
        binding.tvChapterInfo.setText(brief);
    }

    private void initViewPgaer() {
        fragments = new ArrayList<>();
        ChapterCompareContentFragment chapterCompareContentFragment = new ChapterCompareContentFragment();
        ChapterCompareStandardFragment chapterCompareStandardFragment = new ChapterCompareStandardFragment();
        // Both fragments receive this one bundle with the same ids; brief is not passed to them
        // and appears only in this activity's header.
        Bundle bundle = new Bundle();
        bundle.putString("standardName", standardName);
        bundle.putString("standardId", standardId);
        bundle.putString("serialNumber", serialNumber);
        bundle.putString("contentId", contentId);
        bundle.putString("chapterId", chapterId);
        chapterCompareContentFragment.setArguments(bundle);
        chapterCompareStandardFragment.setArguments(bundle);
        fragments.add(chapterCompareContentFragment);
        fragments.add(chapterCompareStandardFragment);
        // The indicator is built from the same titles array and pager that the adapter below
        // fills.
        MagicIndicatorUtil.initMagicIndicatorWithPager2(this, titles, binding.slidePager, binding.magicIndicator, true, null);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this, fragments);
        binding.slidePager.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void initData() {
    }


}
