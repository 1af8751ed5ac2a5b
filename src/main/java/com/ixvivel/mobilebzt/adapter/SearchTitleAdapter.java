/*
 * Lists standards found by a title search. Each row shows the standard's name, then its serial
 * number and level name on a second line, with the first occurrence of the keyword colored red.
 * Rows reuse a tagged holder, and a state icon background is chosen from the standard's state
 * string.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.B_T_Standard;

import java.util.ArrayList;
import java.util.List;

public class SearchTitleAdapter extends BaseAdapter {

    private Context mContext;
    private List<B_T_Standard> mStandards = new ArrayList<B_T_Standard>();
    private String mKeyWords;

    /**
     * 搜索标题列表
     */
    public SearchTitleAdapter(List<B_T_Standard> list, Context context, String keyword) {
        mStandards = list;
        mContext = context;
        mKeyWords = keyword;
    }

    /**
     * The new keyword is applied the next time rows are bound.
     */
    public void setmKeyWords(String mKeyWords) {
        this.mKeyWords = mKeyWords;
    }

    @Override
    public int getCount() {
        return mStandards.size();
    }

    @Override
    public Object getItem(int position) {
        return mStandards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_standard_title, parent, false);
            holder.tv_standard_name = (TextView) view.findViewById(R.id.tv_standard_name);
            holder.iv_state = (ImageView) view.findViewById(R.id.iv_state);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        B_T_Standard standard = mStandards.get(position);
        // For example, name "A", serial "GB 1" and level "L" give "A\n(GB 1[L])". A null getter
        // value appears as the text "null" through string concatenation, and the keyword can also
        // match the added brackets and serial text.
        String standardName = standard.getName() + "\n(" + standard.getSerialnumber() + "[" + standard.getLevelname()
                + "])";
        if (standardName != null && standardName.contains(mKeyWords)) {
            int index = standardName.indexOf(mKeyWords);
            int keyLength = mKeyWords.length();
            SpannableString name = new SpannableString(standardName);
            // The span is set on the plain string rather than built as HTML, so characters in the
            // name show literally. With the example text above, the keyword "GB" gives index 3 and
            // colors characters 3 to 5.
            name.setSpan(new ForegroundColorSpan(Color.RED), index, index + keyLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tv_standard_name.setText(name);
        } else {
            holder.tv_standard_name.setText(standardName);
        }
        // 显示状态,0不显示,1已下载,2已浏览
        if ("0".equals(standard.getState())) {
            holder.iv_state.setVisibility(View.INVISIBLE);
        } else {
            // "1" selects the downloaded background and "2" the browsed one. For any other non-"0"
            // value, the view keeps whatever background the recycled row had.
            if ("1".equals(standard.getState())) {
                holder.iv_state.setBackgroundResource(R.drawable.state_downloaded);
            } else if ("2".equals(standard.getState())) {
                holder.iv_state.setBackgroundResource(R.drawable.state_browsed);
            }
            holder.iv_state.setVisibility(View.VISIBLE);
        }
        // 隐藏
        holder.iv_state.setVisibility(View.GONE);

        return view;
    }

    class ViewHolder {
        TextView tv_standard_name;// 标准名称

        ImageView iv_state;// 状态

    }
}
