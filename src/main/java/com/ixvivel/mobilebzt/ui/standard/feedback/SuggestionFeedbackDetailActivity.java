/*
 * Shows the reply detail for a product suggestion or function-fault feedback. The record arrives
 * as the "key_data" extra and setPageInfo renders it in two blocks. The user block has a type tag,
 * an avatar chosen by sex, the stored display name, the description, the date and any photos. The
 * platform block has a fixed avatar and label, the latest reply and the audit date.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivitySuggestionFeedbackDetailBinding;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.viewmodel.FeedbackDetailViewModel;
import com.tencent.mmkv.MMKV;

/**
 * <pre>
 * @Describe 产品建议回复详情
 * </pre>
 */
public class SuggestionFeedbackDetailActivity extends BaseActivity<ActivitySuggestionFeedbackDetailBinding, FeedbackDetailViewModel> {

    /**
     * Assigned from the intent in initData before setPageInfo reads it.
     */
    private ReplyMessageResponse.DataBean data;

    @Override
    public void initView() {
        binding.titleView.tvRight.setVisibility(View.GONE);
        binding.titleView.setTitle("回复详情");
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            data = (ReplyMessageResponse.DataBean) getIntent().getSerializableExtra("key_data");
            setPageInfo();
        }
    }

    private void setPageInfo() {
        // Only types 2 and 3 get a label and a coloured background; any other value leaves the tag
        // as the layout defines it.
        if (data.getFeedbackType() == 2) {
            binding.tvType.setText("功能异常");
            binding.tvType.setBackgroundResource(R.drawable.shape_solid_60d81c_corners_2dp);
        } else if (data.getFeedbackType() == 3) {
            binding.tvType.setText("产品建议");
            binding.tvType.setBackgroundResource(R.drawable.shape_solid_78beff_corners_2dp);
        }


        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(29)));

        // A sex value of 1 selects the male avatar; every other value, including an unset one,
        // selects the female avatar.
        if (Constants.USER_SEX == 1) {
            Glide.with(this).load(R.mipmap.icon_avatar_male_normal).apply(options).into(binding.layoutUserContent.ivAvatar);
        } else {
            Glide.with(this).load(R.mipmap.icon_avatar_female_normal).apply(options).into(binding.layoutUserContent.ivAvatar);
        }

        //取默认昵称
        String displayName = MMKV.defaultMMKV().decodeString("display_name");
        binding.layoutUserContent.tvName.setText(displayName);
        binding.layoutUserContent.tvContent.setText(data.getQuestionDes());
        binding.layoutUserContent.tvDate.setText(data.getDate());
        // The photo grid is shown only when the record has at least one picture; otherwise it
        // keeps the visibility set in the layout.
        if (data.getFeedbackPics() != null && data.getFeedbackPics().size() > 0) {
            binding.layoutUserContent.gvPhoto.setVisibility(View.VISIBLE);
            StandardFeedbackPhotoGridViewAdapter myQuestionPhotoGridViewAdapter = new StandardFeedbackPhotoGridViewAdapter(this, data.getFeedbackPics());
            binding.layoutUserContent.gvPhoto.setAdapter(myQuestionPhotoGridViewAdapter);
        }

        // Builds the same crop-and-round transform again for the platform avatar.
        RequestOptions options2 = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(29)));
        Glide.with(this).load(R.mipmap.icon_avatar_platform).apply(options2).into(binding.layoutPlatformContent.ivAvatar);
        binding.layoutPlatformContent.tvName.setText("平台专员");
        binding.layoutPlatformContent.tvContent.setText(data.getLatestReplyContent());
        binding.layoutPlatformContent.tvDate.setText(data.getAuditdate());
    }
}
