/*
 * Records the prior value whenever the stored value actually changes.
 */
package com.pelmebex.core.util

import androidx.databinding.ObservableField

/**
 * Observable that let you check what was the previous one
 */
class MemoryObservableData<T> : ObservableField<T> {
    private val listener: ((T) -> Unit)?
    var previousValue: T? = null
        private set

    constructor(value: T, listener: ((T) -> Unit)? = null) : super(value) {
        this.listener = listener
    }

    constructor(listener: ((T) -> Unit)? = null) {
        this.listener = listener
    }

    override fun set(value: T) {
        val oldValue = super.get()
        // Only a real change updates previousValue and notifies observers through super.set. For
        // example, setting "a" then "b" leaves previousValue as "a".
        if (oldValue != value) {
            previousValue = oldValue
            super.set(value)
        } else {
            // When an equal value is set, observers are not notified and previousValue stays as it
            // was; only the optional listener receives the value.
            listener?.invoke(value)
        }
    }
}
