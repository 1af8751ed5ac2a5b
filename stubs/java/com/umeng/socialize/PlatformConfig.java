// Stand-in for Umeng share (com.umeng.socialize): the platform keys; no platform app is reachable here, so they are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWXWork(String corpId, String secret, String agentId, String schema) {
    }

    public static void setWXWorkFileProvider(String authority) {
    }
}
