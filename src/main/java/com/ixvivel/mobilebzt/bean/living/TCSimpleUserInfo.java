/*
 * Viewer avatar entry whose three fields are set once by the constructor and stay public.
 */
package com.ixvivel.mobilebzt.bean.living;

/** 直播间观众头像列表的一项 */
public class TCSimpleUserInfo {
    public String userId;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userId, String nickname, String headpic) {
        this.userId = userId;
        this.nickname = nickname;
        this.headpic = headpic;
    }
}
