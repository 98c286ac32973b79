/*
 * Stores the form location under the same "location_form" key that the registry scope writes.
 */
package com.pelmebex.core.analytic

internal class LoginHitScopeImpl(scope: AnalyticScope) : BaseHitScope<LoginHitScope>(scope), LoginHitScope {
    override fun setLocationForm(value: String) {
        scope.putDimension("location_form", value)
    }
}
