/*
 * Stores favourite garments in Realm, together with their pending sync operations
 * (BagItemOperation rows with favourite = true) and the favourites sync log (SyncOperationLogEntry
 * rows with bagSync = false). Reads run a query on the dispatcher through runBlocking, copy the
 * results out of Realm and map them to garment models, returning an empty list if the thread is
 * interrupted. Each write that inserts operations runs inside synchronousTransaction and ends with
 * cleanupRedundantOperationsWithinTransaction in that same transaction. Operations queued by
 * syncUpdateAllFavourites, addToBagFromFavouritesSync and mergeAndSaveOperationsSync are later
 * drained by takeCurrentPendingOperations.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.BagKind
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.cleanupRedundantOperationsWithinTransaction
import com.pelmebex.activities.data.local.dropSyncWithServerBlocked
import com.pelmebex.activities.data.local.entity.BagItemOperation
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import com.pelmebex.activities.data.local.realm.entity.BagEntity
import com.pelmebex.activities.data.local.realm.entity.FavouriteEntity
import com.pelmebex.activities.data.local.realm.entity.SizeEntity
import com.pelmebex.activities.data.local.realm.entity.toExtendedGarment
import com.pelmebex.activities.data.local.realm.entity.toPersistedGarment
import com.pelmebex.activities.data.local.shouldSyncWithServer
import com.pelmebex.activities.domain.managers.FavItem
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.impl.PersistedExtendedGarment
import com.pelmebex.core.domain.model.garment.searchSelfSize
import com.google.common.collect.ImmutableList
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.deleteFromRealm
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class FavouritesDaoRealmImpl(
    realmConfig: RealmConfiguration,
    scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), FavouritesDao {

    override fun deleteAllSync() {
        synchronousTransaction { realm ->
            deleteEntities(realm, true, true, true)
        }
    }

    /**
     * The flags select what to wipe. Operations are limited to favourite = true and log entries to
     * bagSync = false, so bag data is never touched. When deleteBlockWithServerLocalItems is
     * false, only the favourites that remain after dropSyncWithServerBlocked are deleted, and
     * every row it drops survives.
     */
    private fun deleteEntities(
        realm: Realm,
        deleteOperations: Boolean,
        deleteSyncLog: Boolean,
        deleteBlockWithServerLocalItems: Boolean
    ) {
        if (deleteBlockWithServerLocalItems) {
            realm.delete(FavouriteEntity::class.java)
        } else {
            realm.where(FavouriteEntity::class.java)
                .findAll()
                .dropSyncWithServerBlocked()
                .forEach { it.deleteFromRealm() }
        }

        if (deleteOperations) {
            realm.where(BagItemOperation::class.java)
                .equalTo("favourite", true)
                .findAll()
                .apply { load() }
                .deleteAllFromRealm()
        }

        if (deleteSyncLog) {
            realm.where(SyncOperationLogEntry::class.java)
                .equalTo("bagSync", false)
                .findAll()
                .apply { load() }
                .deleteAllFromRealm()
        }
    }

    override fun getFavouriteCountStream(): Flowable<Int> {
        // The empty query block adds no filter, so the stream counts every FavouriteEntity row.
        return observeCount(FavouriteEntity::class.java) { }
    }

    override fun saveLogEntrySync(entry: SyncOperationLogEntry) {
        // Throws IllegalArgumentException for a bag-side entry. This keeps this DAO writing only
        // the bagSync = false entries that clearSyncLogEntries and deleteEntities later filter on.
        require(!entry.bagSync)
        synchronousTransaction { realm ->
            realm.insertOrUpdate(entry)
        }
    }

    override fun obtainLastSyncLogEntry(): Maybe<SyncOperationLogEntry> {
        // The merge itself is done by SyncLogMergerMaybeOnSubscribe for BagKind.Favourite. It runs
        // on the injected scheduler and its result is delivered on the Android main thread.
        return Maybe.create(SyncLogMergerMaybeOnSubscribe(realmConfig, BagKind.Favourite))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun clearSyncLogEntries() {
        transactionWithRealm { realm ->
            realm.where(SyncOperationLogEntry::class.java)
                .equalTo("bagSync", false)
                .findAll()
                .apply { load() }
                .deleteAllFromRealm()
        }
    }

    override fun takeCurrentPendingOperations(): List<BagItemOperation> {
        // The first lambda gives an empty list as the fallback result of
        // synchronousTransactionWithResult.
        return synchronousTransactionWithResult({ emptyList() }) { realm ->
            val builder = ImmutableList.builder<BagItemOperation>()
            val results = realm.where(BagItemOperation::class.java)
                .equalTo("favourite", true)
                .findAll()
            results.load()
            // The copy must come before the delete, because the managed results stop being
            // readable once their rows are removed. Doing both in one transaction means each
            // queued operation is handed out at most once.
            builder.addAll(realm.copyFromRealm(results))
            results.deleteAllFromRealm()
            builder.build()
        }
    }

    override fun mergeAndSaveOperationsSync(operations: Collection<BagItemOperation>) {
        // An empty collection returns before any transaction is opened.
        if (operations.isEmpty()) return
        synchronousTransaction { realm ->
            realm.insertOrUpdate(operations)
            cleanupRedundantOperationsWithinTransaction(realm)
        }
    }

    override suspend fun getItems(): List<ExtendedGarment> {
        ModernBaseRealmDao.requireBackground()
        val favourites = try {
            // runBlocking blocks the calling thread until the query on the dispatcher finishes,
            // even though this is a suspend function. An interruption is logged and turned into an
            // empty result.
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    val query = realm.where(FavouriteEntity::class.java)
                    // sorted is an extension from FavouriteEntity's companion, brought into scope
                    // by with, and applied to the query before findAll.
                    with(FavouriteEntity) { query.sorted(false) }
                    val results = query.findAll()
                    results.load()
                    realm.copyFromRealm(results)
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${FavouriteEntity::class.java}")
            emptyList()
        }
        // mapNotNull drops any entity whose conversion yields null. For example, 5 stored rows
        // with 1 failed conversion return 4 garments.
        return favourites.mapNotNull { entity -> entity.toExtendedGarment() }
    }

    override suspend fun getNotPartnersItems(): List<ExtendedGarment> {
        ModernBaseRealmDao.requireBackground()
        val favourites = try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    val query = realm.where(FavouriteEntity::class.java)
                    with(FavouriteEntity) { query.sorted(false) }
                    // Filters through the globalBrand link, so only favourites whose brand has
                    // isPartner set to false are copied out.
                    query.equalTo("globalBrand.isPartner", false)
                    val results = query.findAll()
                    results.load()
                    realm.copyFromRealm(results)
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${FavouriteEntity::class.java}")
            emptyList()
        }
        return favourites.mapNotNull { entity -> entity.toExtendedGarment() }
    }

    override fun addToBagFromFavouritesSync(localItemId: String, extendedGarment: ExtendedGarment) {
        synchronousTransaction { realm ->
            val favourite = realm.where(FavouriteEntity::class.java)
                .equalTo("id", localItemId)
                .findFirst()
            // The favourite is only checked for existence; it is not deleted, so the item stays in
            // favourites after being added to the bag.
            if (favourite == null) {
                throw NoSuchElementException("That FavouriteEntity is not present in local database")
            } else {
                val selectedSize = extendedGarment.selectedColor.searchSelfSize(extendedGarment.selectedSizeId)
                val size = selectedSize?.let { SizeEntity(it.id, it.name) }
                // The bag entity is built from the extendedGarment argument, not from the stored
                // favourite. The add operation is saved next to it so the bag change is queued for
                // sync.
                val bagItem = BagEntity.fromGarment(extendedGarment)
                val operation = BagItemOperation.add(bagItem)
                realm.insertOrUpdate(bagItem)
                realm.insertOrUpdate(operation)
                cleanupRedundantOperationsWithinTransaction(realm)
            }
        }
    }

    override fun getItemsSync(): List<PersistedExtendedGarment> {
        ModernBaseRealmDao.requireBackground()
        val favourites = try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    val query = realm.where(FavouriteEntity::class.java)
                    with(FavouriteEntity) { query.sorted(false) }
                    val results = query.findAll()
                    results.load()
                    realm.copyFromRealm(results)
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${FavouriteEntity::class.java}")
            emptyList()
        }
        return favourites.mapNotNull { entity -> entity.toPersistedGarment() }
    }

    override fun getItemsStream(): Flowable<out List<PersistedExtendedGarment>> {
        // observe re-emits the sorted favourites, and each emission is converted to persisted
        // garments with failed conversions dropped.
        return observe(FavouriteEntity::class.java) { with(FavouriteEntity) { it.sorted(false) } }
            .map { items -> items.mapNotNull { entity -> entity.toPersistedGarment() } }
    }

    override fun replaceBagItemsWithServerVersion(items: List<FavouriteEntity>) {
        // An empty server list leaves local favourites untouched rather than clearing them.
        if (items.isEmpty()) return
        synchronousTransaction { realm ->
            deleteEntities(realm, false, false, false)
            realm.insertOrUpdate(items)
        }
    }

    override fun findBagItemByReferenceAndColor(
        reference: String,
        colorId: String?
    ): PersistedExtendedGarment? {
        ModernBaseRealmDao.requireBackground()
        val favourites = try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    val query = realm.where(FavouriteEntity::class.java)
                    query.equalTo("reference", reference)
                    // A null colorId is passed straight into equalTo, so the query then matches
                    // rows whose selectedColor.id is null. With several matches, the first row in
                    // unsorted result order is returned.
                    query.equalTo("selectedColor.id", colorId)
                    val results = query.findAll()
                    results.load()
                    realm.copyFromRealm(results)
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${FavouriteEntity::class.java}")
            emptyList()
        }
        val entity = favourites.firstOrNull()
        // A missing favourite is only logged as an error, and the method returns null.
        if (entity == null) {
            Timber.e(
                "Favourite not found in local database with: reference={$reference} and colorId={$colorId}"
            )
        }
        return entity?.toPersistedGarment()
    }

    override fun syncUpdateAllFavourites(favItems: Collection<FavItem>) {
        synchronousTransaction { realm ->
            Timber.d("Beginning DB update for FavItems")

            // Items are grouped by operation code: 0 is untouched and only counted, 2 is removed
            // and 1 is added. Any other code is ignored. For example, codes [0, 1, 1, 2] give 1
            // untouched, 2 added and 1 removed.
            val opCategorizedFavItemsMap = favItems.groupBy { it.getOperation() }
            /**
             * Untouched Favourite items
             */
            val untouchedItems = opCategorizedFavItemsMap[0].orEmpty()
            Timber.d("Untouched favourite items: %d", untouchedItems.count())
            /**
             * Favourite items to remove from the local database
             */
            val removedItems = opCategorizedFavItemsMap[2].orEmpty()
            Timber.d("Items to remove from favourites: %d", removedItems.count())
            // Removed items are matched by their local id against FavouriteEntity.id.
            val idsToRemove = removedItems.map { it.getLocalId() }.toTypedArray()

            if (idsToRemove.isNotEmpty()) {
                val query = realm.where(FavouriteEntity::class.java)
                val remover = query.`in`("id", idsToRemove).findAll()
                //items that sync with the server
                val blockedSyncItems = remover.filter { it.shouldSyncWithServer() }
                //add a remove operation for them
                blockedSyncItems.forEach { disabledItem ->
                    realm.insertOrUpdate(BagItemOperation.remove(disabledItem))
                }
                remover.deleteAllFromRealm()
            }


            /**
             * These items are not yet in Favourite.
             */
            val newFavourites = opCategorizedFavItemsMap[1].orEmpty()
            Timber.d("Adding new items: %d", newFavourites.count())
            // New favourites are built from each item's actualGarment.
            val convertedFavs = newFavourites.map { fi ->
                FavouriteEntity.fromGarment(fi.actualGarment)
            }
            convertedFavs.forEach { favourite ->
                if (favourite.shouldSyncWithServer()) {
                    // Only favourites that sync with the server get an add operation. The entity
                    // itself is stored in every case.
                    realm.insertOrUpdate(BagItemOperation.add(favourite))
                }
                realm.insertOrUpdate(favourite)
                Timber.d("Item Added: %s", favourite)
            }
            // Runs in the same transaction as the inserts and deletes above, so the removes and
            // adds just queued are passed through cleanupRedundantOperationsWithinTransaction
            // before the transaction ends.
            cleanupRedundantOperationsWithinTransaction(realm)
            Timber.d("Ended DB update for FavItems")
        }
    }
}
