/*
 * Shows the feedback form for one chapter in a dialog 95% of the screen width. It reuses the
 * annotation dialog layout, but its single, non-swipeable page is a ChapterFeedBackFragment.
 * initView copies the chapter fields out of the fragment arguments. initViewPager then repackages
 * the standard id, chapter id, chapter bean, standard name and serial number for the inner
 * fragment. Dismissing the dialog resets the shared SwipeLayoutManager. onDestroy detaches the
 * adapter and removes the remaining child fragments before clearing the page list.
 */
package com.ixvivel.mobilebzt.ui.standard.detail;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.databinding.DialogFragmentChapterAnnotationBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterFeedBackFragment;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChapterFeedbackDialogFragment extends DialogFragment {
    /**
     * Inflated in onCreateView and used by initView and onDestroy, so both depend on the view
     * having been created.
     */
    DialogFragmentChapterAnnotationBinding binding;
    private String chapterId;
    private String brief;
    private String chapterNumber;
    private String serialNumber;
    private String standardId;
    private String standardName;
    /**
     * Defaults to 0 when "isMarked" is absent from the arguments.
     */
    private int isMarked;
    private ChapterResponse.ChaptersBean chapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the dialog attaches it.
        binding = DialogFragmentChapterAnnotationBinding.inflate(LayoutInflater.from(getActivity()),container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run first, because it fills the fields that initViewPager forwards.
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
        // These calls are made in onStart, when the dialog's window exists. The transparent
        // background lets the layout's rounded shape show.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For example, a 720 px wide display gives a dialog width of 720 * 0.95 = 684.
        getDialog().getWindow().setLayout((int) (getActivity().getWindowManager().getDefaultDisplay().getWidth()*0.95),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        // Arguments must be set by the caller. Keys that are absent leave the string fields null,
        // and those nulls are forwarded to the inner fragment unchanged.
        chapterId = getArguments().getString("chapterId");
        serialNumber = getArguments().getString("serialNumber");
        standardName = getArguments().getString("standardName");
        standardId = getArguments().getString("standardId");
        chapterNumber = getArguments().getString("chapterNumber");
        brief = getArguments().getString("brief");
        isMarked = getArguments().getInt("isMarked", 0);
        // Read under "chapterBean" here, but forwarded to the inner fragment under the key
        // "chapter".
        chapter = (ChapterResponse.ChaptersBean) getArguments().getSerializable("chapterBean");
        initViewPager();
        binding.ivClose.setOnClickListener(v->{
            // Allows closing even after the host has saved its state.
            dismissAllowingStateLoss();
        });
    }

    private void initData() {

    }
    /**
     * The pages given to the adapter, and also the list onDestroy iterates to remove child
     * fragments.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private void initViewPager() {
        ChapterFeedBackFragment baseInfoFragment = new ChapterFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("standardId",standardId);
        bundle.putString("chapterId",chapterId);
        bundle.putSerializable("chapter",chapter);
        bundle.putString("standardName",standardName);
        bundle.putString("serialNumber",serialNumber);
        baseInfoFragment.setArguments(bundle);
        fragmentList.add(baseInfoFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getActivity(), fragmentList);
        binding.vpContainer.setAdapter(adapter);
        // Swiping is disabled because the pager holds one page.
        binding.vpContainer.setUserInputEnabled(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 清理滑动布局状态，确保下次打开时是闭合状态
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理ViewPager
        binding.vpContainer.setAdapter(null);
        // 手动清理Fragment
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Skips fragments that are not added or are already being removed.
        // commitNowAllowingStateLoss applies the removals immediately, even after state has been
        // saved.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isAdded() && !fragment.isRemoving()) {
                ft.remove(fragment);
            }
        }
        ft.commitNowAllowingStateLoss();
        fragmentList.clear();
    }
}
