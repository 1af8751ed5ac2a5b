/*
 * Shows one standard document in three pages: annotations, all chapters and forced chapters.
 * Fields filled from the launching Intent are copied into each page's arguments and into the
 * purchase and search screens. The view model supplies the buy status, which gates the
 * forced-chapter page, and emits requests to show the purchase dialog. Side panels are a catalog
 * drawer, a font-size dialog whose scale is stored in MMKV, and a share action.
 */
package com.ixvivel.mobilebzt.ui.standard;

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
import com.ixvivel.mobilebzt.databinding.ActivityStandardDetailBinding;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.utils.VipUtils;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.widget.BuyTipDialog;
import com.ixvivel.mobilebzt.widget.SwipeLayoutManager;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.ixvivel.mobilebzt.widget.fontsize.FontSizeView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class StandardDetailActivity extends BaseActivity<ActivityStandardDetailBinding, StandardDetailViewModel> {

    /**
     * Base of the shared link; the standard id is appended as the query value, e.g. id "42" gives
     * "...?standardId=42".
     */
    public static final String SHARE_URL = "http://share.example/Standard/ShareStandard/?standardId=";
    public static final int INTENT_FROM_SEARCH = 1;

    private String standardId;
    private String standardName;
    private String serialNumber;
    private String contentId;
    private String chapterId;
    private boolean isLocal;
    private boolean showMenuState;
    private BuyTipDialog buyTipDialog;
    /**
     * Holds 0 until the buy-status LiveData first emits, so any forced-chapter check before then
     * uses 0.
     */
    private int buyStatus;
    private BuyStandardDialogFragment buyStandardDialogFragment;
    private CatalogDialogFragment catalogDialogFragment;
    private boolean isInspection;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (buyStandardDialogFragment != null && buyStandardDialogFragment.isVisible()) {
            buyStandardDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initView() {
        // initIntent must run before initViewPager, because getBundle copies the fields it fills
        // into every page's arguments.
        initIntent();
        initViewPager();

        binding.ivCatalog.setOnClickListener(view -> {
            // showMenuState is set to true when the drawer opens and reset only by the dismiss()
            // callback handed to the fragment, so this click toggles between closing and opening.
            if (showMenuState) {
                hideNavigationDrawer();
            } else {
                // Catalog and bookmarks are requested again on every opening, before the drawer is
                // shown.
                viewModel.getCatalog(standardId);
                viewModel.getBookmark(standardId);
                showNavigationDrawer();
            }
        });

        binding.tvSearch.setOnClickListener(view -> {
            Intent intent = new Intent(StandardDetailActivity.this, SearchInStandardActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            startActivity(intent);
        });

        binding.titleView.setRightClickListener(this::showFountDialog);

        binding.titleView.setRight2ClickListener(() -> {
            String url = SHARE_URL + standardId;
            final String title = "我找到了一份标准规范，一起来看看吧！";
            ShareUtils.wechatShare(StandardDetailActivity.this, url, title, standardName);
        });
    }

    @Override
    public void initData() {
        // The local flag is handed to the view model before the read request is issued.
        viewModel.setLocal(isLocal);
        viewModel.standardRead(standardId);

        viewModel.getBuyStatusLiveData(standardId).observe(this, integer -> {
            buyStatus = integer;
        });

        // Every emission opens a new purchase dialog; the emitted value itself is ignored.
        viewModel.buyDialogLiveData.observe(this, b -> {
            showTipDialog();
        });
    }

    private void initIntent() {
        standardId = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_ID);
        standardName = getIntent().getStringExtra(Constants.INTENT_KEY_STANDARD_NAME);
        serialNumber = getIntent().getStringExtra(Constants.INTENT_KEY_SERIAL_NUMBER);
        contentId = getIntent().getStringExtra(Constants.INTENT_KEY_CONTENT_ID);
        chapterId = getIntent().getStringExtra(Constants.INTENT_KEY_CHAPTER_ID);
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        isInspection = getIntent().getBooleanExtra("INSPECTION", false);
        binding.titleView.setTitle(standardName);
        binding.titleView.setClickListener(this::finish);

        MobclickUtils.statistics(this, "standard_detail", standardName);
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Two instances of the same fragment class are used; only the "isForce" argument set below
        // tells the all-chapters page from the forced one.
        ChapterAllFragmnet fragmentChapterAll = new ChapterAllFragmnet();
        ChapterAllFragmnet fragmentChapterForce = new ChapterAllFragmnet();
        StandardAnnotationFragment fragmentComment = new StandardAnnotationFragment();
        // Add order sets the page indexes: 0 is annotations, 1 is all chapters and 2 is forced
        // chapters. The radio listener below relies on these indexes.
        fragmentList.add(fragmentComment);
        fragmentList.add(fragmentChapterAll);
        fragmentList.add(fragmentChapterForce);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragmentList);
        binding.viewPagerContent.setAdapter(adapter);
        fragmentComment.setArguments(getBundle(3));
        fragmentChapterAll.setArguments(getBundle(2));
        fragmentChapterForce.setArguments(getBundle(1));
        binding.viewPagerContent.setCurrentItem(1, false);
        // Swiping is off, so only the radio group changes pages.
        binding.viewPagerContent.setUserInputEnabled(false);
        binding.rgContainer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_all_chapter) {
                binding.viewPagerContent.setCurrentItem(1, false);
                binding.ivCatalog.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_forced_chapter) {
                // Without access, the purchase dialog opens and the check is moved back to all
                // chapters. That change fires this listener again and returns the pager to index 1
                // with the catalog icon shown.
                if (!VipUtils.isOpenEnabled(buyStatus)) {
                    showTipDialog();
                    binding.rbAllChapter.setChecked(true);
                } else {
                    binding.viewPagerContent.setCurrentItem(2, false);
                    binding.ivCatalog.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.rb_comment) {
                binding.viewPagerContent.setCurrentItem(0, false);
                binding.ivCatalog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The int is 3 for annotations, 2 for all chapters and 1 for forced chapters, and is stored
     * under "isForce".
     */
    private Bundle getBundle(int isForce) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_STANDARD_ID, standardId);
        bundle.putString(Constants.INTENT_KEY_STANDARD_NAME, standardName);
        bundle.putString(Constants.INTENT_KEY_SERIAL_NUMBER, serialNumber);
        bundle.putString(Constants.INTENT_KEY_CONTENT_ID, contentId);
        bundle.putBoolean("isLocal", isLocal);
        bundle.putBoolean("INSPECTION", isInspection);
        bundle.putString(Constants.INTENT_KEY_CHAPTER_ID, chapterId);
        bundle.putInt("isForce", isForce);
        return bundle;
    }

    private void hideNavigationDrawer() {
        // Dismissing does not reset showMenuState directly; the flag is cleared by the dismiss()
        // callback passed to the fragment.
        if (catalogDialogFragment != null) {
            catalogDialogFragment.dismissAllowingStateLoss();
        }
    }

    private void showNavigationDrawer() {
        showMenuState = true;
        // A new fragment is created on each opening, replacing the reference to the previous one.
        catalogDialogFragment = new CatalogDialogFragment();
        catalogDialogFragment.show(getSupportFragmentManager(), null);

        // Only dismiss() acts; it is the sole path that clears showMenuState.
        catalogDialogFragment.setDialogInterface(new DialogInterface() {
            @Override
            public void dismiss() {
                StandardDetailActivity.this.showMenuState = false;
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void showTipDialog() {
        // The previous reference is replaced, so onNewIntent can dismiss only the most recently
        // shown purchase dialog.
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
     * Kept in fields so the close listener can save the last scale chosen.
     */
    private float fontSizeScale;
    private int defaultPos;
    private AlertDialog mSettingFontialog;

    private void showFountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setting_font, null);
        FontSizeView fontSizeView = view.findViewById(R.id.fsv_font_size);
        ImageView close = view.findViewById(R.id.iv_dialog_close);
        TextView contentTextTv = view.findViewById(R.id.tv_content);
        fontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {
                int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_16);
                System.out.println("font====dimension===" + defaultTextSize + "===position==" + position);
                // Each slider step adds 0.125 to the scale: position 0 gives 0.875, 1 gives 1.0
                // and 2 gives 1.125.
                fontSizeScale = (float) (0.875 + position * 0.125);
                // The 16-size dimension in pixels is converted to sp and multiplied by the scale,
                // then truncated. For example, 16 sp at position 2 gives 16 × 1.125 = 18.
                int dimension = (int) DensityUtils.px2sp(StandardDetailActivity.this,
                        defaultTextSize);
                double trueDimen = dimension * fontSizeScale;
                int px = (int) trueDimen;
                viewModel.changeTextSize(px);

            }
        });

        // Inverts the scale formula: a stored 1.125 gives (1.125 − 0.875) / 0.125 = 2. When
        // nothing has been stored, MMKV returns 0, which fails the 0.5 test and falls back to
        // position 1, a scale of 1.0.
        double aFloat = MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE");
        if (aFloat > 0.5) {
            defaultPos = (int) ((aFloat - 0.875) / 0.125);
        } else {
            defaultPos = 1;
        }
        fontSizeView.setDefaultPosition(defaultPos);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scale is saved only through this button; outside taps and back are disabled
                // below, so this is the dialog's one exit.
                MMKV.defaultMMKV().encode("STANDARD_TEXT_SIZE", fontSizeScale);
                mSettingFontialog.dismiss();
            }
        });
        builder.setView(view);
        mSettingFontialog = builder.create();
        mSettingFontialog.show();

        mSettingFontialog.setCanceledOnTouchOutside(false);
        mSettingFontialog.setCancelable(false);
        // 对话框窗口大小设为屏幕宽度的 90%、高度的 60%
        Display d = getWindowManager().getDefaultDisplay();
        // The window is resized after show(); for a 1080×1920 display this gives 972×1152.
        WindowManager.LayoutParams p = mSettingFontialog.getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 0.6);
        p.width = (int) (d.getWidth() * 0.9);
        mSettingFontialog.getWindow().setAttributes(p);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton outlives this activity, so its current layout is cleared when the activity
        // is destroyed.
        SwipeLayoutManager.getInstance().clearCurrentLayout();
    }
}
