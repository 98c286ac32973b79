/*
 * Wraps an ObservableField so that values written by the UI reach a callback, while values pushed
 * through updateUi do not echo back into it. updateUi raises a flag around the set, and the
 * property-changed listener skips the callback while the flag is up. The field is built lazily
 * with the listener attached, and provideDelegate exposes it through an
 * UpstreamObservablePropertyDelegate.
 */
package com.pelmebex.activities.core.presentation

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.pelmebex.core.presentation.UpstreamObservablePropertyDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UnidirectionalField<T : Any>(initialValue: T, private val onUpdatedFromUI: (T) -> Unit) {
    private var disableDownlstreamNotification = false
    fun updateUi(newValue: T) {
        // The listener runs synchronously inside set, so the flag must be raised before the set
        // and lowered after it.
        disableDownlstreamNotification = true
        _field.set(newValue)
        disableDownlstreamNotification = false
    }

    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (!disableDownlstreamNotification) {
                @Suppress("UNCHECKED_CAST")
                onUpdatedFromUI((sender as ObservableField<T>).get()
                    ?: throw IllegalArgumentException("We designed it to be non-nullable"))
            }
        }
    }

    private val _field: ObservableField<T> by lazy {
        ObservableField(initialValue).also {
            it.addOnPropertyChangedCallback(callback)
        }
    }

    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): ReadOnlyProperty<Any, ObservableField<T>>
        = UpstreamObservablePropertyDelegate(_field)
}

fun <T : Any> unidirectionalField(
    initial: T,
    updateBlock: (T) -> Unit
) = UnidirectionalField<T>(
    initialValue = initial,
    onUpdatedFromUI = updateBlock
)
