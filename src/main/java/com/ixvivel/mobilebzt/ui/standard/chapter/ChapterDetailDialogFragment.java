/*
 * Dialog that shows one chapter in four tabs, which can only be changed through the indicator. Its
 * buttons close the dialog, share through ShareUtils.wechatShare, toggle a bookmark, open feedback
 * creation and open chapter comparison. onViewCreated runs initView, which reads the arguments,
 * builds the pager and wires the buttons, then initData, which gets the activity-scoped
 * ChapterDetailViewModel, requests the chapter detail and observes bookmark updates. A bookmark
 * click sets `favorPending` before requesting. The observer acts only while that flag is set,
 * flips `isMarked`, writes it into the passed chapter bean and redraws the icon. Dismissal clears
 * the SwipeLayoutManager's current layout, and onDestroy detaches the pager and removes the child
 * fragments.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.databinding.DialogFragmentChapterDetailBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.standard.feedback.CreateChapterFeedbackActivity;
import com.ixvivel.mobilebzt.utils.MagicIndicatorUtil;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准正文详情dialog
 */
public class ChapterDetailDialogFragment extends DialogFragment {

    DialogFragmentChapterDetailBinding binding;

    private String standardId;
    private String serialNumber;
    private String standardName;
    private String chapterId;
    private String chapterNumber;
    private String brief;
    /**
     * Bookmark state. 0 means not bookmarked and any other value counts as bookmarked in
     * setFavorStatus. It is 0 when the argument is absent.
     */
    private int isMarked;
    private ChapterDetailViewModel viewModel;
    /**
     * Set by the bookmark click and cleared by the observer. The ViewModel is shared with the
     * activity, and LiveData hands its latest value to a newly attached observer, so without this
     * flag a stored result could flip the state when the dialog opens.
     */
    private boolean favorPending;
    /**
     * standardId is appended to this prefix to form the shared link.
     */
    public static final String SHARE_URL = "http://www.standard-share.example/Standard/ShareStandard/?standardId=";
    /**
     * Four tab labels, in the same order as the pages added to fragmentList in initViewPager.
     */
    public static final String[] titles = new String[]{"条文内容", "条文说明", "批注", "反馈记录"};
    private ChapterResponse.ChaptersBean chapter;
    /**
     * Keeps the four pages so onDestroy can remove them from the child fragment manager.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentChapterDetailBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it reads chapterId and the other arguments that
        // initData's requests use.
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
        // Cancelable and cancel-on-outside-touch allow the back key and taps outside to close the
        // dialog, and onDismiss runs in those cases too.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The width is 95% of the display width, truncated to int. For example, 1080 px gives
        // 1026. The height wraps the content.
        getDialog().getWindow().setLayout((int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        chapterId = getArguments().getString("chapterId");
        serialNumber = getArguments().getString("serialNumber");
        standardName = getArguments().getString("standardName");
        standardId = getArguments().getString("standardId");
        chapterNumber = getArguments().getString("chapterNumber");
        brief = getArguments().getString("brief");
        isMarked = getArguments().getInt("isMarked", 0);
        chapter = (ChapterResponse.ChaptersBean) getArguments().getSerializable("chapterBean");

        initViewPager();

        // Runs after `isMarked` is read from the arguments, so the first icon matches the passed
        // state.
        setFavorStatus();
        binding.ivClose.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw if the host state has already been saved.
            dismissAllowingStateLoss();
        });

        binding.ivShare.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ShareUtils.wechatShare(getActivity(), SHARE_URL + standardId,
                    "我找到了一份标准规范，一起来看看吧！", standardName);
        });

        binding.ivFavorite.setOnClickListener(v -> {
            // Requests action 1 when not bookmarked and 2 when bookmarked; the observer's toast
            // then reads as added or removed. `viewModel` is assigned later in initData, but it is
            // only used when the button is tapped.
            int action = isMarked == 0 ? 1 : 2;
            favorPending = true;
            viewModel.getUpdateFavorLiveData(chapterId, action);
        });

        binding.tvStandardFeedback.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateChapterFeedbackActivity.class);
            intent.putExtra("standardName", standardName);
            intent.putExtra("standardId", standardId);
            intent.putExtra("serialNumber", serialNumber);
            intent.putExtra("chapterId", chapterId);
            intent.putExtra("chapterNumber", chapterNumber);
            intent.putExtra("brief", brief);
            startActivity(intent);
        });

        //条文比对
        binding.tvChapterCompare.setOnClickListener(v -> {
            // Carries the same standard and chapter extras as the feedback button, except
            // chapterNumber.
            Intent intent = new Intent(getActivity(), ChapterCompareActivity.class);
            intent.putExtra("standardName", standardName);
            intent.putExtra("standardId", standardId);
            intent.putExtra("serialNumber", serialNumber);
            intent.putExtra("chapterId", chapterId);
            intent.putExtra("brief", brief);
            startActivity(intent);
        });
    }


    private void initData() {
        // Scoped to the host activity, so the dialog shares this ViewModel and its LiveData with
        // the activity and anything else scoped to it.
        viewModel = new ViewModelProvider(getActivity()).get(ChapterDetailViewModel.class);
        // 正文
        viewModel.getChapterDetailLiveData(chapterId);

        viewModel.updateFavorLiveData.observe(this, response -> {
            // The flag flips only for a request made from this dialog. The response content is
            // not inspected, and the chapter bean passed in is updated to match.
            if (!favorPending) {
                return;
            }
            favorPending = false;
            // Toggles between 0 and 1. For example, from 1 it becomes 0 and the "removed" toast is
            // shown.
            isMarked = isMarked == 0 ? 1 : 0;
            chapter.setIsMarked(isMarked);
            ToastUtils.show(isMarked == 0 ? "移出书签成功" : "加入书签成功");
            setFavorStatus();
        });
    }

    private void setFavorStatus() {
        if (isMarked == 0) {
            //未收藏
            binding.ivFavorite.setImageDrawable(getResources().getDrawable(R.mipmap.icon_add_favorite));
        } else {
            // 已收藏
            binding.ivFavorite.setImageDrawable(getResources().getDrawable(R.mipmap.icon_favorite));
        }
    }

    private void initViewPager() {
        // Links the indicator to the pager using `titles`, so the tab count equals the titles
        // length.
        MagicIndicatorUtil.initMagicIndicatorWithPager2(getContext(), titles, binding.vpContainer, binding.indicator, true, null);
        // The content page gets no arguments. The explanation page differs from it only by the
        // `type` 1 argument.
        CommonWebFragment chapterFragment = new CommonWebFragment();

        CommonWebFragment noteFragment = new CommonWebFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);

        ChapterAnnotationFragment annotationFragment = new ChapterAnnotationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("chapterId", chapterId);
        bundle2.putString("brief", brief);
        annotationFragment.setArguments(bundle2);

        ChapterFeedBackFragment feedBackFragment = new ChapterFeedBackFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("standardId", standardId);
        bundle4.putString("chapterId", chapterId);
        // The same chapter bean that the bookmark observer updates is passed to the feedback tab.
        bundle4.putSerializable("chapter", chapter);
        bundle4.putString("standardName", standardName);
        bundle4.putString("serialNumber", serialNumber);
        feedBackFragment.setArguments(bundle4);

        // 将上述四个fragment加入到一个list里面
        noteFragment.setArguments(bundle1);
        fragmentList.add(chapterFragment);
        fragmentList.add(noteFragment);
        fragmentList.add(annotationFragment);
        fragmentList.add(feedBackFragment);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getActivity(), fragmentList);
        binding.vpContainer.setAdapter(pagerAdapter);
        // Swiping is disabled, so pages change only through the indicator.
        binding.vpContainer.setUserInputEnabled(false);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the singleton's current swipe layout on every kind of dismissal: the close
        // button, sharing, the back key or an outside touch.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (binding != null) {
                // Detaching the adapter first lets the pager release its pages before they are
                // removed below.
                binding.vpContainer.setAdapter(null);
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            // Only starts a transaction on a child manager that is not already destroyed.
            // commitAllowingStateLoss avoids an exception if state was saved.
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragmentList) {
                    if (fragment != null && fragment.isAdded()) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commitAllowingStateLoss();
            }
            fragmentList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
