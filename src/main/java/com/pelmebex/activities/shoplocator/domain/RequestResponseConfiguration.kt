/*
 * Holds the country and language codes sent with a shop availability request.
 */
package com.pelmebex.activities.shoplocator.domain

data class RequestResponseConfiguration(
    val mangoCountryCode: String,
    val languageIsoCode: String,
    val countryIso: String,
)
