/*
 * Backs the stored version number with a Kotpref preferences model, so each read and write of the
 * property goes straight to the preference file named in the nested class.
 */
package com.pelmebex.activities.updateapp.data.local.dao

import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject

class AppUpdateDAOPrefImpl @Inject constructor(): AppUpdateDAO {

    private val prefs = AppUpdatePrefs()

    override var lastAppVersionRequested: Int
        get() = prefs.lastAppVersionRequested
        set(value) { prefs.lastAppVersionRequested = value}

    private class AppUpdatePrefs : KotprefModel() {

        override val kotprefName = "appUpdate.p"

        /**
         * Until first written, this reads as the delegate's default value.
         */
        var lastAppVersionRequested by intPref()
    }
}
