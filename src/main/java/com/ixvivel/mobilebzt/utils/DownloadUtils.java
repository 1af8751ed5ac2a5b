/*
 * Starts file downloads through the system DownloadManager and reports the final status of one
 * download to a DownloadListener. download enqueues a request and returns its id.
 * registerDownloadReceiver builds a BroadcastReceiver that looks that id up whenever it is
 * triggered, then calls onSuccess with a local path or onFailed. The receiver is only created
 * here, so the caller must register it and supply the id. A single lazily created instance serves
 * download; the other methods are static.
 */
package com.ixvivel.mobilebzt.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.presenter.DownloadListener;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

/**
 * 下载工具类
 */

public class DownloadUtils {
			/**
			 * volatile makes the double-checked locking in getInstance publish a fully constructed
			 * instance to other threads.
			 */
			private static volatile DownloadUtils instance;

		private Timer mTimer;

		private DownloadUtils(){}

		public static DownloadUtils getInstance() {
				// The unsynchronized check skips locking once the instance exists. The second
				// check inside the lock stops two racing threads from each creating one.
				if (instance == null) {
						synchronized (DownloadUtils.class) {
								if (instance == null) {
										instance =new DownloadUtils();
								}
						}
				}
				return instance;
		}

		//用于屏蔽媒体文件夹，文件增加 .nomedia 文件
		public static void createNomedia(Context context) {
				String rootPath = JKYFileUtils.getInstance().getRootPath();
				// The root path and the file name are joined with no separator, so the file lands
				// inside the root folder only when getRootPath ends with one.
				File fileImg = new File(rootPath + ".nomedia");

				try {
						// createNewFile returns false without error when the file already exists,
						// so repeated calls leave the existing file in place.
						fileImg.createNewFile();
				} catch (IOException e) {
						e.printStackTrace();
				}
		}

		/**
		 * 下载
		 *
		 * @param downUrl 下载链接
		 * @param title
		 * @return
		 */
		public long download(String downUrl, String title) {
				Uri uri = Uri.parse(downUrl);
				// The name keeps its leading slash: a URL ending in /files/app.apk gives /app.apk.
				// A URL with no slash gives lastIndexOf -1, and substring throws.
				String fileName = downUrl.substring(downUrl.lastIndexOf("/"));
				DownloadManager manager = (DownloadManager) BaseApplication.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
				DownloadManager.Request request = new DownloadManager.Request(uri);
				// 设置允许使用的网络类型，这里是移动网络和wifi都可以
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
				// 漫游网络是否可以下载
				request.setAllowedOverRoaming(true);
				// 下载过程中在通知栏显示
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
				request.setTitle(title);
				//在系统下载管理界面中显示
				request.setVisibleInDownloadsUi(true);
				// sdcard的目录下的download文件夹
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
				// The returned id is the key registerDownloadReceiver needs to query this
				// download's status.
				return manager.enqueue(request);
		}

		public static BroadcastReceiver registerDownloadReceiver(long downloadId, DownloadListener downloadListener) {

				BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
						@Override
						public void onReceive(Context context, Intent intent) {
								//检查下载状态
								DownloadManager.Query query = new DownloadManager.Query();
								// Filtering by the captured id means the receiver reports only its
								// own download, even if another download triggers it.
								query.setFilterById(downloadId);
								Cursor c = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
								// An empty cursor, such as for an unknown id, goes straight to
								// close with no callback.
								if (c.moveToFirst()) {
										int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
										switch (status) {
												case DownloadManager.STATUS_PAUSED:
												case DownloadManager.STATUS_PENDING:
												// In-progress states are ignored; the listener hears
												// only about success or failure.
												case DownloadManager.STATUS_RUNNING: {
												}
												break;
												case DownloadManager.STATUS_SUCCESSFUL: {
														//下载完成
														Log.e("download",">>>下载完成");
														String localUri = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
														Log.e("download_path",localUri);
														 if(downloadListener != null){
                                                             downloadListener.onSuccess(localUri.substring(7));
														 }
												}
												break;
												case DownloadManager.STATUS_FAILED: {
														//下载失败
                                                        if(downloadListener != null){
                                                            downloadListener.onFailed();
                                                        }
												}
												break;
										}
								}
								// The cursor is closed after every status branch.
								c.close();
						}
				};
				return downloadCompleteReceiver;
		}

		/**
		 * 获取下载进度
		 */
		private static int getDownloadPercent(Cursor c) {
				if (c.moveToFirst()) {
						//已下载字节
						int soFarColumn = c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
						//总共下载字节
						long total_size = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
						//下载百分比
						long d = c.getLong(soFarColumn);
						// Multiplying as long before dividing keeps precision and avoids int
						// overflow: 512 of 2048 bytes gives 51200 / 2048 = 25.
						return (int) (d * 100 /total_size);
				}
				// An empty cursor reports 0 percent.
				return 0;
		}

}
