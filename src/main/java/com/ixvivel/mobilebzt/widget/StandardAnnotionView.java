/*
 * Binds one annotation row: the agree and disagree counts with their icons, a visibility badge,
 * the avatar, the user name, the comment text, a background for the last row, and whether the row
 * can be swiped. All icon drawables are loaded once in init and reused on every bind. The public
 * setData only stores the row and its flag, then posts the private setData to the view's message
 * queue, so the widgets change on a later UI-thread pass. Each posted run reads the fields as they
 * are when it runs, so after several quick calls every run shows the latest data.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.databinding.LayoutStandardAnnotationItemBinding;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;

public class StandardAnnotionView extends LinearLayoutCompat {
    /**
     * Public so that callers can reach child views such as the buttons and the swipe layout
     * directly.
     */
    public LayoutStandardAnnotationItemBinding binding;
    private Drawable annotate_public_unselect, annotate_neibu_unselect, annotate_private_unselect,
            great_btn_select, great_btn_unselect, ungreat_btn_select, ungreat_btn_unselect;
    private StandardAnnotationResponse.DataBean.AnnotationListBean data;
    private boolean isLast;

    /**
     * data must be non-null by the time the posted bind runs, because every line of the bind
     * dereferences it.
     */
    public void setData(StandardAnnotationResponse.DataBean.AnnotationListBean data, boolean isLast) {
        this.data = data;
        this.isLast = isLast;

        post(this::setData);
    }


    public StandardAnnotionView(Context context) {
        super(context);
        init();
    }

    public StandardAnnotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardAnnotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = LayoutStandardAnnotationItemBinding.inflate(LayoutInflater.from(getContext()), this, true);

        //公开标记
        annotate_public_unselect = getContext().getResources().getDrawable(R.mipmap.annotate_public_unselect);
        // The bounds are set here because setCompoundDrawables draws a drawable at the bounds it
        // already has, and a new drawable's bounds are empty, so without this the icon would not
        // show.
        annotate_public_unselect.setBounds(0, 0, annotate_public_unselect.getMinimumWidth(), annotate_public_unselect.getMinimumHeight());
        //企业标记
        annotate_neibu_unselect = getContext().getResources().getDrawable(R.mipmap.annotate_neibu_unselect);
        annotate_neibu_unselect.setBounds(0, 0, annotate_neibu_unselect.getMinimumWidth(), annotate_neibu_unselect.getMinimumHeight());
        //私密标记
        annotate_private_unselect = getContext().getResources().getDrawable(R.mipmap.annotate_private_unselect);
        annotate_private_unselect.setBounds(0, 0, annotate_private_unselect.getMinimumWidth(), annotate_private_unselect.getMinimumHeight());

        //点赞
        great_btn_select = getContext().getResources().getDrawable(R.mipmap.great_btn_select);
        great_btn_select.setBounds(0, 0, great_btn_select.getMinimumWidth(), great_btn_select.getMinimumHeight());
        //点赞
        great_btn_unselect = getContext().getResources().getDrawable(R.mipmap.great_btn_unselect);
        great_btn_unselect.setBounds(0, 0, great_btn_unselect.getMinimumWidth(), great_btn_unselect.getMinimumHeight());
        //不好 反对
        ungreat_btn_select = getContext().getResources().getDrawable(R.mipmap.ungreat_btn_select);
        ungreat_btn_select.setBounds(0, 0, ungreat_btn_select.getMinimumWidth(), ungreat_btn_select.getMinimumHeight());
        //不好 反对
        ungreat_btn_unselect = getContext().getResources().getDrawable(R.mipmap.ungreat_btn_unselect);
        ungreat_btn_unselect.setBounds(0, 0, ungreat_btn_unselect.getMinimumWidth(), ungreat_btn_unselect.getMinimumHeight());
    }

    private void setData() {
        // The "" + prefix turns the count into text. Passing a bare int to setText would treat it
        // as a string resource id.
        binding.greatBtn.setText("" + data.getAgreeWithQuantityNum());
        binding.greatUnbtn.setText("" + data.getDisagreeWithQuantityNum());

        // 0无，1赞，其他为踩
        if (data.getType() == 0) {
            // Each branch sets both buttons, so a reused view never keeps the icon or colour from
            // an earlier row.
            binding.greatBtn.setCompoundDrawables(null, null, great_btn_unselect, null);
            binding.greatUnbtn.setCompoundDrawables(null, null, ungreat_btn_unselect, null);
            binding.greatBtn.setTextColor(getContext().getResources().getColor(R.color.text_999999));
            binding.greatUnbtn.setTextColor(getContext().getResources().getColor(R.color.text_999999));
        } else if (data.getType() == 1) {
            binding.greatBtn.setCompoundDrawables(null, null, great_btn_select, null);
            binding.greatUnbtn.setCompoundDrawables(null, null, ungreat_btn_unselect, null);
            binding.greatBtn.setTextColor(getContext().getResources().getColor(R.color.color_green));
            binding.greatUnbtn.setTextColor(getContext().getResources().getColor(R.color.text_999999));
        } else {
            binding.greatBtn.setCompoundDrawables(null, null, great_btn_unselect, null);
            binding.greatUnbtn.setCompoundDrawables(null, null, ungreat_btn_select, null);
            binding.greatBtn.setTextColor(getContext().getResources().getColor(R.color.text_999999));
            binding.greatUnbtn.setTextColor(getContext().getResources().getColor(R.color.text_ffff7a45));
        }

        // 1公开 2企业内 其他私密
        if (data.annotationType == 1) {
            binding.publicIcon.setText("公开");
            binding.publicIcon.setCompoundDrawables(annotate_public_unselect, null, null, null);
        } else if (data.annotationType == 2) {
            binding.publicIcon.setText("企业内");
            binding.publicIcon.setTextColor(Color.parseColor("#ffa4e3d7"));
            binding.publicIcon.setCompoundDrawables(annotate_neibu_unselect, null, null, null);
        } else {
            binding.publicIcon.setText("私密");
            binding.publicIcon.setTextColor(Color.parseColor("#ffa4e3d7"));
            binding.publicIcon.setCompoundDrawables(annotate_private_unselect, null, null, null);
        }

        // The avatar is center-cropped and then given 24 dp rounded corners, in that order. If the
        // load fails, the weidenglu mipmap is shown instead.
        Glide.with(getContext()).load(data.userImg).error(R.mipmap.weidenglu).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(24))).into(binding.userIcon);

        // Concatenating a null field with "" shows the text "null".
        binding.userName.setText("" + data.userName);

        binding.replyContext.setText("" + data.commentContent);

        // Only the last row gets the alternate background; a recycled row drops it again.
        if (isLast) {
            binding.getRoot().setBackground(getContext().getDrawable(R.drawable.standard_annotation_adapter_item_2_bg));
        } else {
            binding.getRoot().setBackground(null);
        }

        // Swiping is enabled only when isSelf is exactly 1. Any other value turns it off, which
        // also resets a reused row.
        binding.swipeLayout.setIsCanSwipe(data.isSelf == 1);
    }
}
