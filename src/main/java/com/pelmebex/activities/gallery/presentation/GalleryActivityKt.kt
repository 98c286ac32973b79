/*
 * Turns an ObservableBoolean into a Flow of its later values: the current value isn't emitted,
 * only changes made after collection starts.
 */
@file:JvmName("GalleryActivityKt")

package com.pelmebex.activities.gallery.presentation

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * A buffer of one that drops the oldest keeps just the newest value, so the callback's send never
 * waits on a slow collector.
 */
internal fun ObservableBoolean.asFlow() = callbackFlow {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            trySendBlocking((sender as ObservableBoolean).get())
        }

    }
    addOnPropertyChangedCallback(callback)
    awaitClose { removeOnPropertyChangedCallback(callback) }
}.buffer(1, BufferOverflow.DROP_OLDEST)
