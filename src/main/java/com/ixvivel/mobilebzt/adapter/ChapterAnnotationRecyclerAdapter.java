/*
 * Shows annotation entries in a list, each drawn by a custom annotation view that is told whether
 * it is the last row. Agree and disagree taps update the entry's vote state and counts right away,
 * redraw that view, and then notify an AnnotationClickListener. Delete taps and taps on the info
 * area are only passed on to their listeners. Vote state lives on the entry's type field: 1 means
 * agreed, 2 means disagreed.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerChapterAnnotationBinding;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释列表
 */

public class ChapterAnnotationRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerChapterAnnotationBinding>> {
    /**
     * Starts as an empty list, which is why getItemCount has no null check; setList must not be
     * given null.
     */
    private List<StandardAnnotationResponse.DataBean.AnnotationListBean> list = new ArrayList<>();
    private OnItemContentClickListener<StandardAnnotationResponse.DataBean.AnnotationListBean> onItemContentClickListener;

    private StandardAnnotationAdapter.AnnotationClickListener annotationClickListener;

    public void setAnnotationClickListener(StandardAnnotationAdapter.AnnotationClickListener annotationClickListener) {
        this.annotationClickListener = annotationClickListener;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<StandardAnnotationResponse.DataBean.AnnotationListBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<StandardAnnotationResponse.DataBean.AnnotationListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerChapterAnnotationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                ItemRecyclerChapterAnnotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerChapterAnnotationBinding> holder, int position) {
        ItemRecyclerChapterAnnotationBinding binding = holder.getViewBinding();
        StandardAnnotationResponse.DataBean.AnnotationListBean dataBean = list.get(position);
        // The second argument is true only for the final row, e.g. with 3 entries only position 2
        // gets true.
        binding.viewAnnotation.setData(dataBean, list.size() - 1 == position);
        // This listener is attached only if one was set before binding; one set later takes effect
        // only after the rows are bound again.
        if (onItemContentClickListener != null) {
            holder.getViewBinding().viewAnnotation.binding.llInfo.setOnClickListener(v -> onItemContentClickListener.OnClick(position, dataBean));
        }

        binding.viewAnnotation.binding.greatBtn.setOnClickListener(v -> {

            // A second agree tap on an entry that is already agreed does nothing and sends no
            // callback.
            if (dataBean.getType() == 1) return;//已赞同
            // Switching from disagree to agree moves one vote across, e.g. agree 3 and disagree 5
            // become agree 4 and disagree 4.
            if (dataBean.type == 2) {
                dataBean.disagreeWithQuantityNum--;
            }
            dataBean.type = 1;//设置为已同意
            dataBean.agreeWithQuantityNum++;

            // Only this row's view is redrawn, from the entry that was just changed; the adapter
            // is not notified.
            binding.viewAnnotation.setData(dataBean, list.size() - 1 == position);

            if (annotationClickListener != null) {
                annotationClickListener.onAgreementClick(position, dataBean);
            }
        });

        binding.viewAnnotation.binding.greatUnbtn.setOnClickListener(v -> {
            // Mirrors the agree handler: a repeated disagree tap is ignored, and switching from
            // agree first takes one vote off the agree count.
            if (dataBean.type == 2) return;//已反对
            if (dataBean.type == 1) {
                dataBean.agreeWithQuantityNum--;
            }
            dataBean.type = 2;//设置为已反对
            dataBean.disagreeWithQuantityNum++;

            binding.viewAnnotation.setData(dataBean, list.size() - 1 == position);

            if (annotationClickListener != null) {
                annotationClickListener.onDisagreementClick(position, dataBean);
            }
        });

        binding.viewAnnotation.binding.llDelete.setOnClickListener(v -> {
            if (annotationClickListener != null) {
                annotationClickListener.onDeleteClick(position, dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
