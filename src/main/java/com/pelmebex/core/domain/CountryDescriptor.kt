/*
 * Read-only description of a country: its name, codes and available languages.
 */
package com.pelmebex.core.domain

interface CountryDescriptor {
    val name: String
    val code: String
    val isoMango: String
    val iso3166_2: String
    val availableLanguages: List<LanguageDescriptor>
}
