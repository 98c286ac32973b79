/*
 * Preferences model, stored under its own file name, that holds the last interaction as an
 * Instant.
 */
package com.pelmebex.activities.detail.data.dao.impl

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.utils.instantPref
import org.threeten.bp.Instant

internal class LookTogglePrefs : KotprefModel() {

    override val kotprefName: String = "look_toggle.p"

    var lastInteraction: Instant by instantPref("last_interaction")
}
