/*
 * Static holder for one viewer's profile in a live room, shared by every reader. Setting a new
 * member overwrites the fields that are set, and any field left unset keeps the previous member's
 * value.
 */
package com.ixvivel.mobilebzt.bean.living;

/** 直播间里点开的观众的资料（静态，一次一位） */
public class MemberInfo {
    /**
     * The accessors below only read or write these static fields, with no checks.
     */
    private static String memberUid;
    private static String avatar;
    private static String username;
    private static String signature;
    private static int fansCount;
    private static int concernCount;
    /** 1：已关注，2：未关注 */
    private static int status;

    public static String getMemberUid() { return memberUid; }
    public static void setMemberUid(String uid) { memberUid = uid; }
    public static String getAvatar() { return avatar; }
    public static void setAvatar(String a) { avatar = a; }
    public static String getUsername() { return username; }
    public static void setUsername(String name) { username = name; }
    public static String getSignature() { return signature; }
    public static void setSignature(String s) { signature = s; }
    public static int getFansCount() { return fansCount; }
    public static void setFansCount(int count) { fansCount = count; }
    public static int getConcernCount() { return concernCount; }
    public static void setConcernCount(int count) { concernCount = count; }
    public static int getStatus() { return status; }
    public static void setStatus(int s) { status = s; }
}
