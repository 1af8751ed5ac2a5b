// Stand-in for PRDownloader (com.downloader): called when the download starts.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
