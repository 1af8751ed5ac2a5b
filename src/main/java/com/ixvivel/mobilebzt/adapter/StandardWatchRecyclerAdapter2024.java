/*
 * Binds StandardBean records to the 2024-style watch rows. The state picks a status badge, its
 * colour and the card background, and state 1 also shows a repeal marker. A city label appears
 * only for level "3". Publish and implementation dates are cut to their first ten characters.
 * StandardBgUtil draws the cover from the serial number type and the numeric level. Clicks go to
 * an optional OnItemClickListener with the bound position, and setList replaces the data and
 * redraws every row.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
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
import com.ixvivel.mobilebzt.entity.StandardBean;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;

import java.util.List;

public class StandardWatchRecyclerAdapter2024 extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerStandardWatch2024Binding>> {

    private List<StandardBean> list;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<StandardBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecyclerStandardWatch2024Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerStandardWatch2024Binding
                .inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerStandardWatch2024Binding> holder, int position) {
        StandardBean bean=list.get(position);
        ItemRecyclerStandardWatch2024Binding binding=holder.getViewBinding();
        //标准名
        binding.tvStandardName.setText(bean.getName());
        //标准号
        binding.tvStandardNo.setText(bean.getSerialnumber());
        //标准状态: 0:现行 1：废止 2：即将实施
        switch (bean.getState()) {
            // States 0 and 2 share the bg_standard card and differ only in the badge drawable.
            // State 1 swaps in the repeal card background.
            case 0:
                binding.tvStandardCategory.setText("现行");
                // Colours are read through BaseApplication.context because this adapter keeps no
                // context of its own.
                binding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                binding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_2fca96_corners_2dp);
                binding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard);
              break;
            case 1:
                binding.tvStandardCategory.setText("废止");
                binding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                binding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_a4abbb_corners_2dp);
                binding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard_repeal_img);
                break;
            case 2:
                binding.tvStandardCategory.setText("即将实施");
                binding.tvStandardCategory.setTextColor(BaseApplication.context.getResources().getColor(R.color.white));
                binding.tvStandardCategory.setBackgroundResource(R.drawable.shape_solid_84beff_corners_2dp);
                binding.clStandardImg.setBackgroundResource(R.mipmap.bg_standard);
                break;
        }

        // The repeal marker is set apart from the switch, so it is hidden for every state other
        // than 1.
        if (bean.getState()==1){
            //废止
            binding.ivStandardRepeal.setVisibility(View.VISIBLE);
        }else {
            binding.ivStandardRepeal.setVisibility(View.GONE);
        }

        //区域展示
        if (TextUtils.equals(bean.getLevel(),"3")){
            // For level "3" the level name is shown as the city. Every other level hides the
            // label.
            binding.tvCity.setVisibility(View.VISIBLE);
            binding.tvCity.setText(bean.getLevelname());
        }else {
            binding.tvCity.setVisibility(View.GONE);
        }

        //发布日期
        String issuingDate;
        // A null or empty date becomes an empty string, so the label shows only its prefix, such
        // as "发布日期:".
        if (com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(bean.getPublishDate())){
            issuingDate = "";
        }else {
            // A non-empty date must have at least ten characters, since substring keeps characters
            // 0 to 9 and throws on a shorter string.
            issuingDate = bean.getPublishDate().substring(0,10);
        }
        //实施日期
        String implementationDate;
        if (com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(bean.getReleaseDate())){
            implementationDate = "";
        }else {
            implementationDate = bean.getReleaseDate().substring(0,10);
        }
        binding.tvPublishedDate.setText("发布日期:"+issuingDate);
        //实施日期
        binding.tvReleaseDate.setText("实施日期:"+implementationDate);

        //标准背景图
        StandardBgUtil bgUtil = new StandardBgUtil();
        // The serial number type must be non-null, because it is trimmed first. The level must
        // parse as an integer: a level of "3" is passed as 3, and a non-numeric level makes
        // parseInt throw.
        bgUtil.setStandardBg(binding.ivBookCover,bean.getSerialnumberType().trim(), Integer.parseInt(bean.getLevel()));
        //设置标准名称
        binding.ivBookCoverTv.setText(bean.getName());

        //热门图标
        if (bean.getIsHot()==0){
            // Only an isHot of 0 hides the icon. Every other value shows it.
            binding.ivHot.setVisibility(View.GONE);
        }else {
            binding.ivHot.setVisibility(View.VISIBLE);
        }
        // The listener receives the adapter position captured when this row was bound, and nothing
        // happens while it is unset.
        binding.getRoot().setOnClickListener(view -> {
            if (onItemClickListener!=null){
                onItemClickListener.OnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

}
