/*
 * Base type for a color entry. Jackson picks the subclass from the typeColor property: "self"
 * gives GarmentColorResponse and "related" gives RelatedColorResponse. When the property is
 * missing, it falls back to GarmentColorResponse.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(defaultImpl = GarmentColorResponse::class, include = JsonTypeInfo.As.PROPERTY, property = "typeColor", use = JsonTypeInfo.Id.NAME)
@JsonSubTypes(
    JsonSubTypes.Type(value = GarmentColorResponse::class, name = "self"),
    JsonSubTypes.Type(value = RelatedColorResponse::class, name = "related")
)
/**
 * These fields are shared by both subtypes, and the icon JSON key fills iconUrl.
 */
sealed class DetailColorItem(
    val id: String,
    val name: String,
    @JsonProperty("icon") val iconUrl: String,
    val hasStock: Boolean
)
