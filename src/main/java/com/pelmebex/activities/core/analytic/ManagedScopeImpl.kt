/*
 * Base for managed scopes: subclasses write dimensions into the protected scope, and activate or
 * deactivate attaches or detaches it on a tracker.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.di.MangoTrackerProviderModule

open class ManagedScopeImpl(
    protected val scope: AnalyticScope,
    private val tracker: MangoTracker = MangoTrackerProviderModule.getCurrentTracker()
) : ManagedScope {
    override fun activate() {
        tracker.attachScope(scope)
    }

    override fun deactivate() {
        tracker.detachScope(scope)
    }
}
