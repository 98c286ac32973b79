package com.pelmebex.activities.client.config.domain.model

/**
 * Constants for country codes.
 */
private const val KOREA_CODE = "728"

/**
 * Returns true if the country is Korea.
 */
fun MangoCountry.isKorea() = this.mangoCode == KOREA_CODE

/**
 * Returns true if the countryISO code belongs to South Korea.
 */
fun String.isSouthKorea() = this == "KR"

/**
 * Returns the country and language ISOs of the currently selected country.
 *
 * @param mangoIsoCountry true if we want the Mango fake country ISO, false if we want the real one
 *
 * @return an [IsoValues] with the country iso and the language iso, or null if no country is selected
 */
fun ConfigRepo.getCountryISOs(mangoIsoCountry: Boolean = false): IsoValues? =
    selectedCountry?.let { country ->
        IsoValues(
            if (mangoIsoCountry) country.mangoFakeIsoCode else country.isoCode,
            country.selectedLanguage.isoCode
        )
    }
