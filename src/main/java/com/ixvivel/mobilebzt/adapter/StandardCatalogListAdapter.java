/*
 * Lists catalog entries in one of two layouts chosen by the constructor's type, highlights the
 * entry whose id equals the selected id, and reports row taps to an optional listener. Type 1
 * shows only the name. Any other type shows the serial number with the name, the brief, and a
 * force badge when isforced is 1. The type and the selected id are fixed for the adapter's life.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardCatalogListBinding;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class StandardCatalogListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardCatalogListBinding>> {
    private List<StandardCatalogResponse.CatalogsBean> dataList;
    private Context context;
    private int type;
    private OnItemContentClickListener<StandardCatalogResponse.CatalogsBean> mListener;//点击条目监听
    private String selectId;

    public void setOnItemClickListener(OnItemContentClickListener<StandardCatalogResponse.CatalogsBean> listener) {
        mListener = listener;
    }

    public StandardCatalogListAdapter(int type, String selectId) {
        this.type = type;
        this.selectId = selectId;
    }

    /**
     * Stores the given list reference and redraws all rows; until this is called, getItemCount
     * reports 0.
     */
    public void setData(List<StandardCatalogResponse.CatalogsBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemStandardCatalogListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStandardCatalogListBinding> holder, int position) {
        StandardCatalogResponse.CatalogsBean data = dataList.get(position);
        ItemStandardCatalogListBinding viewBinding = holder.getViewBinding();
        if (type == 1) {
            viewBinding.tvCatalog.setText(data.getName());
            viewBinding.tvMarkDate.setVisibility(View.GONE);
            viewBinding.tvForce.setVisibility(View.GONE);

        } else {
            // An empty name leaves just the serial number; otherwise serial and name are joined by
            // one space, so serial "4.1" and name "General" give "4.1 General".
            if (TextUtils.isEmpty(data.getName())) {
                viewBinding.tvCatalog.setText(data.getSerialnumber());
            } else {
                viewBinding.tvCatalog.setText(data.getSerialnumber() + " " + data.getName());
            }
            viewBinding.tvMarkDate.setVisibility(View.VISIBLE);
            viewBinding.tvMarkDate.setText(data.getBrief());
            // Both branches set the visibility, so a recycled row does not keep the badge of an
            // earlier entry.
            if (data.getIsforced() == 1) {
                viewBinding.tvForce.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvForce.setVisibility(View.GONE);
            }
        }
        // TextUtils.equals accepts nulls, so a null selectId matches an entry whose id is also
        // null. Each branch sets both text colours and the background, so recycled rows lose an
        // old highlight.
        if (TextUtils.equals(selectId, data.getId())) {
            viewBinding.tvCatalog.setTextColor(context.getResources().getColor(R.color.color_1abe8e));
            viewBinding.tvMarkDate.setTextColor(context.getResources().getColor(R.color.color_1abe8e));
            viewBinding.rootView.setBackgroundResource(R.drawable.shape_solid_1a1abe8e_corners_8dp);
        } else {
            viewBinding.tvCatalog.setTextColor(context.getResources().getColor(R.color.color_1a1a1a));
            viewBinding.tvMarkDate.setTextColor(context.getResources().getColor(R.color.color_1a1a1a));
            viewBinding.rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The entry is read from the list at tap time, using the position captured at bind time.
        viewBinding.rootView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.OnClick(position, dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
