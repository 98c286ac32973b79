/*
 * Import details where both fields may be absent. The importerList passes through
 * RemoveBlankStringsDeserializer and defaults to empty.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

data class GarmentDetailImportData(
    @JsonProperty(required = false) val originCountry: String?,
    @JsonProperty(required = false)
    @JsonDeserialize(using = RemoveBlankStringsDeserializer::class)
    val importerList: List<@JvmSuppressWildcards String> = emptyList()
)
