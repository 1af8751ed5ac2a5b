/*
 * Builds a set of buttons from an array of type codes, one button per entry in array order. Each
 * bound button gets a fixed title and icon chosen by its code, and its click goes through
 * OnLoginProxyClickListener wrapped around a lambda that reports the code, not the position, to
 * onItemClickListener. setTypeArray swaps the array and redraws every button.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.LayoutPersonalCenterBtnBinding;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;

public class UserButtonRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutPersonalCenterBtnBinding>> {
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a holder is bound, so
     * it is set by the time onBindViewHolder builds the click wrapper.
     */
    private Context context;

    private int[] typeArray;
    private OnItemClickListener onItemClickListener;

    /**
     * null is allowed and shows no buttons; codes are used as given, so a repeated code gives a
     * repeated button.
     */
    public void setTypeArray(int[] typeArray) {
        this.typeArray = typeArray;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutPersonalCenterBtnBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder(LayoutPersonalCenterBtnBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutPersonalCenterBtnBinding> holder, int position) {
        LayoutPersonalCenterBtnBinding viewBinding = holder.getViewBinding();
        int type = typeArray[position];
        // Passing type rather than position lets the caller handle clicks by code, whatever place
        // the code has in the array.
        viewBinding.getRoot().setOnClickListener(new OnLoginProxyClickListener(context, v -> {
            if (null != onItemClickListener) {
                onItemClickListener.OnClick(type);
            }
        }));
        // A code with no case here, such as 5, sets neither title nor icon, so a recycled view
        // keeps what its last bind showed.
        switch (type) {
            case 2:
                viewBinding.tvTitle.setText("标准共享");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_standard_share_per);
                break;
            case 12:
                viewBinding.tvTitle.setText("标准查新");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_standard_novelty);
                break;
            case 1:
                viewBinding.tvTitle.setText("升级企业");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_upgrade_accout);
                break;
            case 4:
                viewBinding.tvTitle.setText("积分商城");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_interger_per);
                break;
            case 3:
                viewBinding.tvTitle.setText("帮助中心");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_feedback_per);
                break;
            case 9:
                viewBinding.tvTitle.setText("企业知识库");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_knowledge_base);
                break;
            case 10:
                viewBinding.tvTitle.setText("意见反馈");
                viewBinding.ivIcon.setImageResource(R.mipmap.icon_feedback);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return typeArray == null ? 0 : typeArray.length;
    }
}
