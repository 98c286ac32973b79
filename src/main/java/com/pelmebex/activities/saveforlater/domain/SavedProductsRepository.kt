/*
 * Domain contract for saved products: an observable stream of saved ids, plus suspending add and
 * remove by id.
 */
package com.pelmebex.activities.saveforlater.domain

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import kotlinx.coroutines.flow.Flow

interface SavedProductsRepository {

    val items: Flow<List<BasicId>>

    suspend fun add(id: Id)

    suspend fun remove(id: Id)
}
