/*
 * Forwards tracking calls to a MangoTracker, which is resolved from an optional Dagger Lazy on
 * first use. Calls are dropped when no provider is given. The getters for client ID, environment
 * and data container always throw UnsupportedOperationException instead of forwarding.
 */
package com.pelmebex.activities.di

import com.pelmebex.activities.core.analytic.AnalyticDataContainer
import com.pelmebex.activities.core.analytic.AnalyticEnvironment
import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.MangoEvent
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.analytic.UserProperty

import dagger.Lazy

internal class LazyConversionAnalyticTracker(private val delegateProvider: Lazy<MangoTracker>?) : MangoTracker {

    /**
     * Resolved at most once, on first access. It stays null when delegateProvider is null, which
     * turns every forwarding method into a no-op.
     */
    private val delegate: MangoTracker? by lazy { delegateProvider?.get() }

    override fun sendEvent(event: MangoEvent<*>) {
        delegate?.sendEvent(event)
    }

    override fun attachScope(scope: AnalyticScope) {
        delegate?.attachScope(scope)
    }

    override fun detachScope(scope: AnalyticScope) {
        delegate?.detachScope(scope)
    }

    override fun setUserId(id: String?) {
        delegate?.setUserId(id)
    }

    override fun setUserProperty(property: UserProperty) {
        delegate?.setUserProperty(property)
    }

    /**
     * Unlike the forwarding methods, this never reads delegate, so calling it does not resolve the
     * provider.
     */
    override fun getAnalyticClientId(): String {
        throw UnsupportedOperationException("This operation is not supported during parsing analytic")
    }

    override fun getAnalyticEnvironment(): AnalyticEnvironment {
        throw UnsupportedOperationException("This operation is not supported during parsing analytic")
    }

    override fun getAnalyticDataContainer(): AnalyticDataContainer {
        throw UnsupportedOperationException("This operation is not supported during parsing analytic")
    }
}
