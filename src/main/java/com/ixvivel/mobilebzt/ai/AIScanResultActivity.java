/*
 * Runs photo recognition and then a standard search based on its result. initData uploads the
 * static bitmap through AIViewModel. Its answer either opens the failure dialog, or builds a
 * space-separated keyword from the distinct detected class names, shows the annotated image and
 * searches page 1. Search results arrive on SearchResultViewModel's live data and either replace
 * or extend the list, depending on pageIndex. Choosing option 3 also requests cities, and picking
 * one from the popup sets areaId and searches again. keyword, level, areaId and pageIndex are
 * shared by all these callbacks, so each search uses the last choices made.
 */
package com.ixvivel.mobilebzt.ai;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.adapter.AIScanResultCityListAdapter;
import com.ixvivel.mobilebzt.adapter.AIScanResultFilterOptionAdapter;
import com.ixvivel.mobilebzt.adapter.AIStandardRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityAiScanResultBinding;
import com.ixvivel.mobilebzt.databinding.LayoutAiScanResultCityPopupWindowBinding;
import com.ixvivel.mobilebzt.databinding.LayoutDialogAiScanFailedBinding;
import com.ixvivel.mobilebzt.entity.AIScanResultCityBean;
import com.ixvivel.mobilebzt.entity.response.AIScanResultBean;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.utils.camera.CameraBitmapUtils;
import com.ixvivel.mobilebzt.viewmodel.AIViewModel;
import com.ixvivel.mobilebzt.viewmodel.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 识图结果：上传照片识别施工场景，再按识别出的场景检索标准。
 * 照片经静态字段 bitmap 传入；extra "type" 0 为刚拍的照片（存入拍照历史），1 为从历史中选的照片。
 * 筛选项的下标即标准级别（0 全部、1 国家、2 行业、3 地方、4 CECS），选地方标准时可再选地区。
 */
public class AIScanResultActivity extends BaseActivity<ActivityAiScanResultBinding, AIViewModel> {

    /**
     * Set by the caller before this activity starts, and read in both initView and initData. A
     * null bitmap leads straight to the failure dialog.
     */
    public static Bitmap bitmap;

