/*
 * Maps each GAScope call onto one named field of the AnalyticGenerator.
 */
package com.pelmebex.core.analytic

internal class StandardGAScope(private val generator: AnalyticGenerator) : GAScope {

    override fun ecommerceAction(action: EventAnalytics.EcommerceAction) {
        // The ecommerce action's value is written under "event", so it sets the event name itself.
        generator.set("event", action.value)
    }

    override fun action(value: String) {
        generator.set("eventAction", value)
    }

    override fun label(value: String) {
        generator.set("eventLabel", value)
    }

    override fun category(value: String) {
        generator.set("eventCategory", value)
    }
}
