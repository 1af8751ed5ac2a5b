/*
 * Displays a list of chapter items in a RecyclerView. An item with a name gets a title layout;
 * otherwise one of four content layouts is chosen from its isFirst and isLast flags. Content rows
 * show the marked, forced and caption states and render HTML whose images open a picture viewer.
 * They forward favourite, feedback, compare, annotation and share taps to an OnItemClickListener.
 * Each bean stores whether its caption is expanded, and tapping the caption toggles that flag and
 * redraws the row. A "more" icon opens a popup above itself, kept inside the screen, that offers
 * annotation and share. setChapterList and setFontSize swap the data or the text size and redraw
 * every row.
 */
package com.ixvivel.mobilebzt.ui.standard.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;
import com.ixvivel.mobilebzt.widget.HtmlImageGetter;
import com.ixvivel.mobilebzt.widget.photoBrowse.CommonPictureViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ChapterRecycler2025Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The view type constants are compared in onCreateViewHolder, onBindViewHolder and
     * getItemViewType. Each content type selects a layout for the first, middle, last or only item
     * of a group.
     */
    public static final int UI_TYPE_TITLE = 1101;
    public static final int UI_TYPE_CONTENT_TOP = 1102;
    public static final int  UI_TYPE_CONTENT_CENTER= 1103;
    public static final int  UI_TYPE_CONTENT_BOTTOM= 1104;
    public static final int  UI_TYPE_CONTENT_ONLY= 1105;
    private List<ChapterResponse.ChaptersBean> chapterList;
    /**
     * Text size applied to each row's main text view. A value of 0 leaves the layout's own size in
     * place.
     */
    private int dimension;
    private String searchKey;
    /**
     * Captured from the parent in onCreateViewHolder. Binding, HTML rendering and the popup all
     * use it, so they only work after at least one holder has been created.
     */
    private Context context;
    /**
     * Every callback receives the position the row was bound at and that row's bean.
     */
    interface OnItemClickListener {
        void onFavouriteClick(int position, ChapterResponse.ChaptersBean chapter);
        void onFeedbackClick(int position, ChapterResponse.ChaptersBean chapter);

        void onCompareClick(int position, ChapterResponse.ChaptersBean chapter);

        void onAnnotationClick(int position, ChapterResponse.ChaptersBean chapter);

        void onShareClick(int position, ChapterResponse.ChaptersBean chapter);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChapterRecycler2025Adapter(int dimension) {
        this.dimension = dimension;
    }

    /**
     * Stores the search key together with the list. Like the one-argument version, it redraws
     * every row.
     */
    public void setChapterList(List<ChapterResponse.ChaptersBean> chapterList,String key) {
        this.chapterList = chapterList;
        this.searchKey = key;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the list and keeps whatever search key was set before.
     */
    public void setChapterList(List<ChapterResponse.ChaptersBean> chapterList) {
        this.chapterList = chapterList;
        notifyDataSetChanged();
    }

    /**
     * The new size only takes effect through the full rebind that notifyDataSetChanged triggers.
     */
    public void setFontSize(int dimension) {
        this.dimension = dimension;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType){
            case UI_TYPE_TITLE:
                return new ChapterItemTitleViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_chapter_title, parent, false));

            case UI_TYPE_CONTENT_TOP:
                return new ChapterItemContentViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_chapter_content_top, parent, false));
            case UI_TYPE_CONTENT_BOTTOM:
                return new ChapterItemContentViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_chapter_content_bottom, parent, false));
            case UI_TYPE_CONTENT_ONLY:
                return new ChapterItemContentViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_chapter_content_only, parent, false));
            // The default covers UI_TYPE_CONTENT_CENTER and also the base view type that
            // getItemViewType returns for a null bean.
            default:
                return new ChapterItemContentViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_chapter_content_center, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes chapterList directly, so the list must not change size without a
        // notify call.
        ChapterResponse.ChaptersBean bean = chapterList.get(position);
        String content = bean.getContent();
        // The typeface is loaded from assets on every bind. Both the main text and the caption use
        // it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/EUDC.WOFF2");
        ClickableImageTextView coreContent;

        // Every type other than title is built as ChapterItemContentViewHolder in
        // onCreateViewHolder, so this cast matches.
        if (holder.getItemViewType()!=UI_TYPE_TITLE){
            ChapterItemContentViewHolder vh = (ChapterItemContentViewHolder)holder;
            coreContent = vh.info;
            // Both branches set the label and the icon because holders are reused and may still
            // show the previous row's state. Any value other than 1 counts as unmarked.
            if (bean.getIsMarked()==1){
                vh.tv_mark.setVisibility(View.VISIBLE);
                vh.iv_fav.setImageResource(R.mipmap.icon_item_chapter_favourited);
            }else{
                vh.tv_mark.setVisibility(View.GONE);
                vh.iv_fav.setImageResource(R.mipmap.icon_item_chapter_favourite);
            }
            if (bean.getIsforced()==1){
                vh.tv_force.setVisibility(View.VISIBLE);
            }else{
                vh.tv_force.setVisibility(View.GONE);
            }
            // With no caption, the whole caption block is hidden. Otherwise the icon, the text
            // colour and the visibility of the content and arrow all follow
            // isShowChapterDescContent.
            if (!bean.isHasCaption()){
                vh.iv_chapter_desc.setVisibility(View.GONE);
                vh.tv_chapter_desc.setVisibility(View.GONE);
                vh.iv_chapter_desc_arrow.setVisibility(View.GONE);
                vh.tv_chapter_desc_content.setVisibility(View.GONE);
            }else{
                    vh.iv_chapter_desc.setVisibility(View.VISIBLE);
                    vh.tv_chapter_desc.setVisibility(View.VISIBLE);
                    vh.iv_chapter_desc.setImageResource(bean.isShowChapterDescContent()?R.mipmap.icon_item_chapter_desc_open
                            :R.mipmap.icon_item_chapter_desc_close);
                    vh.tv_chapter_desc.setTextColor(bean.isShowChapterDescContent() ? context.getResources().getColor(R.color.color_11a27b)
                            :context.getResources().getColor( R.color.color_808897));
                    setContentHtml(vh.tv_chapter_desc_content,bean.getCaption());
                    vh.tv_chapter_desc_content.setTypeface(typeface);
                    vh.iv_chapter_desc_arrow.setVisibility(bean.isShowChapterDescContent()?View.VISIBLE:View.GONE);
                vh.tv_chapter_desc_content.setVisibility(bean.isShowChapterDescContent()?View.VISIBLE:View.GONE);
            }

            // 根据变量设置收藏按钮的显示
            if (bean.isCanBookmark()) {
                vh.iv_fav.setVisibility(View.VISIBLE);
                vh.tv_chapter_fav.setVisibility(View.VISIBLE);
            } else {
                vh.iv_fav.setVisibility(View.GONE);
                vh.tv_chapter_fav.setVisibility(View.GONE);
            }

            // 设置按钮点击事件
            vh.tv_chapter_fav.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // position is the value captured when this row was bound, not looked up when
                    // the tap happens.
                    onItemClickListener.onFavouriteClick(position, bean);
                }
            });

            vh.iv_fav.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onFavouriteClick(position, bean);
                }
            });

            vh.tv_chapter_feedback.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onFeedbackClick(position, bean);
                }
            });
            vh.iv_chapter_feedback.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onFeedbackClick(position, bean);
                }
            });

            vh.tv_chapter_vs.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onCompareClick(position, bean);
                }
            });
            vh.iv_chapter_vs.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onCompareClick(position, bean);
                }
            });

            vh.iv_chapter_desc.setOnClickListener(v ->{
                // The expanded state is kept on the bean, so it survives recycling.
                // notifyItemChanged rebinds only this row, which redraws the caption block.
                bean.setShowChapterDescContent(!bean.isShowChapterDescContent());
                notifyItemChanged(position);
            });
            vh.tv_chapter_desc.setOnClickListener(v ->{
                bean.setShowChapterDescContent(!bean.isShowChapterDescContent());
                notifyItemChanged(position);
            });

            vh.iv_more.setOnClickListener(v -> {
                // The popup is anchored to this row's more icon and reports taps with this row's
                // position and bean.
                showPopupAboveAnchor(position,bean,vh.iv_more);
            });

        }else{
            coreContent =((ChapterItemTitleViewHolder)holder).info;
        }




        if (dimension!=0) {
            coreContent.setTextSize(dimension);
        }
        if (coreContent!=null){
            // Content rows with non-empty content show that content. Title rows and rows with
            // empty content show the serial number followed by the name. Example: serial "3.2"
            // with name "General" gives "3.2General"; with an empty name it shows just "3.2"; if
            // both are empty it shows "".
            if (!TextUtils.isEmpty(bean.getContent()) && holder.getItemViewType()!=UI_TYPE_TITLE){
                setContentHtml(coreContent,content);
            }else{
                String sn = bean.getSerialnumber();
                if (!com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(bean.getName())){
                    sn = (TextUtils.isEmpty(sn)?"":sn)+bean.getName();
                }
                setContentHtml(coreContent,(TextUtils.isEmpty(sn)?"":sn));
            }


        }
        coreContent.setTypeface(typeface);
    }


    private void setContentHtml(ClickableImageTextView tv,String content){
        Pattern pattern = Pattern.compile("<title[^>]*?>[\\s\\S]*?</title>", Pattern.CASE_INSENSITIVE);
        // Image span data is cleared before the new HTML is set, because a recycled view may still
        // hold the previous row's images.
        tv.clearImageSpanData();
        tv.setHtmlText(content, new HtmlImageGetter(context, tv));
        // A tapped image opens the picture viewer with a one-item list containing that image's
        // url, starting at index 0.
        tv.setOnImageClickListener(url -> {
            List<String> imageUrls = new ArrayList<String>();
            imageUrls.add(url);
            Intent intent = new Intent(context, CommonPictureViewActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("image_urls", (Serializable) imageUrls);
            intent.putExtra("image_index", 0);
            intent.putExtra("image_tag", "1");
            context.startActivity(intent);
        });
    }

    /**
     * Builds a menu popup and places it so its right edge lines up with the anchor's right edge,
     * just above the anchor. If there is no room above, it drops below the anchor.
     */
    public void showPopupAboveAnchor(int position,ChapterResponse.ChaptersBean item, View anchorView) {
        //设置contentView
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_chapter_item_more_menu, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_solid_white_border_e5e6eb_corners_4dp));
        // Because the popup is focusable, can be touched from outside and has a background set, a
        // tap outside it dismisses it.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);

        // 测量弹窗大小，以便计算位置
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // These measured sizes come from the UNSPECIFIED pass above, so they are the menu's
        // natural size before it is shown.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // 获取锚点view在屏幕中的位置
        Rect anchor = new Rect();
        // The anchor's visible bounds in window coordinates supply the edges used below.
        anchorView.getGlobalVisibleRect(anchor);

        // 计算弹窗左上角X坐标：让弹窗的右边缘与图标的右边缘近似
        int xPos = anchor.right - popupWidth;

        // 计算弹窗Y坐标：向上偏移自身的高度
        int yPos = anchor.top - popupHeight-15;
        // 获取屏幕尺寸，用于防止弹窗超出边界
        android.view.WindowManager wm = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();

        // 边界检查：防止弹窗超出屏幕左右边界
        if (xPos < 0) xPos = 0;
        // Example: on a 1080 px wide screen with a 300 px popup, an xPos of 900 overflows and
        // becomes 780.
        if (xPos + popupWidth > screenWidth) xPos = screenWidth - popupWidth;

        // 边界检查：如果上方空间不足，可以考虑显示在下方
        if (yPos < 0) {
            // The popup then starts at the anchor's bottom edge. That position is not checked
            // against screenHeight.
            yPos = anchor.bottom; // 显示在下方
        }


        //处理popWindow 显示内容
        TextView tv_comment = (TextView) contentView.findViewById(R.id.tv_comment);
        TextView tv_share = (TextView) contentView.findViewById(R.id.tv_share);

        // Both menu items call the listener first and then close the popup.
        tv_comment.setOnClickListener(v->{
            if (onItemClickListener != null) {
                onItemClickListener.onAnnotationClick(position, item);
            }
            if (mPopWindow.isShowing()){
                mPopWindow.dismiss();
            }
        });

        tv_share.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShareClick(position, item);
            }
            if (mPopWindow.isShowing()){
                mPopWindow.dismiss();
            }
        });

        // NO_GRAVITY makes xPos and yPos absolute offsets from the top-left corner.
        mPopWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos, yPos);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return chapterList==null ? 0 : chapterList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Checks are applied in order: a null bean gets the base type, any non-empty name makes a
        // title regardless of the flags, then the flags decide. Examples: isFirst=1 and isLast=1
        // gives ONLY; isFirst=0 and isLast=1 gives BOTTOM; isFirst=0 and isLast=0 gives CENTER.
        ChapterResponse.ChaptersBean chaptersBean = chapterList == null ? null : chapterList.get(position);
        if (chaptersBean==null) return super.getItemViewType(position);
        if (!TextUtils.isEmpty(chaptersBean.getName())) return UI_TYPE_TITLE;
        if (chaptersBean.getIsFirst()==1){
            if (chaptersBean.getIsLast()==1) return UI_TYPE_CONTENT_ONLY;
            return UI_TYPE_CONTENT_TOP;
        }else{
            if (chaptersBean.getIsLast()==1) return UI_TYPE_CONTENT_BOTTOM;
            return UI_TYPE_CONTENT_CENTER;
        }
    }


    /**
     * Holds only the main text view, which onBindViewHolder fills with the serial number and name.
     */
    class ChapterItemTitleViewHolder extends RecyclerView.ViewHolder{
        public ClickableImageTextView info;
        public ChapterItemTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            info = (ClickableImageTextView) itemView.findViewById(R.id.info);
        }
    }

    /**
     * Caches every view that a content row binds, so findViewById runs once per holder rather than
     * on each bind.
     */
    class ChapterItemContentViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_force,tv_mark,tv_chapter_fav,tv_chapter_desc,tv_chapter_feedback,tv_chapter_vs;
        public ClickableImageTextView info,tv_chapter_desc_content;
        public ImageView iv_fav,iv_chapter_feedback,iv_chapter_vs,iv_chapter_desc,iv_chapter_desc_arrow,iv_more;
        public ChapterItemContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_force = (TextView) itemView.findViewById(R.id.tv_force);
            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            info = (ClickableImageTextView) itemView.findViewById(R.id.info);
            iv_fav = (ImageView) itemView.findViewById(R.id.iv_fav);
            tv_chapter_fav = (TextView) itemView.findViewById(R.id.tv_chapter_fav);
            iv_chapter_feedback = (ImageView) itemView.findViewById(R.id.iv_chapter_feedback);
            tv_chapter_feedback = (TextView) itemView.findViewById(R.id.tv_chapter_feedback);
            iv_chapter_vs = (ImageView) itemView.findViewById(R.id.iv_chapter_vs);
            tv_chapter_vs = (TextView) itemView.findViewById(R.id.tv_chapter_vs);
            iv_chapter_desc = (ImageView) itemView.findViewById(R.id.iv_chapter_desc);
            tv_chapter_desc = (TextView) itemView.findViewById(R.id.tv_chapter_desc);
            iv_chapter_desc_arrow = (ImageView) itemView.findViewById(R.id.iv_chapter_desc_arrow);
            tv_chapter_desc_content = (ClickableImageTextView) itemView.findViewById(R.id.tv_chapter_desc_content);
            iv_more = (ImageView) itemView.findViewById(R.id.iv_more);
        }
    }
}
