/*
 * Click callbacks for a grouped list, passing positions plus the clicked group or child.
 */
package com.ixvivel.mobilebzt.presenter;

public interface OnChildItemClickListener<T> {

    void onParentClick(int groupPosition,T parent);

    void onChildClick(int groupPosition, int childPosition,T child);
}
