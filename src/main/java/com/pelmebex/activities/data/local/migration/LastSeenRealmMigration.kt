/*
 * Moves last-seen garment records from the Realm class LastSeenEntity into Room through
 * LastSeenDao. Each Realm record holds a reference string, which ClothingRef.fromNet parses into
 * reference, colour id and look id; these are paired with the record's accessDate to build a Room
 * LastSeenEntity. executeMigration collects the whole mapped list first, then passes it to one
 * insertAll call, and any throw there is logged and not rethrown.
 */
package com.pelmebex.activities.data.local.migration

import com.pelmebex.activities.data.local.getDateOrNull
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import com.pelmebex.activities.lastseen.data.model.LastSeenEntity
import com.pelmebex.core.domain.model.garment.ClothingRef
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmResults
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class LastSeenRealmMigration(
    private val realmConfig: DynamicRealm,
    private val lastSeenDao: LastSeenDao
) {

    /**
     * runBlocking waits for the suspending insertAll, so this call does not return until Room
     * finishes or fails.
     */
    fun executeMigration() {
        kotlin.runCatching {

            val currentLastSeenEntities: List<LastSeenEntity> = getCurrentLastSeenEntities()
            Timber.d("[LastSeenRealmMigration] Getting entities from realm $currentLastSeenEntities")
            runBlocking { lastSeenDao.insertAll(currentLastSeenEntities) }
            Timber.d("[LastSeenRealmMigration] Migration successfull")

        }.onFailure { exception: Throwable ->
            Timber.e("[LastSeenRealmMigration] failure $exception")
            exception.printStackTrace()
        }
    }

    private fun getCurrentLastSeenEntities(): List<LastSeenEntity> {

        // Every Exception yields an empty list while executeMigration still logs success; a single
        // record that fails to map is skipped on its own.
        return try {
            val lastSeenRealmList = ArrayList<DynamicRealmObject>()
            // When the schema lacks LastSeenEntity, the list stays empty and the DAO is still
            // called, with no rows.
            if (realmConfig.schema.contains("LastSeenEntity")) {
                val results: RealmResults<DynamicRealmObject> = realmConfig.where("LastSeenEntity").findAll()
                results.load()
                lastSeenRealmList.addAll(results)
            }

            // A record that fails to map becomes null and is skipped
            lastSeenRealmList.map {

                runCatching {
                    // A throw anywhere from getString through fromNet drops only this record,
                    // because runCatching turns it into null.
                    val clothingRefString = it.getString("refString")
                    val clothingRef = ClothingRef.fromNet(clothingRefString)
                    Timber.d("[LastSeenRealmMigration] ClothingRef: $clothingRef")
                    val reference = clothingRef.reference
                    val colorId = clothingRef.colorId
                    // A ref with no look id is stored with the look "00", so look is never null in
                    // Room.
                    val look = clothingRef.lookId ?: "00"
                    // A missing accessDate turns this record null, so it is skipped.
                    val accessDate = it.getDateOrNull("accessDate")
                        ?: throw IllegalArgumentException("Required value was null.")
                    LastSeenEntity(reference, colorId, look, accessDate)
                }.getOrNull()


            }.filterNotNull()

        } catch (exception: Exception) {
            Timber.e(exception, "[LastSeenRealmMigration] LastSeen extract error")
            emptyList()
        }
    }

}
