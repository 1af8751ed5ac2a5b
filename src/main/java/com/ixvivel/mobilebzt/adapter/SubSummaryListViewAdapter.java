/*
 * Draws the rows of a tree list view whose nodes, expansion and check state are held by
 * MyTreeListViewAdapter. This subclass only fills each row's views from its MyNode. Rows are
 * recycled through a ViewHolder kept in the view's tag. Top-level nodes, whose parent id is "0",
 * get a tinted background and 15sp text, while deeper nodes get white and 14sp. The checkbox is
 * shown or hidden per node, and its checked state is shown only through its background image.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.mytree.MyNode;
import com.ixvivel.mobilebzt.widget.mytree.MyTreeListViewAdapter;

import java.util.List;

public class SubSummaryListViewAdapter<T> extends MyTreeListViewAdapter<T> {
    private Context mContext;
    private List<T> datas;
    private int defaultExpandLevel;
    private boolean isHide;


    /**
     * Every argument is passed to the superclass. Of the copies kept here, only mContext is read
     * below, to resolve colours.
     */
    public SubSummaryListViewAdapter(ListView mTree, Context context, List<T> datas,
                                     int defaultExpandLevel, boolean isHide) {
        super(mTree, context, datas, defaultExpandLevel,isHide);
        this.mContext = context;
        this.datas = datas;
        this.defaultExpandLevel = defaultExpandLevel;
        this.isHide = isHide;
    }

    @Override
    public View getConvertView(MyNode node, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // mInflater comes from the superclass. The child views are looked up once and cached
            // in the tag, so recycled rows skip findViewById.
            convertView = mInflater.inflate(R.layout.tree_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.id_treenode_icon);
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_name);
            viewHolder.id_standard_no = (TextView) convertView
                    .findViewById(R.id.id_standard_no);
            viewHolder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.id_treeNode_check);
            viewHolder.tree_list_ll = (View) convertView
                    .findViewById(R.id.tree_list_ll);
            viewHolder.standard_iv = (ImageView) convertView
                    .findViewById(R.id.standard_iv);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row reuses the holder stored when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // An icon of -1 means no icon. INVISIBLE rather than GONE keeps the icon's space in the
        // row.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        // The standard image and number in the shared row layout are hidden for every row of this
        // list.
        viewHolder.standard_iv.setVisibility(View.GONE);
        viewHolder.id_standard_no.setVisibility(View.GONE);
        // getpId must be non-null, since equals is called on it. Each branch sets both the
        // background and the text size, so a recycled row never keeps the other level's style.
        if(node.getpId().equals("0")) {
            viewHolder.tree_list_ll.setBackgroundColor(mContext.getResources().getColor(R.color.sub_summary_color_bg));
            viewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

        } else {
            viewHolder.tree_list_ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        if (node.isHideChecked()) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        // The checked state is drawn by swapping the background image, not through setChecked. For
        // example, a checked node shows icon_selected whatever the box's own state is.
        if (node.isChecked()) {
            viewHolder.checkBox.setBackgroundResource(R.mipmap.icon_selected);
        } else {
            viewHolder.checkBox.setBackgroundResource(R.mipmap.icon_unselect);
        }

        viewHolder.label.setText(node.getName());

        return convertView;
    }

    /**
     * Caches the six child views of one tree_list_item row so that binding can reach them without
     * lookups.
     */
    private final class ViewHolder {
        ImageView icon;
        TextView label;
        TextView id_standard_no;
        CheckBox checkBox;
        View tree_list_ll;
        ImageView standard_iv;

    }
}
