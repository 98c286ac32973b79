package com.pelmebex.activities.utils.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.widget.ImageView
import com.squareup.picasso.PicassoTools
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A singleton that manages the network statuses and when we are offline, when
 * we have failed loads.
 * This is not a general singleton, it will clear all references to views that have failed
 * when we are back online to load images.
 */
internal object RecoveryController {
    /**
     * Google's constant is not public to us, so we are just using the string.
     */
    private const val EXTRA_AIRPLANE_STATE = "state"

    /**
     * Defaults until registerIfNeeded reads the real airplane and connectivity state.
     */
    private var airplaneMode: Boolean = false
    private var connected: Boolean = true

    /**
     * Weak keys let views that go away drop out of the queue without an explicit remove.
     */
    private val failedItems = WeakHashMap<ImageView, RecoveryData>()
    private val registered: AtomicBoolean = AtomicBoolean(false)
    private var appContext: Context? = null

    /**
     * Given the context, get the connectedState from the connectivity manager
     */
    private fun getConnectedState(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // No active network counts as disconnected.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    /**
     * The receiver is just an anonymous object so we can keep the code
     * all in one object.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            if (Intent.ACTION_AIRPLANE_MODE_CHANGED == action) {
                // A missing extra is ignored rather than read as off, which the getBooleanExtra
                // default would do.
                if (!intent.hasExtra(EXTRA_AIRPLANE_STATE)) {
                    return
                }
                val isAirplaneModeEnabled = intent.getBooleanExtra(EXTRA_AIRPLANE_STATE, false)
                dispatchAirplaneModeChange(isAirplaneModeEnabled)
            } else if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                // Connectivity is queried again from the manager instead of taken from the
                // broadcast.
                dispatchNetworkStateChange(getConnectedState(context))
            }
        }
    }

    /**
     * This is our setter function for the [airplaneMode] state.
     * It is called when an airplane mode broadcast is received.
     */
    private fun dispatchAirplaneModeChange(airplaneMode: Boolean) {
        this.airplaneMode = airplaneMode
        onConnectionUpdated()
    }

    /**
     * This is our setter function for the [connected] state.
     * It is called when a connectivity broadcast is received.
     */
    private fun dispatchNetworkStateChange(isConnected: Boolean) {
        connected = isConnected
        onConnectionUpdated()
    }

    /**
     * When the network connection status changes, update the states of what we need to do with this
     */
    private fun onConnectionUpdated() {
        // Retries only when both flags say online; otherwise the queue is kept.
        if (!airplaneMode && connected) {
            val iterator = failedItems.entries.iterator()
            with(PicassoRecoveryCallback.Companion) {
                while (iterator.hasNext()) {
                    val (view, data) = iterator.next()
                    // Removed before retrying, so startingLoad inside intoWithRecovery finds no
                    // entry and leaves the map unchanged mid-iteration.
                    iterator.remove()
                    data.requestCreator.intoWithRecovery(view, data.callback)
                }
            }
            // The receiver is released only when nothing is left queued; the next failure
            // registers it again.
            if (failedItems.isEmpty()) unregisterIfNeeded()
        }
    }

    /**
     * Add a failed item into the pool of failes.
     * Also does the side effect of making sure that we are listening to the network layer.
     */
    fun addFailedItem(target: ImageView, recoveryData: RecoveryData) {
        // Registering first sets connected and airplaneMode before deciding whether to queue.
        registerIfNeeded(target.context)
        with(failedItems) {
            // Any older entry for the view is replaced. While online the failure is not queued,
            // since no connectivity change would retry it.
            if (containsKey(target)) remove(target)
            if (!connected || airplaneMode) {
                put(target, recoveryData)
            }
        }
    }

    /**
     * A new load is starting for [target], so it is no longer a failed item.
     */
    fun startingLoad(target: ImageView) {
        failedItems.apply {
            if (containsKey(target)) remove(target)
        }
    }

    /**
     * When the first item is added, we register the main receiver and set the connectivity values
     * for [connected] and [airplaneMode]
     */
    private fun registerIfNeeded(context: Context) {
        // compareAndSet registers the receiver once, however many failures arrive.
        if (registered.compareAndSet(false, true)) {
            // The application context keeps the receiver from holding an Activity alive.
            val applicationContext = context.applicationContext

            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }

            applicationContext.registerReceiver(receiver, filter)

            airplaneMode = PicassoTools.isAirplaneModeOn(applicationContext)
            connected = getConnectedState(applicationContext)

            appContext = applicationContext
        }
    }

    /**
     * When there are no failed items in the [failedItems] map, then unregister from the component
     * system.
     */
    private fun unregisterIfNeeded() {
        // Does nothing if never registered, because appContext is still null.
        appContext?.apply {
            if (registered.compareAndSet(true, false)) {
                unregisterReceiver(receiver)
                appContext = null
            }
        }
    }
}
