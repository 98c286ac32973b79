/*
 * Holds a one-shot value: get returns the pending value and then resets it to neutralStateValue,
 * so a later get returns neutralStateValue until set is called again. Only set notifies listeners,
 * and only when the value changes; the reset done by get fires no notification.
 */
package com.pelmebex.activities.core.util

import androidx.databinding.ObservableField

/**
 * ObservableField which reset it value to [neutralStateValue] after reading it
 */
class EphemeralObservableField<T : Any> @JvmOverloads constructor(
    private val neutralStateValue: T,
    initialValue: T? = null
) : ObservableField<T>() {

    private var current: T = initialValue ?: neutralStateValue

    override fun get(): T {
        return current.also {
            // The check uses identity, so a value equal to but not the same object as
            // neutralStateValue is still replaced by it.
            if (it !== neutralStateValue) {
                current = neutralStateValue
            }
        }
    }

    override fun set(value: T) {
        // If the same pending value is set twice before it is read, the second set is ignored and
        // only one notification goes out.
        if (current != value) {
            current = value
            notifyChange()
        }
    }
}
