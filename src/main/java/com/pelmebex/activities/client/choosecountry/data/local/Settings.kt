/*
 * Kotpref model over the legacy preference file that gives typed access to the saved currency.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.utils.currencyPref

@Deprecated("Do not use, only for retrocompatibility.")
internal class Settings : KotprefModel() {
    override val kotprefName: String = LEGACY_COUNTRY_PREF_FILE_NAME

    var currency by currencyPref("c")

    /**
     * RetroCompatSelectedCountryData treats the presence of key "sc" as meaning a country is
     * saved.
     */
    fun exists(): Boolean = this@Settings.preferences.contains("sc")
}
