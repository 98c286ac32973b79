package com.pelmebex.core.util.livedata

import android.view.View
import androidx.annotation.MainThread
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lifecycle state holder tied to the visibility of a view.
 *
 * LiveData#observe(LifecycleOwner lifecycle, ...) ties the Observable to this LifecycleOwner,
 * so LiveData will start listening when this LifecycleOwner is in onResumed state,
 * and will pause the connection when the view becomes invisible.
 *
 * Call the [release] method to destroy the connection manually.
 */
class VisibilityBasedLifecycleOwner : LifecycleOwner {

    private val lifecycleRegistry =
        LifecycleRegistry(this)
    private val active = AtomicBoolean(true)
    private var observedVisibility: ObservableInt? = null
    private var visibilityCallback: Observable.OnPropertyChangedCallback? = null

    @MainThread
    constructor(visibility: ObservableInt) {
        // release() removes this callback again.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The cast holds because this callback is only registered on an ObservableInt.
                updateLifecycleForVisibility((sender as ObservableInt).get())
            }
        }
        visibility.addOnPropertyChangedCallback(callback)
        observedVisibility = visibility
        visibilityCallback = callback
        updateLifecycleForVisibility(visibility.get())
    }

    @MainThread
    constructor(visibility: Int) {
        updateLifecycleForVisibility(visibility)
    }

    private fun updateLifecycleForVisibility(visibility: Int) {
        // Once released, visibility changes no longer move the state, so DESTROYED stays final.
        if (active.get()) {
            if (visibility == View.VISIBLE) {
                lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            } else {
                // Any value other than VISIBLE, such as INVISIBLE or GONE, maps to CREATED, which
                // pauses LiveData delivery but keeps observers.
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
            }
        }
    }

    fun release() {
        // Only the first release() call has an effect.
        if (active.compareAndSet(true, false)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            visibilityCallback?.let { observedVisibility?.removeOnPropertyChangedCallback(it) }
            visibilityCallback = null
            observedVisibility = null
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
