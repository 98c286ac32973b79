@file:JvmName("ObservableExtKt")

package com.pelmebex.core.util

import androidx.databinding.Observable

/** An extension of [Observable.addOnPropertyChangedCallback] which adds a lambda and returns the
 * [Observable.OnPropertyChangedCallback] to remove the callback from a given [Observable].
 * */
inline fun <reified T : Observable> T.addOnPropertyChanged(crossinline callback: (T) -> Unit) =
    object : Observable.OnPropertyChangedCallback() {
        // The unchecked cast relies on this callback being added only to the receiver below. Keep
        // the returned callback to remove it later.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(sender as T)
        }
    }.also { addOnPropertyChangedCallback(it) }
