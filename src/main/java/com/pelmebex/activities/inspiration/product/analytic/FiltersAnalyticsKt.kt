/*
 * Maps each sort mode to the Spanish label reported as the order dimension of applied-filter
 * analytics.
 */
@file:JvmName("FiltersAnalyticsKt")

package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.presentation.brandsearch.SortMode

fun SortMode.analyticDescriptor() = when (this) {
    SortMode.DEFAULT -> "recomendado"
    SortMode.HIGHER_PRICE_FIRST -> "descendente"
    SortMode.LOWER_PRICE_FIRST -> "ascendente"
}
