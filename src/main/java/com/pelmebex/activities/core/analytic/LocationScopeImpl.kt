/*
 * Location page scope where a non-null category sets the "familia" dimension and null removes it.
 */
package com.pelmebex.activities.core.analytic

internal class LocationScopeImpl(scope: AnalyticScope) : ManagedScopeImpl(scope), LocationScope {
    override fun setCategory(category: String?) {
        if (category != null) {
            scope.putDimension("familia", category)
        } else {
            scope.removeDimension("familia")
        }
    }
}
