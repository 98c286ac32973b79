/*
 * Gives each queued scope accessor its own `LifecycleOwner` whose state marks whether that item is
 * on top. It starts in CREATED, and `itemOnTop` and `itemNoLongerOnTop` move it between RESUMED
 * and CREATED, so observers of `owner` receive the matching start, resume, pause and stop events.
 */
package com.pelmebex.activities.core.analytic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

private class QueueItem(
    val scopeAccessor: ScopeAccessor<out ManagedScope>
) {
    private val registry: LifecycleRegistry

    /**
     * `owner` is created before `init` runs, and `getLifecycle` reads `registry` only when it is
     * called, so `registry` is set by then.
     */
    val owner = object: LifecycleOwner {
        override fun getLifecycle(): Lifecycle = registry
    }

    init {
        // The registry is given `owner` and set to CREATED at once, so a new item never counts as
        // on top.
        registry = LifecycleRegistry(owner).apply {
            currentState = Lifecycle.State.CREATED
        }
    }

    fun itemNoLongerOnTop() {
        registry.currentState = Lifecycle.State.CREATED
    }

    fun itemOnTop() {
        registry.currentState = Lifecycle.State.RESUMED
    }

}
