/*
 * Jackson model for one entry of the what's-new JSON, with each field bound to its JSON key by
 * JsonProperty.
 */
package com.pelmebex.activities.whatsnew.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class NewsResponse(
    @JsonProperty("android_version")
    val androidVersion: Int,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("button")
    val button: String,
    @JsonProperty("content")
    val content: ContentResponse
)
