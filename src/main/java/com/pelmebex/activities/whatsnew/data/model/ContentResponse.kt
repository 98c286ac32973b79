package com.pelmebex.activities.whatsnew.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The media of a what's-new item as the service sends it: its kind and its value (e.g. an
 * animation URL).
 */
data class ContentResponse(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("value")
    val value: String
)
