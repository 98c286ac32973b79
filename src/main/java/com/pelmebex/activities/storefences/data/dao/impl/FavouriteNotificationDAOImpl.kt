/*
 * Implements favourite-notification storage on Realm through the ModernBaseRealmDao helpers.
 * Inserts and deletes run inside transactionWithRealm, and markAsRead runs inside
 * synchronousTransaction. The one-shot read goes through executeWithRealm on the base dispatcher,
 * and the stream goes through observe. Every method queries the FavouriteNotificationEntity table.
 * Insert and markAsRead use copyToRealmOrUpdate, so an entity whose primary key already exists is
 * overwritten rather than duplicated.
 */
package com.pelmebex.activities.storefences.data.dao.impl

import com.pelmebex.activities.data.local.realm.ModernBaseRealmDao
import com.pelmebex.activities.storefences.data.dao.FavouriteNotificationDAO
import com.pelmebex.activities.storefences.data.models.FavouriteNotificationEntity
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import java.util.Date
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class FavouriteNotificationDAOImpl(
    realmConfig: RealmConfiguration,
    scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), FavouriteNotificationDAO {

    override suspend fun insert(favouriteNotificationEntity: FavouriteNotificationEntity) {
        transactionWithRealm { it.copyToRealmOrUpdate(favouriteNotificationEntity) }
    }

    /**
     * The date filter is a strict less-than: with date set to noon, an entry stamped 11:59 is
     * removed and one stamped exactly noon is kept.
     */
    override suspend fun deleteOlderThan(date: Date) {
        transactionWithRealm {
            val results = it.where<FavouriteNotificationEntity>()
                .lessThan("date", date)
                .findAll()
            results.load()
            results.deleteAllFromRealm()
        }
    }

    override suspend fun getAll(): List<FavouriteNotificationEntity> {
        requireBackground()
        // Blocks the calling background thread until the query has been copied out of Realm
        return try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    val results = realm.where<FavouriteNotificationEntity>()
                        .apply { findAll() }
                        .findAll()
                        .also { it.load() }
                    // Returns detached copies, so the list stays usable after the Realm instance
                    // used for the query is closed; an empty table yields an empty list.
                    realm.copyFromRealm(results)
                }
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${FavouriteNotificationEntity::class.java}")
            // Catching the exception cleared the interrupt flag, so it is set again before
            // rethrowing; code further up the stack can then still see the interruption.
            Thread.currentThread().interrupt()
            throw e
        }
    }

    /**
     * Streams the unfiltered table through the base observe helper, which hands over the query for
     * this lambda to finish with findAll.
     */
    override fun getAllStream(): Flowable<out List<FavouriteNotificationEntity>> =
        observe(FavouriteNotificationEntity::class.java) { q -> q.findAll() }

    /**
     * Uses the same load-then-delete sequence as deleteOlderThan but with no filter, so every
     * stored notification is removed.
     */
    override suspend fun deleteAll() {
        transactionWithRealm {
            val results = it.where<FavouriteNotificationEntity>()
                .findAll()
            results.load()
            results.deleteAllFromRealm()
        }
    }

    override suspend fun markAsRead(idStore: String, date: Date) {
        synchronousTransaction {
            // findFirst yields null when no entry matches both storeId and date; if several
            // entries match, only the first is marked.
            val storeToUpdate = it.where<FavouriteNotificationEntity>()
                .equalTo("storeId",idStore)
                .equalTo("date", date).
                findFirst()
            // The safe calls turn a missing entry into a no-op for the update; the error below is
            // logged and nothing is thrown.
            storeToUpdate?.read = true
            storeToUpdate?.let{ favouriteNotificationEntity ->
                it.copyToRealmOrUpdate(favouriteNotificationEntity)
            }?: run {
                Timber.e("Message with id store $idStore and date $date hasn't marked as read into Database")
            }
        }
    }
}
