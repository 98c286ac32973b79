/*
 * Contract for filter categories. By default, a category with applied filters counts as one
 * applied filter.
 */
package com.pelmebex.activities.filters.domain.entity

sealed interface FilterCategory {
    val name: String
    fun reset(): FilterCategory
    val hasAppliedFilters: Boolean
    val analyticInfo: String
    val amountOfAppliedFilters: Int
        get() = if (hasAppliedFilters) 1 else 0
}
