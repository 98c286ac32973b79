/*
 * Records registry form data in the analytic scope: the form location as a string, and each of
 * four flags as a metric dimension set to 1.
 */
package com.pelmebex.core.analytic

internal class RegistryHitScopeImpl(scope: AnalyticScope) : BaseHitScope<LoginHitScope>(scope), RegistryHitScope {

    override fun setLocationForm(value: String) {
        scope.putDimension("location_form", value)
    }

    /**
     * Each flag setter takes no argument and always writes 1, so calling it twice still leaves the
     * value at 1.
     */
    override fun setNewsletterSubscription() {
        scope.putDimension("metric16", 1)
    }

    override fun setAccountCreated() {
        scope.putDimension("metric17", 1)
    }

    override fun setNewsletterForm() {
        scope.putDimension("metric35", 1)
    }

    override fun setRegistryForm() {
        scope.putDimension("metric36", 1)
    }
}
