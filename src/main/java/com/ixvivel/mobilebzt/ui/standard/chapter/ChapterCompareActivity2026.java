/*
 * Shows a chapter's HTML text in a view clipped to four lines, with a pull-to-refresh list of
 * comparison entries from the view model below it. initView records where the text container and
 * list title sit in the layout. initData renders the text from the launch intent, checks after
 * layout whether it overflows, and starts the first load. Expanding re-renders the full text; if
 * that text is taller than half the screen, switchToFullScrollMode moves the text container, title
 * and list into one new scroll view inside a second refresh layout. Collapsing puts them back
 * through switchToDefaultMode, using the saved indices, layout params and padding. isExpanded and
 * isFullScrollMode are shared state read by the toggle button, the container's touch listener and
 * the mode switches.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityChapterCompare2026Binding;
import com.ixvivel.mobilebzt.entity.response.ChapterCompareResponse;
import com.ixvivel.mobilebzt.viewmodel.ChapterCompareViewModel;
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;
import com.ixvivel.mobilebzt.widget.HtmlImageGetter;
import com.ixvivel.mobilebzt.widget.photoBrowse.CommonPictureViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the layout-move bookkeeping for both display modes, so switchToFullScrollMode and
 * switchToDefaultMode must be called in pairs on the same saved values.
 */
public class ChapterCompareActivity2026 extends BaseActivity<ActivityChapterCompare2026Binding, ChapterCompareViewModel> {

    private String standardId;
    private String standardName;
    private String chapterId;

    private String brief;
    private String content;
    /**
     * Selects what the toggle does: true means the next click collapses. It is set only by
     * expandText and collapseText.
     */
    private boolean isExpanded = false;
    /**
     * The touch listener installed in initView returns the negation of this flag, so it consumes
     * touches on the text container only while not in full-scroll mode.
     */
    private boolean isFullScrollMode = false;
    /**
     * Stays null until the first switch to full-scroll mode, which is why refresh checks it before
     * stopping its animation. Each switch creates a new instance.
     */
    private SmartRefreshLayout fullRefreshLayout;

    /**
     * The adapter receives this same list instance on every load; refresh clears it before each
     * request and refills it from the response.
     */
    private List<ChapterCompareResponse.DataDTO> dataList = new ArrayList<>();
    private ChapterCompareContentListAdapter2026 adapter;

    private LinearLayout originalTextParent; // 原始父容器（垂直LinearLayout）
    private ViewGroup originalSimilarTitleParent; // 原始父容器(相关条文标题模块)
    private int textContainerOriginalIndex; // 原始在父容器中的索引
    private ViewGroup.LayoutParams textContainerOriginalLayoutParams;
    private int textContainerOriginalPaddingLeft;
    private int textContainerOriginalPaddingTop;
    private int textContainerOriginalPaddingRight;
    private int textContainerOriginalPaddingBottom;

    private int similarTitleOriginalIndex; // 原始在父容器中的索引(相关条文标题模块)
    private ViewGroup.LayoutParams similarTitleOriginalLayoutParams; // 原始布局参数
    private int similarTitleOriginalPaddingLeft;
    private int similarTitleOriginalPaddingTop;
    private int similarTitleOriginalPaddingRight;
    private int similarTitleOriginalPaddingBottom;

    /**
     * Threshold in pixels for full-scroll mode. For example, a 2000 px tall display gives 1000, so
     * expanded text 1300 px high moves into the scroll container.
     */
    private int halfScreenHeight;
    /**
     * Height of a four-line block measured with the text view's own size, typeface, padding and
     * spacing; used as the collapsed max height and as the overflow threshold.
     */
    private int fourLinesTextHeight; // 4行文本高度
    /**
     * Full HTML kept so that expand and collapse can re-render from it after applyEllipsisManual
     * has replaced the shown text with a truncated copy.
     */
    private String mOriginalContent = ""; // 保存原始HTML内容
    /**
     * Decides whether collapsing adds a manual "..." ending; it is computed only once, in
     * checkTextOverflowAndShowButton.
     */
    private boolean mIsLastLineText = false; // 标记最后一行是否是文本（而非图片）

