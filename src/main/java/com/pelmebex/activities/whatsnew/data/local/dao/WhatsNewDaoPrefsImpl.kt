/*
 * Backs WhatsNewDao with the Kotpref model WhatsNewPrefs, so the version persists in shared
 * preferences.
 */
package com.pelmebex.activities.whatsnew.data.local.dao

import javax.inject.Inject

class WhatsNewDaoPrefsImpl @Inject constructor(): WhatsNewDao {

    private val prefs = WhatsNewPrefs()

    override fun getLastWhatsNewVersion() = prefs.lastWhatsNewVersion

    override fun setLastWhatsNewVersion(versionCode: Int) {
        prefs.lastWhatsNewVersion = versionCode
    }

}
