package com.pelmebex.activities.technologies.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One technology of a product as the technologies service sends it.
 */
data class TechnologyResponse(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("iconImageUrl")
    val iconImageUrl: String
)
