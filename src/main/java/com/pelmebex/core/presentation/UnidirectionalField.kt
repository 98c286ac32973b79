/*
 * Wraps an ObservableField so UI edits reach onUpdatedFromUI while updateUi writes without echoing
 * back. A delegated property exposes the field.
 */
package com.pelmebex.core.presentation

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UnidirectionalField<T : Any>(
    initialValue: T,
    private val onUpdatedFromUI: (T) -> Unit
) {

    val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // updateUi raises this flag around set(), and the callback runs inside that call, so
            // its own writes are not reported.
            if (!disableDownlstreamNotification) {
                onUpdatedFromUI(
                    (sender as ObservableField<T>).get() ?: throw IllegalArgumentException("We designed it to be non-nullable")
                )
            }
        }
    }

    /**
     * Created on first access, which also attaches the callback.
     */
    private val _field: ObservableField<T> by lazy {
        ObservableField(initialValue).also {
            it.addOnPropertyChangedCallback(callback)
        }
    }

    private var disableDownlstreamNotification: Boolean = false

    fun updateUi(newValue: T) {
        disableDownlstreamNotification = true
        _field.set(newValue)
        disableDownlstreamNotification = false
    }

    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): ReadOnlyProperty<Any, ObservableField<T>>
            = UpstreamObservablePropertyDelegate(_field)
}

fun <T : Any> unidirectionalField(initial: T, updateBlock: (T) -> Unit): UnidirectionalField<T> {
    return UnidirectionalField(initial, updateBlock)
}
