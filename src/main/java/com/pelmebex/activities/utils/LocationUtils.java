package com.pelmebex.activities.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Answers whether the app may read the device location and whether the GPS provider is on.
 */
public class LocationUtils {

    private final Context context;

    @Inject
    public LocationUtils(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Same as {@code isLocationEnabled(true)}: an approximate location grant is enough.
     */
    public boolean isLocationEnabled() {
        return isLocationEnabled(true);
    }

    /**
     * True when the fine location permission is granted or, with {@code acceptCoarse}, the coarse
     * one.
     */
    public boolean isLocationEnabled(boolean acceptCoarse) {
        if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true;
        }
        return acceptCoarse && isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * True when the device's GPS location provider is switched on.
     */
    public boolean isGpsProviderEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
