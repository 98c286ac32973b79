/*
 * Exposes one lifecycle whose state is the lowest of the states of several owners. Each owner gets
 * an inner observer that tracks the owner's state from lifecycle events. When that state changes,
 * the observer asks the outer class to recompute the minimum over all tracked states and write it
 * to the registry. Owners are keys of a weak map, so an owner that is garbage collected stops
 * counting toward the minimum.
 */
package com.pelmebex.activities.core.util.livedata

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.WeakHashMap

/**
 * LifecycleOwner, that combines other [LifecycleOwner] objects and yields to
 * lowest possible status of every in chained owners
 *
 * @see LifecycleOwner
 * @see Lifecycle
 */
class CombinedLifecycleOwner(
    owners: Iterable<LifecycleOwner>
) : LifecycleOwner {

    private val lifecycleOwners = WeakHashMap<LifecycleOwner, CurrentStateObserver>()
    private val registry = LifecycleRegistry(this)

    constructor(vararg owners: LifecycleOwner) : this(owners.asIterable())

    init {
        // All observers are built, and so registered, before any of them is put in the map;
        // catch-up events replayed during registration reach onStateUpdated while the map is still
        // empty, and its key check ignores them.
        owners.map { it to CurrentStateObserver(it) }.toMap(lifecycleOwners)
        lifecycleOwners.forEach {
            it.value.sync(it.key)
        }
    }

    private fun onStateUpdated(owner: LifecycleOwner) {
        if (!lifecycleOwners.containsKey(owner)) {
            return
        }

        // An empty accumulator is replaced by the first observer's state instead of being compared
        var minimumState: Lifecycle.State? = null
        lifecycleOwners
            .values
            .forEach { observer ->
                minimumState = if (minimumState == null) {
                    observer.state
                } else {
                    minOf(minimumState!!, observer.state)
                }
            }

        // With no owners left the state is INITIALIZED; with owners at RESUMED and STARTED it is
        // STARTED, the smaller enum value.
        registry.currentState = minimumState ?: Lifecycle.State.INITIALIZED
    }

    override val lifecycle: Lifecycle get() = registry

    private inner class CurrentStateObserver(owner: LifecycleOwner) : DefaultLifecycleObserver {

        var state: Lifecycle.State = owner.lifecycle.currentState

        private fun updateState(owner: LifecycleOwner, event: Lifecycle.Event) {
            val newState = nextState(event)
            if (newState != state) {
                state = newState
                onStateUpdated(owner)
            }
        }

        init {
            owner.lifecycle.addObserver(this)
        }

        fun sync(owner: LifecycleOwner) {
            onStateUpdated(owner)
        }


        override fun onCreate(owner: LifecycleOwner) = updateState(owner, Lifecycle.Event.ON_CREATE)
        override fun onResume(owner: LifecycleOwner) = updateState(owner, Lifecycle.Event.ON_RESUME)
        override fun onPause(owner: LifecycleOwner) = updateState(owner, Lifecycle.Event.ON_PAUSE)
        override fun onStart(owner: LifecycleOwner) = updateState(owner, Lifecycle.Event.ON_START)
        override fun onStop(owner: LifecycleOwner) = updateState(owner, Lifecycle.Event.ON_STOP)
        override fun onDestroy(owner: LifecycleOwner) {
            updateState(owner, Lifecycle.Event.ON_DESTROY)
            // The entry stays in the map with DESTROYED, which holds the combined state at
            // DESTROYED while that owner is still reachable.
            owner.lifecycle.removeObserver(this)
        }

        /**
         * The state an event leads to: ON_PAUSE gives STARTED and ON_STOP gives CREATED.
         */
        private fun nextState(event: Lifecycle.Event) = event.targetState

    }

}
