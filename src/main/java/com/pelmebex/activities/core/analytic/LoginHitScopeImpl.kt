/*
 * Login hit scope that stores the location form as the "location_form" dimension on its analytic
 * scope.
 */
package com.pelmebex.activities.core.analytic

internal class LoginHitScopeImpl(scope: AnalyticScope) : BaseHitScope<LoginHitScope>(scope), LoginHitScope {
    override fun setLocationForm(value: String) {
        scope.putDimension("location_form", value)
    }
}
