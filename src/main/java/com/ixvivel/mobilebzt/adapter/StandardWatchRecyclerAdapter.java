/*
 * Binds StandardBean records to watch-list rows. Each row shows the name, serial number, level
 * name, implementation date, read and download counts and a hot marker. Row clicks are reported
 * through an optional OnItemClickListener. setList replaces the whole data set and redraws every
 * row.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerStandardWatchBinding;
import com.ixvivel.mobilebzt.entity.StandardBean;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.TimeUtil;

import java.util.List;

public class StandardWatchRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerStandardWatchBinding>> {

    private List<StandardBean> list;
    /**
     * This may stay unset. Clicks are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<StandardBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecyclerStandardWatchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerStandardWatchBinding
                .inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerStandardWatchBinding> holder, int position) {
        StandardBean bean=list.get(position);
        ItemRecyclerStandardWatchBinding binding=holder.getViewBinding();
        //标准名
        binding.tvStandardName.setText(bean.getName());
        //标准号
        binding.tvStandardNo.setText(bean.getSerialnumber());
        //标准类型
        if (TextUtils.isEmpty(bean.getLevelname())){
            // An empty level name hides the category label. The next check can show it again.
            binding.tvStandardCategory.setVisibility(View.GONE);
        }else {
            binding.tvStandardCategory.setVisibility(View.VISIBLE);
            binding.tvStandardCategory.setText(bean.getLevelname());
        }
        // This overrides the hidden label for one case. For example, a levelname of "" with a
        // standard_level of "3" is first hidden by the block above, then shown here reading "全国".
        // Any other standard_level leaves it hidden.
        if (TextUtils.isEmpty(bean.getLevelname()) && TextUtils.equals(bean.getStandard_level() , "3") ) {
            binding.tvStandardCategory.setVisibility(View.VISIBLE);
            binding.tvStandardCategory.setText("全国");
        }
        //实施日期
        binding.tvReleaseDate.setText("实施日期:" + TimeUtil.longToDate2(TimeUtil.dateToLong3(bean.getReleaseDate())));
        //阅读量
        int readCount = bean.getReadCount();
        //下载量
        int downloadCount = bean.getDownloadCount();
        // The counts go through StringUtils.formatToString rather than being shown as raw
        // integers.
        binding.tvReadCount.setText(StringUtils.formatToString(readCount));
        binding.tvDownloadCount.setText(StringUtils.formatToString(downloadCount));
        //热门图标
        if (bean.getIsHot()==0){
            // Only an isHot of 0 hides the icon. Every other value shows it.
            binding.ivHot.setVisibility(View.GONE);
        }else {
            binding.ivHot.setVisibility(View.VISIBLE);
        }
        // The listener receives the adapter position captured when this row was bound.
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
