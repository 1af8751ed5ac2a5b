/*
 * Shows a title above a vertical list of text rows and can fold the list. The XML attribute read
 * into expandCount sets how many rows stay visible while folded. When that count is positive and
 * the list is longer, the row container's height is clamped to the summed measured heights of the
 * first expandCount rows, and tvAddMore toggles between that height and wrap_content. setList
 * rebuilds every row. It and setOnItemContentClickListener may be called in either order, because
 * each attaches the click handlers once both a list and a listener exist.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class StandardInfoListView extends LinearLayout {

    private String name; //文字
    /**
     * 0, the default, turns folding off: no toggle listener is registered and the list keeps its
     * natural height.
     */
    private int expandCount; //实现折叠功能,count为折叠时显示的个数
    private List<StandardInfoResponse.DataBean.ChildItemsBean> list;
    /**
     * setList does not reset this, so after the list is replaced the next tap flips whatever state
     * was left.
     */
    private boolean isExpand;  //是否展开

    private TextView textView, tvAddMore;
    private LinearLayout llList;

    private OnItemContentClickListener<StandardInfoResponse.DataBean.ChildItemsBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<StandardInfoResponse.DataBean.ChildItemsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
        // With no list yet, wiring the clicks waits until setList, which checks for the listener.
        if (list==null){
            return;
        }
        initClick();
    }

    public void setList(List<StandardInfoResponse.DataBean.ChildItemsBean> list, String name) {
        this.list = list;
        this.name = name;
        addView();
        if (onItemContentClickListener != null) {
            initClick();
        }
    }


    public StandardInfoListView(Context context) {
        super(context);
        initLayout(null);
    }

    public StandardInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
    }

    public StandardInfoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(attrs);
    }


    private void initLayout(AttributeSet attrs) {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        inflate.inflate(R.layout.layout_standard_info_list, this, true);

        // Index 0 is read as the title and index 1 as the fold count. The one-argument constructor
        // passes null attrs, which yields the defaults: a null name and an expandCount of 0.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StandardInfoListView);
        name = typedArray.getString(0);
        typedArray.getInt(2, 1);
        expandCount = typedArray.getInt(1, 0);
        typedArray.recycle();

        textView = findViewById(R.id.tv_title);
        llList = findViewById(R.id.ll_list);
        tvAddMore = findViewById(R.id.tv_add_more);

        if (expandCount > 0) {
            tvAddMore.setOnClickListener(v -> {
                isExpand = !isExpand;
                if (isExpand) {
                    tvAddMore.setText("收起内容");
                    tvAddMore.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, getResources().getDrawable(R.mipmap.arrow_up_standard_info_more), null);
                    // Expanding restores wrap_content so that every row shows.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    llList.setLayoutParams(layoutParams);
                } else {
                    contract();
                }
            });
        }

    }

    private void addView() {

        textView.setText(name);
        // Old rows are removed before the null check, so setList with null clears the list instead
        // of leaving stale rows.
        llList.removeAllViews();

        if (list == null) {
            return;
        }
        TextView textView;
        for (int i = 0; i < list.size(); i++) {
            // Inflating with a null parent drops the item root's XML layout params, so the
            // container supplies its default params on addView.
            textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_standard_info, null);
            int finalI = i;
            // Only for the "相关标准" section are the label and value joined together. Every other
            // section shows the value alone.
            if ("相关标准".equals(name)) {
                textView.setText(list.get(finalI).getLblName() + list.get(finalI).getLblValue());
            } else {
                textView.setText(list.get(finalI).getLblValue());
            }

            // In the two unit sections, a row whose isShow is false gets the fixed text colour and
            // is disabled. A disabled view does not deliver taps to the click listener attached
            // later.
            if ("主编单位".equals(name) || "参编单位".equals(name)) {
                if (!list.get(i).isShow()) {
                    textView.setTextColor(getResources().getColor(R.color.text_333333));
                    textView.setEnabled(false);
                }
            }
            llList.addView(textView);
        }

        // For example, with 5 rows and expandCount 3 the button shows and the list folds. With 3
        // rows and a count of 3 the button hides and the list wraps its content.
        if (list.size() > expandCount && expandCount > 0) {
            tvAddMore.setVisibility(VISIBLE);
            // Deferred to a later UI-thread pass because contract reads the rows' measured
            // heights, which are 0 until the rows have been measured.
            llList.post(() -> {
                contract();
            });
        } else if (expandCount > 0) {
            tvAddMore.setVisibility(GONE);
            llList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void contract() {
        tvAddMore.setText("查看更多");
        tvAddMore.setCompoundDrawablesWithIntrinsicBounds(null,
                null, getResources().getDrawable(R.mipmap.arrow_down_standard_info_more), null);
        // Sums the heights of the first expandCount rows: with 40 px rows and a count of 2 the
        // height is 80. When there are no more rows than expandCount, the height stays 0.
        int height = 0;
        if (llList.getChildCount() > expandCount) {
            for (int i = 0; i < expandCount; i++) {
                height += llList.getChildAt(i).getMeasuredHeight();
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        llList.setLayoutParams(layoutParams);
    }


    private void initClick() {
        // Posted so that it runs after addView has filled llList. Each index maps to the list
        // entry of the same position, because rows are added in list order.
        post(() -> {
            for (int i = 0; i < llList.getChildCount(); i++) {
                int finalI = i;
                llList.getChildAt(i).setOnClickListener(view -> {
                    onItemContentClickListener.OnClick(finalI, list.get(finalI));
                });
            }
        });
    }

}
