/*
 * Registers a property-change callback that casts the changed Observable to T and passes it on. It
 * returns the callback so the caller can remove it later.
 */
package com.pelmebex.activities.core.util

import androidx.databinding.Observable

inline fun <reified T> Observable.addOnPropertyChanged(crossinline callback: (T) -> Unit) : Observable.OnPropertyChangedCallback {
    val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            callback(observable as T)
        }
    }
    addOnPropertyChangedCallback(onPropertyChangedCallback)

    return onPropertyChangedCallback
}
