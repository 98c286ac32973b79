/*
 * Turns a MangoLocale into a display row for the country list, trimming names and marking
 * selection.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.settings.domain.Settings

data class CountryItem(
    val id: Settings.Id,
    val country: String,
    val language: String,
    val flag: String,
    val online: Boolean,
    val selected: Boolean
) {
    /**
     * selected is true only when selectedId equals the locale's id, so a null selectedId marks no
     * row; the flag URL passes through unchanged.
     */
    constructor(selectedId: Settings.Id?, mangoLocale: MangoLocale) : this(
        id = mangoLocale.id,
        country = mangoLocale.countryName.trim(),
        language = mangoLocale.languageName.trim(),
        flag = mangoLocale.flagUrl,
        online = mangoLocale.online,
        selected = selectedId == mangoLocale.id
    )
}
