/*
 * Adapts an EventAnalytics.EventBuilder to the AnalyticGenerator interface, forwarding plain
 * key/value pairs as custom params and product impressions as an ecommerce product list.
 */
package com.pelmebex.activities.core.analytic

private class EventBuilderPropWriter(private val target: EventAnalytics.EventBuilder) :
        AnalyticGenerator {

    override fun set(key: String, value: String) {
        target.customParam(key, value)
    }

    /**
     * The product list is opened, filled by config through ProductListBasedProductScope, closed
     * with end(), and only then attached to the target builder.
     */
    override fun impressions(currencyCode: String?, config: ProductScope.() -> Unit) {
        EventAnalytics.EcommerceBuilder().startProductList().apply {
            ProductListBasedProductScope(currencyCode, this).config()
        }
            .end()
            .let(target::ecommerce)
    }

}
