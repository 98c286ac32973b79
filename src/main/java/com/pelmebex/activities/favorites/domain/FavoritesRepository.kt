/*
 * Contract for a favorites store that exposes its items and latest error as flows, with add,
 * remove and sync operations.
 */
package com.pelmebex.activities.favorites.domain

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
  val items: Flow<List<BasicId>>
  val error: Flow<Throwable?>

  /**
   * True removes the id and false adds it, both with savedForLater left false.
   */
  suspend fun toggle(id: Id, isFavorited:Boolean) = when(isFavorited) {
    true -> remove(id)
    else -> add(id)
  }

  fun forceSync()
  suspend fun deleteAll()
  suspend fun add(id: Id, savedForLater: Boolean = false): Unit
  suspend fun remove(id: Id, savedForLater: Boolean = false): Unit
}
