/*
 * Binds each ranked standard of one ranking section to a book-shelf style cell: the level code
 * picks a cover image, the name fills both the title and the cover caption, and a click opens
 * StandardInfo2025Activity for that standard. setDataList replaces the whole list and redraws
 * every cell. The context is taken from the parent in onCreateViewHolder and reused by binding and
 * by the click handler, so it is in place before any cell is bound.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ItemBookShelfBinding;
import com.ixvivel.mobilebzt.entity.response.StandardRankResponse;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;

import java.util.List;

public class StandardRankingAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemBookShelfBinding>> {
    /**
     * Rows to show. The list is null until setDataList is called, and getItemCount then reports
     * zero.
     */
    private List<StandardRankResponse.DataBean.SecArrayBean> dataList;
    private Context context;
    private Bitmap bitmap;
    private int barhight;

    public void setDataList(List<StandardRankResponse.DataBean.SecArrayBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemBookShelfBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because the click handler below needs a context to build and start the
        // Intent.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemBookShelfBinding
                .inflate(LayoutInflater.from(context),parent,false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(BaseViewHolder<ItemBookShelfBinding> holder, int position) {
        ItemBookShelfBinding viewBinding = holder.getViewBinding();
        StandardRankResponse.DataBean.SecArrayBean dataBean = dataList.get(position);
        // Levels "1" through "7" each map to their own cover. Any other value, including null,
        // falls through to the default icon. For example, a level of "4" shows standard_type_qy.
        if (TextUtils.equals(dataBean.getLevel(),"1")){//国家
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_gj);
        }else if (TextUtils.equals(dataBean.getLevel(),"2")){//行业
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_hy);
        }else if (TextUtils.equals(dataBean.getLevel(),"3")){//地方
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_df);
        }else if (TextUtils.equals(dataBean.getLevel(),"4")){//企业
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_qy);
        }else if (TextUtils.equals(dataBean.getLevel(),"5")){//协会
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_xh);
        }else if (TextUtils.equals(dataBean.getLevel(),"6")){//国际
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_int);
        }else if (TextUtils.equals(dataBean.getLevel(),"7")){
            viewBinding.ivBookCover.setImageResource(R.mipmap.standard_type_zbywb);
        }else {
            viewBinding.ivBookCover.setImageResource(R.mipmap.default_new_icon);
        }
        viewBinding.tvBookTitle.setText(dataBean.getName());
        // The id line of the shared cell layout is hidden in every cell of this list.
        viewBinding.tvBookId.setVisibility(View.GONE);
        viewBinding.ivBookCoverTv.setText(dataBean.getName());
        // The click handler is wrapped in OnLoginProxyClickListener with the context. dataBean is
        // captured on each bind, so each cell opens its own standard.
        viewBinding.rootView.setOnClickListener(new OnLoginProxyClickListener(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StandardInfo2025Activity.class);
                // The extras carry the id, name and serial number under the keys "standardId",
                // "standardName" and "serialNumber".
                intent.putExtra("standardId", dataBean.getId());
                intent.putExtra("standardName", dataBean.getName());
                intent.putExtra("serialNumber", dataBean.getSerialnumber());
                context.startActivity(intent);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can be attached before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

}
