// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the interaction events the dynamic collectors
// report (fragment loads, screenshots).
package com.obridex.accountprotection.collection.dynamic

import com.obridex.accountprotection.collection.engine.Events

object DynamicEvent {
    open class InteractionEvent(type: String, subType: String, timestamp: Long, name: String?) : Events.CollectionEvent() {
        init {
            putString("type", type)
            putString("sub_type", subType)
            put("timestamp", timestamp)
            putString("name", name)
        }
    }

    class ScreenshotEvent(type: String, subType: String, timestamp: Long, name: String?, path: String?) :
        InteractionEvent(type, subType, timestamp, name) {
        init {
            putString("path", path)
        }
    }
}
