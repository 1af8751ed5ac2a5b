package com.ixvivel.mobilebzt.widget.mytree;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the tree list: its own id, its parent's id (pId; the top level uses "0"), a label,
 * and the expand and check state the adapter keeps.
 */
public class MyNode {
    private String id;
    private String pId;
    private String name;
    private int icon = -1;
    private boolean isExpand;
    private boolean isChecked;
    private boolean isHideChecked;
    private MyNode parent;
    private final List<MyNode> children = new ArrayList<>();

    public MyNode(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /**
     * Expand or collapse arrow for nodes with children, -1 for leaves.
     */
    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node also collapses everything below it.
     */
    void setExpand(boolean expand) {
        this.isExpand = expand;
        if (!expand) {
            for (MyNode child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public boolean isHideChecked() {
        return isHideChecked;
    }

    void setHideChecked(boolean hideChecked) {
        this.isHideChecked = hideChecked;
    }

    public MyNode getParent() {
        return parent;
    }

    void setParent(MyNode parent) {
        this.parent = parent;
    }

    public List<MyNode> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Depth below the top level, 0 for roots.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * Visible when every ancestor is expanded.
     */
    boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
