/*
 * Reads destinations from a channel in a coroutine on the main dispatcher and passes each one to
 * the navigator if the owner is at least started; destinations that arrive while it is not are
 * taken from the channel and dropped. Owner and navigator are held weakly, and the loop ends once
 * either has been collected. Cancelling the job when the owner is destroyed also stops the loop.
 */
package com.pelmebex.activities.core.util.livedata

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.core.navigator.MangoNavigator
import com.pelmebex.activities.core.navigator.TargetDestination
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * Forwards destinations received from a channel to the navigator while the
 * lifecycle owner is at least started, and stops once the owner is destroyed.
 */
class LifecycleNavigator private constructor(
    navigator: MangoNavigator,
    channel: ReceiveChannel<TargetDestination>,
    lifecycleOwner: LifecycleOwner
) : CoroutineScope {

    private val channel = channel

    private val owner = WeakReference<LifecycleOwner>(lifecycleOwner)
    private var navigator: WeakReference<MangoNavigator> = WeakReference(navigator)

    /**
     * Parent of the reading coroutine; cancelling it in shutdown stops the loop.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            shutdown()
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Each round takes one destination, and the loop continues while tryNavigate returns true.
     */
    private fun beginListeningMessages(scope: CoroutineScope) {
        scope.launch {
            do {
                val shouldProceed = select<Boolean> {
                    channel.onReceive { destination -> tryNavigate(destination) }
                }
            } while (shouldProceed)
        }
    }

    internal fun tryNavigate(destination: TargetDestination): Boolean {
        val currentOwner = owner.get() ?: return false
        val currentNavigator = navigator.get() ?: return false

        val currentLifecycle = currentOwner.lifecycle.currentState

        // Below STARTED the destination is discarded, not retried later.
        if (currentLifecycle.isAtLeast(Lifecycle.State.STARTED)) {
            currentNavigator.navigateTo(destination)
        }

        return true
    }

    private fun shutdown() {
        job.cancel()
    }

    /**
     * Runs after the property initializers above, so the observer and job already exist when they
     * are used here.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(observer)
        beginListeningMessages(this)
    }

    /**
     * Destinations received after this call go to the new navigator.
     */
    fun refreshNavigator(navigator: MangoNavigator) {
        this.navigator = WeakReference(navigator)
    }

    companion object {

        @JvmStatic
        fun navigationWatch(
            navigator: MangoNavigator,
            channel: ReceiveChannel<TargetDestination>,
            lifecycleOwner: LifecycleOwner
        ) : LifecycleNavigator {
            return LifecycleNavigator(navigator, channel, lifecycleOwner)
        }
    }

}
