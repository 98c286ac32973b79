/*
 * ObservableField that ignores a set equal (by equals) to the current value, so no change is
 * notified for it.
 */
package com.pelmebex.core.util

import androidx.databinding.ObservableField

class ObservableData<T> : ObservableField<T> {
    constructor(value: T) : super(value)
    constructor() : super()

    override fun set(value: T) {
        if (super.get() != value) super.set(value)
    }
}
