// Stand-in for Akamai Bot Manager Premier's sensor (com.akamai:akamaibmp), which no registry here
// serves. No sensor runs here, so the sensor data is empty.
package com.akamai.botman;

public final class CYFMonitor {

    private CYFMonitor() {
    }

    public static String getSensorData() {
        return "";
    }
}
