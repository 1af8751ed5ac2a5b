/*
 * One day tile in a sign-in row, inflated from its layout and sized to a fixed 36×40 dp. The tile
 * has two looks that differ in text colour, image and background. initTitleView always resets the
 * tile to the unselected look before writing the label, so a caller must call setSelect after it
 * to highlight a day.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.databinding.SingItemLyBinding;
import com.ixvivel.mobilebzt.utils.DensityUtil;

public class SingItemView extends LinearLayout {

    private SingItemLyBinding binding;

    public SingItemView(Context context) {
        super(context);
        initView(context);
    }

    public SingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflate = LayoutInflater.from(context);
        binding = SingItemLyBinding.inflate(inflate,this,true);

        // DensityUtil converts the dp sizes to pixels. These params replace any set earlier, but a
        // parent that adds the view with its own params overrides them again.
        setLayoutParams(new LayoutParams(DensityUtil.dip2px(36),DensityUtil.dip2px(40)));
    }

    /**
     * Returns this so that creating and labelling a tile can be chained. Concatenating with ""
     * turns a null day into the text "null".
     */
    public SingItemView initTitleView(String day) {
        setUnSelect();
        binding.title.setText(""+day);
        return this;
    }

    public void setUnSelect() {
        binding.title.setTextColor(getResources().getColor(R.color.colorTextG4));
        binding.showImg.setImageResource(R.mipmap.sing_img2);
        binding.rootView.setBackgroundResource(R.drawable.sign_in_bg_default);
    }

    public void setSelect() {
        binding.title.setTextColor(getResources().getColor(R.color.white));
        binding.showImg.setImageResource(R.mipmap.sing_img1);
        binding.rootView.setBackgroundResource(R.drawable.sign_in_bg_select);
    }
}
