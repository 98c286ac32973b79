package com.pelmebex.activities.client.choosecountry.domain

/**
 * Notified by UpdateConfigurationUseCase once settings for a different country have finished
 * loading.
 */
interface CountryAnalytic {

    /**
     * @param countryId id of the country
     * @param countryIso ISO-3166 alpha-2 country code
     * @param languageIso ISO code of the language
     * @param analytics string representing the analytics config of the country
     * @param online whether the selected country is online
     */
    fun onSelectCountry(
        countryId: String,
        countryIso: String,
        languageIso: String,
        analytics: String,
        online: Boolean
    )
}
