/*
 * One row of a following or fans list, with profile fields and the relation status.
 */
package com.ixvivel.mobilebzt.bean.living;

/** 关注或粉丝列表的一行 */
public class ConcernOrFans {
    public String uid;
    public String username;
    public String avatar;
    public String signature;
    /** 当前用户与此人的关系：1 已关注，2 未关注 */
    public int status;
}
