// Stand-in for Akamai Bot Manager Premier's sensor (com.akamai:akamaibmp), which no registry here
// serves. No sensor runs here, so the sensor data is empty.
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {

    private static Application application;

    private CYFMonitor() {
    }

    /** Keeps the application the sensor would watch; no sensor is started. */
    public static void initialize(Application app) {
        application = app;
    }

    public static String getSensorData() {
        return "";
    }
}
