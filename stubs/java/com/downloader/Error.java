// Stand-in for PRDownloader (com.downloader): why a download failed.
package com.downloader;

public class Error {
    private final String mServerErrorMessage;

    public Error(String serverErrorMessage) {
        mServerErrorMessage = serverErrorMessage;
    }

    /** The server's status line for an HTTP failure, or the connection or file error's message. */
    public String getServerErrorMessage() {
        return mServerErrorMessage;
    }
}
