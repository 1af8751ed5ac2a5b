/*
 * Lists knowledge-base files with a type icon, a name, the upload time and the uploader. It
 * reports two kinds of tap. A tap on the row passes the position and data item to the content
 * listener. A tap on the more icon passes the position and the file id to the delete listener.
 * That icon shows only for files marked deletable. setList replaces the list and redraws, and the
 * count is zero before it.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemKnowledgeBaseBinding;
import com.ixvivel.mobilebzt.entity.response.KnowledgeBaseListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

// 知识库文件列表
public class KnowledgeBaseListRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemKnowledgeBaseBinding>> {
    private List<KnowledgeBaseListResponse.DataBean> list;
    private OnItemContentClickListener<KnowledgeBaseListResponse.DataBean> onItemContentClickListener;
    /**
     * Gets only the file's id string, not the whole item.
     */
    private OnItemContentClickListener<String> onItemDeleteClickListener;


    public void setOnItemContentClickListener(OnItemContentClickListener<KnowledgeBaseListResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }


    public void setOnItemDeleteClickListener(OnItemContentClickListener<String> onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setList(List<KnowledgeBaseListResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemKnowledgeBaseBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemKnowledgeBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemKnowledgeBaseBinding> holder, int position) {
        KnowledgeBaseListResponse.DataBean dataBean = list.get(position);
        // fileType 2 to 5 each pick their own icon. Type 1 and any other value, such as 0 or an
        // unknown type, take the default system icon.
        switch (dataBean.fileType) {
            default:
                holder.getViewBinding().ivType.setImageResource(R.mipmap.icon_knowledge_system);
                break;
            case 2:
                holder.getViewBinding().ivType.setImageResource(R.mipmap.icon_knowledge_construction);
                break;
            case 3:
                holder.getViewBinding().ivType.setImageResource(R.mipmap.icon_knowledge_technology);
                break;
            case 4:
                holder.getViewBinding().ivType.setImageResource(R.mipmap.icon_knowledge_safe);
                break;
            case 5:
                holder.getViewBinding().ivType.setImageResource(R.mipmap.icon_knowledge_other);
                break;
        }
        if (dataBean.fileType == 1) {
            holder.getViewBinding().ivType.setImageResource(R.mipmap.icon_knowledge_system);
        }
        holder.getViewBinding().tvName.setText(dataBean.name);
        holder.getViewBinding().tvUploadTime.setText("上传时间:" + dataBean.createtime);
        holder.getViewBinding().tvUploadPerson.setText("上传人:" + dataBean.userName);
        // Only a value of exactly 1 shows the more icon. GONE gives its space back to the layout.
        // Setting both states keeps a recycled row from showing a stale icon.
        if (dataBean.isCanDeletede == 1) {
            holder.getViewBinding().ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().ivMore.setVisibility(View.GONE);
        }
        // The listener is attached on every row, but a gone view takes no taps, so only rows whose
        // icon is visible can reach it.
        holder.getViewBinding().ivMore.setOnClickListener(v -> {
            if (onItemDeleteClickListener != null) {
                onItemDeleteClickListener.OnClick(position, dataBean.id);
            }
        });
        // The row listener is set again on each bind, so it reports this row's current position
        // and item.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
