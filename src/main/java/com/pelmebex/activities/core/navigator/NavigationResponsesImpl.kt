/*
 * Keeps a list of result callbacks and forwards each activity result to them in order of
 * registration. All access to the list is guarded by locking on it.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent

internal class NavigationResponsesImpl : NavigationResponses {
    private val callbacks = ArrayList<NavigationResponsesCallback>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        synchronized(callbacks) {
            callbacks.forEach {
                // The first callback returning true stops dispatch, so callbacks registered later
                // never see that result. If none of them handles it, the method returns false.
                if (it.onNavigationResult(requestCode, resultCode, data)) {
                    return true
                }
            }
        }
        return false
    }

    override fun addCallback(callback: NavigationResponsesCallback) {
        synchronized(callbacks) {
            // A callback that is already in the list, judged by equals, is not added again, so
            // registering it twice still delivers each result to it only once.
            if (callbacks.contains(callback)) {
                null
            } else {
                callback
            }?.let {
                callbacks.add(it)
            }
        }
    }

    /**
     * Removes only the first matching entry, which is enough because duplicates are never added.
     */
    override fun removeCallback(callback: NavigationResponsesCallback) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }
}
