// Stand-in for Google Analytics v4's tracker (com.google.android.gms:play-services-analytics-impl):
// hits are dropped, and no field (such as a client id) is set on it, so get answers null.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
    }

    public String get(String key) {
        return null;
    }

    @Override
    public String toString() {
        return "Tracker(" + trackingId + ")";
    }
}
