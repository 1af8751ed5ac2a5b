/*
 * Renders a list of chapter entries using four row layouts, chosen by each entry's isFirst and
 * isLast flags. First-type rows show serial number plus name. Other rows show the brief,
 * optionally followed by the name, together with a corner badge built from the marked, forced and
 * chart flags, and their text view forwards taps to OnItemClickListener with the position. In
 * every layout the text goes through Utils.addChildGreen with the current search key and is
 * rendered as HTML. The text size comes from dimension, set by the constructor or setFontSize,
 * where 0 leaves the layout's own size.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChapterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setChapterList runs. While null, getItemCount returns 0 and getItemViewType falls
     * back to the default type.
     */
    private List<ChapterResponse.ChaptersBean> chapterList;

    private Context context;

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. The only requirement is that the values are distinct.
     */
    public static final int UI_TYPE_TOP = 1012;//正文第一条
    public static final int UI_TYPE_CONTENT_COMMON = 1013;//正文普通
    public static final int UI_TYPE_CONTENT_BOTTOM = 1014;//正文底部
    public static final int UI_TYPE_TOP_ONLY = 1011;//目录只有一条
    private OnItemClickListener onItemClickListener;

    /**
     * Passed to TextView.setTextSize(float), which treats the value as scaled pixels. 0 means the
     * size from the layout is kept.
     */
    private int dimension;
    /**
     * When null, Utils.addChildGreen receives an empty key list.
     */
    private String searchKey;

    public ChapterRecyclerAdapter(int dimension) {
        this.dimension = dimension;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setChapterList(List<ChapterResponse.ChaptersBean> chapterList, String key) {
        this.chapterList = chapterList;
        this.searchKey = key;
        notifyDataSetChanged();
    }

    /**
     * Leaves searchKey untouched, so a key set by the two-argument overload still applies to the
     * new list.
     */
    public void setChapterList(List<ChapterResponse.ChaptersBean> chapterList) {
        this.chapterList = chapterList;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so bound rows pick up the new size.
     */
    public void setFontSize(int fontSize) {
        this.dimension = fontSize;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // UI_TYPE_CONTENT_COMMON has no case of its own. It shares the default center layout with
        // any unknown type, including the fallback from getItemViewType when the entry is null.
        switch (viewType) {
            case UI_TYPE_TOP_ONLY:
                return new ChapterItemV2TopOnlyViewHold(LayoutInflater.from(context).inflate(R.layout.chapter_item_v2_top_only, parent, false));
            case UI_TYPE_TOP:
                return new ChapterItemV2TopViewHold(LayoutInflater.from(context).inflate(R.layout.chapter_item_v2_top, parent, false));
            case UI_TYPE_CONTENT_BOTTOM:
                return new ChapterItemV2BottomViewHold(LayoutInflater.from(context).inflate(R.layout.chapter_item_v2_botton, parent, false));
            default:
                return new ChapterItemV2CenterViewHold(LayoutInflater.from(context).inflate(R.layout.chapter_item_v2_center, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String name = chapterList.get(position).getBrief();
        TextView titleTv = null;
        // Only bottom and center rows have a badge ImageView and a click handler, and the handler
        // is set on the text view rather than on the whole row.
        switch (holder.getItemViewType()) {
            case UI_TYPE_TOP_ONLY:
                ChapterItemV2TopOnlyViewHold itemV2TopOnlyViewHold = (ChapterItemV2TopOnlyViewHold) holder;
                titleTv = itemV2TopOnlyViewHold.info;
                break;
            case UI_TYPE_TOP:
                ChapterItemV2TopViewHold itemV2TopViewHold = (ChapterItemV2TopViewHold) holder;
                titleTv = itemV2TopViewHold.info;
                break;
            case UI_TYPE_CONTENT_BOTTOM:
                ChapterItemV2BottomViewHold itemV2BottomViewHold = (ChapterItemV2BottomViewHold) holder;
                titleTv = itemV2BottomViewHold.info;
                setForceImg(chapterList.get(position), itemV2BottomViewHold.tips);
                if (onItemClickListener != null) {
                    // The position is captured at bind time.
                    itemV2BottomViewHold.info.setOnClickListener(v -> onItemClickListener.OnClick(position));
                }

                break;
            default:
                ChapterItemV2CenterViewHold itemV2CenterViewHold = (ChapterItemV2CenterViewHold) holder;
                titleTv = itemV2CenterViewHold.info;
                setForceImg(chapterList.get(position), itemV2CenterViewHold.tips);
                if (onItemClickListener != null) {
                    itemV2CenterViewHold.info.setOnClickListener(v -> onItemClickListener.OnClick(position));
                }
                break;
        }
        // This runs before the null check below, so every switch branch must assign titleTv.
        if (dimension != 0) {
            titleTv.setTextSize(dimension);
        }
        if (titleTv != null) {
            StringBuffer buffer = new StringBuffer();
            List<String> listKey = new ArrayList<>();
            if (searchKey != null) {
                listKey.add(searchKey);
            }
            // Top rows, and rows whose brief is empty, go to the else branch and show serial
            // number plus name instead.
            if (!TextUtils.isEmpty(name) && holder.getItemViewType() != UI_TYPE_TOP && holder.getItemViewType() != UI_TYPE_TOP_ONLY) {
                // The brief is not cut here, only marked. For example, a 120-character brief
                // becomes 126 characters with " . . ." at the end.
                if (name.length() > 99) {
                    name += " . . .";
                }
                StringBuffer stringResult = Utils.addChildGreen(name, listKey, buffer);
                // The name is appended after the highlighted brief unless it is empty or the
                // literal string "null".
                if (!TextUtils.isEmpty(chapterList.get(position).getName()) && !"null".equals(chapterList.get(position).getName())) {
                    // TextUtils.concat keeps the highlight styling of the Spanned part in this
                    // branch.
                    titleTv.setText(TextUtils.concat(Html.fromHtml(stringResult.toString()), chapterList.get(position).getName()));
                } else {

                    titleTv.setText(Html.fromHtml(stringResult.toString()));
                }
            } else {
                // A null or empty serial contributes nothing, so the text is just the name. A null
                // name is concatenated as "null".
                String serialnumber = chapterList.get(position).getSerialnumber();
                StringBuffer stringResult = Utils.addChildGreen(((TextUtils.isEmpty(serialnumber) ? "" : serialnumber) + chapterList.get(position).getName()), listKey, buffer);
                titleTv.setText(Html.fromHtml(stringResult.toString()));
            }
        }

    }

    @Override
    public int getItemCount() {
        return chapterList == null ? 0 : chapterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields super's default type, which onCreateViewHolder routes to the center
        // layout.
        ChapterResponse.ChaptersBean modelNew = chapterList == null ? null : chapterList.get(position);
        if (modelNew == null) {
            return super.getItemViewType(position);
        }
        int type = UI_TYPE_CONTENT_COMMON;
        // isFirst==1 with isLast==1 gives TOP_ONLY, isFirst==1 alone gives TOP, isLast==1 alone
        // gives CONTENT_BOTTOM, and neither gives CONTENT_COMMON. Any flag value other than 1
        // counts as unset.
        if (modelNew.getIsFirst() == 1) {
            if (modelNew.getIsLast() == 1) {
                type = UI_TYPE_TOP_ONLY;
            } else {
                type = UI_TYPE_TOP;
            }
        } else {
            if (modelNew.getIsLast() == 1) {
                type = UI_TYPE_CONTENT_BOTTOM;
            } else {
                type = UI_TYPE_CONTENT_COMMON;
            }
        }
        return type;
    }

    /**
     * 根据标记、强制条文和图表状态设置角标
     */
    private void setForceImg(ChapterResponse.ChaptersBean details, ImageView tips) {
        // Covers all eight combinations of marked (==1), forced (==1) and chart. Seven of them
        // show an icon, and the case with no flag set hides the badge with INVISIBLE. For example,
        // marked=1, forced=0 and chart=true shows icon_chapter_label_chart.
        if (details.getIsMarked() == 1 && details.getIsforced() == 1 && details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_label_force_chart);
        } else if (details.getIsMarked() == 1 && details.getIsforced() == 1 && !details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_label_force);
        } else if (details.getIsMarked() == 1 && details.getIsforced() != 1 && details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_label_chart);
        } else if (details.getIsMarked() == 1 && details.getIsforced() != 1 && !details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_label);
        } else if (details.getIsMarked() != 1 && details.getIsforced() == 1 && details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_force_chart);
        } else if (details.getIsMarked() != 1 && details.getIsforced() == 1 && !details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_force);
        } else if (details.getIsMarked() != 1 && details.getIsforced() != 1 && details.isChart()) {
            tips.setVisibility(View.VISIBLE);
            tips.setImageResource(R.mipmap.icon_chapter_chart);
        } else {
            tips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Center and bottom holders carry both the text view and the badge; the two top holders carry
     * only the text view, so setForceImg is never called for them.
     */
    class ChapterItemV2CenterViewHold extends RecyclerView.ViewHolder {
        public TextView info;
        public ImageView tips;

        public ChapterItemV2CenterViewHold(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.info);
            tips = itemView.findViewById(R.id.tips);
        }
    }

    class ChapterItemV2TopOnlyViewHold extends RecyclerView.ViewHolder {
        public TextView info;

        public ChapterItemV2TopOnlyViewHold(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.info);
        }
    }

    class ChapterItemV2TopViewHold extends RecyclerView.ViewHolder {
        public TextView info;

        public ChapterItemV2TopViewHold(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.info);
        }
    }

    class ChapterItemV2BottomViewHold extends RecyclerView.ViewHolder {
        public TextView info;
        public ImageView tips;

        public ChapterItemV2BottomViewHold(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.info);
            tips = itemView.findViewById(R.id.tips);
        }
    }

}
