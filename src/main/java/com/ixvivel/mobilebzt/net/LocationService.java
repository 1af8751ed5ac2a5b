/*
 * Finds the device's position, maps it to an area with a server request, and stores that area
 * along with its development and technical-support company records. onCreate picks GPS if it is
 * enabled, otherwise network, seeds the coordinates from the last known fix and registers
 * locationListener. The first live fix unregisters the listener and asks the server for the area
 * at those coordinates. A found area id is saved to shared preferences, and callBack then fetches
 * company info, rewrites the local table on a background thread and broadcasts the id through the
 * application observer with code 8025. Failure paths either open SelectCityActivity so the user
 * picks a city by hand or broadcast -1, and bound clients read the coordinates through MyBinder.
 */
package com.ixvivel.mobilebzt.net;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.activity.SelectCityActivity;
import com.ixvivel.mobilebzt.bean.DevelopInfoJson;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationService extends Service {

    private LocationManager locationManager;

    /**
     * Chosen once in onCreate and used both for the last known fix and for live updates.
     */
    private String locationProvider;

    /**
     * Built by appending "" to a double, so a fix at 30.5 becomes "30.5"; it stays null until a
     * fix arrives, and the getter maps null to "".
     */
    private String longitude;

    private String latitude;

    private Context context;

    private UserDBOperation udb;

    /**
     * Stays -1 until the coordinate lookup parses a response. callBack's background task and
     * notifyAreaChange read it later, so it must be set before getDevelopInfo is called.
     */
    private int areaId = -1;

    /**
     * Filled by callBack from the company-info response and read on the background thread that
     * rewrites the local table.
     */
    List<DevelopInfoJson.CompanyInfo> developmentUnits;

    List<DevelopInfoJson.CompanyInfo> technicalSupports;

    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e("dlog", "onStatusChanged()");
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.e("dlog", "onProviderEnabled()");
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.e("dlog", "onProviderDisabled()");
        }

        @Override
        public void onLocationChanged(Location location) {
            // Removing updates first makes the listener act on a single fix; later movement is
            // ignored until updates are requested again.
            locationManager.removeUpdates(this);
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";

            Log.w("devlog", "经度：" + longitude + "    纬度： " + latitude);
            if ((longitude != null || !"".equals(longitude)) || (latitude != null || !"".equals(latitude))) {
                // Without a network connection the server lookup cannot run, so the user picks a
                // city by hand instead.
                if (!Utils.checkNetInfo(context)) {
                    Intent intent = new Intent();
                    // A Service context has no task of its own, so starting an activity from it
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(context, SelectCityActivity.class);
                    context.startActivity(intent);
                    return;
                }
            } else {
                return;
            }
            MobileEduService.getInstance().getAreaByLocation(longitude, latitude, new RequestCallBackModel<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    // A null result returns without opening city selection and without any
                    // broadcast.
                    if (result != null) {
                        try {
                            JSONObject o = new JSONObject(result);
                            int errorCode = o.getInt("errorCode");
                            // areaid is read before errorCode is checked, so a response without
                            // "areaid" throws and lands in the catch, which opens city selection.
                            areaId = o.getInt("areaid");
                            if (errorCode == 1) {
                                // Even with errorCode 1, an areaid of 0 is handled like a failed
                                // lookup.
                                if (areaId == 0) {
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setClass(context, SelectCityActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    // 保存定位到的地区ID
                                    SharedPreferences sp = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.putInt(Constants.KEY_USER_AREAID, areaId);
                                    // The id is committed before the company-info request, so it
                                    // stays stored even if that request fails.
                                    edit.commit();


                                    // 获取开发单位信息
                                    MobileEduService.getInstance().getDevelopInfo("getDevelopInfo", areaId, callBack);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setClass(context, SelectCityActivity.class);
                                context.startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setClass(context, SelectCityActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    Log.e("devlog", "根据经纬度获取地区请求失败");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(context, SelectCityActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    };

    @Override
    public void onCreate() {
        Log.e("devlog", "LocationService is run");
        this.context = this;
        udb = UserDBOperation.getInstance(context);

        // 获取系统的位置服务
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getProviders(true) returns only the providers that are currently enabled.
        List<String> providers = locationManager.getProviders(true);// 获取可用的位置提供器
        if (providers != null && providers.size() > 0) {
            // GPS is preferred when both GPS and network are enabled.
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;

            } else {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, SelectCityActivity.class);
                context.startActivity(intent);
                return;
            }

            // 获取上次定位到的位置
            Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);
            if (lastKnownLocation != null) {
                // A cached fix at exactly 0,0 is treated like no fix. Either way, city selection
                // opens only on first launch, and the service still waits for a live fix.
                if (lastKnownLocation.getLatitude() == 0 && lastKnownLocation.getLongitude() == 0) {
                    enterChooseLocation();
                } else {
                    latitude = lastKnownLocation.getLatitude() + "";
                    longitude = lastKnownLocation.getLongitude() + "";
                }
            } else {
                enterChooseLocation();
            }
            // 监听位置服务、至少3秒或1米才更新
            locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
        } else {
            Log.e("111111", "没有位置提供器");
            // With no enabled provider, observers get -1 instead of the user being sent to city
            // selection.
            notifyAreaChange(-1);
        }
        super.onCreate();
    }

    /**
     * 获取开发单位信息请求的回调函数
     */
    RequestCallBackModel<String> callBack = new RequestCallBackModel<String>() {
        // Built with the parent's no-argument constructor, so the inherited progress and toast
        // hooks find no activity or fragment and do nothing.
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // The parent call parses errorCode and, on code 99, queues this request's flag and may
            // start a token refresh before the payload is read here.
            super.onSuccess(responseInfo);
            String result = responseInfo.result;
            if (!TextUtils.isEmpty(result)) {
                DevelopInfoJson jsonObject = JsonParse.toObject(result, DevelopInfoJson.class);
                // 1 means the area has data and 2 means it has none; any other value notifies no
                // observer.
                int errorCode = jsonObject.getErrorCode();
                // 地区有数据
                if (errorCode == 1) {
                    // 获取前台显示的title名称
                    String appName = jsonObject.getAppName();
                    SharedPreferences sp = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString(Constants.SAVE_APP_NAME, appName);
                    edit.commit();
                    // 开发单位信息
                    developmentUnits = jsonObject.getDevelopmentUnits();
                    technicalSupports = jsonObject.getTechnicalSupports();
                    // Database work runs off the main thread. onPostExecute broadcasts on the main
                    // thread only after the delete and all inserts finish, so observers see the
                    // new rows.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // 删除原来的数据，然后重新插入开发单位信息表
                            udb.deleteDevInfo();
                            if (developmentUnits != null && developmentUnits.size() > 0) {
                                for (DevelopInfoJson.CompanyInfo info : developmentUnits) {
                                    // type 0 为开发单位
                                    udb.insertDevInfo(info, 0, 0, String.valueOf(areaId));
                                }
                            }

                            if (technicalSupports != null && technicalSupports.size() > 0) {
                                for (DevelopInfoJson.CompanyInfo info : technicalSupports) {
                                    // type 1 为技术支持单位
                                    udb.insertDevInfo(info, 1, 0, String.valueOf(areaId));
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            // Broadcasts the stored area id, not a value from the response, so
                            // areaId must still hold the lookup result.
                            notifyAreaChange(areaId);
                        }
                    }.execute();
                } else if (errorCode == 2) { // 地区没数据
                    notifyAreaChange(-1);
                }
            } else {
                notifyAreaChange(-1);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // A network failure is reported to observers as -1.
            notifyAreaChange(-1);
        }
    };

    private void enterChooseLocation() {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
        // The flag defaults to true when it was never stored, so a fresh install without a fix
        // opens city selection; once it is false, the service just waits for a live fix.
        boolean isFirst = sp.getBoolean("isFirstAccessApp", true);
        if (isFirst) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, SelectCityActivity.class);
            context.startActivity(intent);
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new MyBinder whose getService() gives clients this instance for
        // reading coordinates.
        return new MyBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (locationManager != null) {
            // Stops live updates when clients unbind; a delivered fix has already removed them
            // itself.
            locationManager.removeUpdates(locationListener);
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public class MyBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    public String getLongitude() {
        // Returns "" rather than null while no fix is known.
        if (longitude != null && !"".equals(longitude)) {
            return longitude;
        }
        return "";
    }

    public String getLatitude() {
        if (latitude != null && !"".equals(latitude)) {
            return latitude;
        }
        return "";
    }

    /**
     * 通知地区更换了
     *
     * @param areaId
     */
    private void notifyAreaChange(int areaId) {
        Bundle bundle = new Bundle();
        bundle.putInt("areaid", areaId);
        BaseApplication.getApplication().notifyObserver(8025, bundle, null);
    }
}
