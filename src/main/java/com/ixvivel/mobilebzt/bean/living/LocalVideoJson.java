/*
 * errorCode sits beside data, which reuses LiveInfoJson rather than a separate course type.
 */
package com.ixvivel.mobilebzt.bean.living;

/** 点播详情的返回：data.course 为课程及其视频 */
public class LocalVideoJson {
    public int errorCode;
    public LiveInfoJson data;
}
