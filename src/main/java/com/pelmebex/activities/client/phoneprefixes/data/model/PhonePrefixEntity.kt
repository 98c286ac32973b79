package com.pelmebex.activities.client.phoneprefixes.data.model

/**
 * Data class for the phone prefix code
 * example: assets/registry/phone_prefixes.json
 * @property countryId is the id of the country
 * @property countryIso is the country iso in order to locale display name
 * @property phonePrefix is the number prefix for the given country
 * @property example is an example of how the phone looks according to its country
 */
data class PhonePrefixEntity(
    val countryId: String,
    val countryIso: String,
    val phonePrefix: String,
    val example: String?
)
