// Stand-in for Tencent LiteAV (com.tencent.rtmp): play settings.
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
