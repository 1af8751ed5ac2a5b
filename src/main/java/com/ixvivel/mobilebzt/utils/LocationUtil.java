/*
 * Picks the newest last-known fix among the enabled location providers without starting a new
 * location request, and when a geocoder is available writes that fix's city into a shared static.
 */
package com.ixvivel.mobilebzt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.ixvivel.mobilebzt.common.Constants;

import java.util.List;

/**
 * 取当前位置（定位权限已由调用方申请）：用系统最后一次已知位置，能反查到城市时写入 Constants.CITY_NAME
 */
public class LocationUtil {
    private final Context context;

    public LocationUtil(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public Location getCurrentLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            // getProviders(true) lists enabled providers only; a SecurityException from a missing
            // permission gives null.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The fix with the latest timestamp wins: one taken at time 2000 replaces one
                // taken at 1000, whichever provider gave it.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        // Geocoder.isPresent is false where the device has no geocoding backend, and then only the
        // location is returned.
        if (best != null && Geocoder.isPresent()) {
            try {
                // getFromLocation runs a blocking lookup on the calling thread for one address;
                // any failure is ignored and CITY_NAME keeps its earlier value.
                List<Address> addresses = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0 && addresses.get(0).getLocality() != null) {
                    Constants.CITY_NAME = addresses.get(0).getLocality();
                }
            } catch (Exception ignored) {
            }
        }
        return best;
    }
}
