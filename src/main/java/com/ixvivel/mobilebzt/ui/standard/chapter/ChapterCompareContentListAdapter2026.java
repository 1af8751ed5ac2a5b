/*
 * RecyclerView adapter for comparison results. Each row shows the standard name and number,
 * followed by the first content entry's HTML text after Utils.addChildGreen has processed it with
 * the key list. Tapping the text or the row opens StandardDetail2025Activity for that standard.
 * The chapter id is added only when there is a content entry. Tapping an image inside the text
 * opens CommonPictureViewActivity with just that image. Data is replaced wholesale through
 * setStandContentList.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemChapterCompare2026Binding;
import com.ixvivel.mobilebzt.entity.response.ChapterCompareResponse;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;
import com.ixvivel.mobilebzt.widget.HtmlImageGetter;
import com.ixvivel.mobilebzt.widget.photoBrowse.CommonPictureViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterCompareContentListAdapter2026 extends RecyclerView.Adapter<BaseViewHolder<ItemChapterCompare2026Binding>> {

    /**
     * Taken from the parent in onCreateViewHolder; the click handlers and HtmlImageGetter use it
     * to start activities and load images.
     */
    private Context mContext;
    //内容list
    private List<ChapterCompareResponse.DataDTO> mStandContentList = new ArrayList<>();
    /**
     * Keywords passed to Utils.addChildGreen for every bound row.
     */
    private List<String> mKeyList;

    /**
     * Stores the caller's list reference itself and redraws every row. The caller's later changes
     * to that list show up on the next notify.
     */
    public void setStandContentList(List<ChapterCompareResponse.DataDTO> mStandContentList, List<String> mKeyList) {
        this.mStandContentList = mStandContentList;
        this.mKeyList = mKeyList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemChapterCompare2026Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemChapterCompare2026Binding itemBinding = ItemChapterCompare2026Binding.inflate(LayoutInflater.from(mContext), parent, false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemChapterCompare2026Binding> holder, int position) {
        ItemChapterCompare2026Binding viewBinding = holder.getViewBinding();
        ChapterCompareResponse.DataDTO dataDTO = mStandContentList.get(position);
        // The name and number are joined with three spaces.
        String standardInfo = dataDTO.standardName + "   " + dataDTO.standardNumber;
        viewBinding.tvStandardInfo.setText(standardInfo);
        // Only the first content entry is shown. An empty content list still goes through
        // setContentHtml with an empty string, so a recycled row drops the previous row's text and
        // image spans.
        if (dataDTO.content.size() > 0) {
            String content = dataDTO.content.get(0).text;
            content =  Utils.addChildGreen(content, mKeyList);
            setContentHtml(viewBinding.tvContent, content);
        } else {
            setContentHtml(viewBinding.tvContent, "");
        }
        /**
         * 条文点击跳转
         **/
        viewBinding.tvContent.setOnClickListener(v -> {
            // Builds the same intent as the row click, so the text and the rest of the row behave
            // alike; without a content entry no chapterId extra is sent.
            Intent intent = new Intent(mContext, StandardDetail2025Activity.class);
            intent.putExtra("standardId", dataDTO.standardId);
            intent.putExtra("standardName", dataDTO.standardName);
            intent.putExtra("serialNumber", dataDTO.standardNumber);
            if (dataDTO.content.size() > 0) {
                intent.putExtra("chapterId", dataDTO.content.get(0).id);
            }
            mContext.startActivity(intent);
        });

        /**
         * 列表点击跳转
         **/
        viewBinding.rootView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, StandardDetail2025Activity.class);
            intent.putExtra("standardId", dataDTO.standardId);
            intent.putExtra("standardName", dataDTO.standardName);
            intent.putExtra("serialNumber", dataDTO.standardNumber);
            if (dataDTO.content.size() > 0) {
                intent.putExtra("chapterId", dataDTO.content.get(0).id);
            }
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setStandContentList(null, ...) shows an empty list.
        return mStandContentList == null ? 0 : mStandContentList.size();
    }

    private void setContentHtml(ClickableImageTextView view, String content) {
        // Rows are recycled, so image span data from an earlier binding is cleared before the new
        // HTML is set.
        view.clearImageSpanData();
        view.setHtmlText(content, new HtmlImageGetter(mContext, view));
        view.setOnImageClickListener(new ClickableImageTextView.OnImageClickListener() {
            @Override
            public void onImageClick(String imgUrl) {
                // The viewer gets a one-element list holding only the tapped URL, so its start
                // index is 0.
                List<String> includeImgUrls = new ArrayList<>();
                int position = 0;
                includeImgUrls.add(imgUrl);
                Intent intent = new Intent(mContext, CommonPictureViewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("image_urls", (Serializable) includeImgUrls);
                intent.putExtra("image_index", position);
                intent.putExtra("image_tag", "1");
                mContext.startActivity(intent);
            }
        });
    }
}
