/*
 * Kotpref model holding one Int preference, which reads as 0 until a version is stored.
 */
package com.pelmebex.activities.whatsnew.data.local.dao

import com.chibatching.kotpref.KotprefModel

internal class WhatsNewPrefs : KotprefModel() {

    override val kotprefName = "whatsNew.p"

    var lastWhatsNewVersion by intPref(0, "lastWhatsNewVersion")

}
