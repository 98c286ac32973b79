/*
 * Implements GAScope by writing each call's value into the shared generator under a fixed key:
 * "event", "eventAction", "eventLabel" or "eventCategory".
 */
package com.pelmebex.activities.core.analytic

class StandardGAScope(private val generator: AnalyticGenerator) : GAScope {
    override fun ecommerceAction(action: EventAnalytics.EcommerceAction) {
        generator["event"] = action.value
    }

    override fun action(value: String) {
        generator["eventAction"] = value
    }

    override fun label(value: String) {
        generator["eventLabel"] = value
    }

    override fun category(value: String) {
        generator["eventCategory"] = value
    }
}
