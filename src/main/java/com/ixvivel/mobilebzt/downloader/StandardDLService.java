/*
 * Runs as a started Android service that downloads a standard's zip package, tracks it in the
 * download_history table, shows progress in a notification, then unpacks the zip and copies its
 * chapter and standard-info tables into the app's own database. Callers reach the running service
 * through the static getInstance, which onCreate sets, and then call addStandardDownload; onCreate
 * must run first because it sets localPath and opens db. Each new download overwrites the shared
 * fields (id, notification, httpHandler, buttonReceiver), so they describe only the latest
 * download. Each start command also asks the server for revised standards and marks every listed
 * one with finish = 3.
 */
package com.ixvivel.mobilebzt.downloader;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.download.DownloadDB;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.SdDbToDataDbTools;
import com.ixvivel.mobilebzt.util.UnzipTools;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandardDLService extends Service {

    /**
     * Total byte count from the latest progress callback; stored as completed_size when the
     * download succeeds.
     */
    private long size;
    /**
     * Bytes received so far, kept so the stop receiver can save how far the download got.
     */
    private long mCurrent;
    private NotificationManager nManager;
    private Notification notification;
    /**
     * Notification id from the caller's bundle, or -1 when the bundle has none; it is reused to
     * update and cancel the same notification.
     */
    private int id;
    private Handler handler;
    private HttpHandler httpHandler;
    private String localPath;

    /**
     * Holds the last created service, so it stays null until onCreate has run.
     */
    private static StandardDLService instance;

    public static StandardDLService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("wbing", "StandardDLService 开始执行");
        instance = this;
        // Root folder for zip files and unpacked content on external storage, scoped by package
        // name; every download and cancel path is built from it.
        localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.jky/" + this.getPackageName() + "/html/";
        db = DownloadDB.getInstance(StandardDLService.this).open();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("wbing", "服务开始运行了,服务id是 ：  " + startId);
        // Each start command re-queries revisions; the response is handled by callBack below.
        MobileEduService.getInstance().getNewRevision("getNewRevision", Constants.U_TOKEN, Utils.getLocalMacAddress(StandardDLService.this), callBack);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private BroadcastReceiver buttonReceiver;
    private Handler uiHandler;

    /**
     * Receives progress messages: arg1 is a percent from 0 to 100, 101 after a full install, or -1
     * on failure, and obj is the standard id.
     */
    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    private SQLiteDatabase db;
    private Handler standardDetailHandler;

    /**
     * Starts one download from the bundle keys url, standardId, standardName, buyState,
     * serialNumber, dataMode and id, and saves the zip as localPath + standardId + ".zip". It
     * registers a stop receiver and posts the initial notification after the download has started.
     */
    @SuppressLint("NewApi")
    public void addStandardDownload(final Bundle b, Handler updateDetailHandler) {
        standardDetailHandler = updateDetailHandler;
        HttpUtils_2 httpUtils = new HttpUtils_2();
        String url = b.getString("url");
        final String standardId = b.getString("standardId");
        final String standardName = b.getString("standardName");
        final int buyState = b.getInt("buyState");
        final String serialNumber = b.getString("serialNumber");
        final int dataMode = b.getInt("dataMode");
        // Falls back to -1 when the bundle carries no id.
        id = b.getInt("id", -1);
        final String zipPath = localPath + standardId + ".zip";
        File filepath = new File(localPath);
        // Creates the html folder before the download writes into it.
        if (!filepath.exists()) {
            filepath.mkdirs();
        }
        nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        handler = new Handler(Looper.getMainLooper());
        httpHandler = httpUtils.download(url, zipPath, false, false, new RequestCallBack<File>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Every progress callback writes the full row with finish = 0, inserting it the
                // first time and updating it after that, so the table keeps one row per
                // standard_id.
                ContentValues values = new ContentValues();
                values.put("standard_id", standardId);
                values.put("standardSerialnumber", serialNumber);
                values.put("name", standardName);
                values.put("url", url);
                values.put("path", zipPath);
                values.put("size", total);
                values.put("time", System.currentTimeMillis());
                values.put("buy_state", buyState);
                values.put("data_mode", dataMode);
                values.put("finish", 0);
                if (!isHaveStandard(standardId)) {
                    db.insert("download_history", null, values);
                } else {
                    db.update("download_history", values, "standard_id = ?", new String[]{standardId});
                }
                // The 8037 event tells registered observers that download_history changed.
                MyApplication.getInstance().notifyObserver(8037, null, null);

                size = total;
                mCurrent = current;
                // Integer percent with a guard against division by zero; for example total 2000
                // and current 500 give 500 * 100 / 2000 = 25.
                long percent = total > 0 ? (Long.parseLong(current + "") * 100) / total : 0;

                System.out.println("zlw======fileLength = " + total + "   proress = " + current + "====" + percent);

                notification.contentView.setTextViewText(R.id.content_view_pro_num, "" + percent + "%");
                notification.contentView.setProgressBar(R.id.content_view_progress, 100, Integer.parseInt(percent + ""), false);
                nManager.notify(id, notification);

                // Reports only on multiples of 5. Integer division can give the same value on
                // several callbacks, so the handler may receive a percent more than once.
                if (percent % 5 == 0 && uiHandler != null) {
                    Message msg = new Message();
                    msg.arg1 = (int) percent;
                    msg.obj = standardId;
                    uiHandler.sendMessage(msg);
                }
            }

            @SuppressLint("SdCardPath")
            @Override
            public void onSuccess(ResponseInfo<File> f_res) {
                File res = f_res.result;
                Log.e("wbing", "zip file path : " + res.getAbsolutePath() + "  ===  " + res.getName());
                // The zip is on disk: the notification is removed and the row gets finish = 4
                // before unpacking starts.
                nManager.cancel(id);
                updateFinishById(standardId, 4, size);
                try {
                    //解压zip包
                    boolean isZipDb = false;
                    // Unpacks into localPath/standardId/, and any database inside is looked for
                    // under its DB folder. An empty path means the zip had no database, so the
                    // failure message is sent.
                    String dirPath = UnzipTools.upZipFile(res, localPath + standardId + "/");
                    String standardDbInfoPath = SdDbToDataDbTools.getDbAbsPath(dirPath + "DB/");
                    //拷贝数据
                    if (!TextUtils.isEmpty(standardDbInfoPath)) {
                        isZipDb = true;
                    }

                    if (isZipDb) {
                        //数据挪到data
                        boolean isChapter = BZTSystenDBOperation.getInstance(StandardDLService.this).copyChapterDB(standardDbInfoPath, "t_chapter", standardId);
                        if (isChapter) {
                            boolean isStandard = BZTSystenDBOperation.getInstance(StandardDLService.this).copyStandardInfoDB(standardDbInfoPath, "t_standardInfo", standardId);
                            if (isStandard) {
                                updateFinishById(standardId, 1, size);
                                Utils.deleteDir(new File(dirPath + "DB/"));
                                if (uiHandler != null) {
                                    Message msg = new Message();
                                    msg.arg1 = 101;
                                    msg.obj = standardId;
                                    uiHandler.sendMessage(msg);
                                }
                                if (standardDetailHandler != null) {
                                    // The detail screen's handler gets what = 2457 and arg1 = 1
                                    // with the standard id.
                                    Message msg = standardDetailHandler.obtainMessage(2457, 1, 0, standardId);
                                    standardDetailHandler.sendMessage(msg);
                                }
                            } else if (uiHandler != null) {
                                Message msg = new Message();
                                msg.arg1 = -1;
                                msg.obj = standardId;
                                uiHandler.sendMessage(msg);
                            }
                        } else if (uiHandler != null) {
                            Message msg = new Message();
                            msg.arg1 = -1;
                            msg.obj = standardId;
                            uiHandler.sendMessage(msg);
                        }
                    } else if (uiHandler != null) {
                        Message msg = new Message();
                        msg.arg1 = -1;
                        msg.obj = standardId;
                        uiHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.deleteFile(res);
                    if (uiHandler != null) {
                        Message msg = new Message();
                        msg.arg1 = -1;
                        msg.obj = standardId;
                        uiHandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // A network failure shows a toast and stops the whole service, which runs
                // onDestroy.
                Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                Log.e("wbing", "error msg:  " + arg0.getMessage() + "--- msg = " + arg1);
                stopSelf();
            }
        });

        // Drops the previous stop receiver so only one is registered at a time.
        if (buttonReceiver != null) {
            unregisterReceiver(buttonReceiver);
        }
        buttonReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Pausing keeps the partial file; the row is marked finish = 2 with the bytes
                // received so far, and then the service stops.
                httpHandler.pause();
                nManager.cancel(id);
                ContentValues values = new ContentValues();
                values.put("completed_size", mCurrent);
                values.put("finish", 2);
                db.update("download_history", values, "standard_id = ?", new String[]{standardId});
                stopSelf();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MyApplication.DOWNLOAD_APP_STOP);
        registerReceiver(buttonReceiver, intentFilter);

        notification = new Notification();
        notification.icon = R.drawable.ic_launcher;
        notification.tickerText = "《" + standardName + "》下载中...";
        // The ongoing flag keeps the notification from being swiped away while the download runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentViews = new RemoteViews(getPackageName(), R.layout.layout_notification_download);
        Intent intent = new Intent(MyApplication.DOWNLOAD_APP_STOP);
        // Tapping the cancel icon sends the DOWNLOAD_APP_STOP broadcast that the receiver above
        // listens for.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(StandardDLService.this, 0, intent, 0);
        contentViews.setTextViewText(R.id.content_view_title, "标准通");
        contentViews.setTextViewText(R.id.content_view_pro_num, "0%");
        contentViews.setProgressBar(R.id.content_view_progress, 100, 0, false);
        contentViews.setOnClickPendingIntent(R.id.iv_cancle, pendingIntent);
        notification.contentView = contentViews;

        nManager.notify(id, notification);
    }

    /**
     * Same as a new download, but no detail-screen handler is notified of the result.
     */
    public void updateDownloadStandard(Bundle bundle) {
        addStandardDownload(bundle, null);
    }

    /**
     * Updates the state code and byte count of every row for the given standard id; no row is
     * created if none matches.
     */
    public void updateFinishById(String id, int finish, long completedSize) {
        ContentValues values2 = new ContentValues();
        values2.put("finish", finish);
        values2.put("completed_size", completedSize);
        db.update("download_history", values2, " standard_id = ? ", new String[]{id});
    }

    /**
     * 数据库删除下载记录
     */
    private void deleteDownloadRecord(String standardId) {
        db.delete("download_history", " standard_id = ? ", new String[]{standardId});
        // Resets the table's autoincrement counter in sqlite_sequence so that new ids start from 1
        // again.
        db.execSQL("update sqlite_sequence SET seq = 0 where name = 'download_history' ");
    }

    /**
     * True when at least one download_history row has this standard id; the cursor is closed
     * before returning.
     */
    private boolean isHaveStandard(String id) {
        boolean isHaveStandard = false;
        Cursor cursor = db.rawQuery("select * from download_history where standard_id = ? ", new String[]{id});
        if (cursor != null && cursor.getCount() > 0) {
            isHaveStandard = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return isHaveStandard;
    }

    /**
     * Removes only the unpacked DB folder of the standard; the zip and the table row are left in
     * place.
     */
    public void cancelDownload(String standardId) {
        String path = localPath + standardId + "/";

        //删除db
        Utils.deleteDir(new File(path + "DB/"));
    }


    /**
     * Handles the getNewRevision reply; re_request repeats the same call with this callback when
     * the base class asks for it.
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onSuccess(final ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // Runs the JSON parsing and the database updates on a new background thread rather
            // than in the callback.
            new Thread(new Runnable() {
                public void run() {
                    // errorCode is inherited from RequestCallBackModel and is read after
                    // super.onSuccess has run.
                    if ("1".equals(errorCode)) {
                        try {
                            JSONObject jSONObject = new JSONObject(responseInfo.result);
                            String resultarray = jSONObject.getString("StandardList");
                            JSONArray chapterarray = new JSONArray(resultarray);
                            for (int i = 0; i < chapterarray.length(); i++) {
                                JSONObject obj = (JSONObject) chapterarray.get(i);
                                String name = obj.getString("StandardId");
                                // Each StandardId in StandardList gets finish = 3 and
                                // completed_size = 0; a JSON error stops the loop, so rows already
                                // updated stay changed.
                                StandardDLService.this.updateFinishById(name, 3, 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }

        @Override
        public void re_request(String method) {
            if ("getNewRevision".equals(method)) {
                MobileEduService.getInstance().getNewRevision("getNewRevision", Constants.U_TOKEN, Utils.getLocalMacAddress(StandardDLService.this), StandardDLService.this.callBack);
            }
        }
    };

    @Override
    public void onDestroy() {
        Log.e("wbing", "服务销毁了");
        // nManager is set only by addStandardDownload, so the check covers a service that never
        // downloaded.
        if (nManager != null) {
            Log.w("wbing", "通知取消了");
            nManager.cancel(id);
        }

        if (buttonReceiver != null) {
            Log.w("wbing", "广播注销了");
            // Unregisters the stop receiver so it does not outlive the service.
            unregisterReceiver(buttonReceiver);
        }
        super.onDestroy();
    }

}
