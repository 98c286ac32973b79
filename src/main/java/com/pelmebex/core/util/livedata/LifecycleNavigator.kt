package com.pelmebex.core.util.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestination
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.select
import kotlin.coroutines.CoroutineContext

/**
 * Listens to the lifecycle state of an object for navigation purposes
 *
 * Instances of this class receive the messages sent by a ReceiveChannel and pass them to the
 * assigned Navigator when the lifecycle of the owner is at least in the STARTED state; otherwise they are dropped.
 *
 * Listening stops once the lifecycle owner is destroyed.
 */
class LifecycleNavigator private constructor(
		navigator: MangoNavigator,
		private val channel: ReceiveChannel<TargetDestination>,
		lifecycleOwner: LifecycleOwner
) : CoroutineScope {

	//Keeping them both as weak references could lead to a situation where we never get to navigate anywhere, no idea if possible
	//probably
	private val owner = WeakReference(lifecycleOwner)
	/**
	 * Held weakly, so this object never keeps the navigator alive. A cleared reference ends the
	 * listening loop.
	 */
	private var navigator = WeakReference(navigator)
	private val job: CompletableJob = Job()
	private val observer = object : DefaultLifecycleObserver {

		override fun onDestroy(owner: LifecycleOwner) {
			shutdown()
			owner.lifecycle.removeObserver(this)
		}
	}

	init {
		lifecycleOwner.lifecycle.addObserver(observer)
		beginListeningMessages(this)
	}

	/**
	 * The Main dispatcher keeps tryNavigate on the main thread. Cancelling job on destroy stops
	 * the loop.
	 */
	override val coroutineContext: CoroutineContext
		get() = job + Dispatchers.Main

	private fun beginListeningMessages(mainScope: CoroutineScope) {
		mainScope.launch {
			//! Keep looping until the owner is no longer valid
			while (true) {
				// A message that arrives while the owner is below STARTED is consumed and dropped,
				// not queued for later.
				val canContinue = select<Boolean> {
					channel.onReceive { tryNavigate(it) }
				}
				// False means the owner or the navigator was collected. The coroutine ends and no
				// further messages are read.
				if (!canContinue) {
					break
				}
			}
		}
	}

	companion object {
		@JvmStatic
		fun navigationWatch(navigator: MangoNavigator, channel: ReceiveChannel<TargetDestination>, lifecycleOwner: LifecycleOwner): LifecycleNavigator {
			return LifecycleNavigator(navigator, channel, lifecycleOwner)
		}
	}

	@MainThread
	internal fun tryNavigate(destination: TargetDestination): Boolean {

		val owner = owner.get() ?: return false
		val navigator = navigator.get() ?: return false

		if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
			navigator.navigateTo(destination)
		}

		return true
	}

	private fun shutdown() {
		job.cancel()
	}

	/**
	 * Takes effect on the next message. It does not restart a loop that a cleared reference has
	 * already ended.
	 */
	fun refreshNavigator(navigator: MangoNavigator) {
		this.navigator = WeakReference(navigator)
	}
}
