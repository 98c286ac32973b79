package com.pelmebex.core.util

import androidx.databinding.ObservableField

/**
 * ObservableField that resets back to [neutralStateValue] once, after it has been
 * read. Initial value is [initialValue] or [neutralStateValue], if [initialValue] is null.
 */
class EphemeralObservableField<T : Any> @JvmOverloads constructor(
    private val neutralStateValue: T,
    initialValue: T? = null,
) : ObservableField<T>() {

    private var current: T = initialValue ?: neutralStateValue
    override fun get(): T {
        val result = current

        // A non-neutral value is returned once; later reads get the neutral value, and this reset
        // fires no change notification.
        if (result !== neutralStateValue) {
            current = neutralStateValue
        }

        return result
    }

    override fun set(value: T) {
        if (current != value) {
            current = value
            notifyChange()
        }
    }
}
