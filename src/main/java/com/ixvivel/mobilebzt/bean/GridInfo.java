/*
 * One cell of an episode selection grid: a title plus a selected flag that marks the current cell.
 */
package com.ixvivel.mobilebzt.bean;

/** 点播页选集网格的一格 */
public class GridInfo {
    private String title;
    private boolean select;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
