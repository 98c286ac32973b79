/*
 * Contract for a named source whose collect call receives an earlier event body and a listener
 * that is handed collected events.
 */
package com.obridex.accountprotection.collection.core;

import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;

public interface Collector {

    String getCollectorName();

    boolean collect(CollectionEvent previousBody, CollectorListener listener);

    interface CollectorListener {
        void onCollected(CollectionEvent collectionEvent);
    }

}
