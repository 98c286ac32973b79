/*
 * Holds callbacks under a lock and offers each activity result to them in registration order until
 * one claims it.
 */
package com.pelmebex.core.navigator

import android.content.Intent

internal class NavigationResponsesImpl : NavigationResponses {
    private val callbacks = mutableListOf<NavigationResponsesCallback>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                if (callback.onNavigationResult(requestCode, resultCode, data)) {
                    // The first callback to return true wins, and later callbacks never see this
                    // result.
                    return true
                }
            }
        }
        return false
    }

    override fun addCallback(callback: NavigationResponsesCallback) {
        synchronized(callbacks) {
            // Adding a callback that is already present does nothing, so each callback runs at
            // most once per result.
            if (callbacks.contains(callback).not()) {
                callbacks.add(callback)
            }
        }
    }

    override fun removeCallback(callback: NavigationResponsesCallback) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }
}
