/*
 * Builds a Country from a country id, a language ISO code and one Language, leaving the third
 * constructor field as an empty string.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import com.pelmebex.activities.deeplink.data.remote.model.Country
import com.pelmebex.activities.deeplink.data.remote.model.Language

fun Country(
    countryId: String,
    languageIso: String,
    language: Language,
): Country =
    Country(countryId, languageIso, "", listOf(language))
