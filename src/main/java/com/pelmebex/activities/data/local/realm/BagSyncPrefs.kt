/*
 * Keeps one last-sync time for favourites and one for the regular bag in a preferences store, and
 * picks between them by the kind's favourite flag.
 */
package com.pelmebex.activities.data.local.realm

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.data.local.BagKind
import com.pelmebex.activities.utils.instantPref
import org.threeten.bp.Instant

internal class BagSyncPrefs : KotprefModel() {
    override val kotprefName: String = "sb.mango.p"

    /**
     * Null until acknowledgeSync first runs for that kind.
     */
    private var lastBagSync: Instant? by instantPref(key = "last.bag", defaultValue = null)
    private var lastFavSync: Instant? by instantPref(key = "last.favs", defaultValue = null)

    fun getLastSyncInstant(kind: BagKind): Instant? {
        return if (kind.favourite) lastFavSync else lastBagSync
    }

    fun acknowledgeSync(kind: BagKind) {
        val instant = Instant.now()
        if (kind.favourite) lastFavSync = instant else lastBagSync = instant
    }
}
