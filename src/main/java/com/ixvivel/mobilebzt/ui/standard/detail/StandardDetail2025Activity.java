/*
 * Shows one standard in three pages (annotations, all chapters, forced chapters) that the user
 * can't swipe between and picks with a radio group, plus a catalog drawer, search inside the
 * standard, a font-size dialog and a purchase prompt. initIntent copies intent extras into fields,
 * and getBundle passes them to each page as arguments. onNewIntent rereads the extras and rebuilds
 * the pager for the new standard. initData starts the read through the view model and keeps
 * buyStatus current; the forced-chapter tab checks it before opening.
 */
package com.ixvivel.mobilebzt.ui.standard.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FragmentPagerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardDetail2025Binding;
import com.ixvivel.mobilebzt.ui.standard.CatalogDialogFragment;
import com.ixvivel.mobilebzt.ui.standard.SearchInStandardActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardAnnotationFragment;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.VipUtils;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.BuyTipDialog;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.ixvivel.mobilebzt.widget.fontsize.FontSizeView;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class StandardDetail2025Activity extends BaseActivity<ActivityStandardDetail2025Binding, StandardDetailViewModel> {

    private String standardId, standardName, contentId, serialNumber;
    private String chapterId;
    private boolean isLocal;
    private boolean isInspection;
    public static final int INTENT_FROM_SEARCH = 1;

    private BuyTipDialog buyTipDialog;
    /**
     * True from showNavigationDrawer until the catalog dialog reports dismiss; decides whether the
     * catalog button opens or closes the drawer.
     */
    private boolean showMenuState;
    private BuyStandardDialogFragment buyStandardDialogFragment;
    private boolean isChapterDesOpen = false;
    private CatalogDialogFragment catalogDialogFragment;
    /**
     * Last purchase status delivered by the view model, passed to VipUtils.isOpenEnabled to gate
     * the forced-chapter tab.
     */
    private int buyStatus;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before initIntent, which reads getIntent(), or the old standard's extras would
        // be reused.
        setIntent(intent);
        // An open buy dialog belongs to the previous standard, so it is closed before switching.
        if (buyStandardDialogFragment != null && buyStandardDialogFragment.isVisible()) {
            buyStandardDialogFragment.dismissAllowingStateLoss();
        }
        initIntent();
        // Puts the tab back on all chapters, which matches the rebuilt pager's starting page 1.
        binding.rbAllChapter.setChecked(true);
        initViewPager();
        // Drops the previous standard's status until the observer registered in initData delivers
        // the new one.
        buyStatus = 0;
        viewModel.setLocal(isLocal);
        viewModel.standardRead(standardId);
        // initData's observer takes the answer; observing again would replay the old standard's.
        viewModel.getBuyStatusLiveData(standardId);
    }

    @Override
    public void initView() {
        // initData reads standardId and isLocal, so it depends on the fields filled here.
        initIntent();
        initViewPager();
        binding.ivCatalog.setOnClickListener(v -> {
            if (showMenuState) {
                hideNavigationDrawer();
            } else {
                // Catalog and bookmarks are fetched again on every opening, so they follow the
                // current standardId.
                viewModel.getCatalog(standardId);
                viewModel.getBookmark(standardId);
                showNavigationDrawer();
            }
        });

        binding.mSearchView.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchInStandardActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            startActivity(intent);
        });
        binding.titleView.setRightClickListener(() -> showFountDialog());
        binding.switchState.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The switch state is kept locally and pushed to the view model as the
            // show-all-descriptions flag.
            isChapterDesOpen = isChecked;
            viewModel.setShowAllChapterDescLiveData(isChapterDesOpen);
        });
    }


    @Override
    public void initData() {
        viewModel.setLocal(isLocal);
        viewModel.standardRead(standardId);
        // This observer stays registered for the activity's life; onNewIntent relies on it instead
        // of adding another.
        viewModel.getBuyStatusLiveData(standardId).observe(this, buyStatus -> this.buyStatus = buyStatus);
        // Any emission opens the buy dialog; the emitted value itself is ignored.
        viewModel.buyDialogLiveData.observe(this, buyDialogLiveData -> showTipDialog());
    }

    private void initIntent() {
        standardId = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getIntent().getStringExtra(Constants.INTENT_KEY_SERIAL_NUMBER);
        contentId = getIntent().getStringExtra(Constants.INTENT_KEY_CONTENT_ID);
        chapterId = getIntent().getStringExtra(Constants.INTENT_KEY_CHAPTER_ID);
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        // These two keys are literal strings, and getBundle writes the same literals for the
        // pages.
        isInspection = getIntent().getBooleanExtra("INSPECTION", false);
        binding.titleView.setTitle(standardName);
        binding.titleView.setClickListener(() -> finish());
        MobclickUtils.statistics(StandardDetail2025Activity.this, "standard_detail", standardName);
    }

    private void initViewPager() {
        // Pages are added as annotation (0), all chapters (1), forced chapters (2); the indices in
        // the radio listener depend on this order.
        List<Fragment> fragments = new ArrayList<>();
        ChapterAll2025Fragment allChapterFragment = new ChapterAll2025Fragment();
        ChapterAll2025Fragment forcedChapterFragment = new ChapterAll2025Fragment();
        StandardAnnotationFragment standardAnnotationFragment = new StandardAnnotationFragment();
        fragments.add(standardAnnotationFragment);
        fragments.add(allChapterFragment);
        fragments.add(forcedChapterFragment);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(this, fragments);
        binding.viewPagerContent.setAdapter(pagerAdapter);

        // Each page gets the same extras plus an "isForce" value: 3 for annotations, 2 for all
        // chapters, 1 for forced chapters.
        standardAnnotationFragment.setArguments(getBundle(3));
        allChapterFragment.setArguments(getBundle(2));
        forcedChapterFragment.setArguments(getBundle(1));
        binding.viewPagerContent.setCurrentItem(1, false);

        binding.viewPagerContent.setUserInputEnabled(false);
        // With three pages and page 1 current, a limit of 2 keeps every page alive, so switching
        // tabs does not recreate them.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        binding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_all_chapter) {
                binding.viewPagerContent.setCurrentItem(1, false);
                binding.ivCatalog.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_forced_chapter) {
                // When the status does not allow opening, the buy dialog appears and all chapters
                // is rechecked; that recheck re-enters this listener, returning to page 1 and
                // showing the catalog icon.
                if (!VipUtils.isOpenEnabled(buyStatus)) {
                    showTipDialog();
                    binding.rbAllChapter.setChecked(true);
                    return;
                }
                binding.viewPagerContent.setCurrentItem(2, false);
                binding.ivCatalog.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_comment) {
                binding.viewPagerContent.setCurrentItem(0, false);
                binding.ivCatalog.setVisibility(View.GONE);
            }
        });
    }


    private Bundle getBundle(int forceFragment) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_STANDARD_ID, standardId);
        bundle.putString(Constants.INTENT_KEY_STANDARD_NAME, standardName);
        bundle.putString(Constants.INTENT_KEY_SERIAL_NUMBER, serialNumber);
        bundle.putString(Constants.INTENT_KEY_CONTENT_ID, contentId);
        bundle.putBoolean("isLocal", isLocal);
        bundle.putBoolean("INSPECTION", isInspection);
        bundle.putString(Constants.INTENT_KEY_CHAPTER_ID, chapterId);
        bundle.putInt("isForce", forceFragment);
        return bundle;
    }

    /**
     * showMenuState is not reset here; the dismiss callback set in showNavigationDrawer does that.
     */
    private void hideNavigationDrawer() {
        if (catalogDialogFragment != null) {
            catalogDialogFragment.dismissAllowingStateLoss();
        }
    }

    private void showNavigationDrawer() {
        showMenuState = true;
        catalogDialogFragment = new CatalogDialogFragment();
        catalogDialogFragment.show(getSupportFragmentManager(), null);
        // Only dismiss clears showMenuState; cancel does nothing.
        catalogDialogFragment.setDialogInterface(new DialogInterface() {
            @Override
            public void dismiss() {
                showMenuState = false;
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showTipDialog() {
        // A new dialog is made on each call; the field keeps the latest one so onNewIntent can
        // close it.
        buyStandardDialogFragment = new BuyStandardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("standardId", standardId);
        bundle.putString("standardName", standardName);
        bundle.putString("serialNumber", serialNumber);
        bundle.putBoolean("INSPECTION", isInspection);
        bundle.putInt("dataMode", 1);
        buyStandardDialogFragment.setArguments(bundle);
        buyStandardDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Scale chosen in the font dialog; it is written to MMKV only when the close button is
     * pressed.
     */
    private float fontSizeScale;
    private int defaultPos;
    private AlertDialog mSettingFontialog;

    private void showFountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setting_font, null);
        FontSizeView fontSizeView = view.findViewById(R.id.fsv_font_size);
        ImageView closeView = view.findViewById(R.id.iv_dialog_close);
        TextView tv_content = view.findViewById(R.id.tv_content);
        fontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int pos) {
                int dimension = getResources().getDimensionPixelSize(R.dimen.text_size_16);
                System.out.println("dev====dimension===" + dimension + "===position==" + pos);
                // Each slider step adds 0.125 to the scale: position 0 gives 0.875, 1 gives 1.0, 3
                // gives 1.25.
                fontSizeScale = (float) (0.875 + 0.125 * pos);

                // The pixel size is converted to sp and truncated, then scaled and truncated
                // again; if it converts to 16 sp, position 3 gives 1.25 × 16 = 20.
                int i = (int) (fontSizeScale * (int) DensityUtils.px2sp(StandardDetail2025Activity.this, dimension));
                tv_content.setTextSize(i);
                viewModel.changeTextSize(i);
            }
        });
        // A missing or small stored scale (0.5 or less) falls back to position 1, which is scale
        // 1.0.
        double defaultFontScale = MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE");
        if (defaultFontScale > 0.5) {
            // Inverts the scale formula, so a stored 1.25 gives (1.25 − 0.875) / 0.125 = 3; the
            // cast truncates any remainder.
            defaultPos = (int) ((defaultFontScale - 0.875) / 0.125);
        } else {
            defaultPos = 1;
        }
        fontSizeView.setDefaultPosition(defaultPos);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the dialog can't be cancelled, this button is the only way to close it,
                // and so the only place the scale is saved.
                MMKV.defaultMMKV().encode("STANDARD_TEXT_SIZE", fontSizeScale);
                mSettingFontialog.dismiss();
            }
        });

        builder.setView(view);
        mSettingFontialog = builder.create();
        mSettingFontialog.show();
        mSettingFontialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor back closes the dialog, which keeps saving tied to the
        // close button.
        mSettingFontialog.setCancelable(false);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = mSettingFontialog.getWindow().getAttributes();
        attributes.height = (int) (defaultDisplay.getHeight() * 0.6); //设置dialog高度为屏幕高度的60%
        // Width is 90% of the screen width.
        attributes.width = (int) (defaultDisplay.getWidth() * 0.9);
        mSettingFontialog.getWindow().setAttributes(attributes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the current layout held by the shared SwipeLayoutManager when this screen is
        // destroyed.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from this screen receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
