/*
 * Stores the last app version code for which an update was requested in a Kotpref preference file,
 * and reads it back through AppUpdateRepo.
 */
package com.pelmebex.activities.updateapp.data.local

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.updateapp.domain.AppUpdateRepo
import javax.inject.Inject

internal class AppUpdateRepoImpl @Inject constructor() : AppUpdateRepo {

    private val prefs: AppUpdatePrefs = AppUpdatePrefs()

    override fun getLastAppVersionRequested(): Int = prefs.lastAppVersionRequested

    override fun setLastAppVersionRequested(versionCode: Int) {
        prefs.lastAppVersionRequested = versionCode
    }

    private class AppUpdatePrefs : KotprefModel() {
        override val kotprefName: String = "appUpdate.p"
        /**
         * Reads as 0 until a version has been stored.
         */
        var lastAppVersionRequested by intPref(default = 0, key = "lastAppVersionRequested")
    }
}
