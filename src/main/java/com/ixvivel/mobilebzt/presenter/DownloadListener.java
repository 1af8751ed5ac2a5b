/*
 * Reports a finished download with its file path, or a failure.
 */
package com.ixvivel.mobilebzt.presenter;

public interface DownloadListener {

    void onSuccess(String filePath);

    void onFailed();
}
