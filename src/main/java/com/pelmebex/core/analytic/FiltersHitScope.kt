/*
 * Declares the setters a hit scope offers for filter data; every value, including the
 * applied-filter count, is passed in as a String.
 */
package com.pelmebex.core.analytic

interface FiltersHitScope : HitScope<FiltersHitScope> {

    fun setSubFamily(subfamily: String)
    fun setFilterColor(colors: String)
    fun setFilterSize(sizes: String)
    fun setFilterMinPrice(price: String)
    fun setFilterMaxPrice(price: String)
    fun setOrder(order: String)
    fun setNumFiltersApplied(n: String)
}
