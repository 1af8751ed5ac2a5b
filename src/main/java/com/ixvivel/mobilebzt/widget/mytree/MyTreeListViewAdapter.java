/*
 * Turns a flat item list into a tree and serves the visible part of it to a ListView. The
 * constructor builds mAllNodes once and derives mNodes from it. Positions passed to and from the
 * ListView and the listener are indexes into mNodes, not mAllNodes. Expanding or collapsing
 * rebuilds mNodes and the arrow icons, while checking only changes node state and redraws.
 * Subclasses supply each row's view, and getView then indents it and wires its check box.
 */
package com.ixvivel.mobilebzt.widget.mytree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.ixvivel.mobilebzt.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tree shown in a ListView. The data items become MyNodes through their getId(), getpId() and
 * getName() getters (a MyNode item is used as it is), are linked by parent id and listed depth
 * first in data order. Nodes down to defaultExpandLevel start expanded. A tap on a row expands
 * or collapses it; while the check boxes show (isHide false), a tap or a tap on the row's
 * id_treeNode_check box toggles the node and everything below it instead.
 */
public abstract class MyTreeListViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * The constructor sets this ListView's item click listener, replacing any set earlier.
     */
    protected ListView mTree;
    /** All nodes, in tree order. */
    protected List<MyNode> mAllNodes;
    /** The nodes whose ancestors are all expanded. */
    protected List<MyNode> mNodes;
    /**
     * Optional; when it is null, clicks and check changes only update the tree.
     */
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(MyNode node, int position);

        /**
         * checkedNodes is a new list of every checked node in tree order, including rows hidden
         * under collapsed parents.
         */
        void onCheckChange(MyNode node, int position, List<MyNode> checkedNodes);
    }

    public MyTreeListViewAdapter(ListView mTree, Context context, List<T> datas,
                                 int defaultExpandLevel, boolean isHide) {
        this.mTree = mTree;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // mAllNodes must exist before visibleNodes() runs, because that method filters it.
        this.mAllNodes = buildNodes(datas, defaultExpandLevel, isHide);
        this.mNodes = visibleNodes();
        mTree.setOnItemClickListener((parent, view, position, id) -> onRowClick(position));
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.onTreeNodeClickListener = listener;
    }

    /**
     * Returns the live list, not a copy. Changing it does not update mNodes, which only
     * refreshVisible rebuilds.
     */
    public List<MyNode> getAllNodes() {
        return mAllNodes;
    }

    /**
     * isHide: hide the check boxes; isChecked: the checked state given to every node.
     */
    public void updateView(boolean isHide, boolean isChecked) {
        // Does not rebuild mNodes or icons, so the expand state and the visible rows stay as they
        // were.
        for (MyNode node : mAllNodes) {
            node.setHideChecked(isHide);
            node.setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    private void onRowClick(int position) {
        MyNode node = mNodes.get(position);
        // In check mode a tap never expands or collapses; the branch below runs only while the
        // boxes are hidden.
        if (!node.isHideChecked()) {
            toggleChecked(node, position);
            return;
        }
        if (!node.isLeaf()) {
            // Collapsing cascades down, so reopening this node later shows only its direct
            // children again.
            node.setExpand(!node.isExpand());
            refreshVisible();
        }
        // Called for leaves too, after any expand change has already been applied.
        if (onTreeNodeClickListener != null) {
            onTreeNodeClickListener.onClick(node, position);
        }
    }

    private void toggleChecked(MyNode node, int position) {
        // Example: checking a parent with two children checks all three. Unchecking one child
        // later leaves the parent checked, because state only flows downward.
        setCheckedDown(node, !node.isChecked());
        notifyDataSetChanged();
        if (onTreeNodeClickListener != null) {
            List<MyNode> checked = new ArrayList<>();
            for (MyNode n : mAllNodes) {
                if (n.isChecked()) {
                    checked.add(n);
                }
            }
            onTreeNodeClickListener.onCheckChange(node, position, checked);
        }
    }

    private void setCheckedDown(MyNode node, boolean checked) {
        node.setChecked(checked);
        for (MyNode child : node.getChildren()) {
            setCheckedDown(child, checked);
        }
    }

    /**
     * Every node's icon is refreshed, not just the tapped one's, because collapsing also changes
     * the expand state of descendants.
     */
    private void refreshVisible() {
        for (MyNode node : mAllNodes) {
            updateIcon(node);
        }
        mNodes = visibleNodes();
        notifyDataSetChanged();
    }

    private List<MyNode> visibleNodes() {
        List<MyNode> result = new ArrayList<>();
        for (MyNode node : mAllNodes) {
            // Filtering mAllNodes keeps the depth-first order, so each visible child still follows
            // its parent.
            if (node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }

    private static void updateIcon(MyNode node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            // Platform arrows: up when expanded, down when collapsed.
            node.setIcon(node.isExpand() ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        }
    }

    private List<MyNode> buildNodes(List<T> datas, int defaultExpandLevel, boolean isHide) {
        // The first item with a given id wins the map. A later duplicate is still listed but can
        // never become anyone's parent.
        Map<String, MyNode> byId = new LinkedHashMap<>();
        List<MyNode> inOrder = new ArrayList<>();
        if (datas != null) {
            for (T data : datas) {
                // MyNode items are used as they are; items of other types are read by reflection.
                MyNode node = data instanceof MyNode ? (MyNode) data : toNode(data);
                inOrder.add(node);
                if (!byId.containsKey(node.getId())) {
                    byId.put(node.getId(), node);
                }
            }
        }
        List<MyNode> roots = new ArrayList<>();
        for (MyNode node : inOrder) {
            // A null pId, a pId not found among the ids, or a node naming itself as parent makes
            // that node a root. So a top level marked "0" works as long as no item has the id "0".
            MyNode parent = node.getpId() == null ? null : byId.get(node.getpId());
            if (parent != null && parent != node) {
                node.setParent(parent);
                // Children are appended in data order, so siblings keep the order of the input
                // list.
                parent.getChildren().add(node);
            } else {
                roots.add(node);
            }
        }
        List<MyNode> result = new ArrayList<>();
        for (MyNode root : roots) {
            addDepthFirst(root, result, defaultExpandLevel, isHide);
        }
        return result;
    }

    private void addDepthFirst(MyNode node, List<MyNode> out, int defaultExpandLevel, boolean isHide) {
        // Levels are valid here because the loop above has already set all parent links. With
        // defaultExpandLevel 1, roots start expanded and everything deeper starts collapsed; with
        // 0, only the roots are visible.
        node.setExpand(node.getLevel() < defaultExpandLevel);
        node.setHideChecked(isHide);
        updateIcon(node);
        out.add(node);
        for (MyNode child : node.getChildren()) {
            addDepthFirst(child, out, defaultExpandLevel, isHide);
        }
    }

    private static MyNode toNode(Object data) {
        return new MyNode(call(data, "getId"), call(data, "getpId"), call(data, "getName"));
    }

    /**
     * Any getter result is turned into a string, so numeric ids work. A missing or failing getter
     * raises IllegalArgumentException naming the class and the getter.
     */
    private static String call(Object data, String getter) {
        try {
            Method method = data.getClass().getMethod(getter);
            Object value = method.invoke(data);
            return value == null ? null : String.valueOf(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(data.getClass().getName() + " has no " + getter + "()", e);
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyNode node = mNodes.get(position);
        // The subclass builds or recycles the row first. The padding and check-box setup below are
        // applied afterwards, so they override what the subclass set.
        View view = getConvertView(node, position, convertView, parent);
        // Children are indented by level.
        int indent = (int) (node.getLevel() * 20 * mContext.getResources().getDisplayMetrics().density);
        // Example: a level-2 node at density 2.0 gets 2 × 20 × 2 = 80 px of left padding; the
        // subclass's own left padding is replaced.
        view.setPadding(indent, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        // Optional: a row layout without id_treeNode_check simply has no box.
        View checkBox = view.findViewById(R.id.id_treeNode_check);
        if (checkBox != null) {
            // The box takes no focus, so the row's own click still reaches the ListView.
            checkBox.setFocusable(false);
            if (checkBox instanceof CompoundButton) {
                ((CompoundButton) checkBox).setChecked(node.isChecked());
            }
            // Set again on every bind, so a recycled row always toggles the node it now shows.
            checkBox.setOnClickListener(v -> toggleChecked(node, position));
        }
        return view;
    }

    /**
     * Must return a non-null row, since getView pads it and searches it right after.
     */
    public abstract View getConvertView(MyNode node, int position, View convertView, ViewGroup parent);
}
