/*
 * Lists the AI model files and downloads each one with PRDownloader into the root path from
 * JKYFileUtils, writing progress and results into that file's row. The work starts inside
 * onBindViewHolder. If a local file already exists, its size in KB is compared with the server
 * size: a match is counted as done, and a mismatch is deleted and downloaded again. Every finished
 * or skipped row goes through countComplete, which fires DownloadCompleteCallback when the count
 * reaches the list size. setList does not call notifyDataSetChanged, so the list has to be in
 * place before the RecyclerView first asks for items, or be followed by a notify call.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutDownloadProgressBinding;
import com.ixvivel.mobilebzt.entity.response.AIModelResponse;
import com.ixvivel.mobilebzt.utils.JKYFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AIModelDownloadRecylerAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutDownloadProgressBinding>> {

    /**
     * Starts empty so getItemCount returns 0 before setList is called.
     */
    private List<AIModelResponse.ModelListBean> list = new ArrayList<>();

    /**
     * The existence check in onBindViewHolder builds its path as PATH + fileName by plain string
     * concatenation, while the downloader gets PATH as a directory.
     */
    public static final String PATH = JKYFileUtils.getInstance().getRootPath();

    private Context context;

    private DownloadCompleteCallback downloadCompleteCallback;
    /**
     * Counts downloads finished by this adapter. Rows skipped because the local file already
     * matched are counted as well.
     */
    private int completeCount;

    public void setDownloadCompleteCallback(DownloadCompleteCallback downloadCompleteCallback) {
        this.downloadCompleteCallback = downloadCompleteCallback;
    }

    public void setList(List<AIModelResponse.ModelListBean> list) {
        this.list = list;

    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutDownloadProgressBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(LayoutDownloadProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutDownloadProgressBinding> holder, int position) {
        String url = list.get(position).getDownloadUrl();
        // The file name is everything after the last '/', so ".../models/det.bin" gives "det.bin".
        // A URL with no '/' gives the whole URL, because lastIndexOf returns -1 and the substring
        // starts at 0.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(PATH + fileName);
        if (file.exists()) {
            // Integer division truncates, so 2,560,700 bytes becomes 2500 KB. The comparison below
            // therefore works at whole-KB precision.
            int lengthKb = (int) (file.length() / 1024);
            String serviceSizeKbStr = list.get(position).getFilesize();

            // The server size must be an integer followed by "KB": "2500KB" gives 2500. Without
            // "KB", indexOf returns -1 and substring throws. Non-digits before "KB" make parseInt
            // throw.
            int serviceSize = Integer.parseInt(serviceSizeKbStr.substring(0, serviceSizeKbStr.indexOf("KB")));
            Log.e("AI lengthKb", "" + lengthKb);
            Log.e("AI serviceSize", "" + serviceSize);
            // An exact KB match skips the download and returns before any listener is attached, so
            // that row's progress text is never set. Any other size deletes the stale file so the
            // download writes a fresh copy.
            if (lengthKb == serviceSize) {
                Log.e("AI", "与服务端文件相同");
                countComplete();
                return;
            } else {
                file.delete();
            }
        }
        // Each bind of a row without a matching local file issues a new download request.
        PRDownloader.download(url, PATH, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // A holder can be recycled to another row while this download runs. For
                        // example, a holder bound for row 0 may now be showing row 5. Updates are
                        // dropped once the holder's position no longer matches the position
                        // captured at bind.
                        if (holder.getAbsoluteAdapterPosition() != position) {
                            return;
                        }
                        // Shows downloaded whole KB against the server's size string, for example
                        // "1200/2500KB".
                        long currentProgress = progress.currentBytes / 1024;
                        holder.getViewBinding().tvProgress.setText("正在下载第" + (holder.getAbsoluteAdapterPosition() + 1) + "/" + list.size() + "个文件，" + currentProgress + "/" + list.get(holder.getAbsoluteAdapterPosition()).getFilesize());
                    }
                }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.e("AI download", fileName + "下载完成");
                        holder.getViewBinding().tvProgress.setText("第" + (holder.getAbsoluteAdapterPosition() + 1) + "/" + list.size() + "个文件下载完成。");
                        // Only a successful download counts toward the callback. onError below
                        // does not count, so one failed file keeps completeCount below
                        // list.size().
                        countComplete();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.e("AI error", String.valueOf(error.getServerErrorMessage()));
                        holder.getViewBinding().tvProgress.setText("第" + (holder.getAbsoluteAdapterPosition() + 1) + "/" + list.size() + "个文件下载失败。");
                    }
                });
    }

    private void countComplete() {
        completeCount++;
        // Fires only once every row has downloaded or was already present, and the callback must
        // be set before then.
        if (completeCount == list.size()) {
            downloadCompleteCallback.OnComplete();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface DownloadCompleteCallback {
        void OnComplete();
    }
}
