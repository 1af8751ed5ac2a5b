// Stand-in for the QQ Open SDK (com.tencent.connect): keys of a share-to-Qzone request.
package com.tencent.connect.share;

public class QzoneShare {
    public static final String SHARE_TO_QZONE_TITLE = "title";
    public static final String SHARE_TO_QZONE_SUMMARY = "summary";
    public static final String SHARE_TO_QZONE_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QZONE_IMAGE_URL = "imageUrl";
}
