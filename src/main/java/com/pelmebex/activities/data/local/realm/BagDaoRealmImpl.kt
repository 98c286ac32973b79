/*
 * Stores shopping-bag items in Realm and, next to each user-visible change, records
 * BagItemOperation rows that describe that change for later syncing. Write methods open a
 * transaction through the base DAO helpers, change BagEntity or FavouriteEntity rows, insert ADD
 * or REMOVE operations, and then usually call cleanupRedundantOperationsWithinTransaction so the
 * queued operations are reconciled before commit. Sync code drains that queue with
 * takeCurrentPendingOperations, can write operations back with mergeAndSaveOperationsSync, and
 * keeps SyncOperationLogEntry rows flagged bagSync. Reads go through configureFor, so one-shot
 * queries and observed streams share the same sort, date cap and status filter.
 */
package com.pelmebex.activities.data.local.realm

import com.google.common.collect.ImmutableList
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.BagKind
import com.pelmebex.activities.data.local.cleanupRedundantOperationsWithinTransaction
import com.pelmebex.activities.data.local.ReusableInsertion
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.data.local.StatusUpdateCommand
import com.pelmebex.activities.data.local.UpdateCommand
import com.pelmebex.activities.data.local.entity.BagItemOperation
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import com.pelmebex.activities.data.local.realm.entity.BagEntity
import com.pelmebex.activities.data.local.realm.entity.toBagGarment
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity
import com.pelmebex.activities.data.local.shouldSyncWithServer
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.load
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.util.Date

/**
 * Bag-side DAO; the operation queue it writes is shared with favourites rows, so every query on
 * BagItemOperation or SyncOperationLogEntry here filters on favourite == false or bagSync == true.
 */
