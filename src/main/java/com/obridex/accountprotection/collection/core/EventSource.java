/*
 * Anything that can hand over a list of collected events.
 */
package com.obridex.accountprotection.collection.core;

import java.util.List;

public interface EventSource {
    List getEvents();
}
