/*
 * Shows one editable card per recommended-user row and copies typed text straight back into that
 * row's object. It also styles a card as an error when its phone appears in the last server check
 * result. The list passed to setDataList is kept by reference, so the caller sees every edit.
 * setError replaces the check result and redraws all cards; passing null removes all error
 * styling.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemAddRecommendUserListBinding;
import com.ixvivel.mobilebzt.entity.request.AddRecommendUserParam;
import com.ixvivel.mobilebzt.entity.response.RecommendCheckPhoneNumberResult;

import java.util.ArrayList;
import java.util.List;

public class AddRecommendUserListAdapter extends RecyclerView.Adapter<AddRecommendUserListAdapter.MyViewHolder> {
    /**
     * Taken from the parent when a holder is created. onBindViewHolder uses it to read the error
     * text colours.
     */
    private Context context;
    private List<AddRecommendUserParam.RecommendUsersDTO> dataList = new ArrayList<>();

    /**
     * The last phone-check result. Null means no card is marked.
     */
    private RecommendCheckPhoneNumberResult res;

    public void setError(RecommendCheckPhoneNumberResult res) {
        this.res = res;
        notifyDataSetChanged();
    }

    public void setDataList(List<AddRecommendUserParam.RecommendUsersDTO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<AddRecommendUserParam.RecommendUsersDTO> getDataList() {
        return dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyViewHolder(ItemAddRecommendUserListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemAddRecommendUserListBinding viewBinding = holder.getViewBinding();
        AddRecommendUserParam.RecommendUsersDTO dto = dataList.get(position);
        // The label is 1-based: position 0 shows "用户-1".
        viewBinding.tvPosition.setText("用户-" + (position + 1));
        viewBinding.etUsername.setText(dto.newInviteName);
        viewBinding.etPhone.setText(dto.newInvitePhone);
        // Each bind removes the holder's old watchers and adds new ones. A recycled holder
        // therefore keeps one pair of watchers instead of piling them up.
        holder.clearTextWatcher();
        holder.setEditTextWatcher(position);
        // Views are recycled, so the default style is restored first. Without this, a recycled
        // card could keep a previous row's error style.
        viewBinding.tvErrorHint.setVisibility(View.GONE);
        viewBinding.clInfo.setBackgroundResource(R.drawable.shape_solid_white_ccffffff_corners_4dp);
        if (res != null) {
            // The registered check runs before the invited check. If a phone is in both lists, the
            // invited style and message win because they are applied last.
            if (res.userRegisteredList.contains(dto.newInvitePhone)) {
                viewBinding.clInfo.setBackgroundResource(R.drawable.shape_solid_white_border_fa1224_corners_4dp);
                viewBinding.tvErrorHint.setVisibility(View.VISIBLE);
                viewBinding.tvErrorHint.setText("该用户已注册");
                viewBinding.tvErrorHint.setTextColor(context.getResources().getColor(R.color.color_fa1224));
            }
            if (res.userInvitedList.contains(dto.newInvitePhone)) {
                viewBinding.clInfo.setBackgroundResource(R.drawable.shape_solid_white_border_429bff_corners_4dp);
                viewBinding.tvErrorHint.setVisibility(View.VISIBLE);
                viewBinding.tvErrorHint.setText("该用户已在您的推荐中");
                viewBinding.tvErrorHint.setTextColor(context.getResources().getColor(R.color.color_429bff));
            }
        } else {
            viewBinding.tvErrorHint.setVisibility(View.GONE);
            viewBinding.clInfo.setBackgroundResource(R.drawable.shape_solid_white_ccffffff_corners_4dp);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps references to its two current watchers so that clearTextWatcher can detach exactly
     * those on the next bind.
     */
    class MyViewHolder extends BaseViewHolder<ItemAddRecommendUserListBinding> {
        private TextWatcher textWatcherUserName;
        private TextWatcher textWatcherPhoneNumber;

        public MyViewHolder(ItemAddRecommendUserListBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * The watchers do not capture the row index. They look it up with getAdapterPosition when
         * the text changes, so edits follow the row even if its position has shifted since
         * binding.
         */
        public void setEditTextWatcher(int position) {
            textWatcherUserName = new TextWatcher() {// 文本监听器
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // START, BEFORE, COUNT 三个参数代表变化开始的索引(正常情况下为0)，变化前字符的长度(新增时为0)，变化后字符的长度
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 文本发生改变之后，把输入的用户名同步到对应的数据项
                    int adapterPosition = getAdapterPosition();
                    // NO_POSITION means the holder is not currently tied to a row. The write is
                    // skipped rather than calling get(-1).
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        dataList.get(adapterPosition).newInviteName = s.toString();
                    }
                }
            };
            binding.etUsername.addTextChangedListener(textWatcherUserName);

            textWatcherPhoneNumber = new TextWatcher() {// 文本监听器
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // START, BEFORE, COUNT 三个参数代表变化开始的索引(正常情况下为0)，变化前字符的长度(新增时为0)，变化后字符的长度
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 文本发生改变之后，把输入的手机号同步到对应的数据项
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        dataList.get(adapterPosition).newInvitePhone = s.toString();
                    }
                }
            };
            binding.etPhone.addTextChangedListener(textWatcherPhoneNumber);
        }

        public void clearTextWatcher() {
            // On the first bind no watchers exist yet, hence the null checks.
            if (textWatcherUserName != null) {
                binding.etUsername.removeTextChangedListener(textWatcherUserName);
            }
            if (textWatcherPhoneNumber != null) {
                binding.etPhone.removeTextChangedListener(textWatcherPhoneNumber);
            }
        }
    }
}
