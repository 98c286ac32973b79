package com.pelmebex.product.ui.manager

/**
 * Configuration for a [ItemListManager]
 *
 * @property prefetchPageSize size of the prefetch range computed from `currentPage`
 * @property performanceTrackerId id of the performance trace started for each item load, if any
 */
@Suppress("unused")
class ItemListConfig(
    val prefetchPageSize: Int = 2,
    val performanceTrackerId: String? = null
)
