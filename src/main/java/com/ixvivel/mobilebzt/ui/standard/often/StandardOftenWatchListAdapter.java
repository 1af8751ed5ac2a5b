/*
 * Draws each DataDTO as a card with a status badge, dates, read count and cover. setList stores
 * the caller's list instance and search key, then redraws every row. When the key is empty, the
 * first rows carry the tvNearlyWatch or tvOftenWatch label. Each row's click reports its adapter
 * position to the OnItemClickListener.
 */
package com.ixvivel.mobilebzt.ui.standard.often;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardOftenWatchBinding;
import com.ixvivel.mobilebzt.entity.response.GetStandardOftenWatchListResult;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;
import com.ixvivel.mobilebzt.utils.TextUtils;

import java.util.List;

public class StandardOftenWatchListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardOftenWatchBinding>> {

    /**
     * The caller's list itself, not a copy, so the caller's later changes appear on the next
     * redraw.
     */
    private List<GetStandardOftenWatchListResult.DataDTO> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Decides whether the header labels are shown.
     */
    private String searchKey;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces both the list and the key, then redraws all rows.
     */
    public void setList(List<GetStandardOftenWatchListResult.DataDTO> list,String searchKey) {
        this.list = list;
        this.searchKey = searchKey;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemStandardOftenWatchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemStandardOftenWatchBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStandardOftenWatchBinding> holder, int position) {

        ItemStandardOftenWatchBinding binding = holder.getViewBinding();
        // With no search key, position 0 shows tvNearlyWatch, positions 1 to 29 show tvOftenWatch,
        // and positions 30 and beyond show neither. For example, position 5 gets tvOftenWatch.
        // Both labels are set on every bind because holders are recycled.
        if(TextUtils.isNullOrEmpty(searchKey)){
            if(position == 0){
                binding.tvNearlyWatch.setVisibility(View.VISIBLE);
                binding.tvOftenWatch.setVisibility(View.GONE);
            }else if(position < 30){
                binding.tvNearlyWatch.setVisibility(View.GONE);
                binding.tvOftenWatch.setVisibility(View.VISIBLE);
            }else{
                binding.tvNearlyWatch.setVisibility(View.GONE);
                binding.tvOftenWatch.setVisibility(View.GONE);
            }
        }else{
            binding.tvNearlyWatch.setVisibility(View.GONE);
            binding.tvOftenWatch.setVisibility(View.GONE);
        }

        GetStandardOftenWatchListResult.DataDTO dataDTO = list.get(position);

        binding.tvStandardName.setText(dataDTO.name);
        binding.tvStandardNo.setText(dataDTO.serialnumber);

        binding.tvWatchCount.setText("阅读" + dataDTO.userReadCount + "次");

        // State 0, 1 or 2 sets the badge text, its colour and the card background. Any other value
        // leaves these views as they were last bound.
        switch (dataDTO.state) {
            case 0:
                binding.tvStandardCategory.setText("现行");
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

        // The repeal stamp is shown only for state 1.
        binding.ivStandardRepeal.setVisibility(dataDTO.state == 1 ? View.VISIBLE : View.GONE);

        // Only level "3" shows levelname in tvCity.
        if (android.text.TextUtils.equals(dataDTO.level, "3")) {
            binding.tvCity.setVisibility(View.VISIBLE);
            binding.tvCity.setText(dataDTO.levelname);
        } else {
            binding.tvCity.setVisibility(View.GONE);
        }

        String publishDateYmd = "";
        String releaseDateYmd = "";

        // Keeps only the first ten characters. A null or empty value leaves nothing after the
        // label.
        if (!TextUtils.isNullOrEmpty(dataDTO.publishDate)) {
            publishDateYmd = dataDTO.publishDate.substring(0, 10);
        }

        if (!TextUtils.isNullOrEmpty(dataDTO.releaseDate)) {
            releaseDateYmd = dataDTO.releaseDate.substring(0, 10);
        }

        binding.tvPublishedDate.setText("发布日期:" + publishDateYmd);
        binding.tvReleaseDate.setText("实施日期:" + releaseDateYmd);

        // Picks the cover from the trimmed serialnumberType and the level parsed as an integer.
        StandardBgUtil standardBgUtil = new StandardBgUtil();
        standardBgUtil.setStandardBg(binding.ivBookCover, dataDTO.serialnumberType.trim(), Integer.parseInt(dataDTO.level));
        binding.ivBookCoverTv.setText(dataDTO.name);

        // The listener captures the position bound here. Clicks are ignored while no listener is
        // set.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Shows 0 rows until setList has been called.
        return list == null ? 0 : list.size();
    }
}
