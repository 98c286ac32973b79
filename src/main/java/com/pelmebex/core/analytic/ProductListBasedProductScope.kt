/*
 * Adapts ProductScope to a products list builder, so each item call adds that product to the list
 * with the currency code given at construction.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.analytic.domain.GarmentAnalytic

internal class ProductListBasedProductScope(
    private val currencyCode: String?,
    private val target: EventAnalytics.ProductsListBuilder
) :
    ProductScope {

    override fun item(analyticsData: GarmentAnalytic) {
        target.addProduct(analyticsData, currencyCode)
    }
}
