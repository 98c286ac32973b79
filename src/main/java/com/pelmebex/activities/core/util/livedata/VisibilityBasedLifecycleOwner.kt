/*
 * Turns a view visibility value into a lifecycle: VISIBLE gives RESUMED and any other value gives
 * CREATED. The ObservableInt constructor follows later changes through a property callback.
 * Release moves the lifecycle to DESTROYED once and detaches that callback.
 */
package com.pelmebex.activities.core.util.livedata

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.concurrent.atomic.AtomicBoolean

class VisibilityBasedLifecycleOwner : LifecycleOwner {

    /**
     * Property initializers run before this body, so the registry and the active flag already
     * exist; for example, View.GONE starts the lifecycle at CREATED.
     */
    constructor(visibility: Int) {
        updateLifecycleForVisibility(visibility)
    }

    constructor(visibility: ObservableInt) {
        // The callback is removed on release. The active check turns later changes into
        // no-ops.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val changedVisibility = (sender as ObservableInt).get()
                updateLifecycleForVisibility(changedVisibility)
            }
        }
        visibility.addOnPropertyChangedCallback(callback)
        observedVisibility = visibility
        visibilityCallback = callback

        // The callback fires only on later changes, so the current value is applied here.
        updateLifecycleForVisibility(visibility.get())
    }

    private val registry = LifecycleRegistry(this)
    private val active = AtomicBoolean(true)
    private var observedVisibility: ObservableInt? = null
    private var visibilityCallback: Observable.OnPropertyChangedCallback? = null

    private fun updateLifecycleForVisibility(visibility: Int) {
        // After release, nothing moves the lifecycle away from DESTROYED.
        if (active.get()) {
            if (visibility == View.VISIBLE) {
                registry.currentState = Lifecycle.State.RESUMED
            } else {
                registry.currentState = Lifecycle.State.CREATED
            }
        }
    }

    fun release() {
        // Only the first release call does the work; later calls are no-ops.
        if (active.compareAndSet(true, false)) {
            registry.currentState = Lifecycle.State.DESTROYED
            visibilityCallback?.let { observedVisibility?.removeOnPropertyChangedCallback(it) }
            visibilityCallback = null
            observedVisibility = null
        }
    }

    override val lifecycle: Lifecycle get() = registry
}
