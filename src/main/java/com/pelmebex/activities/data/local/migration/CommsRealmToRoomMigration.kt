/*
 * Copies every record of the Realm class CommEntity into Room through CommunicationDao.
 * executeMigration first reads and maps all records through getCurrentCommsBanner, then hands the
 * whole list to one insertAll call. Any throw from reading or inserting is logged and swallowed,
 * so the caller goes on whether or not any rows reached Room.
 */
package com.pelmebex.activities.data.local.migration

import com.pelmebex.activities.commsbanner.data.entity.CommunicationEntity
import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao
import com.pelmebex.activities.data.local.getDateOrNull
import com.pelmebex.activities.data.local.getIntOrNull
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmResults
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class CommsRealmToRoomMigration(
    private val realmConfig: DynamicRealm,
    private val roomCommDao: CommunicationDao
) {

    /**
     * All Realm reads finish before the DAO is touched, and runBlocking holds the calling thread
     * until the suspending insertAll returns or throws.
     */
    fun executeMigration() {
        kotlin.runCatching {

            val currentCommsBanner: List<CommunicationEntity> = getCurrentCommsBanner()
            Timber.d("[AppMigration24to25] Getting entities from realm $currentCommsBanner")
            runBlocking { roomCommDao.insertAll(currentCommsBanner) }
            Timber.d("[AppMigration24to25] Migration successfull ")

        }.onFailure { exception: Throwable ->
            Timber.e("[AppMigration24to25] failure $exception")
            exception.printStackTrace()
        }
    }

    /**
     * Only IllegalStateException becomes an empty list; a record that fails to map is
     * skipped and the remaining records are still returned.
     */
    private fun getCurrentCommsBanner(): List<CommunicationEntity> = try {
        val communicationBannerRealmList = ArrayList<DynamicRealmObject>()
        // If the schema has no CommEntity class, the list stays empty and insertAll still runs,
        // with no rows.
        if (realmConfig.schema.contains("CommEntity")) {
            val results: RealmResults<DynamicRealmObject> = realmConfig.where("CommEntity").findAll()
            // The results are loaded and copied into a plain ArrayList, so the mapping below works
            // on a fixed list of records.
            results.load()
            communicationBannerRealmList.addAll(results)
        }

        // A record that fails to map becomes null and is dropped by filterNotNull
        communicationBannerRealmList.map {
            runCatching {
                val type = it.getString("type")
                val expirationDate = it.getDateOrNull("expirationDate")
                // A null sessionCounter is stored as 0, while expirationDate and lastTimeShowed
                // may stay null. type and enabled have no fallback, so a throw while reading
                // either one drops that record.
                val sessionCounter = it.getIntOrNull("sessionCounter") ?: 0
                val lastTimeShowed = it.getDateOrNull("lastTimeShowed")
                val enabled = it.getBoolean("enabled")
                CommunicationEntity(
                    type = type,
                    expirationDate = expirationDate,
                    sessionCounter = sessionCounter,
                    lastTimeShowed = lastTimeShowed,
                    enabled = enabled
                )
            }.getOrNull()
        }.filterNotNull()
    } catch (e: IllegalStateException) {
        Timber.d(e, "CommsEntity doesn't exist")
        emptyList()
    }

}
