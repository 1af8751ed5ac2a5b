/*
 * Shows one feedback item with its latest reply, taken from a serialized
 * ReplyMessageResponse.DataBean passed under the key_data extra. initView sets the title bar, and
 * initData reads the bean and calls setPageInfo. setPageInfo fills a user block with the type tag,
 * standard name and number, optional clause number, description, date and photos. It also fills a
 * platform block with a fixed name, the reply text and the audit date.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ActivityStandardFeedbackDetailBinding;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.viewmodel.FeedbackDetailViewModel;
import com.tencent.mmkv.MMKV;

/**
 * 标准反馈回复详情
 */
public class StandardFeedbackDetailActivity extends BaseActivity<ActivityStandardFeedbackDetailBinding, FeedbackDetailViewModel> {

    private ReplyMessageResponse.DataBean data;

    @Override
    public void initView() {
        binding.titleView.tvRight.setVisibility(View.GONE);
        binding.titleView.setTitle("回复详情");
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The bean is read only when an Intent exists. setPageInfo then reads its fields
            // directly.
            data = (ReplyMessageResponse.DataBean) getIntent().getSerializableExtra("key_data");
            setPageInfo();
        }
    }

    private void setPageInfo() {
        // Types 0 and 1 each get their own label and background colour. Any other value leaves the
        // tag view as laid out.
        if (data.getFeedbackType() == 0) { //建议
            binding.tvType.setText("建议");
            binding.tvType.setBackgroundResource(R.drawable.shape_solid_78beff_corners_2dp);
        } else if (data.getFeedbackType() == 1) { //问题
            binding.tvType.setText("问题");
            binding.tvType.setBackgroundResource(R.drawable.shape_solid_60d81c_corners_2dp);
        }

        binding.tvStandardName.setText("《"+ StringUtils.getStringNoEmpty(data.getStandardName())+"》");  //标准名称加上《》
        binding.tvStandardNumber.setText(StringUtils.getStringNoEmpty(data.getStandardSerialnumber())); //标准编号

        // The clause title and its value are hidden together, so no label is left showing without
        // a number.
        if (StringUtils.isEmpty(data.getChapterSerialnumber())) {  //如果条文号为null或""，就隐藏掉
            binding.tvStandardChapterNumberTitle.setVisibility(View.GONE);
            binding.tvStandardChapterNumber.setVisibility(View.GONE);
        } else {
            binding.tvStandardChapterNumber.setText(data.getChapterSerialnumber());  //条文号
        }

        //加载用户头像
        int userSexSrc = Constants.USER_SEX == 1 ? R.mipmap.icon_avatar_male_normal : R.mipmap.icon_avatar_female_normal;
        Glide.with(this).load(userSexSrc).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29f))).into(binding.layoutUserContent.ivAvatar);
        // The display name comes from the default MMKV store under display_name, not from the
        // feedback bean.
        String name = MMKV.defaultMMKV().decodeString("display_name");
        binding.layoutUserContent.tvName.setText(name);
        binding.layoutUserContent.tvContent.setText(data.getQuestionDes());
        binding.layoutUserContent.tvDate.setText(data.getDate());
        // The photo grid is made visible only when there is at least one picture. Otherwise it
        // keeps the visibility set in the layout.
        if(data.getFeedbackPics() != null && data.getFeedbackPics().size() >0){
            binding.layoutUserContent.gvPhoto.setVisibility(View.VISIBLE);
            binding.layoutUserContent.gvPhoto.setAdapter(new FeedbackPhotoGridViewAdapter(this, data.getFeedbackPics()));
        }

        //加载平台头像
        Glide.with(this).load(R.mipmap.icon_avatar_platform).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(29f))).into(binding.layoutPlatformContent.ivAvatar);
        binding.layoutPlatformContent.tvName.setText("平台专员");

        binding.layoutPlatformContent.tvContent.setText(data.getLatestReplyContent());
        binding.layoutPlatformContent.tvDate.setText(data.getAuditdate());
    }
}
