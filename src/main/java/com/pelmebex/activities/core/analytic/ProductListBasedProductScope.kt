/*
 * Adapts the `ProductScope` callback onto a shared `EventAnalytics.ProductsListBuilder`, so every
 * reported item is added to that one list.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.domain.GarmentAnalytic

/**
 * Продакт Scope, который работает в общим [EventAnalytics.ProductsListBuilder]
 */
private class ProductListBasedProductScope(
        private val currencyCode: String?,
        private val target: EventAnalytics.ProductsListBuilder
): ProductScope {

    override fun item(analyticsData: GarmentAnalytic) {
        // The same currency code, which may be null, goes with every product added.
        target.addProduct(analyticsData, currencyCode)
    }

}
