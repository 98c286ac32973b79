/*
 * Carries the customer's country code from the response body.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JsonProperty binds the hyphenated JSON key, which no plain Kotlin name matches, to iso3166_2.
 */
data class CountryInfoResponse(@JsonProperty("iso3166-2") val iso3166_2: String)
