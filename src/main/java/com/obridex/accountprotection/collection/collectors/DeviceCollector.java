// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its caller DataCollectionManager: the static collector of the device's make and system. It
// lives beside the SDK fragments of the tree because it implements their Collector.
package com.obridex.accountprotection.collection.collectors;

import android.content.Context;
import android.os.Build;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;

public class DeviceCollector implements Collector {

    private final Context context;

    public DeviceCollector(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getCollectorName() {
        return "device";
    }

    @Override
    public boolean collect(CollectionEvent previousBody, CollectorListener listener) {
        CollectionEvent event = new CollectionEvent();
        event.putString("platform", "android");
        event.put("os_version", (Object) Build.VERSION.SDK_INT);
        event.putString("manufacturer", Build.MANUFACTURER);
        event.putString("model", Build.MODEL);
        event.putString("locale", context.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        listener.onCollected(event);
        return true;
    }
}
