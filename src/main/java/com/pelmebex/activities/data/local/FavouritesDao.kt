/*
 * Contract for the local store of favourite and bag items. Flowable methods give streams to
 * observe, suspend methods serve coroutine callers, and methods ending in Sync return directly on
 * the calling thread. Besides the items, the store keeps a log of sync operations and a queue of
 * pending bag item operations. That queue is merged and saved, then taken, and the items can be
 * replaced by the server version.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.activities.data.local.entity.BagItemOperation
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity
import com.pelmebex.activities.domain.managers.FavItem
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.impl.PersistedExtendedGarment
import io.reactivex.Flowable
import io.reactivex.Maybe

interface FavouritesDao {

  fun getItemsStream(): Flowable<out List<PersistedExtendedGarment>>

  suspend fun getItems(): List<ExtendedGarment>

  suspend fun getNotPartnersItems(): List<ExtendedGarment>

  fun getItemsSync(): List<PersistedExtendedGarment>

  fun getFavouriteCountStream(): Flowable<Int>

  fun deleteAllSync()

  /**
   * Maybe lets the caller tell the case where no log entry exists from one that does.
   */
  fun obtainLastSyncLogEntry(): Maybe<SyncOperationLogEntry>

  fun saveLogEntrySync(entry: SyncOperationLogEntry)

  suspend fun clearSyncLogEntries()

  fun syncUpdateAllFavourites(favItems: Collection<FavItem>)

  fun replaceBagItemsWithServerVersion(items: List<FavouriteEntity>)

  fun addToBagFromFavouritesSync(localItemId: String, extendedGarment: ExtendedGarment)

  /**
   * Takes a collection of add and remove operations to be kept until they are taken for syncing.
   */
  fun mergeAndSaveOperationsSync(operations: Collection<BagItemOperation>)

  fun takeCurrentPendingOperations(): List<BagItemOperation>

  fun findBagItemByReferenceAndColor(reference: String, colorId: String?): PersistedExtendedGarment?
}
