// Stand-in for PRDownloader (com.downloader): told the bytes downloaded so far.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
