/*
 * Picks the delegate for each event property: @Sticky properties get a replaying publisher, and
 * all others get a plain one.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventsDelegateCreator<T : Any> {

    operator fun provideDelegate(
        thisRef: EventManager,
        property: KProperty<*>
    ): ReadOnlyProperty<EventManager, Observable<out T>> {
        val sticky = property.annotations.firstOrNull { it is Sticky }
        return if (sticky != null) {
            val delegate = EventDelegate<T>(BehaviourPublisher<T>())
            // Registering now, rather than on first read, keeps events pushed before anyone reads
            // the property instead of logging them as unhandled.
            delegate.register(thisRef, property)
            delegate
        } else {
            EventDelegate<T>(RegularPublisher<T>())
        }
    }

}
