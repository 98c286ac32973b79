/*
 * Country data: display name, codes, optional fakeCode and supported languages.
 */
package com.pelmebex.activities.core.domain

interface CountryDescriptor {
    val name: String
    val isoCode: String
    val mangoCode: String
    val fakeCode: String?
    val availableLanguages: List<LanguageDescriptor>
}
