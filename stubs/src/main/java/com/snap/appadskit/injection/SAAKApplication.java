// Stand-in for Snap App Ads Kit's entry point (com.snap.appadskit:appadskit), which no registry here
// serves. It keeps the app ids it was started with and hands out a kit that sends nothing.
package com.snap.appadskit.injection;

import android.app.Application;

import com.snap.appadskit.external.SnapAppAdsKit;

import java.util.ArrayList;
import java.util.List;

public final class SAAKApplication {

    private static final SnapAppAdsKit kit = new SnapAppAdsKit();
    private static List<String> appIds = new ArrayList<>();

    private SAAKApplication() {
    }

    public static synchronized void init(Application application, List<String> snapAppIds) {
        appIds = new ArrayList<>(snapAppIds);
    }

    public static SnapAppAdsKit getSnapAppAdsKit() {
        return kit;
    }
}
