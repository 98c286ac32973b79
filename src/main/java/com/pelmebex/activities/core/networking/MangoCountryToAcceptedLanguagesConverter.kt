/*
 * Formats a country as its selected language's lowercase ISO code, a hyphen, then the country ISO
 * code, for example es-ES.
 */
package com.pelmebex.activities.core.networking

import com.pelmebex.activities.client.config.domain.model.MangoCountry
import retrofit2.Converter

private class MangoCountryToAcceptedLanguagesConverter :
    Converter<MangoCountry, String> {
    override fun convert(value: MangoCountry): String =
        "${value.selectedLanguage.isoCode.lowercase()}-${value.isoCode}"
}
