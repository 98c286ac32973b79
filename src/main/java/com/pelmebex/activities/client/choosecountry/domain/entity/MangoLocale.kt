/*
 * Describes one selectable pairing of a country and a language, keyed by a settings id.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

import com.pelmebex.settings.domain.Settings

data class MangoLocale(
    val id: Settings.Id,
    val countryIsoCode: String,
    val countryName: String,
    val languageName: String,
    val online: Boolean,
    val isDefaultLanguage: Boolean,
) {
    /**
     * Rebuilt on each read from the id's countryIso.
     */
    val flagUrl: String get() = "https://cdn.example/static/images/loyalty/images/flags/${id.countryIso}.png"

}
