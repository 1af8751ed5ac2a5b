// Stand-in for the WebViewPdf module's BASE64Encoder (yxscan.webviewpdf): hands on to java.util.Base64.
package yxscan.webviewpdf.viewonlinepdf.util;

import java.util.Base64;

public class BASE64Encoder {
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
