/*
 * Reports a list click by the item's position only.
 */
package com.ixvivel.mobilebzt.presenter;

public interface OnItemClickListener {

    void OnClick(int position);
}
