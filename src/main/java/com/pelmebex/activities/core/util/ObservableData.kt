/*
 * ObservableField whose setter skips the update, and its notification, when the value is
 * unchanged.
 */
package com.pelmebex.activities.core.util

import androidx.databinding.ObservableField

class ObservableData<T>(value: T?) : ObservableField<T>(value) {

    constructor() : this(null)

    override fun set(value: T?) {
        if(super.get() != value) {
            super.set(value)
        }
    }
}