    @Override
    public void initView() {
        // Scrolling, focus and clicks are turned off so the text view never scrolls inside its
        // clipped height; touch handling is left to the container listener.
        disableTextViewScroll(binding.expandableText);
        binding.noDataView.noDataIv.setImageResource(R.mipmap.icon_no_recommend_record);
        binding.noDataView.noDataTv.setText("暂无内容");

        // 计算半屏高度
        halfScreenHeight = getResources().getDisplayMetrics().heightPixels / 2;

        // 计算4行文本高度
        fourLinesTextHeight = calculateFourLinesHeight(binding.expandableText);

        // The cast requires the container's parent to be a LinearLayout; otherwise initView
        // throws.
        originalTextParent = (LinearLayout) binding.expandableTextContainer.getParent();
        // Captured before any view is moved, so switchToDefaultMode can reinsert the container at
        // the same child position.
        textContainerOriginalIndex = ((ViewGroup) binding.expandableTextContainer.getParent()).indexOfChild(binding.expandableTextContainer);
        textContainerOriginalLayoutParams = binding.expandableTextContainer.getLayoutParams();
        textContainerOriginalPaddingLeft = binding.expandableTextContainer.getPaddingLeft();
        textContainerOriginalPaddingTop = binding.expandableTextContainer.getPaddingTop();
        textContainerOriginalPaddingRight = binding.expandableTextContainer.getPaddingRight();
        textContainerOriginalPaddingBottom = binding.expandableTextContainer.getPaddingBottom();

        originalSimilarTitleParent = (ViewGroup) binding.tvListTitle.getParent();
        similarTitleOriginalIndex = originalSimilarTitleParent.indexOfChild(binding.tvListTitle);
        similarTitleOriginalLayoutParams = binding.tvListTitle.getLayoutParams();
        similarTitleOriginalPaddingLeft = binding.tvListTitle.getPaddingLeft();
        similarTitleOriginalPaddingTop = binding.tvListTitle.getPaddingTop();
        similarTitleOriginalPaddingRight = binding.tvListTitle.getPaddingRight();
        similarTitleOriginalPaddingBottom = binding.tvListTitle.getPaddingBottom();

        // 设置触摸事件拦截
        binding.expandableTextContainer.setOnTouchListener((v, event) -> !isFullScrollMode);

        initRecyclerView();
        initListRefresh();

        binding.toggleExpand.setOnClickListener(v -> {
            if (isExpanded) {
                collapseText();
            } else {
                expandText();
            }
        });
    }

