// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its caller DataCollectionManager: runs the static collectors one after the other on a
// background thread, merges what each reports into the shared body, and tells its listener when all
// are done. It lives beside the SDK fragments of the tree because it runs their Collectors.
package com.obridex.accountprotection.collection.engine;

import android.content.Context;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import org.json.JSONException;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CollectionRunner {

    public interface Listener {
        void onFinished();
    }

    private final Context context;
    private final Listener listener;
    private final CollectionEvent body;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean stopped;

    public CollectionRunner(Context context, Listener listener, CollectionEvent body) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.body = body;
    }

    /** Runs [collectors] in order; the listener hears onFinished once, unless the run is stopped. */
    public void start(final Collector[] collectors) {
        executor.execute(() -> {
            for (Collector collector : collectors) {
                if (stopped) {
                    break;
                }
                try {
                    collector.collect(body, this::merge);
                } catch (Throwable t) {
                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Collector " + collector.getCollectorName() + " failed", t);
                }
            }
            if (!stopped) {
                listener.onFinished();
            }
            executor.shutdown();
        });
    }

    public void stop() {
        stopped = true;
        executor.shutdownNow();
    }

    private void merge(CollectionEvent collected) {
        if (collected == null || collected == body) {
            return;
        }
        synchronized (body) {
            Iterator<String> keys = collected.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    body.put(key, collected.get(key));
                } catch (JSONException ignored) {
                    // keys() only names present values
                }
            }
        }
    }
}
