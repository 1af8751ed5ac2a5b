/*
 * Shows recommended standards as a list of cards. The caller hands in a list of DataBean through
 * setDataList or setData. Each bound row shows the item's name and picks a background image and
 * text color from the item's level, and tapping a row opens StandardInfo2025Activity with the
 * item's id, name and serial number. The Context is taken from the parent in onCreateViewHolder
 * and reused by onBindViewHolder and the click handler, so binding relies on RecyclerView having
 * created a holder first. For level 2 the background comes from setHbBg, which keys on the item's
 * serial number type instead of the level.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemHomeRecommendBinding;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.RecommendStandardResponse;

import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemHomeRecommendBinding>> {

    /**
     * Read by both getItemCount and onBindViewHolder; it stays null until a setter runs, and
     * getItemCount reports that as zero rows.
     */
    private List<RecommendStandardResponse.DataBean> dataList;
    private Context context;

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setDataList(List<RecommendStandardResponse.DataBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemHomeRecommendBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemHomeRecommendBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemHomeRecommendBinding> holder, int position) {

        RecommendStandardResponse.DataBean item = dataList.get(position);

        ItemHomeRecommendBinding viewBinding = holder.getViewBinding();
        viewBinding.tvName.setText(item.getName());

        // The level arrives as a string and is parsed here, so a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException while binding. Example: "3" gives
        // bg_home_db with color_858585, while "4" or any other integer that is not 2, 3, 5 or 8
        // falls to the default bg_home_gb with color_a18764.
        int level = Integer.parseInt(item.getLevel());
        switch (level) {
            case 2:
                // Level 2 is the only case whose background depends on a second field, the serial
                // number type; its text color stays fixed at color_7384b2 whatever that type is.
                setHbBg(item, viewBinding.llRoot);
                viewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_7384b2));
                break;
            case 3:
                viewBinding.llRoot.setBackgroundResource(R.mipmap.bg_home_db);
                viewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_858585));
                break;
            case 5:
                viewBinding.llRoot.setBackgroundResource(R.mipmap.bg_home_cecs);
                viewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_5591a4));
                break;
            case 8:
                viewBinding.llRoot.setBackgroundResource(R.mipmap.bg_home_jb);
                viewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_B4756B));
                break;
            default:
                viewBinding.llRoot.setBackgroundResource(R.mipmap.bg_home_gb);
                viewBinding.tvName.setTextColor(context.getResources().getColor(R.color.color_a18764));
                break;
        }


        // The listener captures this row's item, so a tap sends the data bound at bind time;
        // rebinding the holder replaces the listener.
        viewBinding.getRoot().setOnClickListener(v -> {

            Intent intent = new Intent(context, StandardInfo2025Activity.class);
            intent.putExtra("standardId", item.getId());
            intent.putExtra("standardName", item.getName());
            intent.putExtra("serialNumber", item.getSerialnumber());
            context.startActivity(intent);
        });
    }

    /**
     * Maps a serial number type tag to a background by exact, case-sensitive string match, tried
     * top to bottom. TextUtils.equals accepts a null tag, which matches no branch and ends at
     * default_new_icon. Some tags share images: "GB", "CECS" and "DB" use the same images as the
     * level switch, and "QB" uses the TSG image.
     */
    private void setHbBg(RecommendStandardResponse.DataBean item, LinearLayout llRoot) {
        String tag = item.getSerialnumberType();
        if (TextUtils.equals(tag, "GB")) {//国标
            llRoot.setBackgroundResource(R.mipmap.bg_home_gb);
        } else if (TextUtils.equals(tag, "JB")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jb);
        } else if (TextUtils.equals(tag, "CECS")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_cecs);
        } else if (TextUtils.equals(tag, "DB")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_db);
        } else if (TextUtils.equals(tag, "DL")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_dl);
        } else if (TextUtils.equals(tag, "YZ")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_yz);
        } else if (TextUtils.equals(tag, "YB")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_yb);
        } else if (TextUtils.equals(tag, "RFJ")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_rfj);
        } else if (TextUtils.equals(tag, "XF")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_xf);
        } else if (TextUtils.equals(tag, "QX")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_qx);
        } else if (TextUtils.equals(tag, "TSG")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_tsg);
        } else if (TextUtils.equals(tag, "QB")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_tsg);
        } else if (TextUtils.equals(tag, "QC")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_qc);
        } else if (TextUtils.equals(tag, "NY")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_ny);
        } else if (TextUtils.equals(tag, "SY")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_sy);
        } else if (TextUtils.equals(tag, "HJ")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_hj);
        } else if (TextUtils.equals(tag, "SL")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_sl);
        } else if (TextUtils.equals(tag, "HG")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_hg);
        } else if (TextUtils.equals(tag, "JC")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jc);
        } else if (TextUtils.equals(tag, "MH")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_mh);
        } else if (TextUtils.equals(tag, "TB")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_tb);
        } else if (TextUtils.equals(tag, "JT")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jt);
        } else if (TextUtils.equals(tag, "JTS")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jts);
        } else if (TextUtils.equals(tag, "JTG")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jtg);
        } else if (TextUtils.equals(tag, "CJ")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_cj);
        } else if (TextUtils.equals(tag, "JG")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jg);
        } else if (TextUtils.equals(tag, "CJJ")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_cjj);
        } else if (TextUtils.equals(tag, "JGJ")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_jgj);
        } else if (TextUtils.equals(tag, "QGD")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_qgb);
        } else if (TextUtils.equals(tag, "GY")) {
            llRoot.setBackgroundResource(R.mipmap.bg_home_hb_gy);
        } else {
            llRoot.setBackgroundResource(R.mipmap.default_new_icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Same effect as setDataList: keeps the list by reference and refreshes every row.
     */
    public void setData(List<RecommendStandardResponse.DataBean> dataBeans) {
        this.dataList = dataBeans;
        notifyDataSetChanged();
    }

}
