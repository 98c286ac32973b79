/*
 * Keeps the bag refresh schedule and last locale descriptor in a Kotpref preferences file, so they
 * survive app restarts.
 */
package com.pelmebex.activities.checkout.bag.presentation

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.utils.instantPref
import org.threeten.bp.Instant

internal class KotprefRefreshStore : KotprefModel(), RefreshStore {
    override val kotprefName: String = "br.p"
    override var nextRefreshTime: Instant? by instantPref()
    override var lastCountryData by nullableStringPref()
}
