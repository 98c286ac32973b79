/*
 * Writes each filter value into the wrapped AnalyticScope as a dimension under a fixed key,
 * storing the value exactly as given. The keys are the same strings as the private
 * DIMENSION_FILTERS_ constants in HitScope.kt, which these setters don't reference, so a renamed
 * key has to change in both places.
 */
package com.pelmebex.activities.core.analytic

internal class FiltersHitScopeImpl(scope: AnalyticScope) :
    BaseHitScope<FiltersHitScope>(scope), FiltersHitScope {

    override fun setSubFamily(subfamily: String) {
        scope.putDimension("page_subfamily", subfamily)
    }

    override fun setFilterSize(sizes: String) {
        scope.putDimension("page_size", sizes)
    }

    override fun setFilterColor(colors: String) {
        scope.putDimension("page_color", colors)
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
