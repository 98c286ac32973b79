/*
 * Describes one country from the configuration response, with its languages, online flags and hour
 * offset.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

/**
 * The mapper requires countryIso and iso3166_2, so a null in either drops all of this country's
 * locales.
 */
data class CountryGeneralResponse(
    val countryId: String,
    val countryIso: String?,
    val iso3166_2: String?,
    val iso3: String?,
    val mangoIso: String?,
    val name: String,
    val languages: List<LanguageResponse>,
    val hasOnlineSale: Boolean,
    val hasOnlineAccess: Boolean,
    val hasOnlineProducts: Boolean,
    val hourOffsetFromSpain: Int
)
