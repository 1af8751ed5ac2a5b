/*
 * Displays page images from a list of URLs, one per row, loading each into the row's ivPage view
 * with Glide. setUrlList replaces the list and rebinds every row.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemReyclerPdfBinding;

import java.util.ArrayList;
import java.util.List;

public class PDFRecylerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemReyclerPdfBinding>> {
    private List<String> urlList=new ArrayList<>();
    private Context context;
    private int isBuy;

    public void setUrlList(List<String> urlList,int isBuy) {
        this.urlList = urlList;
        this.isBuy=isBuy;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemReyclerPdfBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here. Holders are always created before they are
        // bound, so onBindViewHolder can rely on it.
        context=parent.getContext();
        return new BaseViewHolder<>(ItemReyclerPdfBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReyclerPdfBinding> holder, int position) {
        ItemReyclerPdfBinding viewBinding = holder.getViewBinding();
        // Glide replaces any pending load on the same ImageView, so a recycled row shows the new
        // position's page rather than the old one.
        Glide.with(context).load(urlList.get(position)).into(viewBinding.ivPage);
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }
}
