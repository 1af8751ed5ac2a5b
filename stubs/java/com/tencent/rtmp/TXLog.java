// Stand-in for Tencent LiteAV (com.tencent.rtmp): its log helper, writing to android.util.Log.
package com.tencent.rtmp;

public class TXLog {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
