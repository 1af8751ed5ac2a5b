/*
 * Item decoration that adds spacing between the items of a RecyclerView laid out by a
 * LinearLayoutManager. It sets top and bottom offsets for vertical lists and left and right
 * offsets for horizontal ones. includeEdge decides whether the first item's leading offset and the
 * last item's trailing offset are kept.
 */
package com.ixvivel.mobilebzt.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;// 子项之间的边距
    private final boolean includeEdge;// 首尾子项是否包含该边距，true表示首尾包含，false表示首尾不包含

    /**
     * 构造器
     *
     * @param spacing     子项之间的边距
     * @param includeEdge 首尾子项是否包含边距，true是包含，false不包含
     */
    public LinearSpaceDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Each item gets spacing on both sides, so adjacent items are 2 × spacing apart. Example:
     * spacing 8, includeEdge false, 3 items gives item 0 top 0 bottom 8, item 1 top 8 bottom 8,
     * item 2 top 8 bottom 0; with includeEdge true every item gets 8 and 8. Any manager that is
     * not a LinearLayoutManager fails the cast.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取当前子项在RecyclerView中的位置
        int position = parent.getChildAdapterPosition(view);
        // 获取RecyclerView中子项的总数
        int itemCount = state.getItemCount();
        // 强制转换为LinearLayoutManager（线性布局管理器专属逻辑）
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // 未设置布局管理器时直接返回，避免空指针异常
        if (layoutManager == null) return;

        // 根据线性布局的滚动方向（垂直/水平）设置边距
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // 第一个子项的top：includeEdge为true则加spacing，否则为0（无首部边距）
            outRect.top = includeEdge || position != 0 ? spacing : 0;
            // 底部边距直接设为spacing，因为每个item后面都需要边距
            outRect.bottom = spacing;
            // 如果是最后一个子项且不包含首尾边界
            if (position == itemCount - 1 && !includeEdge) {
                // Only the last adapter position loses its trailing gap. A view being removed
                // reports position -1 and is treated as a middle item.
                outRect.bottom = 0;
            }
        } else { // 水平滚动
            // 第一个子项的left：同垂直方向逻辑
            outRect.left = includeEdge || position != 0 ? spacing : 0;
            // 右侧边距设为spacing，每个item后面都需要边距
            outRect.right = spacing;
            // 如果是最后一个子项且不包含首尾边界
            if (position == itemCount - 1 && !includeEdge) {
                // Same rule as the vertical case, applied to the right edge.
                outRect.right = 0;
            }
        }
    }
}
