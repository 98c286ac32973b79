/*
 * Aggregates a list of categories: the list is active if any category is, and counts are summed,
 * so an empty list gives false and 0.
 */
@file:JvmName("FilterCategoryKt")

package com.pelmebex.activities.filters.domain.entity

val List<FilterCategory>.hasAppliedFilters
    get() = any { it.hasAppliedFilters }

val List<FilterCategory>.amountOfAppliedFilters
    get() = sumOf { it.amountOfAppliedFilters }
