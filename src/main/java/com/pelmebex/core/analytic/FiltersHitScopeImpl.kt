/*
 * Writes each filter setting into the shared AnalyticScope as one named dimension per setter,
 * using the scope held by BaseHitScope.
 */
package com.pelmebex.core.analytic

/**
 * Values are passed to putDimension unchanged, so callers must format prices, order and counts as
 * the final text before calling.
 */
internal class FiltersHitScopeImpl(scope: AnalyticScope) : BaseHitScope<FiltersHitScope>(scope), FiltersHitScope {

    override fun setSubFamily(subfamily: String) {
        scope.putDimension("page_subfamily", subfamily)
    }

    override fun setFilterColor(colors: String) {
        scope.putDimension("page_color", colors)
    }

    override fun setFilterSize(sizes: String) {
        scope.putDimension("page_size", sizes)
    }

    override fun setFilterMinPrice(price: String) {
        scope.putDimension("page_filter_preciomin", price)
    }

    override fun setFilterMaxPrice(price: String) {
        scope.putDimension("page_filter_preciomax", price)
    }

    override fun setOrder(order: String) {
        scope.putDimension("page_filter_order", order)
    }

    override fun setNumFiltersApplied(n: String) {
        scope.putDimension("page_filter_numapplied", n)
    }
}
