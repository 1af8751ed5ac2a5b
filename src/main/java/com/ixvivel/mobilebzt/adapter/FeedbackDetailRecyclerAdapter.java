/*
 * Renders a feedback conversation as a chat. Entries of type 1 use the right-hand layout, and all
 * other entries use the left-hand layout. getItemViewType maps each entry to RIGHT_TYPE or
 * LEFT_TYPE, onCreateViewHolder inflates the matching binding inside RightViewHolder or
 * LeftViewHolder, and onBindViewHolder casts back to that binding by the holder's view type, so
 * these three methods must stay in step. Both sides show a date, the text, an optional name, an
 * avatar loaded with Glide and a grid of photos. setList replaces the data and redraws all rows,
 * and the context saved at creation is reused for Glide and the photo grids.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutItemLeftBinding;
import com.ixvivel.mobilebzt.databinding.LayoutItemRightBinding;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.ui.standard.feedback.FeedbackPhotoGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:消息反馈详情Adapter
 */
public class FeedbackDetailRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ViewBinding>> {
    /**
     * Starts empty, so getItemCount can read its size before any data arrives.
     */
    private List<FeedbackDetailResponse.ContentsBean> list = new ArrayList<>();
    /**
     * Set in onCreateViewHolder, then read in onBindViewHolder for Glide and the grid adapters.
     */
    private Context context;
    /**
     * The two view type codes must differ. getItemViewType produces them, and they are compared at
     * both creation and binding.
     */
    private int RIGHT_TYPE = 1;
    private int LEFT_TYPE = 2;

    public void setList(List<FeedbackDetailResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to the right layout. Any other value, including 0, maps to the left layout.
        return list.get(position).getType() == 1 ? RIGHT_TYPE : LEFT_TYPE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Holders are made per view type, so a RightViewHolder is only ever bound to rows whose
        // type is 1.
        if (viewType == RIGHT_TYPE) {
            return new RightViewHolder(LayoutItemRightBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new LeftViewHolder(LayoutItemLeftBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        FeedbackDetailResponse.ContentsBean bean = list.get(position);
        String fContent = bean.getDes();
        // The cast below holds because onCreateViewHolder built a holder with the matching binding
        // for this view type.
        if (holder.getItemViewType() == RIGHT_TYPE) {
            LayoutItemRightBinding viewBinding = ((LayoutItemRightBinding) holder.getViewBinding());
            viewBinding.tvUploadTime.setText(bean.getDate());
            // An empty or null description still sets text, which clears what a reused holder
            // showed before.
            if (!TextUtils.isEmpty(fContent)) {
                viewBinding.tvSfeedbackContent.setText(fContent);
            } else {
                viewBinding.tvSfeedbackContent.setText("");
            }
            // Visibility is set in both directions because holders are reused between rows.
            if (TextUtils.isEmpty(bean.getName())) {
                viewBinding.tvUserName.setVisibility(View.GONE);
            } else {
                viewBinding.tvUserName.setVisibility(View.VISIBLE);
                viewBinding.tvUserName.setText(bean.getName());
            }
            // The question icon shows while the avatar loads.
            Glide.with(context).load(bean.getHeaderUrl()).placeholder(R.mipmap.question_icon).into(viewBinding.ivSfbType);
            // The resend view is hidden for every entry bound here.
            viewBinding.tvResend.setVisibility(View.GONE);
            viewBinding.gvPhoto.setVisibility(View.GONE);
            if (bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                viewBinding.gvPhoto.setVisibility(View.VISIBLE);
                List<String> photos = new ArrayList<>();
                // Only non-empty URLs are kept. For example, with three photos of which one has an
                // empty URL, the grid gets two.
                for (int i = 0; i < bean.getPhotos().size(); i += 1) {
                    if (!TextUtils.isEmpty(bean.getPhotos().get(i).getPhotoUrl())) {
                        photos.add(bean.getPhotos().get(i).getPhotoUrl());
                    }
                }
                // A new grid adapter is built on every bind from the filtered URLs.
                FeedbackPhotoGridViewAdapter adapter = new FeedbackPhotoGridViewAdapter(context, photos);
                viewBinding.gvPhoto.setAdapter(adapter);
            } else {
                viewBinding.gvPhoto.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == LEFT_TYPE) {
            // This branch mirrors the right one using its own views and the expert icon
            // placeholder. It has no resend view.
            LayoutItemLeftBinding viewBinding = ((LayoutItemLeftBinding) holder.getViewBinding());
            viewBinding.tvAnswerTime.setText(bean.getDate());
            if (!TextUtils.isEmpty(fContent)) {
                viewBinding.tvAnswerContent.setText(fContent);
            } else {
                viewBinding.tvAnswerContent.setText("");
            }
            if (TextUtils.isEmpty(bean.getName())) {
                viewBinding.tvUserName.setVisibility(View.GONE);
            } else {
                viewBinding.tvUserName.setVisibility(View.VISIBLE);
                viewBinding.tvUserName.setText(bean.getName());
            }
            Glide.with(context).load(bean.getHeaderUrl()).placeholder(R.mipmap.expert_icon).into(viewBinding.ivIcon);
            viewBinding.gvPhoto.setVisibility(View.GONE);
            if (bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                viewBinding.gvPhoto.setVisibility(View.VISIBLE);
                List<String> photos = new ArrayList<>();
                for (int i = 0; i < bean.getPhotos().size(); i += 1) {
                    if (!TextUtils.isEmpty(bean.getPhotos().get(i).getPhotoUrl())) {
                        photos.add(bean.getPhotos().get(i).getPhotoUrl());
                    }
                }
                FeedbackPhotoGridViewAdapter adapter = new FeedbackPhotoGridViewAdapter(context, photos);
                viewBinding.gvPhoto.setAdapter(adapter);
            } else {
                viewBinding.gvPhoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Separate holder subclasses tie each layout binding to its view type. Neither adds anything
     * beyond the base holder.
     */
    class RightViewHolder extends BaseViewHolder<LayoutItemRightBinding> {

        public RightViewHolder(LayoutItemRightBinding binding) {
            super(binding);
        }
    }

    class LeftViewHolder extends BaseViewHolder<LayoutItemLeftBinding> {

        public LeftViewHolder(LayoutItemLeftBinding binding) {
            super(binding);
        }
    }
}
