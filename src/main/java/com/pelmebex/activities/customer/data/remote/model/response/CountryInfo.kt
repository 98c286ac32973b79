/*
 * Maps the hyphenated JSON key iso3166-2, which is no legal Kotlin name, to a field.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryInfo(
    @JsonProperty("iso3166-2")
    val iso3166_2: String,
)
