package com.pelmebex.settings.domain

/**
 * The stored country is not served any more, or does not offer the stored language.
 */
class CountryMissMatchException(
    val countryIso3166_2: String,
    val languageIso: String,
    val languagesAvailable: List<String> = emptyList(),
) : Exception("No settings for $countryIso3166_2 in $languageIso, languages: $languagesAvailable") {
    constructor(id: Settings.Id) : this(id.countryIso3166_2, id.languageIso)

    companion object {
        /**
         * Thrown where a country is required and none is selected yet.
         */
        @JvmField
        val NO_COUNTRY = CountryMissMatchException(countryIso3166_2 = "", languageIso = "")
    }
}
