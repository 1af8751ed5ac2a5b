/*
 * One replay category with its id, name and videos; the id is a String, so matching "-1" is a
 * string comparison.
 */
package com.ixvivel.mobilebzt.bean.living;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 重播列表的一个分类及其视频；id 为 "-1" 的分类（排在第一）逐条显示。
 */
public class ReplayLiveInfoJson implements Serializable {
    private String id;
    private String name;
    private ArrayList<LiveInfoJson> videoList;

    public String getId() { return id; }
    public String getName() { return name; }
    public ArrayList<LiveInfoJson> getVideoList() { return videoList; }
}
