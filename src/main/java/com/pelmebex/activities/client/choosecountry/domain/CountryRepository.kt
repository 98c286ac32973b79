package com.pelmebex.activities.client.choosecountry.domain

import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale

/**
 * Source of selectable country locales. Failures come back as a Result rather than being thrown.
 */
interface CountryRepository {

    /**
     * Gets the list of countries available.
     * @param isoLang ISO language code
     * @return List of locales
     */
    suspend fun getCountries(isoLang: String): Result<List<MangoLocale>>
}
