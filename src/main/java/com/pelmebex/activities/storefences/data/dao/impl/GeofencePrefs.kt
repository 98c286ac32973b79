/*
 * Kotpref model in preference file geofences.p behind the geofence store. It keeps the store list
 * as Gson-serialized JSON under store_list, next to the last notification instant and a
 * notification count.
 */
package com.pelmebex.activities.storefences.data.dao.impl

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import com.pelmebex.activities.storefences.data.models.StoreEntity
import com.pelmebex.activities.utils.instantPref
import org.threeten.bp.Instant

class GeofencePrefs : KotprefModel() {
    override val kotprefName: String = "geofences.p"

    var storeList: List<StoreEntity> by gsonPref(default = emptyList(), key = "store_list")

    var lastNotification: Instant by instantPref("last_notification")
    /**
     * Reads as 0 until it is first written.
     */
    var numNotifications: Int by intPref(key = "num_notifications")
}
