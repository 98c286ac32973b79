/*
 * Keeps the "familia" dimension on a managed scope in step with the current category.
 */
package com.pelmebex.core.analytic

internal class LocationScopeImpl(
    scope: AnalyticScope
) :
    ManagedScopeImpl(scope), LocationScope {
    override fun setCategory(category: String?) {
        // A null category removes the dimension instead of storing an empty value, so the previous
        // category does not stay on the scope.
        if (category != null) {
            scope.putDimension("familia", category)
        } else {
            scope.removeDimension("familia")
        }
    }
}
