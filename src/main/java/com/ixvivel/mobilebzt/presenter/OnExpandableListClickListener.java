/*
 * Position-only click callbacks for the groups and children of an expandable list.
 */
package com.ixvivel.mobilebzt.presenter;

public interface OnExpandableListClickListener {

    void onParentClick(int groupPosition);

    void onChildClick(int groupPosition,int childPosition);
}
