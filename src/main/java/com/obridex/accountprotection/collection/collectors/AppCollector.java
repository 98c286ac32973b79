// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its caller DataCollectionManager: the static collector of the app's own package details. It
// lives beside the SDK fragments of the tree because it implements their Collector.
package com.obridex.accountprotection.collection.collectors;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;

public class AppCollector implements Collector {

    private final Context context;

    public AppCollector(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getCollectorName() {
        return "app";
    }

    @Override
    public boolean collect(CollectionEvent previousBody, CollectorListener listener) {
        CollectionEvent event = new CollectionEvent();
        String packageName = context.getPackageName();
        event.putString("package_name", packageName);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            event.putString("app_version", info.versionName);
            event.put("app_build", (Object) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : (long) info.versionCode));
            event.put("first_install_time", (Object) info.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        listener.onCollected(event);
        return true;
    }
}
