package com.pelmebex.activities.data.local

import com.pelmebex.activities.data.local.entity.BagItemOperation
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * Local storage of the bag items, plus the pending operations and the sync-log records used when
 * syncing the bag with the server.
 */
interface BagDao {

    fun saveLogEntrySync(entry: SyncOperationLogEntry)

    fun takeCurrentPendingOperations(): List<BagItemOperation>

    fun mergeAndSaveOperationsSync(operations: Collection<BagItemOperation>)

    suspend fun addToBag(garment: ExtendedGarment)

    /**
     * Returns the garments that could not be moved (they stay in the bag).
     */
    suspend fun moveItemToFavourites(garments: List<BagGarment>): List<BagGarment>

    suspend fun deleteBagGarments(items: List<BagGarment>)

    /**
     * Deletes without recording remove operations for the server.
     */
    suspend fun deleteLocalBagGarments(items: List<BagGarment>)

    suspend fun updateItem(command: UpdateCommand)

    suspend fun updateItems(commands: Iterable<UpdateCommand>)

    fun deleteAllSync()

    fun deleteAllAvailableSync()

    suspend fun countItems(queryParams: ShoppingBagQueryParams): Long

    suspend fun getItems(queryParams: ShoppingBagQueryParams): List<BagGarment>

    suspend fun editItemsStatuses(changeSet: List<StatusUpdateCommand>)

    fun getItemStream(queryParams: ShoppingBagQueryParams): Flowable<out List<BagGarment>>

    fun getItemStreamCount(queryParams: ShoppingBagQueryParams): Flowable<Long>

    fun replaceCurrentItemsReusingIds(insertions: List<ReusableInsertion>)

    fun obtainPendingSyncLogEntry(): Maybe<SyncOperationLogEntry>

    suspend fun markPendingOperationsAsRead()
}

/**
 * Blocking view of this DAO, for callers on background threads.
 */
fun BagDao.wrapIntoSynchronous(): SyncBagDaoWrapper = SyncBagDaoWrapperImpl.wrap(this)
