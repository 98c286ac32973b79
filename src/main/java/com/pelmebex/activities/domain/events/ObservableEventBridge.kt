package com.pelmebex.activities.domain.events

import androidx.databinding.ObservableField
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * This glue code looks back to the event manager and installs itself into the field it is
 * working with for changes.
 * It will push events to the event manager according to the changing data.
 */

private class ObservableEventBridge<FieldType : Any, ObservableType : ObservableField<FieldType>>(
        private val instanceCreator: () -> ObservableType, private val itemToEvent: (FieldType) -> Any) :
        ReadOnlyProperty<EventManager, ObservableType> {
    // lazily created; creation is guarded by this bridge's lock
    @Volatile
    private var actual: ObservableType? = null

    override fun getValue(thisRef: EventManager, property: KProperty<*>): ObservableType {
        // Double-checked locking: the volatile read skips the lock once the field is created.
        return actual ?: synchronized(this) {
            if(actual != null) {
                // it may have been initialized while waiting for the lock
                actual!!
            } else {
                with(instanceCreator()) {
                    // Bound to the EventManager of the first read only; later callers reuse it.
                    addOnPropertyChangedCallback(EventPusher<FieldType, ObservableType>(thisRef, itemToEvent))
                    // Returns from getValue. actual is set only after the callback is attached.
                    return this.also { actual = it }
                }
            }
        }
    }
}
