/*
 * Where a result came from; createdAt reads the JSON key created_at.
 */
package com.pelmebex.ugc.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Source(
    val url: String,
    @JsonProperty("created_at") val createdAt: String,
    val id: String,
    val provider: String
)
