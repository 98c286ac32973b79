/*
 * Declares how favourite-store notifications are stored: one-shot and streamed reads, inserting,
 * deleting by age or all at once, and marking one notification read by store id and date.
 */
package com.pelmebex.activities.storefences.data.dao

import com.pelmebex.activities.storefences.data.models.FavouriteNotificationEntity
import io.reactivex.Flowable
import java.util.Date

interface FavouriteNotificationDAO {

    suspend fun getAll(): List<FavouriteNotificationEntity>

    fun getAllStream(): Flowable<out List<FavouriteNotificationEntity>>

    suspend fun insert(favouriteNotificationEntity: FavouriteNotificationEntity)

    suspend fun deleteOlderThan(date: Date)

    suspend fun deleteAll()

    suspend fun markAsRead(idStore: String, date: Date)
}
