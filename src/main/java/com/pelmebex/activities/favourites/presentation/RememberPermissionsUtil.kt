/*
 * Returns true, and updates the stored dialog time, only when more than the given number of days
 * has passed since the stored location-permission dialog time.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

fun rememberLocationPermission(preferencesHelper: PreferencesHelper, days: Int): Boolean {
    val lastShown = OffsetDateTime.ofInstant(
        preferencesHelper.getLocationPermissionsDialogTime(),
        ZoneId.systemDefault()
    ).plusDays(days.toLong())

    val now = OffsetDateTime.now()

    // The check is strictly after, so at exactly the deadline (for example, a stored 10:00 plus 2
    // days) it still returns false.
    return if (now.isAfter(lastShown)) {
        preferencesHelper.setLocationPermissionsDialogTime()
        true
    } else
        false
}
