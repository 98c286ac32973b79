/*
 * Puts AnalyticGenerator writes into an EventAnalytics.EventBuilder. Plain keys become custom
 * params, and impressions become an ecommerce product list.
 */
package com.pelmebex.core.analytic

/**
 * Writes custom params and product impressions into the given event builder.
 */
internal class EventBuilderPropWriter(private val target: EventAnalytics.EventBuilder) : AnalyticGenerator {

    override fun set(key: String, value: String) {
        target.customParam(key, value)
    }

    override fun impressions(currencyCode: String?, config: ProductScope.() -> Unit) {
        // Each call makes a new ecommerce builder with a single product list. The list is closed
        // by end() before the ecommerce is attached to the target.
        val ecommerce = EventAnalytics.EcommerceBuilder()
        ecommerce.startProductList()
            .apply { ProductListBasedProductScope(currencyCode, this).config() }
            .end()
        target.ecommerce(ecommerce)
    }
}
