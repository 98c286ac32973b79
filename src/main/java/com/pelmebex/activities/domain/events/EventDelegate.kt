/*
 * Property delegate that exposes a publisher's stream and registers a processor with the owning
 * EventManager once, so events pushed for the property's element type reach that publisher.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmErasure

internal class EventDelegate<T : Any>(private val processor: ObservablePublisher<T>) :
    ReadOnlyProperty<EventManager, Observable<out T>> {

    private val registered = AtomicBoolean(false)

    override fun getValue(thisRef: EventManager, property: KProperty<*>): Observable<out T> {
        register(thisRef, property)
        return processor.observable()
    }

    fun register(thisRef: EventManager, property: KProperty<*>) {
        // compareAndSet lets only one caller register, whether provideDelegate already did or two
        // threads read the property at once.
        if (registered.compareAndSet(false, true)) {
            // The Observable's type argument picks the event class: for Observable<out
            // LoginEvent>, LoginEvent is registered. A star projection has no type and throws.
            val type = property.returnType.arguments[0].type
                ?: throw IllegalArgumentException("Cannot bind events of * projection")
            val erasure = type.jvmErasure as KClass<T>
            thisRef.registerProcessor(
                clazz = erasure, eventProcessor = object : EventProcessor<T> {
                    override fun postEvent(event: T) {
                        processor.push(event)
                    }

                    override fun dispose() {
                        processor.shutdown()
                    }
                }
            )
        }
    }
}
