/*
 * Describes one row of the country picker, built directly or from a MangoLocale and the current
 * selection, which sets the selected flag.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.settings.domain.Settings

data class Item internal constructor(
    val id: Settings.Id,
    val country: String,
    val language: String,
    val flag: String,
    val online: Boolean,
    val selected: Boolean
) {
    /**
     * Both codes come from id and are declared in the body, so equals, hashCode and copy ignore
     * them.
     */
    val countryCode: String = id.countryId
    val languageCode: String = id.languageIso

    internal constructor(
        selectedId: Settings.Id?,
        mangoLocale: MangoLocale
    ) : this(
        id = mangoLocale.id,
        country = mangoLocale.countryName.trim(),
        language = mangoLocale.languageName.trim(),
        flag = mangoLocale.flagUrl,
        online = mangoLocale.online,
        selected = selectedId == mangoLocale.id
    )

}
