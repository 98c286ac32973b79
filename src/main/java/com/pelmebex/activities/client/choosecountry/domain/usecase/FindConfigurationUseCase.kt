/*
 * Resolves a device locale to a settings id by fetching entries in that locale's language and
 * matching on country. Two country codes are looked up through a table against countryId, and all
 * others against countryIsoCode. No match yields a failed Result carrying
 * ConfigurationMissingException, because mapCatching catches the throw.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.settings.domain.Settings
import java.util.Locale
import javax.inject.Inject

class FindConfigurationUseCase @Inject constructor(
    private val countryRepo: CountryRepository
) {

    /**
     * Countries listed here are matched by countryId; if that finds nothing, or the country has no
     * key, the ISO match runs instead.
     */
    private val conversionTable = mapOf(
        "GG" to "019",
        "IC" to "021"
    )

    suspend operator fun invoke(locale: Locale): Result<Settings.Id> {
        val languageIso = locale.language
        return countryRepo.getCountries(languageIso).mapCatching { countries ->
            conversionTable[locale.country]?.let { converted ->
                find(countries, languageIso) { it.id.countryId == converted }
            }
                ?: find(countries, languageIso) { it.countryIsoCode == locale.country }
                ?: throw ConfigurationMissingException
        }
    }

    // Prefers the matching entry in the requested language, else the country's default language.
    private fun find(
        list: List<MangoLocale>,
        languageIso: String,
        countryMatcher: (MangoLocale) -> Boolean
    ): Settings.Id? {
        // Sorting by countryId keeps the pick stable when several entries match, so the smallest
        // countryId wins.
        val countries = list
            .filter(countryMatcher)
            .sortedBy { it.id.countryId }

        return countries.firstOrNull { it.id.languageIso == languageIso }?.id
            ?: countries.firstOrNull { it.isDefaultLanguage }?.id
    }
}
