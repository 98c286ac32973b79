/*
 * Implements the registration setters by writing fixed dimension keys into the scope from
 * `BaseHitScope`.
 */
package com.pelmebex.activities.core.analytic

internal class RegistryHitScopeImpl(scope: AnalyticScope): BaseHitScope<LoginHitScope>(scope), RegistryHitScope {
    override fun setLocationForm(value: String) = scope.putDimension("location_form", value)
    /**
     * Each flag setter here and below stores the constant 1, and `setLocationForm` stores the
     * given string.
     */
    override fun setNewsletterSubscription() = scope.putDimension("metric16", 1)
    override fun setAccountCreated() = scope.putDimension("metric17", 1)
    override fun setNewsletterForm() = scope.putDimension("metric35", 1)
    override fun setRegistryForm() = scope.putDimension("metric36", 1)
}
