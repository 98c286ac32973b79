/*
 * One suggestion, mapping the JSON field searchterm through Jackson's JsonProperty.
 */
package com.pelmebex.activities.search.base.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Suggestion(
    @JsonProperty("searchterm") val searchTerm: String,
)
