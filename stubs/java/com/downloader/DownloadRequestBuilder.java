// Stand-in for PRDownloader (com.downloader): builds a download request.
package com.downloader;

public class DownloadRequestBuilder {
    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(mUrl, mDirPath, mFileName);
    }
}
