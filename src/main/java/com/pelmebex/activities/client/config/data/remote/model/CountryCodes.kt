/*
 * Maps the JSON keys "code" and "iso2" onto mangoFakeIsoCode and isoCode.
 */
package com.pelmebex.activities.client.config.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryCodes(
    @JsonProperty("code")
    val mangoFakeIsoCode: String,
    @JsonProperty("iso2")
    val isoCode: String
)
