/*
 * Renders standard search results as cards showing name, serial number, status label, city, dates,
 * a cover image and a hot badge. setData stores the results and the search keywords and redraws.
 * onBindViewHolder runs the name (after StringUtils.ToDBC) and the serial number each through
 * Utils.addChild with the keywords and parses both outputs as HTML. It maps the numeric state to a
 * label, colours and background, shows the city only for level "3", and has StandardBgUtil pick
 * the cover from the serial type and numeric level. A tap on a card passes its position and record
 * to the listener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerStandardWatch2024Binding;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.TimeUtil;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表适配器
 *
 */
@SuppressWarnings("all")
public class SearchResultNameRecyclerAdapter2024 extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerStandardWatch2024Binding>> {

    private OnItemContentClickListener<SearchStandardListResponse.DataBean> onItemContentClickListener;
    private Context mContext;

    /**
     * The list starts empty so that getItemCount has a list to count before the first load.
     */
    private List<SearchStandardListResponse.DataBean> standardList = new ArrayList<>();
    /**
     * Passed directly to Utils.addChild on every bind; it is not copied, and it may be null if
     * setData received null.
     */
    private List<String> keyList;

    public void setOnItemContentClickListener(OnItemContentClickListener<SearchStandardListResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public SearchResultNameRecyclerAdapter2024() {
    }

    public void setData(List<SearchStandardListResponse.DataBean> standardList, List<String> keyList) {
        // The list reference is stored, not copied.
        this.keyList = keyList;
        // Passing null is tolerated by getItemCount, which then reports zero rows.
        this.standardList = standardList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerStandardWatch2024Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerStandardWatch2024Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerStandardWatch2024Binding> holder, int position) {
        SearchStandardListResponse.DataBean standardInfo = standardList.get(position);
        ItemRecyclerStandardWatch2024Binding viewBinding = holder.getViewBinding();
        //标准名称
        Spanned spanned;
        String nameText = Utils.addChild(StringUtils.ToDBC(standardInfo.getName()), keyList);
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
        // devices fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(nameText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(nameText);
        }
        viewBinding.tvStandardName.setText(spanned);
        //标准编号
        Spanned numberSpanned;
        // The serial number goes through the same keyword step and SDK-dependent HTML parsing as
        // the name.
        String numText = Utils.addChild(standardInfo.getSerialnumber(), keyList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            numberSpanned = Html.fromHtml(numText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            numberSpanned = Html.fromHtml(numText);
        }
        viewBinding.tvStandardNo.setText(numberSpanned);

        // State 0 maps to the current label, 1 to repealed, and 2 to upcoming. States 0 and 2
        // share the standard background while 1 uses the repealed one. Any other value changes
        // none of these views, so they keep whatever this recycled row showed before.
        switch (standardInfo.getState()){
            case 0:
                viewBinding.tvStandardCategory.setText("现行");
                viewBinding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                viewBinding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_2fca96_corners_2dp);
                viewBinding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard);//背景图片
                break;
            case 1:
                viewBinding.tvStandardCategory.setText("废止");
                viewBinding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                viewBinding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_a4abbb_corners_2dp);
                viewBinding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard_repeal_img);//背景图片
                break;
            case 2:
                viewBinding.tvStandardCategory.setText("即将实施");
                viewBinding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                viewBinding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_84beff_corners_2dp);
                viewBinding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard);//背景图片
                break;
            default:
                break;
        }
        //废止标识
        viewBinding.ivStandardRepeal.setVisibility(standardInfo.getState() == 1 ? View.VISIBLE : View.GONE);
        //归口城市
        if(TextUtils.equals(standardInfo.getLevel(),"3")){
            // Only level "3" records show the level name as a city. Other levels hide the view
            // explicitly so a recycled row does not keep a previous city.
            viewBinding.tvCity.setVisibility(View.VISIBLE);
            viewBinding.tvCity.setText(standardInfo.getLevelname());
        }else {
            viewBinding.tvCity.setVisibility(View.GONE);
        }
        //发布日期
        viewBinding.tvPublishedDate.setText("发布日期:" + TimeUtil.longToDate2(TimeUtil.dateToLong3(standardInfo.getPublishDate())));
        //实施日期
        viewBinding.tvReleaseDate.setText("实施日期:" + TimeUtil.longToDate2(TimeUtil.dateToLong3(standardInfo.getReleaseDate())));
        //设置标准封面及封面名称
        StandardBgUtil bgUtil = new StandardBgUtil();
        // The level must hold a decimal integer here; a null or non-numeric level makes
        // Integer.parseInt throw NumberFormatException during binding. A new StandardBgUtil is
        // created for each bind.
        bgUtil.setStandardBg(viewBinding.ivBookCover, standardInfo.getSerialnumberType(), Integer.parseInt(standardInfo.getLevel()));
        // The cover caption uses the plain name, without the keyword HTML applied to the title.
        viewBinding.ivBookCoverTv.setText(standardInfo.getName());
        //标准是否为热门标准
        if (standardInfo.getIsHot() == 0)
            viewBinding.ivHot.setVisibility(View.GONE);
        else
            viewBinding.ivHot.setVisibility(View.VISIBLE);
        // The listener is read at tap time. The position and record are the ones captured when
        // this card was bound.
        viewBinding.getRoot().setOnClickListener(view -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, standardInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setData.
        return standardList == null ? 0 : standardList.size();
    }


}
