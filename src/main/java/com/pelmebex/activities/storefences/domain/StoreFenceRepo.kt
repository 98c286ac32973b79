/*
 * Declares what a store geofencing repository offers: registering and clearing store fences,
 * storing, reading and marking favourite notifications, and keeping a per-day notification count
 * together with the time of the last notification.
 */
package com.pelmebex.activities.storefences.domain

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.storefences.domain.model.FavouriteNotification
import com.pelmebex.activities.storefences.domain.model.GeofencingError
import com.pelmebex.activities.storefences.domain.model.Store
import io.reactivex.Flowable
import java.util.Date
import org.threeten.bp.Instant

interface StoreFenceRepo {

    /**
     * One radius is given for the whole store list, and failures come back as a Left
     * GeofencingError.
     */
    suspend fun addStores(storeList: List<Store>, radius: Float): Either<GeofencingError, NoResult>
    suspend fun removeAllStores(): Either<GeofencingError, NoResult>
    suspend fun deleteAllFavouritesNotifications()
    suspend fun deleteFavouriteNotificationsOlderThan(date: Date)
    /**
     * The nullable return covers a geofence id that matches no store.
     */
    fun getStore(goefenceId: String): Store?
    suspend fun insertFavouriteNotification(favouriteNotification: FavouriteNotification)
    fun findFavouriteByReferenceAndColor(reference: String, colorId: String): ExtendedGarment?
    fun getNumNotificationsLastDay(): Int
    fun incrementNumNotificationsLastDay()
    fun getLastNotificationTime(): Instant
    fun setLastNotificationTime(instant: Instant)
    fun clearNumNotificationsLastDay()
    fun getAllFavouriteNotificationsStream(): Flowable<List<FavouriteNotification>>
    suspend fun getAllFavouriteNotifications(): List<FavouriteNotification>
    suspend fun markAsRead(storeId: String, date: Date)
}
