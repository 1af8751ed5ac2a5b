/*
 * Shows the reply detail for a standard-invalidity feedback. initData reads the record from the
 * "key_data" serializable extra and calls setPageInfo. setPageInfo fills the standard name, number
 * and date, then builds the platform reply block from the record's latest reply and audit date.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityStandardLossFeedbackDetailBinding;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.FeedbackDetailViewModel;

/**
 * <pre>
 * @Describe 反馈回复记录--标准失效反馈回复详情
 * </pre>
 */
public class StandardLossFeedbackDetailActivity extends BaseActivity<ActivityStandardLossFeedbackDetailBinding, FeedbackDetailViewModel> {

    /**
     * Set only from the intent in initData; setPageInfo reads it, so it must be assigned first.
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
        // The three header fields pass through getStringNoEmpty, while the reply content and audit
        // date below are set as returned.
        binding.tvStandardName.setText(StringUtils.getStringNoEmpty(data.getStandardName()));
        binding.tvStandardNumber.setText(StringUtils.getStringNoEmpty(data.getStandardSerialnumber()));
        binding.tvData.setText(StringUtils.getStringNoEmpty(data.getDate()));

        // Crops the avatar to fill its view, then rounds its corners with a 29 dp radius converted
        // to pixels.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(29)));
        Glide.with(this).load(R.mipmap.icon_avatar_platform).apply(options).into(binding.layoutPlatformContent.ivAvatar);
        // The platform side always uses a fixed avatar and label; only the content and date come
        // from the record.
        binding.layoutPlatformContent.tvName.setText("平台专员");
        binding.layoutPlatformContent.tvContent.setText(data.getLatestReplyContent());
        binding.layoutPlatformContent.tvDate.setText(data.getAuditdate());

    }
}
