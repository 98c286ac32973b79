/*
 * Declares product data access in which every call returns a Result. The stock use cases turn a
 * failed stock Result into no entries.
 */
package com.pelmebex.product.domain

import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.Stock

interface ProductRepository {

    suspend fun <T : ProductItem> getBy(item: Item<out T>): Result<T>

    suspend fun getInfoBy(productId: String): Result<Product>

    suspend fun getProductStockById(productId: String): Result<List<Stock>>

}
