/*
 * Builds one ItemListManager per call, passing each one the repository and tracer that were
 * injected into this factory.
 */
package com.pelmebex.product.ui.manager

import com.pelmebex.core.debug.PerformanceTracer
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import javax.inject.Inject

/**
 * Makes a new [ItemListManager] for each list that a screen shows.
 */
class ItemListManagerFactory<T : ProductItem, I : Item<T>> @Inject constructor(
    private val productRepository: ProductRepository,
    private val performanceTracer: PerformanceTracer,
) {
    /**
     * Each call returns a new DefaultItemListManager. With no argument it gets a default
     * ItemListConfig().
     */
    fun create(config: ItemListConfig = ItemListConfig()): ItemListManager<T, I> =
        DefaultItemListManager(productRepository, performanceTracer, config)
}
