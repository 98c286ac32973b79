/*
 * Implements StoreFenceDao over a GeofencePrefs model. Each method reads or writes one delegated
 * property directly, so values persist exactly as given, with no checks.
 */
package com.pelmebex.activities.storefences.data.dao.impl

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import com.pelmebex.activities.storefences.data.dao.StoreFenceDao
import com.pelmebex.activities.storefences.data.models.StoreEntity
import javax.inject.Inject
import org.threeten.bp.Instant

class StoreFenceDaoPrefsImpl @Inject constructor() : StoreFenceDao {
    private val prefs = GeofencePrefs()

    /**
     * Installs the Gson that gsonPref uses for storeList; each construction replaces the shared
     * instance. It runs after prefs is created, which works because Gson is needed only on reads
     * or writes.
     */
    init {
        Kotpref.gson = Gson()
    }

    override fun saveAllStores(storeList: List<StoreEntity>) {
        prefs.storeList = storeList
    }

    override fun getAllStores(): List<StoreEntity> = prefs.storeList

    override fun deleteAllStores() {
        // Writes an empty list rather than removing the key, so later reads match the default.
        prefs.storeList = emptyList()
    }

    override fun setLastNotificationTime(instant: Instant) {
        prefs.lastNotification = instant
    }

    override fun getLastNotificationTime(): Instant = prefs.lastNotification

    override fun setNumNotificationsLastDay(num: Int) {
        prefs.numNotifications = num
    }

    override fun getNumNotificationsLastDay(): Int = prefs.numNotifications
}
