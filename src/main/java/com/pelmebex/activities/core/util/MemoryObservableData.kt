/*
 * ObservableField that remembers the value held before the latest change and runs an optional
 * listener when a set repeats the current value.
 */
package com.pelmebex.activities.core.util

import androidx.databinding.ObservableField

class MemoryObservableData<T: Any> : ObservableField<T> {

    private val listener: (T) -> Unit

    var previousValue: T? = null
            private set

    constructor(value: T?, listener: ((T) -> Unit)? = null) : super(value) {
        if (listener == null) {
            this.listener = {}
        } else {
            this.listener = listener
        }
    }

    constructor(listener: ((T) -> Unit)? = null) : super() {
        if (listener == null) {
            this.listener = {}
        } else {
            this.listener = listener
        }
    }

    override fun set(value: T) {
        val oldValue = super.get()
        // A differing value is saved into previousValue and observers are notified; an equal value
        // only calls the listener.
        if (oldValue != value) {
            previousValue = oldValue
            super.set(value)
        } else {
            this.listener.invoke(value)
        }
    }
}
