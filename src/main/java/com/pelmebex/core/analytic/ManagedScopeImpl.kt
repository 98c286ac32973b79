/*
 * Activating attaches the wrapped scope to a tracker, and deactivating detaches it; by default the
 * tracker is the app's current one when the object is built.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.di.MangoTrackerProviderModule

open class ManagedScopeImpl(
    protected val scope: AnalyticScope,
    private val tracker: MangoTracker = MangoTrackerProviderModule.currentTracker
) : ManagedScope {

    override fun activate() =
        tracker.attachScope(scope)

    override fun deactivate() =
        tracker.detachScope(scope)
}
