/*
 * Shows one row per entry with its brief text, and under it a view for each of the entry's
 * annotations, rebuilt on every bind. Agree and disagree taps change the annotation's vote state
 * and counts in place, redraw that annotation's view, and then report to AnnotationClickListener.
 * Info-area taps go to OnItemContentClickListener, and delete taps go to AnnotationClickListener.
 * Both listeners are optional.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerTandardAnnotationBinding;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.widget.StandardAnnotionView;

import java.util.ArrayList;
import java.util.List;

public class StandardAnnotationAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerTandardAnnotationBinding>> {
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind, and
     * used in onBindViewHolder to build each annotation view.
     */
    private Context context;
    private List<StandardAnnotationResponse.DataBean> listData = new ArrayList<>();
    private OnItemContentClickListener<StandardAnnotationResponse.DataBean.AnnotationListBean> onItemContentClickListener;
    private AnnotationClickListener listener;

    public void setListener(AnnotationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; later vote taps change beans
     * inside this same list.
     */
    public void setListDatas(List<StandardAnnotationResponse.DataBean> list) {
        listData = list;
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<StandardAnnotationResponse.DataBean.AnnotationListBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerTandardAnnotationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerTandardAnnotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerTandardAnnotationBinding> holder, int position) {
        ItemRecyclerTandardAnnotationBinding viewBinding = holder.getViewBinding();
        List<StandardAnnotationResponse.DataBean.AnnotationListBean> annotationList = listData.get(position).getAnnotationList();
        viewBinding.standardDetailTv.setText(listData.get(position).getBrief());
        // A recycled holder still holds the previous entry's annotation views; without clearing
        // them, views would pile up across binds.
        viewBinding.llAnnotationContainer.removeAllViews();
        for (int i = 0; i < annotationList.size(); i++) {
            StandardAnnotationResponse.DataBean.AnnotationListBean data = annotationList.get(i);
            StandardAnnotionView standardAnnotionView = new StandardAnnotionView(context);
            final int pos = i;
            boolean isLast = false;
//            添加条目信息
            if (annotationList.size() - 1 == pos) {
                isLast = true;
            }
            standardAnnotionView.setData(data, isLast);
            // Checked at bind time, so a listener set after a row is bound takes effect there only
            // once the row is bound again.
            if (onItemContentClickListener != null) {
                //点击解释信息
                standardAnnotionView.binding.llInfo.setOnClickListener(v -> onItemContentClickListener.OnClick(position, data));
            }
            //点击赞同
            standardAnnotionView.binding.greatBtn.setOnClickListener(v -> {
                // A repeat agree tap does nothing. Switching from disagree moves one vote across:
                // type 2 with 3 agrees and 5 disagrees becomes type 1 with 4 and 4.
                if (data.getType() == 1) {
                    return;
                }
                if (data.type == 2) {
                    data.disagreeWithQuantityNum--;
                }
                data.type = 1;
                data.agreeWithQuantityNum++;

//                更新ui
                boolean isLastLine = false;
                if (annotationList.size() - 1 == pos) {
                    isLastLine = true;
                }
                // Only this annotation view is redrawn, not the whole row, and the listener then
                // receives the bean with its counts already updated.
                standardAnnotionView.setData(data, isLastLine);
                if (listener != null) {
                    listener.onAgreementClick(position, data);
                }
            });
            //点击不赞同
            standardAnnotionView.binding.greatUnbtn.setOnClickListener(v -> {
                // Mirrors the agree path: type 1 with 4 agrees and 2 disagrees becomes type 2 with
                // 3 and 3, and a repeat tap returns early.
                if (data.type == 2) {
                    return;
                }
                if (data.type == 1) {
                    data.agreeWithQuantityNum--;
                }
                data.type = 2;
                data.disagreeWithQuantityNum++;
                //                更新ui
                boolean isLastLine = false;
                if (annotationList.size() - 1 == pos) {
                    isLastLine = true;
                }
                standardAnnotionView.setData(data, isLastLine);
                if (listener != null) {
                    listener.onDisagreementClick(position, data);
                }


            });
            // Delete only reports the row position and bean; the adapter itself removes nothing.
            standardAnnotionView.binding.llDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeleteClick(position, data);
                }
            });

            viewBinding.llAnnotationContainer.addView(standardAnnotionView);

        }


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public interface AnnotationClickListener {
        void onAgreementClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean clickBean);

        void onDisagreementClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean clickBean);

        void onDeleteClick(int position, StandardAnnotationResponse.DataBean.AnnotationListBean clickBean);
    }
}
