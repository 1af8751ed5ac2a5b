/*
 * Reports a list click with both the position and the clicked item.
 */
package com.ixvivel.mobilebzt.presenter;

public interface OnItemContentClickListener<T> {

    void OnClick(int position, T content);
}
