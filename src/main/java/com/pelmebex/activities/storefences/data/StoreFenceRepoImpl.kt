/*
 * Registers stores as platform geofences and saves them locally, and reads and writes notification
 * bookkeeping through local DAOs. For adding or removing stores, the geofencing manager is called
 * first. The database changes only when that call returns Right, so a Left leaves the saved stores
 * as they were. Counters and the last-notification time pass straight through the store DAO.
 * Favourite notifications are mapped between entities and domain models on each read and write.
 */
package com.pelmebex.activities.storefences.data

import com.google.android.gms.location.Geofence
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.storefences.data.dao.FavouriteNotificationDAO
import com.pelmebex.activities.storefences.data.dao.StoreFenceDao
import com.pelmebex.activities.storefences.data.mappers.toDomain
import com.pelmebex.activities.storefences.data.mappers.toEntity
import com.pelmebex.activities.storefences.data.mappers.toStore
import com.pelmebex.activities.storefences.data.mappers.toStoreEntity
import com.pelmebex.activities.storefences.domain.GeofencingManager
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.FavouriteNotification
import com.pelmebex.activities.storefences.domain.model.GeofencingError
import com.pelmebex.activities.storefences.domain.model.Store
import io.reactivex.Flowable
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class StoreFenceRepoImpl @Inject constructor(
    private val geofencingManager: GeofencingManager,
    private val storeFenceDao: StoreFenceDao,
    private val favouritesDao: FavouritesDao,
    private val favouriteNotificationDAO: FavouriteNotificationDAO
) : StoreFenceRepo {

    override suspend fun addStores(storeList: List<Store>, radius: Float): Either<GeofencingError, NoResult> {
        // Each store becomes one geofence whose request id is the store id, all sharing the same
        // radius. That id is what getStore later matches against.
        val geofences = storeList.map { buildGeofence(it.id, it.lat, it.lng, radius) }
        val addition = geofencingManager.addGeofences(geofences)
        return when (addition) {
            is Either.Left -> {
                Timber.e("Error adding stores.")
                Either.Left(addition.a)
            } is Either.Right -> {
                // Stores are saved only after every geofence was accepted. On a Left the error is
                // returned unchanged and nothing is written.
                storeFenceDao.saveAllStores(storeList.map { it.toStoreEntity() })
                Either.Right(NoResult)
            }
        }
    }

    override suspend fun removeAllStores() : Either<GeofencingError, NoResult> {
        val remove = geofencingManager.removeAllGeofences()
        return when (remove) {
            is Either.Left -> {
                Timber.e("Error removing all stores.")
                Either.Left(remove.a)
            } is Either.Right -> {
                // Saved stores are deleted only after the geofences were removed. If removal
                // fails, the rows remain.
                storeFenceDao.deleteAllStores()
                Either.Right(NoResult)
            }
        }
    }

    override fun getStore(goefenceId: String) : Store? {
        // Loads and maps every saved store, then scans them in order. The first store whose id
        // matches is returned, or null when none does.
        return storeFenceDao.getAllStores().map { it.toStore() }.find { it.id == goefenceId }
    }

    override fun setLastNotificationTime(instant: Instant) {
        storeFenceDao.setLastNotificationTime(instant)
    }

    override fun getLastNotificationTime(): Instant {
        return storeFenceDao.getLastNotificationTime();
    }

    override fun incrementNumNotificationsLastDay() {
        // Increments by reading the stored count and writing it back plus one, so a count of 2
        // becomes 3.
        val currentNotifications = storeFenceDao.getNumNotificationsLastDay()
        storeFenceDao.setNumNotificationsLastDay(currentNotifications + 1)
    }

    override fun clearNumNotificationsLastDay() {
        // No time check is made here. The count only returns to zero when this method is called.
        storeFenceDao.setNumNotificationsLastDay(0)
    }

    override fun getNumNotificationsLastDay(): Int {
        return storeFenceDao.getNumNotificationsLastDay()
    }

    override fun findFavouriteByReferenceAndColor(reference: String, colorId: String): ExtendedGarment? {
        return favouritesDao.findBagItemByReferenceAndColor(reference, colorId)
    }

    override suspend fun getAllFavouriteNotifications(): List<FavouriteNotification> =
        favouriteNotificationDAO.getAll().map { it.toDomain() }

    override fun getAllFavouriteNotificationsStream(): Flowable<List<FavouriteNotification>> =
        favouriteNotificationDAO.getAllStream().map { multipleItemEntity -> multipleItemEntity.map { it.toDomain() } }

    override suspend fun insertFavouriteNotification(favouriteNotification: FavouriteNotification) {
        favouriteNotificationDAO.insert(favouriteNotification.toEntity())
    }

    override suspend fun deleteAllFavouritesNotifications() {
        favouriteNotificationDAO.deleteAll()
    }

    override suspend fun deleteFavouriteNotificationsOlderThan(date: Date) {
        favouriteNotificationDAO.deleteOlderThan(date)
    }

    override suspend fun markAsRead(storeId: String, date: java.util.Date) {
        favouriteNotificationDAO.markAsRead(storeId, date)
    }

    // Never-expiring circular geofence that only alerts on entry.
    private fun buildGeofence(id: String, latitude: Double, longitude: Double, radius: Float): Geofence {
        // The radius is passed on as the circle's radius in metres, as the Geofence builder
        // expects.
        return Geofence.Builder()
            .setRequestId(id)
            .setCircularRegion(
                latitude,
                longitude,
                radius
            )
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .build()
    }
}
