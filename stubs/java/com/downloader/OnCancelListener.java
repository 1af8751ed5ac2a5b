// Stand-in for PRDownloader (com.downloader): called when the download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
