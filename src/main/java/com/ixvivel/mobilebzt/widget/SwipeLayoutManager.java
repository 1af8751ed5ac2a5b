package com.ixvivel.mobilebzt.widget;

/**
 * Keeps the one SwipeLayout whose delete button is open, so that opening another row, or leaving
 * the list, closes it first.
 */
public class SwipeLayoutManager {
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();

    private SwipeLayout currentLayout;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    void setSwipeLayout(SwipeLayout layout) {
        currentLayout = layout;
    }

    /**
     * A row may move when no row is open, or when it is the open one.
     */
    boolean isShouldSwipe(SwipeLayout layout) {
        return currentLayout == null || currentLayout == layout;
    }

    /**
     * Forgets the open row without moving it (its list is going away).
     */
    public void clearCurrentLayout() {
        currentLayout = null;
    }

    public void closeCurrentLayout() {
        if (currentLayout != null) {
            currentLayout.close();
        }
    }
}
