/*
 * Shows hot recommended standards from a list set through setList, each row with its name and
 * serial number. A tap first passes the Utils.isClickAllowed check, then picks a target from the
 * item's datamode. When there is a target, it opens StandardInfo2025Activity with the standard's
 * id, name and serial number. The Context is taken from the parent in onCreateViewHolder and used
 * later by the click handler.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutSubHotSubjectBinding;
import com.ixvivel.mobilebzt.entity.response.HomeTopicResponse;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.List;

/**
 * 热标推荐
 */
public class HotSubjectAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutSubHotSubjectBinding>> {

    /**
     * Held by reference from setList; null yields zero rows.
     */
    private List<HomeTopicResponse.DataBean.SecArrayBean> list;

    private Context context;

    public void setList(List<HomeTopicResponse.DataBean.SecArrayBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<LayoutSubHotSubjectBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(LayoutSubHotSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutSubHotSubjectBinding> holder, int position) {
        HomeTopicResponse.DataBean.SecArrayBean bean = list.get(position);

        holder.getViewBinding().tvStandardName.setText(bean.getName());
        holder.getViewBinding().tvSerialNumber.setText(bean.getSerialnumber());

        holder.getViewBinding().rootView.setOnClickListener(v -> {

            // The tap goes on only when Utils.isClickAllowed returns true.
            if (!Utils.isClickAllowed()) return;

            Intent intent = null;

            // Datamode 1 and every value other than 2 lead to the same detail screen. For example,
            // 0 or 3 take the default branch and open StandardInfo2025Activity just as 1 does.
            int datamode = bean.getDatamode();
            switch (datamode) {
                case 1:
                    intent = new Intent(context, StandardInfo2025Activity.class);
                    break;
                case 2:
                    break;
                default:
                    try {
                        intent = new Intent(context, StandardInfo2025Activity.class);
                    } catch (Exception e) {
                    }
                    break;
            }
            // datamode 2 has no target screen
            if (intent == null) return;
            // The extras use the keys standardId, standardName and serialNumber, the same keys
            // HomeRecommendAdapter sends to this activity.
            intent.putExtra("standardId", bean.getId());
            intent.putExtra("standardName", bean.getName());
            intent.putExtra("serialNumber", bean.getSerialnumber());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows.
        return list == null ? 0 : list.size();
    }
}
