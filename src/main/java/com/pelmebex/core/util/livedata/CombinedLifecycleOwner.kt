package com.pelmebex.core.util.livedata

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.WeakHashMap
import kotlin.comparisons.minOf

/**
 * Reports the lowest state among the given owners. With one owner at RESUMED and one at STARTED,
 * this lifecycle is STARTED.
 */
class CombinedLifecycleOwner(owners: Iterable<LifecycleOwner>) : LifecycleOwner {

	/**
	 * The keys are weak, so this map never keeps an owner alive. A destroyed owner still counts as
	 * DESTROYED until it is collected.
	 */
	private val lifecycleOwners: MutableMap<LifecycleOwner, CurrentStateObserver> = WeakHashMap()
	private val registry = LifecycleRegistry(this)

	constructor(vararg owners: LifecycleOwner): this(owners.toList())

	init {
		lifecycleOwners.putAll(
				owners.map {
					it to CurrentStateObserver(it)
				}
		)

		// This sync is needed. addObserver replays events before putAll runs, while the owner is
		// not yet a key, so onStateUpdated ignores them.
		lifecycleOwners.forEach {
			(k, v) ->
			v.sync(k)
		}
	}

	private fun onStateUpdated(owner: LifecycleOwner) {

		//The only reason we check here is because there's no way
		//to observe death of an observer. Which makes sense...
		if (owner !in lifecycleOwners)
			return

		val iterator = lifecycleOwners.values.iterator()
		var current: State? = null
		while (iterator.hasNext()) {
			if (current == null) {
				current = iterator.next().state
			} else {
				// Ordering follows the State enum, with DESTROYED lowest and RESUMED highest.
				current = minOf(current, iterator.next().state)
			}
		}

		registry.currentState = current ?: State.INITIALIZED
	}

	private inner class CurrentStateObserver(owner: LifecycleOwner) : DefaultLifecycleObserver {
		var state: State = owner.lifecycle.currentState

		init {
			owner.lifecycle.addObserver(this)
		}

		/*
			The owner will be updated because we're listening to it
		 */
		private fun updateState(owner: LifecycleOwner, event: Lifecycle.Event) {
			val nextState = nextState(event)

			// Only a real change recomputes the combined state.
			if (nextState != state) {
				state = nextState
				onStateUpdated(owner)
			}
		}

		/*
			The owner is safe to retain, we remove our listener from it when it is destroyed.
		 */
		fun sync(owner: LifecycleOwner) {
			onStateUpdated(owner)
		}

		override fun onCreate(owner: LifecycleOwner) {
			updateState(owner, Lifecycle.Event.ON_CREATE)
		}

		override fun onResume(owner: LifecycleOwner) {
			updateState(owner, Lifecycle.Event.ON_RESUME)
		}

		override fun onPause(owner: LifecycleOwner) {
			updateState(owner, Lifecycle.Event.ON_PAUSE)
		}

		override fun onStart(owner: LifecycleOwner) {
			updateState(owner, Lifecycle.Event.ON_START)
		}

		override fun onStop(owner: LifecycleOwner) {
			updateState(owner, Lifecycle.Event.ON_STOP)
		}

		override fun onDestroy(owner: LifecycleOwner) {
			updateState(owner, Lifecycle.Event.ON_DESTROY)
			//No longer interested in listening
			owner.lifecycle.removeObserver(this)
		}

		private fun nextState(event: Lifecycle.Event): Lifecycle.State = event.targetState
	}

	override val lifecycle: Lifecycle get() = registry
}