class BagDaoRealmImpl(
    realmConfig: RealmConfiguration,
    scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler),
    BagDao {

    override fun saveLogEntrySync(entry: SyncOperationLogEntry) {
        // Fails with IllegalArgumentException before any transaction opens, so only bag log
        // entries can be written through this DAO.
        require(entry.bagSync)
        synchronousTransaction { realm ->
            realm.insertOrUpdate(entry)
        }
    }

    /**
     * Drains the queue: non-favourite operations are read, copied and deleted in one transaction,
     * so a second call returns only operations queued after the first.
     */
    override fun takeCurrentPendingOperations(): List<BagItemOperation> {
        return synchronousTransactionWithResult({ emptyList<BagItemOperation>() }) { realm ->
            val builder = ImmutableList.builder<BagItemOperation>()
            realm.where(BagItemOperation::class.java)
                .equalTo("favourite", false)
                .findAll()
                .apply {
                    load()
                    // The unmanaged copies are taken before deleteAllFromRealm, because the
                    // managed results become invalid once deleted; favourite operations are never
                    // read or removed here.
                    builder.addAll(realm.copyFromRealm(this))
                    deleteAllFromRealm()
                }
            builder.build()
        }
    }

    override fun mergeAndSaveOperationsSync(operations: Collection<BagItemOperation>) {
        // An empty collection returns without opening a transaction, so cleanup is also skipped.
        if (operations.isEmpty()) {
            return
        }
        synchronousTransaction { realm ->
            realm.insertOrUpdate(operations)
            cleanupRedundantOperationsWithinTransaction(realm)
        }
    }

    override suspend fun addToBag(garment: ExtendedGarment) {
        transactionWithRealm { realm ->
            BagEntity.fromGarment(garment).also {
                // The ADD operation and the entity are written in the same transaction, so the
                // item and its sync record commit or fail together.
                realm.insertOrUpdate(BagItemOperation.add(it))
                realm.insertOrUpdate(it)
            }
            cleanupRedundantOperationsWithinTransaction(realm)
        }
    }

    /**
     * Returns true only when the bag row existed and no favourite with the same reference and
     * colour id was already stored; in both false cases nothing is written and the bag row stays.
     */
    private fun moveItemToFavouriteWithinTransaction(realm: Realm, itemId: String): Boolean {
        val bagItem = realm.where(BagEntity::class.java)
            .equalTo("id", itemId).findFirst()

        if (bagItem == null) {
            Timber.e("Requested to move unexisting item to favourites: $itemId")
            return false
        }

        val favouriteExists = realm.where(FavouriteEntity::class.java)
            .equalTo("reference", bagItem.reference)
            .equalTo("selectedColor.id", bagItem.selectedColor?.id)
            .findFirst() != null
        if (favouriteExists) {
            return false
        }

        // The favourite is built from an unmanaged copy because bagItem is deleted at the end of
        // this method.
        FavouriteEntity.fromBagEntity(realm.copyFromRealm(bagItem))
            .also { favouriteItem ->
                if (favouriteItem.shouldSyncWithServer()) {
                    realm.insertOrUpdate(BagItemOperation.add(favouriteItem))
                }
                realm.insertOrUpdate(favouriteItem)
                // A REMOVE operation for the bag row is queued next to the optional ADD for the
                // favourite, so the server can see the move as two changes.
                realm.insertOrUpdate(BagItemOperation.remove(bagItem))
            }
        bagItem.deleteFromRealm()
        return true
    }

    /**
     * Returns the garments that could not be moved; for example, if two of three items move, the
     * list holds just the third.
     */
    override suspend fun moveItemToFavourites(garments: List<BagGarment>): List<BagGarment> {
        return transactionWithRealm { realm ->
            garments.filterNot {
                moveItemToFavouriteWithinTransaction(realm, it.storageId)
            }.also {
                // Cleanup runs once after the whole list, not after each item.
                cleanupRedundantOperationsWithinTransaction(realm)
            }.toList()
        }
    }

    override suspend fun deleteBagGarments(items: List<BagGarment>) {
        innerDeleteBagItems(items, true)
    }

    override suspend fun deleteLocalBagGarments(items: List<BagGarment>) {
        innerDeleteBagItems(items, false)
    }

    /**
     * When addOperations is false the rows are only removed locally: no REMOVE operations are
     * queued and cleanup is skipped.
     */
    private suspend fun innerDeleteBagItems(items: List<BagGarment>, addOperations: Boolean) {
        if (items.isEmpty()) {
            return
        }

        transactionWithRealm { realm ->
            val operations = when (addOperations) {
                false -> emptyList()
                // One REMOVE operation is built per requested item, even for items whose row is no
                // longer stored.
                true -> items.map(BagItemOperation::remove)
            }

            // Matching uses storageId against the id column; unknown ids are simply not found, and
            // no error is raised.
            realm.where(BagEntity::class.java)
                .`in`("id", items.map(BagGarment::storageId).toTypedArray())
                .findAll()
                .apply {
                    load()
                    deleteAllFromRealm()
                }

            if (operations.isNotEmpty()) {
                realm.insert(operations)
                cleanupRedundantOperationsWithinTransaction(realm)
            }
        }
    }

    /**
     * Updates write no operation and call no cleanup, so they are not queued for sync.
     */
    override suspend fun updateItem(command: UpdateCommand) {
        transactionWithRealm { realm ->
            innerUpdateItem(realm, command.sourceGarment.storageId, command.inputGarment)
        }
    }

    override suspend fun updateItems(commands: Iterable<UpdateCommand>) {
        transactionWithRealm { realm ->
            commands.forEach { (source, target) ->
                innerUpdateItem(realm, source.storageId, target)
            }
        }
    }

    override fun deleteAllSync() {
        synchronousTransaction {
            deleteEntities(it, true, true)
        }
    }

    /**
     * Statuses 0, 2 and 3 restrict only which bag rows are deleted; all non-favourite operations
     * and bag log entries are still removed.
     */
    override fun deleteAllAvailableSync() {
        val flags = intArrayOf(0, 2, 3)
        asyncWriteTransaction {
            deleteEntities(it, true, true, *flags)
        }
    }

    /**
     * Counts with the same filters as getItems and getItemStream, so the figures agree for equal
     * parameters.
     */
    override suspend fun countItems(queryParams: ShoppingBagQueryParams): Long {
        return executeWithRealm { realm ->
            realm.where(BagEntity::class.java).configureFor(queryParams).count()
        }
    }

    override suspend fun getItems(queryParams: ShoppingBagQueryParams): List<BagGarment> {
        return executeWithRealm { realm ->
            realm.where(BagEntity::class.java)
                .configureFor(queryParams)
                .findAll()
                .let {
                    it.load()
                    // Results are copied into unmanaged objects before mapping, so the returned
                    // garments no longer depend on the Realm instance.
                    realm.copyFromRealm(it)
                }
        }.map(BagEntity::toBagGarment)
    }

    /**
     * Every command runs in one transaction and cleanup runs once at the end; an empty list opens
     * no transaction.
     */
    override suspend fun editItemsStatuses(changeSet: List<StatusUpdateCommand>) {
        if (changeSet.isEmpty()) {
            return
        }
        transactionWithRealm { realm ->
            changeSet.forEach { command ->
                when (command) {
                    is StatusUpdateCommand.AutoRemove -> innerAutoRemoveItem(realm, command.garment)
                    is StatusUpdateCommand.AutoAdd -> innerAutoAddItem(realm, command.garment)
                    is StatusUpdateCommand.ServerAutoRemoved -> innerSetAsServerRemovedIfAny(realm, command.ref)
                }
            }
            cleanupRedundantOperationsWithinTransaction(realm)
        }
    }

    /**
     * Only the first row with the same reference, colour id and size id and a status of 0, 3 or 2
     * is changed; a row already at another status is left alone.
     */
    private fun innerSetAsServerRemovedIfAny(realm: Realm, ref: ClothingRef) {
        realm.where(BagEntity::class.java)
            .equalTo("reference", ref.reference)
            .equalTo("selectedColor.id", ref.colorId)
            .equalTo("selectedSize.id", ref.sizeId)
            .`in`("itemStatus", arrayOf<Int>(0, 3, 2))
            .findFirst()
            ?.also { it.load() }
            ?.let { bagEntity ->
                Timber.i("Found element in local list, that server considers out-of-stock (ref: %s). New status = 1", ref)
                bagEntity.itemStatus = 1
                bagEntity.modificationDate = Date()

                // Instead of queuing a REMOVE, this deletes the first pending non-favourite ADD
                // whose targetId equals ref.toNetwork(), so that ADD is not sent.
                realm.where(BagItemOperation::class.java)
                    .equalTo("favourite", false)
                    .equalTo(BagItemOperation.COLUMN_CMD, "ADD")
                    .equalTo("targetId", ref.toNetwork())
                    .findFirst()?.also { it.load() }?.let { operation ->
                        Timber.d("Removed ADD operation from DB for ref: " + ref)
                        operation.deleteFromRealm()
                    }
            }
    }

    /**
     * Missing rows and rows already at status 1 are skipped; otherwise the status is set to 1, the
     * date refreshed and a REMOVE operation queued.
     */
    private fun innerAutoRemoveItem(realm: Realm, garment: BagGarment) {
        val bagEntity = realm.where(BagEntity::class.java)
            .equalTo("id", garment.storageId)
            .findFirst()
            ?.also { it.load() }
            ?: return

        if (bagEntity.itemStatus == 1) {
            // we are already unavailable
            return
        }

        Timber.i("Disabling bag item: " + bagEntity.getClothingReference() + ". New status = 1")
        bagEntity.itemStatus = 1
        bagEntity.modificationDate = Date()

        realm.insert(BagItemOperation.remove(garment))
    }

    /**
     * Only a row at status 1 is moved, and it goes to 2 with a new date and a queued ADD; any
     * other status is logged and ignored.
     */
    private fun innerAutoAddItem(realm: Realm, garment: BagGarment) {
        val bagEntity = realm.where(BagEntity::class.java)
            .equalTo("id", garment.storageId)
            .findFirst()
            ?.also { it.load() }
            ?: return

        if (bagEntity.itemStatus != 1) {
            Timber.e("Invalid or unexpected status change request from " + bagEntity.itemStatus + " to 2 (will ignore request)")
            return
        }

        Timber.i("Auto-Enabling previously disabled item")
        bagEntity.itemStatus = 2
        bagEntity.modificationDate = Date()
        realm.insert(BagItemOperation.add(garment))
    }

    /**
     * Each emission of the observed query is mapped to BagGarment values with the same filters as
     * getItems.
     */
    override fun getItemStream(queryParams: ShoppingBagQueryParams): Flowable<out List<BagGarment>> {
        return observe(BagEntity::class.java) {
            it.configureFor(queryParams)
        }.map {
            it.map { bagEntity ->
                bagEntity.toBagGarment()
            }
        }
    }

    override fun getItemStreamCount(queryParams: ShoppingBagQueryParams): Flowable<Long> {
        // The count is the size of each emitted list, so it updates whenever the stream emits.
        return getItemStream(queryParams).map { list -> list.size.toLong() }
    }

    /**
     * With no statuses every BagEntity row is deleted; with statuses only rows whose itemStatus is
     * in the list go.
     */
    private fun deleteEntities(realm: Realm, deleteOperations: Boolean, deleteSyncLog: Boolean, vararg statuses: Int) {
        realm.where(BagEntity::class.java)
            .apply {
                if (statuses.isNotEmpty()) {
                    `in`("itemStatus", statuses.toTypedArray())
                }
            }
            .findAll()
            .apply {
                load()
                deleteAllFromRealm()
            }

        if (deleteOperations) {
            realm.where(BagItemOperation::class.java)
                .equalTo("favourite", false)
                .findAll()
                .apply {
                    load()
                    deleteAllFromRealm()
                }
        }

        if (deleteSyncLog) {
            realm.where(SyncOperationLogEntry::class.java)
                .equalTo("bagSync", true)
                .findAll()
                .apply {
                    load()
                    deleteAllFromRealm()
                }
        }
    }

    /**
     * Rows with status 0, 2 or 3 are replaced while operations and log entries are kept; rows with
     * any other status survive next to the new ones.
     */
    override fun replaceCurrentItemsReusingIds(insertions: List<ReusableInsertion>) {
        synchronousTransaction { realm ->
            deleteEntities(realm, false, false, 0, 2, 3)
            insertions.mapIndexed { i, insertion ->
                BagEntity.fromGarment(insertion.garment).also {
                    // Reusing a stored id makes insertOrUpdate overwrite the row with that primary
                    // key instead of adding a new one.
                    if (insertion.reusableId != null) {
                        it.id = insertion.reusableId
                    }

                    // Offset the dates so the items keep their insertion order
                    if (i > 0) {
                        // Each entity gets i extra milliseconds; if fromGarment gave three
                        // entities the same time T, they end up at T, T+1 and T+2.
                        it.modificationDate = Date(it.modificationDate.time + i)
                    }
                }
            }.let { entities ->
                realm.insertOrUpdate(entities)
            }
        }
    }

    override fun obtainPendingSyncLogEntry(): Maybe<SyncOperationLogEntry> {
        // Work runs on the DAO scheduler and the result is delivered on the Android main thread.
        return Maybe.create(SyncLogMergerMaybeOnSubscribe(realmConfig, BagKind.Bag))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun markPendingOperationsAsRead() {
        transactionWithRealm { realm ->
            val prefs = BagSyncPrefs()
            prefs.acknowledgeSync(BagKind.Bag)

            // Bag log entries dated at or before now minus 10 days are deleted; run at noon on the
            // 20th, an entry from noon on the 10th goes, one from the 11th stays.
            val cleanupDate = OffsetDateTime.now().minusDays(10)
            realm.where(SyncOperationLogEntry::class.java)
                .equalTo("bagSync", true)
                .lessThanOrEqualTo("operationDate", DateTimeUtils.toDate(cleanupDate.toInstant()))
                .findAll()
                .let {
                    it.load()
                    it.deleteAllFromRealm()
                }
        }
    }

    /**
     * Changes the query in place and returns it, so calls can be chained.
     */
    private fun RealmQuery<BagEntity>.configureFor(params: ShoppingBagQueryParams) = also {
        with(BagEntity) { it.sorted(params.reversedSort) }
        if (params.maxDate != null) {
            it.lessThanOrEqualTo("modificationDate", params.maxDate)
        }
        // An empty status list means no status filter, so every status matches.
        if (params.acceptedStatusValues.isNotEmpty()) {
            it.`in`("itemStatus", params.acceptedStatusValues.toTypedArray())
        }
    }

    /**
     * Replaces an item's garment data while keeping its stored status, id and date, so the item
     * keeps its place in the date-sorted list.
     */
    private fun innerUpdateItem(realm: Realm, sourceId: String, targetData: ExtendedGarment) {
        val bagEntity = realm.where(BagEntity::class.java)
            .equalTo("id", sourceId)
            .findFirst()
            ?.also { it.load() }

        if (bagEntity == null) {
            Timber.w("Cannot update item for ID '$sourceId' because there isn't one.")
            return
        }

        val itemStatus = bagEntity.itemStatus
        val id = bagEntity.id
        val date = bagEntity.modificationDate
        BagEntity.fromGarment(targetData).also {
            it.itemStatus = itemStatus
            it.id = id
            it.modificationDate = date
            realm.insertOrUpdate(it)
        }
    }
}
