/*
 * Holds one raw country entry from the country-codes endpoint before it is mapped to the domain
 * model.
 */
package com.pelmebex.activities.client.phoneprefixes.data.remote

data class PhonePrefixResponse(
    val countryId: String,
    val countryDescription: String,
    val countryIso: String,
    val phonePrefix: String,
    val languageIso: String
)
