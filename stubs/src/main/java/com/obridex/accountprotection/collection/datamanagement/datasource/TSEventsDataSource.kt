// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the store of buffered events that the data sync
// controller is built with (TSEventsManager builds it with no arguments). Kept in memory.
package com.obridex.accountprotection.collection.datamanagement.datasource

import org.json.JSONObject

class TSEventsDataSource {
    private val events = mutableListOf<JSONObject>()

    fun add(newEvents: List<JSONObject>) {
        synchronized(events) { events.addAll(newEvents) }
    }

    fun size(): Int = synchronized(events) { events.size }

    /** Every buffered event, oldest first; the store is empty afterwards. */
    fun takeAll(): List<JSONObject> = synchronized(events) { events.toList().also { events.clear() } }
}
