/*
 * Gives a queued scope accessor its own lifecycle, which is RESUMED while the item is on top and
 * CREATED otherwise.
 */
package com.pelmebex.core.analytic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class QueueItem(
    val scopeAccessor: ScopeAccessor<*>
) {
    val owner: LifecycleOwner = object : LifecycleOwner {

        override val lifecycle: Lifecycle
            get() = registry
    }

    /**
     * Starts in CREATED. owner is declared first, but its getter reads registry only when called,
     * so it is safe to pass owner here.
     */
    private val registry: LifecycleRegistry = LifecycleRegistry(owner).also {
        it.currentState = Lifecycle.State.CREATED
    }

    fun itemNoLongerOnTop() {
        registry.currentState = Lifecycle.State.CREATED
    }

    fun itemOnTop() {
        registry.currentState = Lifecycle.State.RESUMED
    }
}
