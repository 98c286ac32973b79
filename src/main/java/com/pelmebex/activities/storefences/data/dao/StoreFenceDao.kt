/*
 * Contract for persisting the geofenced store list, the time of the last notification and a
 * notification count, each read back as last written.
 */
package com.pelmebex.activities.storefences.data.dao

import com.pelmebex.activities.storefences.data.models.StoreEntity
import org.threeten.bp.Instant

interface StoreFenceDao {
    fun saveAllStores(storeList: List<StoreEntity>)

    fun getAllStores(): List<StoreEntity>

    fun deleteAllStores()

    fun setLastNotificationTime(instant: Instant)

    fun getLastNotificationTime(): Instant

    fun setNumNotificationsLastDay(num: Int)

    fun getNumNotificationsLastDay(): Int
}
