/*
 * Shows a catalog as a RecyclerView list with one text row per catalog entry, and reports row taps
 * to a caller-supplied listener. setData supplies the rows and setOnItemClickListener supplies the
 * listener; either can be set before or after the other.
 */
package com.ixvivel.mobilebzt.ui.standard.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardInfoCatalogListBinding;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class StandardInfoCatalogListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardInfoCatalogListBinding>> {

    /**
     * The list is kept by reference, not copied. It stays null until setData is called, and
     * getItemCount treats null as an empty list.
     */
    private List<StandardCatalogResponse.CatalogsBean> dataList;
    private OnItemContentClickListener<StandardCatalogResponse.CatalogsBean> mListener;
    private Context context;

    public StandardInfoCatalogListAdapter() {
    }

    //必须用泛型的方式，传入的参数为新的接口
    public void setOnItemClickListener(OnItemContentClickListener<StandardCatalogResponse.CatalogsBean> mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);  //提供抽象的方法来拓展被点击时的处理动作
    }

    /**
     * Replaces the whole list and redraws every row, so callers pass the full catalog each time
     * rather than only new items.
     */
    public void setData(List<StandardCatalogResponse.CatalogsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemStandardInfoCatalogListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new BaseViewHolder<>(ItemStandardInfoCatalogListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemStandardInfoCatalogListBinding> holder, final int position) {
        StandardCatalogResponse.CatalogsBean dataBean = dataList.get(position);
        ItemStandardInfoCatalogListBinding binding = holder.getViewBinding();
        binding.tvCatalog.setText(dataBean.getName());
        // A tap hands the listener both the bound position and the item at that position. If no
        // listener has been set, the tap does nothing.
        binding.rootView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnClick(position, dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

}
