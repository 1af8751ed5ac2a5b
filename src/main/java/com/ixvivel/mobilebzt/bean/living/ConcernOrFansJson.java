/*
 * One page of rows in datas; total is the overall count, not the size of this page.
 */
package com.ixvivel.mobilebzt.bean.living;

import java.util.List;

/** 关注或粉丝列表的返回（一页） */
public class ConcernOrFansJson {
    public int errorCode;
    public int total;
    public List<ConcernOrFans> datas;
}
