/*
 * Binds one list index to a two-argument filter callback, giving each row a one-argument category
 * handler.
 */
package com.pelmebex.activities.filters.presentation

import com.pelmebex.activities.filters.domain.entity.FilterCategory

internal class FilterCategoryCallback(
    private val applyFilter: (Int, FilterCategory) -> Unit,
    private val index: Int,
) : (FilterCategory) -> Unit {
    override fun invoke(category: FilterCategory) = applyFilter(index, category)
}