    private SearchResultViewModel searchViewModel;
    private final AIStandardRecyclerAdapter standardAdapter = new AIStandardRecyclerAdapter();
    /**
     * Collects pages of results; cleared when page 1 arrives.
     */
    private final List<SearchStandardListResponse.DataBean> standardList = new ArrayList<>();
    /**
     * Built from the scan result, and empty until a scan succeeds.
     */
    private String keyword = "";
    /**
     * The tapped filter option's index, sent as the level. 0 sends an empty level string.
     */
    private int level = 0;
    /**
     * Sent only when level is 3, and cleared whenever any option is tapped.
     */
    private String areaId = "";
    /**
     * The page last requested. The results observer uses it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    private List<AIScanResultCityBean> cityList = new ArrayList<>();
    private PopupWindow cityPopup;
    Dialog failedDialog;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.ivPhoto.setImageBitmap(bitmap);
        // The result panel stays hidden and the scanner view stays visible until the scan answer
        // comes back.
        binding.clScanResult.setVisibility(View.GONE);
        binding.scannerView.setVisibility(View.VISIBLE);

        AIScanResultFilterOptionAdapter optionAdapter = new AIScanResultFilterOptionAdapter(this);
        binding.listOption.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.listOption.setAdapter(optionAdapter);
        // Each tap resets the area and searches page 1 at once. For option 3 the city list is
        // requested as well, and picking a city later searches again with that area.
        optionAdapter.setOnItemClickListener(position -> {
            level = position;
            areaId = "";
            if (position == 3) {
                searchViewModel.getUnitInfo(keyword);
            }
            search(1);
        });

        binding.listStandard.setLayoutManager(new LinearLayoutManager(this));
        binding.listStandard.setAdapter(standardAdapter);
        // Only load-more is enabled; it asks for the page after pageIndex.
        binding.refreshView.setEnableRefresh(false);
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> search(pageIndex + 1));

        binding.ivOpenState.setOnClickListener(v -> binding.ivImgResult.setVisibility(
                binding.ivImgResult.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    public void initData() {
        searchViewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);
        // Only a fresh photo (type 0, which is also the default) is saved to the photo history, so
        // reopening one from history does not save it again.
        if (bitmap != null && getIntent().getIntExtra("type", 0) == 0) {
            CameraBitmapUtils.saveAIScanPhoto(bitmap);
        }

        viewModel.AIScanLiveData.observe(this, response -> {
            binding.scannerView.setVisibility(View.GONE);
            AIScanResultBean result = response.getData();
            // A null body, a nonzero code, or no detections each count as failure. The server
            // message is shown when there is one.
            if (result == null || result.code != 0 || result.detections == null || result.detections.isEmpty()) {
                showFailed(result == null || result.message == null ? "未识别到施工场景" : result.message);
                return;
            }
            StringBuilder key = new StringBuilder();
            for (AIScanResultBean.ResBean detection : result.detections) {
                // indexOf on the growing string skips a name already present. For example,
                // detections 脚手架, 脚手架 and 模板 give "脚手架 模板". A name that is a substring of an
                // earlier one is skipped as well.
                if (key.indexOf(detection.class1) < 0) {
                    key.append(key.length() > 0 ? " " : "").append(detection.class1);
                }
            }
            keyword = key.toString();
            if (result.result_image_base64 != null && !result.result_image_base64.isEmpty()) {
                // The annotated image is Base64-decoded and put in the view that ivOpenState shows
                // and hides.
                byte[] bytes = Base64.decode(result.result_image_base64, Base64.DEFAULT);
                binding.ivImgResult.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
            binding.clScanResult.setVisibility(View.VISIBLE);
            search(1);
        });

        searchViewModel.standardListLiveData.observe(this, response -> {
            binding.refreshView.finishLoadMore();
            // search set pageIndex before the request, so page 1 replaces the list and later pages
            // append to it.
            if (pageIndex == 1) {
                standardList.clear();
            }
            standardList.addAll(response.getData());
            // A page shorter than DEFAULT_PAGE_COUNT marks the end and stops further load-more.
            binding.refreshView.setNoMoreData(response.getData().size() < com.ixvivel.mobilebzt.common.Constants.DEFAULT_PAGE_COUNT);
            standardAdapter.setList(standardList);
            binding.noDataView.setVisibility(standardList.isEmpty() ? View.VISIBLE : View.GONE);
        });

        searchViewModel.cityListLiveData.observe(this, response -> {
            // A null data list gives an empty popup instead of an error.
            cityList = response.data == null ? new ArrayList<>() : response.data;
            showCityPopup();
        });

        if (bitmap != null) {
            viewModel.getAIBitmap(bitmap);
        } else {
            showFailed("未识别到施工场景");
        }
    }

    private void search(int page) {
        pageIndex = page;
        // Level 0 sends an empty level ("全部"), and an area is sent only for level 3. For example,
        // level 3 on page 2 sends the area chosen in the popup, level "3" and page 2.
        searchViewModel.getStandardList("0", level == 3 ? areaId : "", level == 0 ? "" : String.valueOf(level),
                "", "", "", "", "", 1, keyword, page, false, 0, 0, 0);
    }

    /**
     * 地方标准的地区选择
     */
    private void showCityPopup() {
        LayoutAiScanResultCityPopupWindowBinding popupBinding = LayoutAiScanResultCityPopupWindowBinding.inflate(LayoutInflater.from(this));
        AIScanResultCityListAdapter cityAdapter = new AIScanResultCityListAdapter();
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        popupBinding.recyclerView.setAdapter(cityAdapter);
        cityAdapter.setList(cityList);
        // A new popup is built each time a city list arrives, spanning the screen width below the
        // options.
        cityPopup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cityAdapter.setOnItemClickListener(position -> {
            // Picking a city stores its Id and searches page 1 with it.
            areaId = cityList.get(position).Id;
            cityPopup.dismiss();
            search(1);
        });
        cityPopup.showAsDropDown(binding.listOption);
    }

    private void showFailed(String message) {
        LayoutDialogAiScanFailedBinding dialogBinding = LayoutDialogAiScanFailedBinding.inflate(LayoutInflater.from(this));
        dialogBinding.tvTitle.setText(message);
        failedDialog = new Dialog(this);
        failedDialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so the close button is the only way out, and it also finishes the
        // activity.
        failedDialog.setCancelable(false);
        dialogBinding.tvClose.setOnClickListener(v -> {
            failedDialog.dismiss();
            finish();
        });
        failedDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both windows are dismissed here so neither stays attached to the destroyed activity.
        if (cityPopup != null) {
            cityPopup.dismiss();
        }
        if (failedDialog != null && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
    }
}
