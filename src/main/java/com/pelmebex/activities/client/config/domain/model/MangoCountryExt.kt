@file:JvmName("MangoCountryKt")

package com.pelmebex.activities.client.config.domain.model

/**
 * Format the [MangoCountry] as a locale descriptor string if `this` is not null,
 * returning `null` otherwise.
 *
 * E.g.
 * An object with country isoCode = "ES" and selectedLanguage isoCode = "EN" will render into `"en_ES"`.
 */
fun MangoCountry?.getLocaleDescriptor(): String? = this?.let {
    // Only the language ISO is lowercased, independent of the default locale. The country ISO keeps
    // whatever case it already has.
    formatAsLocaleDescriptor(
        it.selectedLanguage.isoCode,
        it.isoCode
    )
}

/**
 * Returns a string representing a descriptor for a given pair of [languageIso] and [countryIso].
 */
fun formatAsLocaleDescriptor(languageIso: String, countryIso: String) =
    "${languageIso.lowercase(java.util.Locale.ROOT)}_${countryIso}"
