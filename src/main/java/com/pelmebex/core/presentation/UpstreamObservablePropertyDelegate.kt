package com.pelmebex.core.presentation

import androidx.databinding.ObservableField
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Exposes the upstream field of a [UnidirectionalField] as a read-only delegated property.
 */
class UpstreamObservablePropertyDelegate<T>(private val field: ObservableField<T>) : ReadOnlyProperty<Any, ObservableField<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): ObservableField<T> = field
}
