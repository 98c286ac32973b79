/*
 * Stores the event stream read from each newly created view-model item into the bound mutable
 * property, so that property holds the stream of the most recently created item, or null.
 */
package com.pelmebex.activities.presentation.vm

import io.reactivex.Observable
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty1

class BindToEventProcessorItemCreatedCallback<ViewModelType, EventType>(
    private val eventProcessorProperty: KMutableProperty0<Observable<out EventType>?>,
    private val eventProperty: KProperty1<ViewModelType, Observable<out EventType>?>
) : ItemCreatedCallback<ViewModelType> {
    override fun onItemCreated(item: ViewModelType) {
        eventProcessorProperty.set(eventProperty.get(item))
    }
}
