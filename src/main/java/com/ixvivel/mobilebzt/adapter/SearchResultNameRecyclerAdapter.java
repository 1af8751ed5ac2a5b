/*
 * Renders standard search results with each title built from name, serial number and level name.
 * setData stores the results together with the search keywords and redraws. onBindViewHolder
 * passes the combined title through StringUtils.ToDBC, hands it with the keywords to
 * Utils.addChild and parses the returned text as HTML. It then fills in the serial, category,
 * release date, read and download counts and the hot badge. A tap on a row passes its position and
 * record to the listener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemSearchStandardTitleBinding;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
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
public class SearchResultNameRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchStandardTitleBinding>> {

    private OnItemContentClickListener<SearchStandardListResponse.DataBean> onItemContentClickListener;

    /**
     * The list starts empty so that getItemCount has a list to count before the first load.
     */
    private List<SearchStandardListResponse.DataBean> standardList = new ArrayList<>();
    /**
     * May be null; binding then gives Utils.addChild an empty list.
     */
    private List<String> keyList;
    private Context mContext;

    public void setOnItemContentClickListener(OnItemContentClickListener<SearchStandardListResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public SearchResultNameRecyclerAdapter() {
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
    public BaseViewHolder<ItemSearchStandardTitleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BaseViewHolder<>(ItemSearchStandardTitleBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchStandardTitleBinding> holder, int position) {
        SearchStandardListResponse.DataBean standardInfo = standardList.get(position);
        ItemSearchStandardTitleBinding viewBinding = holder.getViewBinding();
        // The title is composed as name, newline, then serial and level name in brackets. For
        // example, name "A", serial "B 1" and level "X" give "A\n(B 1[X])" before ToDBC runs.
        String nameAndNo = StringUtils.ToDBC(standardInfo.getName() + "\n(" +
                standardInfo.getSerialnumber() + "[" + standardInfo.getLevelname() + "])");
        // The keywords are copied into a fresh list on every bind, so whatever Utils.addChild does
        // with its list arguments leaves keyList untouched.
        List<String> addChildList = new ArrayList<>();
        // Starts empty on each bind and is passed to Utils.addChild; nothing here reads it
        // afterwards.
        StringBuffer keyFlagBuffer = new StringBuffer("");
        if (keyList != null) {
            for (int i = 0; i < keyList.size(); i++) {
                addChildList.add(keyList.get(i));
            }
        }
        StringBuffer name = Utils.addChild(nameAndNo, addChildList, keyFlagBuffer);
        viewBinding.tvStandardName.setText(Html.fromHtml(name.toString()));
        viewBinding.tvStandardNo.setText(standardInfo.getSerialnumber());
        viewBinding.tvStandardCategory.setText(standardInfo.getLevelname());
        //levelname为空且level为'3'时显示'全国'
        if (TextUtils.isEmpty(standardInfo.getLevelname()) && TextUtils.equals(standardInfo.getLevel(), "3"))
            viewBinding.tvStandardCategory.setText("全国");

        // The date string is converted to a long by dateToLong3 and then formatted back by
        // longToDate2 before it is prefixed with its label.
        viewBinding.tvReleaseDate.setText("实施日期:" + TimeUtil.longToDate2(TimeUtil.dateToLong3(standardInfo.getReleaseDate())));
        int click = standardInfo.getReadCount();
        int downLoad = standardInfo.getDownloadCount();
        // Counts go through StringUtils.formatToString instead of being shown as raw integers.
        viewBinding.tvReadCount.setText(StringUtils.formatToString(click));
        viewBinding.tvDownloadCount.setText(StringUtils.formatToString(downLoad));
        // Any nonzero isHot shows the badge. Both branches set visibility so a recycled row does
        // not keep the previous record's badge.
        if (standardInfo.getIsHot() == 0)
            viewBinding.ivHot.setVisibility(View.GONE);
        else
            viewBinding.ivHot.setVisibility(View.VISIBLE);
        // The listener is read at tap time. The position and record are the ones captured when
        // this row was bound.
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