    // 计算4行文本高度
    private int calculateFourLinesHeight(TextView textView) {
        // 创建一个临时TextView来测量4行文本的高度
        TextView tempTextView = new TextView(textView.getContext());
        // Measures an off-screen TextView that copies the real view's text size, typeface, padding
        // and line spacing. Min and max lines are both fixed at four, so the result is exactly
        // four rows plus padding.
        tempTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        tempTextView.setTypeface(textView.getTypeface());
        tempTextView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(),
                textView.getPaddingRight(), textView.getPaddingBottom());
        tempTextView.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier());
        tempTextView.setMaxLines(4);
        tempTextView.setMinLines(4);

        String text = "测试\n测试\n测试\n测试"; // 4行文本

        // 测量4行文本的高度
        tempTextView.setText(text);
        // The width is forced to the full screen width and the height is left unspecified, so the
        // measured height reflects four wrapped rows rather than any parent constraint.
        tempTextView.measure(
                View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        return tempTextView.getMeasuredHeight();
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    // 检查文字是否超过4行，决定是否显示"查看全部"按钮
    private void checkTextOverflowAndShowButton() {
        // 等待布局完成后再判断
        binding.expandableText.post(() -> {
            // 获取总行数
            binding.expandableText.setMaxLines(1000); // 先设置足够大的行数
            // This second post runs after the relayout caused by raising the line limit, so the
            // height and line count read here belong to the unclipped text.
            binding.expandableText.post(() -> {
                int totalHeight = binding.expandableText.getHeight();
                int totalLines = binding.expandableText.getLineCount();
                // 判断最后一行内容是否是文本
                if (totalLines > 0) {
                    // A last line that is empty or only whitespace counts as non-text, so no
                    // ellipsis is added after it.
                    String lastLineText = getLastLineText(binding.expandableText);
                    // 只有包含可见文本的行才算作文本行
                    mIsLastLineText = lastLineText != null && !TextUtils.isEmpty(lastLineText) &&
                            !lastLineText.trim().isEmpty();
                } else {
                    mIsLastLineText = false;
                }
                // 恢复原来的行数限制
                binding.expandableText.setMaxLines(4);
                // Restores the collapsed limits after measuring. Example: with fourLinesTextHeight
                // 200 and a measured height of 350, the button becomes visible with "查看全部", and an
                // ellipsis is added if the last line holds text.
                binding.expandableText.setMaxHeight(fourLinesTextHeight);
                if (totalHeight > fourLinesTextHeight) {
                    binding.toggleExpand.setVisibility(View.VISIBLE);
                    binding.toggleExpand.setText("查看全部");
                    // 如果最后一行是文本，添加省略号
                    if (mIsLastLineText) {
                        applyEllipsisManual();
                    }
                } else {
                    binding.toggleExpand.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * Cuts the text three characters before the end offset of the fourth line (index 3) and
     * appends "...", so the result is as long as the first four lines. Example: if line four ends
     * at offset 120, characters 0 to 116 are kept and "..." fills offsets 117 to 119.
     */
    private void applyEllipsisManual() {
        binding.expandableText.post(() -> {
            // 获取第4行的结束位置
            if (binding.expandableText.getLineCount() > 4) {
                // Runs only when the layout reports more than four lines; otherwise the text is
                // left as it is.
                int lineStart = binding.expandableText.getLayout().getLineStart(3); // 第4行索引是3
                int lineEnd = binding.expandableText.getLayout().getLineEnd(3);

                CharSequence text = binding.expandableText.getText();
                // Keeps the end of the subsequence from going negative when the first four lines
                // hold three characters or fewer.
                if (lineEnd > 3) {
                    // 截断到第4行末尾，减去"..."的长度
                    SpannableStringBuilder truncatedText = new SpannableStringBuilder(text.subSequence(0, lineEnd - 3)).append("...");
                    binding.expandableText.setText(truncatedText);
                }
            }
        });
    }


    /**
     * Returns the raw characters of the final layout line. It returns null when there are no
     * lines, or when anything throws, for example while getLayout is still null before the first
     * layout.
     */
    private String getLastLineText(TextView textView) {
        try {
            int lineCount = textView.getLineCount();
            if (lineCount == 0) return null;

            int lastLineStart = textView.getLayout().getLineStart(lineCount - 1);
            int lastLineEnd = textView.getLayout().getLineEnd(lineCount - 1);

            return textView.getText().subSequence(lastLineStart, lastLineEnd).toString();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 禁用 TextView 滚动
     */
    private void disableTextViewScroll(TextView textView) {
        textView.setVerticalScrollBarEnabled(false);
        textView.setHorizontalScrollBarEnabled(false);
        textView.setMovementMethod(null);
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        textView.setClickable(false);
    }

    /**
     * The overflow check is queued only after the HTML is set, and it posts twice more itself, so
     * measuring happens after the new text has been laid out.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        standardId = intent.getStringExtra("standardId");
        standardName = intent.getStringExtra("standardName");
        chapterId = intent.getStringExtra("chapterId");
        brief = intent.getStringExtra("brief");
        content = intent.getStringExtra("content");
        setContentHtml(binding.expandableText, content);
        // 初始化后检查是否需要显示"查看全部"按钮
        binding.expandableText.post(() -> checkTextOverflowAndShowButton());
        refresh();
    }

    /**
     * Each call clears the list and requests data again; the observer stops whichever refresh
     * animations exist and shows the empty view when no entries arrive.
     */
    private void refresh() {
        dataList.clear();
        viewModel.getChapterCompareData(standardId, chapterId).observe(
                this, response -> {
                    if (fullRefreshLayout != null) {
                        fullRefreshLayout.finishRefresh();
                    }
                    binding.listRefreshLayout.finishRefresh();
                    // Appends to the list that was cleared before the request, so each response
                    // replaces the shown entries.
                    dataList.addAll(response.data);
                    adapter.setStandContentList(dataList, response.keylist);
                    if (dataList.size() == 0) {
                        binding.noDataView.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.noDataView.getRoot().setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Records the HTML as mOriginalContent on every call. Callers therefore pass mOriginalContent
     * back in when they want the full text shown again.
     */
    private void setContentHtml(ClickableImageTextView tv, String content) {

        // 保存原始内容到类成员变量
        mOriginalContent = content;

        // Clears the image span data held from any earlier render before the new HTML is set.
        tv.clearImageSpanData();
        tv.setHtmlText(content, new HtmlImageGetter(this, tv));
        // A click on an inline image opens the picture viewer with a one-item list, so the
        // position and index are both 0.
        tv.setOnImageClickListener((imageUrl) -> {
            List<String> images = new ArrayList<>();
            images.add(imageUrl);
            Intent intent = new Intent(this, CommonPictureViewActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("image_urls", (Serializable) images);
            intent.putExtra("image_index", 0);
            intent.putExtra("image_tag", "1");
            startActivity(intent);
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(20);
        // The adapter is created once here; later loads only pass new data to it through
        // setStandContentList.
        adapter = new ChapterCompareContentListAdapter2026();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-down on the list layout reloads the data; loading more is turned off.
     */
    private void initListRefresh() {
        binding.listRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.listRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.listRefreshLayout.setEnableLoadMore(false); // 禁止上拉加载
        binding.listRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    /**
     * Gives the full-scroll container the same header, footer and reload behaviour as the list
     * layout, because the list layout is disabled while that container is shown.
     */
    private void initFullRefresh(SmartRefreshLayout fullRefreshLayout) {
        fullRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        fullRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        fullRefreshLayout.setEnableLoadMore(false); // 禁止上拉加载
        fullRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    private void expandText() {
        // 1. 设置完整HTML内容
        setContentHtml(binding.expandableText, mOriginalContent);
        // Lifts both the line limit and the height cap set while collapsed; leaving either in
        // place would still clip the expanded text.
        binding.expandableText.setMaxLines(1000);
        binding.expandableText.setMaxHeight(Integer.MAX_VALUE);
        // 设置省略号为null，确保文本完整显示
        binding.expandableText.setEllipsize(null);
        binding.toggleExpand.setText("收起");
        isExpanded = true;


        // 更新按钮图标为向上箭头
        Drawable arrowUp = getDrawable(R.mipmap.arrow_up_chapter_compare);
        // Swaps the right-hand drawable of the toggle to the up arrow; collapseText does not
        // change it back.
        binding.toggleExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);

        // 设置按钮与文本的间距
        binding.toggleExpand.setCompoundDrawablePadding(4);

        // The button stays visible in both branches of the layout callback below.
        binding.toggleExpand.setVisibility(View.VISIBLE);

        // Waits for the layout of the expanded text before measuring it, since its height is
        // unknown until then.
        binding.expandableText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 移除监听
                        binding.expandableText.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // The listener has already removed itself, so later layouts never re-run
                        // this mode decision.
                        int textHeight = binding.expandableText.getHeight();
                        if (textHeight > halfScreenHeight) {
                            switchToFullScrollMode();
                        } else {
                            // Text that fits within half the screen stays in place, and its
                            // container listener is replaced by one that always consumes touches.
                            isFullScrollMode = false;
                            binding.expandableTextContainer.setOnTouchListener((v, event) -> true);
                            binding.toggleExpand.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );

    }

    private void collapseText() {
        // The full HTML is rendered again first, because applyEllipsisManual replaces the view's
        // text with a truncated copy.
        setContentHtml(binding.expandableText, mOriginalContent);
        // 1. 恢复行数限制
        binding.expandableText.setMaxLines(4);
        // The four-line height cap is needed besides the line limit, because inline images can
        // make four lines taller than fourLinesTextHeight.
        binding.expandableText.setMaxHeight(fourLinesTextHeight);
        // 2. 判断最后一行内容类型
        if (mIsLastLineText) {
            // 如果最后一行是文本，应用自定义省略号处理
            applyEllipsisManual();
        } else {
            // 如果最后一行是图片，不使用省略号
            binding.expandableText.setEllipsize(null);
        }
        // 3. 更新按钮文本
        binding.toggleExpand.setText("查看全部");
        // After this flag flips, the next toggle click calls expandText.
        isExpanded = false;

        // 4. 如果是全滚动模式，恢复到默认模式
        if (isFullScrollMode) {
            // Only an expand that crossed the half-screen threshold moved the views, so only then
            // are they moved back.
            switchToDefaultMode();
        }
    }

    /**
     * Moves the text container, list title and list area out of the default layout into one
     * vertical LinearLayout. That layout sits in a NestedScrollView inside a new refresh layout
     * appended to the root layout.
     */
    private void switchToFullScrollMode() {
        isFullScrollMode = true;

        // 1. 从原始父容器中移除控件
        if (originalTextParent != null && binding.expandableTextContainer.getParent() == originalTextParent) {
            // Each view is detached only while it still sits in its recorded parent, because
            // adding a view that already has a parent throws.
            originalTextParent.removeView(binding.expandableTextContainer);
        }

        // 2. 移除相关条文标题模块（避免重复添加）
        if (originalSimilarTitleParent != null && binding.tvListTitle.getParent() == originalSimilarTitleParent) {
            originalSimilarTitleParent.removeView(binding.tvListTitle);
        }

        // The default content is detached but kept through the binding; switchToDefaultMode adds
        // it back at index 1.
        binding.rootLayout.removeView(binding.defaultContent);

        // 3. 创建全滚动容器
        fullRefreshLayout = new SmartRefreshLayout(this);
        // A height of 0 with weight 1 makes the new container fill the space left in the root
        // layout. This assumes the root is a vertical LinearLayout.
        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1.0f);
        fullRefreshLayout.setLayoutParams(refreshParams);

        // 4. 创建滚动容器
        NestedScrollView nestedScrollView = new NestedScrollView(this);
        // Fill-viewport stretches short content to the scroll view's height instead of leaving
        // blank space below it.
        nestedScrollView.setFillViewport(true);
        nestedScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // 5. 创建垂直LinearLayout
        LinearLayout contentContainer = new LinearLayout(this);
        contentContainer.setOrientation(LinearLayout.VERTICAL); // 垂直布局
        contentContainer.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // 6. 添加expandableTextContainer到垂直容器的顶部
        ViewGroup.LayoutParams textContainerParams = textContainerOriginalLayoutParams;

        // 把expandableTextContainer添加到索引0（顶部）
        contentContainer.addView(binding.expandableTextContainer, 0, textContainerParams);
        // The saved padding is reapplied after the move, together with the saved layout params
        // object used for the insert.
        binding.expandableTextContainer.setPadding(
                textContainerOriginalPaddingLeft,
                textContainerOriginalPaddingTop,
                textContainerOriginalPaddingRight,
                textContainerOriginalPaddingBottom
        );
        binding.toggleExpand.setVisibility(View.VISIBLE);

        // 添加相关条文标题到垂直容器（中间）
        contentContainer.addView(binding.tvListTitle, 1, similarTitleOriginalLayoutParams);
        // The title goes in at index 1, between the text container at 0 and the list added after
        // it.
        binding.tvListTitle.setPadding(
                similarTitleOriginalPaddingLeft,
                similarTitleOriginalPaddingTop,
                similarTitleOriginalPaddingRight,
                similarTitleOriginalPaddingBottom
        );

        // 把flList从列表刷新容器移到垂直容器（底部）
        binding.listRefreshLayout.removeView(binding.flList);
        // Wrap-content height together with the disabled nested scrolling below lets the outer
        // NestedScrollView scroll the text and the full list as one column.
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        contentContainer.addView(binding.flList, recyclerParams);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // 9. 添加到NestedScrollView
        nestedScrollView.addView(contentContainer);

        // 10. 添加到全滚动容器
        fullRefreshLayout.addView(nestedScrollView);

        // 11. 将全滚动容器添加到根布局
        binding.rootLayout.addView(fullRefreshLayout);

        // 12. 初始化全滚动容器
        initFullRefresh(fullRefreshLayout);
        // Disabling the inner refresh layout leaves the new full-scroll container as the only one
        // that reacts to pull-down.
        binding.listRefreshLayout.setEnabled(false);
    }

    /**
     * Undoes switchToFullScrollMode: it detaches every moved view from whatever parent it now has,
     * then reinserts each at its saved index with its saved params and padding.
     */
    private void switchToDefaultMode() {
        isFullScrollMode = false;

        // 1. 移除全滚动容器
        if (fullRefreshLayout != null && fullRefreshLayout.getParent() != null) {
            // Removing the full-scroll container first detaches its subtree from the window before
            // the views inside it are moved.
            binding.rootLayout.removeView(fullRefreshLayout);
        }

        // 2. 从容器中移除控件（增加空判断，避免空指针）
        ViewGroup textContainerParent = (ViewGroup) binding.expandableTextContainer.getParent();
        // Null checks allow this to run even when a view is already detached, for example after a
        // partial switch.
        if (textContainerParent != null) {
            textContainerParent.removeView(binding.expandableTextContainer);
        }
        ViewGroup similarTitleParent = (ViewGroup) binding.tvListTitle.getParent();
        if (similarTitleParent != null) {
            similarTitleParent.removeView(binding.tvListTitle);
        }
        ViewGroup flListParent = (ViewGroup) binding.flList.getParent();
        if (flListParent != null) {
            flListParent.removeView(binding.flList);
        }

        // 3. 把控件放回原位置（保持索引和布局参数）
        if (originalTextParent != null) {
            ViewGroup.LayoutParams originalTextParams = textContainerOriginalLayoutParams;
            if (binding.expandableTextContainer.getParent() == originalTextParent) {
                originalTextParent.removeView(binding.expandableTextContainer);
            }
            // Reinserting at the recorded index keeps the original child order; the index is only
            // valid because the rest of that parent's children were not changed.
            originalTextParent.addView(
                    binding.expandableTextContainer,
                    textContainerOriginalIndex,
                    originalTextParams
            );
            binding.expandableTextContainer.setPadding(
                    textContainerOriginalPaddingLeft,
                    textContainerOriginalPaddingTop,
                    textContainerOriginalPaddingRight,
                    textContainerOriginalPaddingBottom
            );
        }

        if (originalSimilarTitleParent != null) {
            if (binding.tvListTitle.getParent() == originalSimilarTitleParent) {
                originalSimilarTitleParent.removeView(binding.tvListTitle);
            }
            originalSimilarTitleParent.addView(
                    binding.tvListTitle,
                    similarTitleOriginalIndex,
                    similarTitleOriginalLayoutParams
            );
            binding.tvListTitle.setPadding(
                    similarTitleOriginalPaddingLeft,
                    similarTitleOriginalPaddingTop,
                    similarTitleOriginalPaddingRight,
                    similarTitleOriginalPaddingBottom
            );
        }

        // The list area goes back into the list refresh layout only if it is not already there,
        // which avoids adding it twice.
        if (binding.flList.getParent() != binding.listRefreshLayout) {
            binding.listRefreshLayout.addView(binding.flList);
        }
        binding.recyclerView.setNestedScrollingEnabled(true);

        if (binding.defaultContent.getParent() == null) {
            // Index 1 is fixed here, so the default content must be the second child of the root
            // layout.
            binding.rootLayout.addView(binding.defaultContent, 1);
        }
        binding.defaultContent.requestLayout();
        binding.defaultContent.invalidate();

        binding.listRefreshLayout.setEnabled(true);
        // The layout params are replaced after the re-add, so the list area fills the refresh
        // layout instead of keeping the wrap-content height from full-scroll mode.
        binding.flList.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        // Restores a touch listener that always consumes touches on the text container, as in the
        // non-scrolling expanded state.
        binding.expandableTextContainer.setOnTouchListener((v, event) -> true);
        binding.toggleExpand.setVisibility(View.VISIBLE);
        // The root is scrolled back to the top only when the default content ended up at index 1.
        if (binding.rootLayout.getChildAt(1) == binding.defaultContent) {
            binding.rootLayout.scrollTo(0, 0);
        }
    }

    /**
     * Drops the view references and the list contents after the base class has finished its own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 清理资源
        fullRefreshLayout = null;
        dataList.clear();

        originalTextParent = null;
        // -1 marks the saved position as no longer valid.
        textContainerOriginalIndex = -1;
        textContainerOriginalLayoutParams = null;
    }


}
