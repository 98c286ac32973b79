package com.pelmebex.activities.client.config.domain.model

interface ConfigRepo {
    /**
     * Null when no country is selected; getCountryISOs then returns null.
     */
    var selectedCountry: MangoCountry?

    /**
     * Returns a set containing all known Mango language codes.
     */
    val allKnownMangoLanguageCodes: Set<String>

    fun removeKey(key: String)
}
