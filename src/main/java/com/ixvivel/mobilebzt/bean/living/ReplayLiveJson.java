/*
 * errorCode plus the replay categories, in list order.
 */
package com.ixvivel.mobilebzt.bean.living;

import java.util.ArrayList;

/** 重播列表的返回 */
public class ReplayLiveJson {
    public int errorCode;
    public ArrayList<ReplayLiveInfoJson> data;
}
