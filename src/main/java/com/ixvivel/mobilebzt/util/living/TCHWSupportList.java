/*
 * A single yes/no check for hardware video encoding, fixed at no.
 */
package com.ixvivel.mobilebzt.util.living;

/** 支持视频硬编码的机型表；这里没有编码器，一律不支持 */
public class TCHWSupportList {

    public static boolean isHWVideoEncodeSupport() {
        return false;
    }
}
