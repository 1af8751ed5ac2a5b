/*
 * Shows the content lines of one standard inside a comparison result. Each line's text is passed
 * with the search keywords through Utils.addChild, and the buffer it returns is rendered as HTML.
 * ChapterCompareContentListAdapter creates one instance for each standard group, and the
 * constructor gets the content list and the keywords.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemSearchTitleStandardChildBinding;
import com.ixvivel.mobilebzt.entity.response.CompareChapterListResponse;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChapterCompareContentAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchTitleStandardChildBinding>> {

    private Context mContext;
    private List<CompareChapterListResponse.DataBean.ContentBean> mStandContentList;
    private List<String> mKeylist;
    /**
     * The id, name and number are stored here but are not read by this class's binding code.
     */
    private String standardId;
    private String standardName;
    private String standardNumber;

    public ChapterCompareContentAdapter(String standardId, String standardName, String standardNumber, List<CompareChapterListResponse.DataBean.ContentBean> staInRecords, List<String> keylist) {
        this.mStandContentList = staInRecords;
        this.mKeylist = keylist;
        this.standardId = standardId;
        this.standardName = standardName;
        this.standardNumber = standardNumber;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSearchTitleStandardChildBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's Context; every holder comes from the same parent, so the
        // latest value is also the one used.
        mContext = parent.getContext();
        return new BaseViewHolder<>(
                ItemSearchTitleStandardChildBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchTitleStandardChildBinding> holder, int position) {
        CompareChapterListResponse.DataBean.ContentBean data = mStandContentList.get(position);
        // A new buffer and a fresh copy of the keyword list are made for each bind, so whatever
        // addChild does to them never reaches mKeylist or other rows.
        StringBuffer tmpTextBuffer = new StringBuffer();
        List<String> tmpList = new ArrayList<>();
        tmpList.addAll(mKeylist);
        StringBuffer stringBuffer = Utils.addChild(data.getText(), tmpList, tmpTextBuffer);
        // The built string is parsed as HTML, so any markup that addChild adds is displayed, not
        // shown as raw text.
        holder.getViewBinding().tvStandardName.setText(Html.fromHtml(stringBuffer.toString()));
    }

    @Override
    public int getItemCount() {
        // The content list from the constructor must be non-null; there is no null guard here.
        return mStandContentList.size();
    }
}
