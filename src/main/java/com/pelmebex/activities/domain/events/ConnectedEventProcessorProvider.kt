/*
 * Delegate provider used with Kotlin `by` that picks how assigned Observables feed the processor.
 * In multi-assignment mode it creates a MultiAssignmentEventsDelegate fed by every initial
 * Observable. Otherwise it creates a ContinuousObservationSocketDelegate with only the first
 * initial Observable, or with none when the vararg is empty. Either delegate registers with the
 * owning ConnectorHandler.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ConnectedEventProcessorProvider<T : Any> internal constructor(
        private val multiAssignmentMode: Boolean,
        private val processor: (newState: T) -> Unit,
        private val errorProcessor: (throwable: Throwable) -> Unit = logOnError(),
        vararg initialValue: Observable<out T>) {
    private val initial: Array<out Observable<out T>> = initialValue

    operator fun provideDelegate(thisRef: ConnectorHandler, property: KProperty<*>): ReadWriteProperty<Any, Observable<out T>> {
        return if(multiAssignmentMode) {
            MultiAssignmentEventsDelegate(thisRef, processor, errorProcessor, *initial)
        } else {
            ContinuousObservationSocketDelegate(thisRef, processor, errorProcessor, initial.getOrNull(0))
        }
    }
}
