/*
 * Shows a list of compared standards, each row holding the standard's name and, on a second line,
 * its serial number in parentheses. Before display the text goes through ToDBC, then through
 * Utils.addChild with the current key list, and the returned buffer is rendered with
 * Html.fromHtml. setmStandContentList supplies both the rows and the keys and must be called
 * before any row is bound. The Context captured in onCreateViewHolder is reused by each row's
 * click listener to open StandardInfo2025Activity with the row's id, name and serial number.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemCompareStandardBinding;
import com.ixvivel.mobilebzt.entity.response.CompareStandardResponse;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChapterCompareTitleAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemCompareStandardBinding>> {

    private List<CompareStandardResponse.DataBean> mStandContentList;

    /**
     * Keys passed to Utils.addChild for every row. Each bind copies this list with addAll, so it
     * must not be null once rows exist.
     */
    private List<String> mKeyList;

    private Context context;

    /**
     * Replaces both lists by reference and redraws every row.
     */
    public void setmStandContentList(List<CompareStandardResponse.DataBean> mStandContentList, List<String> key) {
        this.mStandContentList = mStandContentList;
        this.mKeyList = key;
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder<ItemCompareStandardBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemCompareStandardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemCompareStandardBinding> holder, int position) {
        CompareStandardResponse.DataBean dataBean = mStandContentList.get(position);
        // A row with name N and serial S becomes "N\n(S)". Full-width characters are folded to
        // half-width first, so the text Utils.addChild receives already uses half-width forms.
        final String string = ToDBC(dataBean.getName() + "\n" + "(" + dataBean.getSerialnumber() + ")");
        StringBuffer buffer = new StringBuffer();
        // Utils.addChild is handed a fresh copy of the keys, not the adapter's own list.
        List<String> temp = new ArrayList<>();
        temp.addAll(mKeyList);

        StringBuffer searchResult = Utils.addChild(string, temp, buffer);

        Spanned stringResult = Html.fromHtml(searchResult.toString());
        holder.getViewBinding().tvStandardName.setText(stringResult);
        holder.getViewBinding().getRoot().setOnClickListener(view -> {
            Intent toStandardInfo = new Intent(context, StandardInfo2025Activity.class);
            toStandardInfo.putExtra("standardId", dataBean.getId());
            toStandardInfo.putExtra("standardName", dataBean.getName());
            toStandardInfo.putExtra("serialNumber", dataBean.getSerialnumber());
            context.startActivity(toStandardInfo);
        });
    }

    @Override
    public int getItemCount() {
        return mStandContentList == null ? 0 : mStandContentList.size();
    }

    /**
     * 全角字符转半角
     */
    public static String ToDBC(String input) {
        // 12288 is the ideographic space and becomes a plain space. Only characters strictly
        // between 65280 and 65375, the full-width ASCII forms, are shifted down by 65248. For
        // example, full-width 'Ａ' (65313) becomes 'A' (65), while 65280 and 65375 are left
        // unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
}
