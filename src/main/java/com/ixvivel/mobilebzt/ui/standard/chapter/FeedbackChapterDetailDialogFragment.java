/*
 * Dialog that shows one chapter as two tabs, chapter text and explanation, each a
 * CommonWebFragment inside a ViewPager2 with swiping turned off. The caller passes the chapter and
 * standard details as arguments. onViewCreated runs initView, which reads those arguments and
 * builds the pager, and then initData. initData asks the activity-scoped ChapterDetailViewModel
 * for the chapter, and both tab fragments observe that same instance for the result. onStart sizes
 * and styles the window, and onDismiss clears the current layout in SwipeLayoutManager.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.databinding.DialogFragmentFeedbackChapterDetailBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FeedbackChapterDetailDialogFragment extends DialogFragment {

    /**
     * The share link for a standard is this prefix with the standard id appended.
     * ChapterAll2025Fragment builds its share URL this way.
     */
    public static final String SHARE_URL = "http://www.standards-share.example/Standard/ShareStandard/?standardId=";

    DialogFragmentFeedbackChapterDetailBinding binding;
    private ChapterDetailViewModel viewModel;
    private String chapterId;
    private String serialNumber;
    private String standardName;
    private String standardId;
    private String chapterNumber;
    private String brief;
    /**
     * Defaults to 0 when the caller did not put "isMarked" in the arguments.
     */
    private int isMarked;
    private ChapterResponse.ChaptersBean chapter;

    public FeedbackChapterDetailDialogFragment() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentFeedbackChapterDetailBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog closes on back press or on a tap outside it. The window background is fully
        // transparent, so only the layout's own background shows.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 95% of the display width, truncated to an int. For example, a 1080 px display
        // gives 1026 px. Height follows the content.
        getDialog().getWindow().setLayout((int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.95),
                WindowManager.LayoutParams.WRAP_CONTENT);//设置dialog大小

    }

    private void initView() {
        // getArguments() must be non-null here, so the caller has to call setArguments before
        // show().
        chapterId = getArguments().getString("chapterId");
        serialNumber = getArguments().getString("serialNumber");
        standardName = getArguments().getString("standardName");
        standardId = getArguments().getString("standardId");
        chapterNumber = getArguments().getString("chapterNumber");
        brief = getArguments().getString("brief");
        isMarked = getArguments().getInt("isMarked", 0);
        chapter = (ChapterResponse.ChaptersBean) getArguments().getSerializable("chapterBean");
        // The pager is built before initData sends the request, so both tab fragments already
        // exist when the chapter answer arrives.
        initViewPager();
        binding.ivClose.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
    }

    private void initData() {
        // Uses the activity as owner, so the tab fragments, which look up the same class from the
        // same activity, see this request's result.
        viewModel = new ViewModelProvider(getActivity()).get(ChapterDetailViewModel.class);

        viewModel.getChapterDetailLiveData(chapterId);
    }

    /**
     * The order must match the fragment list in initViewPager: index 0 is the chapter text and
     * index 1 is the explanation.
     */
    public static final String[] titles = {"条文内容", "条文说明"};

    private void initViewPager() {

        // 初始化magicIndicator
        MagicIndicatorUtil.initMagicIndicatorWithPager2(getContext(), titles, binding.vpContainer, binding.indicator, true, null);


        // contentFragment has no arguments, so it defaults to type 0 (content). captionFragment
        // gets type 1 (explanation). The list order must match titles.
        Fragment contentFragment = new CommonWebFragment();
        Fragment captionFragment = new CommonWebFragment();
        Bundle bundle = new Bundle();
        // Only the explanation page gets arguments. The content page relies on CommonWebFragment's
        // default type of 0.
        bundle.putInt("type", 1);
        List<Fragment> fragmentList = new ArrayList<>();
        captionFragment.setArguments(bundle);
        fragmentList.add(contentFragment);
        fragmentList.add(captionFragment);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getActivity(), fragmentList);
        binding.vpContainer.setAdapter(fragmentPagerAdapter);
        // Swiping between the two pages is disabled, so the user cannot switch pages by dragging.
        binding.vpContainer.setUserInputEnabled(false);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every close path, whether the close button, back press or an outside tap.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }
}
