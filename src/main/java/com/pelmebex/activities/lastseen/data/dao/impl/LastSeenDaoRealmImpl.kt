/*
 * Stores last-seen entries in Realm and reads them back by accessDate. Writes run inside
 * transactionWithRealm, one-off reads run through executeWithRealm, and streams come from the base
 * class's observe and observeCount.
 */
package com.pelmebex.activities.lastseen.data.dao.impl

import com.pelmebex.activities.data.local.realm.ModernBaseRealmDao
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import com.pelmebex.activities.lastseen.data.model.LastSeenEntity
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Date

/**
 * [LastSeenDao] implementation which uses Realm as the underlying storage mechanism
 */
internal class LastSeenDaoRealmImpl(
    realmConfig: RealmConfiguration,
    scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), LastSeenDao {
    override suspend fun storeOrUpdateEntry(entry: LastSeenEntity) {
        // copyToRealmOrUpdate inserts the entry or overwrites the stored one with the same primary
        // key.
        transactionWithRealm { realm ->
            realm.copyToRealmOrUpdate(entry)
        }
    }

    override suspend fun dropEntriesBefore(limitDate: Date) {
        transactionWithRealm { realm ->
            realm.where<LastSeenEntity>().lessThan("accessDate", limitDate).findAll().let {
                it.load()
                it.deleteAllFromRealm()
            }
        }
    }

    /**
     * The query takes entries strictly after afterDate, newest first, and caps them at maxCount.
     * For example, maxCount 3 yields the three most recent.
     */
    override fun getEntriesStream(maxCount: Int, afterDate: Date): Flowable<out List<LastSeenEntity>> =
        observe(LastSeenEntity::class.java) { where ->
            where
                .greaterThan("accessDate", afterDate)
                .sort("accessDate", Sort.DESCENDING)
                .limit(maxCount.toLong())
        }

    override fun countEntriesStream(afterDate: Date): Flowable<Int> = observeCount(LastSeenEntity::class.java) { where ->
        where.greaterThan("accessDate", afterDate)
    }

    /**
     * copyFromRealm detaches the results, so the returned list can be used after the Realm
     * instance is closed.
     */
    override suspend fun getEntries(maxCount: Int, afterDate: Date): List<LastSeenEntity> =
        executeWithRealm { realm ->
            realm.where<LastSeenEntity>()
            .greaterThan("accessDate", afterDate)
            .sort("accessDate", Sort.DESCENDING)
            .limit(maxCount.toLong())
            .findAll()
            .also { it.load() }
            .let { realm.copyFromRealm(it) }
        }
}
