/*
 * Data-binding callback that, on each change of a sender holding a non-null value, maps the value
 * through itemToEvent and pushes the result to EventManager.
 */
package com.pelmebex.activities.domain.events

import androidx.databinding.ObservableField

internal class EventPusher<FieldType : Any, ObservableType : ObservableField<FieldType>>(
        private val eventManager: EventManager, private val itemToEvent: (FieldType) -> Any
) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        (sender as? ObservableType)?.let { it.get()?.let { eventManager.pushEvent(itemToEvent(it)) } }
    }
}
