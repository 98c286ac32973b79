/*
 * Contract for analytics watchers, started once when added to the container.
 */
package com.pelmebex.activities.init

interface AnalyticObserver {
    fun startObserving()
}
