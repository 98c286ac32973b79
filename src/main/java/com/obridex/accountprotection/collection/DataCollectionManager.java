/*
 * Runs the device and app collectors when the configuration calls for collection, and hands the
 * gathered events to the events manager. A change to the enabled state or the ignore list stops
 * any current run. If the SDK is enabled and enough minutes have passed since the last recorded
 * send time, it then starts a new run. Each run records the send time and builds a batch around
 * one "device" event whose body goes to the runner. When the runner finishes, the batch is
 * submitted and the collector map is cleared.
 */
package com.obridex.accountprotection.collection;

import android.content.Context;

import com.obridex.accountprotection.collection.collectors.AppCollector;
import com.obridex.accountprotection.collection.collectors.DeviceCollector;
import com.obridex.accountprotection.collection.configuration.ConfigKeys;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.core.EventBatch;
import com.obridex.accountprotection.collection.core.EventSource;
import com.obridex.accountprotection.collection.core.RunListener;
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager;
import com.obridex.accountprotection.collection.engine.CollectionRunner;
import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;
import com.obridex.accountprotection.collection.engine.Events.TypedEvent;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.TSSharedPreferencesSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCollectionManager implements RunListener, ConfigKeys.ChangeListener {

    /**
     * A single shared instance, created on the first getInstance call with that call's context;
     * contexts passed on later calls are ignored.
     */
    private static DataCollectionManager instance;
    private Context context;
    private Map<String, Collector> collectors = new HashMap();
    private List pendingEvents = Collections.synchronizedList(new ArrayList<CollectionEvent>());
    private CollectionRunner currentRun;
    private boolean enabled = true;

    private DataCollectionManager(Context context) {
        // The long-lived singleton keeps the application context rather than the caller's, though
        // the collectors below still get the context as passed.
        this.context = context.getApplicationContext();

        DeviceCollector deviceCollector = new DeviceCollector(context);
        AppCollector appCollector = new AppCollector(context);

        // Collectors are keyed by their own names, so two collectors reporting the same name would
        // leave only the later one in the map.
        collectors.put(deviceCollector.getCollectorName(), deviceCollector);
        collectors.put(appCollector.getCollectorName(), appCollector);
    }

    public static DataCollectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataCollectionManager(context);
        }

        return instance;
    }

    public void onRunComplete(RunListener runListener) {
        runCollection();
    }

    @Override
    public void onStop() {
    }

    /**
     * Runs all static collectors
     */
    private void runCollection() {
        // The send time is stored when a run starts, not when it is submitted, so the interval
        // check in onConfigChanged counts from the start of the last run.
        saveSendTime();
        final EventBatch batch = new EventBatch();

        CollectionEvent device = new CollectionEvent();
        // The device body is added to the batch while still empty and is also given to the runner,
        // so anything written to it during the run is in the batch when it is submitted.
        batch.addEvent(new TypedEvent("device", System.currentTimeMillis(), device));

        if (!collectors.isEmpty()) {
            currentRun = new CollectionRunner(context, new CollectionRunner.Listener() {
                @Override
                public void onFinished() {
                    onSubmitResult(batch);
                    // Clearing the map means any later call to runCollection finds no collectors
                    // and submits an empty batch through the else branch.
                    collectors.clear();
                    currentRun = null;
                }
            }, device);

            List collectorList = new ArrayList(collectors.values());
            currentRun.start((Collector[]) collectorList.toArray(new Collector[collectorList.size()]));
        } else {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "No collectors to run!", null);
            onSubmitResult(new EventBatch());
        }
    }

    //==========
    // Config callbacks
    //==========

    @Override
    public void onConfigChanged(ArrayList<ConfigKeys.ChangeType> changeType) {
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Received config changes callback.");

        if(changeType.contains(ConfigKeys.ChangeType.SDKEnabled) ||
                changeType.contains(ConfigKeys.ChangeType.SdkDeviceDataCollectionIgnoreList)) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "SDK enables state changed or SdkDeviceDataCollectionIgnoreList changed.");
            if (currentRun != null) {
                currentRun.stop();
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "StaticCollectionManager collectors stopped");
            }
            if (ConfigKeys.getInstance(context).isSdkEnabled()) {
                Long minutesBetweenCollections = ConfigKeys.getInstance(context).getCollectionInterval();
                if (minutesBetweenCollections == null) {
                    startCollectors();
                } else {
                    Long lastSendTime =  getLastSendTime();
                    // The interval is in minutes. With 30 minutes the limit is 1,800,000 ms, so a
                    // run last started 10 minutes ago is skipped. A stored -1 means no run has
                    // been recorded and lets the run start.
                    if (lastSendTime != -1 && System.currentTimeMillis() - lastSendTime <= minutesBetweenCollections * 60L * 1000L) {
                        TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Not enough time passed since last time data was collected", null);
                    } else {
                        startCollectors();
                    }
                }
            }
        }
    }

    //==========
    // Collection callbacks
    //==========

    private void startCollectors() {
        // After a submit whose result was true, enabled is false and no run starts.
        if(enabled) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Starting StaticCollectionManager collectors");
            onRunComplete(this);
        }
    }

    /** Hands the collected events to the events manager; its result decides whether collection stays enabled.
     */
    @Override
    public void onSubmitResult(EventSource eventSource) {
        TSEventsManager manager = TSEventsManager.getInstance(context);
        enabled = !manager.addTriggerData(eventSource);
    }

    public void saveSendTime() {
        TSSharedPreferencesSDK.INSTANCE.putLong(context, TSModuleInfoRiskIDImp.INSTANCE.subSystemName(), "sendTimeKey", System.currentTimeMillis());
    }

    public Long getLastSendTime() {
        return TSSharedPreferencesSDK.INSTANCE.getLong(context, TSModuleInfoRiskIDImp.INSTANCE.subSystemName(), "sendTimeKey", -1);
    }
}
