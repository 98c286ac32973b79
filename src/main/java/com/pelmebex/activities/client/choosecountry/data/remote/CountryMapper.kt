package com.pelmebex.activities.client.choosecountry.data.remote

import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.settings.domain.Settings

/**
 * Example: two countries with two and three buildable languages give five locales, the first
 * country's locales first.
 */
fun CountriesResponse.toDomain(): List<MangoLocale> {
    val result = mutableListOf<MangoLocale>()
    this.countries.forEach { result.addAll(it.toDomain()) }
    return result
}

// Languages whose locale can't be built are reported and skipped.
fun CountryGeneralResponse.toDomain(): List<MangoLocale> {
    val result = mutableListOf<MangoLocale>()
    // A null iso3166_2 or countryIso makes requireNotNull throw for every language, so that
    // country adds no locales.
    languages.forEach { response ->
        runCatching {
            MangoLocale(
                id = Settings.Id(
                    countryId = countryId,
                    countryIso3166_2 = requireNotNull(iso3166_2),
                    languageIso = response.iso
                ),
                countryIsoCode = requireNotNull(countryIso),
                countryName = name,
                languageName = response.label,
                online = hasOnlineSale,
                isDefaultLanguage = response.defaultLanguage
            )
        }.onFailure { exception ->
            reportException(exception)
        }.getOrNull()?.let(result::add)
    }
    // A country with no languages gives an empty list.
    return result
}
