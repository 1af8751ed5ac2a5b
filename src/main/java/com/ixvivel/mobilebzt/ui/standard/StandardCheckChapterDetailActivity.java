/*
 * Hosts the chapter browser for one standard: two pages in a view pager, one per chapter list,
 * switched by a radio group. Intent extras are read once in initView and copied into each page's
 * arguments, with isForce 2 for all chapters and 1 for forced chapters. The buy status from the
 * view model gates the forced page. Both that gate and a buyDialogLiveData event open the purchase
 * dialog. A font dialog maps a slider position to a scale, sends the scaled sp size to the view
 * model and saves the scale on close, while a title button shares a link to the standard.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.app.AlertDialog;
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
import com.ixvivel.mobilebzt.databinding.ActivityStandardCheckChapterDetailBinding;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.utils.VipUtils;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckChapterDetailViewModel;
import com.ixvivel.mobilebzt.widget.BuyTipDialog;
import com.ixvivel.mobilebzt.widget.dialog.BuyStandardDialogFragment;
import com.ixvivel.mobilebzt.widget.fontsize.DensityUtils;
import com.ixvivel.mobilebzt.widget.fontsize.FontSizeView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckChapterDetailActivity extends BaseActivity<ActivityStandardCheckChapterDetailBinding, StandardCheckChapterDetailViewModel> {

    /**
     * The standard id is appended to this prefix to build the shared link.
     */
    public static final String SHARE_URL = "http://www.standards-portal.example/Standard/ShareStandard/?standardId=";

    private String standardId;

    private String standardName;

    private String chapterId;

    private String serialNumber;

    private String contentId;

    private AlertDialog mSettingFontialog;

    /**
     * Last scale chosen in the font dialog. It is written to MMKV under STANDARD_TEXT_SIZE when
     * the dialog closes.
     */
    private float fontSizeScale;

    /**
     * Slider position derived from the saved scale when the font dialog opens.
     */
    private int defaultPos;

    /**
     * Latest buy status from the view model. It stays 0 until the LiveData first delivers a value.
     */
    private int buyStatus;

    private BuyTipDialog buyTipDialog;

    private boolean isInspection;

    private boolean isLocal;

    private CatalogDialogFragment catalogDialogFragment;

    private BuyStandardDialogFragment buyStandardDialogFragment;

    /**
     * The new intent replaces the stored one. An open purchase dialog is dismissed even if the
     * activity state has already been saved.
     */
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
        // The extras must be read before the pager is built, because getBundle copies them into
        // each page's arguments.
        initIntent();
        initViewPager();
        binding.titleView.setRightClickListener(this::showFountDialog);
        //微信分享
        binding.titleView.setRight2ClickListener(() -> ShareUtils.wechatShare(this, SHARE_URL + standardId, "我找到了一份标准规范，一起来看看吧！", standardName));
    }

    @Override
    public void initData() {
        // The local flag comes from the intent read in initView.
        viewModel.setLocal(isLocal);
        viewModel.getBuyStatusLiveData(standardId).observe(this, buyStatus -> this.buyStatus = buyStatus);
        // Any value on buyDialogLiveData, true or false, opens the purchase dialog. The chapter
        // pages post to it when they receive a null response.
        viewModel.buyDialogLiveData.observe(this, aBoolean -> showTipDialog());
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
        List<Fragment> fragments = new ArrayList<>();
        // Two instances of the same fragment that differ only in the isForce argument set below.
        StandardCheckChapterAllFragment allChapterFragment = new StandardCheckChapterAllFragment();
        StandardCheckChapterAllFragment forcedChapterFragment = new StandardCheckChapterAllFragment();
        fragments.add(allChapterFragment);
        fragments.add(forcedChapterFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, fragments);
        binding.viewPagerContent.setAdapter(adapter);
        // The all-chapters page gets isForce 2 and the forced page gets 1.
        allChapterFragment.setArguments(getBundle(2));
        forcedChapterFragment.setArguments(getBundle(1));

        binding.rgContainer.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.rb_all_chapter:
                    binding.viewPagerContent.setCurrentItem(0, false);
                    break;
                case R.id.rb_forced_chapter:
                    // Without access, the purchase dialog opens and the all-chapters button is
                    // checked again. That re-runs this listener and shows page 0.
                    if (!VipUtils.isOpenEnabled(buyStatus)) {
                        showTipDialog();
                        binding.rbAllChapter.setChecked(true);
                        return;
                    }
                    binding.viewPagerContent.setCurrentItem(1, false);
                    break;
            }
        });
    }

    /**
     * Copies the activity's extras so each page loads the same standard. Only isForce differs
     * between the pages.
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

    private void showTipDialog() {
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

    private void showFountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setting_font, null);
        FontSizeView fontSizeView = view.findViewById(R.id.fsv_font_size);
        ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
        TextView tvContent = view.findViewById(R.id.tv_content);
        fontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {
                int baseTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_16);
                System.out.println("zlw====dimension===" + baseTextSize + "===position==" + position);
                // Each slider step adds 0.125 to a base of 0.875: position 0 gives 0.875, 1 gives
                // 1.0 and 2 gives 1.125. With a 16sp base, position 2 sends 18.
                fontSizeScale = (float) (0.875 + position * 0.125);
                int chapterDimension = (int) DensityUtils.px2sp(StandardCheckChapterDetailActivity.this, baseTextSize);
                double afterChapterDimension = fontSizeScale * chapterDimension;
                viewModel.changeTextSize((int) afterChapterDimension);
            }
        });
        double decodeFloat = MMKV.defaultMMKV().decodeFloat("STANDARD_TEXT_SIZE");
        // A saved scale above 0.5 is mapped back to its position; for example, 1.125 gives (1.125
        // - 0.875) / 0.125 = 2. Otherwise position 1, the 1.0 scale, is used.
        if (decodeFloat > 0.5) {
            defaultPos = (int) ((decodeFloat - 0.875) / 0.125);
        } else {
            defaultPos = 1;
        }
        fontSizeView.setDefaultPosition(defaultPos);
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the scale is saved here, since the size change itself was already sent on
                // each slider move.
                MMKV.defaultMMKV().encode("STANDARD_TEXT_SIZE", fontSizeScale);
                mSettingFontialog.dismiss();
            }
        });
        builder.setView(view);
        mSettingFontialog = builder.create();
        mSettingFontialog.show();
        // Back and outside touches do not dismiss the dialog, so the close icon, which saves the
        // scale, is the only exit.
        mSettingFontialog.setCanceledOnTouchOutside(false);
        mSettingFontialog.setCancelable(false);

        Display display = getWindowManager().getDefaultDisplay();

        // The attributes are changed after show(). For example, on a 2000 by 1080 display the
        // dialog becomes 1200 high and 972 wide.
        WindowManager.LayoutParams dialogParams = mSettingFontialog.getWindow().getAttributes();
        dialogParams.height = (int) (display.getHeight() * 0.6);  // 高度可设置为屏幕的0.6
        dialogParams.width = (int) (display.getWidth() * 0.9);    // 宽度可设置为屏幕的0.9
        mSettingFontialog.getWindow().setAttributes(dialogParams);
    }

}
