/*
 * Setters for filter and sort values on a hit; FiltersHitScopeImpl stores each one under its own
 * page dimension key.
 */
package com.pelmebex.activities.core.analytic

interface FiltersHitScope : HitScope<FiltersHitScope> {
    fun setSubFamily(subfamily: String)
    fun setFilterSize(sizes: String)
    fun setFilterColor(colors: String)
    fun setFilterMinPrice(price: String)
    fun setFilterMaxPrice(price: String)
    fun setOrder(order: String)
    fun setNumFiltersApplied(n: String)
}
