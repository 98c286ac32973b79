/*
 * Gathers events in a list that is synchronized on each call, so events can be added from more
 * than one thread; getEvents returns that same list, not a copy.
 */
package com.obridex.accountprotection.collection.core;

import com.obridex.accountprotection.collection.engine.Events.CollectionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventBatch implements EventSource {

    private List events;

    public EventBatch() {
        initEvents();
    }

    private void initEvents() {
        events = Collections.synchronizedList(new ArrayList<CollectionEvent>());
    }

    public void addEvent(CollectionEvent event) {
        events.add(event);
    }

    @Override public List getEvents() {
        return events;
    }
}
