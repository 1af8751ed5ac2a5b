/*
 * Shows the user's favorites, each row with a title, sub title, date and a cover whose source
 * depends on the item type. Type "1" items get a generated standard cover with the title written
 * over it. Type "2" items get a fixed law image, and every other type gets an image loaded from
 * its URL with Glide. setList replaces the list and redraws all rows. onCreateViewHolder saves the
 * context used by the Glide calls, and taps go to the listener with the position and the item.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemMyFavoritesBinding;
import com.ixvivel.mobilebzt.entity.response.FavorListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;

import java.util.List;

public class FavorListRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMyFavoritesBinding>> {
    /**
     * Null until setList is called. getItemCount returns zero in that case.
     */
    private List<FavorListResponse.DataBean> list;
    private OnItemContentClickListener<FavorListResponse.DataBean> onItemContentClickListener;
    private Context context;

    public void setOnItemContentClickListener(OnItemContentClickListener<FavorListResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<FavorListResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder<ItemMyFavoritesBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemMyFavoritesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMyFavoritesBinding> holder, int position) {
        FavorListResponse.DataBean bean=list.get(position);
        ItemMyFavoritesBinding viewBinding = holder.getViewBinding();
        viewBinding.tvNewsTitle.setText(bean.getTitle());
        viewBinding.tvSubTitle.setText(bean.getSubTitle());
        viewBinding.tvPublishedTime.setText(bean.getDate());
        // Cancels any Glide load still aimed at this reused view, so a late image cannot replace
        // the cover set by the type 1 or type 2 branch.
        Glide.with(context).clear(viewBinding.ivNewsIcon);
        // TextUtils.equals accepts null, so an item with no type falls through to the URL branch.
        if(TextUtils.equals("1",bean.getType())){
            StandardBgUtil standardBgUtil = new StandardBgUtil();
            // The level must parse as a decimal integer and the serial number type must not be
            // null, or this line throws.
            standardBgUtil.setStandardBg(viewBinding.ivNewsIcon, bean.getSerialnumberType().trim(), Integer.parseInt(bean.getLevel()));
            viewBinding.ivBookCoverTv.setVisibility(View.VISIBLE);
            // The title is drawn over the generated cover. The other branches hide this text.
            viewBinding.ivBookCoverTv.setText(bean.getTitle());
        }else if(TextUtils.equals("2",bean.getType())){
            viewBinding.ivBookCoverTv.setVisibility(View.GONE);
            viewBinding.ivNewsIcon.setImageResource(R.mipmap.bg_law);
        }else{
            viewBinding.ivBookCoverTv.setVisibility(View.GONE);
            Glide.with(context).load(bean.getImgurl()).into(viewBinding.ivNewsIcon);
        }

        viewBinding.getRoot().setOnClickListener(view -> {
            if (onItemContentClickListener!=null){
                // position is the index captured when the row was bound.
                onItemContentClickListener.OnClick(position,bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
}
